/*
 * Maps the image bin ids 0–40 to their file base names in FILESNAME. Each constant is the index of
 * its lowercase name in the array, so a constant and a name must be added together, at the same
 * position.
 */
package com.torvoTro.GameTools;

public final class IMG_BinData {
	/**
	 * The ids run 0 to 40 with no gaps, one for each of the 41 entries of FILESNAME.
	 */
	public final static byte BIN_FIRE1 						= 0;
	public final static byte BIN_R0 						= 1;
	public final static byte BIN_MAINC1 					= 2;
	public final static byte BIN_JIANGSHI1 					= 3;
	public final static byte BIN_JIANGSHI2 					= 4;
	public final static byte BIN_JIANGSHI3 					= 5;
	public final static byte BIN_JIANGSHI4 					= 6;
	public final static byte BIN_JIANGSHI5 					= 7;
	public final static byte BIN_JIANGSHI6 					= 8;
	public final static byte BIN_JIANGSHI7 					= 9;
	public final static byte BIN_JIANGSHI8 					= 10;
	public final static byte BIN_JIANGSHI9 					= 11;
	public final static byte BIN_PET1 						= 12;
	public final static byte BIN_PET2 						= 13;
	public final static byte BIN_PET34 						= 14;
	public final static byte BIN_BOSS1 						= 15;
	public final static byte BIN_BOSS2 						= 16;
	public final static byte BIN_BOSS3 						= 17;
	public final static byte BIN_BAOLIEQI1 					= 18;
	public final static byte BIN_QIUGUN 					= 19;
	public final static byte BIN_RENWUCHE 					= 20;
	public final static byte BIN_POHUAIWU 					= 21;
	public final static byte BIN_JIQIREN 					= 22;
	public final static byte BIN_XIAOGUAISI 				= 23;
	public final static byte BIN_CHAOJIHJ 					= 24;
	public final static byte BIN_GUANG 						= 25;
	public final static byte BIN_DUTOU 						= 26;
	public final static byte BIN_DUWU 						= 27;
	public final static byte BIN_HUOQIANG 					= 28;
	public final static byte BIN_CHAOJIHJ2 					= 29;
	public final static byte BIN_DIAN 						= 30;
	public final static byte BIN_HUOJIAN2HAO 				= 31;
	public final static byte BIN_JINBI 						= 32;
	public final static byte BIN_ZIDAN 						= 33;
	public final static byte BIN_SD 						= 34;
	public final static byte BIN_ZIDANTEXIAO 				= 35;
	public final static byte BIN_DABAI 						= 36;
	public final static byte BIN_GOU 						= 37;
	public final static byte BIN_PAO 						= 38;
	public final static byte BIN_QISHI 						= 39;
	public final static byte BIN_JIJIA 						= 40;
	
	/**
	 * The order here must match the constants above. For example, BIN_PET34 is 14 and
	 * FILESNAME[14] is "pet34". Reordering either list would load the wrong file for an id.
	 */
	public final static String[]FILESNAME = {
		"fire1", "r0", "mainc1", "jiangshi1", "jiangshi2", "jiangshi3", "jiangshi4", "jiangshi5",
		"jiangshi6", "jiangshi7", "jiangshi8", "jiangshi9", "pet1", "pet2", "pet34", "boss1", 
		"boss2", "boss3", "baolieqi1", "qiugun", "renwuche", "pohuaiwu", "jiqiren", "xiaoguaisi",
		"chaojihj", "guang", "dutou", "duwu", "huoqiang", "chaojihj2", "dian", "huojian2hao",
		"jinbi", "zidan", "sd", "zidantexiao", "dabai", "gou", "pao", "qishi",
		"jijia"
		
	};
	
}
