package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.mera.piano.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextKtTest {
    /** Plugin images are looked up by name in the app's resources; an unknown name gives 0, which callers check. */
    @Test
    public void resourceIdByName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.string.app_name, ContextKt.getResourceId(context, "app_name", "string"));
        assertEquals(0, ContextKt.getResourceId(context, "no_such_name", "drawable"));
    }
}
