package metronome;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.mera.piano.R;

/**
 * Loads two sounds into a SoundPool limited to two streams playing at once.
 */
public final class SoundPlayer {
    public SoundPool soundPool;
    public final int[] soundIds = new int[]{R.raw.audio1, R.raw.audio2};

    public final int[] streamIds;

    public SoundPlayer(Context context) {
        super();
        this.streamIds = new int[2];
        SoundPool.Builder builder = new SoundPool.Builder();
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
        builder.setAudioAttributes(attrBuilder.build())
                .setMaxStreams(2);

        this.soundPool = builder.build();

        int[] ids = this.soundIds;
        int length = ids.length;
        int index = 0;
        int slot = 0;

        for (; index < length; ++index) {
            int element = ids[index];
            int current = slot++;
            SoundPool pool = this.soundPool;
            // Stores the ids returned by load, in soundIds order, which play expects. Index 0 is
            // the first sound.
            this.streamIds[current] = pool != null ? pool.load(context, element, 1) : 0;
        }
    }

    /**
     * Returns the stream id from play, or -1 when the pool is gone or the call throws, for example
     * with an index outside 0..1.
     */
    public final int playSound(int index) {
        int streamId = -1;
        try {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                streamId = pool.play(this.streamIds[index], 0.7F, 0.7F, 1, 0, 1.0F);
            }
        } catch (Exception e) {
        }

        return streamId;
    }

    public final void release() {
        for (int sid : this.streamIds) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                pool.unload(sid);
            }
        }

        SoundPool pool = this.soundPool;
        if (pool != null) {
            pool.release();
        }

        // After this, playSound returns -1 and another release does nothing.
        this.soundPool = null;
    }
}
