/*
 * Static helpers for writing a string to a path, cutting names from paths, and listing file names
 * under a directory tree.
 */
package com.bralevex.sdk.common;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

	/**
	 * The context is not used and fileName is taken as a path. A null string writes an empty file,
	 * and any failure is printed and swallowed.
	 */
	public static void writeFile(Context context, String fileName,
			String writestr) {
		try {
			if (writestr == null)
				writestr = "";

			File newFile = new File(fileName);

			final FileOutputStream fout = new FileOutputStream(newFile);
			try {
				byte[] bytes = writestr.getBytes();
				fout.write(bytes);
			} finally {
				fout.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getFileName(String fileName) {
		// With no separator lastIndexOf gives -1, so the whole string returns: "a/b.txt" gives
		// "b.txt".
		return StringUtils.isEmpty(fileName) ? ""
				: fileName.substring(fileName.lastIndexOf(File.separator) + 1);
	}

	public static String getFileExtension(String fileName) {
		// "a.tar.gz" gives "gz"; a name with no dot comes back whole.
		return StringUtils.isEmpty(fileName) ? ""
				: fileName.substring(fileName.lastIndexOf('.') + 1);
	}

	public static List<String> listFileNames(File rootPath) {
		List<String> names = new ArrayList<String>();
		// rootPath must be a readable directory, since the array is used without a null check.
		File[] contents = rootPath.listFiles();

		int length = contents.length;

		for (int i = 0; i < length; i++) {
			if (contents[i].isDirectory()) {
				// Adds bare names, not paths, so one name in two folders appears twice.
				names.addAll(listFileNames(contents[i]));
			} else {
				names.add(contents[i].getName());
			}
		}
		return names;
	}
}
