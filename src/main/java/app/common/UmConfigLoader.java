/*
 * Builds the analytics tracker configuration from the bundled asset um_configs.json. It reads the
 * app key, channel and push secret from the JSON, then adjusts the channel by package name.
 * Malformed JSON makes the JSONObject constructor throw JSONException to the caller. Any exception
 * thrown while the fields are read is caught instead, and the result is then a configuration whose
 * three fields are all empty strings.
 */
package app.common;

import android.content.Context;

import app.util.FileReadKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class UmConfigLoader {
    public static final UmConfigLoader instance = new UmConfigLoader();
    public static final UmConfigLoader INSTANCE = instance;

    public final UmTrackerConfig loadConfig(Context context) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        String json = FileReadKt.readAssetText(context, "um_configs.json");
        JSONObject object = new JSONObject(json);
        try {
            // org.json's optString returns an empty string for an absent key, so a missing field
            // turns into "" and not null.
            String appKey = object.optString("app_key");
            String channel = object.optString("channel");
            // A blank or missing channel falls back to the package name. For example, a channel of
            // "   " on com.cyrilio.piano becomes "com.cyrilio.piano".
            if (channel == null || StringsKt.isBlank(channel)) {
                channel = context.getPackageName();
            }
            String pushSecret = object.optString("push_secret");
            String packageName = context.getPackageName();
            // Builds under any other package report their own package name as channel
            if (!Intrinsics.areEqual(packageName, "com.mera.piano") && !Intrinsics.areEqual(packageName, "com.cyrilio.piano")) {
                channel = context.getPackageName();
            }
            Intrinsics.checkNotNullExpressionValue(appKey, "appKey");
            Intrinsics.checkNotNullExpressionValue(channel, "channel");
            Intrinsics.checkNotNullExpressionValue(pushSecret, "pushSecret");
            return new UmTrackerConfig(appKey, channel, pushSecret);
        } catch (Exception e) {
            e.printStackTrace();
            // Mask 7 selects the empty-string default for all three fields.
            return new UmTrackerConfig(null, null, null, 7, null);
        }
    }
}
