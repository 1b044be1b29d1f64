package app.midi.playback;

import o000o0O.OooOO0O_2;

import o00O0ooo.o00O00O_2;

import o00OO.Oooo000_2;

import oo0O.OooOo_2;
import functions.o00Oo0_2;
import functions.o0OoOo0_2;

/**
 * MidiPlayHandler
 *  Holds the callbacks for events played, and for the start
 *  and stop of the midi player.
 */
public final class MidiPlayHandler {
    /**
     * May be null: it is the only callback not checked in the constructor or setter, and hashCode
     * and toString accept null here.
     */
    public o00Oo0_2<? super Integer, ? super OooOO0O_2, ? super OooOO0O_2, ? super Long, o00O00O_2> onEventPlayed;

    public o0OoOo0_2<? super Boolean, ? super Integer, o00O00O_2> onMidiStart;

    public OooOo_2<? super Boolean, o00O00O_2> onMidiStop;

    public MidiPlayHandler() {
        // Mask 7 sets all three bits, so every callback starts as its no-op default and the null
        // arguments are never used.
        this(null, null, null, 7, null);
    }

    /**
     * Shared stateless no-op used when bit 1 of the mask is set; one INSTANCE serves every
     * handler.
     */
    public static final class DefaultOnEventPlayed extends Oooo000_2 implements o00Oo0_2 {
        public static final DefaultOnEventPlayed INSTANCE = new DefaultOnEventPlayed();

        public DefaultOnEventPlayed() {
            super(4);
        }

        public final void onEventPlayed(int i, OooOO0O_2 first, OooOO0O_2 second, long j) {
        }

        @Override
        public Object OooOOO0(Object obj, Object obj2, Object obj3, Object obj4) {
            // Unboxing throws NullPointerException for a null first or fourth argument, and
            // ClassCastException for a non-Number.
            onEventPlayed(((Number) obj).intValue(), (OooOO0O_2) obj2, (OooOO0O_2) obj3, ((Number) obj4).longValue());
            return o00O00O_2.OooO00o;
        }
    }

    /**
     * Shared no-op default for bit 2; a null Boolean or Integer argument throws when unboxed.
     */
    public static final class DefaultOnMidiStart extends Oooo000_2 implements o0OoOo0_2 {
        public static final DefaultOnMidiStart INSTANCE = new DefaultOnMidiStart();

        public DefaultOnMidiStart() {
            super(2);
        }

        public final void onMidiStart(boolean flag, int instr) {
        }

        @Override
        public Object OooO0oO(Object obj, Object obj2) {
            onMidiStart(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
            return o00O00O_2.OooO00o;
        }
    }

    /**
     * Shared no-op default for bit 4; a null Boolean argument throws when unboxed.
     */
    public static final class DefaultOnMidiStop extends Oooo000_2 implements OooOo_2 {
        public static final DefaultOnMidiStop INSTANCE = new DefaultOnMidiStop();

        public DefaultOnMidiStop() {
            super(1);
        }

        public final void onMidiStop(boolean it) {
        }

        @Override
        public Object invoke(Object obj) {
            onMidiStop(((Boolean) obj).booleanValue());
            return o00O00O_2.OooO00o;
        }
    }

    // Each set bit of i replaces the matching argument with its default callback.
    public MidiPlayHandler(o00Oo0_2 function4, o0OoOo0_2 function2, OooOo_2 function1, int i, o00OO.OooOO0O_2 defaultConstructorMarker) {
        // Example: i = 6 keeps function4 and replaces function2 and function1;
        // defaultConstructorMarker is never read.
        this((i & 1) != 0 ? DefaultOnEventPlayed.INSTANCE : function4, (i & 2) != 0 ? DefaultOnMidiStart.INSTANCE : function2,
                (i & 4) != 0 ? DefaultOnMidiStop.INSTANCE : function1);
    }

    public MidiPlayHandler(o00Oo0_2<? super Integer, ? super OooOO0O_2, ? super OooOO0O_2, ? super Long, o00O00O_2> function4, o0OoOo0_2<? super Boolean, ? super Integer, o00O00O_2> function2, OooOo_2<? super Boolean, o00O00O_2> function1) {
        // onEventPlayed is not passed to this check, so only it may hold null.
        o00OO.OooOo_2.OooO0o(function2, "onMidiStart");
        o00OO.OooOo_2.OooO0o(function1, "onMidiStop");
        this.onEventPlayed = function4;
        this.onMidiStart = function2;
        this.onMidiStop = function1;
    }

    public final o00Oo0_2<Integer, OooOO0O_2, OooOO0O_2, Long, o00O00O_2> getOnEventPlayed() {
        return (o00Oo0_2) this.onEventPlayed;
    }

    public final o0OoOo0_2<Boolean, Integer, o00O00O_2> getOnMidiStart() {
        return (o0OoOo0_2) this.onMidiStart;
    }

    public final OooOo_2<Boolean, o00O00O_2> getOnMidiStop() {
        return (OooOo_2) this.onMidiStop;
    }

    public final void setOnEventPlayed(o00Oo0_2<? super Integer, ? super OooOO0O_2, ? super OooOO0O_2, ? super Long, o00O00O_2> function4) {
        this.onEventPlayed = function4;
    }

    public final void setOnMidiStart(o0OoOo0_2<? super Boolean, ? super Integer, o00O00O_2> function2) {
        o00OO.OooOo_2.OooO0o(function2, "<set-?>");
        this.onMidiStart = function2;
    }

    public final void setOnMidiStop(OooOo_2<? super Boolean, o00O00O_2> function1) {
        o00OO.OooOo_2.OooO0o(function1, "<set-?>");
        this.onMidiStop = function1;
    }

    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof MidiPlayHandler)) {
            return false;
        }
        MidiPlayHandler midiPlayHandler = (MidiPlayHandler) p0;
        // Callbacks compare by their own equals, so two handlers built with defaults share the
        // singletons and are equal.
        if (!o00OO.OooOo_2.OooO00o(this.onEventPlayed, midiPlayHandler.onEventPlayed)) {
            return false;
        }
        if (!o00OO.OooOo_2.OooO00o(this.onMidiStart, midiPlayHandler.onMidiStart)) {
            return false;
        }
        if (!o00OO.OooOo_2.OooO00o(this.onMidiStop, midiPlayHandler.onMidiStop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        o00Oo0_2<? super Integer, ? super OooOO0O_2, ? super OooOO0O_2, ? super Long, o00O00O_2> function4 = this.onEventPlayed;
        // Only onEventPlayed needs the null guard; the other two fields are dereferenced directly.
        return ((((function4 == null ? 0 : function4.hashCode()) * 31) + this.onMidiStart.hashCode()) * 31) + this.onMidiStop.hashCode();
    }

    @Override
    public String toString() {
        o00Oo0_2<? super Integer, ? super OooOO0O_2, ? super OooOO0O_2, ? super Long, o00O00O_2> function4 = this.onEventPlayed;
        o0OoOo0_2<? super Boolean, ? super Integer, o00O00O_2> function2 = this.onMidiStart;
        OooOo_2<? super Boolean, o00O00O_2> function1 = this.onMidiStop;
        return "MidiPlayHandler(onEventPlayed=" + function4 + ", onMidiStart=" + function2 + ", onMidiStop=" + function1 + ")";
    }
}
