/*
 * Maps a file name to a MIME type through Android's MimeTypeMap, using the text after the last dot
 * as the extension.
 */
package app.util;

import android.webkit.MimeTypeMap;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

// ===================== MIME Type =====================

public final class MimeTypeKt {

    public static final String DEFAULT_MIME_TYPE = "*/*";


    public final static String getMimeType(String fileName) {

        String extension = "";

        // fileName example: test.mp4
        if (StringsKt.contains(fileName,".", false)) {

            // Splitting "archive.tar.gz" on dots gives [archive, tar, gz], so last picks "gz".
            // With no dot the extension stays empty, and a null lookup result falls back to
            // DEFAULT_MIME_TYPE.
            extension = (String) CollectionsKt.last(
                    StringsKt.split(fileName,
                            new String[]{"."},
                            false, 0)
            );

        }

        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension);

        return mimeType == null ? DEFAULT_MIME_TYPE : mimeType;
    }

}
