package com.torsavio.ssjjqlsj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
