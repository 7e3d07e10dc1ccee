package com.bralevex.sdk.log;

/**
 * Every method body is empty, so these log calls never produce output.
 */
public class Logger2 {
    public static int level = 2;
	
    public static void logInfo(String tag, String cont) {
    }

    public static void logError(String tag, String cont) {
    }
	
    public static void logDebug(String tag,String cont){
    }
}
