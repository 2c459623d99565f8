/*
 * Holds fixed tables of int ids. Each public array lists its ids in ascending order, and some
 * arrays are followed by int fields that give the position of an entry, so a caller can read a
 * value by name instead of by a bare offset. The class has no methods. Every field is a blank
 * final that the single static block assigns; the JVM runs that block once, the first time any
 * field of the class is read. All readers share the one array object behind each field, so every
 * index field must stay in step with the array it names.
 */
package app.resources;

/**
 * Attribute id arrays, each followed by the indices of its entries.
 * Array names carry the hex id of the first attribute and the array length.
 */
public final class ResourceIds {

    /**
     * Holds 29 ids, from 2130903113 (0x7F030049, the hex part of the name) up to 2130904161. The
     * first two ids match ATTRS_7F030049_6, but the arrays diverge from position 2 on. For
     * example, 2130903529 sits at position 3 in the six-entry array and at position 13 here, so an
     * offset valid for one array must never be reused on the other.
     */
    public static final int[] ATTRS_7F030049_29;
    /**
     * Single-entry array holding 16842931, which is 0x010100B3 in decimal. The same id opens
     * ATTRS_010100B3_4, ATTRS_010100B3_7 and ATTRS_010100B3_35, so several arrays share one name
     * prefix and only the length suffix tells them apart.
     */
    public static final int[] ATTRS_010100B3_1;
    /**
     * Its one id, 16843071, is also position 0 of ATTRS_0101013F_13. It reappears at position 11
     * of ATTRS_010100C4_124 and at position 3 of ATTRS_0101000E_67, so the same id can sit at a
     * different position in each array that holds it.
     */
    public static final int[] ATTRS_0101013F_1;
    /**
     * Zero-length array that carries no id or length in its name. Any indexed read on it throws
     * ArrayIndexOutOfBoundsException, while a loop bounded by its length runs zero times.
     */
    public static final int[] ATTRS_EMPTY;
    /**
     * Six ids; position 2 holds 2130903258, which does not occur in ATTRS_7F030049_29. This array
     * is therefore not a prefix of the longer one, even though both start with the same two ids.
     */
    public static final int[] ATTRS_7F030049_6;
    public static final int[] ATTRS_7F030191_2;
    /**
     * One low id, 16842994, followed by seven ids above 2130903000. The low id also appears at
     * position 1 of ATTRS_01010002_3 and of ATTRS_010100D0_3, each time in a different array
     * context.
     */
    public static final int[] ATTRS_010100F2_8;
    /**
     * Six ids below 2130903000. Its contents equal ATTRS_0101011C_6_ALT entry for entry, but the
     * static block builds two separate arrays, so a reference comparison between them is false and
     * writing into one leaves the other unchanged.
     */
    public static final int[] ATTRS_0101011C_6;
    public static final int[] ATTRS_010100D0_2;
    /**
     * Starts with 16843161, the only entry of ATTRS_01010199_1, and continues with three more low
     * ids.
     */
    public static final int[] ATTRS_01010199_4;

    /**
     * Three ids below 2130903000 followed by five above. The eight index fields below cover
     * positions 0 through 7 with no gaps, so ATTRS_010100D4_8[ATTRS_010100D4_8_INDEX_3] reads
     * 2130903417.
     */
    public static final int[] ATTRS_010100D4_8;
    /**
     * Each index field holds the number in its own name and is assigned in the static block rather
     * than in its declaration. As a result it is not a compile-time constant: it cannot label a
     * switch case, and reading it triggers class initialization.
     */
    public static final int ATTRS_010100D4_8_INDEX_0;
    public static final int ATTRS_010100D4_8_INDEX_1;
    public static final int ATTRS_010100D4_8_INDEX_2;
    public static final int ATTRS_010100D4_8_INDEX_3;
    public static final int ATTRS_010100D4_8_INDEX_4;
    public static final int ATTRS_010100D4_8_INDEX_5;
    public static final int ATTRS_010100D4_8_INDEX_6;
    public static final int ATTRS_010100D4_8_INDEX_7;

    /**
     * The ids are not contiguous: after 2130904001 comes 2130904003. Position 2 therefore reads
     * 2130904003, not its predecessor, and no index fields accompany this array.
     */
    public static final int[] ATTRS_7F0303C0_4;

    /**
     * Three consecutive ids, 2130903686 to 2130903688. ATTRS_7F030286_3_INDEX_1 is 1, so a read
     * through it yields 2130903687.
     */
    public static final int[] ATTRS_7F030286_3;
    public static final int ATTRS_7F030286_3_INDEX_0;
    public static final int ATTRS_7F030286_3_INDEX_1;
    public static final int ATTRS_7F030286_3_INDEX_2;

    public static final int[] ATTRS_01010119_4;
    /**
     * Its first id, 16843074, is 0x01010142, matching the name. The same id also sits at position
     * 2 of ATTRS_01010124_14.
     */
    public static final int[] ATTRS_01010142_4;
    public static final int[] ATTRS_01010034_7;
    /**
     * Shares its first id, 16842804 (0x01010034), with ATTRS_01010034_7, ATTRS_01010034_42,
     * ATTRS_01010034_8, ATTRS_01010034_3 and ATTRS_01010034_3_ALT. The second entry is where each
     * array takes its own path; here it is 2130903107.
     */
    public static final int[] ATTRS_01010034_22;
    /**
     * The largest array at 127 entries: two low ids, 16842839 and 16842926, then 125 ids above
     * 2130903000. No index fields name its positions, so a reader must count offsets, and
     * inserting or removing an id shifts every later offset.
     */
    public static final int[] ATTRS_01010057_127;

    /**
     * Twelve ids with index fields for every position 0 through 11. Changing the array's length or
     * order means changing these fields and the array together.
     */
    public static final int[] ATTRS_7F03004A_12;
    public static final int ATTRS_7F03004A_12_INDEX_0;
    public static final int ATTRS_7F03004A_12_INDEX_1;
    public static final int ATTRS_7F03004A_12_INDEX_2;
    public static final int ATTRS_7F03004A_12_INDEX_3;
    public static final int ATTRS_7F03004A_12_INDEX_4;
    public static final int ATTRS_7F03004A_12_INDEX_5;
    public static final int ATTRS_7F03004A_12_INDEX_6;
    public static final int ATTRS_7F03004A_12_INDEX_7;
    public static final int ATTRS_7F03004A_12_INDEX_8;
    public static final int ATTRS_7F03004A_12_INDEX_9;
    public static final int ATTRS_7F03004A_12_INDEX_10;
    public static final int ATTRS_7F03004A_12_INDEX_11;

    public static final int[] ATTRS_01010139_9;
    /**
     * Twelve ids. Positions 0 and 1 (2130903123 and 2130903417) are also the first two entries of
     * ATTRS_7F030053_14, but from position 2 the two arrays hold different ids.
     */
    public static final int[] ATTRS_7F030053_12;
    public static final int[] ATTRS_01010140_2;

    /**
     * Index fields cover positions 0 through 20; position 21, holding 2130903952, has no named
     * field. Positions 13 through 19 hold exactly the seven ids of ATTRS_7F0302A4_7 in the same
     * order. For example, INDEX_16 reads 2130903835, which is position 3 of that shorter array.
     */
    public static final int[] ATTRS_0101011F_22;
    public static final int ATTRS_0101011F_22_INDEX_0;
    public static final int ATTRS_0101011F_22_INDEX_1;
    public static final int ATTRS_0101011F_22_INDEX_2;
    public static final int ATTRS_0101011F_22_INDEX_3;
    public static final int ATTRS_0101011F_22_INDEX_4;
    public static final int ATTRS_0101011F_22_INDEX_5;
    public static final int ATTRS_0101011F_22_INDEX_6;
    public static final int ATTRS_0101011F_22_INDEX_7;
    public static final int ATTRS_0101011F_22_INDEX_8;
    public static final int ATTRS_0101011F_22_INDEX_9;
    public static final int ATTRS_0101011F_22_INDEX_10;
    public static final int ATTRS_0101011F_22_INDEX_11;
    public static final int ATTRS_0101011F_22_INDEX_12;
    public static final int ATTRS_0101011F_22_INDEX_13;
    public static final int ATTRS_0101011F_22_INDEX_14;
    public static final int ATTRS_0101011F_22_INDEX_15;
    public static final int ATTRS_0101011F_22_INDEX_16;
    public static final int ATTRS_0101011F_22_INDEX_17;
    public static final int ATTRS_0101011F_22_INDEX_18;
    public static final int ATTRS_0101011F_22_INDEX_19;
    public static final int ATTRS_0101011F_22_INDEX_20;

    public static final int[] ATTRS_7F030031_1;
    /**
     * Two low ids, 16843071 and 16843072, then eleven ids above 2130903000. Five of those
     * (2130903327, 328, 330, 331 and 333) also appear in ATTRS_7F03011F_11, where 2130903329 and
     * 2130903332 sit between them.
     */
    public static final int[] ATTRS_0101013F_13;

    /**
     * A 42-entry array with seven low ids first. The fields below name positions 0, 1, 3 through
     * 37 and 39 through 41. Position 2 (16842904) and position 38 (2130903952) still hold entries,
     * so every field keeps its absolute position.
     */
    public static final int[] ATTRS_01010034_42;
    public static final int ATTRS_01010034_42_INDEX_0;
    public static final int ATTRS_01010034_42_INDEX_1;
    /**
     * The fields jump from INDEX_1 to INDEX_3, yet INDEX_3 still equals 3 and reads 16842923, the
     * fourth entry. Renumbering the fields to close the jump would make every later read pick the
     * wrong id.
     */
    public static final int ATTRS_01010034_42_INDEX_3;
    public static final int ATTRS_01010034_42_INDEX_4;
    public static final int ATTRS_01010034_42_INDEX_5;
    public static final int ATTRS_01010034_42_INDEX_6;
    public static final int ATTRS_01010034_42_INDEX_7;
    public static final int ATTRS_01010034_42_INDEX_8;
    public static final int ATTRS_01010034_42_INDEX_9;
    public static final int ATTRS_01010034_42_INDEX_10;
    public static final int ATTRS_01010034_42_INDEX_11;
    public static final int ATTRS_01010034_42_INDEX_12;
    public static final int ATTRS_01010034_42_INDEX_13;
    public static final int ATTRS_01010034_42_INDEX_14;
    public static final int ATTRS_01010034_42_INDEX_15;
    public static final int ATTRS_01010034_42_INDEX_16;
    public static final int ATTRS_01010034_42_INDEX_17;
    public static final int ATTRS_01010034_42_INDEX_18;
    public static final int ATTRS_01010034_42_INDEX_19;
    public static final int ATTRS_01010034_42_INDEX_20;
    public static final int ATTRS_01010034_42_INDEX_21;
    public static final int ATTRS_01010034_42_INDEX_22;
    public static final int ATTRS_01010034_42_INDEX_23;
    public static final int ATTRS_01010034_42_INDEX_24;
    public static final int ATTRS_01010034_42_INDEX_25;
    public static final int ATTRS_01010034_42_INDEX_26;
    public static final int ATTRS_01010034_42_INDEX_27;
    public static final int ATTRS_01010034_42_INDEX_28;
    public static final int ATTRS_01010034_42_INDEX_29;
    public static final int ATTRS_01010034_42_INDEX_30;
    public static final int ATTRS_01010034_42_INDEX_31;
    public static final int ATTRS_01010034_42_INDEX_32;
    public static final int ATTRS_01010034_42_INDEX_33;
    public static final int ATTRS_01010034_42_INDEX_34;
    public static final int ATTRS_01010034_42_INDEX_35;
    public static final int ATTRS_01010034_42_INDEX_36;
    public static final int ATTRS_01010034_42_INDEX_37;
    /**
     * Position 38, which holds 2130903952, has no field of its own. INDEX_39 is 39 and reads
     * 2130903960.
     */
    public static final int ATTRS_01010034_42_INDEX_39;
    public static final int ATTRS_01010034_42_INDEX_40;
    public static final int ATTRS_01010034_42_INDEX_41;

    /**
     * Seven ids, each with an index field. Two of them also occur in ATTRS_7F0300A6_3: 2130903946
     * is position 4 here and position 1 there, and 2130903969 is position 6 here and position 2
     * there.
     */
    public static final int[] ATTRS_7F0300A7_7;
    public static final int ATTRS_7F0300A7_7_INDEX_0;
    public static final int ATTRS_7F0300A7_7_INDEX_1;
    public static final int ATTRS_7F0300A7_7_INDEX_2;
    public static final int ATTRS_7F0300A7_7_INDEX_3;
    public static final int ATTRS_7F0300A7_7_INDEX_4;
    public static final int ATTRS_7F0300A7_7_INDEX_5;
    public static final int ATTRS_7F0300A7_7_INDEX_6;

    public static final int[] ATTRS_7F030211_3;

    /**
     * Two ids, 2130903247 and 2130903250. The values in between are not part of this array;
     * 2130903248 opens ATTRS_7F0300D0_3 instead.
     */
    public static final int[] ATTRS_7F0300CF_2;
    public static final int ATTRS_7F0300CF_2_INDEX_0;
    public static final int ATTRS_7F0300CF_2_INDEX_1;

    /**
     * Three ids with index fields 0 to 2. Its middle id, 2130903747, is the only entry of
     * ATTRS_7F0302C3_1, so it is reached there through index 0 and here through index 1.
     */
    public static final int[] ATTRS_7F0300D0_3;
    public static final int ATTRS_7F0300D0_3_INDEX_0;
    public static final int ATTRS_7F0300D0_3_INDEX_1;
    public static final int ATTRS_7F0300D0_3_INDEX_2;

    /**
     * 23 ids above 2130903000 with no index fields. Ids 2130903444 to 2130903451 form a contiguous
     * run at positions 4 through 11.
     */
    public static final int[] ATTRS_7F0300DE_23;
    public static final int[] ATTRS_7F030248_2;
    public static final int[] ATTRS_010101A5_5;
    public static final int[] ATTRS_01010107_4;
    /**
     * Starts with 16842948, like ATTRS_010100C4_115, ATTRS_010100C4_122 and ATTRS_010100C4_76, and
     * all four share long runs of ids. Each drops different ids, however: 2130903132 sits at
     * position 29 here, 25 in the 115-entry array, 31 in the 122-entry array and 9 in the 76-entry
     * array.
     */
    public static final int[] ATTRS_010100C4_124;
    /**
     * 115 ids with no index fields. Unlike the 124-entry array, it holds 2130903685, placed
     * between 2130903684 and 2130903689.
     */
    public static final int[] ATTRS_010100C4_115;
    public static final int[] ATTRS_7F030117_2;
    /**
     * Skips 2130903644 and 2130903667 in the shared run that the 124-entry array keeps whole.
     * Every later position therefore differs from that array by the count of skips passed so far.
     */
    public static final int[] ATTRS_010100C4_122;
    public static final int[] ATTRS_7F030239_2;
    /**
     * Its three last ids, 2130903672, 2130903682 and 2130903683, fall inside the range of the
     * ATTRS_010100C4_124 run, yet that run skips all three of them.
     */
    public static final int[] ATTRS_010100B3_7;
    public static final int[] ATTRS_7F030040_11;
    public static final int[] ATTRS_7F03003E_8;
    /**
     * Holds only 2130903417. The same id also appears at position 6 of ATTRS_0101011F_8 and at
     * position 9 of ATTRS_010100D4_21, so it is reached through a different index in each array.
     */
    public static final int[] ATTRS_7F030179_1;
    public static final int[] ATTRS_7F0300DD_6;

    /**
     * Two consecutive ids, each with an index field. ATTRS_7F03005F_1 holds only the first of
     * them, 2130903135, at the same position 0.
     */
    public static final int[] ATTRS_7F03005F_2;
    public static final int ATTRS_7F03005F_2_INDEX_0;
    public static final int ATTRS_7F03005F_2_INDEX_1;

    /**
     * Begins with 16842766, like ATTRS_0101000E_6, ATTRS_0101000E_22 and ATTRS_0101000E_67, but
     * has no index fields.
     */
    public static final int[] ATTRS_0101000E_17;

    public static final int[] ATTRS_7F03005F_1;
    public static final int ATTRS_7F03005F_1_INDEX_0;

    /**
     * Two ids far apart, 2130903599 and 2130903694, reached through INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_7F03022F_2;
    public static final int ATTRS_7F03022F_2_INDEX_0;
    public static final int ATTRS_7F03022F_2_INDEX_1;

    /**
     * Seven consecutive ids, 2130903508 through 2130903514, so position p holds 2130903508 plus p.
     */
    public static final int[] ATTRS_7F0301D4_7;
    public static final int[] ATTRS_01010532_10;

    /**
     * Two low ids and one high id, each named by an index field from 0 to 2.
     */
    public static final int[] ATTRS_01010109_3;
    public static final int ATTRS_01010109_3_INDEX_0;
    public static final int ATTRS_01010109_3_INDEX_1;
    public static final int ATTRS_01010109_3_INDEX_2;

    public static final int[] ATTRS_01010003_3;
    /**
     * Equals ATTRS_01010003_3 without its middle id 16842960. As a result, 16842961 sits at
     * position 1 here and at position 2 there.
     */
    public static final int[] ATTRS_01010003_2;
    public static final int[] ATTRS_0101019D_12;
    public static final int[] ATTRS_010101A5_2;
    public static final int[] ATTRS_7F030034_14;
    public static final int[] ATTRS_7F0302A4_7;
    public static final int[] ATTRS_0101031F_19;
    /**
     * Matches ATTRS_0101031F_21_ALT for positions 0 through 15. Its tail is 2130904210 to
     * 2130904214, while the other ends 2130904209 to 2130904213, so 2130904212 sits at position 18
     * here and 19 there.
     */
    public static final int[] ATTRS_0101031F_21;
    public static final int[] ATTRS_7F03013D_12;
    /**
     * Contents differ from the array of the same base name: it holds 2130904209 at position 16 and
     * stops at 2130904213. The _ALT suffix is the only thing separating the two names.
     */
    public static final int[] ATTRS_0101031F_21_ALT;
    public static final int[] ATTRS_7F0301E0_13;
    public static final int[] ATTRS_010100C4_76;
    /**
     * Nine ids that open with 16842927 and 16842948. ATTRS_010100AF_30 shares the first id but not
     * the second, since it continues with 16843072.
     */
    public static final int[] ATTRS_010100AF_9;
    public static final int[] ATTRS_010100B3_4;
    public static final int[] ATTRS_7F03020E_2;
    public static final int[] ATTRS_010102AC_2;
    public static final int[] ATTRS_7F03004C_4;
    public static final int[] ATTRS_7F0302A7_6;

    /**
     * One low id, 16843296, and two consecutive high ids, with index fields 0 to 2. The low id
     * also appears at position 2 of ATTRS_010100DA_17.
     */
    public static final int[] ATTRS_01010220_3;
    public static final int ATTRS_01010220_3_INDEX_0;
    public static final int ATTRS_01010220_3_INDEX_1;
    public static final int ATTRS_01010220_3_INDEX_2;

    /**
     * Index fields name positions 0 through 16, then 19 and 20. Positions 17 and 18 hold
     * 2130903949 and 2130903952 and have no named field. Positions 1 to 4 hold the same four ids
     * as positions 0 to 3 of ATTRS_010101B7_10.
     */
    public static final int[] ATTRS_010100D4_21;
    public static final int ATTRS_010100D4_21_INDEX_0;
    public static final int ATTRS_010100D4_21_INDEX_1;
    public static final int ATTRS_010100D4_21_INDEX_2;
    public static final int ATTRS_010100D4_21_INDEX_3;
    public static final int ATTRS_010100D4_21_INDEX_4;
    public static final int ATTRS_010100D4_21_INDEX_5;
    public static final int ATTRS_010100D4_21_INDEX_6;
    public static final int ATTRS_010100D4_21_INDEX_7;
    public static final int ATTRS_010100D4_21_INDEX_8;
    public static final int ATTRS_010100D4_21_INDEX_9;
    public static final int ATTRS_010100D4_21_INDEX_10;
    public static final int ATTRS_010100D4_21_INDEX_11;
    public static final int ATTRS_010100D4_21_INDEX_12;
    public static final int ATTRS_010100D4_21_INDEX_13;
    public static final int ATTRS_010100D4_21_INDEX_14;
    public static final int ATTRS_010100D4_21_INDEX_15;
    public static final int ATTRS_010100D4_21_INDEX_16;
    /**
     * INDEX_19 is 19 and reads 2130904008; INDEX_20 reads 2130904009, the last entry.
     */
    public static final int ATTRS_010100D4_21_INDEX_19;
    public static final int ATTRS_010100D4_21_INDEX_20;

    public static final int[] ATTRS_7F0300A6_3;
    public static final int ATTRS_7F0300A6_3_INDEX_0;
    public static final int ATTRS_7F0300A6_3_INDEX_1;
    public static final int ATTRS_7F0300A6_3_INDEX_2;

    /**
     * Ten ids, but the index fields name only positions 1 to 4 and 6 to 9. Position 0 holds
     * 16843277 and position 5 holds 2130903820.
     */
    public static final int[] ATTRS_0101020D_10;
    /**
     * INDEX_1 is 1, so a read through it returns 2130903370, the first high id, and skips position
     * 0.
     */
    public static final int ATTRS_0101020D_10_INDEX_1;
    public static final int ATTRS_0101020D_10_INDEX_2;
    public static final int ATTRS_0101020D_10_INDEX_3;
    public static final int ATTRS_0101020D_10_INDEX_4;
    public static final int ATTRS_0101020D_10_INDEX_6;
    public static final int ATTRS_0101020D_10_INDEX_7;
    public static final int ATTRS_0101020D_10_INDEX_8;
    public static final int ATTRS_0101020D_10_INDEX_9;

    /**
     * Every position from 0 to 9 has a field. INDEX_4 reads 2130903580, the first entry above the
     * four low ids.
     */
    public static final int[] ATTRS_010101B7_10;
    public static final int ATTRS_010101B7_10_INDEX_0;
    public static final int ATTRS_010101B7_10_INDEX_1;
    public static final int ATTRS_010101B7_10_INDEX_2;
    public static final int ATTRS_010101B7_10_INDEX_3;
    public static final int ATTRS_010101B7_10_INDEX_4;
    public static final int ATTRS_010101B7_10_INDEX_5;
    public static final int ATTRS_010101B7_10_INDEX_6;
    public static final int ATTRS_010101B7_10_INDEX_7;
    public static final int ATTRS_010101B7_10_INDEX_8;
    public static final int ATTRS_010101B7_10_INDEX_9;

    public static final int[] ATTRS_010101E5_13;

    /**
     * Three ids with fields 0 to 2. ATTRS_7F03008C_2 repeats the first and last of them, so in
     * that array 2130904196 moves from index 2 to index 1.
     */
    public static final int[] ATTRS_7F03008C_3;
    public static final int ATTRS_7F03008C_3_INDEX_0;
    public static final int ATTRS_7F03008C_3_INDEX_1;
    public static final int ATTRS_7F03008C_3_INDEX_2;

    /**
     * Five ids with fields for positions 0 to 3 only. Position 4, holding 2130903615, is reached
     * by offset alone.
     */
    public static final int[] ATTRS_7F03015B_5;
    public static final int ATTRS_7F03015B_5_INDEX_0;
    public static final int ATTRS_7F03015B_5_INDEX_1;
    public static final int ATTRS_7F03015B_5_INDEX_2;
    public static final int ATTRS_7F03015B_5_INDEX_3;

    public static final int[] ATTRS_7F03008C_2;
    public static final int ATTRS_7F03008C_2_INDEX_0;
    public static final int ATTRS_7F03008C_2_INDEX_1;

    /**
     * Holds only 2130903949 and 2130903952, the two ids that many larger arrays keep adjacent.
     * Here they are read through INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_7F03038D_2;
    public static final int ATTRS_7F03038D_2_INDEX_0;
    public static final int ATTRS_7F03038D_2_INDEX_1;

    /**
     * Shares its last two ids, 16844159 and 2130903693, with ATTRS_01010034_3. The two arrays
     * differ only at position 0, where this one holds 16843958.
     */
    public static final int[] ATTRS_010104B6_3;
    public static final int ATTRS_010104B6_3_INDEX_0;
    public static final int ATTRS_010104B6_3_INDEX_1;
    public static final int ATTRS_010104B6_3_INDEX_2;

    /**
     * Index fields 0 to 2. Position 0 holds 16842804, the same first id as the other
     * ATTRS_01010034 arrays.
     */
    public static final int[] ATTRS_01010034_3;
    public static final int ATTRS_01010034_3_INDEX_0;
    public static final int ATTRS_01010034_3_INDEX_1;
    public static final int ATTRS_01010034_3_INDEX_2;

    public static final int[] ATTRS_7F0300D1_2;

    /**
     * Five ids with every position named. INDEX_2 reads 2130903814, which is also position 8 of
     * ATTRS_7F030053_12.
     */
    public static final int[] ATTRS_7F0302A0_5;
    public static final int ATTRS_7F0302A0_5_INDEX_0;
    public static final int ATTRS_7F0302A0_5_INDEX_1;
    public static final int ATTRS_7F0302A0_5_INDEX_2;
    public static final int ATTRS_7F0302A0_5_INDEX_3;
    public static final int ATTRS_7F0302A0_5_INDEX_4;

    public static final int[] ATTRS_0101000E_6;
    /**
     * 23 ids: thirteen low, then ten high, without index fields. Positions 19 and 20 hold
     * 2130903553 and 2130903554, which also appear at positions 14 and 15 of ATTRS_010100D4_21.
     */
    public static final int[] ATTRS_01010002_23;
    public static final int[] ATTRS_010100AE_9;
    public static final int[] ATTRS_7F0302DF_6;
    public static final int[] ATTRS_7F030036_10;
    public static final int[] ATTRS_7F030311_2;
    public static final int[] ATTRS_7F03003B_6;
    public static final int[] ATTRS_7F03014E_2;
    public static final int[] ATTRS_7F0303FC_3;
    public static final int[] ATTRS_01010155_5;
    public static final int[] ATTRS_7F030053_14;
    public static final int[] ATTRS_7F0301E8_5;

    /**
     * 35 ids with fields for positions 0 to 27 and 30 to 34. Positions 28 and 29 hold 2130903949
     * and 2130903952 and are not named here.
     */
    public static final int[] ATTRS_010100B3_35;
    public static final int ATTRS_010100B3_35_INDEX_0;
    public static final int ATTRS_010100B3_35_INDEX_1;
    public static final int ATTRS_010100B3_35_INDEX_2;
    public static final int ATTRS_010100B3_35_INDEX_3;
    public static final int ATTRS_010100B3_35_INDEX_4;
    public static final int ATTRS_010100B3_35_INDEX_5;
    public static final int ATTRS_010100B3_35_INDEX_6;
    public static final int ATTRS_010100B3_35_INDEX_7;
    public static final int ATTRS_010100B3_35_INDEX_8;
    public static final int ATTRS_010100B3_35_INDEX_9;
    public static final int ATTRS_010100B3_35_INDEX_10;
    public static final int ATTRS_010100B3_35_INDEX_11;
    public static final int ATTRS_010100B3_35_INDEX_12;
    public static final int ATTRS_010100B3_35_INDEX_13;
    public static final int ATTRS_010100B3_35_INDEX_14;
    public static final int ATTRS_010100B3_35_INDEX_15;
    public static final int ATTRS_010100B3_35_INDEX_16;
    public static final int ATTRS_010100B3_35_INDEX_17;
    public static final int ATTRS_010100B3_35_INDEX_18;
    public static final int ATTRS_010100B3_35_INDEX_19;
    public static final int ATTRS_010100B3_35_INDEX_20;
    public static final int ATTRS_010100B3_35_INDEX_21;
    public static final int ATTRS_010100B3_35_INDEX_22;
    public static final int ATTRS_010100B3_35_INDEX_23;
    public static final int ATTRS_010100B3_35_INDEX_24;
    public static final int ATTRS_010100B3_35_INDEX_25;
    public static final int ATTRS_010100B3_35_INDEX_26;
    public static final int ATTRS_010100B3_35_INDEX_27;
    /**
     * INDEX_30 is 30 and reads 2130904011, the entry right after the unnamed pair at positions 28
     * and 29.
     */
    public static final int ATTRS_010100B3_35_INDEX_30;
    public static final int ATTRS_010100B3_35_INDEX_31;
    public static final int ATTRS_010100B3_35_INDEX_32;
    public static final int ATTRS_010100B3_35_INDEX_33;
    public static final int ATTRS_010100B3_35_INDEX_34;

    public static final int[] ATTRS_7F0300CE_2;
    /**
     * Nineteen ids above 2130903000. Positions 11 through 15 hold 2130903985 to 2130903989
     * consecutively.
     */
    public static final int[] ATTRS_7F030041_19;
    public static final int[] ATTRS_01010176_3;
    public static final int[] ATTRS_7F0303BF_1;
    public static final int[] ATTRS_010100DC_5;

    public static final int[] ATTRS_7F0302C3_1;
    public static final int ATTRS_7F0302C3_1_INDEX_0;

    public static final int[] ATTRS_7F0302DC_2;
    public static final int[] ATTRS_7F03031A_2;
    public static final int[] ATTRS_010100C4_12;

    public static final int[] ATTRS_7F030216_1;
    public static final int ATTRS_7F030216_1_INDEX_0;

    public static final int[] ATTRS_7F030066_1;
    public static final int ATTRS_7F030066_1_INDEX_0;

    /**
     * Seventeen ids. The second, 16843039, also opens ATTRS_0101011F_22 and ATTRS_0101011F_8,
     * where it sits at position 0 rather than 1.
     */
    public static final int[] ATTRS_010100DA_17;

    /**
     * Ten ids with every position named, but the run skips 2130903343. INDEX_5 therefore reads
     * 2130903344, not 2130903338 plus 5.
     */
    public static final int[] ATTRS_7F03012A_10;
    public static final int ATTRS_7F03012A_10_INDEX_0;
    public static final int ATTRS_7F03012A_10_INDEX_1;
    public static final int ATTRS_7F03012A_10_INDEX_2;
    public static final int ATTRS_7F03012A_10_INDEX_3;
    public static final int ATTRS_7F03012A_10_INDEX_4;
    public static final int ATTRS_7F03012A_10_INDEX_5;
    public static final int ATTRS_7F03012A_10_INDEX_6;
    public static final int ATTRS_7F03012A_10_INDEX_7;
    public static final int ATTRS_7F03012A_10_INDEX_8;
    public static final int ATTRS_7F03012A_10_INDEX_9;

    /**
     * Eleven ids. The last four, 2130903949, 2130903952, 2130904008 and 2130904009, are the same
     * tail found in ATTRS_010100D4_21.
     */
    public static final int[] ATTRS_7F03011F_11;
    /**
     * 22 ids that begin with 16842766 and end with 2130904179. No index fields go with it.
     */
    public static final int[] ATTRS_0101000E_22;
    public static final int[] ATTRS_7F0303A4_3;

    /**
     * Eight ids, each named. INDEX_4 and INDEX_5 read 2130903123 and 2130903124, the same pair
     * found at positions 1 and 2 of ATTRS_010100D4_3.
     */
    public static final int[] ATTRS_0101011F_8;
    public static final int ATTRS_0101011F_8_INDEX_0;
    public static final int ATTRS_0101011F_8_INDEX_1;
    public static final int ATTRS_0101011F_8_INDEX_2;
    public static final int ATTRS_0101011F_8_INDEX_3;
    public static final int ATTRS_0101011F_8_INDEX_4;
    public static final int ATTRS_0101011F_8_INDEX_5;
    public static final int ATTRS_0101011F_8_INDEX_6;
    public static final int ATTRS_0101011F_8_INDEX_7;

    public static final int[] ATTRS_010100B2_5;
    /**
     * Shares its first id, 16842960, with ATTRS_010100D0_2, but its second is 2130903318 instead
     * of 16843161. Index 1 therefore means different ids in the two arrays.
     */
    public static final int[] ATTRS_010100D0_2_ALT;
    /**
     * Same six values in the same order as ATTRS_0101011C_6, yet a separate array object built by
     * its own allocation.
     */
    public static final int[] ATTRS_0101011C_6_ALT;
    public static final int[] ATTRS_01010199_1;
    public static final int[] ATTRS_7F030151_1;
    /**
     * Three low ids, then eleven high ids. It has no index fields.
     */
    public static final int[] ATTRS_01010124_14;

    /**
     * Holds 2130904196, which is 0x7F030484. The same id is the last entry of ATTRS_7F03008C_3 and
     * ATTRS_7F03008C_2.
     */
    public static final int[] ATTRS_7F030484_1;
    public static final int ATTRS_7F030484_1_INDEX_0;

    public static final int[] ATTRS_01010002_3;

    /**
     * 26 ids with every position named. The ids run consecutively to 2130904051 and then skip:
     * INDEX_22 reads 2130904053 and INDEX_23 reads 2130904055.
     */
    public static final int[] ATTRS_7F0303DE_26;
    public static final int ATTRS_7F0303DE_26_INDEX_0;
    public static final int ATTRS_7F0303DE_26_INDEX_1;
    public static final int ATTRS_7F0303DE_26_INDEX_2;
    public static final int ATTRS_7F0303DE_26_INDEX_3;
    public static final int ATTRS_7F0303DE_26_INDEX_4;
    public static final int ATTRS_7F0303DE_26_INDEX_5;
    public static final int ATTRS_7F0303DE_26_INDEX_6;
    public static final int ATTRS_7F0303DE_26_INDEX_7;
    public static final int ATTRS_7F0303DE_26_INDEX_8;
    public static final int ATTRS_7F0303DE_26_INDEX_9;
    public static final int ATTRS_7F0303DE_26_INDEX_10;
    public static final int ATTRS_7F0303DE_26_INDEX_11;
    public static final int ATTRS_7F0303DE_26_INDEX_12;
    public static final int ATTRS_7F0303DE_26_INDEX_13;
    public static final int ATTRS_7F0303DE_26_INDEX_14;
    public static final int ATTRS_7F0303DE_26_INDEX_15;
    public static final int ATTRS_7F0303DE_26_INDEX_16;
    public static final int ATTRS_7F0303DE_26_INDEX_17;
    public static final int ATTRS_7F0303DE_26_INDEX_18;
    public static final int ATTRS_7F0303DE_26_INDEX_19;
    public static final int ATTRS_7F0303DE_26_INDEX_20;
    public static final int ATTRS_7F0303DE_26_INDEX_21;
    public static final int ATTRS_7F0303DE_26_INDEX_22;
    public static final int ATTRS_7F0303DE_26_INDEX_23;
    public static final int ATTRS_7F0303DE_26_INDEX_24;
    public static final int ATTRS_7F0303DE_26_INDEX_25;

    /**
     * Sixteen ids with fields for positions 0 to 10, 12 and 14. Positions 11, 13 and 15 hold
     * 16844165, 2130903516 and 2130904118 and are not named.
     */
    public static final int[] ATTRS_01010095_16;
    public static final int ATTRS_01010095_16_INDEX_0;
    public static final int ATTRS_01010095_16_INDEX_1;
    public static final int ATTRS_01010095_16_INDEX_2;
    public static final int ATTRS_01010095_16_INDEX_3;
    public static final int ATTRS_01010095_16_INDEX_4;
    public static final int ATTRS_01010095_16_INDEX_5;
    public static final int ATTRS_01010095_16_INDEX_6;
    public static final int ATTRS_01010095_16_INDEX_7;
    public static final int ATTRS_01010095_16_INDEX_8;
    public static final int ATTRS_01010095_16_INDEX_9;
    public static final int ATTRS_01010095_16_INDEX_10;
    public static final int ATTRS_01010095_16_INDEX_12;
    public static final int ATTRS_01010095_16_INDEX_14;

    /**
     * Single id 2130904113, read through INDEX_0.
     */
    public static final int[] ATTRS_7F030431_1;
    public static final int ATTRS_7F030431_1_INDEX_0;

    /**
     * 67 ids with fields for positions 0 to 56 and 59 to 66. Positions 57 and 58 hold 2130903949
     * and 2130903952, the same unnamed pair seen in other arrays.
     */
    public static final int[] ATTRS_0101000E_67;
    public static final int ATTRS_0101000E_67_INDEX_0;
    public static final int ATTRS_0101000E_67_INDEX_1;
    public static final int ATTRS_0101000E_67_INDEX_2;
    public static final int ATTRS_0101000E_67_INDEX_3;
    public static final int ATTRS_0101000E_67_INDEX_4;
    public static final int ATTRS_0101000E_67_INDEX_5;
    public static final int ATTRS_0101000E_67_INDEX_6;
    public static final int ATTRS_0101000E_67_INDEX_7;
    public static final int ATTRS_0101000E_67_INDEX_8;
    public static final int ATTRS_0101000E_67_INDEX_9;
    public static final int ATTRS_0101000E_67_INDEX_10;
    public static final int ATTRS_0101000E_67_INDEX_11;
    public static final int ATTRS_0101000E_67_INDEX_12;
    public static final int ATTRS_0101000E_67_INDEX_13;
    public static final int ATTRS_0101000E_67_INDEX_14;
    public static final int ATTRS_0101000E_67_INDEX_15;
    public static final int ATTRS_0101000E_67_INDEX_16;
    public static final int ATTRS_0101000E_67_INDEX_17;
    public static final int ATTRS_0101000E_67_INDEX_18;
    public static final int ATTRS_0101000E_67_INDEX_19;
    public static final int ATTRS_0101000E_67_INDEX_20;
    public static final int ATTRS_0101000E_67_INDEX_21;
    public static final int ATTRS_0101000E_67_INDEX_22;
    public static final int ATTRS_0101000E_67_INDEX_23;
    public static final int ATTRS_0101000E_67_INDEX_24;
    public static final int ATTRS_0101000E_67_INDEX_25;
    public static final int ATTRS_0101000E_67_INDEX_26;
    public static final int ATTRS_0101000E_67_INDEX_27;
    public static final int ATTRS_0101000E_67_INDEX_28;
    public static final int ATTRS_0101000E_67_INDEX_29;
    public static final int ATTRS_0101000E_67_INDEX_30;
    public static final int ATTRS_0101000E_67_INDEX_31;
    public static final int ATTRS_0101000E_67_INDEX_32;
    public static final int ATTRS_0101000E_67_INDEX_33;
    public static final int ATTRS_0101000E_67_INDEX_34;
    public static final int ATTRS_0101000E_67_INDEX_35;
    public static final int ATTRS_0101000E_67_INDEX_36;
    public static final int ATTRS_0101000E_67_INDEX_37;
    public static final int ATTRS_0101000E_67_INDEX_38;
    public static final int ATTRS_0101000E_67_INDEX_39;
    public static final int ATTRS_0101000E_67_INDEX_40;
    public static final int ATTRS_0101000E_67_INDEX_41;
    public static final int ATTRS_0101000E_67_INDEX_42;
    public static final int ATTRS_0101000E_67_INDEX_43;
    public static final int ATTRS_0101000E_67_INDEX_44;
    public static final int ATTRS_0101000E_67_INDEX_45;
    public static final int ATTRS_0101000E_67_INDEX_46;
    public static final int ATTRS_0101000E_67_INDEX_47;
    public static final int ATTRS_0101000E_67_INDEX_48;
    public static final int ATTRS_0101000E_67_INDEX_49;
    public static final int ATTRS_0101000E_67_INDEX_50;
    public static final int ATTRS_0101000E_67_INDEX_51;
    public static final int ATTRS_0101000E_67_INDEX_52;
    public static final int ATTRS_0101000E_67_INDEX_53;
    public static final int ATTRS_0101000E_67_INDEX_54;
    public static final int ATTRS_0101000E_67_INDEX_55;
    public static final int ATTRS_0101000E_67_INDEX_56;
    /**
     * INDEX_59 is 59 and reads 2130903994; the fields skip 57 and 58 but keep their absolute
     * values.
     */
    public static final int ATTRS_0101000E_67_INDEX_59;
    public static final int ATTRS_0101000E_67_INDEX_60;
    public static final int ATTRS_0101000E_67_INDEX_61;
    public static final int ATTRS_0101000E_67_INDEX_62;
    public static final int ATTRS_0101000E_67_INDEX_63;
    public static final int ATTRS_0101000E_67_INDEX_64;
    public static final int ATTRS_0101000E_67_INDEX_65;
    public static final int ATTRS_0101000E_67_INDEX_66;

    /**
     * Shares only position 0 (16842804) with ATTRS_01010034_3. Its index 1 reads 2130903429 rather
     * than 16844159.
     */
    public static final int[] ATTRS_01010034_3_ALT;
    public static final int ATTRS_01010034_3_ALT_INDEX_0;
    public static final int ATTRS_01010034_3_ALT_INDEX_1;
    public static final int ATTRS_01010034_3_ALT_INDEX_2;

    /**
     * Thirty ids. Six of them, 2130903321 to 2130903326, also appear at positions 3 to 8 of
     * ATTRS_7F030049_29; here they sit at positions 5 to 10.
     */
    public static final int[] ATTRS_010100AF_30;
    public static final int[] ATTRS_01010034_8;
    /**
     * Twelve ids. It equals positions 1 through 11 of ATTRS_0101031F_19, followed by that array's
     * 2130904183.
     */
    public static final int[] ATTRS_01010320_12;
    public static final int[] ATTRS_010100D0_11;
    public static final int[] ATTRS_7F030116_5;
    /**
     * Opens with 16842752, which is 0x01010000, followed by one more low id and three high ids.
     */
    public static final int[] ATTRS_01010000_5;
    public static final int[] ATTRS_010100D4_3;
    /**
     * Holds 16842948, the id that opens all four longer ATTRS_010100C4 arrays.
     */
    public static final int[] ATTRS_010100C4_1;
    public static final int[] ATTRS_010100D0_3;

    static {
        // The block assigns fields in declaration order and none reads another, so reordering
        // assignments does not change any value. Each blank final must still be assigned exactly
        // once here, or compilation fails.
        ATTRS_7F030049_29 = new int[]{2130903113, 2130903121, 2130903122, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325,
                2130903326, 2130903364, 2130903385, 2130903386, 2130903417, 2130903529, 2130903536, 2130903542,
                2130903543, 2130903547, 2130903567, 2130903588, 2130903711, 2130903815, 2130903873, 2130903886,
                2130903887, 2130904016, 2130904020, 2130904148, 2130904161};
        ATTRS_010100B3_1 = new int[]{16842931};
        ATTRS_0101013F_1 = new int[]{16843071};
        // A new zero-length array. Since it has no entries, sharing it among all readers leaves
        // nothing that any of them can change.
        ATTRS_EMPTY = new int[0];
        ATTRS_7F030049_6 = new int[]{2130903113, 2130903121, 2130903258, 2130903529, 2130904020, 2130904161};
        ATTRS_7F030191_2 = new int[]{2130903441, 2130903573};
        ATTRS_010100F2_8 = new int[]{16842994, 2130903175, 2130903176, 2130903700, 2130903701, 2130903810, 2130903963, 2130903967};
        ATTRS_0101011C_6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_010100D0_2 = new int[]{16842960, 16843161};
        ATTRS_01010199_4 = new int[]{16843161, 16843849, 16843850, 16843851};

        ATTRS_010100D4_8 = new int[]{16842964, 16843919, 16844096, 2130903417, 2130903442, 2130903690, 2130903691, 2130904006};
        // Each index assignment copies the number from the field's name. If an entry is added
        // before position k, every field from k up must grow by one to keep reading the same id.
        ATTRS_010100D4_8_INDEX_0 = 0;
        ATTRS_010100D4_8_INDEX_1 = 1;
        ATTRS_010100D4_8_INDEX_2 = 2;
        ATTRS_010100D4_8_INDEX_3 = 3;
        ATTRS_010100D4_8_INDEX_4 = 4;
        ATTRS_010100D4_8_INDEX_5 = 5;
        ATTRS_010100D4_8_INDEX_6 = 6;
        ATTRS_010100D4_8_INDEX_7 = 7;

        ATTRS_7F0303C0_4 = new int[]{2130904000, 2130904001, 2130904003, 2130904004};

        ATTRS_7F030286_3 = new int[]{2130903686, 2130903687, 2130903688};
        ATTRS_7F030286_3_INDEX_0 = 0;
        ATTRS_7F030286_3_INDEX_1 = 1;
        ATTRS_7F030286_3_INDEX_2 = 2;

        ATTRS_01010119_4 = new int[]{16843033, 2130903990, 2130904146, 2130904147};
        ATTRS_01010142_4 = new int[]{16843074, 2130904142, 2130904143, 2130904144};
        ATTRS_01010034_7 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_01010034_22 = new int[]{16842804, 2130903107, 2130903108, 2130903109, 2130903110, 2130903111, 2130903398, 2130903399,
                2130903400, 2130903401, 2130903403, 2130903404, 2130903405, 2130903406, 2130903421, 2130903476,
                2130903507, 2130903516, 2130903614, 2130903693, 2130904063, 2130904118};
        // Every id here is a positive int literal. The largest value in the block, 2130904231, is
        // still below Integer.MAX_VALUE (2147483647), so no long is needed.
        ATTRS_01010057_127 = new int[]{16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
                2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
                2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
                2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
                2130903074, 2130903075, 2130903080, 2130903085, 2130903086, 2130903087, 2130903088, 2130903106,
                2130903150, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903178, 2130903179,
                2130903205, 2130903215, 2130903271, 2130903272, 2130903273, 2130903275, 2130903276, 2130903277,
                2130903278, 2130903295, 2130903297, 2130903308, 2130903336, 2130903382, 2130903383, 2130903384,
                2130903388, 2130903393, 2130903410, 2130903411, 2130903414, 2130903415, 2130903416, 2130903542,
                2130903560, 2130903696, 2130903697, 2130903698, 2130903699, 2130903702, 2130903703, 2130903704,
                2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903842, 2130903843,
                2130903844, 2130903872, 2130903874, 2130903894, 2130903896, 2130903897, 2130903898, 2130903940,
                2130903943, 2130903944, 2130903945, 2130903977, 2130903978, 2130904028, 2130904086, 2130904088,
                2130904089, 2130904090, 2130904092, 2130904093, 2130904094, 2130904095, 2130904106, 2130904107,
                2130904163, 2130904164, 2130904166, 2130904167, 2130904201, 2130904215, 2130904216, 2130904217,
                2130904218, 2130904219, 2130904220, 2130904221, 2130904222, 2130904223, 2130904224};

        ATTRS_7F03004A_12 = new int[]{2130903114, 2130903125, 2130903126, 2130903128, 2130903129, 2130903130, 2130903544, 2130903545,
                2130903759, 2130903822, 2130904198, 2130904199};
        ATTRS_7F03004A_12_INDEX_0 = 0;
        ATTRS_7F03004A_12_INDEX_1 = 1;
        ATTRS_7F03004A_12_INDEX_2 = 2;
        ATTRS_7F03004A_12_INDEX_3 = 3;
        ATTRS_7F03004A_12_INDEX_4 = 4;
        ATTRS_7F03004A_12_INDEX_5 = 5;
        ATTRS_7F03004A_12_INDEX_6 = 6;
        ATTRS_7F03004A_12_INDEX_7 = 7;
        ATTRS_7F03004A_12_INDEX_8 = 8;
        ATTRS_7F03004A_12_INDEX_9 = 9;
        ATTRS_7F03004A_12_INDEX_10 = 10;
        ATTRS_7F03004A_12_INDEX_11 = 11;

        ATTRS_01010139_9 = new int[]{16843065, 2130903534, 2130903568, 2130903771, 2130903955, 2130903958, 2130904175, 2130904178,
                2130904180};
        ATTRS_7F030053_12 = new int[]{2130903123, 2130903417, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903537,
                2130903814, 2130903835, 2130903837, 2130903838};
        ATTRS_01010140_2 = new int[]{16843072, 2130903582};

        ATTRS_0101011F_22 = new int[]{16843039, 16843040, 16843840, 2130903123, 2130903137, 2130903138, 2130903139, 2130903140,
                2130903141, 2130903143, 2130903144, 2130903145, 2130903522, 2130903716, 2130903717, 2130903718,
                2130903835, 2130903837, 2130903838, 2130903841, 2130903949, 2130903952};
        ATTRS_0101011F_22_INDEX_0 = 0;
        ATTRS_0101011F_22_INDEX_1 = 1;
        ATTRS_0101011F_22_INDEX_2 = 2;
        ATTRS_0101011F_22_INDEX_3 = 3;
        ATTRS_0101011F_22_INDEX_4 = 4;
        ATTRS_0101011F_22_INDEX_5 = 5;
        ATTRS_0101011F_22_INDEX_6 = 6;
        ATTRS_0101011F_22_INDEX_7 = 7;
        ATTRS_0101011F_22_INDEX_8 = 8;
        ATTRS_0101011F_22_INDEX_9 = 9;
        ATTRS_0101011F_22_INDEX_10 = 10;
        ATTRS_0101011F_22_INDEX_11 = 11;
        ATTRS_0101011F_22_INDEX_12 = 12;
        ATTRS_0101011F_22_INDEX_13 = 13;
        ATTRS_0101011F_22_INDEX_14 = 14;
        ATTRS_0101011F_22_INDEX_15 = 15;
        ATTRS_0101011F_22_INDEX_16 = 16;
        ATTRS_0101011F_22_INDEX_17 = 17;
        ATTRS_0101011F_22_INDEX_18 = 18;
        ATTRS_0101011F_22_INDEX_19 = 19;
        ATTRS_0101011F_22_INDEX_20 = 20;

        ATTRS_7F030031_1 = new int[]{2130903089};
        ATTRS_0101013F_13 = new int[]{16843071, 16843072, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188,
                2130903327, 2130903328, 2130903330, 2130903331, 2130903333};

        ATTRS_01010034_42 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903208, 2130903209,
                2130903213, 2130903214, 2130903216, 2130903217, 2130903218, 2130903220, 2130903221, 2130903222,
                2130903223, 2130903224, 2130903225, 2130903226, 2130903231, 2130903232, 2130903233, 2130903235,
                2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903431,
                2130903535, 2130903548, 2130903552, 2130903912, 2130903949, 2130903952, 2130903960, 2130904108,
                2130904123};
        ATTRS_01010034_42_INDEX_0 = 0;
        ATTRS_01010034_42_INDEX_1 = 1;
        ATTRS_01010034_42_INDEX_3 = 3;
        ATTRS_01010034_42_INDEX_4 = 4;
        ATTRS_01010034_42_INDEX_5 = 5;
        ATTRS_01010034_42_INDEX_6 = 6;
        ATTRS_01010034_42_INDEX_7 = 7;
        ATTRS_01010034_42_INDEX_8 = 8;
        ATTRS_01010034_42_INDEX_9 = 9;
        ATTRS_01010034_42_INDEX_10 = 10;
        ATTRS_01010034_42_INDEX_11 = 11;
        ATTRS_01010034_42_INDEX_12 = 12;
        ATTRS_01010034_42_INDEX_13 = 13;
        ATTRS_01010034_42_INDEX_14 = 14;
        ATTRS_01010034_42_INDEX_15 = 15;
        ATTRS_01010034_42_INDEX_16 = 16;
        ATTRS_01010034_42_INDEX_17 = 17;
        ATTRS_01010034_42_INDEX_18 = 18;
        ATTRS_01010034_42_INDEX_19 = 19;
        ATTRS_01010034_42_INDEX_20 = 20;
        ATTRS_01010034_42_INDEX_21 = 21;
        ATTRS_01010034_42_INDEX_22 = 22;
        ATTRS_01010034_42_INDEX_23 = 23;
        ATTRS_01010034_42_INDEX_24 = 24;
        ATTRS_01010034_42_INDEX_25 = 25;
        ATTRS_01010034_42_INDEX_26 = 26;
        ATTRS_01010034_42_INDEX_27 = 27;
        ATTRS_01010034_42_INDEX_28 = 28;
        ATTRS_01010034_42_INDEX_29 = 29;
        ATTRS_01010034_42_INDEX_30 = 30;
        ATTRS_01010034_42_INDEX_31 = 31;
        ATTRS_01010034_42_INDEX_32 = 32;
        ATTRS_01010034_42_INDEX_33 = 33;
        ATTRS_01010034_42_INDEX_34 = 34;
        ATTRS_01010034_42_INDEX_35 = 35;
        ATTRS_01010034_42_INDEX_36 = 36;
        ATTRS_01010034_42_INDEX_37 = 37;
        ATTRS_01010034_42_INDEX_39 = 39;
        ATTRS_01010034_42_INDEX_40 = 40;
        ATTRS_01010034_42_INDEX_41 = 41;

        ATTRS_7F0300A7_7 = new int[]{2130903207, 2130903227, 2130903228, 2130903229, 2130903946, 2130903968, 2130903969};
        ATTRS_7F0300A7_7_INDEX_0 = 0;
        ATTRS_7F0300A7_7_INDEX_1 = 1;
        ATTRS_7F0300A7_7_INDEX_2 = 2;
        ATTRS_7F0300A7_7_INDEX_3 = 3;
        ATTRS_7F0300A7_7_INDEX_4 = 4;
        ATTRS_7F0300A7_7_INDEX_5 = 5;
        ATTRS_7F0300A7_7_INDEX_6 = 6;

        ATTRS_7F030211_3 = new int[]{2130903569, 2130903571, 2130903572};

        ATTRS_7F0300CF_2 = new int[]{2130903247, 2130903250};
        ATTRS_7F0300CF_2_INDEX_0 = 0;
        ATTRS_7F0300CF_2_INDEX_1 = 1;

        ATTRS_7F0300D0_3 = new int[]{2130903248, 2130903747, 2130903947};
        ATTRS_7F0300D0_3_INDEX_0 = 0;
        ATTRS_7F0300D0_3_INDEX_1 = 1;
        ATTRS_7F0300D0_3_INDEX_2 = 2;

        ATTRS_7F0300DE_23 = new int[]{2130903262, 2130903263, 2130903264, 2130903334, 2130903444, 2130903445, 2130903446, 2130903447,
                2130903448, 2130903449, 2130903450, 2130903451, 2130903458, 2130903518, 2130903762, 2130903935,
                2130903937, 2130904007, 2130904148, 2130904150, 2130904151, 2130904158, 2130904162};
        ATTRS_7F030248_2 = new int[]{2130903624, 2130903625};
        ATTRS_010101A5_5 = new int[]{16843173, 16843551, 16844359, 2130903090, 2130903610};
        ATTRS_01010107_4 = new int[]{16843015, 2130903173, 2130903180, 2130903181};
        ATTRS_010100C4_124 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903095,
                2130903132, 2130903133, 2130903134, 2130903201, 2130903316, 2130903317, 2130903397, 2130903487,
                2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495,
                2130903496, 2130903497, 2130903498, 2130903499, 2130903501, 2130903502, 2130903503, 2130903504,
                2130903505, 2130903525, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631,
                2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639,
                2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647,
                2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655,
                2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663,
                2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671,
                2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
                2130903681, 2130903684, 2130903689, 2130903804, 2130903805, 2130903850, 2130903857, 2130903865,
                2130903888, 2130903889, 2130903890, 2130904183, 2130904185, 2130904187, 2130904206};
        ATTRS_010100C4_115 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903132, 2130903133, 2130903134,
                2130903201, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903313, 2130903316,
                2130903317, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493,
                2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903501, 2130903502,
                2130903503, 2130903504, 2130903505, 2130903525, 2130903618, 2130903626, 2130903627, 2130903628,
                2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636,
                2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644,
                2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660,
                2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668,
                2130903669, 2130903670, 2130903671, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677,
                2130903678, 2130903679, 2130903680, 2130903681, 2130903684, 2130903685, 2130903689};
        ATTRS_7F030117_2 = new int[]{2130903319, 2130903864};
        ATTRS_010100C4_122 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903094, 2130903095, 2130903132, 2130903133, 2130903134, 2130903201, 2130903312, 2130903316,
                2130903317, 2130903380, 2130903397, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491,
                2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499,
                2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903525, 2130903626, 2130903627,
                2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635,
                2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643,
                2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660,
                2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903668, 2130903669,
                2130903670, 2130903671, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678,
                2130903679, 2130903680, 2130903681, 2130903684, 2130903689, 2130903804, 2130903805, 2130903850,
                2130903857, 2130903865, 2130903890, 2130904185, 2130904187};
        ATTRS_7F030239_2 = new int[]{2130903609, 2130904005};
        ATTRS_010100B3_7 = new int[]{16842931, 2130903621, 2130903622, 2130903623, 2130903672, 2130903682, 2130903683};
        ATTRS_7F030040_11 = new int[]{2130903104, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903365,
                2130903366, 2130903367, 2130903768};
        ATTRS_7F03003E_8 = new int[]{2130903102, 2130903103, 2130903131, 2130903270, 2130903402, 2130903521, 2130903976, 2130904130};
        ATTRS_7F030179_1 = new int[]{2130903417};
        ATTRS_7F0300DD_6 = new int[]{2130903261, 2130903417, 2130903452, 2130903535, 2130903960, 2130903964};

        ATTRS_7F03005F_2 = new int[]{2130903135, 2130903136};
        ATTRS_7F03005F_2_INDEX_0 = 0;
        ATTRS_7F03005F_2_INDEX_1 = 1;

        ATTRS_0101000E_17 = new int[]{16842766, 2130903123, 2130903124, 2130903149, 2130903417, 2130903431, 2130903464, 2130903465,
                2130903535, 2130903546, 2130903761, 2130903881, 2130903912, 2130903949, 2130903952, 2130903960,
                2130904195};

        ATTRS_7F03005F_1 = new int[]{2130903135};
        ATTRS_7F03005F_1_INDEX_0 = 0;

        ATTRS_7F03022F_2 = new int[]{2130903599, 2130903694};
        ATTRS_7F03022F_2_INDEX_0 = 0;
        ATTRS_7F03022F_2_INDEX_1 = 1;

        ATTRS_7F0301D4_7 = new int[]{2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514};
        ATTRS_01010532_10 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903506, 2130903515, 2130903516, 2130903517,
                2130904192};

        ATTRS_01010109_3 = new int[]{16843017, 16843264, 2130903519};
        ATTRS_01010109_3_INDEX_0 = 0;
        ATTRS_01010109_3_INDEX_1 = 1;
        ATTRS_01010109_3_INDEX_2 = 2;

        ATTRS_01010003_3 = new int[]{16842755, 16842960, 16842961};
        ATTRS_01010003_2 = new int[]{16842755, 16842961};
        ATTRS_0101019D_12 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ATTRS_010101A5_2 = new int[]{16843173, 16844052};
        ATTRS_7F030034_14 = new int[]{2130903092, 2130903146, 2130903167, 2130903335, 2130903355, 2130903561, 2130903562, 2130903563,
                2130903564, 2130903832, 2130903914, 2130903920, 2130903931, 2130904208};
        ATTRS_7F0302A4_7 = new int[]{2130903716, 2130903717, 2130903718, 2130903835, 2130903837, 2130903838, 2130903841};
        ATTRS_0101031F_19 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903357, 2130903520, 2130903804, 2130903806, 2130904183, 2130904185,
                2130904187};
        ATTRS_0101031F_21 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903357, 2130903520, 2130903804, 2130903806, 2130904185, 2130904187, 2130904210,
                2130904211, 2130904212, 2130904213, 2130904214};
        ATTRS_7F03013D_12 = new int[]{2130903357, 2130903397, 2130903520, 2130903607, 2130903806, 2130903850, 2130903852, 2130903853,
                2130903854, 2130903855, 2130903970, 2130904185};
        ATTRS_0101031F_21_ALT = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903357, 2130903520, 2130903804, 2130903806, 2130904185, 2130904187, 2130904209,
                2130904210, 2130904211, 2130904212, 2130904213};
        ATTRS_7F0301E0_13 = new int[]{2130903520, 2130903806, 2130903807, 2130903808, 2130903824, 2130903826, 2130903827, 2130904189,
                2130904190, 2130904191, 2130904203, 2130904204, 2130904205};
        ATTRS_010100C4_76 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903132, 2130903133, 2130903134, 2130903201, 2130903316, 2130903317, 2130903525, 2130903626,
                2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634,
                2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642,
                2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650,
                2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658,
                2130903659, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667,
                2130903668, 2130903669, 2130903670, 2130903671, 2130903673, 2130903674, 2130903675, 2130903676,
                2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903684, 2130903689, 2130903760,
                2130903764, 2130903770, 2130903774};
        ATTRS_010100AF_9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903386, 2130903391, 2130903765, 2130903959};
        ATTRS_010100B3_4 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_7F03020E_2 = new int[]{2130903566, 2130903570};
        ATTRS_010102AC_2 = new int[]{16843436, 16843437};
        ATTRS_7F03004C_4 = new int[]{2130903116, 2130903117, 2130903118, 2130903119};
        ATTRS_7F0302A7_6 = new int[]{2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724};

        ATTRS_01010220_3 = new int[]{16843296, 2130903965, 2130903966};
        ATTRS_01010220_3_INDEX_0 = 0;
        ATTRS_01010220_3_INDEX_1 = 1;
        ATTRS_01010220_3_INDEX_2 = 2;

        ATTRS_010100D4_21 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903123, 2130903124, 2130903343,
                2130903417, 2130903547, 2130903549, 2130903550, 2130903551, 2130903553, 2130903554, 2130903912,
                2130903949, 2130903952, 2130904008, 2130904009};
        ATTRS_010100D4_21_INDEX_0 = 0;
        ATTRS_010100D4_21_INDEX_1 = 1;
        ATTRS_010100D4_21_INDEX_2 = 2;
        ATTRS_010100D4_21_INDEX_3 = 3;
        ATTRS_010100D4_21_INDEX_4 = 4;
        ATTRS_010100D4_21_INDEX_5 = 5;
        ATTRS_010100D4_21_INDEX_6 = 6;
        ATTRS_010100D4_21_INDEX_7 = 7;
        ATTRS_010100D4_21_INDEX_8 = 8;
        ATTRS_010100D4_21_INDEX_9 = 9;
        ATTRS_010100D4_21_INDEX_10 = 10;
        ATTRS_010100D4_21_INDEX_11 = 11;
        ATTRS_010100D4_21_INDEX_12 = 12;
        ATTRS_010100D4_21_INDEX_13 = 13;
        ATTRS_010100D4_21_INDEX_14 = 14;
        ATTRS_010100D4_21_INDEX_15 = 15;
        ATTRS_010100D4_21_INDEX_16 = 16;
        ATTRS_010100D4_21_INDEX_19 = 19;
        ATTRS_010100D4_21_INDEX_20 = 20;

        ATTRS_7F0300A6_3 = new int[]{2130903206, 2130903946, 2130903969};
        ATTRS_7F0300A6_3_INDEX_0 = 0;
        ATTRS_7F0300A6_3_INDEX_1 = 1;
        ATTRS_7F0300A6_3_INDEX_2 = 2;

        ATTRS_0101020D_10 = new int[]{16843277, 2130903370, 2130903371, 2130903372, 2130903373, 2130903820, 2130903895, 2130904229,
                2130904230, 2130904231};
        ATTRS_0101020D_10_INDEX_1 = 1;
        ATTRS_0101020D_10_INDEX_2 = 2;
        ATTRS_0101020D_10_INDEX_3 = 3;
        ATTRS_0101020D_10_INDEX_4 = 4;
        ATTRS_0101020D_10_INDEX_6 = 6;
        ATTRS_0101020D_10_INDEX_7 = 7;
        ATTRS_0101020D_10_INDEX_8 = 8;
        ATTRS_0101020D_10_INDEX_9 = 9;

        ATTRS_010101B7_10 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903580, 2130903592, 2130903593, 2130903600,
                2130903601, 2130903605};
        ATTRS_010101B7_10_INDEX_0 = 0;
        ATTRS_010101B7_10_INDEX_1 = 1;
        ATTRS_010101B7_10_INDEX_2 = 2;
        ATTRS_010101B7_10_INDEX_3 = 3;
        ATTRS_010101B7_10_INDEX_4 = 4;
        ATTRS_010101B7_10_INDEX_5 = 5;
        ATTRS_010101B7_10_INDEX_6 = 6;
        ATTRS_010101B7_10_INDEX_7 = 7;
        ATTRS_010101B7_10_INDEX_8 = 8;
        ATTRS_010101B7_10_INDEX_9 = 9;

        ATTRS_010101E5_13 = new int[]{16843237, 2130903185, 2130903208, 2130903210, 2130903211, 2130903212, 2130903213, 2130903912,
                2130903949, 2130903952, 2130904002, 2130904008, 2130904009};

        ATTRS_7F03008C_3 = new int[]{2130903180, 2130903200, 2130904196};
        ATTRS_7F03008C_3_INDEX_0 = 0;
        ATTRS_7F03008C_3_INDEX_1 = 1;
        ATTRS_7F03008C_3_INDEX_2 = 2;

        ATTRS_7F03015B_5 = new int[]{2130903387, 2130903389, 2130903390, 2130903392, 2130903615};
        ATTRS_7F03015B_5_INDEX_0 = 0;
        ATTRS_7F03015B_5_INDEX_1 = 1;
        ATTRS_7F03015B_5_INDEX_2 = 2;
        ATTRS_7F03015B_5_INDEX_3 = 3;

        ATTRS_7F03008C_2 = new int[]{2130903180, 2130904196};
        ATTRS_7F03008C_2_INDEX_0 = 0;
        ATTRS_7F03008C_2_INDEX_1 = 1;

        ATTRS_7F03038D_2 = new int[]{2130903949, 2130903952};
        ATTRS_7F03038D_2_INDEX_0 = 0;
        ATTRS_7F03038D_2_INDEX_1 = 1;

        ATTRS_010104B6_3 = new int[]{16843958, 16844159, 2130903693};
        ATTRS_010104B6_3_INDEX_0 = 0;
        ATTRS_010104B6_3_INDEX_1 = 1;
        ATTRS_010104B6_3_INDEX_2 = 2;

        ATTRS_01010034_3 = new int[]{16842804, 16844159, 2130903693};
        ATTRS_01010034_3_INDEX_0 = 0;
        ATTRS_01010034_3_INDEX_1 = 1;
        ATTRS_01010034_3_INDEX_2 = 2;

        ATTRS_7F0300D1_2 = new int[]{2130903249, 2130903608};

        ATTRS_7F0302A0_5 = new int[]{2130903712, 2130903714, 2130903814, 2130904017, 2130904149};
        ATTRS_7F0302A0_5_INDEX_0 = 0;
        ATTRS_7F0302A0_5_INDEX_1 = 1;
        ATTRS_7F0302A0_5_INDEX_2 = 2;
        ATTRS_7F0302A0_5_INDEX_3 = 3;
        ATTRS_7F0302A0_5_INDEX_4 = 4;

        ATTRS_0101000E_6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_01010002_23 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091, 2130903320,
                2130903553, 2130903554, 2130903823, 2130903956, 2130904169};
        ATTRS_010100AE_9 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903879, 2130904010};
        ATTRS_7F0302DF_6 = new int[]{2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780};
        ATTRS_7F030036_10 = new int[]{2130903094, 2130903095, 2130903397, 2130903803, 2130903805, 2130903850, 2130903888, 2130903889,
                2130903890, 2130904185};
        ATTRS_7F030311_2 = new int[]{2130903825, 2130903828};
        ATTRS_7F03003B_6 = new int[]{2130903099, 2130903356, 2130903618, 2130903781, 2130903804, 2130903961};
        ATTRS_7F03014E_2 = new int[]{2130903374, 2130903619};
        ATTRS_7F0303FC_3 = new int[]{2130904060, 2130904061, 2130904062};
        ATTRS_01010155_5 = new int[]{16843093, 16843097, 16843173, 2130903715, 2130903949};
        ATTRS_7F030053_14 = new int[]{2130903123, 2130903417, 2130903578, 2130903579, 2130903584, 2130903585, 2130903589, 2130903590,
                2130903591, 2130903603, 2130903604, 2130903605, 2130903613, 2130903766};
        ATTRS_7F0301E8_5 = new int[]{2130903528, 2130903587, 2130903767, 2130903835, 2130903841};

        ATTRS_010100B3_35 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903152, 2130903389, 2130903390, 2130903408,
                2130903417, 2130903528, 2130903579, 2130903581, 2130903583, 2130903584, 2130903585, 2130903586,
                2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598,
                2130903602, 2130903605, 2130903606, 2130903766, 2130903949, 2130903952, 2130904011, 2130904012,
                2130904013, 2130904014, 2130904170};
        ATTRS_010100B3_35_INDEX_0 = 0;
        ATTRS_010100B3_35_INDEX_1 = 1;
        ATTRS_010100B3_35_INDEX_2 = 2;
        ATTRS_010100B3_35_INDEX_3 = 3;
        ATTRS_010100B3_35_INDEX_4 = 4;
        ATTRS_010100B3_35_INDEX_5 = 5;
        ATTRS_010100B3_35_INDEX_6 = 6;
        ATTRS_010100B3_35_INDEX_7 = 7;
        ATTRS_010100B3_35_INDEX_8 = 8;
        ATTRS_010100B3_35_INDEX_9 = 9;
        ATTRS_010100B3_35_INDEX_10 = 10;
        ATTRS_010100B3_35_INDEX_11 = 11;
        ATTRS_010100B3_35_INDEX_12 = 12;
        ATTRS_010100B3_35_INDEX_13 = 13;
        ATTRS_010100B3_35_INDEX_14 = 14;
        ATTRS_010100B3_35_INDEX_15 = 15;
        ATTRS_010100B3_35_INDEX_16 = 16;
        ATTRS_010100B3_35_INDEX_17 = 17;
        ATTRS_010100B3_35_INDEX_18 = 18;
        ATTRS_010100B3_35_INDEX_19 = 19;
        ATTRS_010100B3_35_INDEX_20 = 20;
        ATTRS_010100B3_35_INDEX_21 = 21;
        ATTRS_010100B3_35_INDEX_22 = 22;
        ATTRS_010100B3_35_INDEX_23 = 23;
        ATTRS_010100B3_35_INDEX_24 = 24;
        ATTRS_010100B3_35_INDEX_25 = 25;
        ATTRS_010100B3_35_INDEX_26 = 26;
        ATTRS_010100B3_35_INDEX_27 = 27;
        ATTRS_010100B3_35_INDEX_30 = 30;
        ATTRS_010100B3_35_INDEX_31 = 31;
        ATTRS_010100B3_35_INDEX_32 = 32;
        ATTRS_010100B3_35_INDEX_33 = 33;
        ATTRS_010100B3_35_INDEX_34 = 34;

        ATTRS_7F0300CE_2 = new int[]{2130903246, 2130904058};
        ATTRS_7F030041_19 = new int[]{2130903105, 2130903394, 2130903395, 2130903396, 2130903692, 2130903756, 2130903763, 2130903809,
                2130903818, 2130903830, 2130903913, 2130903985, 2130903986, 2130903987, 2130903988, 2130903989,
                2130904171, 2130904172, 2130904173};
        ATTRS_01010176_3 = new int[]{16843126, 16843465, 2130903831};
        ATTRS_7F0303BF_1 = new int[]{2130903999};
        ATTRS_010100DC_5 = new int[]{16842972, 16843551, 2130903660, 2130903804, 2130904206};

        ATTRS_7F0302C3_1 = new int[]{2130903747};
        ATTRS_7F0302C3_1_INDEX_0 = 0;

        ATTRS_7F0302DC_2 = new int[]{2130903772, 2130904197};
        ATTRS_7F03031A_2 = new int[]{2130903834, 2130903840};
        ATTRS_010100C4_12 = new int[]{16842948, 16842987, 16842993, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473,
                2130903620, 2130903911, 2130903975, 2130903991};

        ATTRS_7F030216_1 = new int[]{2130903574};
        ATTRS_7F030216_1_INDEX_0 = 0;

        ATTRS_7F030066_1 = new int[]{2130903142};
        ATTRS_7F030066_1_INDEX_0 = 0;

        ATTRS_010100DA_17 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903251, 2130903311, 2130903376, 2130903523,
                2130903555, 2130903617, 2130903891, 2130903892, 2130903938, 2130903939, 2130904015, 2130904024,
                2130904207};

        ATTRS_7F03012A_10 = new int[]{2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903344, 2130903345, 2130903346,
                2130903347, 2130903348};
        ATTRS_7F03012A_10_INDEX_0 = 0;
        ATTRS_7F03012A_10_INDEX_1 = 1;
        ATTRS_7F03012A_10_INDEX_2 = 2;
        ATTRS_7F03012A_10_INDEX_3 = 3;
        ATTRS_7F03012A_10_INDEX_4 = 4;
        ATTRS_7F03012A_10_INDEX_5 = 5;
        ATTRS_7F03012A_10_INDEX_6 = 6;
        ATTRS_7F03012A_10_INDEX_7 = 7;
        ATTRS_7F03012A_10_INDEX_8 = 8;
        ATTRS_7F03012A_10_INDEX_9 = 9;

        ATTRS_7F03011F_11 = new int[]{2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903949,
                2130903952, 2130904008, 2130904009};
        ATTRS_0101000E_22 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903526, 2130903527, 2130903611, 2130903612,
                2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904139, 2130904140, 2130904141,
                2130904145, 2130904175, 2130904176, 2130904177, 2130904179};
        ATTRS_7F0303A4_3 = new int[]{2130903972, 2130903973, 2130903974};

        ATTRS_0101011F_8 = new int[]{16843039, 2130903077, 2130903096, 2130903120, 2130903123, 2130903124, 2130903417, 2130903757};
        ATTRS_0101011F_8_INDEX_0 = 0;
        ATTRS_0101011F_8_INDEX_1 = 1;
        ATTRS_0101011F_8_INDEX_2 = 2;
        ATTRS_0101011F_8_INDEX_3 = 3;
        ATTRS_0101011F_8_INDEX_4 = 4;
        ATTRS_0101011F_8_INDEX_5 = 5;
        ATTRS_0101011F_8_INDEX_6 = 6;
        ATTRS_0101011F_8_INDEX_7 = 7;

        ATTRS_010100B2_5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903873};
        ATTRS_010100D0_2_ALT = new int[]{16842960, 2130903318};
        ATTRS_0101011C_6_ALT = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_01010199_1 = new int[]{16843161};
        ATTRS_7F030151_1 = new int[]{2130903377};
        ATTRS_01010124_14 = new int[]{16843044, 16843045, 16843074, 2130903962, 2130903984, 2130904026, 2130904027, 2130904029,
                2130904136, 2130904137, 2130904138, 2130904174, 2130904181, 2130904182};

        ATTRS_7F030484_1 = new int[]{2130904196};
        ATTRS_7F030484_1_INDEX_0 = 0;

        ATTRS_01010002_3 = new int[]{16842754, 16842994, 16843087};

        ATTRS_7F0303DE_26 = new int[]{2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037,
                2130904038, 2130904039, 2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045,
                2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904053, 2130904055,
                2130904056, 2130904057};
        ATTRS_7F0303DE_26_INDEX_0 = 0;
        ATTRS_7F0303DE_26_INDEX_1 = 1;
        ATTRS_7F0303DE_26_INDEX_2 = 2;
        ATTRS_7F0303DE_26_INDEX_3 = 3;
        ATTRS_7F0303DE_26_INDEX_4 = 4;
        ATTRS_7F0303DE_26_INDEX_5 = 5;
        ATTRS_7F0303DE_26_INDEX_6 = 6;
        ATTRS_7F0303DE_26_INDEX_7 = 7;
        ATTRS_7F0303DE_26_INDEX_8 = 8;
        ATTRS_7F0303DE_26_INDEX_9 = 9;
        ATTRS_7F0303DE_26_INDEX_10 = 10;
        ATTRS_7F0303DE_26_INDEX_11 = 11;
        ATTRS_7F0303DE_26_INDEX_12 = 12;
        ATTRS_7F0303DE_26_INDEX_13 = 13;
        ATTRS_7F0303DE_26_INDEX_14 = 14;
        ATTRS_7F0303DE_26_INDEX_15 = 15;
        ATTRS_7F0303DE_26_INDEX_16 = 16;
        ATTRS_7F0303DE_26_INDEX_17 = 17;
        ATTRS_7F0303DE_26_INDEX_18 = 18;
        ATTRS_7F0303DE_26_INDEX_19 = 19;
        ATTRS_7F0303DE_26_INDEX_20 = 20;
        ATTRS_7F0303DE_26_INDEX_21 = 21;
        ATTRS_7F0303DE_26_INDEX_22 = 22;
        ATTRS_7F0303DE_26_INDEX_23 = 23;
        ATTRS_7F0303DE_26_INDEX_24 = 24;
        ATTRS_7F0303DE_26_INDEX_25 = 25;

        ATTRS_01010095_16 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903507, 2130903516, 2130904063, 2130904118};
        ATTRS_01010095_16_INDEX_0 = 0;
        ATTRS_01010095_16_INDEX_1 = 1;
        ATTRS_01010095_16_INDEX_2 = 2;
        ATTRS_01010095_16_INDEX_3 = 3;
        ATTRS_01010095_16_INDEX_4 = 4;
        ATTRS_01010095_16_INDEX_5 = 5;
        ATTRS_01010095_16_INDEX_6 = 6;
        ATTRS_01010095_16_INDEX_7 = 7;
        ATTRS_01010095_16_INDEX_8 = 8;
        ATTRS_01010095_16_INDEX_9 = 9;
        ATTRS_01010095_16_INDEX_10 = 10;
        ATTRS_01010095_16_INDEX_12 = 12;
        ATTRS_01010095_16_INDEX_14 = 14;

        ATTRS_7F030431_1 = new int[]{2130904113};
        ATTRS_7F030431_1_INDEX_0 = 0;

        ATTRS_0101000E_67 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903156, 2130903157,
                2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165,
                2130903166, 2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903423,
                2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903433, 2130903434, 2130903435,
                2130903436, 2130903437, 2130903438, 2130903439, 2130903443, 2130903530, 2130903531, 2130903532,
                2130903533, 2130903538, 2130903539, 2130903540, 2130903541, 2130903845, 2130903846, 2130903847,
                2130903848, 2130903849, 2130903861, 2130903862, 2130903863, 2130903876, 2130903877, 2130903878,
                2130903949, 2130903952, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130904021,
                2130904022, 2130904023};
        ATTRS_0101000E_67_INDEX_0 = 0;
        ATTRS_0101000E_67_INDEX_1 = 1;
        ATTRS_0101000E_67_INDEX_2 = 2;
        ATTRS_0101000E_67_INDEX_3 = 3;
        ATTRS_0101000E_67_INDEX_4 = 4;
        ATTRS_0101000E_67_INDEX_5 = 5;
        ATTRS_0101000E_67_INDEX_6 = 6;
        ATTRS_0101000E_67_INDEX_7 = 7;
        ATTRS_0101000E_67_INDEX_8 = 8;
        ATTRS_0101000E_67_INDEX_9 = 9;
        ATTRS_0101000E_67_INDEX_10 = 10;
        ATTRS_0101000E_67_INDEX_11 = 11;
        ATTRS_0101000E_67_INDEX_12 = 12;
        ATTRS_0101000E_67_INDEX_13 = 13;
        ATTRS_0101000E_67_INDEX_14 = 14;
        ATTRS_0101000E_67_INDEX_15 = 15;
        ATTRS_0101000E_67_INDEX_16 = 16;
        ATTRS_0101000E_67_INDEX_17 = 17;
        ATTRS_0101000E_67_INDEX_18 = 18;
        ATTRS_0101000E_67_INDEX_19 = 19;
        ATTRS_0101000E_67_INDEX_20 = 20;
        ATTRS_0101000E_67_INDEX_21 = 21;
        ATTRS_0101000E_67_INDEX_22 = 22;
        ATTRS_0101000E_67_INDEX_23 = 23;
        ATTRS_0101000E_67_INDEX_24 = 24;
        ATTRS_0101000E_67_INDEX_25 = 25;
        ATTRS_0101000E_67_INDEX_26 = 26;
        ATTRS_0101000E_67_INDEX_27 = 27;
        ATTRS_0101000E_67_INDEX_28 = 28;
        ATTRS_0101000E_67_INDEX_29 = 29;
        ATTRS_0101000E_67_INDEX_30 = 30;
        ATTRS_0101000E_67_INDEX_31 = 31;
        ATTRS_0101000E_67_INDEX_32 = 32;
        ATTRS_0101000E_67_INDEX_33 = 33;
        ATTRS_0101000E_67_INDEX_34 = 34;
        ATTRS_0101000E_67_INDEX_35 = 35;
        ATTRS_0101000E_67_INDEX_36 = 36;
        ATTRS_0101000E_67_INDEX_37 = 37;
        ATTRS_0101000E_67_INDEX_38 = 38;
        ATTRS_0101000E_67_INDEX_39 = 39;
        ATTRS_0101000E_67_INDEX_40 = 40;
        ATTRS_0101000E_67_INDEX_41 = 41;
        ATTRS_0101000E_67_INDEX_42 = 42;
        ATTRS_0101000E_67_INDEX_43 = 43;
        ATTRS_0101000E_67_INDEX_44 = 44;
        ATTRS_0101000E_67_INDEX_45 = 45;
        ATTRS_0101000E_67_INDEX_46 = 46;
        ATTRS_0101000E_67_INDEX_47 = 47;
        ATTRS_0101000E_67_INDEX_48 = 48;
        ATTRS_0101000E_67_INDEX_49 = 49;
        ATTRS_0101000E_67_INDEX_50 = 50;
        ATTRS_0101000E_67_INDEX_51 = 51;
        ATTRS_0101000E_67_INDEX_52 = 52;
        ATTRS_0101000E_67_INDEX_53 = 53;
        ATTRS_0101000E_67_INDEX_54 = 54;
        ATTRS_0101000E_67_INDEX_55 = 55;
        ATTRS_0101000E_67_INDEX_56 = 56;
        ATTRS_0101000E_67_INDEX_59 = 59;
        ATTRS_0101000E_67_INDEX_60 = 60;
        ATTRS_0101000E_67_INDEX_61 = 61;
        ATTRS_0101000E_67_INDEX_62 = 62;
        ATTRS_0101000E_67_INDEX_63 = 63;
        ATTRS_0101000E_67_INDEX_64 = 64;
        ATTRS_0101000E_67_INDEX_65 = 65;
        ATTRS_0101000E_67_INDEX_66 = 66;

        ATTRS_01010034_3_ALT = new int[]{16842804, 2130903429, 2130903430};
        ATTRS_01010034_3_ALT_INDEX_0 = 0;
        ATTRS_01010034_3_ALT_INDEX_1 = 1;
        ATTRS_01010034_3_ALT_INDEX_2 = 2;

        ATTRS_010100AF_30 = new int[]{16842927, 16843072, 2130903174, 2130903259, 2130903260, 2130903321, 2130903322, 2130903323,
                2130903324, 2130903325, 2130903326, 2130903711, 2130903713, 2130903758, 2130903766, 2130903812,
                2130903813, 2130903873, 2130904016, 2130904018, 2130904019, 2130904148, 2130904152, 2130904153,
                2130904154, 2130904155, 2130904156, 2130904157, 2130904159, 2130904160};
        ATTRS_01010034_8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903123};
        ATTRS_01010320_12 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904183};
        ATTRS_010100D0_11 = new int[]{16842960, 2130903112, 2130903314, 2130903315, 2130903412, 2130903619, 2130903801, 2130903850,
                2130903992, 2130904184, 2130904186};
        ATTRS_7F030116_5 = new int[]{2130903318, 2130903904, 2130903905, 2130903906, 2130903907};
        ATTRS_01010000_5 = new int[]{16842752, 16842970, 2130903836, 2130903839, 2130904128};
        ATTRS_010100D4_3 = new int[]{16842964, 2130903123, 2130903124};
        ATTRS_010100C4_1 = new int[]{16842948};
        // Last assignment. Once the block completes, every array and index field holds its final
        // value for the life of the class.
        ATTRS_010100D0_3 = new int[]{16842960, 16842994, 16842995};
    }
}
