/*
 * Holds app-wide settings as static fields behind one shared instance, INSTANCE, which instance
 * also points to. The getters and setters are instance methods but read and write those static
 * fields, so every caller sees the same values whichever reference it uses. Three fixed PluginData
 * values describe two piano sound banks and a third entry, morePlugin, with an empty tag list.
 */
package app.piano.config;

import com.cyrilio.piano.entity.PluginData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;

    public static String privacyUrl = "http://cdn.example/privacy.html";

    /**
     * Starts false and changes only through setEnabled; shared by all callers since it is static.
     */
    public static boolean enabled = false;

    /**
     * Both paths start empty and hold whatever the setters last stored; no checks are made on the
     * value.
     */
    public static String soundBankPath = "";

    public static String lastPath = "";

    /**
     * Built with Kotlin's mutableListOf, so each plugin's tag list can be changed even though the
     * field is final, and the list is shared by everyone reading the constant.
     */
    public static final PluginData grandPianoPlugin = new PluginData(0L,
            -1,
            "actionbar_org_piano", "", "原生钢琴",
            false, CollectionsKt.mutableListOf(new String[]{"弹拨"}), true, "soundbank/Grand-Piano.sf2", 1, null);
    public static final PluginData brightPianoPlugin = new PluginData(0L,
            -2,
            "actionbar_bright_piano", "", "明亮钢琴", false,
            CollectionsKt.mutableListOf(new String[]{"弹拨"}), true, "soundbank/Bright-Piano.sf2", 1, null);
    public static final PluginData morePlugin = new PluginData(0L,
            -9999,
            "ic_more_plugin", "", "更多乐器", false, new ArrayList<String>(), true, "A place holder", 1, null);;

    public final void setEnabled(boolean enabled) {
        // this.enabled resolves to the static field, so this call changes the flag for every
        // reference.
        this.enabled = enabled;
    }

    public final String getPrivacyUrl() {
        return privacyUrl;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final PluginData getGrandPianoPlugin() {
        return grandPianoPlugin;
    }

    public final PluginData getBrightPianoPlugin() {
        return brightPianoPlugin;
    }

    /**
     * The plugin used when none is stored under the id asked for: the grand piano.
     */
    public final PluginData getDefaultPlugin() {
        return grandPianoPlugin;
    }

    public final PluginData getMorePlugin(){
        return morePlugin;
    }

    public final String getLastPath() {
        return lastPath;
    }

    public final void setLastPath(String str) {
        lastPath = str;
    }

    public final String getSoundBankPath() {
        return soundBankPath;
    }

    public final void setSoundBankPath(String str) {
        soundBankPath = str;
    }
}
