/*
 * Builds a fixed set of integer IDs and ID groups once, when the class is first initialized, and
 * exposes them as public static final fields. initLookupValues fills a private 129-slot table. The
 * static block then copies the table's first 36 slots into the scalar ID_ fields. It builds each
 * IDS_ array by reading its length, its slot indexes and its contents from that same table, so the
 * table must be filled before any field is read. Each name repeats the value it holds, or, for an
 * array, its first and last elements, so editing a value also means renaming its field.
 */
package barrows.bank;

public class LookupTables {
	/**
	 * Holds the 129 raw values. Slots 0 to 35 back the ID_ fields in declaration order. Slots 36
	 * to 51 mix the numbers 1 to 9, used as array lengths and slot indexes, with later entries of
	 * IDS_2552_2566. Slots from 52 on hold the remaining array contents. The array stays
	 * referenced after class initialization.
	 */
	private static int[] lookupValues;
	/**
	 * These are assigned in the static block, not with initializers, so they are not compile-time
	 * constants: other classes read them at run time, and they cannot be used as switch case
	 * labels.
	 */
	public static final int ID_7053;
	public static final int ID_1590;
	public static final int ID_772;
	public static final int ID_22547;
	public static final int ID_6696;
	public static final int ID_12926;
	public static final int ID_4081;
	public static final int ID_12018;
	public static final int ID_0;
	public static final int ID_1854;
	public static final int ID_1540;
	public static final int ID_1704;
	public static final int ID_2552;
	public static final int ID_4168;
	public static final int ID_4531;
	public static final int ID_21817;
	public static final int ID_8013;
	public static final int ID_21183;
	public static final int ID_11980;
	public static final int ID_11978;
	public static final int ID_21816;
	public static final int ID_4156;
	public static final int ID_12934;
	public static final int ID_22550;
	public static final int ID_8009;
	public static final int ID_4155;
	public static final int ID_4166;
	public static final int ID_361;
	public static final int ID_4534;
	public static final int ID_33;
	public static final int ID_21820;
	public static final int ID_12017;
	public static final int ID_8007;
	public static final int ID_8010;
	public static final int ID_12924;
	public static final int ID_8008;
	/**
	 * final fixes only the array reference. Elements stay writable, and a write to one of these
	 * shared arrays is seen by every reader.
	 */
	public static final int[] IDS_4531_33;
	public static final int[] IDS_2552_2566;
	public static final int[] IDS_3853_3867;
	public static final int[] IDS_9739_9745;
	public static final int[] IDS_5952_5954;
	public static final int[] IDS_1712_11976;
	public static final int[] IDS_2434_143;
	public static final int[] IDS_12695_12701;
	public static final int[] IDS_12695_12699;
	public static final int[] IDS_12625_12631;
	public static final int[] IDS_3016_3022;
	public static final int[] IDS_3008_3014;
	public static final int[] IDS_6685_6691;
	public static final int[] IDS_3024_3030;
	public static final int[] IDS_21166_21175;
	public static final int[] IDS_2444_173;
	public static final int[] IDS_2440_161;
	public static final int[] IDS_2436_149;
	public static final int[] IDS_12018_4081;
	public static final int[] IDS_11980_11988;
	public static final int[] IDS_3040_3044;
	public static final int[] IDS_23733_23742;

	// Fills the value table that the constants and arrays below are read from.
	private static void initLookupValues() {
		(LookupTables.lookupValues = new int[129])[0] = 7053;
		// Slot 0 is set in the same expression that allocates the array. Any slot left unassigned
		// would read as 0.
		LookupTables.lookupValues[1] = 1590;
		LookupTables.lookupValues[2] = 772;
		LookupTables.lookupValues[3] = 22547;
		LookupTables.lookupValues[4] = 6696;
		LookupTables.lookupValues[5] = 12926;
		LookupTables.lookupValues[6] = 4081;
		LookupTables.lookupValues[7] = 12018;
		// Slot 8 feeds ID_0 and also serves as index 0 for every array built in the static block,
		// so changing it moves each array's first write.
		LookupTables.lookupValues[8] = 0;
		LookupTables.lookupValues[9] = 1854;
		LookupTables.lookupValues[10] = 1540;
		LookupTables.lookupValues[11] = 1704;
		LookupTables.lookupValues[12] = 2552;
		LookupTables.lookupValues[13] = 4168;
		LookupTables.lookupValues[14] = 4531;
		LookupTables.lookupValues[15] = 21817;
		LookupTables.lookupValues[16] = 8013;
		LookupTables.lookupValues[17] = 21183;
		LookupTables.lookupValues[18] = 11980;
		LookupTables.lookupValues[19] = 11978;
		LookupTables.lookupValues[20] = 21816;
		LookupTables.lookupValues[21] = 4156;
		LookupTables.lookupValues[22] = 12934;
		LookupTables.lookupValues[23] = 22550;
		LookupTables.lookupValues[24] = 8009;
		LookupTables.lookupValues[25] = 4155;
		LookupTables.lookupValues[26] = 4166;
		LookupTables.lookupValues[27] = 361;
		LookupTables.lookupValues[28] = 4534;
		LookupTables.lookupValues[29] = 33;
		LookupTables.lookupValues[30] = 21820;
		LookupTables.lookupValues[31] = 12017;
		LookupTables.lookupValues[32] = 8007;
		LookupTables.lookupValues[33] = 8010;
		LookupTables.lookupValues[34] = 12924;
		LookupTables.lookupValues[35] = 8008;
		// From here the table supplies the lengths and indexes the static block needs: slot 37 is
		// 1, slot 38 is 2, slot 36 is 3, slot 43 is 4, slot 45 is 5, slot 47 is 6, slot 49 is 7,
		// slot 39 is 8 and slot 51 is 9.
		LookupTables.lookupValues[36] = 3;
		LookupTables.lookupValues[37] = 1;
		// The string lengths are 1 and 3, and 1 XOR 3 gives 2, the index of each array's third
		// slot.
		LookupTables.lookupValues[38] = " ".length() ^ "   ".length();
		LookupTables.lookupValues[39] = 8;
		// Slots 40 to 50 interleave the remaining IDS_2552_2566 entries with the indexes 4 to 7.
		// So 2556, at slot 48, lands in array slot 6 (the index held at slot 47), not in slot 2.
		LookupTables.lookupValues[40] = 2554;
		LookupTables.lookupValues[41] = 2558;
		LookupTables.lookupValues[42] = 2560;
		LookupTables.lookupValues[43] = 4;
		LookupTables.lookupValues[44] = 2562;
		LookupTables.lookupValues[45] = 5;
		LookupTables.lookupValues[46] = 2564;
		LookupTables.lookupValues[47] = 6;
		LookupTables.lookupValues[48] = 2556;
		LookupTables.lookupValues[49] = 7;
		LookupTables.lookupValues[50] = 2566;
		LookupTables.lookupValues[51] = 9;
		// Slots 52 to 128 hold array contents in runs, one run per array, in the order the static
		// block builds them. Slots 77 to 79 are read by both IDS_12695 arrays.
		LookupTables.lookupValues[52] = 3853;
		LookupTables.lookupValues[53] = 3855;
		LookupTables.lookupValues[54] = 3857;
		LookupTables.lookupValues[55] = 3859;
		LookupTables.lookupValues[56] = 3861;
		LookupTables.lookupValues[57] = 3863;
		LookupTables.lookupValues[58] = 3865;
		LookupTables.lookupValues[59] = 3867;
		LookupTables.lookupValues[60] = 9739;
		LookupTables.lookupValues[61] = 9741;
		LookupTables.lookupValues[62] = 9743;
		LookupTables.lookupValues[63] = 9745;
		LookupTables.lookupValues[64] = 5952;
		// 5956 and 5958 go to array slots 1 and 2, so IDS_5952_5954 reads 5952, 5956, 5958, 5954
		// and is not in ascending order.
		LookupTables.lookupValues[65] = 5956;
		LookupTables.lookupValues[66] = 5958;
		LookupTables.lookupValues[67] = 5954;
		LookupTables.lookupValues[68] = 1712;
		LookupTables.lookupValues[69] = 1710;
		LookupTables.lookupValues[70] = 1708;
		LookupTables.lookupValues[71] = 1706;
		LookupTables.lookupValues[72] = 11976;
		LookupTables.lookupValues[73] = 2434;
		// IDS_2434_143 starts with 2434 and then takes 139, 141 and 143 from these three slots.
		LookupTables.lookupValues[74] = 139;
		LookupTables.lookupValues[75] = 141;
		LookupTables.lookupValues[76] = 143;
		LookupTables.lookupValues[77] = 12695;
		LookupTables.lookupValues[78] = 12697;
		LookupTables.lookupValues[79] = 12699;
		LookupTables.lookupValues[80] = 12701;
		LookupTables.lookupValues[81] = 12625;
		LookupTables.lookupValues[82] = 12627;
		LookupTables.lookupValues[83] = 12629;
		LookupTables.lookupValues[84] = 12631;
		LookupTables.lookupValues[85] = 3016;
		LookupTables.lookupValues[86] = 3018;
		LookupTables.lookupValues[87] = 3020;
		LookupTables.lookupValues[88] = 3022;
		LookupTables.lookupValues[89] = 3008;
		LookupTables.lookupValues[90] = 3010;
		LookupTables.lookupValues[91] = 3012;
		LookupTables.lookupValues[92] = 3014;
		LookupTables.lookupValues[93] = 6685;
		LookupTables.lookupValues[94] = 6687;
		LookupTables.lookupValues[95] = 6689;
		LookupTables.lookupValues[96] = 6691;
		LookupTables.lookupValues[97] = 3024;
		LookupTables.lookupValues[98] = 3026;
		LookupTables.lookupValues[99] = 3028;
		LookupTables.lookupValues[100] = 3030;
		LookupTables.lookupValues[101] = 21166;
		// The step from 21166 to 21169 is 3, while the later steps in this run are 2.
		LookupTables.lookupValues[102] = 21169;
		LookupTables.lookupValues[103] = 21171;
		LookupTables.lookupValues[104] = 21173;
		LookupTables.lookupValues[105] = 21175;
		LookupTables.lookupValues[106] = 2444;
		LookupTables.lookupValues[107] = 169;
		LookupTables.lookupValues[108] = 171;
		LookupTables.lookupValues[109] = 173;
		LookupTables.lookupValues[110] = 2440;
		LookupTables.lookupValues[111] = 157;
		LookupTables.lookupValues[112] = 159;
		LookupTables.lookupValues[113] = 161;
		LookupTables.lookupValues[114] = 2436;
		LookupTables.lookupValues[115] = 145;
		LookupTables.lookupValues[116] = 147;
		LookupTables.lookupValues[117] = 149;
		LookupTables.lookupValues[118] = 11982;
		LookupTables.lookupValues[119] = 11984;
		LookupTables.lookupValues[120] = 11986;
		LookupTables.lookupValues[121] = 11988;
		LookupTables.lookupValues[122] = 3040;
		LookupTables.lookupValues[123] = 3042;
		LookupTables.lookupValues[124] = 3044;
		LookupTables.lookupValues[125] = 23733;
		LookupTables.lookupValues[126] = 23736;
		LookupTables.lookupValues[127] = 23739;
		LookupTables.lookupValues[128] = 23742;
	}
	
	static {
		// This call must come first, because every assignment below reads the table. Each final
		// field must also get exactly one assignment in this block, or the class will not compile.
		initLookupValues();
		// Slots 0 to 35 map one-to-one, in order, onto the ID_ fields as declared.
		ID_7053 = LookupTables.lookupValues[0];
		ID_1590 = LookupTables.lookupValues[1];
		ID_772 = LookupTables.lookupValues[2];
		ID_22547 = LookupTables.lookupValues[3];
		ID_6696 = LookupTables.lookupValues[4];
		ID_12926 = LookupTables.lookupValues[5];
		ID_4081 = LookupTables.lookupValues[6];
		ID_12018 = LookupTables.lookupValues[7];
		ID_0 = LookupTables.lookupValues[8];
		ID_1854 = LookupTables.lookupValues[9];
		ID_1540 = LookupTables.lookupValues[10];
		ID_1704 = LookupTables.lookupValues[11];
		ID_2552 = LookupTables.lookupValues[12];
		ID_4168 = LookupTables.lookupValues[13];
		ID_4531 = LookupTables.lookupValues[14];
		ID_21817 = LookupTables.lookupValues[15];
		ID_8013 = LookupTables.lookupValues[16];
		ID_21183 = LookupTables.lookupValues[17];
		ID_11980 = LookupTables.lookupValues[18];
		ID_11978 = LookupTables.lookupValues[19];
		ID_21816 = LookupTables.lookupValues[20];
		ID_4156 = LookupTables.lookupValues[21];
		ID_12934 = LookupTables.lookupValues[22];
		ID_22550 = LookupTables.lookupValues[23];
		ID_8009 = LookupTables.lookupValues[24];
		ID_4155 = LookupTables.lookupValues[25];
		ID_4166 = LookupTables.lookupValues[26];
		ID_361 = LookupTables.lookupValues[27];
		ID_4534 = LookupTables.lookupValues[28];
		ID_33 = LookupTables.lookupValues[29];
		ID_21820 = LookupTables.lookupValues[30];
		ID_12017 = LookupTables.lookupValues[31];
		ID_8007 = LookupTables.lookupValues[32];
		ID_8010 = LookupTables.lookupValues[33];
		ID_12924 = LookupTables.lookupValues[34];
		ID_8008 = LookupTables.lookupValues[35];
		(IDS_4531_33 = new int[LookupTables.lookupValues[36]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[14];
		// IDS_4531_33 has length 3 (slot 36) and holds 4531, 4534 and 33. All three values come
		// from the slots behind ID_4531, ID_4534 and ID_33.
		LookupTables.IDS_4531_33[LookupTables.lookupValues[37]] = LookupTables.lookupValues[28];
		LookupTables.IDS_4531_33[LookupTables.lookupValues[38]] = LookupTables.lookupValues[29];
		(IDS_2552_2566 = new int[LookupTables.lookupValues[39]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[12];
		// IDS_2552_2566 has length 8 (slot 39) and reads 2552, 2554, 2558, 2560, 2562, 2564, 2556,
		// 2566. Its first entry shares slot 12 with ID_2552.
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[37]] = LookupTables.lookupValues[40];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[38]] = LookupTables.lookupValues[41];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[36]] = LookupTables.lookupValues[42];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[43]] = LookupTables.lookupValues[44];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[45]] = LookupTables.lookupValues[46];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[47]] = LookupTables.lookupValues[48];
		LookupTables.IDS_2552_2566[LookupTables.lookupValues[49]] = LookupTables.lookupValues[50];
		(IDS_3853_3867 = new int[LookupTables.lookupValues[51]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[52];
		// IDS_3853_3867 has length 9 (slot 51). Slots 0 to 7 hold 3853 to 3867 in steps of 2.
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[37]] = LookupTables.lookupValues[53];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[38]] = LookupTables.lookupValues[54];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[36]] = LookupTables.lookupValues[55];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[43]] = LookupTables.lookupValues[56];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[45]] = LookupTables.lookupValues[57];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[47]] = LookupTables.lookupValues[58];
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[49]] = LookupTables.lookupValues[59];
		// Index 8 comes from slot 39, and the value reuses slot 59, so the last two entries both
		// hold 3867.
		LookupTables.IDS_3853_3867[LookupTables.lookupValues[39]] = LookupTables.lookupValues[59];
		(IDS_9739_9745 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[60];
		// IDS_9739_9745 has length 4 (slot 43) and holds 9739, 9741, 9743 and 9745.
		LookupTables.IDS_9739_9745[LookupTables.lookupValues[37]] = LookupTables.lookupValues[61];
		LookupTables.IDS_9739_9745[LookupTables.lookupValues[38]] = LookupTables.lookupValues[62];
		LookupTables.IDS_9739_9745[LookupTables.lookupValues[36]] = LookupTables.lookupValues[63];
		(IDS_5952_5954 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[64];
		// IDS_5952_5954 also has length 4. It takes its four values in table order from slots 64
		// to 67.
		LookupTables.IDS_5952_5954[LookupTables.lookupValues[37]] = LookupTables.lookupValues[65];
		LookupTables.IDS_5952_5954[LookupTables.lookupValues[38]] = LookupTables.lookupValues[66];
		LookupTables.IDS_5952_5954[LookupTables.lookupValues[36]] = LookupTables.lookupValues[67];
		(IDS_1712_11976 = new int[LookupTables.lookupValues[47]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[68];
		// IDS_1712_11976 has length 6 (slot 47). It holds 1712, 1710, 1708 and 1706 in descending
		// order, then 11978, read from ID_11978's slot 19, then 11976.
		LookupTables.IDS_1712_11976[LookupTables.lookupValues[37]] = LookupTables.lookupValues[69];
		LookupTables.IDS_1712_11976[LookupTables.lookupValues[38]] = LookupTables.lookupValues[70];
		LookupTables.IDS_1712_11976[LookupTables.lookupValues[36]] = LookupTables.lookupValues[71];
		LookupTables.IDS_1712_11976[LookupTables.lookupValues[43]] = LookupTables.lookupValues[19];
		LookupTables.IDS_1712_11976[LookupTables.lookupValues[45]] = LookupTables.lookupValues[72];
		(IDS_2434_143 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[73];
		LookupTables.IDS_2434_143[LookupTables.lookupValues[37]] = LookupTables.lookupValues[74];
		LookupTables.IDS_2434_143[LookupTables.lookupValues[38]] = LookupTables.lookupValues[75];
		LookupTables.IDS_2434_143[LookupTables.lookupValues[36]] = LookupTables.lookupValues[76];
		(IDS_12695_12701 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[77];
		// IDS_12695_12701 holds 12695, 12697, 12699 and 12701.
		LookupTables.IDS_12695_12701[LookupTables.lookupValues[37]] = LookupTables.lookupValues[78];
		LookupTables.IDS_12695_12701[LookupTables.lookupValues[38]] = LookupTables.lookupValues[79];
		LookupTables.IDS_12695_12701[LookupTables.lookupValues[36]] = LookupTables.lookupValues[80];
		(IDS_12695_12699 = new int[LookupTables.lookupValues[36]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[77];
		// IDS_12695_12699 is a separate length-3 array that reads the same slots 77 to 79 as the
		// first three entries of IDS_12695_12701. A write to one array leaves the other unchanged.
		LookupTables.IDS_12695_12699[LookupTables.lookupValues[37]] = LookupTables.lookupValues[78];
		LookupTables.IDS_12695_12699[LookupTables.lookupValues[38]] = LookupTables.lookupValues[79];
		(IDS_12625_12631 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[81];
		// The four-entry arrays from here to IDS_3024_3030 each take four consecutive table slots,
		// each run stepping by 2. For example, slots 81 to 84 give 12625, 12627, 12629 and 12631.
		LookupTables.IDS_12625_12631[LookupTables.lookupValues[37]] = LookupTables.lookupValues[82];
		LookupTables.IDS_12625_12631[LookupTables.lookupValues[38]] = LookupTables.lookupValues[83];
		LookupTables.IDS_12625_12631[LookupTables.lookupValues[36]] = LookupTables.lookupValues[84];
		(IDS_3016_3022 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[85];
		LookupTables.IDS_3016_3022[LookupTables.lookupValues[37]] = LookupTables.lookupValues[86];
		LookupTables.IDS_3016_3022[LookupTables.lookupValues[38]] = LookupTables.lookupValues[87];
		LookupTables.IDS_3016_3022[LookupTables.lookupValues[36]] = LookupTables.lookupValues[88];
		(IDS_3008_3014 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[89];
		LookupTables.IDS_3008_3014[LookupTables.lookupValues[37]] = LookupTables.lookupValues[90];
		LookupTables.IDS_3008_3014[LookupTables.lookupValues[38]] = LookupTables.lookupValues[91];
		LookupTables.IDS_3008_3014[LookupTables.lookupValues[36]] = LookupTables.lookupValues[92];
		(IDS_6685_6691 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[93];
		LookupTables.IDS_6685_6691[LookupTables.lookupValues[37]] = LookupTables.lookupValues[94];
		LookupTables.IDS_6685_6691[LookupTables.lookupValues[38]] = LookupTables.lookupValues[95];
		LookupTables.IDS_6685_6691[LookupTables.lookupValues[36]] = LookupTables.lookupValues[96];
		(IDS_3024_3030 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[97];
		LookupTables.IDS_3024_3030[LookupTables.lookupValues[37]] = LookupTables.lookupValues[98];
		LookupTables.IDS_3024_3030[LookupTables.lookupValues[38]] = LookupTables.lookupValues[99];
		LookupTables.IDS_3024_3030[LookupTables.lookupValues[36]] = LookupTables.lookupValues[100];
		(IDS_21166_21175 = new int[LookupTables.lookupValues[45]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[101];
		// IDS_21166_21175 has length 5 (slot 45) and holds 21166, 21169, 21171, 21173 and 21175.
		LookupTables.IDS_21166_21175[LookupTables.lookupValues[37]] = LookupTables.lookupValues[102];
		LookupTables.IDS_21166_21175[LookupTables.lookupValues[38]] = LookupTables.lookupValues[103];
		LookupTables.IDS_21166_21175[LookupTables.lookupValues[36]] = LookupTables.lookupValues[104];
		LookupTables.IDS_21166_21175[LookupTables.lookupValues[43]] = LookupTables.lookupValues[105];
		(IDS_2444_173 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[106];
		// Like IDS_2434_143, each of these three arrays pairs one four-digit value with three
		// small odd values: 2444 with 169 to 173 here, 2440 with 157 to 161 next, and 2436 with
		// 145 to 149 after that.
		LookupTables.IDS_2444_173[LookupTables.lookupValues[37]] = LookupTables.lookupValues[107];
		LookupTables.IDS_2444_173[LookupTables.lookupValues[38]] = LookupTables.lookupValues[108];
		LookupTables.IDS_2444_173[LookupTables.lookupValues[36]] = LookupTables.lookupValues[109];
		(IDS_2440_161 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[110];
		LookupTables.IDS_2440_161[LookupTables.lookupValues[37]] = LookupTables.lookupValues[111];
		LookupTables.IDS_2440_161[LookupTables.lookupValues[38]] = LookupTables.lookupValues[112];
		LookupTables.IDS_2440_161[LookupTables.lookupValues[36]] = LookupTables.lookupValues[113];
		(IDS_2436_149 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[114];
		LookupTables.IDS_2436_149[LookupTables.lookupValues[37]] = LookupTables.lookupValues[115];
		LookupTables.IDS_2436_149[LookupTables.lookupValues[38]] = LookupTables.lookupValues[116];
		LookupTables.IDS_2436_149[LookupTables.lookupValues[36]] = LookupTables.lookupValues[117];
		(IDS_12018_4081 = new int[LookupTables.lookupValues[36]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[7];
		// IDS_12018_4081 is built entirely from scalar slots 7, 31 and 6, so it holds the same
		// values as ID_12018, ID_12017 and ID_4081, in that order.
		LookupTables.IDS_12018_4081[LookupTables.lookupValues[37]] = LookupTables.lookupValues[31];
		LookupTables.IDS_12018_4081[LookupTables.lookupValues[38]] = LookupTables.lookupValues[6];
		(IDS_11980_11988 = new int[LookupTables.lookupValues[45]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[18];
		// Slot 0 comes from ID_11980's slot 18, and the other four come from slots 118 to 121.
		// That gives 11980 to 11988 in steps of 2 across a length of 5.
		LookupTables.IDS_11980_11988[LookupTables.lookupValues[37]] = LookupTables.lookupValues[118];
		LookupTables.IDS_11980_11988[LookupTables.lookupValues[38]] = LookupTables.lookupValues[119];
		LookupTables.IDS_11980_11988[LookupTables.lookupValues[36]] = LookupTables.lookupValues[120];
		LookupTables.IDS_11980_11988[LookupTables.lookupValues[43]] = LookupTables.lookupValues[121];
		(IDS_3040_3044 = new int[LookupTables.lookupValues[36]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[122];
		// IDS_3040_3044 has length 3 and holds 3040, 3042 and 3044.
		LookupTables.IDS_3040_3044[LookupTables.lookupValues[37]] = LookupTables.lookupValues[123];
		LookupTables.IDS_3040_3044[LookupTables.lookupValues[38]] = LookupTables.lookupValues[124];
		(IDS_23733_23742 = new int[LookupTables.lookupValues[43]])[LookupTables.lookupValues[8]] = LookupTables.lookupValues[125];
		// The last array has length 4 and holds 23733 to 23742 in steps of 3. It uses the final
		// four table slots, 125 to 128.
		LookupTables.IDS_23733_23742[LookupTables.lookupValues[37]] = LookupTables.lookupValues[126];
		LookupTables.IDS_23733_23742[LookupTables.lookupValues[38]] = LookupTables.lookupValues[127];
		LookupTables.IDS_23733_23742[LookupTables.lookupValues[36]] = LookupTables.lookupValues[128];
	}
}
