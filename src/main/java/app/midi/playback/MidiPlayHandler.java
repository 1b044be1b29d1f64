/*
 * Holds three playback callbacks: one taking an int, two MidiEvents and a long, one taking a
 * Boolean and an int, and one taking a Boolean. Each default is a singleton that does nothing and
 * returns Unit. The masked constructor replaces selected arguments with these defaults, and the
 * no-argument constructor uses it to install all three. equals and hashCode compare the callback
 * objects themselves, so two handlers are equal only when they hold equal callbacks.
 */
package app.midi.playback;

import com.cyrilio.midiengine.event.MidiEvent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

/**
 * MidiPlayHandler
 *  Holds the callbacks for events played, and for the start
 *  and stop of the midi player.
 */
public final class MidiPlayHandler {
    /**
     * This callback may be null, because neither the three-argument constructor nor
     * setOnEventPlayed checks it.
     */
    public Function4<? super Integer, ? super MidiEvent, ? super MidiEvent, ? super Long, Unit> onEventPlayed;

    public Function2<? super Boolean, ? super Integer, Unit> onMidiStart;

    public Function1<? super Boolean, Unit> onMidiStop;

    public MidiPlayHandler() {
        // Mask 7 sets bits 1, 2 and 4, so all three nulls passed here are replaced by the default
        // callbacks.
        this(null, null, null, 7, null);
    }

    /**
     * Callback that ignores the played event. super(4) records an arity of four for the Lambda.
     */
    public static final class DefaultOnEventPlayed extends Lambda implements Function4 {
        public static final DefaultOnEventPlayed INSTANCE = new DefaultOnEventPlayed();

        public DefaultOnEventPlayed() {
            super(4);
        }

        public final void onEventPlayed(int i, MidiEvent first, MidiEvent second, long j) {
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            // The first and fourth arguments are unboxed through Number, so any boxed numeric type
            // works. The middle two are cast to MidiEvent.
            onEventPlayed(((Number) obj).intValue(), (MidiEvent) obj2, (MidiEvent) obj3, ((Number) obj4).longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Start callback that ignores its flag and int and has an arity of two.
     */
    public static final class DefaultOnMidiStart extends Lambda implements Function2 {
        public static final DefaultOnMidiStart INSTANCE = new DefaultOnMidiStart();

        public DefaultOnMidiStart() {
            super(2);
        }

        public final void onMidiStart(boolean flag, int instr) {
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            onMidiStart(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Stop callback that ignores its flag and has an arity of one.
     */
    public static final class DefaultOnMidiStop extends Lambda implements Function1 {
        public static final DefaultOnMidiStop INSTANCE = new DefaultOnMidiStop();

        public DefaultOnMidiStop() {
            super(1);
        }

        public final void onMidiStop(boolean it) {
        }

        @Override
        public Object invoke(Object obj) {
            onMidiStop(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    // Each set bit of i replaces the matching argument with its default callback.
    public MidiPlayHandler(Function4 function4, Function2 function2, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps function4 and function1 and replaces only function2 with
        // DefaultOnMidiStart.INSTANCE. The marker argument is never read.
        this((i & 1) != 0 ? DefaultOnEventPlayed.INSTANCE : function4, (i & 2) != 0 ? DefaultOnMidiStart.INSTANCE : function2,
                (i & 4) != 0 ? DefaultOnMidiStop.INSTANCE : function1);
    }

    public MidiPlayHandler(Function4<? super Integer, ? super MidiEvent, ? super MidiEvent, ? super Long, Unit> function4, Function2<? super Boolean, ? super Integer, Unit> function2, Function1<? super Boolean, Unit> function1) {
        // The start and stop callbacks are rejected when null, and the exception names the
        // parameter. onEventPlayed is stored without a check.
        Intrinsics.checkNotNullParameter(function2, "onMidiStart");
        Intrinsics.checkNotNullParameter(function1, "onMidiStop");
        this.onEventPlayed = function4;
        this.onMidiStart = function2;
        this.onMidiStop = function1;
    }

    public final Function4<Integer, MidiEvent, MidiEvent, Long, Unit> getOnEventPlayed() {
        // This is a raw cast to the exact generic type, so no element types are checked at run
        // time.
        return (Function4) this.onEventPlayed;
    }

    public final Function2<Boolean, Integer, Unit> getOnMidiStart() {
        return (Function2) this.onMidiStart;
    }

    public final Function1<Boolean, Unit> getOnMidiStop() {
        return (Function1) this.onMidiStop;
    }

    public final void setOnEventPlayed(Function4<? super Integer, ? super MidiEvent, ? super MidiEvent, ? super Long, Unit> function4) {
        this.onEventPlayed = function4;
    }

    public final void setOnMidiStart(Function2<? super Boolean, ? super Integer, Unit> function2) {
        // "<set-?>" is the parameter name reported in the exception if null is passed.
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onMidiStart = function2;
    }

    public final void setOnMidiStop(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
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
        // Intrinsics.areEqual accepts nulls, so two handlers whose onEventPlayed is null still
        // match when the other two callbacks are equal.
        if (!Intrinsics.areEqual(this.onEventPlayed, midiPlayHandler.onEventPlayed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onMidiStart, midiPlayHandler.onMidiStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onMidiStop, midiPlayHandler.onMidiStop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function4<? super Integer, ? super MidiEvent, ? super MidiEvent, ? super Long, Unit> function4 = this.onEventPlayed;
        // The three callback hashes are combined with multiplier 31. Only onEventPlayed is guarded
        // against null, and a null counts as 0.
        return ((((function4 == null ? 0 : function4.hashCode()) * 31) + this.onMidiStart.hashCode()) * 31) + this.onMidiStop.hashCode();
    }

    @Override
    public String toString() {
        Function4<? super Integer, ? super MidiEvent, ? super MidiEvent, ? super Long, Unit> function4 = this.onEventPlayed;
        Function2<? super Boolean, ? super Integer, Unit> function2 = this.onMidiStart;
        Function1<? super Boolean, Unit> function1 = this.onMidiStop;
        return "MidiPlayHandler(onEventPlayed=" + function4 + ", onMidiStart=" + function2 + ", onMidiStop=" + function1 + ")";
    }
}
