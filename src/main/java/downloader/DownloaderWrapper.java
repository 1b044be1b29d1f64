/*
 * Holds the settings and callbacks for one download: the URL and request headers, a private target
 * File or a public target given by a file name, primary directory and SizeMode, whether to
 * download when the file already exists, and four optional callbacks. Every field is public and
 * mutable, and setters exist for only part of them. A bit-mask constructor puts in a default for
 * each argument whose bit is set, and the no-argument constructor uses it to default everything.
 * equals, hashCode and toString cover all twelve fields.
 */
package downloader;

import java.io.File;
import java.util.HashMap;

import app.config.SizeMode;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DownloaderWrapper {
    /**
     * Defaults to true when its mask bit (4) is set, unlike downloadIfFileExists, which defaults
     * to false under bit 128.
     */
    public boolean downloadToPublic;
    public boolean downloadIfFileExists;
    /**
     * Required non-null: the main constructor rejects null, and the mask default is a new empty
     * HashMap.
     */
    public HashMap<String, String> headers;
    /**
     * Checked non-null by both the main constructor and setUrl; defaults to an empty string.
     */
    public String url;
    /**
     * Non-null; defaults to SizeMode.SizeModeWrap.INSTANCE.
     */
    public SizeMode targetPublicDir;
    public String publicPrimaryDir;
    public String publicStoreFileName;
    /**
     * The only File field, and nullable; null by default, and hashCode counts null as 0.
     */
    public File privateStoreFile;
    /**
     * Plain three-Long callback returning Unit, unlike the other three callbacks, which take a
     * Continuation.
     */
    public Function3<? super Long, ? super Long, ? super Long, Unit> onDownloadSpeed;
    /**
     * This and the next two callbacks are suspending Kotlin lambdas, shown by the trailing
     * Continuation parameter and Object result; all are nullable and null by default.
     */
    public Function2<? super File, ? super Continuation<? super Unit>, ? extends Object> onDownloadCompleted;
    public Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> onDownloadProgressChange;
    public Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onDownloadFailed;

    /**
     * Passes mask 4095, which has all twelve bits from 1 to 2048 set, so every null placeholder is
     * replaced by its default before the main constructor checks it.
     */
    public DownloaderWrapper() {
        this(null, null, false, null, null, null, null, false, null, null, null, null, 4095, null);
    }

    /**
     * Rejects null for url, headers, both public-name strings and targetPublicDir through
     * Intrinsics, which throws before any field is assigned; the File and the four callbacks may
     * be null.
     */
    public DownloaderWrapper(String url, HashMap<String, String> headers, boolean downloadToPublic, File privateStoreFile, String publicStoreFileName, String publicPrimaryDir, SizeMode targetPublicDir, boolean downloadIfFileExists, Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> onDownloadProgressChange, Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onDownloadFailed, Function2<? super File, ? super Continuation<? super Unit>, ? extends Object> onDownloadCompleted, Function3<? super Long, ? super Long, ? super Long, Unit> onDownloadSpeed) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(publicStoreFileName, "publicStoreFileName");
        Intrinsics.checkNotNullParameter(publicPrimaryDir, "publicPrimaryDir");
        Intrinsics.checkNotNullParameter(targetPublicDir, "targetPublicDir");
        this.url = url;
        this.headers = headers;
        this.downloadToPublic = downloadToPublic;
        this.privateStoreFile = privateStoreFile;
        this.publicStoreFileName = publicStoreFileName;
        this.publicPrimaryDir = publicPrimaryDir;
        this.targetPublicDir = targetPublicDir;
        this.downloadIfFileExists = downloadIfFileExists;
        this.onDownloadProgressChange = onDownloadProgressChange;
        this.onDownloadFailed = onDownloadFailed;
        this.onDownloadCompleted = onDownloadCompleted;
        this.onDownloadSpeed = onDownloadSpeed;
    }

    /**
     * Each set bit of mask swaps the matching argument, in parameter order, for its default: bit 1
     * is url, 2 is headers, 4 is downloadToPublic, and so on up to 2048 for onDownloadSpeed. For
     * example, mask 5 makes url "" and downloadToPublic true and keeps the rest as passed; marker
     * is never read.
     */
    public DownloaderWrapper(String url, HashMap headers, boolean downloadToPublic, File privateStoreFile, String publicStoreFileName, String publicPrimaryDir, SizeMode targetPublicDir, boolean downloadIfFileExists, Function2 onDownloadProgressChange, Function2 onDownloadFailed, Function2 onDownloadCompleted, Function3 onDownloadSpeed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? new HashMap() : headers, (mask & 4) != 0 ? true : downloadToPublic, (mask & 8) != 0 ? null : privateStoreFile, (mask & 16) != 0 ? "" : publicStoreFileName, (mask & 32) != 0 ? "" : publicPrimaryDir, (mask & 64) != 0 ? SizeMode.SizeModeWrap.INSTANCE : targetPublicDir, (mask & 128) != 0 ? false : downloadIfFileExists, (mask & 256) != 0 ? null : onDownloadProgressChange, (mask & 512) != 0 ? null : onDownloadFailed, (mask & 1024) != 0 ? null : onDownloadCompleted, (mask & 2048) != 0 ? null : onDownloadSpeed);
    }

    /**
     * Casts the wildcard-typed field to a concrete Function2 type; returns null when no callback
     * was set.
     */
    public final Function2<File, Continuation<? super Unit>, Object> getOnDownloadCompleted() {
        return (Function2<File, Continuation<? super Unit>, Object>) (Function2) this.onDownloadCompleted;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPublicStoreFileName() {
        return this.publicStoreFileName;
    }

    public final SizeMode getTargetPublicDir() {
        return this.targetPublicDir;
    }

    public final String getPublicPrimaryDir() {
        return this.publicPrimaryDir;
    }

    public final boolean getDownloadToPublic() {
        return this.downloadToPublic;
    }

    public final boolean getDownloadIfFileExists() {
        return this.downloadIfFileExists;
    }

    /**
     * Null unless a speed callback was supplied.
     */
    public final Function3<Long, Long, Long, Unit> getOnDownloadSpeed() {
        return (Function3<Long, Long, Long, Unit>) this.onDownloadSpeed;
    }

    public final HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public final File getPrivateStoreFile() {
        return this.privateStoreFile;
    }

    public final Function2<Float, Continuation<? super Unit>, Object> getOnDownloadProgressChange() {
        return (Function2<Float, Continuation<? super Unit>, Object>) (Function2) this.onDownloadProgressChange;
    }

    public final Function2<Throwable, Continuation<? super Unit>, Object> getOnDownloadFailed() {
        return (Function2<Throwable, Continuation<? super Unit>, Object>) (Function2) this.onDownloadFailed;
    }

    public final void setDownloadToPublic(boolean downloadToPublic) {
        this.downloadToPublic = downloadToPublic;
    }

    public final void setPrivateStoreFile(File file) {
        this.privateStoreFile = file;
    }

    public final void setOnDownloadCompleted(Function2<? super File, ? super Continuation<? super Unit>, ? extends Object> onDownloadCompleted) {
        this.onDownloadCompleted = onDownloadCompleted;
    }

    /**
     * The only setter that rejects null.
     */
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setOnDownloadFailed(Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onDownloadFailed) {
        this.onDownloadFailed = onDownloadFailed;
    }

    public final void setOnDownloadProgressChange(Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> onDownloadProgressChange) {
        this.onDownloadProgressChange = onDownloadProgressChange;
    }

    public final void setDownloadIfFileExists(boolean downloadIfFileExists) {
        this.downloadIfFileExists = downloadIfFileExists;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all twelve fields, and compares callbacks through their own equals
        // implementation.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloaderWrapper)) {
            return false;
        }
        DownloaderWrapper downloaderWrapper = (DownloaderWrapper) other;
        return Intrinsics.areEqual(this.url, downloaderWrapper.url) && Intrinsics.areEqual(this.headers, downloaderWrapper.headers) && this.downloadToPublic == downloaderWrapper.downloadToPublic && Intrinsics.areEqual(this.privateStoreFile, downloaderWrapper.privateStoreFile) && Intrinsics.areEqual(this.publicStoreFileName, downloaderWrapper.publicStoreFileName) && Intrinsics.areEqual(this.publicPrimaryDir, downloaderWrapper.publicPrimaryDir) && Intrinsics.areEqual(this.targetPublicDir, downloaderWrapper.targetPublicDir) && this.downloadIfFileExists == downloaderWrapper.downloadIfFileExists && Intrinsics.areEqual(this.onDownloadProgressChange, downloaderWrapper.onDownloadProgressChange) && Intrinsics.areEqual(this.onDownloadFailed, downloaderWrapper.onDownloadFailed) && Intrinsics.areEqual(this.onDownloadCompleted, downloaderWrapper.onDownloadCompleted) && Intrinsics.areEqual(this.onDownloadSpeed, downloaderWrapper.onDownloadSpeed);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; booleans
        // add 1 or 0 and null fields add 0. Every field is public and mutable, so changing one
        // after the instance has gone into a hash-based collection leaves it unfindable there.
        int hashCode = ((this.url.hashCode() * 31) + this.headers.hashCode()) * 31;
        int result = (hashCode + (this.downloadToPublic ? 1 : 0)) * 31;
        File file = this.privateStoreFile;
        int hashCode2 = (((((((result + (file == null ? 0 : file.hashCode())) * 31) + this.publicStoreFileName.hashCode()) * 31) + this.publicPrimaryDir.hashCode()) * 31) + this.targetPublicDir.hashCode()) * 31;
        int i = (hashCode2 + (this.downloadIfFileExists ? 1 : 0)) * 31;
        Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> progressChange = this.onDownloadProgressChange;
        int hashCode3 = (i + (progressChange == null ? 0 : progressChange.hashCode())) * 31;
        Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> failed = this.onDownloadFailed;
        int hashCode4 = (hashCode3 + (failed == null ? 0 : failed.hashCode())) * 31;
        Function2<? super File, ? super Continuation<? super Unit>, ? extends Object> completed = this.onDownloadCompleted;
        int hashCode5 = (hashCode4 + (completed == null ? 0 : completed.hashCode())) * 31;
        Function3<? super Long, ? super Long, ? super Long, Unit> speed = this.onDownloadSpeed;
        return hashCode5 + (speed != null ? speed.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, including the whole headers map and each callback's own toString.
        return "DownloaderWrapper(url=" + this.url + ", headers=" + this.headers + ", downloadToPublic=" + this.downloadToPublic + ", privateStoreFile=" + this.privateStoreFile + ", publicStoreFileName=" + this.publicStoreFileName + ", publicPrimaryDir=" + this.publicPrimaryDir + ", targetPublicDir=" + this.targetPublicDir + ", downloadIfFileExists=" + this.downloadIfFileExists + ", onDownloadProgressChange=" + this.onDownloadProgressChange + ", onDownloadFailed=" + this.onDownloadFailed + ", onDownloadCompleted=" + this.onDownloadCompleted + ", onDownloadSpeed=" + this.onDownloadSpeed + ')';
    }
}
