/*
 * Reads a text file from the app's assets into a single string.
 */
package com.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    /**
     * The lines are joined with no separators, because readLine drops line terminators. If the
     * asset is missing or unreadable, the stack trace is printed and whatever was read so far is
     * returned, which may be an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //读取 assets 目录下的 json 文件
            AssetManager assetManager = context.getAssets();
            // Decodes the bytes with the platform default charset, since no charset is passed.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally on both success and failure. It is null only when
            // opening the asset failed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
