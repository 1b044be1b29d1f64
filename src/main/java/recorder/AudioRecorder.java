package recorder;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

import org.jetbrains.anko.AndroidDialogsKt;

import kotlin.text.StringsKt;

/**
 * Records the microphone to files/records/mic/<timestamp>.aac. stopped is true whenever no
 * recording is in progress.
 */
public final class AudioRecorder {

    public MediaRecorder recorder;

    public boolean stopped;
    public String filePath;
    public String fileName;
    public final Context appContext;

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * Does nothing until a recording has set filePath. The new name keeps the directory and gets
     * ".aac". An existing target asks before overwriting.
     */
    public final void renameRecording(Context context, String newFileName) {
        if (StringsKt.isBlank(this.filePath)) {
            return;
        }

        File oldFile = new File(this.filePath);
        File newFile = new File(oldFile.getParentFile(), newFileName + ".aac");
        if (newFile.exists()) {
            AndroidDialogsKt.alert(context, "该文件已存在, 是否覆盖?", null, new RenameDialog(oldFile, newFile)).show();
        } else {
            oldFile.renameTo(newFile);
        }
    }

    public AudioRecorder(Context appContext) {
        super();
        this.appContext = appContext;
        this.stopped = true;
        this.filePath = "";
        this.fileName = "";
    }

    public final boolean startRecording() {
        try {
            File file = this.appContext.getFilesDir();
            StringBuilder path = new StringBuilder();

            // The name has one-second resolution, so two recordings started in the same second use
            // the same file.
            String timestamp = DateFormatter.format2(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            this.fileName = timestamp;

            path.append("records/mic/");
            path.append(this.fileName);
            path.append(".aac");

            file = new File(file, path.toString());
            File parent = file.getParentFile();
            boolean parentMissing = false;

            if (parent != null && !parent.exists()) {
                parentMissing = true;
            }

            // Missing directories are created first. If that fails, it returns false before any
            // recorder exists.
            if (parentMissing) {
                parent = file.getParentFile();

                boolean created;
                if (parent != null) {
                    created = parent.mkdirs();
                } else {
                    created = false;
                }

                if (!created) {
                    return false;
                }
            }

            // An existing file is reused rather than failing.
            if (!file.exists() && !file.createNewFile()) {
                return false;
            } else {
                String absolutePath = file.getAbsolutePath();
                this.filePath = absolutePath;

                MediaRecorder mediaRecorder = new MediaRecorder();
                // 1, 0 and 3 are the MediaRecorder values for microphone source, default output
                // format and AAC encoder. MediaRecorder needs source, format, output file and
                // encoder set in this order before prepare.
                mediaRecorder.setAudioSource(1);
                mediaRecorder.setOutputFormat(0);
                mediaRecorder.setOutputFile(this.filePath);
                mediaRecorder.setAudioEncoder(3);
                this.recorder = mediaRecorder;

                try {
                    mediaRecorder.prepare();
                    mediaRecorder = this.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.start();
                    }

                    this.stopped = false;
                    return true;
                } catch (Exception e) {
                    // On a failed prepare or start the recorder is released and stopped stays
                    // true, so stopRecording returns early.
                    mediaRecorder = this.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.reset();
                    }

                    mediaRecorder = this.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }

                    this.stopped = true;
                    return false;
                }
            }
        } catch (IOException e) {
            // Passed on unchecked, the method declares no exceptions
            throw rethrow(e);
        }
    }

    public final void stopRecording() {
        // Nothing to stop when no recording is running.
        if (this.stopped) {
            return;
        }

        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();
                // If stop throws, for example when almost no audio was captured, stopped stays
                // false, but the finally block still drops the recorder.
                this.stopped = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.recorder = null;
        }

    }

    /**
     * The cast to T is erased, so the checked exception is thrown as is. The RuntimeException
     * return type only lets callers write "throw" and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
