package app.midi.playback;

import android.util.SparseArray;

/** Extended SparseArray. */
public final class SafeSparseArray<E> extends SparseArray<E> {

    /** Whether a non-null value is stored under the key. */
    @Override
    public boolean contains(int key) {
        // A key stored with a null value reports false here.
        return get(key) != null;
    }

}
