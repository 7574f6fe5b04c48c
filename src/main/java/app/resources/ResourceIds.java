/*
 * Holds fixed integer data in public static fields: int fields whose value equals the number after
 * "Index" in their name, and int arrays named styleable1 through styleable133. Each Index field's
 * value is a valid position in the array that shares its leading number, so indexing that array
 * with that field never runs past its end. Nothing here computes or checks anything; a caller
 * picks an array and an Index field and reads one with the other. Every member is static and gets
 * its value in source order when the class is first initialized, and none is final.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, so it cannot be created with new; every member is
 * static and is reached through the class name. A subclass would see these same fields, not copies
 * of them.
 */
public abstract class ResourceIds {
    /**
     * A static int with no initializer starts at the language default of 0, so
     * styleable26[styleable26Index0] reads the first element, 16842804.
     */
    public static int styleable26Index0;
    /**
     * Index fields are plain public static ints, not final. They are not compile-time constants,
     * so each use reads the current value at run time, and an assignment anywhere changes the
     * value for every caller. Worked: styleable73[styleable73Index5] walks 16843237, 2130968728,
     * 2130968799, 2130968801, 2130968802 and lands on 2130968803.
     */
    public static int styleable73Index5 = 5;
    /**
     * styleable92 holds 14 values, so 9 is in range; styleable92[9] is 2130969228.
     */
    public static int styleable92Index9 = 9;
    /**
     * 7 is the last position in the eight-value styleable111, so styleable111[styleable111Index7]
     * reads 2130969396.
     */
    public static int styleable111Index7 = 7;
    /**
     * In styleable123, positions 49 to 51 hold 2130969520, 2130969521 and 2130969522, so this
     * index reads 2130969522; position 52 starts the next run at 2130969549.
     */
    public static int styleable123Index51 = 51;
    /**
     * The fields are declared interleaved across arrays rather than grouped by array. Each value
     * is either a literal or the default 0, so declaration order has no effect on any value and
     * fields can be moved without changing results.
     */
    public static int styleable26Index1 = 1;
    /**
     * styleable29 holds two values, so this field and styleable29Index1 cover every position: [0]
     * is 2130968837 and [1] is 2130968840.
     */
    public static int styleable29Index0;
    public static int styleable68Index0;
    public static int styleable73Index6 = 6;
    public static int styleable92Index10 = 10;
    /**
     * styleable123[0] is 16842766. The other styleable123 Index fields run up to 64, its last
     * position.
     */
    public static int styleable123Index0;
    public static int styleable123Index52 = 52;
    /**
     * No field is declared for styleable26 position 2, so a reader of 16842904 must index with the
     * literal 2. Position 3, read through this field, yields 16842923.
     */
    public static int styleable26Index3 = 3;
    public static int styleable29Index1 = 1;
    public static int styleable73Index10 = 10;
    public static int styleable92Index11 = 11;
    public static int styleable123Index1 = 1;
    public static int styleable123Index53 = 53;
    public static int styleable26Index4 = 4;
    /**
     * styleable69Index0 reads 16842964, the first of the 21 values in styleable69.
     */
    public static int styleable69Index0;
    public static int styleable73Index11 = 11;
    public static int styleable92Index12 = 12;
    public static int styleable123Index2 = 2;
    public static int styleable123Index54 = 54;
    /**
     * Fields styleable19Index0 through styleable19Index11 are all declared, one for each of the
     * twelve values in styleable19, so every position there has a name.
     */
    public static int styleable19Index0;
    public static int styleable26Index5 = 5;
    public static int styleable30Index0;
    public static int styleable69Index1 = 1;
    public static int styleable92Index13 = 13;
    public static int styleable123Index3 = 3;
    public static int styleable123Index57 = 57;
    public static int styleable19Index1 = 1;
    public static int styleable26Index6 = 6;
    public static int styleable30Index1 = 1;
    public static int styleable69Index2 = 2;
    /**
     * styleable74 and styleable76 hold the same two values and have matching Index0 and Index1
     * fields. They are still separate array objects, so writing to one leaves the other unchanged.
     */
    public static int styleable74Index0;
    public static int styleable123Index4 = 4;
    public static int styleable123Index58 = 58;
    public static int styleable19Index2 = 2;
    public static int styleable26Index7 = 7;
    public static int styleable30Index2 = 2;
    public static int styleable69Index3 = 3;
    public static int styleable74Index1 = 1;
    public static int styleable123Index5 = 5;
    public static int styleable123Index59 = 59;
    public static int styleable19Index3 = 3;
    public static int styleable26Index8 = 8;
    public static int styleable69Index4 = 4;
    public static int styleable123Index6 = 6;
    public static int styleable123Index60 = 60;
    public static int styleable19Index4 = 4;
    public static int styleable26Index9 = 9;
    public static int styleable69Index5 = 5;
    public static int styleable123Index7 = 7;
    public static int styleable123Index61 = 61;
    public static int styleable19Index5 = 5;
    public static int styleable26Index10 = 10;
    public static int styleable69Index6 = 6;
    public static int styleable76Index0;
    public static int styleable123Index8 = 8;
    public static int styleable123Index62 = 62;
    public static int styleable19Index6 = 6;
    public static int styleable26Index11 = 11;
    public static int styleable69Index7 = 7;
    public static int styleable76Index1 = 1;
    /**
     * styleable120 has 26 values, and Index fields 0 through 25 are all declared. The last one,
     * styleable120Index25, reads 2130969737.
     */
    public static int styleable120Index0;
    public static int styleable123Index9 = 9;
    public static int styleable123Index63 = 63;
    public static int styleable19Index7 = 7;
    public static int styleable26Index12 = 12;
    public static int styleable69Index8 = 8;
    public static int styleable120Index1 = 1;
    public static int styleable123Index10 = 10;
    public static int styleable123Index64 = 64;
    public static int styleable19Index8 = 8;
    public static int styleable26Index13 = 13;
    public static int styleable69Index9 = 9;
    public static int styleable77Index0;
    public static int styleable120Index2 = 2;
    public static int styleable123Index11 = 11;
    public static int styleable19Index9 = 9;
    public static int styleable26Index14 = 14;
    public static int styleable69Index10 = 10;
    public static int styleable77Index1 = 1;
    /**
     * styleable100 holds a single value, 2130969386, so 0 is its only valid index and this field
     * is the only one for that array.
     */
    public static int styleable100Index0;
    public static int styleable120Index3 = 3;
    public static int styleable123Index12 = 12;
    /**
     * styleable124[0] is 16842804, the same value found at position 0 of styleable16, styleable17,
     * styleable26 and styleable126.
     */
    public static int styleable124Index0;
    public static int styleable19Index10 = 10;
    public static int styleable26Index15 = 15;
    public static int styleable69Index11 = 11;
    public static int styleable120Index4 = 4;
    public static int styleable123Index13 = 13;
    public static int styleable124Index1 = 1;
    public static int styleable19Index11 = 11;
    public static int styleable26Index16 = 16;
    public static int styleable69Index12 = 12;
    public static int styleable78Index0;
    public static int styleable120Index5 = 5;
    public static int styleable123Index14 = 14;
    public static int styleable124Index2 = 2;
    public static int styleable26Index17 = 17;
    public static int styleable69Index13 = 13;
    public static int styleable78Index1 = 1;
    public static int styleable120Index6 = 6;
    public static int styleable123Index15 = 15;
    /**
     * styleable20 has nine values, but its Index fields start at 1. Position 0, holding 16843065,
     * has no named field, and styleable20Index8 reads the last value, 2130969862.
     */
    public static int styleable20Index1 = 1;
    public static int styleable26Index18 = 18;
    public static int styleable69Index14 = 14;
    public static int styleable78Index2 = 2;
    public static int styleable120Index7 = 7;
    public static int styleable123Index16 = 16;
    public static int styleable20Index2 = 2;
    public static int styleable26Index19 = 19;
    public static int styleable69Index15 = 15;
    public static int styleable120Index8 = 8;
    public static int styleable123Index17 = 17;
    public static int styleable20Index3 = 3;
    public static int styleable26Index20 = 20;
    public static int styleable69Index16 = 16;
    public static int styleable79Index0;
    /**
     * styleable105 has one element, so this default-0 field reads 2130968684 and any other index
     * would throw.
     */
    public static int styleable105Index0;
    public static int styleable120Index9 = 9;
    public static int styleable123Index18 = 18;
    public static int styleable20Index4 = 4;
    public static int styleable26Index21 = 21;
    /**
     * styleable69 positions 17 and 18 have no fields, so the numbering is not a dense counter;
     * each field pins one position. Position 19 holds 2130969680 and position 20 holds 2130969681,
     * the last value.
     */
    public static int styleable69Index19 = 19;
    public static int styleable79Index1 = 1;
    public static int styleable120Index10 = 10;
    public static int styleable123Index19 = 19;
    public static int styleable20Index5 = 5;
    public static int styleable26Index22 = 22;
    public static int styleable69Index20 = 20;
    public static int styleable79Index2 = 2;
    public static int styleable120Index11 = 11;
    public static int styleable123Index20 = 20;
    public static int styleable20Index6 = 6;
    public static int styleable26Index23 = 23;
    /**
     * styleable45 is {2130968677, 2130968678} and styleable47 is {2130968677}. Index 0 reads the
     * same number from either array, but only styleable45 accepts index 1.
     */
    public static int styleable45Index0;
    public static int styleable107Index0;
    public static int styleable120Index12 = 12;
    public static int styleable123Index21 = 21;
    public static int styleable20Index7 = 7;
    public static int styleable26Index24 = 24;
    public static int styleable45Index1 = 1;
    public static int styleable70Index0;
    public static int styleable107Index1 = 1;
    public static int styleable120Index13 = 13;
    public static int styleable123Index22 = 22;
    public static int styleable20Index8 = 8;
    public static int styleable26Index25 = 25;
    public static int styleable70Index1 = 1;
    /**
     * styleable81 has three values and fields 0 through 2, so styleable81[styleable81Index2] reads
     * its last value, 2130969830.
     */
    public static int styleable81Index0;
    public static int styleable107Index2 = 2;
    public static int styleable120Index14 = 14;
    public static int styleable123Index23 = 23;
    public static int styleable26Index26 = 26;
    public static int styleable70Index2 = 2;
    public static int styleable81Index1 = 1;
    public static int styleable107Index3 = 3;
    public static int styleable120Index15 = 15;
    public static int styleable123Index24 = 24;
    public static int styleable26Index27 = 27;
    public static int styleable47Index0;
    public static int styleable81Index2 = 2;
    public static int styleable107Index4 = 4;
    public static int styleable120Index16 = 16;
    public static int styleable123Index25 = 25;
    /**
     * styleable22 is {16843072, 2130969207}; 16843072 is also styleable25[1], so a value can sit
     * at different positions in different arrays.
     */
    public static int styleable22Index0;
    public static int styleable26Index28 = 28;
    public static int styleable71Index1 = 1;
    public static int styleable107Index5 = 5;
    public static int styleable120Index17 = 17;
    public static int styleable123Index26 = 26;
    public static int styleable22Index1 = 1;
    public static int styleable26Index29 = 29;
    public static int styleable48Index0;
    public static int styleable71Index2 = 2;
    public static int styleable107Index6 = 6;
    public static int styleable120Index18 = 18;
    public static int styleable123Index27 = 27;
    public static int styleable26Index30 = 30;
    public static int styleable48Index1 = 1;
    public static int styleable71Index3 = 3;
    public static int styleable107Index7 = 7;
    public static int styleable120Index19 = 19;
    public static int styleable123Index28 = 28;
    /**
     * styleable23 has 19 values, but its fields stop at Index17. Position 18, holding 2130969614,
     * can only be read with a literal.
     */
    public static int styleable23Index0;
    public static int styleable26Index31 = 31;
    public static int styleable71Index4 = 4;
    public static int styleable107Index8 = 8;
    public static int styleable120Index20 = 20;
    public static int styleable123Index29 = 29;
    public static int styleable23Index1 = 1;
    public static int styleable26Index32 = 32;
    /**
     * styleable71 has ten values with fields for positions 1 to 4 and 6 to 9. Position 9, read
     * through styleable71Index9, is 2130969918.
     */
    public static int styleable71Index6 = 6;
    public static int styleable107Index9 = 9;
    public static int styleable120Index21 = 21;
    public static int styleable123Index30 = 30;
    public static int styleable23Index2 = 2;
    public static int styleable26Index33 = 33;
    public static int styleable71Index7 = 7;
    public static int styleable120Index22 = 22;
    public static int styleable123Index31 = 31;
    public static int styleable23Index3 = 3;
    public static int styleable26Index34 = 34;
    /**
     * styleable51 is {16843017, 16843264, 2130969139}, and its three fields cover it completely.
     */
    public static int styleable51Index0;
    public static int styleable71Index8 = 8;
    public static int styleable108Index0;
    public static int styleable120Index23 = 23;
    public static int styleable123Index32 = 32;
    public static int styleable23Index4 = 4;
    public static int styleable26Index35 = 35;
    public static int styleable51Index1 = 1;
    public static int styleable71Index9 = 9;
    public static int styleable108Index1 = 1;
    public static int styleable120Index24 = 24;
    public static int styleable123Index33 = 33;
    public static int styleable23Index5 = 5;
    public static int styleable26Index36 = 36;
    public static int styleable51Index2 = 2;
    public static int styleable108Index2 = 2;
    public static int styleable120Index25 = 25;
    public static int styleable123Index34 = 34;
    public static int styleable23Index6 = 6;
    public static int styleable26Index37 = 37;
    public static int styleable72Index0;
    public static int styleable108Index3 = 3;
    public static int styleable123Index35 = 35;
    /**
     * styleable11 has eight values and all eight positions have fields;
     * styleable11[styleable11Index3] is 2130969034.
     */
    public static int styleable11Index0;
    public static int styleable23Index7 = 7;
    /**
     * Counting styleable26 from 0, position 39 is 2130969622. Position 38 holds 2130969614 but has
     * no field of its own.
     */
    public static int styleable26Index39 = 39;
    public static int styleable72Index1 = 1;
    public static int styleable91Index0;
    public static int styleable108Index4 = 4;
    public static int styleable121Index0;
    public static int styleable123Index36 = 36;
    public static int styleable11Index1 = 1;
    public static int styleable23Index8 = 8;
    public static int styleable26Index40 = 40;
    public static int styleable72Index2 = 2;
    public static int styleable91Index1 = 1;
    public static int styleable108Index5 = 5;
    public static int styleable121Index1 = 1;
    public static int styleable123Index37 = 37;
    public static int styleable11Index2 = 2;
    public static int styleable23Index9 = 9;
    public static int styleable26Index41 = 41;
    public static int styleable72Index3 = 3;
    public static int styleable91Index2 = 2;
    public static int styleable108Index6 = 6;
    public static int styleable121Index2 = 2;
    public static int styleable123Index38 = 38;
    public static int styleable11Index3 = 3;
    public static int styleable23Index10 = 10;
    public static int styleable72Index4 = 4;
    public static int styleable91Index3 = 3;
    /**
     * styleable108 positions 9 and 10 read 2130969680 and 2130969681. Positions 7 and 8 have no
     * fields.
     */
    public static int styleable108Index9 = 9;
    public static int styleable121Index3 = 3;
    public static int styleable123Index39 = 39;
    public static int styleable11Index4 = 4;
    public static int styleable23Index11 = 11;
    /**
     * styleable27 has seven values and fields 0 through 6; position 6 reads 2130969641.
     */
    public static int styleable27Index0;
    public static int styleable72Index5 = 5;
    public static int styleable91Index4 = 4;
    public static int styleable108Index10 = 10;
    public static int styleable121Index4 = 4;
    public static int styleable123Index40 = 40;
    public static int styleable11Index5 = 5;
    public static int styleable23Index12 = 12;
    public static int styleable27Index1 = 1;
    public static int styleable72Index6 = 6;
    public static int styleable121Index5 = 5;
    public static int styleable123Index41 = 41;
    public static int styleable11Index6 = 6;
    public static int styleable23Index13 = 13;
    public static int styleable27Index2 = 2;
    public static int styleable72Index7 = 7;
    /**
     * styleable92Index0 reads 2130968663, followed at position 1 by 2130969034.
     */
    public static int styleable92Index0;
    public static int styleable121Index6 = 6;
    public static int styleable123Index42 = 42;
    public static int styleable11Index7 = 7;
    public static int styleable23Index14 = 14;
    public static int styleable27Index3 = 3;
    public static int styleable72Index8 = 8;
    public static int styleable92Index1 = 1;
    public static int styleable121Index7 = 7;
    public static int styleable123Index43 = 43;
    public static int styleable23Index15 = 15;
    public static int styleable27Index4 = 4;
    public static int styleable72Index9 = 9;
    public static int styleable92Index2 = 2;
    /**
     * styleable111[0] is 16843039, the only value in that array below 2130000000.
     */
    public static int styleable111Index0;
    public static int styleable121Index8 = 8;
    public static int styleable123Index44 = 44;
    public static int styleable23Index16 = 16;
    public static int styleable27Index5 = 5;
    public static int styleable92Index3 = 3;
    public static int styleable111Index1 = 1;
    public static int styleable121Index9 = 9;
    public static int styleable123Index45 = 45;
    /**
     * styleable13 holds three values and has fields for all three: 2130969312, 2130969313 and
     * 2130969314.
     */
    public static int styleable13Index0;
    public static int styleable23Index17 = 17;
    public static int styleable27Index6 = 6;
    public static int styleable73Index0;
    public static int styleable92Index4 = 4;
    public static int styleable111Index2 = 2;
    public static int styleable121Index10 = 10;
    public static int styleable123Index46 = 46;
    public static int styleable13Index1 = 1;
    public static int styleable73Index1 = 1;
    public static int styleable92Index5 = 5;
    public static int styleable111Index3 = 3;
    /**
     * styleable121 positions 11 and 13 have no fields. Index12 reads 2130969127, and the Index14
     * field two lines down reads 2130969743.
     */
    public static int styleable121Index12 = 12;
    public static int styleable123Index47 = 47;
    public static int styleable13Index2 = 2;
    /**
     * styleable28 is {2130969192, 2130969194, 2130969195}, fully covered by fields 0 to 2.
     */
    public static int styleable28Index0;
    public static int styleable73Index2 = 2;
    public static int styleable92Index6 = 6;
    public static int styleable111Index4 = 4;
    public static int styleable121Index14 = 14;
    public static int styleable123Index48 = 48;
    /**
     * styleable25 is the only array of that number given a field here, and only for position 3,
     * which reads 2130968726.
     */
    public static int styleable25Index3 = 3;
    public static int styleable28Index1 = 1;
    public static int styleable73Index3 = 3;
    public static int styleable92Index7 = 7;
    public static int styleable111Index5 = 5;
    public static int styleable123Index49 = 49;
    public static int styleable28Index2 = 2;
    public static int styleable73Index4 = 4;
    public static int styleable92Index8 = 8;
    public static int styleable111Index6 = 6;
    /**
     * styleable122 holds one value, 2130969793, which this default-0 field reaches.
     */
    public static int styleable122Index0;
    public static int styleable123Index50 = 50;
    /**
     * Each array is allocated once, in declaration order, while the class initializes. Both the
     * reference and the elements are writable by any code, and every reader shares the same
     * object, so a change made by one caller is seen by all. No Index field is declared for
     * styleable1, which holds 29 values.
     */
    public static int[] styleable1 = new int[]{2130968654, 2130968661, 2130968662, 2130968925, 2130968926, 2130968927, 2130968928,
            2130968929, 2130968930, 2130968970, 2130969000, 2130969001, 2130969034, 2130969150, 2130969157, 2130969165,
            2130969166, 2130969170, 2130969190, 2130969213, 2130969337, 2130969473, 2130969535, 2130969555, 2130969556,
            2130969688, 2130969692, 2130969829, 2130969842};
    /**
     * 16842931 is also element 0 of styleable40, styleable63 and styleable94. Arrays share values
     * but never storage.
     */
    public static int[] styleable2 = new int[]{16842931};
    /**
     * The single value here, 16843071, is position 0 of styleable25 and position 3 of
     * styleable123, so an index is only meaningful for the array it was taken from.
     */
    public static int[] styleable3 = new int[]{16843071};
    /**
     * A zero-length array: any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs no times.
     */
    public static int[] styleable4 = new int[0];

    /**
     * The first two values repeat the start of styleable1, then the arrays diverge at position 2:
     * 2130968848 here, 2130968662 there.
     */
    public static int[] styleable5 = new int[]{2130968654, 2130968661, 2130968848, 2130969150, 2130969692, 2130969842};
    public static int[] styleable6 = new int[]{2130969062, 2130969196};
    public static int[] styleable7 = new int[]{16842994, 2130968718, 2130968719, 2130969326, 2130969327, 2130969468, 2130969626,
            2130969638};
    /**
     * Has the same six values, in the same order, as styleable114, but it is a separate object.
     */
    public static int[] styleable8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleable9 = new int[]{16842960, 16843161};
    /**
     * 16843161 is also styleable9[1] and the sole element of styleable115.
     */
    public static int[] styleable10 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] styleable11 = new int[]{16842964, 16843919, 16844096, 2130969034, 2130969063, 2130969316, 2130969317, 2130969678};
    public static int[] styleable12 = new int[]{2130969672, 2130969673, 2130969675, 2130969676};
    public static int[] styleable13 = new int[]{2130969312, 2130969313, 2130969314};
    public static int[] styleable14 = new int[]{16843033, 2130969662, 2130969827, 2130969828};
    public static int[] styleable15 = new int[]{16843074, 2130969822, 2130969823, 2130969824};
    public static int[] styleable16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleable17 = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969013,
            2130969014, 2130969015, 2130969016, 2130969018, 2130969019, 2130969020, 2130969021, 2130969038, 2130969096,
            2130969127, 2130969136, 2130969241, 2130969319, 2130969743, 2130969798};
    /**
     * The longest array here, with no Index field naming it, so any read of a position uses a
     * literal int.
     */
    public static int[] styleable18 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616,
            2130968621, 2130968622, 2130968623, 2130968624, 2130968646, 2130968692, 2130968711, 2130968712, 2130968713,
            2130968714, 2130968715, 2130968721, 2130968722, 2130968796, 2130968805, 2130968861, 2130968862, 2130968863,
            2130968865, 2130968866, 2130968867, 2130968868, 2130968885, 2130968887, 2130968898, 2130968940, 2130968991,
            2130968996, 2130968997, 2130969003, 2130969008, 2130969025, 2130969026, 2130969030, 2130969031, 2130969033,
            2130969165, 2130969184, 2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969502, 2130969503, 2130969504,
            2130969534, 2130969536, 2130969563, 2130969565, 2130969566, 2130969567, 2130969599, 2130969604, 2130969606,
            2130969607, 2130969649, 2130969650, 2130969706, 2130969766, 2130969768, 2130969769, 2130969770, 2130969772,
            2130969773, 2130969774, 2130969775, 2130969786, 2130969787, 2130969844, 2130969845, 2130969847, 2130969848,
            2130969887, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909,
            2130969910, 2130969911};
    /**
     * Positions 10 and 11 read 2130969885 and 2130969886 through styleable19Index10 and
     * styleable19Index11.
     */
    public static int[] styleable19 = new int[]{2130968655, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969167,
            2130969168, 2130969398, 2130969481, 2130969885, 2130969886};
    public static int[] styleable20 = new int[]{16843065, 2130969155, 2130969191, 2130969429, 2130969618, 2130969620, 2130969857,
            2130969860, 2130969862};
    public static int[] styleable21 = new int[]{2130968663, 2130969034, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969158, 2130969472, 2130969495, 2130969497, 2130969498};
    public static int[] styleable22 = new int[]{16843072, 2130969207};
    public static int[] styleable23 = new int[]{16843039, 16843040, 16843840, 2130968663, 2130968679, 2130968680, 2130968681, 2130968682,
            2130968683, 2130968685, 2130968686, 2130968687, 2130969143, 2130969495, 2130969497, 2130969498, 2130969501,
            2130969611, 2130969614};
    public static int[] styleable24 = new int[]{2130968628};
    public static int[] styleable25 = new int[]{16843071, 16843072, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730,
            2130968731, 2130968931, 2130968932, 2130968934, 2130968935, 2130968937};
    /**
     * Holds 42 values. styleable26Index41 reads the last one, 2130969803, and index 42 would
     * throw. Position 21, reached through styleable26Index21, is 2130968821.
     */
    public static int[] styleable26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968799,
            2130968800, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811, 2130968812,
            2130968813, 2130968814, 2130968815, 2130968816, 2130968821, 2130968822, 2130968823, 2130968825, 2130968841,
            2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130969050, 2130969156, 2130969171,
            2130969176, 2130969581, 2130969611, 2130969614, 2130969622, 2130969788, 2130969803};
    public static int[] styleable27 = new int[]{2130968798, 2130968817, 2130968818, 2130968819, 2130969608, 2130969639, 2130969641};
    public static int[] styleable28 = new int[]{2130969192, 2130969194, 2130969195};
    /**
     * Two values and two fields, so the array and its fields match one to one.
     */
    public static int[] styleable29 = new int[]{2130968837, 2130968840};
    public static int[] styleable30 = new int[]{2130968838, 2130969386, 2130969609};
    public static int[] styleable31 = new int[]{2130968852, 2130968853, 2130968854, 2130968938, 2130969065, 2130969066, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969081, 2130969138, 2130969402, 2130969589,
            2130969591, 2130969679, 2130969829, 2130969831, 2130969832, 2130969839, 2130969843};
    public static int[] styleable32 = new int[]{2130969250, 2130969251};
    public static int[] styleable33 = new int[]{16843173, 16843551, 16844359, 2130968629, 2130969237};
    public static int[] styleable34 = new int[]{16843015, 2130968716, 2130968723, 2130968724};
    /**
     * Long runs of the same consecutive values recur in styleable35, styleable36, styleable38 and
     * styleable61, but at different offsets. For example, 2130969252 is at position 55 here and at
     * position 16 in styleable61.
     */
    public static int[] styleable35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968634,
            2130968674, 2130968675, 2130968676, 2130968791, 2130968920, 2130968921, 2130969012, 2130969107, 2130969108,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
            2130969118, 2130969119, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969146, 2130969252,
            2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969310, 2130969315, 2130969462, 2130969463, 2130969510, 2130969518, 2130969527, 2130969557, 2130969558,
            2130969559, 2130969865, 2130969867, 2130969869, 2130969892};
    /**
     * No Index field is declared for this array.
     */
    public static int[] styleable36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968674, 2130968675, 2130968676, 2130968791,
            2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968917, 2130968920, 2130968921, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969146,
            2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969307, 2130969310, 2130969311, 2130969315};
    public static int[] styleable37 = new int[]{2130968923, 2130969523};
    public static int[] styleable38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968633, 2130968634, 2130968674, 2130968675, 2130968676, 2130968791, 2130968916, 2130968920, 2130968921,
            2130968989, 2130969012, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969121, 2130969122, 2130969123,
            2130969124, 2130969125, 2130969146, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969307, 2130969310, 2130969315, 2130969462, 2130969463, 2130969510, 2130969518, 2130969527,
            2130969559, 2130969867, 2130969869};
    public static int[] styleable39 = new int[]{2130969236, 2130969677};
    public static int[] styleable40 = new int[]{16842931, 2130969247, 2130969248, 2130969249, 2130969298, 2130969308, 2130969309};
    public static int[] styleable41 = new int[]{2130968644, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969,
            2130968971, 2130968972, 2130968973, 2130969425};
    public static int[] styleable42 = new int[]{2130968641, 2130968642, 2130968671, 2130968860, 2130969017, 2130969142, 2130969648,
            2130969810};
    /**
     * 2130969034 is the sole value here. It is also styleable1[12], styleable11[3], styleable69[9]
     * and styleable92[1].
     */
    public static int[] styleable43 = new int[]{2130969034};
    public static int[] styleable44 = new int[]{2130968851, 2130969034, 2130969073, 2130969156, 2130969622, 2130969636};
    public static int[] styleable45 = new int[]{2130968677, 2130968678};
    public static int[] styleable46 = new int[]{16842766, 2130968663, 2130968664, 2130968691, 2130969034, 2130969050, 2130969087,
            2130969088, 2130969156, 2130969169, 2130969401, 2130969553, 2130969581, 2130969611, 2130969614, 2130969622,
            2130969879};
    public static int[] styleable47 = new int[]{2130968677};
    public static int[] styleable48 = new int[]{2130969224, 2130969320};
    public static int[] styleable49 = new int[]{2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134};
    public static int[] styleable50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969126, 2130969135, 2130969136,
            2130969137, 2130969874};
    public static int[] styleable51 = new int[]{16843017, 16843264, 2130969139};
    public static int[] styleable52 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] styleable53 = new int[]{16843173, 16844052};
    public static int[] styleable54 = new int[]{2130968631, 2130968688, 2130968709, 2130968939, 2130968960, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969493, 2130969583, 2130969584, 2130969586, 2130969894};
    public static int[] styleable55 = new int[]{2130969495, 2130969497, 2130969498, 2130969501};
    public static int[] styleable56 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968963, 2130969141, 2130969462, 2130969464, 2130969865, 2130969867,
            2130969869};
    public static int[] styleable57 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968963, 2130969141, 2130969462, 2130969464, 2130969867, 2130969869, 2130969896, 2130969897,
            2130969898, 2130969899, 2130969900};
    public static int[] styleable58 = new int[]{2130968963, 2130969012, 2130969141, 2130969234, 2130969464, 2130969510, 2130969512,
            2130969513, 2130969514, 2130969515, 2130969642, 2130969867};
    public static int[] styleable59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968963, 2130969141, 2130969462, 2130969464, 2130969867, 2130969869, 2130969895, 2130969896,
            2130969897, 2130969898, 2130969899};
    public static int[] styleable60 = new int[]{2130969141, 2130969464, 2130969465, 2130969466, 2130969483, 2130969485, 2130969486,
            2130969871, 2130969872, 2130969873, 2130969889, 2130969890, 2130969891};
    public static int[] styleable61 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968674, 2130968675, 2130968676, 2130968791, 2130968920, 2130968921, 2130969146, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315,
            2130969399, 2130969404, 2130969428, 2130969432};
    public static int[] styleable62 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969001, 2130969006, 2130969406,
            2130969621};
    public static int[] styleable63 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] styleable64 = new int[]{2130969189, 2130969193};
    public static int[] styleable65 = new int[]{16843436, 16843437};
    public static int[] styleable66 = new int[]{2130968656, 2130968657, 2130968658, 2130968659};
    public static int[] styleable67 = new int[]{2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363};
    /**
     * styleable68 holds only 16843296, which styleable68Index0 reaches; the same value is
     * styleable106[2].
     */
    public static int[] styleable68 = new int[]{16843296};
    /**
     * Fields cover positions 0 to 16, 19 and 20 of these 21 values. Position 9 is 2130969034, and
     * position 19 is 2130969680.
     */
    public static int[] styleable69 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664,
            2130968948, 2130969034, 2130969170, 2130969172, 2130969173, 2130969174, 2130969177, 2130969178, 2130969581,
            2130969611, 2130969614, 2130969680, 2130969681};
    public static int[] styleable70 = new int[]{2130968797, 2130969608, 2130969641};
    public static int[] styleable71 = new int[]{16843277, 2130968976, 2130968977, 2130968978, 2130968979, 2130969479, 2130969564,
            2130969916, 2130969917, 2130969918};
    /**
     * Ten values with fields for every position 0 to 9; styleable72Index4 reads 2130969205, the
     * first value at or above 2130000000.
     */
    public static int[] styleable72 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969205, 2130969217, 2130969218, 2130969225,
            2130969226, 2130969230};
    /**
     * Twelve values with fields 0 to 6, 10 and 11. Position 10 is 2130969680 and position 11 is
     * 2130969681.
     */
    public static int[] styleable73 = new int[]{16843237, 2130968728, 2130968799, 2130968801, 2130968802, 2130968803, 2130969581,
            2130969611, 2130969614, 2130969674, 2130969680, 2130969681};
    public static int[] styleable74 = new int[]{2130968723, 2130969880};
    public static int[] styleable75 = new int[]{2130969002, 2130969004, 2130969005, 2130969007};
    public static int[] styleable76 = new int[]{2130968723, 2130969880};
    public static int[] styleable77 = new int[]{2130969611, 2130969614};
    /**
     * styleable78 and styleable79 differ only at position 0, so fields 1 and 2 of either array
     * read 16844159 and 2130969319.
     */
    public static int[] styleable78 = new int[]{16843958, 16844159, 2130969319};
    public static int[] styleable79 = new int[]{16842804, 16844159, 2130969319};
    public static int[] styleable80 = new int[]{2130968839, 2130969235};
    public static int[] styleable81 = new int[]{2130969472, 2130969689, 2130969830};
    public static int[] styleable82 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleable83 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968924,
            2130969177, 2130969178, 2130969482, 2130969619, 2130969850};
    public static int[] styleable84 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969552,
            2130969682};
    public static int[] styleable85 = new int[]{2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438};
    public static int[] styleable86 = new int[]{2130968633, 2130968634, 2130969012, 2130969461, 2130969463, 2130969510, 2130969557,
            2130969558, 2130969559, 2130969867};
    public static int[] styleable87 = new int[]{2130969484, 2130969487};
    public static int[] styleable88 = new int[]{2130968638, 2130968962, 2130969244, 2130969439, 2130969462, 2130969623};
    public static int[] styleable89 = new int[]{2130968980, 2130969245};
    public static int[] styleable90 = new int[]{2130969740, 2130969741, 2130969742};
    /**
     * Five values with fields 0 to 4; styleable91Index4 reads 2130969611.
     */
    public static int[] styleable91 = new int[]{16843093, 16843097, 16843173, 2130969357, 2130969611};
    /**
     * Fourteen values, all with fields. styleable92Index13 reads the last one, 2130969423.
     */
    public static int[] styleable92 = new int[]{2130968663, 2130969034, 2130969203, 2130969204, 2130969209, 2130969210, 2130969214,
            2130969215, 2130969216, 2130969228, 2130969229, 2130969230, 2130969240, 2130969423};
    public static int[] styleable93 = new int[]{2130969149, 2130969212, 2130969424};
    public static int[] styleable94 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968694, 2130969004, 2130969005, 2130969023,
            2130969034, 2130969149, 2130969204, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969227, 2130969230, 2130969231,
            2130969423, 2130969611, 2130969614, 2130969683, 2130969684, 2130969685, 2130969686, 2130969851};
    public static int[] styleable95 = new int[]{2130968836, 2130969738};
    public static int[] styleable96 = new int[]{2130968645, 2130969009, 2130969010, 2130969011, 2130969318, 2130969395, 2130969403,
            2130969467, 2130969477, 2130969489, 2130969582, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661,
            2130969852, 2130969853, 2130969854};
    public static int[] styleable97 = new int[]{16843126, 16843465, 2130969492};
    public static int[] styleable98 = new int[]{2130969671};
    public static int[] styleable99 = new int[]{16842972, 16843551, 2130969286, 2130969462, 2130969892};
    public static int[] styleable100 = new int[]{2130969386};
    public static int[] styleable101 = new int[]{2130969430, 2130969884};
    public static int[] styleable102 = new int[]{2130969494, 2130969500};
    public static int[] styleable103 = new int[]{16842948, 16842987, 16842993, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
            2130969246, 2130969580, 2130969647, 2130969663};
    public static int[] styleable104 = new int[]{2130969198};
    public static int[] styleable105 = new int[]{2130968684};
    public static int[] styleable106 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968841, 2130968915, 2130968982, 2130969144,
            2130969179, 2130969243, 2130969560, 2130969561, 2130969597, 2130969598, 2130969687, 2130969696, 2130969893};
    /**
     * Ten values with fields 0 to 9. The run skips 2130968948, so position 5 reads 2130968949, not
     * 2130968948.
     */
    public static int[] styleable107 = new int[]{2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968949, 2130968950,
            2130968951, 2130968952, 2130968953};
    public static int[] styleable108 = new int[]{2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937,
            2130969611, 2130969614, 2130969680, 2130969681};
    public static int[] styleable109 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969147, 2130969148, 2130969238,
            2130969239, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969819, 2130969820, 2130969821,
            2130969825, 2130969857, 2130969858, 2130969859, 2130969861};
    public static int[] styleable110 = new int[]{2130969644, 2130969645, 2130969646};
    public static int[] styleable111 = new int[]{16843039, 2130968613, 2130968635, 2130968660, 2130968663, 2130968664, 2130969034,
            2130969396};
    public static int[] styleable112 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969535};
    public static int[] styleable113 = new int[]{16842960, 2130968922};
    /**
     * Equal in content to styleable8 but allocated separately, so a write through one is not seen
     * in the other.
     */
    public static int[] styleable114 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleable115 = new int[]{16843161};
    public static int[] styleable116 = new int[]{2130968983};
    public static int[] styleable117 = new int[]{16843044, 16843045, 16843074, 2130969625, 2130969656, 2130969702, 2130969703, 2130969707,
            2130969816, 2130969817, 2130969818, 2130969856, 2130969863, 2130969864};
    public static int[] styleable118 = new int[]{2130969880};
    public static int[] styleable119 = new int[]{16842754, 16842994, 16843087};
    /**
     * Index fields cover all 26 positions. The values skip 2130969732 and 2130969734, so the Index
     * number and the value's offset from 2130969710 agree only up to position 21.
     */
    public static int[] styleable120 = new int[]{2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
            2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725,
            2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969733, 2130969735, 2130969736,
            2130969737};
    /**
     * Sixteen values; the first twelve are below 2130000000, and position 14, read through
     * styleable121Index14, is 2130969743.
     */
    public static int[] styleable121 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969127, 2130969136, 2130969743, 2130969798};
    public static int[] styleable122 = new int[]{2130969793};
    /**
     * 65 values with fields for positions 0 to 54 and 57 to 64. Position 57 reads 2130969666, and
     * Index64 reads the last value, 2130969695.
     */
    public static int[] styleable123 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968698, 2130968699, 2130968700,
            2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968954,
            2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969042, 2130969043, 2130969044, 2130969045,
            2130969046, 2130969047, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969064, 2130969151, 2130969152, 2130969153, 2130969154, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969520, 2130969521, 2130969522, 2130969549,
            2130969550, 2130969551, 2130969611, 2130969614, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670,
            2130969693, 2130969694, 2130969695};
    /**
     * Three values with fields 0 to 2; position 2 is 2130969049.
     */
    public static int[] styleable124 = new int[]{16842804, 2130969048, 2130969049};
    public static int[] styleable125 = new int[]{16842927, 16843072, 2130968717, 2130968849, 2130968850, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968929, 2130968930, 2130969337, 2130969338, 2130969397, 2130969423, 2130969470,
            2130969471, 2130969535, 2130969688, 2130969690, 2130969691, 2130969829, 2130969833, 2130969834, 2130969835,
            2130969836, 2130969837, 2130969838, 2130969840, 2130969841};
    public static int[] styleable126 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663};
    public static int[] styleable127 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969865};
    public static int[] styleable128 = new int[]{16842960, 2130968652, 2130968918, 2130968919, 2130969028, 2130969245, 2130969459,
            2130969510, 2130969664, 2130969866, 2130969868};
    public static int[] styleable129 = new int[]{2130968922, 2130969573, 2130969574, 2130969575, 2130969576};
    public static int[] styleable130 = new int[]{16842752, 16842970, 2130969496, 2130969499, 2130969808};
    public static int[] styleable131 = new int[]{16842964, 2130968663, 2130968664};
    public static int[] styleable132 = new int[]{16842948};
    /**
     * The last array declared, read with literal indices 0 to 2 since no field names its
     * positions.
     */
    public static int[] styleable133 = new int[]{16842960, 16842994, 16842995};
}
