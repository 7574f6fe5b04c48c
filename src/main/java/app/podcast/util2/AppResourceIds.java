package app.podcast.util2;

/**
 * Holds only public static int fields and is abstract, so it is read through the class and never
 * instantiated directly. The fields are not final, so they are not compile-time constants. Callers
 * read the current value at run time, and any code that assigns one changes it for every reader.
 */
public abstract class AppResourceIds {
    /**
     * Upper-case letters come in three columns: the bare name, a 0 suffix and a 1 suffix. Within
     * each column the values rise from A to Z; the bare column runs from 2131951853 for A to
     * 2131952011 for Z. Keep that order and keep values distinct when editing; no value appears
     * twice in this class.
     */
    public static int resIdUpperA   = 2131951853;
    public static int resIdUpperA0  = 2131952229;
    /**
     * Every value here lies within about 15.5 million of Integer.MAX_VALUE (2147483647), so adding
     * more than that to one wraps to a negative int.
     */
    public static int resIdUpperA1  = 2131952299;

    public static int resIdUpperB   = 2131951855;
    public static int resIdUpperB0  = 2131952230;
    public static int resIdUpperB1  = 2131952301;

    public static int resIdUpperC   = 2131951858;
    public static int resIdUpperC0  = 2131952231;
    public static int resIdUpperC1  = 2131952311;

    public static int resIdUpperD   = 2131951859;
    public static int resIdUpperD0  = 2131952232;
    public static int resIdUpperD1  = 2131952317;

    public static int resIdUpperE   = 2131951863;
    public static int resIdUpperE0  = 2131952233;
    public static int resIdUpperE1  = 2131952321;

    public static int resIdUpperF   = 2131951866;
    public static int resIdUpperF0  = 2131952234;
    public static int resIdUpperF1  = 2131952322;

    public static int resIdUpperG   = 2131951867;
    public static int resIdUpperG0  = 2131952238;
    public static int resIdUpperG1  = 2131952323;

    public static int resIdUpperH   = 2131951868;
    public static int resIdUpperH0  = 2131952241;
    public static int resIdUpperH1  = 2131952324;

    public static int resIdUpperI   = 2131951870;
    public static int resIdUpperI0  = 2131952242;
    public static int resIdUpperI1  = 2131952325;

    /**
     * The bare column jumps here from 2131951870 to 2131951952, so values are not contiguous and
     * cannot be derived from one another by letter offset.
     */
    public static int resIdUpperJ   = 2131951952;
    public static int resIdUpperJ0  = 2131952246;
    public static int resIdUpperJ1  = 2131952326;

    public static int resIdUpperK   = 2131951954;
    public static int resIdUpperK0  = 2131952247;
    public static int resIdUpperK1  = 2131952327;

    public static int resIdUpperL   = 2131951961;
    public static int resIdUpperL0  = 2131952248;
    public static int resIdUpperL1  = 2131952338;

    public static int resIdUpperM   = 2131951963;
    public static int resIdUpperM0  = 2131952251;
    public static int resIdUpperM1  = 2131952339;

    public static int resIdUpperN   = 2131951965;
    public static int resIdUpperN0  = 2131952252;
    public static int resIdUpperN1  = 2131952340;

    public static int resIdUpperO   = 2131951966;
    public static int resIdUpperO0  = 2131952253;
    public static int resIdUpperO1  = 2131952341;

    public static int resIdUpperP   = 2131951967;
    public static int resIdUpperP0  = 2131952254;
    public static int resIdUpperP1  = 2131952343;

    public static int resIdUpperQ   = 2131951992;
    public static int resIdUpperQ0  = 2131952255;
    public static int resIdUpperQ1  = 2131952344;

    public static int resIdUpperR   = 2131951993;
    public static int resIdUpperR0  = 2131952256;
    public static int resIdUpperR1  = 2131952348;

    public static int resIdUpperS   = 2131952001;
    public static int resIdUpperS0  = 2131952257;
    public static int resIdUpperS1  = 2131952356;

    public static int resIdUpperT   = 2131952005;
    public static int resIdUpperT0  = 2131952258;
    public static int resIdUpperT1  = 2131952357;

    public static int resIdUpperU   = 2131952006;
    public static int resIdUpperU0  = 2131952259;
    public static int resIdUpperU1  = 2131952358;

    public static int resIdUpperV   = 2131952007;
    public static int resIdUpperV0  = 2131952260;
    public static int resIdUpperV1  = 2131952359;

    public static int resIdUpperW   = 2131952008;
    public static int resIdUpperW0  = 2131952261;
    public static int resIdUpperW1  = 2131952360;

    public static int resIdUpperX   = 2131952009;
    public static int resIdUpperX0  = 2131952262;
    public static int resIdUpperX1  = 2131952361;

    public static int resIdUpperY   = 2131952010;
    public static int resIdUpperY0  = 2131952263;
    public static int resIdUpperY1  = 2131952363;

    public static int resIdUpperZ   = 2131952011;
    public static int resIdUpperZ0  = 2131952264;
    public static int resIdUpperZ1  = 2131952380;

    /**
     * Lower-case A to J have four columns (bare, 0, 1, 2); K to Z have only three. These columns
     * also rise from A to Z. The lower-case 0 column ends at 2131952228, one below the upper-case
     * 0 column's start at 2131952229.
     */
    public static int resIdLowerA   = 2131951643;
    public static int resIdLowerA0  = 2131952014;
    public static int resIdLowerA1  = 2131952267;
    public static int resIdLowerA2  = 2131952384;

    public static int resIdLowerB   = 2131951644;
    public static int resIdLowerB0  = 2131952046;
    public static int resIdLowerB1  = 2131952270;
    public static int resIdLowerB2  = 2131952385;

    public static int resIdLowerC   = 2131951649;
    public static int resIdLowerC0  = 2131952053;
    public static int resIdLowerC1  = 2131952271;
    public static int resIdLowerC2  = 2131952409;

    public static int resIdLowerD   = 2131951659;
    public static int resIdLowerD0  = 2131952182;
    public static int resIdLowerD1  = 2131952272;
    public static int resIdLowerD2  = 2131952410;

    public static int resIdLowerE   = 2131951663;
    public static int resIdLowerE0  = 2131952186;
    public static int resIdLowerE1  = 2131952273;
    public static int resIdLowerE2  = 2131952411;

    public static int resIdLowerF   = 2131951665;
    public static int resIdLowerF0  = 2131952189;
    public static int resIdLowerF1  = 2131952274;
    public static int resIdLowerF2  = 2131952413;

    public static int resIdLowerG   = 2131951667;
    public static int resIdLowerG0  = 2131952190;
    public static int resIdLowerG1  = 2131952275;
    public static int resIdLowerG2  = 2131952414;

    public static int resIdLowerH   = 2131951670;
    public static int resIdLowerH0  = 2131952191;
    public static int resIdLowerH1  = 2131952276;
    public static int resIdLowerH2  = 2131952415;

    public static int resIdLowerI   = 2131951682;
    public static int resIdLowerI0  = 2131952192;
    public static int resIdLowerI1  = 2131952277;
    public static int resIdLowerI2  = 2131952419;

    public static int resIdLowerJ   = 2131951704;
    public static int resIdLowerJ0  = 2131952193;
    public static int resIdLowerJ1  = 2131952278;
    public static int resIdLowerJ2  = 2131952420;

    /**
     * From K on there is no 2-suffixed field, so code walking the 2 column must stop at J.
     */
    public static int resIdLowerK   = 2131951705;
    public static int resIdLowerK0  = 2131952197;
    public static int resIdLowerK1  = 2131952279;

    public static int resIdLowerL   = 2131951804;
    public static int resIdLowerL0  = 2131952198;
    public static int resIdLowerL1  = 2131952280;

    public static int resIdLowerM   = 2131951831;
    public static int resIdLowerM0  = 2131952199;
    public static int resIdLowerM1  = 2131952281;

    public static int resIdLowerN   = 2131951833;
    public static int resIdLowerN0  = 2131952200;
    public static int resIdLowerN1  = 2131952282;

    public static int resIdLowerO   = 2131951834;
    public static int resIdLowerO0  = 2131952201;
    public static int resIdLowerO1  = 2131952283;

    public static int resIdLowerP   = 2131951835;
    public static int resIdLowerP0  = 2131952202;
    public static int resIdLowerP1  = 2131952284;

    public static int resIdLowerQ   = 2131951836;
    public static int resIdLowerQ0  = 2131952203;
    public static int resIdLowerQ1  = 2131952285;

    public static int resIdLowerR   = 2131951837;
    public static int resIdLowerR0  = 2131952204;
    public static int resIdLowerR1  = 2131952289;

    public static int resIdLowerS   = 2131951838;
    public static int resIdLowerS0  = 2131952221;
    public static int resIdLowerS1  = 2131952290;

    public static int resIdLowerT   = 2131951840;
    public static int resIdLowerT0  = 2131952222;
    public static int resIdLowerT1  = 2131952291;

    public static int resIdLowerU   = 2131951841;
    public static int resIdLowerU0  = 2131952223;
    public static int resIdLowerU1  = 2131952292;

    public static int resIdLowerV   = 2131951842;
    public static int resIdLowerV0  = 2131952224;
    public static int resIdLowerV1  = 2131952293;

    public static int resIdLowerW   = 2131951843;
    public static int resIdLowerW0  = 2131952225;
    public static int resIdLowerW1  = 2131952294;

    public static int resIdLowerX   = 2131951844;
    public static int resIdLowerX0  = 2131952226;
    public static int resIdLowerX1  = 2131952295;

    public static int resIdLowerY   = 2131951846;
    public static int resIdLowerY0  = 2131952227;
    public static int resIdLowerY1  = 2131952296;

    public static int resIdLowerZ   = 2131951847;
    public static int resIdLowerZ0  = 2131952228;
    public static int resIdLowerZ1  = 2131952297;

}
