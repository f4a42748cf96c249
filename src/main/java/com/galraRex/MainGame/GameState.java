/*
 * Constants shared across the game: the screen size and the ids of the game states that
 * DrawCanvas.gameStatus is compared with, for example GmState_Playing in GamePet's skill check.
 * Because they are fields of an interface, Java makes them public static final even though final
 * is not written.
 */
package com.galraRex.MainGame;

public interface GameState {
	
	
	/**
	 * GamePet treats an enemy as on screen when its x lies between setOffX and setOffX plus this
	 * width.
	 */
	public static int SCREEN_WIDTH=1280;
	public static int SCREEN_HEIGHT=720;
	   /**
	    * The ids are not all consecutive: 9 and 11 are not assigned, so code must compare against
	    * these names and not count on ranges.
	    */
	   public static byte GmState_ThirdPartyLogo=0;      //游戏启动时，第三方启动logo
	    public static byte GmState_CompanyLogo=1;      //游戏启动时，公司logo
	    public static byte GmState_MainMenu = 2;
	    public static byte GmState_Option = 3;                                        //选项
	    public static byte GmState_About = 4;                                          //关于
	    public static byte GmState_Help = 5;                                          //帮助
	    public static byte GmState_MoreGames = 6;                                      //更多游戏
	    public static byte GmState_SignIn = 7;                                           //签到
	    public static byte GmState_Achieve = 8;
	    public static byte GmState_BigMapChose = 10;
	    public static byte GmState_Shop = 12;
	    public static byte GmState_TaskIntro = 13;
	    public static byte GmState_ReadyTime = 14;
	    public static byte GmState_Playing = 15;                                      //游戏中正常状态
	    public static byte GmState_Pause = 16;                                          //游戏暂停状态
	    public static byte GmState_Win = 17;                                             //游戏胜利
	    public static byte GmState_Lose = 18;
	    public static byte GmState_Loading = 19;
	    public static byte GmState_Teaching=20;                                        //教学界面
	    public static byte GmState_Activation=21;                                      //锁屏
	    public static byte GmState_AniTransit=22;                                     //关卡动画过渡
	    public static byte GmState_StoryScript=23;                                    //剧情脚本  主线剧情对话使用脚本播放
	    public static byte GmState_DailyTask = 24;                              //每日任务
	    public static byte GmState_OpenBox = 25;                                 //开宝箱
	    public static byte GmState_RankStarBox = 26;                            //通关评分宝箱
	    public static byte GmState_Vip = 27;                                    //vip专属特权界面
	    public static byte GmState_FirstCharge = 28;                            //首次购买钻石礼包通道
	    public static byte GmState_ShopGiftBox = 29;                            //商城钻石购买的礼包 橱窗道具体验
	    public static byte GmState_InTeaching = 30;                                 //游戏中指引
	    public static byte GmState_CommonWeapon = 31;                              //暂时为狂暴之力 概率随机装备
	    public static byte GmState_DeadRecover = 32;                              //死亡复活状态
	    public static byte GmState_SecondWindows = 33;                            //死亡复活或限时礼包界面
	    public static byte GmState_NewFreshGiftBox = 34;                         //新手7天礼包状态
	    public static byte GmState_BuyDropGun = 35;  
}
