package com.jalvitia.redsparrowsa.hwgame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
