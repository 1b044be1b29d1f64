/*
 * Loads piano chords from app assets into a lookup by base tone and tone, and lets callers move
 * between a chord and its three indices. The constructor fixes the name lists, then
 * loadPianoChords fills chordsByBaseAndTone, so lookups work as soon as a store is built.
 * Separately, loadChords and saveChords keep a user chord list as JSON in a cache file. The first
 * time that file is empty, it is seeded from the default chord asset. findIndices and getChord are
 * inverses over the same lookup: positions in baseToneNames, in toneNames and in the chord list
 * for that pair.
 */
package com.dallaza.core.chord;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.logging.SingletonArgHolder;

import app.util.FileReadKt;
import app.util.GsonHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChordStore {

    /**
     * Holder for the shared store. Its factory is ChordStoreConstructorRef, so getInstance builds
     * stores through the one-argument constructor.
     */
    public static final class Companion extends SingletonArgHolder<ChordStore, Context> {
        public Companion() {
            super(ChordStoreConstructorRef.INSTANCE);
        }
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultarginfo) {
            this();
        }
    }

    public final Context context;
    public final String defaultChordsPath;
    public final String chordsPath;
    /**
     * Sits in a store folder under the cache directory; loadChords creates the folder and the file
     * on demand.
     */
    public final File storageFile;

    /**
     * Order matters: a base tone's position is its slot in chordsByBaseAndTone and the first value
     * findIndices returns, e.g. C is 3.
     */
    public final List<String> baseToneNames;
    /**
     * These are the keys of each per-base map, and a tone's position is its tone index, e.g. Min
     * is 1.
     */
    public final List<String> toneNames;
    public final List<String> extensionNames;

    // chords
    @SuppressWarnings("unchecked")
    public final HashMap<String, List<PianoChord>>[] chordsByBaseAndTone;

    public ChordStore(Context context) {
        this.context = context;
        defaultChordsPath = "chord/default_piano_chords.json";
        chordsPath = "chord/piano_chords.json";
        storageFile = new File(context.getCacheDir(), "store/chord.json");

        baseToneNames = CollectionsKt.listOf(new String[]{
                "A", "Bb", "B", "C", "Db", "D", "Eb", "E", "F", "Gb", "G", "Ab"
        });
        toneNames = CollectionsKt.listOf(new String[]{"Maj", "Min", "Dim", "Aug", "Sus2", "Sus4", "5"});
        extensionNames = CollectionsKt.listOf(new String[]{"0", "6", "7", "Maj7", "add9", "9", "11", "13"});

        // Every slot gets a map so no slot is null; loadPianoChords then replaces each one.
        chordsByBaseAndTone = new HashMap[baseToneNames.size()];
        for (int i = 0; i < baseToneNames.size(); i++) {
            chordsByBaseAndTone[i] = new HashMap<>();
        }

        // Runs last because it reads the name lists and the array set above. A malformed asset
        // makes construction throw JSONException unchecked.
        loadPianoChords();
    }

    public ChordStore(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final Companion Companion = new Companion(null);

    /** The shared store (Kotlin callers: ChordStore.instance(context)). */
    public static ChordStore instance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Overwrites the whole storage file with the JSON list. The parent folder must already exist,
     * which loadChords ensures.
     */
    public final void saveChords(List<PianoChord> chords) {
        String chordAsString = GsonHelper.DEFAULT.getInstance().toJson(chords);
        FilesKt.writeText(this.storageFile, chordAsString, Charsets.UTF_8);
    }

    public final List<PianoChord> loadChords() {
        try {
            // Creates the folder and an empty file first, so the length check below has a file to
            // test.
            if (!this.storageFile.getParentFile().exists()) {
                this.storageFile.getParentFile().mkdirs();
            }

            if (!this.storageFile.exists()) {
                this.storageFile.createNewFile();
            }

            List<PianoChord> chords = new ArrayList();
            // An empty file means nothing has been saved yet. The default asset is copied in so
            // that later calls read the file, and this call returns the list parsed straight from
            // the asset.
            if (this.storageFile.length() <= 0) {
                copyDefaultChords();

                Object parsed = GsonHelper.DEFAULT.getInstance().fromJson(
                        FileReadKt.readAssetText(context, defaultChordsPath),
                        new DefaultChordListToken().getType()
                );
                // Gson gives null for empty input; in that case the empty list above is returned.
                if (parsed != null) {
                    chords = (List) parsed;
                }

                return chords;
            }

            Object parsed = GsonHelper.DEFAULT.getInstance().fromJson(
                    FilesKt.readText(this.storageFile, Charsets.UTF_8),
                    new SavedChordListToken().getType()
            );

            if (parsed != null) {
                chords = (List) parsed;
            }

            return chords;
        } catch (IOException e) {
            // An IOException from file creation or from the copy leaves unchecked through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * The asset is an object keyed by base tone name. Each value is read as text and parsed again
     * as an object keyed by tone name, and each tone's text is parsed by Gson into a chord list.
     */
    public final void loadPianoChords(){
        try {
            JSONObject chordJson = new JSONObject(FileReadKt.readAssetText(context, chordsPath));
            int index = 0;
            // index tracks the position, so each parsed map lands in the slot that matches
            // baseToneNames.
            for (Object obj : baseToneNames) {
                int i = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String name = (String) obj;
                JSONObject dataObj = new JSONObject(chordJson.optString(name));
                HashMap<String, List<PianoChord>> toneChords = new HashMap<>();
                for (String tone : toneNames) {
                    Object parsed = GsonHelper.DEFAULT.getInstance().fromJson(
                            dataObj.optString(tone),
                            new ToneChordListToken().getType()
                    );

                    // A missing tone entry becomes an empty list, so every tone key maps to a
                    // non-null list.
                    if (parsed == null) {
                        parsed = new ArrayList();
                    }
                    toneChords.put(tone, (List) parsed);
                }
                chordsByBaseAndTone[index] = toneChords;
                index = i;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies the default asset byte for byte into storageFile in 1024-byte chunks. Both streams
     * are closed in finally, and a failed close propagates as IOException.
     */
    public void copyDefaultChords() throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = context.getAssets().open(defaultChordsPath);
            outputStream = new FileOutputStream(storageFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Example: a C Min chord gives baseIndex 3 and toneIndex 1. lastIndex is its position in the
     * C/Min list, found by equals, or -1 if it is absent. The base tone name must be in
     * baseToneNames, since -1 would index outside the array.
     */
    public final int[] findIndices(PianoChord pianoChord) {
        int baseIndex = indexOf(pianoChord.getBaseToneName(), baseToneNames);
        int toneIndex = indexOf(pianoChord.getToneName(), toneNames);
        List<PianoChord> chordExtensions = chordsByBaseAndTone[baseIndex].get(pianoChord.getToneName());
        int lastIndex = indexOf(pianoChord, chordExtensions);
        return new int[] { baseIndex,toneIndex,lastIndex };
    }

    /**
     * Reverse of findIndices: getChord(3, 1, k) reads the C map's Min list at position k. It
     * returns null only when the tone has no list; an out-of-range index throws.
     */
    public final PianoChord getChord(int baseIndex,int toneIndex,int lastIndex) {
        String tone = toneNames.get(toneIndex);
        List<PianoChord> pianoChords = chordsByBaseAndTone[baseIndex].get(tone);
        return pianoChords != null ? pianoChords.get(lastIndex) : null;
    }

    /**
     * Returns the pitch names in list order for one base/tone pair, so position k labels the chord
     * at lastIndex k. An absent list gives an empty list.
     */
    public final List<String> getPitchNames(int baseIndex,int toneIndex) {
        String tone = toneNames.get(toneIndex);
        Iterable iterable = this.chordsByBaseAndTone[baseIndex].get(tone);
        if (iterable != null) {
            // The size comes from the source list when it is known, otherwise 10.
            Collection pitchNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                PianoChord chord = (PianoChord)item;
                String pitchName = chord.getPitchName();
                pitchNames.add(pitchName);
            }

            List result = CollectionsKt.toMutableList(pitchNames);
            if (result != null) {
                return result;
            }
        }

        return new ArrayList();
    }


    public final List<String> getBaseToneNames() {
        return baseToneNames;
    }

    public final List<String> getToneNames() {
        return toneNames;
    }

    /**
     * Linear search with null-safe equality. Returns the first match, or -1 when the list is null
     * or holds no match.
     */
    public final <T> int indexOf(T value, List<T> list) {
        if (list == null) {
            return -1;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            if (Intrinsics.areEqual(value, list.get(index))) {
                return index;
            }
        }
        return -1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception pass the compiler. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
