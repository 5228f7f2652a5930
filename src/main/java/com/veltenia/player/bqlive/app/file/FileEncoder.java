/*
 * Reads the file at a path into a byte array and returns it as a Base64 string, or null when the
 * path is empty or reading fails.
 */
package com.veltenia.player.bqlive.app.file;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class FileEncoder {

    public static String encodeFileToBase64(String path) {
        // TextUtils.isEmpty catches both null and "", so neither one reaches FileInputStream.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String data = null;
        FileInputStream fileInputStream = null;
        try {
            //获取文件的字节数组
            fileInputStream = new FileInputStream(path);
            // The buffer is sized from available() and then filled by a single read call.
            byte[] bytes = new byte[fileInputStream.available()];
            fileInputStream.read(bytes);
            data = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            // After an IOException, data is still null, so the caller gets null, the same as for
            // an empty path.
            e.printStackTrace();
        } finally {
            // The stream is still null if the constructor threw, so close runs only on a stream
            // that opened.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

}
