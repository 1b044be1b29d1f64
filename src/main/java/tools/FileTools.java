package tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.MimeTypeKt;

/**
 * File helpers of the recordings page: a plain file copy, and saving a file into the shared
 * MediaStore audio collection. Written from their callers in RecordFilesManagerFragment.
 */
public final class FileTools {

    private FileTools() {
    }

    /**
     * Copies the bytes of from into to, replacing what to held.
     */
    public static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copyStream(in, out);
        }
    }

    /**
     * Saves file as a new row of the MediaStore audio collection (API 29+, scoped storage) and
     * writes its bytes there. The display name is displayName with the characters MediaStore does
     * not allow in file names (such as ':') turned into '_' and the file's extension appended, as
     * the media provider itself stores it. A null mimeType is taken from the file name, a null
     * relativePath is the Music folder, a null collection is the external audio table. The int and
     * the last argument are the unused default-argument mask and marker of the callers. Returns
     * the row's Uri, or null when the row could not be made.
     */
    public static Uri saveToMediaStoreDefault(Context context, File file, String displayName, String mimeType,
                                              String relativePath, boolean pending, Uri collection,
                                              int mask, Object marker) {
        String extension = "";
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            extension = fileName.substring(dot);
        }
        String name = displayName.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (!extension.isEmpty() && !name.endsWith(extension)) {
            name = name + extension;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType != null ? mimeType : MimeTypeKt.getMimeType(fileName));
        Uri table = collection;
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    relativePath != null ? relativePath : Environment.DIRECTORY_MUSIC);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            if (table == null) {
                table = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            }
        } else if (table == null) {
            table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(table, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                copyStream(in, out);
            }
            if (Build.VERSION.SDK_INT >= 29 && !pending) {
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }
}
