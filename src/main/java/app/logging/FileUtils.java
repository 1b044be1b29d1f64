/*
 * Copies files into the shared Download, Movies, Music or Pictures locations, chosen by a SizeMode
 * singleton. From Android Q on, saveToPublicDirectory goes through saveToMediaStore, which inserts
 * a MediaStore row and streams the bytes into it. Below Q it copies into the public external
 * directory with copyTo. Failures during the copy go to the optional onError callback, and null is
 * returned. buildRelativePath puts the collection folder in front of the caller's subfolder, and
 * the $default overloads fill omitted arguments from a bitmask.
 */
package app.logging;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.config.SizeMode;
import app.util.MimeTypeKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 文件工具类
 * */
    public final class FileUtils {
    /**
     * 文件拷贝
     * @param srcFile 源文件
     * @param dstFile 目标文件
     * @throws IOException
     */
    public static void copyFile(@NonNull File srcFile, @NonNull File dstFile) throws IOException {
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        Intrinsics.checkNotNullParameter(dstFile, "dstFile");
        // Both streams are opened before the try, so an open failure throws IOException to the
        // caller. Read or write errors inside the loop are printed and rethrown.
        FileInputStream inputStream = new FileInputStream(srcFile);
        // Opening the output creates dstFile, or truncates it, before any byte is read.
        FileOutputStream outputStream = new FileOutputStream(dstFile);
        try {
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of file; e.g. a 2500-byte
            // file takes writes of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Input and then output are closed whether the loop succeeded or threw.
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * 项目内文件保存到公有目录
     * @param oriFile 原始文件
     * @param displayName 文件名
     * @param relativePath 文件保存的相对路径
     * @param copyTarget 复制到哪个公共目录：Download目录、Pictures目录、Music目录、Movies目录
     */
    @Nullable
    public static File saveToPublicDirectory(@NonNull Context context,
                                             @NonNull File oriFile,
                                             @NonNull String displayName,
                                             @NonNull String relativePath,
                                             @Nullable String mimeType,
                                             @NonNull SizeMode copyTarget,
                                             boolean replaceExist,
                                             @Nullable Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(oriFile, "oriFile");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(copyTarget, "copyTarget");
        // Stays null unless a copy completes, so callers treat null as failure.
        File descFile = null;
        // From Android Q on, public directories are written through MediaStore instead of direct
        // file paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            descFile = saveToMediaStore(context, oriFile, displayName, relativePath, mimeType, copyTarget, onError);
        } else {
            // 确定文件最终要根据保存到哪个目录
            String directory = null;
            // Matched by instance: Wrap is Downloads, Match is Movies, Fixed is Music, Ratio is
            // Pictures. Any other SizeMode object throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeWrap.INSTANCE)) {
                directory = Environment.DIRECTORY_DOWNLOADS;
            }
            else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeMatch.INSTANCE)) {
                directory = Environment.DIRECTORY_MOVIES;
            }
            else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeFixed.INSTANCE)) {
                directory = Environment.DIRECTORY_MUSIC;
            }
            else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeRatio.INSTANCE)) {
                directory = Environment.DIRECTORY_PICTURES;
            }
            else {
                throw new NoWhenBranchMatchedException();
            }
            File fileDir = Environment.getExternalStoragePublicDirectory(directory);
            // E.g. Wrap with relativePath "logs" and displayName "a.txt" targets
            // Download/logs/a.txt inside the public storage directory.
            File descPrivateFile = new File(fileDir, relativePath + "/" + displayName);
            // 拷贝文件
            try {
                // copyTo fails if the target exists and replaceExist is false, and it creates
                // missing parent folders. Any exception goes to onError and leaves descFile null.
                descFile = FilesKt.copyTo(oriFile,descPrivateFile,replaceExist, ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (Exception ex) {
                if (onError != null) {
                    onError.invoke(ex);
                }
            }
        }
        return descFile;
    }

    /**
     * Each set bit marks an argument as omitted: 4 sets relativePath to "", 8 mimeType to null,
     * 0x10 copyTarget to SizeModeWrap, 0x20 replaceExist to false, 0x40 onError to null. E.g. mask
     * 0x14 saves into Downloads with no subfolder.
     */
    public static File saveToPublicDirectory$default(Context context, File oriFile, String displayName,
                                                     String relativePath, String mimeType, SizeMode copyTarget,
                                                     boolean replaceExist, Function1 onError, int mask, Object marker) {
        return saveToPublicDirectory(context, oriFile, displayName, (mask & 4) != 0 ? "" : relativePath,
                (mask & 8) != 0 ? null : mimeType,
                (mask & 0x10) != 0 ? SizeMode.SizeModeWrap.INSTANCE : copyTarget,
                (mask & 0x20) != 0 ? false : replaceExist,
                (mask & 0x40) != 0 ? null : onError);
    }

    @TargetApi(Build.VERSION_CODES.Q)
    @Nullable
    public static File saveToMediaStore(@NonNull Context context,
                                         @NonNull File oriPrivateFile,
                                         @NonNull String displayName,
                                         @NonNull String relativePath,
                                         @Nullable String mimeType,
                                         @NonNull SizeMode copyTarget,
                                         @Nullable Function1<? super Throwable, Unit> onError) {
        // The whole body sits in a try, so checked IOExceptions from opening or closing streams
        // leave unchanged through sneakyThrow without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(oriPrivateFile, "oriPrivateFile");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(relativePath, "relativePath");
            Intrinsics.checkNotNullParameter(copyTarget, "copyTarget");
            File descFile = null;
        // Read once: a mounted external volume selects each collection's EXTERNAL_CONTENT_URI, and
        // any other state selects its INTERNAL_CONTENT_URI.
        String externalStorageStatus = Environment.getExternalStorageState();
            // 保存的相对路径
            String tempRelativePath = buildRelativePath(relativePath,copyTarget);
            // 媒体库的Uri
            Uri mediaLibTableUri = null;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.TITLE, displayName);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            // Only when the caller gives no type is it derived from the file path, so a caller's
            // mimeType always wins.
            if (mimeType == null) {
                String absolutePath = oriPrivateFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "oriPrivateFile.absolutePath");
                mimeType = MimeTypeKt.getMimeType(absolutePath);
            }
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // DATE_TAKEN is stamped with the current time in milliseconds since the epoch.
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, Long.valueOf(System.currentTimeMillis()));
            // A blank path leaves RELATIVE_PATH unset; the folder actually used is read back after
            // the copy.
            if (!StringsKt.isBlank(tempRelativePath)) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, tempRelativePath);
            }
        // The SizeMode picks the table: Ratio images, Match video, Fixed audio, Wrap downloads.
        // insert returns the new row's Uri or null.
        if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeRatio.INSTANCE)) {
            mediaLibTableUri = context.getContentResolver().insert(
                            Intrinsics.areEqual(externalStorageStatus, Environment.MEDIA_MOUNTED)
                                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                            contentValues);
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeMatch.INSTANCE)) {
                        mediaLibTableUri = context.getContentResolver().insert(
                Intrinsics.areEqual(externalStorageStatus, Environment.MEDIA_MOUNTED)
                                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                : MediaStore.Video.Media.INTERNAL_CONTENT_URI,
                        contentValues);
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeFixed.INSTANCE)) {
                            mediaLibTableUri = context.getContentResolver().insert(
                    Intrinsics.areEqual(externalStorageStatus, Environment.MEDIA_MOUNTED)
                                    ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    : MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                            contentValues);
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeWrap.INSTANCE)) {
                                mediaLibTableUri = context.getContentResolver().insert(
                        Intrinsics.areEqual(externalStorageStatus, Environment.MEDIA_MOUNTED)
                                        ? MediaStore.Downloads.EXTERNAL_CONTENT_URI
                                        : MediaStore.Downloads.INTERNAL_CONTENT_URI,
                                contentValues);
                } else {
                    throw new NoWhenBranchMatchedException();
                }

            // A null Uri means no row was created; this goes to onError as a NullPointerException
            // and null is returned.
            if (mediaLibTableUri != null) {
                byte buffer[] = new byte[1024];
                int len;
                OutputStream outputStream = context.getContentResolver().openOutputStream(mediaLibTableUri);
                // With no stream from the resolver it returns null without calling onError.
                if (outputStream == null) {
                    return descFile;
                }
                // 这里写入文件数据
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(oriPrivateFile));
                BufferedOutputStream outputStream1 = null;
                try {
                    // The buffered wrapper holds the resolver stream, so closing it in finally
                    // closes both.
                    outputStream1 = new BufferedOutputStream(outputStream);
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream1.write(buffer, 0, len);
                        outputStream1.flush();
                    }
                    // The returned File is built from the relative path and name; a blank relative
                    // path is read back from the MediaStore. It is set only after the full copy succeeds.
                    File fileDir = Environment.getExternalStorageDirectory();
                    String savedRelativePath = tempRelativePath;
                    if (StringsKt.isBlank(savedRelativePath)) {
                        // Runs only for a blank path and reads RELATIVE_PATH of the new row. If
                        // the cursor is empty or the value is null, the path stays blank and the
                        // File sits directly under external storage.
                        Cursor cursor = context.getContentResolver().query(mediaLibTableUri,
                                new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                                savedRelativePath = cursor.getString(0);
                            }
                            cursor.close();
                        }
                    }
                    // E.g. "Download/logs" and "a.txt" give a File at Download/logs/a.txt under
                    // the external storage directory.
                    descFile = new File(fileDir, savedRelativePath + File.separator + displayName);
                } catch (Exception e) {
                    // Copy or query failures are printed and passed to onError, leaving descFile
                    // null.
                    e.printStackTrace();
                    if (onError != null) onError.invoke(e);
                } finally {
                    inputStream.close();
                    if (outputStream1 != null) {
                        outputStream1.close();
                    }
                }
            } else {
                if (onError != null) {
                    onError.invoke(new NullPointerException("Uri is null"));
                }
            }
        return descFile;
        } catch (IOException e) {
            // 受检异常原样抛出，不改变方法签名
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same mask scheme with different bits: 4 relativePath, 8 mimeType, 0x10
     * replaceExist, 0x20 onError. copyTarget is fixed, so it has no bit.
     */
    public static void saveToMusic$default(Context context, File oriPrivateFile, String displayName,
                                           String relativePath, String mimeType, boolean replaceExist,
                                           Function1 onError, int mask, Object marker) {
        saveToMusic(context, oriPrivateFile, displayName, (mask & 4) != 0 ? "" : relativePath,
                (mask & 8) != 0 ? null : mimeType, (mask & 0x10) != 0 ? false : replaceExist,
                (mask & 0x20) != 0 ? null : onError);
    }

    /**
     * 项目内文件保存到Music目录
     * @param oriPrivateFile 要保存到Music目录的文件
     * @param displayName 保存后的文件名
     * @param relativePath 要保存到music目录的哪个子目录
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static void saveToMusic(@NonNull Context context,
                                             @NonNull File oriPrivateFile,
                                             @NonNull String displayName,
                                             @NonNull String relativePath,
                                             @Nullable String mimeType,
                                             boolean replaceExist,
                                             @Nullable Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(oriPrivateFile, "oriPrivateFile");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        // Delegates with SizeModeFixed, which both save paths map to the Music directory or the
        // audio table.
        saveToPublicDirectory(context, oriPrivateFile, displayName,relativePath,mimeType,SizeMode.SizeModeFixed.INSTANCE,replaceExist,onError);
    }

    /**************************************** utils *************************************************/
    /**
     * 生成保存的相对路径
     * @param relativePath 原始相对路径
     * @param copyTarget 复制到哪个公共目录
     */
    @NonNull
    public static String buildRelativePath(@NonNull String relativePath, @NonNull SizeMode copyTarget) {
            Intrinsics.checkNotNullParameter(relativePath, "relativePath");
            Intrinsics.checkNotNullParameter(copyTarget, "copyTarget");
            String tempRelativePath;
            // Blank input returns "" rather than a bare collection name, so saveToMediaStore then
            // leaves RELATIVE_PATH out.
            if (StringsKt.isBlank(relativePath)) {
                tempRelativePath = "";
            } else {
                String directory;
                if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeWrap.INSTANCE)) {
                    directory = Environment.DIRECTORY_DOWNLOADS;
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeRatio.INSTANCE)) {
                    directory = Environment.DIRECTORY_PICTURES;
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeMatch.INSTANCE)) {
                    directory = Environment.DIRECTORY_MOVIES;
                } else if (Intrinsics.areEqual(copyTarget, SizeMode.SizeModeFixed.INSTANCE)) {
                    directory = Environment.DIRECTORY_MUSIC;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // E.g. relativePath "app/logs" with SizeModeRatio gives "Pictures/app/logs". The
                // mapping matches saveToPublicDirectory's, and unknown modes throw.
                tempRelativePath =  directory + File.separator + relativePath;
            }
        return tempRelativePath;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
