package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Receives the wake-up data (a(AppData)).
 */
public abstract class AppWakeUpAdapter {
    public abstract void a(AppData data);
}
