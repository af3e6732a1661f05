package com.ralsatix.baselib;

public final class BuildConfig {
}
