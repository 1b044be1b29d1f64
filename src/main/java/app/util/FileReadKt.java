/*
 * Reads a whole file from the app's assets as UTF-8 text and returns it, turning any Exception
 * from opening, reading or closing into an empty string.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import kotlin.text.Charsets;

// ===================== Asset 读取 =====================

public final class FileReadKt {

    /**
     * 读取 assets 文本文件
     *
     *
     * @param context Context
     * @param file    assets 文件路径
     * @return 文本内容（失败返回空字符串）
     */

    public static final String readAssetText(Context context, String file) {

        try {
            InputStream inputStream = context.getResources()
                    .getAssets()
                    .open(file);

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, Charsets.UTF_8)
            );

            String content;

            // On a read failure, closeFinally closes the reader and attaches any close error as
            // suppressed, so the rethrown exception is the read error; the outer catch then maps
            // it to an empty string if it is an Exception.
            try {
                content = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                // 读取失败时先关闭再抛出
                CloseableKt.closeFinally(reader, e);
                throw e;
            }

            CloseableKt.closeFinally(reader, null);

            return content;

        } catch (Exception e) {
            return "";
        }
    }

}
