package com.CalroTra;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
