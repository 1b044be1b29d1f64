/*
 * Lists view resource ids as int constants, each decimal value equal to the hexadecimal in its
 * field name, then gives some of them readable aliases. Declaration order is not ascending order,
 * and the VIEW_ID numbering follows declaration order, so reordering lines changes the position
 * each VIEW_ID number refers to. All values are compile-time constants that Java inlines into the
 * classes that read them.
 */
package app.resource;

public final class ViewIds {
    /**
     * First entry: 0x7f0700e1 equals 2131165409, and it is position 1, which VIEW_ID_001 aliases.
     */
    public static final int viewId7f0700e1 = 2131165409;
    /**
     * The a1 to a5 run sits around de after e1, so positions 2 to 5 and 7 hold lower values than
     * position 1.
     */
    public static final int viewId7f0700a1 = 2131165345;
    public static final int viewId7f0700a2 = 2131165346;
    public static final int viewId7f0700a3 = 2131165347;
    public static final int viewId7f0700a4 = 2131165348;
    public static final int viewId7f0700de = 2131165406;
    public static final int viewId7f0700a5 = 2131165349;
    public static final int viewId7f0700df = 2131165407;
    public static final int viewId7f0700e0 = 2131165408;
    public static final int viewId7f0700e2 = 2131165410;
    public static final int viewId7f0700e3 = 2131165411;
    public static final int viewId7f0700e4 = 2131165412;
    /**
     * Here e6 comes before e5, so VIEW_ID_013 is 0x7f0700e6 and VIEW_ID_014 is 0x7f0700e5; the
     * same swap recurs for ea/e9, eb/f0, ed/ec, f2/f1, f5/f4 and ff/fe.
     */
    public static final int viewId7f0700e6 = 2131165414;
    public static final int viewId7f0700e5 = 2131165413;
    public static final int viewId7f0700e7 = 2131165415;
    public static final int viewId7f0700e8 = 2131165416;
    public static final int viewId7f0700ea = 2131165418;
    public static final int viewId7f0700e9 = 2131165417;
    public static final int viewId7f0700eb = 2131165419;
    public static final int viewId7f0700f0 = 2131165424;
    public static final int viewId7f0700ed = 2131165421;
    public static final int viewId7f0700ec = 2131165420;
    public static final int viewId7f0700ee = 2131165422;
    public static final int viewId7f0700ef = 2131165423;
    public static final int viewId7f0700f2 = 2131165426;
    public static final int viewId7f0700f1 = 2131165425;
    public static final int viewId7f0700f3 = 2131165427;
    public static final int viewId7f0700f5 = 2131165429;
    public static final int viewId7f0700f4 = 2131165428;
    public static final int viewId7f0700f6 = 2131165430;
    public static final int viewId7f0700f7 = 2131165431;
    /**
     * Position 32 holds 0x7f07016f, far above its neighbours, and no VIEW_ID_032 alias refers to
     * it.
     */
    public static final int viewId7f07016f = 2131165551;
    /**
     * After that entry, fb comes before f8, f9 and fa, which is why VIEW_ID_033 is 0x7f0700fb.
     */
    public static final int viewId7f0700fb = 2131165435;
    public static final int viewId7f0700f8 = 2131165432;
    public static final int viewId7f0700f9 = 2131165433;
    public static final int viewId7f0700fa = 2131165434;
    public static final int viewId7f0700fc = 2131165436;
    public static final int viewId7f0700fd = 2131165437;
    public static final int viewId7f0700ff = 2131165439;
    public static final int viewId7f0700fe = 2131165438;
    public static final int viewId7f070100 = 2131165440;
    public static final int viewId7f070101 = 2131165441;
    /**
     * From here the 0x7f07017x and 0x7f07018x values carry no alias, but their positions 43 to 61
     * still count in the VIEW_ID numbering.
     */
    public static final int viewId7f070173 = 2131165555;
    public static final int viewId7f070171 = 2131165553;
    public static final int viewId7f070170 = 2131165552;
    public static final int viewId7f070172 = 2131165554;
    public static final int viewId7f070174 = 2131165556;
    public static final int viewId7f070176 = 2131165558;
    public static final int viewId7f070177 = 2131165559;
    public static final int viewId7f070178 = 2131165560;
    public static final int viewId7f070179 = 2131165561;
    public static final int viewId7f07017a = 2131165562;
    public static final int viewId7f07017b = 2131165563;
    public static final int viewId7f07017c = 2131165564;
    public static final int viewId7f07017d = 2131165565;
    public static final int viewId7f07017e = 2131165566;
    public static final int viewId7f07017f = 2131165567;
    public static final int viewId7f070181 = 2131165569;
    public static final int viewId7f070180 = 2131165568;
    public static final int viewId7f070182 = 2131165570;
    public static final int viewId7f070183 = 2131165571;
    /**
     * Position 62, aliased as VIEW_ID_062, jumps to 0x7f0701a3 ahead of the 0x7f07019x entries
     * that follow it.
     */
    public static final int viewId7f0701a3 = 2131165603;
    public static final int viewId7f07019a = 2131165594;
    public static final int viewId7f070197 = 2131165591;
    public static final int viewId7f070198 = 2131165592;
    public static final int viewId7f070199 = 2131165593;
    public static final int viewId7f07019c = 2131165596;
    public static final int viewId7f07019b = 2131165595;
    public static final int viewId7f07019d = 2131165597;
    public static final int viewId7f07019e = 2131165598;
    public static final int viewId7f07019f = 2131165599;
    public static final int viewId7f0701a1 = 2131165601;
    public static final int viewId7f0701a2 = 2131165602;
    /**
     * Positions 74 to 82 interleave the 0x7f0701cx ids with the chord ids: cb, c8, a8, c9, cc, a0,
     * aa, a9, ca.
     */
    public static final int viewId7f0701cb = 2131165643;
    public static final int viewId7f0701c8 = 2131165640;
    /**
     * Position 76 feeds chordBackground, so it has a name instead of a VIEW_ID_076 alias.
     */
    public static final int viewId7f0701a8 = 2131165608;
    public static final int viewId7f0701c9 = 2131165641;
    public static final int viewId7f0701cc = 2131165644;
    public static final int viewId7f0701a0 = 2131165600;
    /**
     * Positions 80 and 81 are the other two chord ids, declared in reverse of their numeric order.
     */
    public static final int viewId7f0701aa = 2131165610;
    public static final int viewId7f0701a9 = 2131165609;
    public static final int viewId7f0701ca = 2131165642;
    /**
     * The entries from position 83 (0x7f070196) to the end, spanning 0x7f070175 through the
     * 0x7f07018x values, have no alias in this class.
     */
    public static final int viewId7f070196 = 2131165590;
    public static final int viewId7f070175 = 2131165557;
    public static final int viewId7f070186 = 2131165574;
    public static final int viewId7f070187 = 2131165575;
    public static final int viewId7f070188 = 2131165576;
    public static final int viewId7f070189 = 2131165577;
    public static final int viewId7f07018d = 2131165581;
    public static final int viewId7f07018c = 2131165580;
    public static final int viewId7f07018a = 2131165578;
    public static final int viewId7f070195 = 2131165589;
    public static final int viewId7f070193 = 2131165587;
    public static final int viewId7f070191 = 2131165585;
    public static final int viewId7f070192 = 2131165586;
    public static final int viewId7f070184 = 2131165572;
    public static final int viewId7f07018e = 2131165582;
    public static final int viewId7f07018f = 2131165583;
    public static final int viewId7f070190 = 2131165584;
    public static final int viewId7f07018b = 2131165579;
    public static final int viewId7f070194 = 2131165588;
    public static final int viewId7f070185 = 2131165573;

    /**
     * Names the code reads. VIEW_ID_nnn is the nnn-th id declared above (drawable symbol_nnn); the chord
     * drawables take the run 0x7f0701a8-aa in name order. res/values/views_public.xml pins each to this number.
     */
    public static final int VIEW_ID_001 = viewId7f0700e1;
    /**
     * VIEW_ID_002 to VIEW_ID_031 follow declaration positions without a break, so VIEW_ID_013
     * resolves to 0x7f0700e6 rather than the numerically next id. Since an alias equals its source
     * value, one switch cannot list both as case labels.
     */
    public static final int VIEW_ID_002 = viewId7f0700a1;
    public static final int VIEW_ID_003 = viewId7f0700a2;
    public static final int VIEW_ID_004 = viewId7f0700a3;
    public static final int VIEW_ID_005 = viewId7f0700a4;
    public static final int VIEW_ID_006 = viewId7f0700de;
    public static final int VIEW_ID_007 = viewId7f0700a5;
    public static final int VIEW_ID_008 = viewId7f0700df;
    public static final int VIEW_ID_009 = viewId7f0700e0;
    public static final int VIEW_ID_010 = viewId7f0700e2;
    public static final int VIEW_ID_011 = viewId7f0700e3;
    public static final int VIEW_ID_012 = viewId7f0700e4;
    public static final int VIEW_ID_013 = viewId7f0700e6;
    public static final int VIEW_ID_014 = viewId7f0700e5;
    public static final int VIEW_ID_015 = viewId7f0700e7;
    public static final int VIEW_ID_016 = viewId7f0700e8;
    public static final int VIEW_ID_017 = viewId7f0700ea;
    public static final int VIEW_ID_018 = viewId7f0700e9;
    public static final int VIEW_ID_019 = viewId7f0700eb;
    public static final int VIEW_ID_020 = viewId7f0700f0;
    public static final int VIEW_ID_021 = viewId7f0700ed;
    public static final int VIEW_ID_022 = viewId7f0700ec;
    public static final int VIEW_ID_023 = viewId7f0700ee;
    public static final int VIEW_ID_024 = viewId7f0700ef;
    public static final int VIEW_ID_025 = viewId7f0700f2;
    public static final int VIEW_ID_026 = viewId7f0700f1;
    public static final int VIEW_ID_027 = viewId7f0700f3;
    public static final int VIEW_ID_028 = viewId7f0700f5;
    public static final int VIEW_ID_029 = viewId7f0700f4;
    public static final int VIEW_ID_030 = viewId7f0700f6;
    public static final int VIEW_ID_031 = viewId7f0700f7;
    /**
     * Numbering resumes at 033 because position 32 has no alias; VIEW_ID_033 through VIEW_ID_042
     * cover positions 33 to 42.
     */
    public static final int VIEW_ID_033 = viewId7f0700fb;
    public static final int VIEW_ID_034 = viewId7f0700f8;
    public static final int VIEW_ID_035 = viewId7f0700f9;
    public static final int VIEW_ID_036 = viewId7f0700fa;
    public static final int VIEW_ID_037 = viewId7f0700fc;
    public static final int VIEW_ID_038 = viewId7f0700fd;
    public static final int VIEW_ID_039 = viewId7f0700ff;
    public static final int VIEW_ID_040 = viewId7f0700fe;
    public static final int VIEW_ID_041 = viewId7f070100;
    public static final int VIEW_ID_042 = viewId7f070101;
    /**
     * VIEW_ID_062 is 0x7f0701a3, the entry declared right after 0x7f070183.
     */
    public static final int VIEW_ID_062 = viewId7f0701a3;
    /**
     * Besides 062, the VIEW_ID names past position 42 are positions 74, 75, 77, 78 and 82.
     */
    public static final int VIEW_ID_074 = viewId7f0701cb;
    public static final int VIEW_ID_075 = viewId7f0701c8;
    public static final int VIEW_ID_077 = viewId7f0701c9;
    public static final int VIEW_ID_078 = viewId7f0701cc;
    public static final int VIEW_ID_082 = viewId7f0701ca;
    /**
     * The chord names point into the same interleaved block, at positions 76, 81 and 80 in turn.
     */
    public static final int chordBackground = viewId7f0701a8;
    public static final int chordBackgroundSelected = viewId7f0701a9;
    public static final int chord_key_bg = viewId7f0701aa;
}
