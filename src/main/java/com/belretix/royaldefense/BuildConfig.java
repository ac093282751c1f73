package com.belretix.royaldefense;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
