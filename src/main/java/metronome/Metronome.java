package metronome;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Owns one Ticker and only starts it, or stops it through stopTicker(), while running is set, so
 * setRunning(true) must come before start().
 */
public final class Metronome {
    public static final Companion Companion = new Companion(null);

    public Ticker ticker;

    public boolean running;

    public Metronome(Context context, int beatsPerBar, int tempo) {
        super();
        this.ticker = new Ticker(context, beatsPerBar, tempo);
    }

    // Arguments flagged in the mask fall back to 4 beats per bar and a tempo of 88
    public Metronome(Context context, int beatsPerBar, int tempo, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 4 : beatsPerBar, (mask & 4) != 0 ? 88 : tempo);
    }

    public final void setTempo(int tempo) {
        Ticker tick = this.ticker;
        if (tick != null) {
            tick.setTempo(tempo);
        }
    }

    public final void setBeatsPerBar(int beatsPerBar) {
        Ticker tick = this.ticker;
        if (tick != null) {
            tick.setBeatsPerBar(beatsPerBar);
        }
    }

    /**
     * Stops the tick thread before changing tempo and beats, then starts a new one. When running
     * is false, neither the stop nor the restart happens.
     */
    public final void configure(int beatsPerBar, int tempo) {
        stopTicker();
        setTempo(tempo);
        setBeatsPerBar(beatsPerBar);
        if (this.running) {
            start();
        }
    }

    public final void setRunning(boolean enabled) {
        this.running = enabled;
    }

    public final void start() {
        if (this.running) {
            Ticker tick = this.ticker;
            if (tick != null) {
                tick.startThread();
            }
        }
    }

    /**
     * Releases the sound pool and drops the ticker. After this, setTempo, setBeatsPerBar and start
     * do nothing until a new Metronome is built.
     */
    public final void stop() {
        if (this.ticker != null) {
            Ticker tick = this.ticker;
            if (tick != null) {
                tick.stopThread();
            }

            tick = this.ticker;
            if (tick != null) {
                SoundPlayer player = tick.getPlayer();
                if (player != null) {
                    player.release();
                }
            }
            this.ticker = null;
        }
    }

    public final void stopTicker() {
        if (this.running) {
            Ticker tick = this.ticker;
            if (tick != null) {
                tick.stopThread();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
