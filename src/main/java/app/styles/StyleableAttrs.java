/*
 * Constant integer tables, 31 arrays of 1 to 72 entries each, read by position. Every array lists
 * its values in strictly ascending order, so any values below 2130000000 come before the larger
 * ones. Several arrays share values. The pair 2130969601, 2130969609 appears in ATTR_IDS_03, 04,
 * 11, 18, 26, 27 and 30, and some short arrays repeat entries of longer ones.
 */
package app.styles;

public abstract class StyleableAttrs {
    /**
     * Nine entries. Callers index by position, so inserting or removing an entry here or in any
     * table shifts the index of every later entry.
     */
    public static final int[] ATTR_IDS_01 = new int[]{
            16842964, 16843919, 16844096, 2130969004, 2130969034, 2130969300, 2130969301,
            2130969302, 2130969705
    };
    public static final int[] ATTR_IDS_02 = new int[]{
            2130969296, 2130969297, 2130969298
    };
    /**
     * 24 entries. Its first five values, 16843039 through 2130968690, also open ATTR_IDS_26 in the
     * same order.
     */
    public static final int[] ATTR_IDS_03 = new int[]{
            16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969123, 2130969345, 2130969346,
            2130969347, 2130969491, 2130969493, 2130969494, 2130969497, 2130969601, 2130969609, 2130969633
    };
    /**
     * 42 entries, seven of them below 2130000000. The run 2130968811 to 2130968817 is contiguous.
     */
    public static final int[] ATTR_IDS_04 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767,
            2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968811,
            2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969020, 2130969136, 2130969152,
            2130969156, 2130969573, 2130969601, 2130969609, 2130969638, 2130969810, 2130969825
    };
    public static final int[] ATTR_IDS_05 = new int[]{2130968807, 2130968810};
    public static final int[] ATTR_IDS_06 = new int[]{2130968808, 2130969376, 2130969599};
    public static final int[] ATTR_IDS_07 = new int[]{2130968688, 2130968689};
    /**
     * One entry, equal to the first entry of ATTR_IDS_07.
     */
    public static final int[] ATTR_IDS_08 = new int[]{2130968688};
    public static final int[] ATTR_IDS_09 = new int[]{
            16843017, 16843264, 2130969118
    };
    public static final int[] ATTR_IDS_10 = new int[]{
            16843296, 16843916, 2130969657, 2130969658, 2130969659, 2130969660
    };
    /**
     * 22 entries. Its values 16843191 to 16843194 are also the first four entries of ATTR_IDS_14.
     */
    public static final int[] ATTR_IDS_11 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666,
            2130968927, 2130969004, 2130969151, 2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969573,
            2130969601, 2130969609, 2130969707, 2130969708, 2130969871
    };
    public static final int[] ATTR_IDS_12 = new int[]{
            16842766, 2130968765, 2130969598, 2130969663
    };
    public static final int[] ATTR_IDS_13 = new int[]{
            16843277, 2130968954, 2130968955, 2130968956, 2130968957, 2130969475, 2130969551,
            2130969947, 2130969948, 2130969949
    };
    public static final int[] ATTR_IDS_14 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969189, 2130969201, 2130969202,
            2130969209, 2130969210, 2130969214
    };
    public static final int[] ATTR_IDS_15 = new int[]{
            16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739, 2130968759,
            2130968774, 2130969022, 2130969029, 2130969912
    };
    public static final int[] ATTR_IDS_16 = new int[]{
            2130968974, 2130968976, 2130968977, 2130968979, 2130969225
    };
    /**
     * Both entries also appear in ATTR_IDS_15, as its sixth and its last values.
     */
    public static final int[] ATTR_IDS_17 = new int[]{2130968739, 2130969912};
    /**
     * Exactly the pair 2130969601, 2130969609 that recurs in the larger tables.
     */
    public static final int[] ATTR_IDS_18 = new int[]{
            2130969601, 2130969609
    };
    /**
     * ATTR_IDS_19 and ATTR_IDS_20 differ only in their first entry; both end with 16844159 and
     * 2130969304.
     */
    public static final int[] ATTR_IDS_19 = new int[]{
            16843958, 16844159, 2130969304
    };
    public static final int[] ATTR_IDS_20 = new int[]{
            16842804, 16844159, 2130969304
    };
    public static final int[] ATTR_IDS_21 = new int[]{2130968809, 2130969218};
    public static final int[] ATTR_IDS_22 = new int[]{
            2130969323, 2130969325, 2130969469, 2130969716, 2130969857
    };
    /**
     * One entry, also the middle entry of ATTR_IDS_06.
     */
    public static final int[] ATTR_IDS_23 = new int[]{2130969376};
    public static final int[] ATTR_IDS_24 = new int[]{2130968695};
    public static final int[] ATTR_IDS_25 = new int[]{
            2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929,
            2130968930, 2130968931, 2130968932
    };
    public static final int[] ATTR_IDS_26 = new int[]{
            16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968921, 2130969601,
            2130969609
    };
    public static final int[] ATTR_IDS_27 = new int[]{
            16843039, 2130968613, 2130968635, 2130968662, 2130968665, 2130968666, 2130969004,
            2130969394, 2130969601, 2130969609
    };
    /**
     * 16 entries: twelve below 2130000000 and four above it.
     */
    public static final int[] ATTR_IDS_28 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969105, 2130969114, 2130969765, 2130969820
    };
    public static final int[] ATTR_IDS_29 = new int[]{2130969815};
    /**
     * 72 entries, the largest table, so valid indexes run from 0 to 71. It includes eleven
     * consecutive values, 2130968711 through 2130968721.
     */
    public static final int[] ATTR_IDS_30 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968711,
            2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
            2130968721, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969010, 2130969011,
            2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969030, 2130969031, 2130969035, 2130969131, 2130969132, 2130969133,
            2130969134, 2130969142, 2130969143, 2130969144, 2130969145, 2130969501, 2130969502, 2130969503, 2130969504,
            2130969505, 2130969516, 2130969517, 2130969518, 2130969535, 2130969536, 2130969537, 2130969601, 2130969609,
            2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969722, 2130969723,
            2130969724
    };
    /**
     * Three entries, starting with 16842804, the same first value as ATTR_IDS_04 and ATTR_IDS_20.
     */
    public static final int[] ATTR_IDS_31 = new int[]{
            16842804, 2130969018, 2130969019
    };
}
