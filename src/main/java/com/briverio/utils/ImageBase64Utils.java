/*
 * Reads a whole file and returns its bytes as Android Base64 text, or an empty string if reading
 * fails.
 */
package com.briverio.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片文件转为Base64文本，用于上传
 */
public class ImageBase64Utils {

	public static String bitmaptoString(String filePath) {
		File file = new File(filePath);
		byte[] data = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			int read = 0;
			while (read < data.length) {
				// read may return fewer bytes than asked, so the loop runs until the array is full
				// or the stream ends.
				int n = in.read(data, read, data.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
