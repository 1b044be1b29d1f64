package com.dallaza.staff.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import midisheet.SheetMidiFile;

/**
 * Draws a song as a grand staff (treble and bass clef): staff lines, clefs, time signature, bar
 * lines, and each note at its pitch (line or space, with ledger lines and a sharp for black keys)
 * and at its time within the bar. A cursor follows the playing position; sounding notes, notes
 * awaited in practice mode and notes already played are coloured apart. The same drawing is cut
 * into pages and written as PNG images by {@link #savePages(File, OnSaveListener)}.
 */
public class StaffSheetView extends View {

    /** Space given to one quarter note, in dp (view) or in half-pixels (saved pages). */
    public static final int NOTE_SPACING = 40;

    /** Size of a saved page in pixels (A4 proportions). */
    public static final int PAGE_WIDTH = 1240;
    public static final int PAGE_HEIGHT = 1754;

    /** Told about each page written by savePages, or about a failure. */
    public interface OnSaveListener {
        void onSaved(File file, int done, int total);

        void onSaveFailed(String text);
    }

    private static final int[] DIATONIC_STEP = {0, 0, 1, 1, 2, 3, 3, 4, 4, 5, 5, 6};
    private static final boolean[] BLACK = {false, true, false, true, false, false, true, false, true, false, true, false};
    private static final String[] LETTERS = {"C", "C", "D", "D", "E", "F", "F", "G", "G", "A", "A", "B"};
    private static final String TREBLE_CLEF = "\uD834\uDD1E";
    private static final String BASS_CLEF = "\uD834\uDD22";
    /** Diatonic numbers of the bottom lines: E4 (treble) and G2 (bass). */
    private static final int TREBLE_BOTTOM = 30;
    private static final int BASS_BOTTOM = 18;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint();

    private SheetMidiFile sheet;
    private List<SheetMidiFile.Note> notes = Collections.emptyList();
    private boolean scrollVertical = true;
    private int noteLetters;
    private int noteSpacing = NOTE_SPACING;
    private double cursorTick = -1;
    private final Set<SheetMidiFile.Note> waiting = new HashSet<>();
    private final Set<SheetMidiFile.Note> played = new HashSet<>();
    private int inkColor = Color.WHITE;
    private int soundingColor = Color.rgb(0x4F, 0xC3, 0xF7);
    private int waitingColor = Color.rgb(0xFF, 0xA7, 0x26);
    private int playedColor = Color.rgb(0x66, 0xBB, 0x6A);

    public StaffSheetView(Context context) {
        this(context, null);
    }

    public StaffSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        notePaint.setStyle(Paint.Style.FILL);
        cursorPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The song to show. letters: 0 shows no note names, any other value names each note. */
    public void setSheet(SheetMidiFile sheet, boolean scrollVertical, int letters) {
        this.sheet = sheet;
        this.notes = sheet != null ? sheet.getNotes() : Collections.<SheetMidiFile.Note>emptyList();
        this.scrollVertical = scrollVertical;
        this.noteLetters = letters;
        waiting.clear();
        played.clear();
        cursorTick = -1;
        invalidate();
    }

    public SheetMidiFile getSheet() {
        return sheet;
    }

    public void setNoteSpacing(int spacing) {
        this.noteSpacing = spacing > 0 ? spacing : NOTE_SPACING;
        invalidate();
    }

    /** Colour of lines, notes and text on screen (saved pages are black on white). */
    public void setInkColor(int color) {
        this.inkColor = color;
        invalidate();
    }

    /** Moves the cursor to a tick; a negative tick hides it. */
    public void setCursorTick(double tick) {
        this.cursorTick = tick;
        postInvalidate();
    }

    public double getCursorTick() {
        return cursorTick;
    }

    /** Notes practice mode waits for (drawn in the waiting colour). */
    public void setWaitingNotes(List<SheetMidiFile.Note> awaited) {
        synchronized (waiting) {
            waiting.clear();
            waiting.addAll(awaited);
        }
        postInvalidate();
    }

    /** Marks a note as played in practice mode. */
    public void markPlayed(SheetMidiFile.Note note) {
        synchronized (waiting) {
            played.add(note);
            waiting.remove(note);
        }
        postInvalidate();
    }

    public void clearMarks() {
        synchronized (waiting) {
            played.clear();
            waiting.clear();
        }
        postInvalidate();
    }

    // ---------------------------------------------------------------- layout

    /** Where things go for one drawing size (view or page). */
    public static final class Layout {
        public float space;          // distance between two staff lines
        public float quarter;        // width of a quarter note
        public float left;           // x where the first bar starts (after clefs)
        public float right;          // x where systems end
        public float measureWidth;
        public int measuresPerSystem;
        public int systems;
        public float systemHeight;
        public float top;            // y of the first system
    }

    Layout layout(float width, float space, float quarter, boolean oneLine, float top) {
        Layout l = new Layout();
        l.space = space;
        l.quarter = quarter;
        l.left = space * 9;
        l.right = width - space * 2;
        l.top = top;
        long measureTicks = sheet != null ? sheet.getMeasureTicks() : 1920;
        int resolution = sheet != null ? sheet.getResolution() : 480;
        l.measureWidth = (float) measureTicks / resolution * quarter + space * 2;
        int measures = measureCount();
        if (oneLine) {
            l.measuresPerSystem = Math.max(1, measures);
            l.right = l.left + l.measuresPerSystem * l.measureWidth;
        } else {
            l.measuresPerSystem = Math.max(1, (int) ((l.right - l.left) / l.measureWidth));
        }
        l.systems = Math.max(1, (measures + l.measuresPerSystem - 1) / l.measuresPerSystem);
        l.systemHeight = space * 22;
        return l;
    }

    public int measureCount() {
        if (sheet == null) {
            return 1;
        }
        long measureTicks = Math.max(1, sheet.getMeasureTicks());
        return (int) Math.max(1, (sheet.getTotalTicks() + measureTicks - 1) / measureTicks);
    }

    /** Number of the system (line of bars) a tick falls in. */
    int systemOf(Layout l, double tick) {
        long measureTicks = sheet != null ? Math.max(1, sheet.getMeasureTicks()) : 1920;
        int measure = (int) Math.max(0, tick / measureTicks);
        return Math.min(l.systems - 1, measure / l.measuresPerSystem);
    }

    float xOf(Layout l, double tick) {
        long measureTicks = sheet != null ? Math.max(1, sheet.getMeasureTicks()) : 1920;
        int resolution = sheet != null ? sheet.getResolution() : 480;
        int measure = (int) Math.max(0, tick / measureTicks);
        int inSystem = measure % l.measuresPerSystem;
        double offset = tick - (double) measure * measureTicks;
        return l.left + inSystem * l.measureWidth + l.space * 1.5f + (float) (offset / resolution * l.quarter);
    }

    static int diatonic(int key) {
        return (key / 12 - 1) * 7 + DIATONIC_STEP[key % 12];
    }

    static boolean isTreble(int key) {
        return key >= 60;
    }

    /** y of the bottom line of the treble staff of a system starting at systemTop. */
    static float trebleBottom(Layout l, float systemTop) {
        return systemTop + l.space * 8;
    }

    static float bassBottom(Layout l, float systemTop) {
        return systemTop + l.space * 18;
    }

    static float yOf(Layout l, float systemTop, int key) {
        int d = diatonic(key);
        if (isTreble(key)) {
            return trebleBottom(l, systemTop) - (d - TREBLE_BOTTOM) * l.space / 2;
        }
        return bassBottom(l, systemTop) - (d - BASS_BOTTOM) * l.space / 2;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float space = 8 * density;
        Layout l = layout(getWidth(), space, noteSpacing * density, !scrollVertical, space);
        float dx = 0;
        float dy = 0;
        if (cursorTick >= 0) {
            if (scrollVertical) {
                // The system being played is kept at the top of the view.
                dy = -systemOf(l, cursorTick) * l.systemHeight;
            } else {
                // The cursor is kept a third of the way across.
                dx = Math.min(0, getWidth() / 3f - xOf(l, cursorTick));
            }
        }
        canvas.save();
        canvas.translate(dx, 0);
        int first = scrollVertical ? Math.max(0, (int) (-dy / l.systemHeight)) : 0;
        int last = scrollVertical ? Math.min(l.systems - 1, first + (int) (getHeight() / l.systemHeight) + 1) : 0;
        // Pages may be rendered on another thread at the same time; the paints are shared.
        synchronized (this) {
            drawSystems(canvas, l, first, last, l.top, inkColor, true);
        }
        canvas.restore();
    }

    /** Draws systems first..last, the first of them at y = top. */
    void drawSystems(Canvas canvas, Layout l, int first, int last, float top, int ink, boolean showCursor) {
        linePaint.setColor(ink);
        linePaint.setStrokeWidth(Math.max(1f, l.space / 8));
        textPaint.setColor(ink);
        long measureTicks = sheet != null ? Math.max(1, sheet.getMeasureTicks()) : 1920;
        int measures = measureCount();
        for (int system = first; system <= last; system++) {
            float systemTop = top + (system - first) * l.systemHeight;
            int firstMeasure = system * l.measuresPerSystem;
            int count = Math.min(l.measuresPerSystem, measures - firstMeasure);
            if (count <= 0) {
                break;
            }
            float end = l.left + count * l.measureWidth;
            float trebleTop = trebleBottom(l, systemTop) - l.space * 4;
            float bassLow = bassBottom(l, systemTop);
            // Staff lines.
            for (int i = 0; i < 5; i++) {
                float yt = trebleBottom(l, systemTop) - i * l.space;
                float yb = bassLow - i * l.space;
                canvas.drawLine(l.space, yt, end, yt, linePaint);
                canvas.drawLine(l.space, yb, end, yb, linePaint);
            }
            // Bar lines, and the line joining the two staves at the left.
            canvas.drawLine(l.space, trebleTop, l.space, bassLow, linePaint);
            for (int m = 0; m <= count; m++) {
                float x = l.left + m * l.measureWidth;
                canvas.drawLine(x, trebleTop, x, bassLow, linePaint);
            }
            // Clefs and, on the first system, the time signature.
            textPaint.setTextSize(l.space * 6.5f);
            canvas.drawText(TREBLE_CLEF, l.space * 3.2f, trebleBottom(l, systemTop) + l.space * 0.9f, textPaint);
            textPaint.setTextSize(l.space * 3.6f);
            canvas.drawText(BASS_CLEF, l.space * 3.2f, bassLow - l.space * 1.1f, textPaint);
            if (system == 0 && sheet != null) {
                textPaint.setTextSize(l.space * 2.2f);
                String num = String.valueOf(sheet.getNumerator());
                String den = String.valueOf(sheet.getDenominator());
                float x = l.space * 6.8f;
                canvas.drawText(num, x, trebleTop + l.space * 1.8f, textPaint);
                canvas.drawText(den, x, trebleTop + l.space * 3.8f, textPaint);
                canvas.drawText(num, x, bassLow - l.space * 2.2f, textPaint);
                canvas.drawText(den, x, bassLow - l.space * 0.2f, textPaint);
            }
            // Cursor.
            if (showCursor && cursorTick >= 0 && systemOf(l, cursorTick) == system) {
                float x = xOf(l, cursorTick);
                cursorPaint.setColor(Color.argb(0x60, 0x4F, 0xC3, 0xF7));
                canvas.drawRect(x - l.space * 0.4f, trebleTop - l.space * 2, x + l.space * 0.4f, bassLow + l.space * 2, cursorPaint);
            }
            // Notes of this system's bars.
            long from = firstMeasure * measureTicks;
            long to = (long) (firstMeasure + count) * measureTicks;
            for (SheetMidiFile.Note note : notes) {
                if (note.startTick < from) {
                    continue;
                }
                if (note.startTick >= to) {
                    break;
                }
                drawNote(canvas, l, systemTop, note, ink, showCursor);
            }
        }
    }

    private void drawNote(Canvas canvas, Layout l, float systemTop, SheetMidiFile.Note note, int ink, boolean marks) {
        float x = xOf(l, note.startTick);
        float y = yOf(l, systemTop, note.key);
        int color = ink;
        if (marks) {
            synchronized (waiting) {
                if (waiting.contains(note)) {
                    color = waitingColor;
                } else if (played.contains(note)) {
                    color = playedColor;
                } else if (cursorTick >= note.startTick && cursorTick < note.endTick) {
                    color = soundingColor;
                }
            }
        }
        notePaint.setColor(color);
        linePaint.setColor(ink);
        // Ledger lines between the staff and the note.
        int d = diatonic(note.key);
        int bottom = isTreble(note.key) ? TREBLE_BOTTOM : BASS_BOTTOM;
        float staffBottom = isTreble(note.key) ? trebleBottom(l, systemTop) : bassBottom(l, systemTop);
        for (int line = bottom - 2; line >= d; line -= 2) {
            float ly = staffBottom - (line - bottom) * l.space / 2;
            canvas.drawLine(x - l.space, ly, x + l.space, ly, linePaint);
        }
        for (int line = bottom + 10; line <= d; line += 2) {
            float ly = staffBottom - (line - bottom) * l.space / 2;
            canvas.drawLine(x - l.space, ly, x + l.space, ly, linePaint);
        }
        // Head: hollow from a half note on, filled below.
        int resolution = sheet != null ? sheet.getResolution() : 480;
        long duration = note.getDuration();
        RectF head = new RectF(x - l.space * 0.65f, y - l.space * 0.5f, x + l.space * 0.65f, y + l.space * 0.5f);
        if (duration >= 2L * resolution) {
            Paint hollow = new Paint(Paint.ANTI_ALIAS_FLAG);
            hollow.setStyle(Paint.Style.STROKE);
            hollow.setStrokeWidth(Math.max(1f, l.space / 6));
            hollow.setColor(color);
            canvas.drawOval(head, hollow);
        } else {
            canvas.drawOval(head, notePaint);
        }
        // Stem, up for notes on the lower half of their staff, for anything shorter than a whole.
        if (duration < 4L * resolution) {
            Paint stem = new Paint(linePaint);
            stem.setColor(color);
            boolean up = d < bottom + 4;
            float sx = up ? head.right : head.left;
            canvas.drawLine(sx, y, sx, up ? y - l.space * 3.5f : y + l.space * 3.5f, stem);
        }
        // Sharp.
        int pitchClass = note.key % 12;
        textPaint.setTextSize(l.space * 1.6f);
        textPaint.setColor(color);
        if (BLACK[pitchClass]) {
            canvas.drawText("#", x - l.space * 1.6f, y + l.space * 0.5f, textPaint);
        }
        // Note name, just right of the head (so the names of a chord do not overlap).
        if (noteLetters != 0) {
            textPaint.setTextSize(l.space * 1.1f);
            textPaint.setTextAlign(Paint.Align.LEFT);
            String name = LETTERS[pitchClass] + (BLACK[pitchClass] ? "#" : "");
            canvas.drawText(name, head.right + l.space * 0.3f, y + l.space * 0.4f, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        textPaint.setColor(ink);
    }

    // ---------------------------------------------------------------- pages

    /** Layout used for saved pages. */
    public Layout pageLayout() {
        return layout(PAGE_WIDTH, 14, noteSpacing * 2, false, 0);
    }

    /** Systems that fit on one saved page (the first page also holds the title). */
    public int systemsPerPage(Layout l) {
        return Math.max(1, (int) ((PAGE_HEIGHT - l.space * 16) / l.systemHeight));
    }

    public int pageCount() {
        Layout l = pageLayout();
        int perPage = systemsPerPage(l);
        return Math.max(1, (l.systems + perPage - 1) / perPage);
    }

    /** Draws one page (0-based) on a white bitmap of PAGE_WIDTH x PAGE_HEIGHT. */
    public synchronized Bitmap renderPage(int page) {
        Layout l = pageLayout();
        int perPage = systemsPerPage(l);
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float top = l.space * 4;
        if (page == 0 && sheet != null && sheet.getTitle() != null) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(l.space * 3);
            canvas.drawText(sheet.getTitle(), PAGE_WIDTH / 2f, l.space * 6, textPaint);
        }
        top += l.space * 6;
        int first = page * perPage;
        int last = Math.min(l.systems - 1, first + perPage - 1);
        drawSystems(canvas, l, first, last, top, Color.BLACK, false);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(l.space * 1.4f);
        canvas.drawText(String.format(Locale.ROOT, "%d / %d", page + 1, pageCount()), PAGE_WIDTH / 2f, PAGE_HEIGHT - l.space * 2, textPaint);
        return bitmap;
    }

    /**
     * Writes every page as dir/001.png, 002.png, ... (names sort in page order). The listener
     * hears of each page written (done of total), or of the failure. Runs on the calling thread.
     */
    public List<File> savePages(File dir, OnSaveListener listener) {
        List<File> files = new ArrayList<>();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            if (listener != null) {
                listener.onSaveFailed("cannot create " + dir);
            }
            return files;
        }
        int total = pageCount();
        for (int page = 0; page < total; page++) {
            File file = new File(dir, String.format(Locale.ROOT, "%03d.png", page + 1));
            Bitmap bitmap = renderPage(page);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("cannot write " + file);
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onSaveFailed(e.getMessage() != null ? e.getMessage() : e.toString());
                }
                return files;
            } finally {
                bitmap.recycle();
            }
            files.add(file);
            if (listener != null) {
                listener.onSaved(file, page + 1, total);
            }
        }
        return files;
    }
}
