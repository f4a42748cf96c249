/*
 * Keeps a list of short-lived visual effects, each stored as an int array, and advances and draws
 * all of them once per drawEffect call. The addEffect methods append an array whose slot 0 and 1
 * hold x and y, slot 2 is a per-effect counter starting at 0, slot 3 is the type code, and slots 4
 * to 8 carry values whose meaning depends on the type. drawEffect walks the list from the end,
 * switches on the type, draws the current frame through GameDrawTools or GameNumberTools, updates
 * the array in place and removes the entry once its own end condition holds. Some types also
 * change game state while they run: damaging or freezing enemies in MainGame.me.enemys, queueing
 * follow-up effects, or switching the DrawCanvas state.
 */
package com.galraRex.MainGame;

import android.util.Log;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameRandomTools;
import com.torvoTro.GameTools.GameTools;

import java.util.Vector;

public class GameEffect
{
	boolean bNextCanOut;
	/**
	 * Scratch reference set to GameBinData.data_renwuche by the EFFECT_PROTECT_DEAD case just
	 * before it is handed to renderAnimPic2.
	 */
	short[][] data;
	/**
	 * Live effects; each element is a 7-slot array from addEffect or a 9-slot one from addEffect1,
	 * and drawEffect mutates and removes them in place.
	 */
	public Vector<int[]> EffectV = new Vector<int[]>();
	int imageAlpha = 255;
	float scale = 1.0f;

	/**
	 * For effects that need only position and type; slots 2, 4, 5 and 6 stay 0, so any case that
	 * reads them sees zero, for example a zero delay or a zero alpha.
	 */
	public void addEffect(int x, int y, byte type)
	{
		int[] mArray1 = new int[7];
		mArray1[0] = x;
		mArray1[1] = y;
		mArray1[3] = type;
		EffectV.addElement(mArray1);
	}

	/**
	 * drawEffect gives slots 4 to 6 per-type meaning: for EFFECT_ROLE they are the shown number,
	 * the base scale and the starting alpha; for EFFECT_RUN_GOLD they are the target x relative to
	 * GameTools.setOffX, a delay countdown and the target y.
	 */
	public void addEffect(int x, int y, byte type, int slot4, int slot5, int slot6)
	{
		int[] mArray1 = new int[7];
		mArray1[0] = x;
		mArray1[1] = y;
		mArray1[3] = type;
		mArray1[4] = slot4;
		mArray1[5] = slot5;
		mArray1[6] = slot6;
		EffectV.addElement(mArray1);
	}


	/**
	 * Builds a 9-slot array; the cases in drawEffect index only slots 0 to 6, so such an entry
	 * behaves like the 7-slot form there.
	 */
	public void addEffect1(int x, int y, byte type, int slot4, int slot5, int slot6,
						   int slot7, int slot8)
	{
		int[] mArray1 = new int[9];
		mArray1[0] = x;
		mArray1[1] = y;
		mArray1[3] = type;
		mArray1[4] = slot4;
		mArray1[5] = slot5;
		mArray1[6] = slot6;
		mArray1[7] = slot7;
		mArray1[8] = slot8;
		EffectV.addElement(mArray1);
	}

	/**
	 * Type codes stored in slot 3 and matched by the switch in drawEffect. The codes are not
	 * contiguous, and a type with no case in that switch is neither drawn nor removed by
	 * drawEffect.
	 */
	public final static byte EFFECT_SHOT1 = 1;
	public final static byte EFFECT_SHOT2 = 2;
	public final static byte EFFECT_SHOT3 = 3;
	public final static byte EFFECT_SHOT4 = 4;
	public final static byte EFFECT_SHOT5 = 5;
	public final static byte EFFECT_SHOT6 = 6;
	public final static byte EFFECT_DAO1 = 7;
	public final static byte EFFECT_DAO2 = 8;
	public final static byte EFFECT_DAO3 = 9;
	public final static byte EFFECT_BAOJI = 10;
	public final static byte EFFECT_ENEMYDEAD = 11;
	public final static byte EFFECT_ONROLE = 12;
	public final static byte EFFECT_TISHI = 20;
	public final static byte EFFECT_BATTACK = 21;
	public final static byte EFFECT_SUCCESS_BUY = 22;
	public final static byte EFFECT_SUCCESS_EQUIP = 23;
	public final static byte EFFECT_CANCEL_EQUIP = 24;
	public final static byte EFFECT_GOLD_NOTENOUGH = 25;
	public final static byte EFFECT_JIANGSHI_DEAD = 26;
	public final static byte EFFECT_PROTECT_DEAD = 27;
	public final static byte EFFECT_ROLE = 28;
	public final static byte EFFECT_ROLE_BAOJI = 29;
	public final static byte EFFECT_ENEMY = 30;
	public final static byte EFFECT_LEVEL_MAX = 31;
	public final static byte EFFECT_RUN_GOLD = 32;
	public final static byte EFFECT_RUN_TIME = 33;
	public final static byte EFFECT_PIAOSHUZI = 34;
	public final static byte EFFECT_SUCCESS_LEVELUP = 35;
	public final static byte EFFECT_CHENGHAO1 = 36;
	public final static byte EFFECT_CHENGHAO2 = 37;
	public final static byte EFFECT_CHENGHAO3 = 38;
	public final static byte EFFECT_CHENGHAO4 = 39;
	public final static byte EFFECT_CHENGHAO5 = 40;
	public final static byte EFFECT_CHENGHAO6 = 41;
	public final static byte EFFECT_Weapon5_GunPoint = 42;
	public final static byte EFFECT_Weapon6_GunPoint = 43;
	public final static byte EFFECT_Weapon7_GunPoint = 44;
	public final static byte EFFECT_Weapon8_GunPoint = 45;
	public final static byte EFFECT_Weapon9_GunPoint = 46;
	public final static byte EFFECT_Weapon10_GunPoint = 47;
	public final static byte EFFECT_Weapon11_GunPoint = 48;
	public final static byte EFFECT_Weapon12_GunPoint = 49;
	public final static byte EFFECT_Weapon13_GunPoint = 50;
	public final static byte EFFECT_SHOT7 = 51;
	public final static byte EFFECT_SHOT8 = 52;
	public final static byte EFFECT_SHOT9 = 53;
	public final static byte EFFECT_SHOT10 = 54;
	public final static byte EFFECT_SHOT11 = 55;
	public final static byte EFFECT_SHOT12 = 56;
	public final static byte EFFECT_SHOT13 = 57;
	public final static byte EFFECT_LevelUp = 71;

	/**
	 * Codes from 100 upward; EFFECT_DANKE at 127 is the largest value a byte can hold.
	 */
	public final static byte EFFECT_DROP_GOLDS = 100;//掉金币
	public final static byte EFFECT_DROP_JEWELS = 101;//掉水晶
	public final static byte EFFECT_DROP_TREASUREBOX = 102;//掉宝箱
	public final static byte EFFECT_DROP_SHOOT = 103;//'效果--掉购物车'
	public final static byte EFFECT_DROP_ITEMS_HP = 104;//'效果--掉血瓶'
	public final static byte EFFECT_DROP_TEMPGUNS = 105;//'效果--掉临时枪支'
	public final static byte EFFECT_HONGZHA = 107;//'效果--空中红砖'
	public final static byte EFFECT_BINGDONG = 108;//'效果--冰冻技能'
	public final static byte EFFECT_ATTBUFF = 109;//'效果--攻击加成BUFF'
	public final static byte EFFECT_HONGZHA_BOMB = 110;//'效果--轰炸'
	public final static byte EFFECT_ICE_BOMB = 111;//'效果--冰冻爆炸'
	public final static byte EFFECT_DABAI_SKILL = 112;//'效果--钢铁技能-大白icon'
	public final static byte EFFECT_DABAI_SKILL_ONROLE = 113;//'效果--钢铁技能-大白'
	public final static byte EFFECT_GOU_SKILL = 114;//'效果--闪电技能'
	public final static byte EFFECT_GOU_SHOT = 115;//'效果--闪电枪'
	public final static byte EFFECT_JIJIA_SKILL = 116;//'效果--机甲技能'
	public final static byte EFFECT_JIJIA_SHOT = 117;//'效果--机甲枪'
	public final static byte EFFECT_PAO_SHOT = 118;//'效果--炮车枪'
	public final static byte EFFECT_QISHI_SHOT1 = 119;//'效果--骑士枪1'
	public final static byte EFFECT_QISHI_SHOT2 = 120;//'效果--骑士枪2'
	public final static byte EFFECT_QISHI_SHOT3 = 121;//'效果--骑士枪3'
	public final static byte EFFECT_NOTATTENTION = 122;//'效果--选关'

	public final static byte EFFECT_GOLDSTARS = 123;//'效果--金币升星'
	public final static byte EFFECT_ITEMGUANG = 124;

	public final static byte EFFECT_HPNumber = 125;//'效果--钢铁升级'
	public final static byte EFFECT_BATTACK2 = 126;
	public final static byte EFFECT_DANKE = 127;


	/**
	 * Advances every effect by one step, so all lifetimes below are counted in calls. The loop
	 * runs backward from the size at entry, so removeElementAt(index) never shifts an element not
	 * yet visited, and effects appended during the pass (follow-up spawns such as
	 * EFFECT_HONGZHA_BOMB) lie past the starting index and are first drawn on the next call.
	 */
	public void drawEffect()
	{
		int[] temp = null;
		int[] framex;
		for (int index = EffectV.size() - 1; index >= 0; index--)
		{
			temp = EffectV.elementAt(index);
			switch (temp[3])
			{
				// The index table holds each of the two frames for 3 calls; temp[2] runs 0 to 5,
				// so the effect lasts 6 calls and is drawn 70 px above its y.
				case EFFECT_SHOT7:
					framex = new int[]{203, 204};
					int[] shot7FrameSeq = {0, 0, 0, 1, 1, 1};
					GameDrawTools.DrawNewImage(framex[shot7FrameSeq[temp[2]]], temp[0],
							temp[1] - 70, 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot7FrameSeq.length)
					{
						EffectV.removeElementAt(index);
					}
					break;
				// Frames 0 to 3 are held 2 calls each and frames 4 and 5 three calls each, giving
				// 14 calls before removal.
				case EFFECT_SHOT11:
					framex = new int[]{212, 213,214,219,156,158};
					int[] shot11FrameSeq = {0, 0, 1, 1, 2,2,3,3,4,4,4,5,5,5};
					GameDrawTools.DrawNewImage(framex[shot11FrameSeq[temp[2]]], temp[0],
							temp[1], 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot11FrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				// Eleven calls: four frames held 2 calls each, then the last held 3.
				case EFFECT_SHOT12:
					framex = new int[]{302, 570,571,572,211};
					int[] shot12FrameSeq = {0, 0, 1, 1, 2,2,3,3,4,4,4};
					GameDrawTools.DrawNewImage(framex[shot12FrameSeq[temp[2]]], temp[0],
							temp[1], 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot12FrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				// Both types share one 4-frame animation, 2 calls per frame, 8 calls in total.
				case EFFECT_SHOT6:
				case EFFECT_SHOT10:
					framex = new int[]{298, 299,300,301,};
					int[] shot6FrameSeq = {0, 0, 1, 1, 2,2,3,3,};
					GameDrawTools.DrawNewImage(framex[shot6FrameSeq[temp[2]]], temp[0],
							temp[1], 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot6FrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				// Four frames, 2 calls each, removed after 8 calls.
				case EFFECT_SHOT5:
					framex = new int[]{565, 566, 567, 568};
					int[] shot5FrameSeq = {0, 0, 1, 1, 2, 2, 3, 3};
					GameDrawTools.DrawNewImage(framex[shot5FrameSeq[temp[2]]], temp[0],
							temp[1], 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot5FrameSeq.length)
					{
						EffectV.removeElementAt(index);
					}
					break;


				// All six title types share this case; 543 + (type - EFFECT_CHENGHAO1) picks the
				// title image, so EFFECT_CHENGHAO3 draws image 545, 100 px left of the shared
				// backdrop 542. x is offset by GameTools.setOffX; the pair stays for 60 calls.
				case EFFECT_CHENGHAO1:
				case EFFECT_CHENGHAO2:
				case EFFECT_CHENGHAO3:
				case EFFECT_CHENGHAO4:
				case EFFECT_CHENGHAO5:
				case EFFECT_CHENGHAO6:
					GameDrawTools.DrawNewImage(542, GameTools.setOffX + temp[0] + 230, temp[1] + 100, 2, 0, 832, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(543 + (temp[3] - EFFECT_CHENGHAO1), GameTools.setOffX + temp[0] - 100 + 230, temp[1] + 100, 2, 0, 832, 1f, 1f, 255);
					temp[2]++;
					if (temp[2] >= 60)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_ENEMY:
					// Scale grows by 1/20 per call for the first 8 calls, then shrinks by 1/30 per
					// call, added to the base in temp[5]: with temp[5] = 1, temp[2] = 4 gives 1.2,
					// temp[2] = 8 gives 1.4 and temp[2] = 20 gives 1.0. temp[6] is the alpha.
					GameNumberTools.drawNumberScaleAlpha(82, temp[4],
							temp[0] - 40, temp[1] - 80, 33, 0, 0, 100, 44, 0, (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)) + temp[5], temp[5] + (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)),
							temp[6]);
					temp[1] = temp[1] - 2;// y坐标
					temp[6] = temp[6] - 5;// alpha值 > 150时还可以画，否则就不再画了
					temp[2]++;
					// Lifetime is set by the alpha, not by temp[2]: starting from 255 it reaches
					// 150 after 21 calls, which is the call after temp[2] = 20, where the scale
					// curve is back at temp[5].
					if (temp[6] <= 150)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_TISHI:
					// 读关中的"END"特效图片
					framex = new int[]{346, 346, 346, 347, 347, 347, 348, 348, 348, 349, 349, 349};
					// framex has one image id per call, each repeated 3 times, so four images show
					// over 12 calls.
					GameDrawTools.DrawNewImage(framex[temp[2]],
							temp[0], temp[1], 2, 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == framex.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_BATTACK://黄色爆炸
					// Each row is a source rectangle {x, y, width, height} inside image 13; the
					// 35-entry table holds each of the 5 rectangles for 7 calls. It is drawn at
					// the player's position, so slots 0 and 1 are not read.
					int[][] framex1 = new int[][]{{0, 0, 109, 109}, {109, 0, 91, 109}, {200, 0, 101, 109}, {301, 0, 105, 109}, {406, 0, 106, 109},};
					int[] battackFrameSeq = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4};
					// 取出动画的图片id,
					GameDrawTools.add_Image(13,
							MainGame.me.role.x, MainGame.me.role.y - 20, framex1[battackFrameSeq[temp[2]]], 2, 0, 40);
					temp[2]++;
					if (temp[2] == battackFrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_JIANGSHI_DEAD:
					// One entry per call for 56 calls: 22 calls cycling through five image ids,
					// then 34 calls of image 15, all drawn 150 px above y.
					framex = new int[]{269, 269, 269, 269, 779, 779, 779, 779, 780, 780, 780, 780, 780, 781, 781, 781, 781, 781, 782, 782, 782, 782,
							15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
							15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
							15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
							15, 15, 15, 15};
					GameDrawTools.DrawNewImage(framex[temp[2]],
							temp[0], temp[1] - 150, 2, 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == framex.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_PROTECT_DEAD:
					data = GameBinData.data_renwuche;
					int[] protectDeadFrameSeq = {2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6, 7, 7, 7};
					// Renders with image 155 and the frame numbers from the 24-entry sequence, one
					// per call.
					GameDrawTools.renderAnimPic2(155, protectDeadFrameSeq[temp[2]], temp[0], temp[1], data, false, 50);
					temp[2]++;
					if (temp[2] == protectDeadFrameSeq.length)
					{
						EffectV.removeElementAt(index);
						// Finishing the sequence sets iDeadLoseTime to 150 and switches the game
						// to GmState_DeadRecover.
						DrawCanvas.menu.iDeadLoseTime = 150;
						DrawCanvas.instance.setST(GameState.GmState_DeadRecover);
					}
					break;
				case EFFECT_ROLE:
					// Same rise-and-fade as EFFECT_ENEMY, with image 80 and a 140 px upward
					// offset; the bomb and knight-shot hits below queue it with alpha 255 and base
					// scale 1.
					GameNumberTools.drawNumberScaleAlpha(80, temp[4],
							temp[0] - 50, temp[1] - 140, 33, 0, 0, 100, 46, 0, (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)) + temp[5], temp[5] + (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)),
							temp[6]);
					temp[1] = temp[1] - 2;// y坐标
					temp[6] = temp[6] - 5;// alpha值 > 150时还可以画，否则就不再画了
					temp[2]++;
					if (temp[6] <= 150)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_ROLE_BAOJI:
					// Same rise-and-fade as EFFECT_ROLE, drawn with image 81.
					GameNumberTools.drawNumberScaleAlpha(81, temp[4],
							temp[0] - 50, temp[1] - 140, 33, 0, 0, 100, 44, 0, (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)) + temp[5], temp[5] + (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)),
							temp[6]);
					temp[1] = temp[1] - 2;// y坐标
					temp[6] = temp[6] - 5;// alpha值 > 150时还可以画，否则就不再画了
					temp[2]++;
					if (temp[6] <= 150)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_ONROLE:
					framex = new int[]{708, 709, 710, 711, 712, 713, 714, 715};
					// Eight frames held 2 calls each through temp[2] / 2, removed after 16 calls;
					// x shifts 25 px right when role.iNeg is -1.
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							MainGame.me.role.x - 13 + (MainGame.me.role.iNeg == -1 ? 25 : 0), MainGame.me.role.y - 20, 2, 0, 100, 1f, 1f, 255);
					// On the fourth call only, queues one EFFECT_HPNumber popup above the player
					// showing temp[6].
					if (temp[2] == 3)
					{
						MainGame.me.effect.addEffect(MainGame.me.role.x, MainGame.me.role.y - 50, EFFECT_HPNumber,
								temp[6], 1, 255);
					}
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_RUN_GOLD://存钱动画
					// Writes the gold frame table into MainGame.me.role.data and passes that field
					// to renderAnimPic2; the 8 frames loop, 2 calls each.
					MainGame.me.role.data = GameBinData.data_gold;
					int[] framea = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
					GameDrawTools.renderAnimPic2(124, framea[(((temp[2] / 2) % framea.length))],
							temp[0], temp[1], MainGame.me.role.data, true, 110);
					// temp[5] counts down first, so the coin stays put until it reaches 0; after
					// that it homes each call toward (temp[4] + setOffX, temp[6]).
					temp[5]--;
					if (temp[5] <= 0)
					{
						float dis = (float) Math.sqrt((temp[0] - (GameTools.setOffX + temp[4])) * (temp[0] - (GameTools.setOffX + temp[4])) + (temp[1] - (temp[6])) * (temp[1] - (temp[6])));
						if (!MainGame.bInCircle(temp[0], temp[1], temp[4] + GameTools.setOffX , temp[6], 15))
						{
							// Steps 30 px along the direction to the target: from (0, 0) toward
							// (300, 400) dis is 500, so the step is (18, 24). The int casts
							// truncate toward zero. It stops when bInCircle with the argument 15
							// returns true.
							temp[0] = temp[0] + (int) (((temp[4] + GameTools.setOffX ) - temp[0]) * 30 / dis);
							temp[1] = temp[1] + (int) (((temp[6] - temp[1])) * 30 / dis);
						}
						else
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					break;
				case EFFECT_RUN_TIME://存时间动画
					// Same homing as the coin but with no delay and the bInCircle argument 35; the
					// image is a 115 by 63 region of image 134.
					GameDrawTools.add_Image(134, temp[0], temp[1], 0, 0, 115, 63, 2, 0, 510);
					// dis is declared here at switch-block scope and reused by EFFECT_DROP_JEWELS,
					// which assigns it before reading.
					float dis = (float) Math.sqrt((temp[0] - (GameTools.setOffX + temp[4])) * (temp[0] - (GameTools.setOffX + temp[4])) + (temp[1] - (temp[6])) * (temp[1] - (temp[6])));
					if (!MainGame.bInCircle(temp[0], temp[1], temp[4] + GameTools.setOffX , temp[6], 35))
					{
						temp[0] = temp[0] + (int) (((temp[4] + GameTools.setOffX ) - temp[0]) * 30 / dis);
						temp[1] = temp[1] + (int) (((temp[6] - temp[1])) * 30 / dis);
					}
					else
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_PIAOSHUZI:
					// Shows menu.levelHp times 5 beside a 30 by 32 region of image 149, read live
					// each call rather than stored in the array.
					GameDrawTools.add_Image(149, temp[0] - 20, temp[1], 300, 0, 30, 32, 0, 0, 150);
					GameNumberTools.drawNumber(149, DrawCanvas.menu.levelHp * 5, temp[0], temp[1], 30, -3, 0, 100, 150);
					temp[1] = temp[1] - 5;// y坐标
					// Rises 5 px per call; once y is 100 or less the entry goes and levelHp is
					// reset to 0.
					if (temp[1] <= 100)
					{
						EffectV.removeElementAt(index);
						DrawCanvas.menu.levelHp = 0;
						break;
					}
					break;
				case EFFECT_LevelUp:
					framex = new int[]{222, 223, 224, 225, 226, 227, 228, 229, 230};
					// Nine frames at 1.2 scale, 2 calls each, removed after 18 calls.
					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0], temp[1], 2, 0, 500, 1.2f, 1.2f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_DROP_GOLDS://效果--掉金币
					// Rises 5 px and loses 12 alpha per call for 20 calls, a total fade of 240
					// from the starting alpha in temp[6].
					GameDrawTools.DrawNewImage(522, temp[0], temp[1], 2, 0, 110, 1f, 1f, temp[6]);
					temp[1] = temp[1] - 5;// y坐标
					temp[6] = temp[6] - 12;// alpha值
					temp[2]++;
					if (temp[2] >= 20)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_DROP_JEWELS://效果--掉水晶
					// Image 315 homes toward the target in the same way as EFFECT_RUN_GOLD,
					// without a delay, until bInCircle with the argument 15 returns true.
					GameDrawTools.DrawNewImage(315, temp[0], temp[1], 2, 0, 110, 1f, 1f, 255);
					dis = (float) Math.sqrt((temp[0] - (GameTools.setOffX + temp[4])) * (temp[0] - (GameTools.setOffX + temp[4])) + (temp[1] - (temp[6])) * (temp[1] - (temp[6])));
					if (!MainGame.bInCircle(temp[0], temp[1], temp[4] + GameTools.setOffX , temp[6], 15))
					{
						temp[0] = temp[0] + (int) (((temp[4] + GameTools.setOffX ) - temp[0]) * 30 / dis);
						temp[1] = temp[1] + (int) (((temp[6] - temp[1])) * 30 / dis);
					}
					else
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_DROP_TREASUREBOX://效果--掉宝箱
					// x ignores temp[0] and is fixed at 640 past setOffX. The image holds still
					// while temp[2] is 0 to 14, then for 20 calls rises 4 px and loses 8 alpha per
					// call, and is removed on the 36th call after a final draw.
					GameDrawTools.DrawNewImage(522, GameTools.setOffX + 640, temp[1], 2, 0, 110, 1f, 1f, temp[6]);
					if (temp[2] >= 15)
					{
						if (temp[2] < 35)
						{
							temp[1] -= 4;
							temp[6] -= 8;
						}
						else
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					temp[2]++;
					break;
				case EFFECT_DROP_SHOOT://效果--掉购物车
					// Same image and timing as EFFECT_DROP_TREASUREBOX.
					GameDrawTools.DrawNewImage(522, GameTools.setOffX + 640, temp[1], 2, 0, 110, 1f, 1f, temp[6]);
					if (temp[2] >= 15)
					{
						if (temp[2] < 35)
						{
							temp[1] -= 4;
							temp[6] -= 8;
						}
						else
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					temp[2]++;
					break;
				case EFFECT_DROP_ITEMS_HP://效果--掉血瓶
					// Same image and timing as EFFECT_DROP_TREASUREBOX.
					GameDrawTools.DrawNewImage(522, GameTools.setOffX + 640, temp[1], 2, 0, 110, 1f, 1f, temp[6]);
					if (temp[2] >= 15)
					{
						if (temp[2] < 35)
						{
							temp[1] -= 4;
							temp[6] -= 8;
						}
						else
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					temp[2]++;
					break;
				case EFFECT_DROP_TEMPGUNS://效果--掉临时枪支
					// Same image and timing as EFFECT_DROP_TREASUREBOX.
					GameDrawTools.DrawNewImage(522, GameTools.setOffX + 640, temp[1], 2, 0, 110, 1f, 1f, temp[6]);
					if (temp[2] >= 15)
					{
						if (temp[2] < 35)
						{
							temp[1] -= 4;
							temp[6] -= 8;
						}
						else
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					temp[2]++;
					break;
				case EFFECT_HONGZHA://效果--空中红砖
					// Draws three copies 340 px apart, each with image 279 placed 140 px above
					// image 271, and falls 20 px per call.
					GameDrawTools.DrawNewImage(279, temp[0], temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(271, temp[0], temp[1], 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(279, temp[0] - 340, temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(271, temp[0] - 340, temp[1], 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(279, temp[0] + 340, temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(271, temp[0] + 340, temp[1], 2, 0, 105, 1f, 1f, 255);
					temp[1] += 20;// y坐标
					// Reaching y 520 shakes the screen and hands over to EFFECT_HONGZHA_BOMB at
					// the same spot; slot 6 of that bomb, 10000, is the flat damage it deals.
					if (temp[1] >= 520)
					{
						MainGame.me.setShake(10, 5);
						addEffect(temp[0], temp[1], EFFECT_HONGZHA_BOMB, 0, 80, 10000);
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_BINGDONG://效果--冰冻技能
					// Falls like EFFECT_HONGZHA, with image 278 as the lower part of each copy.
					GameDrawTools.DrawNewImage(279, temp[0], temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(278, temp[0], temp[1], 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(279, temp[0] - 340, temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(278, temp[0] - 340, temp[1], 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(279, temp[0] + 340, temp[1] - 140, 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(278, temp[0] + 340, temp[1], 2, 0, 105, 1f, 1f, 255);
					temp[1] += 20;// y坐标
					if (temp[1] >= 520)
					{
						// On landing, cooldown slot 1 is set to 240 and an EFFECT_ICE_BOMB
						// animation is queued. Each enemy whose x lies from setOffX to setOffX +
						// SCREEN_WIDTH gets iEnemyIceTime 240, except types 8, 18 and 100 to 108.
						DrawCanvas.menu.setCoolTime(1, 240);
						MainGame.me.setShake(10, 5);
						addEffect(temp[0], temp[1], EFFECT_ICE_BOMB, 0, 80, 0);
						EffectV.removeElementAt(index);
						for (int i = 0; i < MainGame.me.enemys.size(); i++)
						{
							GameEnemy enemy = MainGame.me.enemys.elementAt(i);
							if (enemy.iEnemyX >= GameTools.setOffX && enemy.iEnemyX <= GameTools.setOffX + GameState.SCREEN_WIDTH)
							{
								if (enemy.iEnemyType != 8 && enemy.iEnemyType != 18 && !(enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108))
								{
									enemy.iEnemyIceTime = 240;
								}
							}
						}
						// Clears role.bInReleaseSkill in the same call that applies the freeze.
						MainGame.me.role.bInReleaseSkill = false;
						break;
					}
					break;
				case EFFECT_ATTBUFF://效果--攻击加成BUFF
					// Image 280 bobs by temp[5] above the fixed image 282, both drawn over the
					// player's head.
					GameDrawTools.DrawNewImage(280, MainGame.me.role.x, MainGame.me.role.y - 170 + temp[5], 2, 0, 105, 1f, 1f, 255);
					GameDrawTools.DrawNewImage(282, MainGame.me.role.x, MainGame.me.role.y - 170, 2, 0, 105, 1f, 1f, 255);
					// While temp[4] is below 20, temp[5] drops by 1 per call; while it is below
					// 40, temp[5] rises by 1. At 40 both are reset to 0, and the increment below
					// restarts the count at 1.
					if (temp[4] < 20)
					{
						temp[5]--;
					}
					else if (temp[4] < 40)
					{
						temp[5]++;
					}
					else
					{
						temp[4] = 0;
						temp[5] = 0;
					}
					temp[4]++;
					// Lasts as long as menu cooldown slot 3 stays above 0, not for a fixed number
					// of calls.
					if (DrawCanvas.menu.iCoolTime[3] <= 0)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_HONGZHA_BOMB://效果--轰炸
					// Three copies 340 px apart share a 5-frame loop, 2 calls per frame, and the
					// entry is removed after 10 calls.
					framex = new int[]{696, 697, 698,699,700};
					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0], temp[1], 2, 0, 200, 1.0f, 1.0f, 255);

					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0] - 340, temp[1], 2, 0, 200, 1.0f, 1.0f, 255);

					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0] + 340, temp[1], 2, 0, 200, 1.0f, 1.0f, 255);
					// Damage is applied once, on the second call (temp[2] == 1), to each enemy in
					// the visible x span whose type is not 8 or 18 and whose hp is still above 0.
					if (temp[2] == 1)
					{
						for (int i = 0; i < MainGame.me.enemys.size(); i++)
						{
							GameEnemy enemy = MainGame.me.enemys.elementAt(i);
							if (enemy.iEnemyX >= GameTools.setOffX && enemy.iEnemyX <= GameTools.setOffX + GameState.SCREEN_WIDTH)
							{
								if (enemy.iEnemyType != 8 && enemy.iEnemyType != 18 && enemy.iEnemyHp > 0)
								{
									if (enemy.iEnemyType >= 20 && enemy.iEnemyType <= 23)
									{
										// Types 20 through 23 lose a quarter of iEnemyHpTemp
										// instead of the flat damage in temp[6].
										enemy.iEnemyHp = (int) (enemy.iEnemyHp - 0.25 * enemy.iEnemyHpTemp);
									}
									else
										enemy.iEnemyHp -= temp[6];
									// The popup shows temp[6] for every hit enemy, including types
									// 20 to 23.
									MainGame.me.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY - 10, EFFECT_ROLE, temp[6], 1, 255);
									// Types 100 to 108 react through setScaleTime(9). If one drops
									// to 0 hp or below, bBarrier is cleared, its status becomes 8,
									// sound 16 plays and a death effect is queued within 30 px of
									// it.
									if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108)
									{
										enemy.setScaleTime(9);
										if (enemy.iEnemyHp <= 0)
										{
											MainGame.me.bBarrier = false;
											enemy.setStatus(8);
											DrawCanvas.instance.waf.StartWav(16, false);
											addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30),
													enemy.iEnemyY + 20 + GameRandomTools.result(-30, 30), EFFECT_JIANGSHI_DEAD, 0, 100, 0);
										}
									}
									else
									{
										// Other kills get status 8 and are recorded through
										// addGameAccount_KillMonsters with the gun chosen in
										// iEquipWeapons[1]. Types 6 and 16 always play sound 43;
										// the rest play a sound from GameRandomTools.result(40,
										// 43).
										if (enemy.iEnemyHp <= 0)
										{
											enemy.setStatus(8);
											DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
											if (enemy.iEnemyType != 6 && enemy.iEnemyType != 16)
												DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43), false);
											else
												DrawCanvas.instance.waf.StartWav(43, false);
											addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30),
													enemy.iEnemyY + 20 + GameRandomTools.result(-30, 30), EFFECT_JIANGSHI_DEAD, 0, 100, 0);
										}
									}
								}
							}
						}
						// Cleared in the same call that deals the damage.
						MainGame.me.role.bInReleaseSkill = false;
					}
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_ICE_BOMB://效果--冰冻爆炸
					// Same three-copy, 10-call animation as EFFECT_HONGZHA_BOMB, but with no
					// damage; the freeze was already applied by EFFECT_BINGDONG.
					framex = new int[]{696, 697, 698,699,700};
					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0], temp[1], 2, 0, 200, 1.0f, 1.0f, 255);

					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0] - 340, temp[1], 2, 0, 200, 1.0f, 1.0f, 255);

					GameDrawTools.DrawNewImage(framex[(((temp[2] / 2) % framex.length))],
							temp[0] + 340, temp[1], 2, 0, 200, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_DABAI_SKILL://效果--钢铁技能-大白icon
					// temp[6] is a delay counter incremented before the test, so from a start of 0
					// nothing is drawn until the 15th call. After that the 7 frames show one per
					// call, and then the entry hands over to EFFECT_DABAI_SKILL_ONROLE.
					if (++temp[6] >= 15)
					{// 延时
						framex = new int[]{701, 702, 703,704,705,706,707};
						GameDrawTools.DrawNewImage(framex[temp[2]],
								temp[0], temp[1], 2, 0, 32, 1.0f, 1.0f, 255);
						temp[2]++;
						if (temp[2] == framex.length)
						{
							addEffect(0, 0, EFFECT_DABAI_SKILL_ONROLE, 0, 80, 0);
							EffectV.removeElementAt(index);
							break;
						}
					}
					break;
				case EFFECT_DABAI_SKILL_ONROLE://效果--钢铁技能-大白
					framex = new int[]{708, 709, 710, 711, 712, 713, 714, 715};
					// Eight frames, 2 calls each, placed on the player like EFFECT_ONROLE and
					// removed after 16 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							MainGame.me.role.x - 13 + (MainGame.me.role.iNeg == -1 ? 25 : 0), MainGame.me.role.y - 20, 2, 0, 100, 1f, 1f, 255);
					if (temp[2] == 3)
					{
						// The popup value comes from the pet table at row iPetGet[0][0] - 1,
						// column 5, trimmed and parsed; Integer.parseInt throws
						// NumberFormatException if that text is not an integer.
						MainGame.me.effect.addEffect(MainGame.me.role.x, MainGame.me.role.y - 50, EFFECT_HPNumber,
								Integer.parseInt(DrawCanvas.menu.sPet[0][DrawCanvas.menu.iPetGet[0][0] - 1][5].trim()), 1, 255);
					}
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_GOU_SKILL://效果--闪电技能
					// This case and the next three hold each frame 2 calls through temp[2] / 2 and
					// end after twice their frame count: 4, 8, 4 and 6 calls.
					framex = new int[]{718, 719};
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							temp[0], temp[1], 2, 0, 100, 1f,1f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_GOU_SHOT://效果--闪电枪
					framex = new int[]{720, 721, 722,723};
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							temp[0], temp[1], 2, 0, 100, 1f,1f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_JIJIA_SKILL://效果--机甲技能
					framex = new int[]{725, 726};
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							temp[0], temp[1], 2, 0, 100, 1f,1f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_JIJIA_SHOT://效果--机甲枪
					framex = new int[]{727, 728, 729};
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							temp[0], temp[1], 2, 0, 100, 1f,1f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_PAO_SHOT://效果--炮车枪
					framex = new int[]{730, 731, 732,733,734,735};
					// Follows the player, 20 px left unless role.roleTrans is set. Frames loop
					// every 12 calls, and the lifetime is the countdown in temp[6], so a start of
					// 0 or less ends it after one draw.
					GameDrawTools.DrawNewImage(framex[temp[2] / 2 % framex.length],
							MainGame.me.role.x -(MainGame.me.role.roleTrans?0:20), MainGame.me.role.y - 20, 2, 0, 100, 1f,1f, 255);
					temp[2]++;
					temp[6]--;
					if(temp[6]<=0)
						EffectV.removeElementAt(index);
					break;
				case EFFECT_QISHI_SHOT1://效果--骑士枪1
					// Hidden while temp[2] is 0 to 5, drawn while it is 6 to 10, and removed on
					// the draw at 10. temp[5] == 1 passes transform 0; any other value passes 1.
					if (temp[2] > 5)//延时
					{
						GameDrawTools.DrawNewImage(736,
								temp[0], temp[1], 2, temp[5] == 1 ? 0 : 1, 100, 1f, 1f, 255);
						if (temp[2] >= 10)
						{
							EffectV.removeElementAt(index);
							break;
						}
					}
					temp[2]++;
					break;
				case EFFECT_QISHI_SHOT2://效果--骑士枪2
					// Drawn for 20 calls with the same transform rule as EFFECT_QISHI_SHOT1.
					GameDrawTools.DrawNewImage(737,
							temp[0], temp[1], 2, temp[5] == 1 ? 0 : 1, 100, 1f, 1f, 255);
					temp[2]++;
					if (temp[2] >= 20)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_QISHI_SHOT3://效果--骑士枪3
					framex = new int[]{738, 739, 740,741};
					// The 4 frames change every 5 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] / 5 % framex.length],
							temp[0], temp[1], 2, temp[5] == 1 ? 0 : 1, 100, 1f, 1f, 255);
					// Hits are tested once, at temp[2] == 10, against a 330 by 88 box centred on x
					// whose centre is 100 px above y, so its top-left corner is (x - 165, y -
					// 144).
					if(temp[2] == 10)
					for (int i = 0; i < MainGame.me.enemys.size(); i++) {
						GameEnemy enemy = MainGame.me.enemys.elementAt(i);
						if (enemy.iEnemyType != 8 && enemy.iEnemyType != 18) {
							// Types 100 to 108 test against row type - 100 of role.zhangaiRect,
							// used as offsets and size; other types test against attackBox when it
							// is not null. Types 8 and 18 are skipped.
							if ((((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) &&
									MainGame.rectTorectCol(temp[0] - 330 / 2, temp[1] - 88 / 2 - 100, 330, 88,
											enemy.iEnemyX - MainGame.me.role.zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - MainGame.me.role.zhangaiRect[enemy.iEnemyType - 100][1],
											MainGame.me.role.zhangaiRect[enemy.iEnemyType - 100][2], MainGame.me.role.zhangaiRect[enemy.iEnemyType - 100][3])) ||
									(enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - 330 / 2, temp[1] - 88 / 2 - 100, 330, 88,
											enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
							)) {
								if (enemy.iEnemyHp > 0) {
									// Flat damage from temp[6]; the kill handling that follows
									// matches EFFECT_HONGZHA_BOMB.
									enemy.iEnemyHp = enemy.iEnemyHp - temp[6];
									MainGame.me.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY - 10, EFFECT_ROLE, temp[6], 1, 255);
									if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
										enemy.setScaleTime(9);
										if (enemy.iEnemyHp <= 0) {
											MainGame.me.bBarrier = false;
											enemy.setStatus(8);
											DrawCanvas.instance.waf.StartWav(16, false);
											addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30),
													enemy.iEnemyY + 20 + GameRandomTools.result(-30, 30), EFFECT_JIANGSHI_DEAD, 0, 100, 0);
										}
									} else {
										if (enemy.iEnemyHp <= 0) {
											enemy.setStatus(8);
											DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
											if (enemy.iEnemyType != 6 && enemy.iEnemyType != 16)
												DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43), false);
											else
												DrawCanvas.instance.waf.StartWav(43, false);
											addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30),
													enemy.iEnemyY + 20 + GameRandomTools.result(-30, 30), EFFECT_JIANGSHI_DEAD, 0, 100, 0);
										}
									}
								}
							}
						}
					}

					// Removed on the call where temp[2] is 20, after 21 draws; the increment after
					// removal changes only the detached array.
					if(temp[2]>=20)
					{
						EffectV.removeElementAt(index);
					}
					temp[2]++;
					break;
				case EFFECT_NOTATTENTION:
					// y is forced to 150 on every call, so the y given to addEffect is ignored. x
					// is offset by setOffX, and temp[4] is the alpha used by every layer.
					temp[1] = 150;
					GameDrawTools.add_ImageAlpha(161, GameTools.setOffX + temp[0], temp[1], 0, 0, 1280, 152, 2, 0, 2000, 1f, 1f, temp[4]);
					// temp[6] picks the message. Most cases draw a region of image 140; cases 2,
					// 13 to 16 and 22 to 24 also draw the number in temp[5]. A value with no case
					// leaves only backdrop image 161.
					switch (temp[6])
					{
						case 0:
						 	GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 0, 785, 59, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 1:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 59, 630, 58, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 2:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 4, 118, 322, 58, 2, 0, 2000, 1f, 1f, temp[4]);
							// Numbers of 10 or more move 7 px left.
							GameNumberTools.drawNumberScaleAlpha(785, temp[5],
									GameTools.setOffX + temp[0] + 50 + (temp[5] >= 10 ? (-7) : 0), temp[1] - 20, 29, -2, 0, 2000, 38, 1f,
									1f, temp[4]);
							break;
						case 3:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 175, 398, 61, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 4:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 238, 425, 55, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 5:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 4, 293, 427, 60, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 6:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 352, 1006, 60, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 7:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 412, 216, 55, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 8:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 466, 263, 57, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 9:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 580, 233, 47, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 10:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 580, 1013, 57, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 11:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 638, 571, 57, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 12:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 695, 369, 51, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 13:
							GameDrawTools.add_ImageAlpha(253, GameTools.setOffX + temp[0], temp[1], 0, 0, 59, 44, 2, 0, 2000, 1f, 1f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 14:
							GameDrawTools.add_ImageAlpha(257, GameTools.setOffX + temp[0], temp[1], 0, 0, 59, 44, 2, 0, 2000, 1f, 1f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 15:
							GameDrawTools.add_ImageAlpha(190, GameTools.setOffX + temp[0], temp[1], 0, 0, 108, 123, 2, 0, 2000, 0.7f, 0.7f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 15, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 16:
							GameDrawTools.add_ImageAlpha(255, GameTools.setOffX + temp[0], temp[1], 0, 0, 56, 73, 2, 0, 2000, 1f, 1f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 17:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 2, 715, 261, 51, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 18:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 0, 663, 264, 54, 2, 0, 2000, 1f, 1f,temp[4]);
							break;
						case 19:
							GameDrawTools.add_ImageAlpha(10, GameTools.setOffX + temp[0], temp[1], 0, 0, 292, 46, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 20:
							GameDrawTools.add_ImageAlpha(9, GameTools.setOffX + temp[0], temp[1], 0, 0, 294, 51, 2, 0, 2000, 1f,1f, temp[4]);
							break;
						case 21:
							GameDrawTools.add_ImageAlpha(9, GameTools.setOffX + temp[0], temp[1], 0, 51, 492, 49, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 22:
							GameDrawTools.add_ImageAlpha(671, GameTools.setOffX + temp[0], temp[1], 0, 0, 92, 111, 2, 0, 2000, 0.62f, 0.62f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 23:
							GameDrawTools.add_ImageAlpha(673, GameTools.setOffX + temp[0], temp[1], 0, 0, 92, 111, 2, 0, 2000, 0.62f,0.62f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 24:
							GameDrawTools.add_ImageAlpha(672, GameTools.setOffX + temp[0], temp[1], 0, 0, 92, 111, 2, 0, 2000, 0.62f, 0.62f, temp[4]);
							GameNumberTools.drawNumberScaleAlpha(81, temp[5],
									GameTools.setOffX + temp[0] + 45, temp[1] - 25, 33, -2, 0, 2000, 44, 1f,
									1f, temp[4]);
							break;
						case 25:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 3, 394, 214, 56, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 26:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 1, 449, 213, 54, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 27:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 1, 555, 162, 53, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 28:
							GameDrawTools.add_ImageAlpha(665, GameTools.setOffX + temp[0], temp[1], 3, 608, 156, 53, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 29:
							GameDrawTools.add_ImageAlpha(140, GameTools.setOffX + temp[0], temp[1], 0, 523, 216, 56, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 30:
							GameDrawTools.add_ImageAlpha(820, GameTools.setOffX + temp[0], temp[1], 0, 0, 463, 46, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
						case 31:
							GameDrawTools.add_ImageAlpha(819, GameTools.setOffX + temp[0], temp[1], 0, 0, 685, 47, 2, 0, 2000, 1f, 1f, temp[4]);
							break;
					}
					temp[2]++;
					// Full alpha is kept through call 39. From call 40 the alpha drops by 10 per
					// call, so from 255 the entry ends on call 50 when the alpha reaches 145.
					if (temp[2] >= 40)
					{
						temp[4] -= 10;
						if (temp[4] <= 150)
						{
							// Message 13 shown during GmState_SignIn leads to GmState_BigMapChose
							// when it ends, with sound 23 and the sign-in scale fields reset.
							if (temp[6] == 13 && DrawCanvas.gameStatus == GameState.GmState_SignIn)
							{
								DrawCanvas.instance.setST(GameState.GmState_BigMapChose);
								DrawCanvas.instance.waf.StartWav(23, false);
								DrawCanvas.instance.giftSign.iScaleIndex = 0;
								DrawCanvas.instance.giftSign.fScaleSignIn = 1f;
							}
							EffectV.removeElementAt(index);
							break;
						}
					}
					break;
				case EFFECT_GOLDSTARS:
					// The rotation argument grows by 10 per call while the alpha in temp[4] falls
					// by 8; removed after 10 calls.
					GameDrawTools.DrawNewImage_Rotate(794, temp[0], temp[1], 2, 0, 100, temp[2] * 10, temp[4]);
					temp[4] -= 8;
					temp[2]++;
					if (temp[2] >= 10)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_ITEMGUANG:
					GameDrawTools.add_ImageAlpha(693, GameTools.setOffX + temp[0], temp[1], 0, 0, 144, 143, 2, 0, 600, 1f, 1f, temp[4]);
					// temp[2] is incremented before the tests, so the alpha in temp[4] falls by 3
					// on calls 1 to 29, rises by 3 on calls 30 to 58, and is back at its start
					// when the entry is removed on call 59.
					temp[2]++;
					if (temp[2] < 30)
					{
						temp[4] -= 3;
					}
					else if (temp[2] < 59)
					{
						temp[4] += 3;
					}
					else
					{
						EffectV.removeElementAt(index);
					}
					break;
				case EFFECT_HPNumber://效果--升级数字
					// Same scale curve and alpha lifetime as EFFECT_ROLE, using image 284, shifted
					// 10 px right when role.roleTrans is set.
					GameNumberTools.drawNumberScaleAlpha(284, temp[4],
							temp[0] - 50 + (MainGame.me.role.roleTrans ? 10 : 0), temp[1] - 100, 33, 0, 0, 100, 46, 0, (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)) + temp[5], temp[5] + (temp[2] < 8 ? temp[2] / 20f : (0.4f - (temp[2] - 8) / 30f)),
							temp[6]);
					temp[1] = temp[1] - 2;// y坐标
					temp[6] = temp[6] - 5;// alpha值 > 150时还可以画，否则就不再画了
					temp[2]++;
					if (temp[6] <= 150)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon5_GunPoint:
					//RPG_枪口效果
					framex = new int[]{231, 232, 233};
					// temp[6] == -1 makes temp[0] an absolute x; any other value adds temp[0] to
					// role.x, and a positive value selects transform 1. Frames cycle by temp[2] %
					// 3 and the entry ends after 6 calls, so the sequence plays twice.
					GameDrawTools.DrawNewImage(framex[temp[2] % 3],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon6_GunPoint:
					//手炮枪口效果
					framex = new int[]{234, 235};
					// Logs temp[6] on every call of this case.
					Log.e("temp[6] = ", "temp[6] = " + temp[6]);
					// With temp[6] == -1 the x is temp[0] - 25; otherwise it is role.x + 25 +
					// temp[0]. In both cases it is drawn 10 px above y.
					GameDrawTools.DrawNewImage(framex[temp[2] % 2],
							(temp[6] == -1 ? (-25) : MainGame.me.role.x + 25) + temp[0], temp[1] - 10,
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon7_GunPoint:
					//散弹枪口效果
					framex = new int[]{143, 144, 145};
					// Same placement rules as EFFECT_Weapon5_GunPoint; three frames play twice
					// over 6 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] % 3],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon8_GunPoint:
					//加特林枪口效果
					framex = new int[]{220, 221};
					// Same placement rules; two frames play twice over 4 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] % 2],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon10_GunPoint:
					framex = new int[]{290, 153};
					// Same placement rules; two frames play twice over 4 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] % 2],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon12_GunPoint:
					framex = new int[]{76, 77, 78, 79};
					// Same placement rules; four frames play twice over 8 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] % framex.length],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;

					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_SHOT8:
					framex = new int[]{205, 206,207,208,209,210};
					// Six frames held 3 calls each, drawn 30 px above y and removed after 18
					// calls.
					int[] shot8FrameSeq = {0, 0, 0, 1, 1, 1,2,2,2,3,3,3,4,4,4,5,5,5};
					GameDrawTools.DrawNewImage(framex[shot8FrameSeq[temp[2]]], temp[0],
							temp[1] - 30, 2, 0, 150, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == shot8FrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_Weapon13_GunPoint:
					//自动枪枪口效果
					framex = new int[]{61, 62};
					// Same placement rules as the other gun-point cases; two frames play twice
					// over 4 calls.
					GameDrawTools.DrawNewImage(framex[temp[2] % 2],
							(temp[6] == -1 ? 0 : MainGame.me.role.x) + temp[0], temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_DANKE:
					//蛋壳效果
					framex = new int[]{809, 809, 810, 810,811,811,812,812,813,813,814,814,815,815,613,613};
					// framex already repeats each id twice and is indexed by temp[2] / 2, so each
					// id shows for 4 calls; the removal at 32 calls matches the last index, 15. A
					// positive temp[6] selects transform 1.
					GameDrawTools.DrawNewImage(framex[temp[2] / 2],
							temp[0] , temp[1],
							2, temp[6] > 0 ? 1 : 0, 500, 1.0f, 1.0f, 255);
					temp[2]++;
					if (temp[2] == framex.length * 2)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
				case EFFECT_BATTACK2:
					//蓝色爆炸效果
					int[][] framex2 = new int[][]{{0, 0, 109, 109}, {109, 0, 91, 109}, {200, 0, 101, 109}, {301, 0, 105, 109}, {406, 0, 106, 109},};
					// Same rectangle table and 35-call timing as EFFECT_BATTACK, but drawn at the
					// stored position, 20 px lower.
					int[] battack2FrameSeq = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4};
					GameDrawTools.add_Image(13,
							temp[0], temp[1] + 20, framex2[battack2FrameSeq[temp[2]]], 2, 0, 40);
					temp[2]++;
					if (temp[2] == battack2FrameSeq.length)
					{
						EffectV.removeElementAt(index);
						break;
					}
					break;
			}
		}
	}
}
