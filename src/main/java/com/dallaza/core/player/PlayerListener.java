/*
 * Passes events from the HandMode stream to the callbacks in a MidiPlayHandler, and marks the
 * owning MidiChannelPlayer as stopped when playback finishes.
 */
package com.dallaza.core.player;

import kotlin.Unit;

import com.cyrilio.midiengine.PlayerEvents;

import com.cyrilio.midiengine.event.MidiEvent;

import app.midi.playback.MidiPlayHandler;

import kotlin.jvm.functions.Function4;

public final class PlayerListener implements PlayerEvents {

    public final MidiPlayHandler handler;
    public final MidiChannelPlayer player;

    public PlayerListener(MidiPlayHandler handler, MidiChannelPlayer player) {
        this.handler = handler;
        this.player = player;
    }

    @Override
    public void onPlayerStateChanged(boolean playing, int eventId) {
        // Called without a null check, unlike the event-played callback below.
        handler.getOnMidiStart().invoke(playing, eventId);
    }

    @Override
    public void onPositionDiscontinuity(int event, MidiEvent newMidiEvent, MidiEvent oldMidiEvent, final long position) {
        Function4<Integer, MidiEvent, MidiEvent, Long, Unit> onEventPlayed = handler.getOnEventPlayed();
        // The event-played callback is optional, so it is checked for null before the call.
        if (onEventPlayed != null) {
            onEventPlayed.invoke(event, newMidiEvent, oldMidiEvent, position);
        }
    }

    @Override
    public void onPlaybackFinished(boolean playing) {
        handler.getOnMidiStop().invoke(playing);
        // Marks the player stopped after the callback, so the player's stop() becomes a no-op and
        // start or play must be used next.
        MidiChannelPlayer.setState(player, MidiChannelPlayer.PlaybackState.Stop);
    }

}
