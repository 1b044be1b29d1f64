/*
 * Supplies the menu labels for a recording's option dialog. List position is the action index that
 * RecordMenuHandler acts on.
 */
package ui.recordfiles;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FileActions {
    public static final List<String> fileOptions = CollectionsKt.listOf(new String[]{"删除文件", "重命名文件"});
    /**
     * Same first two entries as fileOptions plus a third at index 2, so the ringtone action exists
     * only when this list is shown.
     */
    public static final List<String> ringtoneOptions = CollectionsKt.listOf(new String[]{"删除文件", "重命名文件",
            "设置为铃声"});

    public static final List getRingtoneOptions() {
        return ringtoneOptions;
    }

    public static final List getFileOptions() {
        return fileOptions;
    }
}
