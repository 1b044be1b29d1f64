/*
 * Reports a metronome change: the tempo, the on state, whether the user made the change, and its
 * info.
 */
package app.dialog;

import com.cyrilio.piano.entity.MetronomeInfo;

public interface MetronomeListener {
    void onMetronomeChanged(int tempo, boolean enabled, boolean fromUser, MetronomeInfo info);
}
