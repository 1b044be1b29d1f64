/*
 * A closed set of singleton markers, each wrapping a fixed int: SizeModeFixed 0, SizeModeMatch 1,
 * SizeModeRatio 2 and SizeModeWrap 3. FileUtils tells them apart by comparing with each INSTANCE.
 * It maps Wrap to Downloads, Match to Movies, Fixed to Music and Ratio to Pictures.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 文件复制的目标公共目录
 */
public abstract class SizeMode {
    public SizeMode(int value) {
        this.value = value;
    }

    public SizeMode(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int value;


    /**
     * Music 目录
     */
    public static final class SizeModeFixed extends SizeMode {
        /**
         * Callers pass this shared object. equals is not overridden, so FileUtils matches only
         * INSTANCE and not a newly built SizeModeFixed.
         */
        public static final SizeModeFixed INSTANCE = new SizeModeFixed();

        public SizeModeFixed() {
            super(0, null);
        }
    }

    /**
     * Movies 目录
     */
    public static final class SizeModeMatch extends SizeMode {
        public static final SizeModeMatch INSTANCE = new SizeModeMatch();

        public SizeModeMatch() {
            super(1, null);
        }
    }

    /**
     * Download 目录
     */
    public static final class SizeModeWrap extends SizeMode {
        public static final SizeModeWrap INSTANCE = new SizeModeWrap();

        public SizeModeWrap() {
            super(3, null);
        }
    }

    /**
     * Pictures 目录
     */
    public static final class SizeModeRatio extends SizeMode {
        public static final SizeModeRatio INSTANCE = new SizeModeRatio();

        public SizeModeRatio() {
            super(2, null);
        }
    }
}
