package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Receives the install data (a(AppData)).
 */
public abstract class AppInstallAdapter {
    public abstract void a(AppData data);
}
