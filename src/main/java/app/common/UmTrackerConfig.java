/*
 * Holds the analytics tracker's app key, channel and push secret as non-null strings, with
 * value-based equality. UmConfigLoader fills it from JSON. The default-argument constructor fills
 * in empty strings for any field whose mask bit is set.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UmTrackerConfig {
    public final String appKey;
    public final String channel;
    public final String pushSecret;

    public UmTrackerConfig() {
        this(null, null, null, 7, null);
    }

    /**
     * Each argument must be non-null, because hashCode calls hashCode on every field without a
     * null check.
     */
    public UmTrackerConfig(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "appKey");
        Intrinsics.checkNotNullParameter(str2, "channel");
        Intrinsics.checkNotNullParameter(str3, "pushSecret");
        this.appKey = str;
        this.channel = str2;
        this.pushSecret = str3;
    }

    public UmTrackerConfig(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the app key, bit 2 the channel and bit 4 the push secret, each to "".
        // Mask 2 keeps the given key and secret and empties only the channel, and mask 7 empties
        // all three.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }

    @Override
    public String toString() {
        // The printed label is "UmTracker", not the class name, and the push secret appears in
        // full in the output.
        return "UmTracker(appKey=" + this.appKey + ", channel=" + this.channel + ", pushSecret=" + this.pushSecret + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, in the same field order that equals
        // compares them, so equal objects hash equally.
        return (((this.appKey.hashCode() * 31) + this.channel.hashCode()) * 31) + this.pushSecret.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UmTrackerConfig)) {
            return false;
        }
        UmTrackerConfig um = (UmTrackerConfig) obj;
        if (!Intrinsics.areEqual(this.appKey, um.appKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, um.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushSecret, um.pushSecret)) {
            return false;
        }
        return true;
    }

    public final String getChannel() {
        return this.channel;
    }
}
