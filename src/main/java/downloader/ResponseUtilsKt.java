/*
 * Static helpers for OkHttp Responses and files. They read headers such as length, type and
 * Content-Disposition, test whether ranged requests are possible, and choose a file name.
 * generateFileName tries getFileName, then extractFileName on the request URL, then a timestamp
 * with an extension looked up from the MIME type. toTempFile and createPublicFile build File paths
 * without creating anything on disk.
 */
package downloader;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.config.SizeMode;

import app.logging.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.internal.Util;

import okhttp3.Response;

public final class ResponseUtilsKt {
    /**
     * Appends .tmp to the canonical path, so dir/a.bin becomes /abs/dir/a.bin.tmp; an IOException
     * from resolving the path is rethrown unchecked through sneakyThrow.
     */
    public static final File toTempFile(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            return new File(file.getCanonicalPath() + ".tmp");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lowercases the whole header before parsing, so the returned name is lowercase and keeps its
     * quotes; only a plain filename= part is used, the first one found.
     */
    public static final String getFileName(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String simple = response.headers().get("Content-Disposition");
        if (simple != null) {
            String lowerCase = simple.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String string = lowerCase;
            if (string != null) {
                Iterable parts = StringsKt.split(string, new String[]{";"}, false, 0);
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    arrayList.add(StringsKt.trim((String) it.next()).toString());
                }
                List fileNameParts = new ArrayList();
                for (Object next : arrayList) {
                    if (StringsKt.startsWith((String) next, "filename=", false)) {
                        fileNameParts.add(next);
                    }
                }
                if (fileNameParts.isEmpty()) {
                    return "";
                }
                // Drops the 9-character "filename=" prefix and turns each slash into an
                // underscore: attachment; filename="A/B.PDF" yields "a_b.pdf", quotes included.
                String substring = ((String) CollectionsKt.first(fileNameParts)).substring(9);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                return StringsKt.replace(substring, "/", "_", false);
            }
        }
        return "";
    }

    public static final long getContentLength(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String simple = response.headers().get("Content-Length");
        // Returns -1 when the header is missing or is not a valid long.
        return simple != null ? Util.toLongOrDefault(simple, -1L) : -1L;
    }

    public static final String getContentType(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String simple = response.headers().get("Content-Type");
        if (simple == null) {
            return "";
        }
        return simple;
    }

    // Name from Content-Disposition, else from the URL path, else a timestamp with the MIME type's extension.
    public static final String generateFileName(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String fileName = getFileName(response);
        if (fileName.length() == 0) {
            fileName = extractFileName(response.request().url().toString());
        }
        if (fileName.length() == 0) {
            // Parameters after ';' are cut, and the type is trimmed and lowercased before lookup,
            // so "Image/PNG; q=1" becomes "image/png". If no extension is known, the name is just
            // the current milliseconds.
            String mimeType = getMimeType(response);
            int paramStart = mimeType.indexOf(';');
            if (paramStart >= 0) {
                mimeType = mimeType.substring(0, paramStart);
            }
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.trim().toLowerCase(Locale.ROOT));
            fileName = extension != null ? System.currentTimeMillis() + "." + extension : String.valueOf(System.currentTimeMillis());
        }
        // Strips the double quotes left over from a quoted Content-Disposition value.
        return StringsKt.replace(fileName, "\"", "", false);
    }

    /**
     * Reads the same header as getContentType and returns an empty string when it is absent.
     */
    public static final String getMimeType(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String simple = response.headers().get("Content-Type");
        if (simple == null) {
            return "";
        }
        return simple;
    }

    public static final boolean isPartialContent(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // True for status 206, for any non-blank Content-Range, or when Accept-Ranges equals
        // exactly "bytes" (case-sensitive); a missing Accept-Ranges counts as unsupported.
        int code = response.code();
        boolean supported = true;
        if (code != 206) {
            String contentRange = response.headers().get("Content-Range");
            if (contentRange == null || StringsKt.isBlank(contentRange)) {
                String acceptRanges = response.headers().get("Accept-Ranges");
                if (acceptRanges == null || !Intrinsics.areEqual(acceptRanges, "bytes")) {
                    supported = false;
                }
            }
        }
        return supported;
    }

    public static final File createPublicFile(String displayName, String relativePath, SizeMode copyTarget) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(copyTarget, "copyTarget");
        // Resolves to the external storage root, then the relative path from FileUtils, then
        // displayName.
        File storageDirectory = Environment.getExternalStorageDirectory();
        return new File(storageDirectory, FileUtils.buildRelativePath(relativePath, copyTarget) + File.separator + displayName);
    }

    public static final String extractFileName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return "";
        }
        // Cuts the fragment first, then the query, then keeps what follows the last slash:
        // /a/b.zip?v=1#top gives b.zip, and a trailing slash leaves an empty string.
        if (StringsKt.contains(str, "#", false)) {
            str = str.substring(0, StringsKt.lastIndexOf(str, "#", StringsKt.getLastIndex(str), false));
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        if (StringsKt.contains(str, "?", false)) {
            str = str.substring(0, StringsKt.lastIndexOf(str, "?", StringsKt.getLastIndex(str), false));
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        if (StringsKt.contains(str, "/", false)) {
            String substring = str.substring(StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str = substring;
        }
        // Keeps only names made wholly of letters, digits and _ . : - ( ) %; anything else,
        // including an empty string, yields "" so the caller falls back.
        if (new Regex("[a-zA-Z_0-9.:\\-()%]+").matches(str)) {
            return str;
        }
        return "";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // without being declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
