package com.cs.watergamea;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
