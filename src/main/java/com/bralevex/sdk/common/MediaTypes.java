package com.bralevex.sdk.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps file extensions to the media types "audio", "video" and "photo".
 *
 */
public class MediaTypes {
    private static Map<String, String> extensionCategories = new HashMap<String, String>();

    static {
        extensionCategories.put("mp3", "audio");
        extensionCategories.put("mid", "audio");
        extensionCategories.put("midi", "audio");
        extensionCategories.put("asf", "audio");
        extensionCategories.put("wm", "audio");
        extensionCategories.put("wma", "audio");
        extensionCategories.put("wmd", "audio");
        extensionCategories.put("amr", "audio");
        extensionCategories.put("wav", "audio");
        extensionCategories.put("3gpp", "audio");
        extensionCategories.put("mod", "audio");
        extensionCategories.put("mpc", "audio");
        extensionCategories.put("fla", "video");
        extensionCategories.put("flv", "video");

        extensionCategories.put("wav", "audio");
        extensionCategories.put("wmv", "video");
        extensionCategories.put("avi", "video");
        extensionCategories.put("rm", "video");
        extensionCategories.put("rmvb", "video");
        extensionCategories.put("3gp", "video");
        extensionCategories.put("mp4", "video");
        extensionCategories.put("mov", "video");
        extensionCategories.put("swf", "video");

        //default type used when no suffix is given.
        extensionCategories.put("null", "video");

        extensionCategories.put("jpg", "photo");
        extensionCategories.put("jpeg", "photo");
        extensionCategories.put("png", "photo");
        extensionCategories.put("bmp", "photo");
        extensionCategories.put("gif", "photo");

    }

    /**
     * According to the file suffix, get the media type of the file, query from
     * a static hash map.
     *
     * @param fileSuffix
     * @return the media type, the default type if the suffix is null, or null
     *         for an unknown suffix.
     */
    public static String getMediaType(String fileSuffix) {
        String result = extensionCategories.get("null");
        if (fileSuffix != null) {
            String mediaKey = fileSuffix.toLowerCase();
            result = extensionCategories.get(mediaKey);
        }
        return result;
    }

}
