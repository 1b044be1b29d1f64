package metronome;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

/**
 * Plays one sound per beat on its own thread. intervalMillis is the beat length derived from
 * tempo.
 */
public final class Ticker {
    public SoundPlayer player;
    public long intervalMillis;
    public int tempo;
    public int beatsPerBar;
    public TickThread thread;

    public Ticker(Context context, int beatsPerBar, int tempo) {
        super();

        this.tempo = tempo;
        this.beatsPerBar = beatsPerBar;
        this.player = new SoundPlayer(context);
        this.intervalMillis = calcInterval(this.tempo);
    }

    public static final SoundPlayer accessPlayer(Ticker ticker) {
        return ticker.player;
    }

    public static final int getBeatsPerBar(Ticker ticker) {
        return ticker.beatsPerBar;
    }

    public static final long getIntervalMillis(Ticker ticker) {
        return ticker.intervalMillis;
    }

    public final SoundPlayer getPlayer() {
        return this.player;
    }

    public final void startThread() {
        // Only one tick thread at a time; calling this while a thread is held does nothing.
        if (this.thread == null) {
            Ticker.TickThread tickThread = thread = this.new TickThread();
            tickThread.start();
        }
    }

    public final void stopThread() {
        TickThread tickThread;
        // The thread is halted and dropped only after its run loop has set running. Until then the
        // reference is kept.
        if ((tickThread = this.thread) != null && tickThread.isRunning()) {
            if ((tickThread = this.thread) != null) {
                // This only clears the flag, so the loop ends after its current sleep, not at
                // once.
                tickThread.halt();
            }
            this.thread = null;
        }
    }

    public final class TickThread extends Thread {
        public boolean running;

        public final boolean isRunning() {
            return this.running;
        }

        public final void halt() {
            this.running = false;
        }

        @Override
        public void run() {
            super.run();
            try {
                this.running = true;
                int beatIndex = 0;

                while (this.running) {
                    long ts = System.currentTimeMillis();
                    // The first beat of a bar plays the first sound, every other beat the second
                    int sound = beatIndex % Ticker.getBeatsPerBar(Ticker.this);
                    // With 4 beats per bar the indexes go 0,1,2,3 and the sounds 0,1,1,1. With 1
                    // beat per bar every beat plays sound 0.
                    if (sound > 1) {
                        sound = 1;
                    }
                    Ticker.accessPlayer(Ticker.this).playSound(sound);
                    ++beatIndex;
                    // Wrapping here keeps beatIndex between 0 and beatsPerBar - 1.
                    if (beatIndex == Ticker.getBeatsPerBar(Ticker.this)) {
                        beatIndex = 0;
                    }

                    // Only the rest of the interval is slept, so play time does not stretch the
                    // beat. With a 500 ms interval and 20 ms spent playing, it sleeps 480 ms. A
                    // beat that overruns the interval is followed at once.
                    long betweenTs = System.currentTimeMillis() - ts;
                    if (betweenTs < Ticker.getIntervalMillis(Ticker.this)) {
                        Thread.sleep(Ticker.getIntervalMillis(Ticker.this) - betweenTs);
                    }
                }
            } catch (Exception e) {
                // Any exception, including an interrupt during sleep, ends the loop.
                e.printStackTrace();
                this.running = false;
            }
        }
    }

    // Milliseconds per beat; a tempo of 0 falls back to 120
    public final long calcInterval(int tempo) {

        Result result = (tempo == 0) ? new Success<Integer>(120) : Idle.INSTANCE;
        int bpm;
        if (result instanceof Idle) {
            bpm = tempo;
        } else if (result instanceof Success) {
            bpm = ((Number) ((Success) result).getValue()).intValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Integer division: tempo 120 gives 500 ms, tempo 88 gives 681 ms.
        return 60000L / bpm;
    }

    public final void setTempo(int tempo) {
        this.tempo = tempo;
        this.intervalMillis = this.calcInterval(tempo);
    }

    public final void setBeatsPerBar(int rawBeatsPerBar) {
        this.beatsPerBar = rawBeatsPerBar;
        this.intervalMillis = this.calcInterval(this.tempo);
    }
}
