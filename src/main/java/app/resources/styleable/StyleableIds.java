/*
 * Holds ascending arrays of int ids and int position constants that are used together: a caller
 * passes one array to request a set of attribute values, then reads one value by passing a
 * position into the result it gets back. Nothing in the class ties a position constant to an
 * array, so the pairing lives entirely in the calling code, and a position means something only
 * for the array it was chosen for. There are no methods and no state beyond these static finals,
 * so no call order applies. The arrays are shared objects: final fixes each reference, not the
 * elements, so contents must be treated as read-only by every user.
 */
package app.resources.styleable;

/**
 * Attribute id arrays for styled views, together with the index constants
 * used to read single attributes out of the obtained typed arrays.
 */
public final class StyleableIds {
    /**
     * Twenty-nine ids in ascending order. A value read back is addressed by its position here, not
     * by the id itself: 2130903443 sits at position 12, so reading it takes the constant 12, while
     * the same id sits at position 0 in ATTRS_046, 1 in ATTRS_047 and 2 in ATTRS_022. Inserting or
     * removing an entry shifts all later positions and silently changes what the matching
     * constants read.
     */
    public static final int[] ATTRS_001 = {
    2130903108,
    2130903115,
    2130903116,
    2130903348,
    2130903349,
    2130903350,
    2130903351,
    2130903352,
    2130903353,
    2130903392,
    2130903411,
    2130903412,
    2130903443,
    2130903561,
    2130903569,
    2130903575,
    2130903576,
    2130903580,
    2130903597,
    2130903620,
    2130903743,
    2130903871,
    2130903920,
    2130903927,
    2130903928,
    2130904047,
    2130904051,
    2130904183,
    2130904197
    };
    /**
     * Positions 0, 1 and 2 address the first three slots of whatever array the caller used;
     * against ATTRS_001 they read 2130903108, 2130903115 and 2130903116. Each constant here is a
     * compile-time constant, so its value is copied into the classes that use it, and a change
     * takes effect there only after they are recompiled.
     */
    public static final int INDEX_001 = 0;
    public static final int INDEX_002 = 1;
    public static final int INDEX_003 = 2;
    /**
     * The values restart at 0 and run out of numeric order (0, 2, 1, 3, 5, 4, ...), so the number
     * in a constant's name says nothing about its value; read the value itself before reusing a
     * constant for another position.
     */
    public static final int INDEX_004 = 0;
    public static final int INDEX_005 = 2;
    public static final int INDEX_006 = 1;
    public static final int INDEX_007 = 3;
    public static final int INDEX_008 = 5;
    public static final int INDEX_009 = 4;
    public static final int INDEX_010 = 6;
    public static final int INDEX_011 = 7;
    /**
     * Value 18 needs an array of at least 19 entries; against ATTRS_001 it reads position 18,
     * which holds 2130903597.
     */
    public static final int INDEX_012 = 18;
    public static final int INDEX_013 = 11;
    public static final int INDEX_014 = 8;
    public static final int INDEX_015 = 9;
    public static final int INDEX_016 = 10;
    public static final int INDEX_017 = 12;
    public static final int INDEX_018 = 13;
    public static final int INDEX_019 = 15;
    public static final int INDEX_020 = 14;
    public static final int INDEX_021 = 16;
    public static final int INDEX_022 = 17;
    public static final int INDEX_023 = 20;
    public static final int INDEX_024 = 19;
    public static final int INDEX_025 = 21;
    /**
     * A one-entry array: the result it yields has a single slot, so position 0 is its only valid
     * index, and larger constants such as 18 above point past its end.
     */
    public static final int[] ATTRS_002 = {
    16842931
    };
    /**
     * Also a single slot; its id 16843071 appears elsewhere at position 3 of ATTRS_132 and
     * position 11 of ATTRS_038, so each of those arrays needs its own constant to reach it.
     */
    public static final int[] ATTRS_003 = {
    16843071
    };
    /**
     * Empty: requesting with it asks for no attributes and leaves no readable position, so no
     * index constant can be used with the result.
     */
    public static final int[] ATTRS_004 = {
    };
    /**
     * Six ascending ids that start with the same two as ATTRS_001 (2130903108, 2130903115) and
     * also share 2130903561, 2130904051 and 2130904197 with it, but at other positions: 2130904197
     * is position 5 here and 28 there, and 2130903561 is 3 here and 13 there.
     */
    public static final int[] ATTRS_005 = {
    2130903108,
    2130903115,
    2130903264,
    2130903561,
    2130904051,
    2130904197
    };
    /**
     * Values 0 to 5 line up one to one with the six slots of a six-entry array such as ATTRS_005;
     * adding a seventh id there would need a new constant 6.
     */
    public static final int INDEX_026 = 0;
    public static final int INDEX_027 = 1;
    public static final int INDEX_028 = 2;
    public static final int INDEX_029 = 3;
    public static final int INDEX_030 = 4;
    public static final int INDEX_031 = 5;
    /**
     * Two ids, so 0 and 1 are its only valid positions; the 6 and 7 declared next fit only arrays
     * of at least seven and eight entries.
     */
    public static final int[] ATTRS_006 = {
    2130903470,
    2130903603
    };
    public static final int INDEX_032 = 6;
    public static final int INDEX_033 = 7;
    /**
     * Eight ids: one from the lower numeric range first, then seven from the higher range, which
     * keeps the ascending order seen in the neighbouring arrays; a lower-range id placed after a
     * higher one would break that order.
     */
    public static final int[] ATTRS_007 = {
    16842994,
    2130903181,
    2130903184,
    2130903732,
    2130903733,
    2130903867,
    2130903990,
    2130903998
    };
    public static final int INDEX_034 = 8;
    public static final int INDEX_035 = 10;
    public static final int INDEX_036 = 9;
    public static final int INDEX_037 = 11;
    public static final int INDEX_038 = 12;
    /**
     * Same value as INDEX_038: two names for position 12. Java allows this since each is just a
     * number, but if one of them is later changed alone, code using the other keeps reading the
     * old position.
     */
    public static final int INDEX_039 = 12;
    public static final int INDEX_040 = 2;
    /**
     * Same six ids in the same order as ATTRS_123. They are separate array objects, so a write to
     * one is not seen through the other, while a position read from either yields the same id.
     */
    public static final int[] ATTRS_008 = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
    };
    /**
     * Position 41 needs an array of at least 42 entries, such as ATTRS_019 (127 entries) or
     * ATTRS_038 (124); a six-entry array like ATTRS_008 has no position 41.
     */
    public static final int INDEX_041 = 41;
    /**
     * 16843161 is position 1 here, position 0 in ATTRS_010 and the sole entry of ATTRS_124,
     * another case where one id needs a different position per array.
     */
    public static final int[] ATTRS_009 = {
    16842960,
    16843161
    };
    public static final int INDEX_042 = 16;
    public static final int[] ATTRS_010 = {
    16843161,
    16843849,
    16843850,
    16843851
    };
    /**
     * Nine ids: three from the lower range followed by six from the higher. Position 7 holds
     * 2130903723 and position 8, holding 2130904037, is the last valid index.
     */
    public static final int[] ATTRS_011 = {
    16842964,
    16843919,
    16844096,
    2130903443,
    2130903471,
    2130903721,
    2130903722,
    2130903723,
    2130904037
    };
    public static final int INDEX_043 = 7;
    /**
     * Four ids, so positions 0 to 3; the 4, 5 and 6 declared next need arrays with at least five,
     * six and seven entries.
     */
    public static final int[] ATTRS_012 = {
    2130904028,
    2130904029,
    2130904033,
    2130904034
    };
    public static final int INDEX_044 = 4;
    public static final int INDEX_045 = 5;
    public static final int INDEX_046 = 6;
    /**
     * Three consecutive ids, so here position equals id minus 2130903717: 2130903719 is at
     * position 2.
     */
    public static final int[] ATTRS_013 = {
    2130903717,
    2130903718,
    2130903719
    };
    /**
     * A second empty array with the same rule as ATTRS_004. It is a distinct object from
     * ATTRS_004, so a reference comparison tells them apart although both have length 0.
     */
    public static final int[] ATTRS_014 = {
    };
    public static final int[] ATTRS_015 = {
    16843033,
    2130904017,
    2130904180,
    2130904181
    };
    /**
     * Declared as 9, 8, 10; the order of declaration has no effect on values, and each constant
     * stands alone.
     */
    public static final int INDEX_047 = 9;
    public static final int INDEX_048 = 8;
    public static final int INDEX_049 = 10;
    public static final int[] ATTRS_016 = {
    16843074,
    2130904174,
    2130904175,
    2130904176
    };
    public static final int INDEX_050 = 11;
    public static final int INDEX_051 = 12;
    /**
     * Seven ids, all from the lower numeric range; 16842804 at position 0 is also position 0 of
     * ATTRS_018, ATTRS_029, ATTRS_086, ATTRS_113, ATTRS_114, ATTRS_133 and ATTRS_135, so constant
     * 0 reads that same id from each of them.
     */
    public static final int[] ATTRS_017 = {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
    };
    /**
     * Values 14 to 30 need arrays of at least 15 to 31 entries, such as ATTRS_029 (42 entries) or
     * ATTRS_019.
     */
    public static final int INDEX_052 = 14;
    public static final int INDEX_053 = 15;
    public static final int INDEX_054 = 23;
    public static final int INDEX_055 = 20;
    public static final int INDEX_056 = 17;
    public static final int INDEX_057 = 21;
    public static final int INDEX_058 = 25;
    public static final int INDEX_059 = 24;
    public static final int INDEX_060 = 26;
    public static final int INDEX_061 = 27;
    public static final int INDEX_062 = 29;
    public static final int INDEX_063 = 28;
    public static final int INDEX_064 = 30;
    /**
     * Twenty-two ids; 2130903548 sits at position 17 here, at 13 in ATTRS_130 and at 7 in
     * ATTRS_053, so a constant chosen for one of them reads a different id from the others.
     */
    public static final int[] ATTRS_018 = {
    16842804,
    2130903102,
    2130903103,
    2130903104,
    2130903105,
    2130903106,
    2130903424,
    2130903425,
    2130903426,
    2130903427,
    2130903429,
    2130903430,
    2130903431,
    2130903432,
    2130903447,
    2130903503,
    2130903539,
    2130903548,
    2130903646,
    2130903725,
    2130904093,
    2130904148
    };
    /**
     * Value 34 reads the 35th slot; arrays here long enough include ATTRS_019, ATTRS_029,
     * ATTRS_038, ATTRS_039, ATTRS_041, ATTRS_066, ATTRS_101 and ATTRS_132.
     */
    public static final int INDEX_065 = 13;
    public static final int INDEX_066 = 34;
    public static final int INDEX_067 = 31;
    public static final int INDEX_068 = 32;
    public static final int INDEX_069 = 33;
    /**
     * At 127 entries the longest array in the class. Long arrays make positions fragile: inserting
     * one id near the front moves up to 126 later entries, and each constant aimed at them would
     * have to grow by one.
     */
    public static final int[] ATTRS_019 = {
    16842839,
    16842926,
    2130903042,
    2130903043,
    2130903044,
    2130903045,
    2130903046,
    2130903047,
    2130903048,
    2130903049,
    2130903050,
    2130903051,
    2130903052,
    2130903053,
    2130903054,
    2130903056,
    2130903057,
    2130903058,
    2130903059,
    2130903060,
    2130903061,
    2130903062,
    2130903063,
    2130903064,
    2130903065,
    2130903066,
    2130903067,
    2130903068,
    2130903069,
    2130903070,
    2130903071,
    2130903072,
    2130903073,
    2130903074,
    2130903078,
    2130903080,
    2130903081,
    2130903082,
    2130903083,
    2130903100,
    2130903154,
    2130903173,
    2130903174,
    2130903175,
    2130903176,
    2130903177,
    2130903185,
    2130903186,
    2130903212,
    2130903223,
    2130903277,
    2130903278,
    2130903279,
    2130903281,
    2130903282,
    2130903283,
    2130903284,
    2130903309,
    2130903311,
    2130903332,
    2130903363,
    2130903408,
    2130903409,
    2130903410,
    2130903414,
    2130903419,
    2130903436,
    2130903437,
    2130903440,
    2130903441,
    2130903442,
    2130903575,
    2130903591,
    2130903728,
    2130903729,
    2130903730,
    2130903731,
    2130903734,
    2130903735,
    2130903736,
    2130903737,
    2130903738,
    2130903739,
    2130903740,
    2130903741,
    2130903742,
    2130903897,
    2130903898,
    2130903899,
    2130903919,
    2130903921,
    2130903935,
    2130903937,
    2130903938,
    2130903939,
    2130903963,
    2130903964,
    2130903965,
    2130903966,
    2130904009,
    2130904010,
    2130904058,
    2130904116,
    2130904118,
    2130904119,
    2130904120,
    2130904122,
    2130904123,
    2130904124,
    2130904125,
    2130904136,
    2130904137,
    2130904200,
    2130904201,
    2130904203,
    2130904204,
    2130904241,
    2130904262,
    2130904263,
    2130904264,
    2130904265,
    2130904266,
    2130904267,
    2130904268,
    2130904269,
    2130904270,
    2130904271
    };
    /**
     * Values between 18 and 40 fall well inside a 127-entry array such as ATTRS_019 but past the
     * end of most of the short arrays around them.
     */
    public static final int INDEX_070 = 19;
    public static final int INDEX_071 = 35;
    public static final int INDEX_072 = 36;
    public static final int INDEX_073 = 37;
    public static final int INDEX_074 = 18;
    public static final int INDEX_075 = 39;
    public static final int INDEX_076 = 40;
    /**
     * Twenty-two ids; fifteen of its first sixteen run almost consecutively from 2130903119 to
     * 2130903133, with 2130903124 absent, so from position 6 on the position is one less than the
     * id's offset from 2130903119.
     */
    public static final int[] ATTRS_020 = {
    2130903109,
    2130903119,
    2130903120,
    2130903121,
    2130903122,
    2130903123,
    2130903125,
    2130903126,
    2130903127,
    2130903128,
    2130903129,
    2130903130,
    2130903131,
    2130903132,
    2130903133,
    2130903577,
    2130903578,
    2130903799,
    2130903877,
    2130903879,
    2130904239,
    2130904240
    };
    /**
     * Positions 2, 0 and 1 cover the first three slots of any array with at least three entries.
     */
    public static final int INDEX_077 = 2;
    public static final int INDEX_078 = 0;
    public static final int INDEX_079 = 1;
    /**
     * Nine ids; constant 22 declared next needs at least 23 entries, more than this array holds.
     */
    public static final int[] ATTRS_021 = {
    16843065,
    2130903566,
    2130903598,
    2130903811,
    2130903983,
    2130903985,
    2130904212,
    2130904215,
    2130904220
    };
    public static final int INDEX_080 = 1;
    public static final int INDEX_081 = 22;
    public static final int INDEX_082 = 3;
    /**
     * Seventeen ids; 2130903443 sits at position 2 here, matching the pattern noted at ATTRS_001
     * that its position differs from array to array.
     */
    public static final int[] ATTRS_022 = {
    2130903079,
    2130903117,
    2130903443,
    2130903489,
    2130903490,
    2130903491,
    2130903492,
    2130903493,
    2130903494,
    2130903495,
    2130903570,
    2130903807,
    2130903870,
    2130903890,
    2130903892,
    2130903893,
    2130903949
    };
    public static final int INDEX_083 = 1;
    /**
     * Three ids; 16843072 at position 0 here is position 1 in ATTRS_027 and in ATTRS_134.
     */
    public static final int[] ATTRS_023 = {
    16843072,
    2130903338,
    2130903614
    };
    public static final int INDEX_084 = 0;
    /**
     * Twenty-four ids. Positions 14 to 20 hold the seven ids of ATTRS_060 in the same order, so
     * reading one of those ids here takes its ATTRS_060 position plus 14: 2130903896 is 6 there
     * and 20 here.
     */
    public static final int[] ATTRS_024 = {
    16843039,
    16843040,
    16843840,
    2130903117,
    2130903140,
    2130903141,
    2130903142,
    2130903143,
    2130903144,
    2130903146,
    2130903147,
    2130903148,
    2130903149,
    2130903555,
    2130903748,
    2130903749,
    2130903750,
    2130903890,
    2130903892,
    2130903893,
    2130903896,
    2130903970,
    2130903978,
    2130903982
    };
    public static final int INDEX_085 = 0;
    /**
     * One id, so only position 0 is readable.
     */
    public static final int[] ATTRS_025 = {
    2130903084
    };
    public static final int INDEX_086 = 0;
    public static final int[] ATTRS_026 = {
    2130903934,
    2130903981
    };
    public static final int INDEX_087 = 0;
    public static final int INDEX_088 = 1;
    /**
     * Thirteen ids. Its positions 8 to 12 hold 2130903354, 355, 357, 358 and 360, which sit at
     * positions 0, 1, 3, 4 and 6 in ATTRS_116, because ATTRS_116 also holds 2130903356 and
     * 2130903359 between them.
     */
    public static final int[] ATTRS_027 = {
    16843071,
    16843072,
    2130903189,
    2130903190,
    2130903191,
    2130903193,
    2130903194,
    2130903195,
    2130903354,
    2130903355,
    2130903357,
    2130903358,
    2130903360
    };
    public static final int INDEX_089 = 0;
    public static final int INDEX_090 = 1;
    public static final int INDEX_091 = 2;
    public static final int[] ATTRS_028 = {
    16843016,
    2130903209,
    2130903210,
    2130903211
    };
    /**
     * Position 10 needs at least 11 entries, beyond the four of ATTRS_028.
     */
    public static final int INDEX_092 = 10;
    public static final int INDEX_093 = 1;
    public static final int INDEX_094 = 3;
    /**
     * Forty-two ids, seven from the lower range and thirty-five from the higher; positions 0 to 41
     * are valid.
     */
    public static final int[] ATTRS_029 = {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130903215,
    2130903216,
    2130903220,
    2130903221,
    2130903224,
    2130903225,
    2130903226,
    2130903228,
    2130903229,
    2130903230,
    2130903231,
    2130903232,
    2130903233,
    2130903234,
    2130903239,
    2130903240,
    2130903241,
    2130903243,
    2130903257,
    2130903258,
    2130903259,
    2130903260,
    2130903261,
    2130903262,
    2130903263,
    2130903459,
    2130903567,
    2130903581,
    2130903585,
    2130903951,
    2130903970,
    2130903978,
    2130903987,
    2130904138,
    2130904153
    };
    public static final int[] ATTRS_030 = {
    2130903214,
    2130903235,
    2130903236,
    2130903237,
    2130903967,
    2130903999,
    2130904000
    };
    public static final int INDEX_095 = 0;
    public static final int[] ATTRS_031 = {
    2130903599,
    2130903601,
    2130903602
    };
    public static final int INDEX_096 = 2;
    public static final int[] ATTRS_032 = {
    2130903253,
    2130903256
    };
    public static final int INDEX_097 = 4;
    public static final int[] ATTRS_033 = {
    2130903254,
    2130903779,
    2130903968
    };
    public static final int INDEX_098 = 5;
    public static final int INDEX_099 = 7;
    public static final int INDEX_100 = 6;
    /**
     * The comma after the last id is allowed in a Java array initialiser and adds no element, so
     * the array holds 24 ids and its last valid position is 23.
     */
    public static final int[] ATTRS_034 = {
    2130903268,
    2130903269,
    2130903270,
    2130903361,
    2130903473,
    2130903474,
    2130903475,
    2130903476,
    2130903477,
    2130903478,
    2130903479,
    2130903480,
    2130903488,
    2130903550,
    2130903802,
    2130903957,
    2130903959,
    2130904038,
    2130904183,
    2130904185,
    2130904186,
    2130904193,
    2130904196,
    2130904199,
    };
    public static final int INDEX_101 = 8;
    public static final int INDEX_102 = 15;
    public static final int INDEX_103 = 12;
    public static final int INDEX_104 = 11;
    public static final int INDEX_105 = 13;
    public static final int INDEX_106 = 14;
    public static final int INDEX_107 = 19;
    /**
     * Same value, 15, as INDEX_102 two lines above; both names reach one slot and must be changed
     * together if that slot moves.
     */
    public static final int INDEX_108 = 15;
    public static final int INDEX_109 = 20;
    public static final int INDEX_110 = 21;
    public static final int[] ATTRS_035 = {
    2130903655,
    2130903656
    };
    public static final int INDEX_111 = 1;
    public static final int INDEX_112 = 2;
    public static final int INDEX_113 = 3;
    public static final int[] ATTRS_036 = {
    16843173,
    16843551,
    16844359,
    2130903085,
    2130903642
    };
    public static final int INDEX_114 = 6;
    /**
     * Four ids shared in part with ATTRS_079: 16843015 and 2130903178 sit at 0 and 1 in both, but
     * 2130903187 is position 2 here, 5 there and 0 in ATTRS_082.
     */
    public static final int[] ATTRS_037 = {
    16843015,
    2130903178,
    2130903187,
    2130903188
    };
    public static final int INDEX_115 = 2;
    public static final int INDEX_116 = 3;
    public static final int INDEX_117 = 4;
    /**
     * One hundred twenty-four ids, in long runs shared with ATTRS_039, ATTRS_041 and ATTRS_066.
     * The shared ids do not sit at matching positions, because each array holds ids the others
     * lack; for example 2130903675 and 2130903698 are here but not in ATTRS_041.
     */
    public static final int[] ATTRS_038 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130903088,
    2130903091,
    2130903135,
    2130903136,
    2130903137,
    2130903208,
    2130903343,
    2130903344,
    2130903423,
    2130903519,
    2130903520,
    2130903521,
    2130903522,
    2130903523,
    2130903524,
    2130903525,
    2130903526,
    2130903527,
    2130903528,
    2130903529,
    2130903530,
    2130903531,
    2130903533,
    2130903534,
    2130903535,
    2130903536,
    2130903537,
    2130903557,
    2130903657,
    2130903658,
    2130903659,
    2130903660,
    2130903661,
    2130903662,
    2130903663,
    2130903664,
    2130903665,
    2130903666,
    2130903667,
    2130903668,
    2130903669,
    2130903670,
    2130903671,
    2130903672,
    2130903673,
    2130903674,
    2130903675,
    2130903676,
    2130903677,
    2130903678,
    2130903679,
    2130903680,
    2130903681,
    2130903682,
    2130903683,
    2130903684,
    2130903685,
    2130903686,
    2130903687,
    2130903688,
    2130903689,
    2130903690,
    2130903691,
    2130903692,
    2130903693,
    2130903694,
    2130903695,
    2130903696,
    2130903697,
    2130903698,
    2130903699,
    2130903700,
    2130903701,
    2130903702,
    2130903704,
    2130903705,
    2130903706,
    2130903707,
    2130903708,
    2130903709,
    2130903710,
    2130903711,
    2130903712,
    2130903715,
    2130903720,
    2130903861,
    2130903862,
    2130903905,
    2130903912,
    2130903917,
    2130903929,
    2130903930,
    2130903931,
    2130904223,
    2130904225,
    2130904227,
    2130904246
    };
    /**
     * One hundred fifteen ids; its last id, 2130903720, sits at position 114. Because its leading
     * lower-range ids differ from ATTRS_038, the shared higher-range run begins at another offset,
     * so positions cannot be copied between the two.
     */
    public static final int[] ATTRS_039 = {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130903135,
    2130903136,
    2130903137,
    2130903208,
    2130903246,
    2130903247,
    2130903248,
    2130903249,
    2130903250,
    2130903340,
    2130903343,
    2130903344,
    2130903519,
    2130903520,
    2130903521,
    2130903522,
    2130903523,
    2130903524,
    2130903525,
    2130903526,
    2130903527,
    2130903528,
    2130903529,
    2130903530,
    2130903531,
    2130903533,
    2130903534,
    2130903535,
    2130903536,
    2130903537,
    2130903557,
    2130903649,
    2130903657,
    2130903658,
    2130903659,
    2130903660,
    2130903661,
    2130903662,
    2130903663,
    2130903664,
    2130903665,
    2130903666,
    2130903667,
    2130903668,
    2130903669,
    2130903670,
    2130903671,
    2130903672,
    2130903673,
    2130903674,
    2130903675,
    2130903676,
    2130903677,
    2130903678,
    2130903679,
    2130903680,
    2130903681,
    2130903682,
    2130903683,
    2130903684,
    2130903685,
    2130903686,
    2130903687,
    2130903688,
    2130903689,
    2130903690,
    2130903691,
    2130903692,
    2130903693,
    2130903694,
    2130903695,
    2130903696,
    2130903697,
    2130903698,
    2130903699,
    2130903700,
    2130903701,
    2130903702,
    2130903704,
    2130903705,
    2130903706,
    2130903707,
    2130903708,
    2130903709,
    2130903710,
    2130903711,
    2130903712,
    2130903715,
    2130903716,
    2130903720
    };
    public static final int[] ATTRS_040 = {
    2130903346,
    2130903916
    };
    /**
     * One hundred twenty-two ids. Compared with ATTRS_038 it adds 16843189, 16843190, 2130903339
     * and 2130903407 and drops ids such as 2130903675 and 2130903698, so each gap or insertion
     * moves the ids after it.
     */
    public static final int[] ATTRS_041 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130903088,
    2130903091,
    2130903135,
    2130903136,
    2130903137,
    2130903208,
    2130903339,
    2130903343,
    2130903344,
    2130903407,
    2130903423,
    2130903519,
    2130903520,
    2130903521,
    2130903522,
    2130903523,
    2130903524,
    2130903525,
    2130903526,
    2130903527,
    2130903528,
    2130903529,
    2130903530,
    2130903531,
    2130903533,
    2130903534,
    2130903535,
    2130903536,
    2130903537,
    2130903557,
    2130903657,
    2130903658,
    2130903659,
    2130903660,
    2130903661,
    2130903662,
    2130903663,
    2130903664,
    2130903665,
    2130903666,
    2130903667,
    2130903668,
    2130903669,
    2130903670,
    2130903671,
    2130903672,
    2130903673,
    2130903674,
    2130903676,
    2130903677,
    2130903678,
    2130903679,
    2130903680,
    2130903681,
    2130903682,
    2130903683,
    2130903684,
    2130903685,
    2130903686,
    2130903687,
    2130903688,
    2130903689,
    2130903690,
    2130903691,
    2130903692,
    2130903693,
    2130903694,
    2130903695,
    2130903696,
    2130903697,
    2130903699,
    2130903700,
    2130903701,
    2130903702,
    2130903704,
    2130903705,
    2130903706,
    2130903707,
    2130903708,
    2130903709,
    2130903710,
    2130903711,
    2130903712,
    2130903715,
    2130903720,
    2130903861,
    2130903862,
    2130903905,
    2130903912,
    2130903917,
    2130903931,
    2130904225,
    2130904227
    };
    public static final int[] ATTRS_042 = {
    2130903641,
    2130904036
    };
    /**
     * Position 7 needs at least eight entries; ATTRS_043 below has seven.
     */
    public static final int INDEX_118 = 7;
    /**
     * Seven ids beginning with 16842931, which is also the sole id of ATTRS_002 and position 0 of
     * ATTRS_068 and ATTRS_101.
     */
    public static final int[] ATTRS_043 = {
    16842931,
    2130903652,
    2130903653,
    2130903654,
    2130903703,
    2130903713,
    2130903714
    };
    public static final int INDEX_119 = 8;
    public static final int[] ATTRS_044 = {
    2130903098,
    2130903386,
    2130903387,
    2130903388,
    2130903389,
    2130903390,
    2130903391,
    2130903393,
    2130903394,
    2130903395,
    2130903809
    };
    public static final int INDEX_120 = 9;
    public static final int INDEX_121 = 0;
    public static final int[] ATTRS_045 = {
    2130903096,
    2130903097,
    2130903134,
    2130903276,
    2130903428,
    2130903554,
    2130904008,
    2130904159
    };
    public static final int INDEX_122 = 1;
    public static final int INDEX_123 = 3;
    public static final int INDEX_124 = 6;
    public static final int[] ATTRS_046 = {
    2130903443
    };
    /**
     * Seven ids; 2130903443 at position 1, as also noted at ATTRS_001.
     */
    public static final int[] ATTRS_047 = {
    2130903267,
    2130903443,
    2130903481,
    2130903482,
    2130903567,
    2130903987,
    2130903991
    };
    public static final int INDEX_125 = 3;
    public static final int INDEX_126 = 4;
    public static final int INDEX_127 = 5;
    public static final int INDEX_128 = 8;
    public static final int INDEX_129 = 7;
    /**
     * Two ids; its position-0 id, 2130903138, is the only id of ATTRS_050, so constant 0 reads the
     * same id from both arrays.
     */
    public static final int[] ATTRS_048 = {
    2130903138,
    2130903139
    };
    public static final int INDEX_130 = 9;
    public static final int INDEX_131 = 0;
    public static final int INDEX_132 = 1;
    public static final int[] ATTRS_049 = {
    16842766,
    2130903117,
    2130903118,
    2130903153,
    2130903443,
    2130903459,
    2130903496,
    2130903497,
    2130903567,
    2130903579,
    2130903801,
    2130903926,
    2130903951,
    2130903970,
    2130903978,
    2130903987,
    2130904235
    };
    public static final int INDEX_133 = 9;
    public static final int INDEX_134 = 6;
    public static final int INDEX_135 = 4;
    public static final int INDEX_136 = 7;
    public static final int[] ATTRS_050 = {
    2130903138
    };
    public static final int INDEX_137 = 10;
    public static final int[] ATTRS_051 = {
    2130903631,
    2130903726
    };
    public static final int INDEX_138 = 1;
    /**
     * Seven consecutive ids, so here the position equals id minus 2130903540: 2130903543 is at 3
     * and 2130903546 at 6, the last valid index.
     */
    public static final int[] ATTRS_052 = {
    2130903540,
    2130903541,
    2130903542,
    2130903543,
    2130903544,
    2130903545,
    2130903546
    };
    public static final int INDEX_139 = 0;
    public static final int[] ATTRS_053 = {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130903538,
    2130903547,
    2130903548,
    2130903549,
    2130904232
    };
    public static final int INDEX_140 = 0;
    public static final int INDEX_141 = 1;
    public static final int INDEX_142 = 2;
    public static final int[] ATTRS_054 = {
    16843017,
    16843264,
    2130903552
    };
    public static final int INDEX_143 = 16;
    /**
     * Three ids; ATTRS_056 below drops the middle one, so 16842961 is position 2 here but position
     * 1 there, while 16842755 stays at 0 in both.
     */
    public static final int[] ATTRS_055 = {
    16842755,
    16842960,
    16842961
    };
    public static final int INDEX_144 = 1;
    public static final int INDEX_145 = 0;
    public static final int INDEX_146 = 2;
    public static final int[] ATTRS_056 = {
    16842755,
    16842961
    };
    public static final int INDEX_147 = 0;
    public static final int INDEX_148 = 1;
    /**
     * Value 2 exceeds the last position, 1, of the two-entry ATTRS_056 and needs an array of at
     * least three entries such as ATTRS_055.
     */
    public static final int INDEX_149 = 2;
    /**
     * Twelve ids, all from the lower numeric range, so positions 0 to 11.
     */
    public static final int[] ATTRS_057 = {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
    };
    public static final int INDEX_150 = 0;
    public static final int INDEX_151 = 4;
    public static final int INDEX_152 = 3;
    public static final int[] ATTRS_058 = {
    16843173,
    16844052
    };
    public static final int INDEX_153 = 17;
    public static final int INDEX_154 = 1;
    public static final int INDEX_155 = 0;
    public static final int[] ATTRS_059 = {
    2130903087,
    2130903150,
    2130903172,
    2130903362,
    2130903383,
    2130903592,
    2130903593,
    2130903594,
    2130903595,
    2130903888,
    2130903953,
    2130903954,
    2130903955,
    2130904248
    };
    public static final int INDEX_156 = 2;
    public static final int INDEX_157 = 3;
    /**
     * Seven ids repeated at positions 14 to 20 of ATTRS_024; constants 5 and 6 below read
     * 2130903892 and 2130903896... more precisely 2130903893 and 2130903896 from this array.
     */
    public static final int[] ATTRS_060 = {
    2130903748,
    2130903749,
    2130903750,
    2130903890,
    2130903892,
    2130903893,
    2130903896
    };
    public static final int INDEX_158 = 5;
    public static final int INDEX_159 = 6;
    /**
     * Nineteen ids, positions 0 to 18. Its positions 1 to 11 hold the same ids as positions 0 to
     * 10 of ATTRS_136, so moving a read between the two means subtracting one.
     */
    public static final int[] ATTRS_061 = {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903385,
    2130903553,
    2130903861,
    2130903863,
    2130904223,
    2130904225,
    2130904227
    };
    public static final int INDEX_160 = 19;
    public static final int INDEX_161 = 12;
    public static final int INDEX_162 = 8;
    public static final int INDEX_163 = 7;
    public static final int INDEX_164 = 9;
    public static final int INDEX_165 = 10;
    public static final int INDEX_166 = 13;
    public static final int INDEX_167 = 14;
    public static final int INDEX_168 = 16;
    public static final int INDEX_169 = 15;
    public static final int INDEX_170 = 17;
    public static final int INDEX_171 = 18;
    /**
     * Twenty-one ids that match ATTRS_064 at positions 0 to 15 and then differ: position 16 holds
     * 2130904250 here but 2130904249 there, where 2130904250 has moved to 17.
     */
    public static final int[] ATTRS_062 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903385,
    2130903553,
    2130903861,
    2130903863,
    2130904225,
    2130904227,
    2130904250,
    2130904251,
    2130904252,
    2130904253,
    2130904254
    };
    public static final int INDEX_172 = 18;
    public static final int INDEX_173 = 21;
    public static final int INDEX_174 = 20;
    public static final int INDEX_175 = 22;
    public static final int INDEX_176 = 24;
    public static final int INDEX_177 = 23;
    public static final int INDEX_178 = 25;
    public static final int INDEX_179 = 26;
    public static final int INDEX_180 = 30;
    public static final int INDEX_181 = 27;
    public static final int INDEX_182 = 31;
    public static final int INDEX_183 = 32;
    public static final int INDEX_184 = 33;
    public static final int INDEX_185 = 34;
    /**
     * Twelve ids; constant 0 declared next reads 2130903385 from it.
     */
    public static final int[] ATTRS_063 = {
    2130903385,
    2130903423,
    2130903553,
    2130903639,
    2130903863,
    2130903905,
    2130903907,
    2130903908,
    2130903909,
    2130903910,
    2130904001,
    2130904225
    };
    public static final int INDEX_186 = 0;
    public static final int[] ATTRS_064 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903385,
    2130903553,
    2130903861,
    2130903863,
    2130904225,
    2130904227,
    2130904249,
    2130904250,
    2130904251,
    2130904252,
    2130904253
    };
    public static final int INDEX_187 = 0;
    /**
     * Thirteen ids; the 23 and 21 declared later need arrays of at least 24 and 22 entries.
     */
    public static final int[] ATTRS_065 = {
    2130903553,
    2130903863,
    2130903864,
    2130903865,
    2130903880,
    2130903882,
    2130903883,
    2130904229,
    2130904230,
    2130904231,
    2130904243,
    2130904244,
    2130904245
    };
    public static final int INDEX_188 = 0;
    public static final int INDEX_189 = 23;
    public static final int INDEX_190 = 21;
    /**
     * Seventy-six ids, positions 0 to 75; among the constants here, 66 is the largest that fits
     * it.
     */
    public static final int[] ATTRS_066 = {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130903135,
    2130903136,
    2130903137,
    2130903208,
    2130903343,
    2130903344,
    2130903557,
    2130903657,
    2130903658,
    2130903659,
    2130903660,
    2130903661,
    2130903662,
    2130903663,
    2130903664,
    2130903665,
    2130903666,
    2130903667,
    2130903668,
    2130903669,
    2130903670,
    2130903671,
    2130903672,
    2130903673,
    2130903674,
    2130903675,
    2130903676,
    2130903677,
    2130903678,
    2130903679,
    2130903680,
    2130903681,
    2130903682,
    2130903683,
    2130903684,
    2130903685,
    2130903686,
    2130903687,
    2130903688,
    2130903689,
    2130903690,
    2130903692,
    2130903693,
    2130903694,
    2130903695,
    2130903696,
    2130903697,
    2130903698,
    2130903699,
    2130903700,
    2130903701,
    2130903702,
    2130903704,
    2130903705,
    2130903706,
    2130903707,
    2130903708,
    2130903709,
    2130903710,
    2130903711,
    2130903712,
    2130903715,
    2130903720,
    2130903800,
    2130903804,
    2130903810,
    2130903814
    };
    public static final int INDEX_191 = 2;
    public static final int INDEX_192 = 3;
    public static final int INDEX_193 = 4;
    public static final int INDEX_194 = 5;
    public static final int INDEX_195 = 1;
    public static final int INDEX_196 = 6;
    public static final int INDEX_197 = 7;
    public static final int INDEX_198 = 8;
    public static final int[] ATTRS_067 = {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130903412,
    2130903417,
    2130903805,
    2130903986
    };
    public static final int INDEX_199 = 3;
    public static final int INDEX_200 = 2;
    public static final int INDEX_201 = 4;
    public static final int INDEX_202 = 5;
    public static final int[] ATTRS_068 = {
    16842931,
    16842996,
    16842997,
    16843137
    };
    public static final int INDEX_203 = 5;
    public static final int INDEX_204 = 6;
    public static final int INDEX_205 = 9;
    public static final int INDEX_206 = 8;
    public static final int[] ATTRS_069 = {
    2130903596,
    2130903600
    };
    public static final int INDEX_207 = 2;
    public static final int INDEX_208 = 1;
    public static final int INDEX_209 = 0;
    public static final int[] ATTRS_070 = {
    16843436,
    16843437
    };
    public static final int INDEX_210 = 3;
    /**
     * Four consecutive ids, so position equals id minus 2130903110.
     */
    public static final int[] ATTRS_071 = {
    2130903110,
    2130903111,
    2130903112,
    2130903113
    };
    public static final int INDEX_211 = 5;
    public static final int INDEX_212 = 4;
    /**
     * Six consecutive ids, position equals id minus 2130903751; the 6 and 9 that follow lie past
     * its last position, 5.
     */
    public static final int[] ATTRS_072 = {
    2130903751,
    2130903752,
    2130903753,
    2130903754,
    2130903755,
    2130903756
    };
    public static final int INDEX_213 = 6;
    public static final int INDEX_214 = 9;
    public static final int[] ATTRS_073 = {
    16843296,
    16843916,
    2130903994,
    2130903995,
    2130903996,
    2130903997
    };
    public static final int INDEX_215 = 0;
    /**
     * Same value, 0, as INDEX_215: both read the first slot of whatever array they are used with.
     */
    public static final int INDEX_216 = 0;
    public static final int[] ATTRS_074 = {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130903117,
    2130903118,
    2130903371,
    2130903443,
    2130903580,
    2130903582,
    2130903583,
    2130903584,
    2130903586,
    2130903587,
    2130903951,
    2130903970,
    2130903978,
    2130904039,
    2130904040,
    2130904198
    };
    public static final int INDEX_217 = 19;
    public static final int[] ATTRS_075 = {
    16842766,
    2130903213,
    2130903967,
    2130904000
    };
    public static final int INDEX_218 = 2;
    public static final int INDEX_219 = 1;
    public static final int[] ATTRS_076 = {
    16843277,
    2130903396,
    2130903397,
    2130903398,
    2130903399,
    2130903876,
    2130903936,
    2130904272,
    2130904273,
    2130904274
    };
    public static final int INDEX_220 = 3;
    public static final int INDEX_221 = 4;
    public static final int INDEX_222 = 5;
    public static final int INDEX_223 = 6;
    public static final int INDEX_224 = 7;
    public static final int INDEX_225 = 9;
    public static final int INDEX_226 = 8;
    /**
     * Ten ids; as in ATTRS_034, the trailing comma adds no element, so the last valid position is
     * 9.
     */
    public static final int[] ATTRS_077 = {
    16843191,
    16843192,
    16843193,
    16843194,
    2130903612,
    2130903624,
    2130903625,
    2130903632,
    2130903633,
    2130903637,
    };
    public static final int INDEX_227 = 10;
    public static final int INDEX_228 = 11;
    public static final int[] ATTRS_078 = {
    16843237,
    2130903192,
    2130903215,
    2130903217,
    2130903218,
    2130903219,
    2130903220,
    2130903951,
    2130903970,
    2130903978,
    2130904030,
    2130904039,
    2130904040
    };
    /**
     * Position 66 needs at least 67 entries; the arrays here that long are ATTRS_019, ATTRS_038,
     * ATTRS_039, ATTRS_041, ATTRS_066 and ATTRS_132.
     */
    public static final int INDEX_229 = 66;
    public static final int INDEX_230 = 25;
    public static final int INDEX_231 = 16;
    public static final int INDEX_232 = 13;
    public static final int INDEX_233 = 14;
    public static final int INDEX_234 = 15;
    public static final int INDEX_235 = 17;
    public static final int INDEX_236 = 19;
    public static final int INDEX_237 = 22;
    public static final int INDEX_238 = 21;
    public static final int INDEX_239 = 24;
    public static final int INDEX_240 = 1;
    public static final int INDEX_241 = 26;
    public static final int[] ATTRS_079 = {
    16843015,
    2130903178,
    2130903180,
    2130903182,
    2130903183,
    2130903187,
    2130903207,
    2130903222,
    2130903460,
    2130903467,
    2130904237
    };
    public static final int INDEX_242 = 0;
    public static final int[] ATTRS_080 = {
    2130904031,
    2130904032
    };
    public static final int INDEX_243 = 2;
    public static final int INDEX_244 = 3;
    public static final int[] ATTRS_081 = {
    2130903413,
    2130903415,
    2130903416,
    2130903418,
    2130903647
    };
    public static final int INDEX_245 = 4;
    public static final int INDEX_246 = 6;
    public static final int[] ATTRS_082 = {
    2130903187,
    2130904237
    };
    public static final int INDEX_247 = 7;
    public static final int INDEX_248 = 12;
    /**
     * This pair, 2130903970 then 2130903978, recurs side by side in many arrays at differing
     * positions: 13 and 14 in ATTRS_049, 8 and 9 in ATTRS_078, 7 and 8 in ATTRS_116, 6 and 7 in
     * ATTRS_117.
     */
    public static final int[] ATTRS_083 = {
    2130903970,
    2130903978
    };
    public static final int INDEX_249 = 4;
    public static final int[] ATTRS_084 = {
    2130904162,
    2130904163,
    2130904164,
    2130904216,
    2130904217,
    2130904218
    };
    public static final int INDEX_250 = 8;
    public static final int INDEX_251 = 9;
    public static final int INDEX_252 = 10;
    /**
     * Differs from ATTRS_086 only at position 0, so positions 1 and 2 read the same two ids from
     * either array.
     */
    public static final int[] ATTRS_085 = {
    16843958,
    16844159,
    2130903725
    };
    public static final int INDEX_253 = 14;
    public static final int[] ATTRS_086 = {
    16842804,
    16844159,
    2130903725
    };
    public static final int INDEX_254 = 2;
    public static final int[] ATTRS_087 = {
    2130903255,
    2130903640
    };
    public static final int INDEX_255 = 0;
    public static final int INDEX_256 = 2;
    public static final int[] ATTRS_088 = {
    2130903744,
    2130903746,
    2130903870,
    2130904048,
    2130904184
    };
    public static final int INDEX_257 = 1;
    public static final int INDEX_258 = 3;
    public static final int INDEX_259 = 4;
    public static final int[] ATTRS_089 = {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
    };
    public static final int INDEX_260 = 8;
    public static final int INDEX_261 = 6;
    public static final int INDEX_262 = 7;
    /**
     * Twenty-three ids beginning with three lower-range ids that also open ATTRS_089 at different
     * positions: 16842766 is 1 here and 0 there.
     */
    public static final int[] ATTRS_090 = {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130903055,
    2130903075,
    2130903077,
    2130903086,
    2130903347,
    2130903586,
    2130903587,
    2130903878,
    2130903984,
    2130904206
    };
    public static final int INDEX_263 = 10;
    public static final int INDEX_264 = 9;
    public static final int INDEX_265 = 11;
    public static final int INDEX_266 = 12;
    public static final int INDEX_267 = 13;
    public static final int INDEX_268 = 14;
    public static final int INDEX_269 = 19;
    public static final int INDEX_270 = 16;
    public static final int INDEX_271 = 17;
    public static final int INDEX_272 = 18;
    public static final int[] ATTRS_091 = {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130903925,
    2130904041
    };
    public static final int INDEX_273 = 23;
    public static final int INDEX_274 = 21;
    public static final int INDEX_275 = 24;
    public static final int INDEX_276 = 26;
    public static final int INDEX_277 = 25;
    public static final int INDEX_278 = 27;
    public static final int INDEX_279 = 20;
    public static final int INDEX_280 = 7;
    /**
     * Six consecutive ids, so position equals id minus 2130903815.
     */
    public static final int[] ATTRS_092 = {
    2130903815,
    2130903816,
    2130903817,
    2130903818,
    2130903819,
    2130903820
    };
    public static final int INDEX_281 = 32;
    public static final int INDEX_282 = 29;
    public static final int INDEX_283 = 28;
    public static final int INDEX_284 = 30;
    public static final int INDEX_285 = 31;
    public static final int INDEX_286 = 33;
    public static final int INDEX_287 = 34;
    public static final int INDEX_288 = 35;
    public static final int INDEX_289 = 37;
    public static final int INDEX_290 = 36;
    public static final int[] ATTRS_093 = {
    2130903088,
    2130903091,
    2130903423,
    2130903860,
    2130903862,
    2130903905,
    2130903929,
    2130903930,
    2130903931,
    2130904225
    };
    public static final int INDEX_291 = 39;
    public static final int INDEX_292 = 40;
    public static final int[] ATTRS_094 = {
    2130903881,
    2130903884
    };
    public static final int INDEX_293 = 46;
    public static final int INDEX_294 = 43;
    public static final int INDEX_295 = 44;
    public static final int INDEX_296 = 45;
    public static final int[] ATTRS_095 = {
    2130903094,
    2130903384,
    2130903649,
    2130903821,
    2130903861,
    2130903988
    };
    public static final int INDEX_297 = 48;
    public static final int INDEX_298 = 47;
    public static final int INDEX_299 = 50;
    public static final int[] ATTRS_096 = {
    2130903400,
    2130903650
    };
    public static final int INDEX_300 = 53;
    public static final int INDEX_301 = 51;
    public static final int[] ATTRS_097 = {
    2130904090,
    2130904091,
    2130904092
    };
    public static final int INDEX_302 = 54;
    public static final int INDEX_303 = 55;
    public static final int[] ATTRS_098 = {
    16843093,
    16843097,
    16843173,
    2130903747,
    2130903970
    };
    public static final int INDEX_304 = 57;
    public static final int INDEX_305 = 56;
    public static final int[] ATTRS_099 = {
    2130903117,
    2130903443,
    2130903610,
    2130903611,
    2130903616,
    2130903617,
    2130903621,
    2130903622,
    2130903623,
    2130903635,
    2130903636,
    2130903637,
    2130903645,
    2130903806
    };
    public static final int INDEX_306 = 49;
    public static final int INDEX_307 = 41;
    public static final int INDEX_308 = 4;
    public static final int[] ATTRS_100 = {
    2130903560,
    2130903619,
    2130903808,
    2130903890,
    2130903896
    };
    public static final int INDEX_309 = 58;
    public static final int INDEX_310 = 59;
    /**
     * Thirty-five ids, positions 0 to 34; its first entry, 16842931, matches the only id of
     * ATTRS_002.
     */
    public static final int[] ATTRS_101 = {
    16842931,
    16842964,
    16842973,
    16843039,
    2130903156,
    2130903415,
    2130903416,
    2130903434,
    2130903443,
    2130903560,
    2130903611,
    2130903613,
    2130903615,
    2130903616,
    2130903617,
    2130903618,
    2130903623,
    2130903624,
    2130903625,
    2130903626,
    2130903627,
    2130903628,
    2130903629,
    2130903630,
    2130903634,
    2130903637,
    2130903638,
    2130903806,
    2130903970,
    2130903978,
    2130904042,
    2130904043,
    2130904044,
    2130904045,
    2130904207
    };
    public static final int INDEX_311 = 63;
    public static final int INDEX_312 = 62;
    public static final int INDEX_313 = 64;
    public static final int INDEX_314 = 65;
    public static final int[] ATTRS_102 = {
    2130903252,
    2130904089
    };
    public static final int INDEX_315 = 67;
    public static final int INDEX_316 = 68;
    public static final int[] ATTRS_103 = {
    2130903099,
    2130903420,
    2130903421,
    2130903422,
    2130903724,
    2130903796,
    2130903803,
    2130903866,
    2130903874,
    2130903886,
    2130903952,
    2130904012,
    2130904013,
    2130904014,
    2130904015,
    2130904016,
    2130904208,
    2130904209,
    2130904210
    };
    public static final int INDEX_317 = 0;
    public static final int[] ATTRS_104 = {
    16843126,
    16843465,
    2130903887
    };
    public static final int INDEX_318 = 71;
    public static final int INDEX_319 = 0;
    public static final int[] ATTRS_105 = {
    2130904027
    };
    public static final int INDEX_320 = 1;
    public static final int[] ATTRS_106 = {
    16842972,
    16843551,
    2130903691,
    2130903861,
    2130904246
    };
    public static final int INDEX_321 = 13;
    /**
     * One id, 2130903779, which is position 1 of ATTRS_033.
     */
    public static final int[] ATTRS_107 = {
    2130903779
    };
    public static final int INDEX_322 = 2;
    public static final int[] ATTRS_108 = {
    2130903812,
    2130904238
    };
    public static final int INDEX_323 = 20;
    public static final int[] ATTRS_109 = {
    2130903889,
    2130903895
    };
    public static final int INDEX_324 = 18;
    public static final int INDEX_325 = 15;
    public static final int INDEX_326 = 8;
    public static final int INDEX_327 = 0;
    public static final int INDEX_328 = 5;
    public static final int INDEX_329 = 1;
    public static final int[] ATTRS_110 = {
    16842948,
    16842987,
    16842993,
    2130903498,
    2130903499,
    2130903500,
    2130903501,
    2130903502,
    2130903651,
    2130903950,
    2130904007,
    2130904018
    };
    public static final int INDEX_330 = 0;
    public static final int INDEX_331 = 38;
    public static final int[] ATTRS_111 = {
    2130903604
    };
    public static final int INDEX_332 = 5;
    public static final int[] ATTRS_112 = {
    2130903145
    };
    public static final int INDEX_333 = 1;
    public static final int[] ATTRS_113 = {
    16842804,
    16843087,
    16843088,
    2130903401,
    2130903403,
    2130903443,
    2130903551,
    2130903568,
    2130903870,
    2130904039,
    2130904040,
    2130904182
    };
    public static final int INDEX_334 = 23;
    public static final int[] ATTRS_114 = {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130903089,
    2130903090,
    2130903101,
    2130903257,
    2130903337,
    2130903402,
    2130903556,
    2130903560,
    2130903568,
    2130903588,
    2130903648,
    2130903932,
    2130903933,
    2130903960,
    2130903961,
    2130903962,
    2130904046,
    2130904055,
    2130904236,
    2130904247
    };
    public static final int INDEX_335 = 3;
    /**
     * Ten ids from 2130903366 to 2130903376 with 2130903371 absent, so the position is the offset
     * from 2130903366 up to 2130903370, then one less: 2130903372 is at 5.
     */
    public static final int[] ATTRS_115 = {
    2130903366,
    2130903367,
    2130903368,
    2130903369,
    2130903370,
    2130903372,
    2130903373,
    2130903374,
    2130903375,
    2130903376
    };
    /**
     * Eleven ids; seven consecutive ones at positions 0 to 6, then the recurring pair 2130903970
     * and 2130903978 at 7 and 8.
     */
    public static final int[] ATTRS_116 = {
    2130903354,
    2130903355,
    2130903356,
    2130903357,
    2130903358,
    2130903359,
    2130903360,
    2130903970,
    2130903978,
    2130904039,
    2130904040
    };
    public static final int[] ATTRS_117 = {
    16843039,
    16843040,
    16843840,
    2130903117,
    2130903140,
    2130903365,
    2130903970,
    2130903978
    };
    public static final int[] ATTRS_118 = {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130903558,
    2130903559,
    2130903643,
    2130903644,
    2130903813,
    2130904160,
    2130904161,
    2130904165,
    2130904166,
    2130904167,
    2130904171,
    2130904172,
    2130904173,
    2130904177,
    2130904178,
    2130904179,
    2130904212,
    2130904213,
    2130904214,
    2130904219
    };
    public static final int INDEX_336 = 20;
    public static final int[] ATTRS_119 = {
    2130904004,
    2130904005,
    2130904006
    };
    public static final int INDEX_337 = 9;
    public static final int[] ATTRS_120 = {
    16843039,
    2130903076,
    2130903092,
    2130903114,
    2130903117,
    2130903118,
    2130903443,
    2130903797,
    2130903970,
    2130903978
    };
    public static final int INDEX_338 = 11;
    public static final int[] ATTRS_121 = {
    16842930,
    16843126,
    16843131,
    16843362,
    2130903920
    };
    public static final int INDEX_339 = 2;
    public static final int INDEX_340 = 22;
    public static final int INDEX_341 = 16;
    public static final int[] ATTRS_122 = {
    16842960,
    2130903345
    };
    public static final int INDEX_342 = 1;
    /**
     * Same contents and order as ATTRS_008 but a separate object; the constants 69 and 0 declared
     * next do not fit within its six slots except 0.
     */
    public static final int[] ATTRS_123 = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
    };
    public static final int INDEX_343 = 69;
    public static final int INDEX_344 = 0;
    public static final int[] ATTRS_124 = {
    16843161
    };
    public static final int INDEX_345 = 52;
    public static final int INDEX_346 = 70;
    public static final int[] ATTRS_125 = {
    2130903404
    };
    public static final int INDEX_347 = 14;
    public static final int INDEX_348 = 42;
    public static final int[] ATTRS_126 = {
    16843044,
    16843045,
    16843074,
    2130903989,
    2130904011,
    2130904056,
    2130904057,
    2130904059,
    2130904168,
    2130904169,
    2130904170,
    2130904211,
    2130904221,
    2130904222
    };
    /**
     * One id, 2130904237, which is the last entry of ATTRS_079 (position 10) and of ATTRS_082
     * (position 1).
     */
    public static final int[] ATTRS_127 = {
    2130904237
    };
    public static final int[] ATTRS_128 = {
    16842754,
    16842994,
    16843087
    };
    /**
     * Twenty-seven ids from 2130904060 to 2130904088 with 2130904082 and 2130904085 absent; the
     * position equals the offset from 2130904060 up to 2130904081, one less up to 2130904084, then
     * two less, so 2130904083 is at 22 and 2130904088 at 26.
     */
    public static final int[] ATTRS_129 = {
    2130904060,
    2130904061,
    2130904062,
    2130904063,
    2130904064,
    2130904065,
    2130904066,
    2130904067,
    2130904068,
    2130904069,
    2130904070,
    2130904071,
    2130904072,
    2130904073,
    2130904074,
    2130904075,
    2130904076,
    2130904077,
    2130904078,
    2130904079,
    2130904080,
    2130904081,
    2130904083,
    2130904084,
    2130904086,
    2130904087,
    2130904088
    };
    public static final int INDEX_349 = 2;
    public static final int[] ATTRS_130 = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130903539,
    2130903548,
    2130904093,
    2130904148
    };
    public static final int[] ATTRS_131 = {
    2130904143
    };
    /**
     * Seventy-two ids, the fifth array here long enough for position 66; seven lower-range ids
     * open it.
     */
    public static final int[] ATTRS_132 = {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130903161,
    2130903162,
    2130903163,
    2130903164,
    2130903165,
    2130903166,
    2130903167,
    2130903168,
    2130903169,
    2130903170,
    2130903171,
    2130903377,
    2130903378,
    2130903379,
    2130903380,
    2130903381,
    2130903382,
    2130903449,
    2130903450,
    2130903451,
    2130903452,
    2130903453,
    2130903454,
    2130903455,
    2130903456,
    2130903461,
    2130903462,
    2130903463,
    2130903464,
    2130903465,
    2130903466,
    2130903468,
    2130903469,
    2130903472,
    2130903562,
    2130903563,
    2130903564,
    2130903565,
    2130903571,
    2130903572,
    2130903573,
    2130903574,
    2130903900,
    2130903901,
    2130903902,
    2130903903,
    2130903904,
    2130903913,
    2130903914,
    2130903915,
    2130903922,
    2130903923,
    2130903924,
    2130903970,
    2130903978,
    2130904020,
    2130904021,
    2130904022,
    2130904023,
    2130904024,
    2130904025,
    2130904026,
    2130904052,
    2130904053,
    2130904054
    };
    public static final int[] ATTRS_133 = {
    16842804,
    2130903457,
    2130903458
    };
    /**
     * Thirty ids; the run 2130903348 to 2130903353 sits at positions 5 to 10 here but 3 to 8 in
     * ATTRS_001.
     */
    public static final int[] ATTRS_134 = {
    16842927,
    16843072,
    2130903179,
    2130903265,
    2130903266,
    2130903348,
    2130903349,
    2130903350,
    2130903351,
    2130903352,
    2130903353,
    2130903743,
    2130903745,
    2130903798,
    2130903806,
    2130903868,
    2130903869,
    2130903920,
    2130904047,
    2130904049,
    2130904050,
    2130904183,
    2130904187,
    2130904188,
    2130904189,
    2130904190,
    2130904191,
    2130904192,
    2130904194,
    2130904195
    };
    public static final int[] ATTRS_135 = {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130903117
    };
    /**
     * Twelve ids equal to positions 1 to 11 of ATTRS_061 followed by 2130904223.
     */
    public static final int[] ATTRS_136 = {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130904223
    };
    public static final int[] ATTRS_137 = {
    16842960,
    2130903107,
    2130903341,
    2130903342,
    2130903438,
    2130903650,
    2130903858,
    2130903905,
    2130904019,
    2130904224,
    2130904226
    };
    public static final int[] ATTRS_138 = {
    2130903345,
    2130903945,
    2130903946,
    2130903947,
    2130903948
    };
    public static final int[] ATTRS_139 = {
    16842752,
    16842970,
    2130903891,
    2130903894,
    2130904158
    };
    public static final int[] ATTRS_140 = {
    16842964,
    2130903117,
    2130903118
    };
    public static final int[] ATTRS_141 = {
    16842948
    };
    /**
     * Three lower-range ids in ascending order, positions 0 to 2, closing the class.
     */
    public static final int[] ATTRS_142 = {
    16842960,
    16842994,
    16842995
    };
}
