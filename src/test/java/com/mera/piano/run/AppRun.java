package com.mera.piano.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as a user would, inside Robolectric: the Application from the manifest, then the launcher
 * activity from the PackageManager. It prints the view tree in front and writes a PNG, then taps each view of
 * -Dpiano.run.taps (comma separated; see find for the forms) on the dialog or activity in front, following the activities that
 * a tap starts (and going back to the one before when one closes), and prints and writes a PNG after each tap. Started by {@link Launcher}; surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = com.cyrilio.piano.PianoApplication.class)
public class AppRun {
    private Activity front;
    private final java.util.ArrayDeque<Activity> behind = new java.util.ArrayDeque<>();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File(System.getProperty("piano.run.dir", "target/screenshots"));
        front = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        settle();
        show(new File(dir, "00-launch.png"));
        String taps = System.getProperty("piano.run.taps", "");
        int step = 0;
        for (String name : taps.split(",")) {
            if (name.isBlank()) {
                continue;
            }
            step++;
            View root = frontRoot();
            if (name.trim().startsWith("xy:")) {
                String[] at = name.trim().split(":");
                System.out.println("== tap at " + at[1] + "," + at[2]);
                touch(root, Float.parseFloat(at[1]), Float.parseFloat(at[2]));
                settle();
                show(new File(dir, String.format("%02d-xy-%s-%s.png", step, at[1], at[2])));
                continue;
            }
            View target = find(root, name.trim());
            if (target == null) {
                throw new AssertionError("no view with id '" + name + "' in front");
            }
            System.out.println("== tap " + name);
            if (name.trim().startsWith("=")) {
                // A text is touched where it shows, so that lists handle it as their row's tap.
                int[] at = new int[2];
                int[] origin = new int[2];
                target.getLocationInWindow(at);
                root.getLocationInWindow(origin);
                touch(root, at[0] - origin[0] + target.getWidth() / 2f, at[1] - origin[1] + target.getHeight() / 2f);
            } else {
                target.performClick();
            }
            settle();
            show(new File(dir, String.format("%02d-%s.png", step, name.trim())));
        }
    }

    /**
     * Lets about five seconds pass, on the main looper's clock and for background work, and brings up
     * each activity that the front one starts.
     */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
            Intent next = shadowOf(front).getNextStartedActivity();
            if (front.isFinishing() && !behind.isEmpty()) {
                // A closed screen gives way to the one it was opened from.
                front = behind.pop();
            }
            if (next != null && next.getComponent() != null) {
                behind.push(front);
                front = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            }
        }
    }

    /**
     * "id" is the view with that id name, "id@N" the N-th child of that view (a list's row), "=text" a touch on
     * the text that equals text, else on the first that contains it, "+text" a view whose content
     * description is text; "xy:X:Y" is a touch at X, Y (pixels of the window in front).
     */
    private View find(View root, String name) {
        if (name.startsWith("=")) {
            View exact = match(root, name.substring(1), EXACT);
            return exact != null ? exact : match(root, name.substring(1), CONTAINS);
        }
        if (name.startsWith("+")) {
            View match = match(root, name.substring(1), DESCRIPTION);
            while (match != null && !match.isClickable() && match.getParent() instanceof View) {
                match = (View) match.getParent();
            }
            return match;
        }
        String[] parts = name.split("@");
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view != null && parts.length > 1) {
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1]));
        }
        return view;
    }

    /** A finger down and up at x, y of the window (in its pixels). */
    private static void touch(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static final int EXACT = 0;
    private static final int CONTAINS = 1;
    private static final int DESCRIPTION = 2;

    private static View match(View view, String text, int how) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = how == DESCRIPTION ? view.getContentDescription()
                : view instanceof TextView ? ((TextView) view).getText() : null;
        if (shown != null && (how == CONTAINS ? shown.toString().contains(text) : shown.toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = match(group.getChildAt(i), text, how);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View frontRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return front.getWindow().getDecorView();
    }

    private void show(File png) throws IOException {
        View root = front.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("Activity: " + front.getClass().getName() + (dialogShown ? " with dialog " + dialog.getClass().getName() : ""));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        dump(root, "");
        if (dialogShown) {
            View decor = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            System.out.println("-- dialog:");
            dump(decor, "");
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
