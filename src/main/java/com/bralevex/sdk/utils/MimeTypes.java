/*
 * Chooses a MIME type by substring: a name containing ".spx", ".caf" or ".mp4" past its first
 * character gets "video/mpeg4", and anything else gets "image/jpeg".
 */
package com.bralevex.sdk.utils;

public class MimeTypes {
	static public String getMimeType(String fname) {
		if (fname.indexOf(".spx") > 0) {
			return "video/mpeg4";
		} else if (fname.indexOf(".caf") > 0) {
			return "video/mpeg4";
		} else if (fname.indexOf(".mp4") > 0) {
			return "video/mpeg4";
		} else {
			return "image/jpeg";
		}
	}
}
