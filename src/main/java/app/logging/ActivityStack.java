/*
 * Tracks Activities in a static list that push fills, and lets the app finish all of them or one
 * at a time, then optionally end the process. finishAllActivities finishes only the ones not
 * already finishing and leaves them in the list. finishActivity removes a tracked activity and
 * finishes it.
 */
package app.logging;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final List<Activity> activities = new ArrayList<>();

    public final boolean push(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activities.add(activity);
    }

    /**
     * @param killApp flag indicates whether to kill the application's process. Default is true.
     */
    public static void exitApp$default(ActivityStack activityStack, boolean killApp, int i, Object o) {
        // Bit 0 of the mask marks killApp as omitted, so it defaults to true; e.g. mask 1 with
        // killApp false still kills the process.
        if ((i & 1) != 0) {
            killApp = true;
        }
        activityStack.exitApp(killApp);
    }

    /**
     * 结束所有Activities并退出进程
     * @param killApp flag indicates whether to kill the application's process. Default is true.
     */
    public final void exitApp(boolean killApp) {
        finishAllActivities();
        if (killApp) {
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    public final void finishAllActivities() {
        // Loops over a filtered copy, so the shared list is not iterated while finish runs.
        for (Activity activity : activities.stream().filter(it -> !it.isFinishing()).collect(Collectors.toList())) {
            activity.finish();
        }
    }

    public final void finishActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
