package com.ralsatix.app.tiger;

public final class BuildConfig {
}
