package com.bralevex.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of exported files.
 */
public class ZipUtils {

	/**
	 * Adds the file to the archive as the entry base + its name; the caller finishes and closes
	 * the stream.
	 */
	public static void zipFile(File file, ZipOutputStream out, String base) throws IOException {
		out.putNextEntry(new ZipEntry(base + file.getName()));
		FileInputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		out.closeEntry();
	}
}
