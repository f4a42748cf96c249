/*
 * Holds sprite animation data as static short[][] tables. The data_ arrays are loaded at runtime,
 * each from a numbered source through GameInputStream.initData, while the motion_ tables are
 * compiled in and are ready once the class loads. A motion row's length minus two is the number of
 * ticks it lasts. In motion_role, for example, {204,204,0,0,0,0,0,1,...} shows frames 0 to 3 for
 * five ticks each, 20 ticks in all. The data_ fields stay null until initData runs, so code that
 * reads them must run after it.
 */
package com.galraRex.MainGame;

import com.torvoTro.GameTools.GameInputStream;
import com.torvoTro.GameTools.GameInterface;

/**
 * Every member is static, so all readers share one copy of each table, and the class adds no
 * instance state to GameInterface. The package-private motion_role table groups its rows in fours
 * whose first values step by 13 (200, 213, 226, 239). The third and fourth rows of each group take
 * as their second value the first value of the group's first or second row. Products such as
 * 52*2+1 evaluate to 105.
 */
public class GameBinData extends GameInterface {
  /**
   * The data_ fields are public and non-final, so any class can read them or replace them after
   * initData has filled them.
   */
  public static short[][] data_r0;
  public static short[][] data_fire1;
  public static short[][] data_wanjia;
  public static short[][] data_jiangshi1;
  public static short[][] data_jiangshi2;
  public static short[][] data_jiangshi3;
  public static short[][] data_jiangshi4;
  public static short[][] data_jiangshi5;
  public static short[][] data_jiangshi6;
  public static short[][] data_jiangshi7;
  public static short[][] data_jiangshi8;
  public static short[][] data_jiangshi9;
  public static short[][] data_boss1;
  public static short[][] data_boss2;
  public static short[][] data_boss3;
  public static short[][] data_baolieqi1;
  public static short[][] data_qiugun;
  public static short[][] data_renwuche;
  public static short[][] data_pohuaiwu;
  public static short[][] data_jiqiren;
  public static short[][] data_hongzha;
  public static short[][] data_guangyushandian;
  public static short[][] data_dutou;
  public static short[][] data_duwu;
  public static short[][] data_huoqiang;
  public static short[][] data_hongzhadan;
  public static short[][] data_dian;
  public static short[][] data_huojian2hao;
  public static short[][] data_gold;
  public static short[][] data_zidan;
  public static short[][] data_shop;
  public static short[][] data_zidantexiao;
  public static short[][] data_dabai;
  public static short[][] data_gou;
  public static short[][] data_pao;
  public static short[][] data_jijia;
  public static short[][] data_qishi;

    // Each row: two leading control values, then the frame index per tick.
    static final short motion_role[][] = 
    {
        {200,200,52*2+1, 52*2+1, 52*2+1, 53*2, 53*2, 53*2, 53*2+1, 53*2+1, 53*2+1, 54*2, 54*2, 54*2, },
        {213,213,56*2+1, 56*2+1, 56*2+1, 57*2, 57*2, 57*2, 57*2+1, 57*2+1, 57*2+1, 58*2, 58*2, 58*2, 58*2+1, 58*2+1, 58*2+1, 59*2, 59*2, 59*2, },
        {226,200,54*2+1, 54*2+1, 54*2+1, 54*2+1, 55*2, 55*2, 55*2, 55*2, 55*2+1, 55*2+1, 55*2+1, 55*2+1, 56*2, 56*2, 56*2, 56*2, },
        {239,213,56*2+1, 56*2+1, 56*2+1, 56*2+1, 57*2, 57*2, 57*2, 57*2, 59*2+1, 59*2+1, 59*2+1, 59*2+1, 60*2, 60*2, 60*2, 60*2, 60*2+1, 60*2+1, 60*2+1, 60*2+1, 59*2, 59*2, 59*2, 59*2, },
        {201,201,61*2, 61*2, 61*2, 61*2+1, 61*2+1, 61*2+1, 62*2, 62*2, 62*2, 62*2+1, 62*2+1, 62*2+1, },
        {214,214,65*2, 65*2, 65*2, 65*2+1, 65*2+1, 65*2+1, 66*2, 66*2, 66*2, 66*2+1, 66*2+1, 66*2+1, 67*2, 67*2, 67*2, 67*2+1, 67*2+1, 67*2+1, },
        {227,201,63*2, 63*2, 63*2, 63*2, 63*2+1, 63*2+1, 63*2+1, 63*2+1, 64*2, 64*2, 64*2, 64*2, 64*2+1, 64*2+1, 64*2+1, 64*2+1, },
        {240,214,65*2, 65*2, 65*2, 65*2, 65*2+1, 65*2+1, 65*2+1, 65*2+1, 68*2, 68*2, 68*2, 68*2, 68*2+1, 68*2+1, 68*2+1, 68*2+1, 69*2, 69*2, 69*2, 69*2, 67*2+1, 67*2+1, 67*2+1, 67*2+1, },
        {202,202,92*2+2, 92*2+2, 92*2+2, 92*2+3, 92*2+3, 92*2+3, 94*2, 94*2, 94*2, 94*2+1, 94*2+1, 94*2+1, },
        {215,215,194,194,194,195,195,195,196,196,196,197,197,197,198,198,198,199,199,199,},
        {228,202,190,190,190,190,191,191,191,191,192,192,192,192,193,193,193,193,},
        {241,215,200,200,200,200,201,201,201,201,202,202,202,202,203,203,203,203,204,204,204,204,205,205,205,205,},
        {203,203,139,139,139,140,140,140,141,141,141,142,142,142,},
        {216,216,147,147,147,148,148,148,149,149,149,150,150,150,151,151,151,152,152,152,},
        {229,203,143,143,143,143,144,144,144,144,145,145,145,145,146,146,146,146,},
        {242,216,153,153,153,153,154,154,154,154,155,155,155,155,},
        {204,204,0,0,0,0,0,1,1,1,1,1,2,2,2,2,2,3,3,3,3,3,},
        {217,217,8,8,8,9,9,9,10,10,10,11,11,11,12,12,12,13,13,13,},
        {230,204,4,4,5,5,6,6,7,7,},
        {243,217,8,8,9,9,10,10,11,11,14,14,13,13,},
        {205,205,15,15,15,16,16,16,17,17,17,18,18,18,},
        {218,218,23,23,23,24,24,24,25,25,25,26,26,26,27,27,27,28,28,28,},
        {231,205,19,19,20,20,21,21,22,22,},
        {244,218,23,23,24,24,25,25,26,26,29,29,28,28,},
        {206,206,45,45,45,46,46,46,47,47,47,48,48,48,},
        {219,219,53,53,53,54,54,54,55,55,55,56,56,56,57,57,57,58,58,58,},
        {232,206,49,49,50,50,51,51,52,52,},
        {245,219,53,53,54,54,55,55,56,56,59,59,58,58,},
        {207,207,90,90,90,91,91,91,92,92,92,93,93,93,},
        {220,220,98,98,98,99,99,99,100,100,100,101,101,101,102,102,102,103,103,103,},
        {233,207,94,94,95,95,96,96,97,97,},
        {246,220,98,98,99,99,100,100,101,101,104,104,103,103,},
        {208,208,171,171,171,172,172,172,173,173,173,174,174,174,},
        {221,221,179,179,179,180,180,180,181,181,181,182,182,182,183,183,183,184,184,184,},
        {234,208,175,175,176,176,177,177,178,178,},
        {247,221,179,179,180,180,181,181,182,182,185,185,184,184,},
        {209,209,30,30,30,31,31,31,32,32,32,33,33,33,},
        {222,222,38,38,38,39,39,39,40,40,40,41,41,41,42,42,42,43,43,43,},
        {235,209,34,34,35,35,36,36,37,37,},
        {248,222,38,38,39,39,40,40,41,41,44,44,43,43,},
        {210,210,156,156,156,157,157,157,158,158,158,159,159,159,},
        {223,223,164,164,164,165,165,165,166,166,166,167,167,167,168,168,168,169,169,169,},
        {236,210,160,160,161,161,162,162,163,163,},
        {249,223,164,164,165,165,166,166,167,167,170,170,169,169,},
        {211,211,30*2,30*2,30*2,30*2+1,30*2+1,30*2+1,31*2,31*2,31*2,31*2+1,31*2+1,31*2+1,},
        {224,224,34*2,34*2,34*2,34*2+1,34*2+1,34*2+1,35*2,35*2,35*2,35*2+1,35*2+1,35*2+1,36*2,36*2,36*2,36*2+1,36*2+1,36*2+1,},
        {237,211,64,64,65,65,66,66,67,67,},
        {250,224,69,69,69,70,70,70,71,71,74,74,73,73,},
        {212,212,75,75,75,76,76,76,77,77,77,78,78,78,},
        {225,225,83,83,83,84,84,84,85,85,85,86,86,86,87,87,87,88,88,88,},
        {238,212,79,79,80,80,81,81,82,82,},
        {251,225,83,83,84,84,85,85,86,86,89,89,88,88,},
        {8, 19, 260},
        {19, 19, 260},
    };
    /**
     * Products such as 40*2+1 are int constant expressions small enough for short, so they compile
     * into these short arrays: 40*2+1 = 81 up to 40*2+6 = 86. This table and the next three are
     * package-private, so only classes in com.galraRex.MainGame can read them.
     */
    final static short motion_jiqiren1[][] = {
        {21,21,12,12,13,13,14,14,15,15,16,16,17,17,},
        {10,9,12,12,18,18,19,19,20,20,21,21,19,19,20,20,21,21,19,19,20,20,21,21,19,19,20,20,21,21,},
        {8,19,25*2,25*2,25*2+1,25*2+1,25*2,25*2,25*2+1,25*2+1,25*2+2,25*2+2,23*2+1,23*2+1,24*2,24*2,24*2+1,24*2+1,},
        {19,19,24*2+1,24*2+1,},
        {9,9,12},
        {94,21,40*2+1,40*2+1,40*2+2,40*2+2,40*2+3,40*2+3,40*2+4,40*2+4,40*2+5,40*2+5,40*2+6,40*2+6,},
    };
    /**
     * The robot tables line up by leading pair: {21,21}, {10,9}, {8,19}, {19,19}, {9,9}, {94,21}
     * appear in the same order in all four, and only the frame indices differ. Here the {10,9} row
     * lasts 10 ticks, against 28 in motion_jiqiren1.
     */
    final static short motion_jiqiren2[][] = {
        {21,21,0,0,1,1,2,2,3,3,4,4,5,5,},
        {10,9,7,7,8,8,9,9,10,10,11,11,},
        {8,19,0,0,45,45,0,0,45,45,46,46,47,47,48,48,49,49,},
        {19,19,49,49,},
        {9,9,0,0},
        {94,21,75,75,76,76,77,77,78,78,79,79,80,80,},
    };
    /**
     * As in motion_jiqiren2 and motion_jiqiren4, the {8,19} row ends on frames 47, 48, 49, and the
     * {19,19} row holds that final frame 49 for two ticks.
     */
    final static short motion_jiqiren3[][] = {
        {21,21,22,22,23,23,24,24,25,25,26,26,27,27,},
        {10,9,28,28,29,29,30,30,31,31,32,32,},
        {8,19,53,53,54,54,53,53,54,54,55,55,47,47,48,48,49,49,},
        {19,19,49,49,},
        {9,9,22,22,},
        {94,21,87,87,88,88,89,89,90,90,91,91,92,92,},
    };
    /**
     * The {10,9} row here runs six frames, 39 to 44, for 12 ticks, where motion_jiqiren3 runs five
     * frames for 10.
     */
    final static short motion_jiqiren4[][] = {
        {21,21,33,33,34,34,35,35,36,36,37,37,38,38,},
        {10,9,39,39,40,40,41,41,42,42,43,43,44,44,},
        {8,19,56,56,57,57,56,56,57,57,58,58,47,47,48,48,49,49,},
        {19,19,49,49,},
        {9,9,33,33,},
        {94,21,93,93,94,94,95,95,96,96,97,97,98,98,},
    };
    /**
     * Row order differs between the zombie tables: here {8,19} is fourth, but in motion_jiangshi2
     * it is fifth. Row position alone therefore does not select the same leading pair in every
     * table. The {8,19} row here ends on frame 19 held for eight ticks.
     */
    final public static short motion_jiangshi1[][] = {
        {21,21,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,},
        {10,9,6,6,7,7,8,8,9,9,10,10,11,11,},
        {9,9,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,},
        {8,19,16,16,16,17,17,17,18,18,18,19,19,19,19,19,19,19,19,},
        {11,21,12,12,12,13,13,13,14,14,14,15,15,15,},
    };
    /**
     * The {11,21} and {8,19} rows each hold a single frame, so they last one tick.
     */
    final public static short motion_jiangshi2[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,9,6,6,6,6,7,7,7,7,8,8,8,8,9,9,9,9,},
        {9,9,0,0,1,1,2,2,3,3,},
        {11,21,0},
        {8,19,12},
    };
    /**
     * The rows match motion_jiangshi2, except that the {9,9} row adds frame 4, giving 10 ticks.
     */
    final public static short motion_jiangshi3[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,9,6,6,6,6,7,7,7,7,8,8,8,8,9,9,9,9,},
        {9,9,0,0,1,1,2,2,3,3,4,4,},
        {8,19,12},
        {11,21,0},
    };
    /**
     * With only four rows, this table has no {9,9} row, and its {10,8} row shows frame 6 then
     * frame 7 for one tick each.
     */
    final public static short motion_jiangshi4[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,8,6,7,},
        {8,19,7,7,},
        {11,21,0},
    };
    /**
     * The {10,9} row steps through frames 6 to 12 at three ticks each, 21 ticks. The {11,21} row
     * shows frames 18 to 20 for nine ticks.
     */
    final public static short motion_jiangshi5[][] = {
        {21,21,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,},
        {10,9,6,6,6,7,7,7,8,8,8,9,9,9,10,10,10,11,11,11,12,12,12,},
        {9,9,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,},
        {8,19,12,12,12},
        {11,21,18,18,18,19,19,19,20,20,20,},
    };
    /**
     * Leading values 91 and 92 appear only in this zombie table. Its last row pairs 11 with 9
     * rather than 21 and shows frame 3*2 = 6 for one tick.
     */
    final public static short motion_jiangshi6[][] = {
        {91,91,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,},
        {92,9,4,4,4,4,5,5,5,5,6,6,6,6,},
        {10,9,11,11,11,11,12,12,12,12,13,13,13,13,},
        {9,9,7,7,7,8,8,8,9,9,9,10,10,10,},
        {8,19,16},
        {11,9,3*2}
    };
    /**
     * The single-tick rows evaluate to frame 3*2+2 = 8 and frame 1*3 = 3.
     */
    final public static short motion_jiangshi7[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,},
        {10,9,4,4,4,4,5,5,5,5,6,6,6,6,7,7,7,7,8,8,8,8,},
        {9,9,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,},
        {8,19,3*2+2},
        {11,21,1*3},
    };
    /**
     * The trailing comma in {9,9,0,} adds no element, so that row is one tick of frame 0.
     */
    final public static short motion_jiangshi8[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,9,6,6,6,6,7,7,7,7,8,8,8,8,9,9,9,9,10,10,10,10,},
        {9,9,0,},
        {8,19,18,},
        {11,21,16,16,16,17,17,17,18,18,18,},
    };
    /**
     * Every row after the first lasts one tick on frame 5.
     */
    final public static short motion_jiangshi9[][] = {
        {21,21,0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,8,5,},
        {8,19,5},
        {11,21,5},
    };
    /**
     * Each frame runs five ticks. The {10,21} row opens on frame 7, the same frame row 0 opens on,
     * then moves to 10, 11 and 12 for 20 ticks.
     */
    final public static short motion_poult[][] = {
        {21,21,7,7,7,7,7,8,8,8,8,8,9,9,9,9,9,},
        {10,21,7,7,7,7,7,10,10,10,10,10,11,11,11,11,11,12,12,12,12,12,},
        {9,9,7,7,},
    };
    /**
     * Since 3*1 = 3, the {10,21} row shows frames 3 to 6 for five ticks each, 20 ticks. Row 0
     * shows frames 0 to 2 for six ticks each.
     */
    final public static short motion_rabbit[][] = {
        {21,21,0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,},
        {10,21,3*1,3*1,3*1,3*1,3*1,3*1+1,3*1+1,3*1+1,3*1+1,3*1+1,3*1+2,3*1+2,3*1+2,3*1+2,3*1+2,3*1+3,3*1+3,3*1+3,3*1+3,3*1+3,},
        {9,9,0,0,},
    };
    /**
     * Unlike motion_rabbit, the {10,21} row opens on frame 1 rather than 3, for six ticks, then
     * shows frames 4, 5 and 6, giving 24 ticks.
     */
    final public static short motion_parrot[][] = {
        {21,21,0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,3,3,3,3,3,3,},
        {10,21,1,1,1,1,1,1,3*1+1,3*1+1,3*1+1,3*1+1,3*1+1,3*1+1,3*1+2,3*1+2,3*1+2,3*1+2,3*1+2,3*1+2,3*1+3,3*1+3,3*1+3,3*1+3,3*1+3,3*1+3,},
        {9,9,0,0,},
    };
    /**
     * Here 4*1 = 4, so the {10,21} row shows frames 4 to 7 for four ticks each, 16 ticks, while
     * row 0 gives frames 0 to 3 two ticks each.
     */
    final public static short motion_ufo[][] = {
        {21,21,0,0,1,1,2,2,3,3,},
        {10,21,4*1,4*1,4*1,4*1,4*1+1,4*1+1,4*1+1,4*1+1,4*1+2,4*1+2,4*1+2,4*1+2,4*1+3,4*1+3,4*1+3,4*1+3,},
        {9,9,0,0,},
    };
    /**
     * The {49,49} row cycles frames 0 to 5 at three ticks each four times, 72 ticks. The {10,9}
     * row shows 3*3+2 = 11 and then 12, three ticks each.
     */
    final public static short motion_boss1[][] = {
        {21,21,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,},
        {9,9,14,14,14,15,15,15,16,16,16,17,17,17,},
        {26,10,6,6,6,7,7,7,8,8,8,9,9,9,9,9,9,9,9,9,9,9,9,10,10,10,10,10,10,10,10,10,10,10,},
        {47,49,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,13,},
        {10,9,3*3+2,3*3+2,3*3+2,3*3+2+1,3*3+2+1,3*3+2+1},
        {49,49,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,},
        {11,21,1*3,1*3,1*3},
    };
    /**
     * When a table also has a row whose first value equals another row's second value, that row
     * often holds the other row's last frame. Here {27,23} ends on frame 17, and {23,23,17} shows
     * 17. The {49,95} row evaluates to frames 8 to 12, three ticks each.
     */
    final static public short motion_boss2[][] = {
        {53,53,0,0,0,1,1,1,},
        {10,9,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7,},
        {49,95,4*2,4*2,4*2,4*2+1,4*2+1,4*2+1,4*2+2,4*2+2,4*2+2,4*2+3,4*2+3,4*2+3,4*2+4,4*2+4,4*2+4,},
        {93,93,13,13,13,14,14,14,},
        {95,95,13,13,13,14,14,14,},
        {27,23,15,15,15,16,16,16,17,17,17,},
        {23,23,17,},
        {22,22,0,0,0,1,1,1,},
        {9,9,0,0,0,1,1,1,},
        {11,21,0},
    };
 /**
  * Here 3*2 = 6, so the {9,9} row shows frames 6 to 9 for three ticks each. The {11,21} row shows
  * frame 1 for three ticks.
  */
 final static public short motion_boss3[][] = {
        {21,21,0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,},
        {10,9,10,10,10,11,11,11,12,12,12,13,13,13,},
        {9,9,3*2,3*2,3*2,3*2+1,3*2+1,3*2+1,3*2+2,3*2+2,3*2+2,3*2+3,3*2+3,3*2+3,},
        {11,21,1*1,1*1,1*1},
    };
    /**
     * The one {8,19} row alternates frames 0 and 1 twice, then runs frames 2 to 5, for 16 ticks.
     */
    final static public short motion_boss1si[][] = {
        {8,19,0,0,1,1,0,0,1,1,2,2,3,3,4,4,5,5,},
        };
    /**
     * Frame 11 is held for one tick, where motion_boss3si and motion_boss4si hold their matching
     * frame for two. This gives 15 ticks instead of 16, all ending on 3, 4, 5.
     */
    final static public short motion_boss2si[][] ={
        {8,19,9,9,10,10,9,9,10,10,11,3,3,4,4,5,5},
    };
    /**
     * The row alternates frames 6 and 7 twice, shows frame 8, then ends on the shared 3, 4, 5
     * tail.
     */
    final static public short motion_boss3si[][] ={
        {8,19,6,6,7,7,6,6,7,7,8,8,3,3,4,4,5,5},
    };
     /**
      * This row has the same shape as motion_boss3si, shifted by six frames to 12, 13 and 14.
      */
     final static public short motion_boss4si[][] ={
        {8,19,12,12,13,13,12,12,13,13,14,14,3,3,4,4,5,5},
    };
    /**
     * Row 0 shows frames 0 to 3 for six ticks each, 24 ticks. The {8,19} row shows frames 3 to 7
     * for four ticks each, 20 ticks.
     */
    final static public short motion_qiu[][] ={
        {21,21,0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,3,3,3,3,3,3,},
        {8,19,3,3,3,3,4,4,4,4,5,5,5,5,6,6,6,6,7,7,7,7,},
    };
    /**
     * The {11,9} row holds frame 1 and then frame 0 for five ticks each. The {19,19} row repeats
     * frame 8, the last frame of the {8,19} row.
     */
    final static public short motion_redtank[][] =
    {
        {9,9,1,1,1,1,},
        {11,9,1,1,1,1,1,0,0,0,0,0,},
        {8,19,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7,8,8,8,},
        {19,19,8,8,},
    };
    /**
     * This table has the same layout as motion_redtank with every frame raised by 9: 1 becomes 10,
     * 0 becomes 9, and 2 to 8 become 11 to 17.
     */
    final public static short motion_greentank[][] =
    {
        {9,9,10,10,10,10,},
        {11,9,10,10,10,10,10,9,9,9,9,9,},
        {8,19,11,11,11,12,12,12,13,13,13,14,14,14,15,15,15,16,16,16,17,17,17,},
        {19,19,17,17,},
    };
    /**
     * This table has the same layout as motion_redtank with frames raised by 18, so the {8,19} row
     * runs 20 to 26.
     */
    final public static short motion_airplane[][] =
    {
        {9,9,19,19,19,19,},
        {11,9,19,19,19,19,19,18,18,18,18,18,},
        {8,19,20,20,20,21,21,21,22,22,22,23,23,23,24,24,24,25,25,25,26,26,26,},
        {19,19,26,26,},
    };
    /**
     * Frames are raised by 27 from motion_redtank, but the {8,19} row stops at 34. That is six
     * frames and 18 ticks, instead of seven frames and 21 ticks.
     */
    final public static short motion_bone[][] =
    {
        {9,9,28,28,28,28,},
        {11,9,28,28,28,28,28,27,27,27,27,27,},
        {8,19,29,29,29,30,30,30,31,31,31,32,32,32,33,33,33,34,34,34,},
        {19,19,34,34,}
    };
    /**
     * The {8,19} row alternates frames 2 and 3 twice, then runs 4 to 7, for 24 ticks. The {19,19}
     * row then holds frame 7.
     */
    final public static short motion_renwuche[][] = {
        {21,21,0,0,0,1,1,1,2,2,2,},
        {9,9,2,2,2,2},
        {8,19,2,2,2,3,3,3,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7},
        {19,19,7},
    };
    /**
     * Frames 0 to 5 and 10 to 13 last two ticks each, and frames 6 to 9 last four ticks each.
     */
    final public static short motion_dabai[][] = {
        {21,21,0,0,1,1,2,2,3,3,4,4,5,5,},
        {10,9,6,6,6,6,7,7,7,7,8,8,8,8,9,9,9,9,},
        {9,9,10,10,11,11,12,12,13,13,},
    };
    /**
     * This table matches motion_dabai's frame ranges, but the {10,9} row covers frames 6 to 11 at
     * three ticks each.
     */
    final static public short motion_gou[][] = {
        {21,21,0,0,1,1,2,2,3,3,4,4,5,5,},
        {10,9,6,6,6,7,7,7,8,8,8,9,9,9,10,10,10,11,11,11,},
        {9,9,12,12,13,13,14,14,15,15},
    };
    /**
     * The {10,9} and {49,9} rows hold identical frame sequences.
     */
    final static public short motion_jijia[][] = {
        {21,21,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,},
        {10,9,6,6,6,7,7,7},
        {49,9,6,6,6,7,7,7},
        {9,9,0,0,1,1},
    };
    /**
     * Unlike most tables, the {10,10} row uses its own first value as its second.
     */
    final static public short motion_pao[][] = {
        {21,21,2,2,3,3,},
        {10,10,4,4,5,5,},
        {9,9,0,0,1,1},
    };
    /**
     * Here 3*2 = 6, so the {9,9} row shows frames 6 to 9 for two ticks each.
     */
    final static public short motion_qishi[][] = {
        {21,21,0,0,1,1,2,2,3,3,4,4,5,5,},
        {10,9,16,16,17,17,18,18,19,19,20,20},
        {9,9,3*2,3*2,3*2+1,3*2+1,3*2+2,3*2+2,3*2+3,3*2+3,},
    };

    /**
     * Each call assigns all 37 data_ fields, replacing any arrays loaded earlier. If a
     * GameInputStream.initData call throws, the fields after it keep their previous values.
     */
    public static void initData(){
          // Source indices do not follow field order. For example, data_r0 takes index 1 and
          // data_fire1 takes index 0.
          data_r0 = GameInputStream.initData(1); 
          data_fire1 = GameInputStream.initData(0);
          data_wanjia = GameInputStream.initData(2);
          data_jiangshi1 = GameInputStream.initData(3); 
          data_jiangshi2 = GameInputStream.initData(4);
          data_jiangshi3 = GameInputStream.initData(5);
          data_jiangshi4 = GameInputStream.initData(6);
          data_jiangshi5 = GameInputStream.initData(7);
          data_jiangshi6 = GameInputStream.initData(8);
          data_jiangshi7 = GameInputStream.initData(9);
          data_jiangshi8 = GameInputStream.initData(10);
          data_jiangshi9 = GameInputStream.initData(11);
          // The indices jump from 11 to 15 here, so indices 12 to 14 are not read by this method.
          data_boss1 = GameInputStream.initData(15);
          data_boss2 = GameInputStream.initData(16);
          data_boss3 = GameInputStream.initData(17);
          data_baolieqi1 = GameInputStream.initData(18);
          
          data_qiugun = GameInputStream.initData(19);
          data_renwuche = GameInputStream.initData(20);
          data_pohuaiwu = GameInputStream.initData(21);
          data_jiqiren = GameInputStream.initData(22);
          // Index 23 is not read, so data_hongzha takes index 24.
          data_hongzha = GameInputStream.initData(24);
          data_guangyushandian = GameInputStream.initData(25);
          
          data_dutou = GameInputStream.initData(26);
          data_duwu = GameInputStream.initData(27);
          data_huoqiang = GameInputStream.initData(28);
          data_hongzhadan = GameInputStream.initData(29);
          data_dian = GameInputStream.initData(30);
          data_huojian2hao = GameInputStream.initData(31);
          data_gold = GameInputStream.initData(32);
          data_zidan =GameInputStream.initData(33);
          
           data_shop = GameInputStream.initData(34);
          data_zidantexiao = GameInputStream.initData(35);
          
          data_dabai = GameInputStream.initData(36);
          data_gou = GameInputStream.initData(37);
          data_pao = GameInputStream.initData(38);
          // data_jijia takes index 40 before data_qishi takes 39. Order matters only if
          // GameInputStream.initData depends on call order.
          data_jijia = GameInputStream.initData(40);
          data_qishi  = GameInputStream.initData(39);
          
    
    }
    
}
