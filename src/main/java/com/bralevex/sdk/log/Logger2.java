/*
 * Static logging hooks that take a tag object and message text, plus a shared static level value.
 */
package com.bralevex.sdk.log;

public class Logger2 {
    public static int level = 2;
	
    public static void logInfo(Object tag, String cont) {
    }

    public static void logError(Object tag, String cont) {
    }
	
    public static void logDebug(Object tag,String cont){
    }
}
