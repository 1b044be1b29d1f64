package tools;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The copy the ringtone export of the recordings page makes before it registers the file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileToolsTest {

    @Test
    public void copyReplacesTheTargetWithTheSourceBytes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "records/mic");
        dir.mkdirs();
        File from = new File(dir, "take.aac");
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7);
        }
        Files.write(from.toPath(), bytes);
        File to = new File(context.getCacheDir(), "take_copy.aac");
        Files.write(to.toPath(), new byte[]{1, 2, 3});

        FileTools.copy(from, to);

        assertArrayEquals(bytes, Files.readAllBytes(to.toPath()));
    }
}
