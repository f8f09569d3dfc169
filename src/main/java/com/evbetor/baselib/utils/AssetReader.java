/*
 * Reads one file from the app's assets into a single string through AssetManager. The streams are
 * closed by try-with-resources. If opening or reading throws, the stack trace is printed and
 * whatever text was read so far is returned, often an empty string but never null.
 */
package com.evbetor.baselib.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取Assets目录下文件的工具方法
 */
public class AssetReader {

    /**
     * 从Assets目录下读取文件内容为字符串
     * @param context  上下文对象
     * @param fileNameWithSuffix 文件路径
     * @return 文件内容的字符串
     */
    public String readAsset(Context context, String fileNameWithSuffix) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            try (InputStream inputStream = am.open(fileNameWithSuffix);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                // readLine strips line terminators and nothing is added back, so an asset holding
                // "a\nb" comes back as "ab"; multi-line JSON still parses, but line structure is
                // lost.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
