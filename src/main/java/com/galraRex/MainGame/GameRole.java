/*
 * Runs the player character and its machine forms (types 10 to 13) frame by frame: move() reloads
 * sprite data for the current type, steps the motion table through moveRole, updates every
 * projectile through moveShot and then checks hit points. paint() draws the shadow, the sprite
 * and, through drawShot, every projectile, and drawShot also advances and ends the frame-counted
 * weapon effects. Projectiles are plain int arrays kept in the one shot vector, whether the
 * player's weapons fire them at engine.enemys or enemies fire them at the role. A separate shop
 * preview path (ShopShowMove, ShopShowPaint) keeps its own status, index and frame fields but
 * shares the shot vector and sprite data fields.
 */
package com.galraRex.MainGame;

import android.util.Log;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameInterface;
import com.torvoTro.GameTools.GameRandomTools;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;

import java.util.Vector;

/**
 * Relies on GameInterface for position, type, status, motion index, facing and box fields. Some
 * enemy projectile checks take their box from MainGame.me.role rather than from this instance's
 * own fields.
 */
public class GameRole extends GameInterface {
	/**
	 * MainGame passed to the constructor; supplies the enemy list, effects, map width, barrier
	 * flag and robot position, while other paths reach the same data through the static
	 * MainGame.me.
	 */
	MainGame engine;
	public GameRole(MainGame ge)
	{
		engine = ge;
	}
	/**
	 * Single-precision pi used for every degree-to-radian conversion in this class, always as
	 * angle * PI / 180.
	 */
	public static final float PI=3.1415927f;
	public static final int GunBaseAttack = 20;
	/**
	 * Type 0 selects the player sprite in initData; types 10 to 13 each load their own machine
	 * motion table, and everGetIn gives them 10, 20, 30 and 60 robot hit points.
	 */
	public static final int TYPE_ROLE=0,TYPE_JIJIA1=10,TYPE_JIJIA2=11,TYPE_JIJIA3=12,TYPE_JIJIA4=13;
	/**
	 * Projectile kind codes stored in slot [2] of each shot array; FIRE_SHOT1 to FIRE_SHOT5 pick
	 * their hit effect as eff[kind - 1], so code 3 maps to eff[2].
	 */
	public static final int FIRE_SHOT1=1;
	public static final int FIRE_SHOT2=2;
	public static final int FIRE_SHOT3=3;
	public static final int FIRE_SHOT4=4;
	public static final int FIRE_SHOT5=5;
	public static final int FIRE_SHOT6=6;
	public static final int FIRE_SHOT7=7;
	public static final int FIRE_SHOT8=8;
	public static final int FIRE_KNIFE1=9;
	public static final int FIRE_KNIFE2=10;
	public static final int FIRE_KNIFE3=11;
	/**
	 * Codes from 100 upward are enemy or skill projectiles; UFO, BOSS4, BOSS_2 and the JIANGSHI
	 * codes are drawn here, and BOSS4, BOSS_2 and JIANGSHI5 damage the role on contact.
	 */
	public static final int FIRE_LIGHT=100;
	public static final int FIRE_SHANDIAN=101;
	public static final int FIRE_DUFOG=102;
	public static final int FIRE_UFO=103;
	public static final int FIRE_BOSS4=104;
	public static final int FIRE_BOSS_2=105;
	public static final int FIRE_JIANGSHI4=106;
	public static final int FIRE_JIANGSHI5=107;
	
	/**
	 * Second group of enemy projectiles; all except GOU and JIJIA are checked against the role's
	 * attack box, while GOU and JIJIA are checked against enemies instead.
	 */
	public static final int FIRE_JIANGSHi5=200;
	public static final int FIRE_JIANGSHi8=202;
	public static final int FIRE_Elite_JIANGSHi5=201;
	public static final int FIRE_Elite_JIANGSHi8=203;
	public static final int FIRE_BOSS_TUFU_JIGUANG=204;
	public static final int FIRE_BOSS_TUFU_FENGHUOLUN=205;
	public static final int FIRE_GOU=206;
	public static final int FIRE_JIJIA=207;
	
	/**
	 * Weapon codes start at 1000 so that code - 1000 gives a row from 0 to 12 for both eff and
	 * zidanRect; SHOT_WEAPON_6 (1005) gives row 5, which is eff value 6 and hit box {60, 50, 60,
	 * 50}.
	 */
	public static final int SHOT_WEAPON_1=1000;
	public static final int SHOT_WEAPON_2=1001;
	public static final int SHOT_WEAPON_3=1002;
	public static final int SHOT_WEAPON_4=1003;
	public static final int SHOT_WEAPON_5=1004;
	public static final int SHOT_WEAPON_6=1005;
	public static final int SHOT_WEAPON_7=1006;
	public static final int SHOT_WEAPON_8=1007;
	public static final int SHOT_WEAPON_9=1008;
	public static final int SHOT_WEAPON_10=1009;
	public static final int SHOT_WEAPON_11=1010;
	public static final int SHOT_WEAPON_12=1011;
	public static final int SHOT_WEAPON_13=1012;

	public static final int SHOT_MONSTER_GRENADE=1014;
	/**
	 * Compared only inside the weapon damage branches, where a match replaces the critical damage
	 * number effect with a 60-frame ice timer on the enemy.
	 */
	public static final int SHOT_SKILL_ICECOLD=1015;

	// 玩家血量
	public int iRoleCrt;
	/**
	 * iHp keeps the starting value from setRolePlayerProperty; hits lower iTempHp, and move() ends
	 * the player when iTempHp falls to zero or below.
	 */
	public int iHp;
	public int iTempHp;
	/**
	 * Hit points of the machine form, set by everGetIn; hits go here instead of iTempHp whenever
	 * type is not TYPE_ROLE.
	 */
	public int iRobotHp;
	/**
	 * Pixels per frame added in the walking statuses of moveRole, before iNeg sets the sign.
	 */
	public int iRoleSpeed;	
	public int iRoleRecover;
	// 商店显示角色
	public int iShopShowIndex;
	/**
	 * Status, pending status, frame position and drawn frame for the shop preview, kept apart from
	 * curStatus, nextStatus, index and curIndex so the preview never disturbs the in-game role.
	 */
	public int iShopShowCurStatus;
	public int iShopShowNextStatus;
	public int iShopShowCurIndex;
	public int iShopShowRoleX;
	public int iShopShowRoleY;
	public short[][] shopShowData;
	public short[][] shopShowMotion;
	boolean bZhuanwan;
	int time;
	public boolean bInReleaseSkill;
	/**
	 * Every live projectile, player and enemy alike; each loop over it runs from the last index
	 * down, so removeElementAt(k) never shifts an entry that is still to be visited.
	 */
	Vector<int[]>  shot=new Vector <int[]>();
	/**
	 * Hit effect ids, 13 entries, read as eff[kind - 1] for FIRE_SHOT1 to FIRE_SHOT5 and eff[kind
	 * - 1000] for the weapon codes.
	 */
	byte[] eff={1,2,3,4,5,6,51,52,53,54,55,56,57};
	/**
	 * Per-weapon hit box {left offset, top offset, width, height} measured back from the shot
	 * position; for SHOT_WEAPON_5 (row 4) a shot at (500, 300) covers 475..500 by 275..300. Rows 0
	 * to 3 and 12 are empty because weapons 1 to 4 use the role's coxBox and weapon 13 builds its
	 * own beam box.
	 */
	int[][] zidanRect=new int[][]{{},{},{},{},{25,25,25,25},{60,50,60,50},{120,50,460,100},{40,40,80,80},{100,50,200,100},{90,90,90,80},{0,100,350,200},{160,60,150,60},{}};
	/**
	 * Hit box for obstacle enemy types 100 to 108, indexed by type - 100, in the same {offset,
	 * offset, width, height} form; type 103 at (800, 400) covers 700..900 by 290..470.
	 */
	public int[][] zhangaiRect=new int[][]{{70,100,140,170},{120,120,240,240},{130,110,260,200},{100,110,200,180},{130,120,260,220},{100,110,200,200},{70,110,140,200},{70,90,140,160},{100,120,200,180}};
	/**
	 * Signed horizontal step last applied by roleMove; it keeps its old value on frames where the
	 * barrier blocks movement.
	 */
	int iSpeedX;

	/**
	 * Sets the role up at a position, stores the type and chooses the starting weapon status,
	 * which is the equipped weapon id plus 200.
	 */
	public void init(int type, int x, int y)
	{
		setRolePlayerProperty(x, y);

		this.type=type;

		// Row 0 of iEquipWeapons is treated as a count per slot and row 1 as the weapon id; when
		// the chosen slot is empty, the first of the four slots with a positive count is used. If
		// none has one, the status is left as it was.
		if (MainGame.me.iEquipWeapons[0][MainGame.me.iGunChoseInGames] <= 0) {
			for (int i = 0; i < 4; i++) {
				if (MainGame.me.iEquipWeapons[0][i] > 0) {
					// A weapon id of 3 gives status 203, which falls in the 200..251 range that
					// paint and ShopShowPaint draw.
					curStatus=MainGame.me.iEquipWeapons[1][i] + 200;
					setStatus(MainGame.me.iEquipWeapons[1][i] + 200);
					break;
				}
			}
		} else {
			curStatus=MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames] + 200;
			setStatus(MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames] + 200);
		}

		// Only lasts until the next move() or paint(), since both call initData(type) first.
		initData(TYPE_JIJIA1);
	}

	/**
	 * Reads three rows of DrawCanvas.menu.sRoleHp chosen by roleProperty[0..2], which are 1-based,
	 * and parses column 3 after trimming; text that is not an integer throws
	 * NumberFormatException.
	 */
	void setRolePlayerProperty(int x, int y) {
		this.x=x;
		this.y=y;
		// 生命
		Log.e("often crash here", "DrawCanvas.menu.roleProperty[0] = " + DrawCanvas.menu.roleProperty[0]);
		// With a parsed value of 10 the role starts at 200 + 5 * 10 = 250 hit points, and the
		// current value iTempHp starts full.
		iHp = 200 + 5 * Integer.parseInt(DrawCanvas.menu.sRoleHp[DrawCanvas.menu.roleProperty[0] - 1][3].trim());
		iTempHp = iHp;
		// 移动速度
		iRoleSpeed = 6;		
		// 回复生命与暴击
		iRoleRecover = 5 + Integer.parseInt(DrawCanvas.menu.sRoleHp[DrawCanvas.menu.roleProperty[1] - 1][3].trim()) / 2;
		// Integer division halves the parsed value, so 7 gives 3 + 3 = 6 and 8 gives 3 + 4 = 7.
		iRoleCrt = 3 + Integer.parseInt(DrawCanvas.menu.sRoleHp[DrawCanvas.menu.roleProperty[2] - 1][3].trim()) / 2;
		
	}
	
	/**
	 * Points the data and motion fields at sprite tables for a type. Types 4 to 6 and the listed
	 * weapon codes change only data, so motion keeps whatever an earlier call set, and any other
	 * value changes nothing.
	 */
	void initData(int type)
	{
		switch(type)
		{
		case TYPE_ROLE:
			this.data=GameBinData.data_wanjia;
			this.motion=GameBinData.motion_role;
			getBox();
			break;
		case 4:
		case 5:
		case 6:
			this.data=GameBinData.data_jiqiren;
			break;
		case TYPE_JIJIA1:
			this.data=GameBinData.data_jiqiren;
			this.motion=GameBinData.motion_jiqiren1;
			break;
		case TYPE_JIJIA2:
			this.data=GameBinData.data_jiqiren;
			this.motion=GameBinData.motion_jiqiren2;
			break;
		case TYPE_JIJIA3:
			this.data=GameBinData.data_jiqiren;
			this.motion=GameBinData.motion_jiqiren3;
			break;
		case TYPE_JIJIA4:
			this.data=GameBinData.data_jiqiren;
			this.motion=GameBinData.motion_jiqiren4;
			break;
		case SHOT_WEAPON_5:
		case SHOT_WEAPON_6:
		case SHOT_WEAPON_7:
		case SHOT_WEAPON_8:
		case SHOT_WEAPON_10:
		case SHOT_WEAPON_11:
		case SHOT_WEAPON_12:
			this.data=GameBinData.data_zidantexiao;	
			getBox();
			break;
		}
	}

	/**
	 * Plays the motion row for curStatus: entry 0 is the status, entry 1 the status that follows,
	 * and entries from 2 onward are frame ids. A row of length 5 holds three frames, and index
	 * runs 0, 1, 2 before the row ends; a status with no row (getStatusNum gives -1) shows no
	 * frame and does not move.
	 */
	public void moveRole(short[][] motion)
	{
		int n=getStatusNum(curStatus,motion);
		if(n!=-1)
		{
			// Reads the frame before index is advanced, so the first frame of a new status is
			// drawn on the frame it starts.
			curIndex=motion[n][index+2];

			switch(curStatus)
			{
				case 9:roleMove(0,0);break;
				// The sign from isLeft is multiplied again by iNeg inside roleMove.
				case 17:roleMove(isLeft?4:-4,0);break;
				// The player form hands control to the dead-recover game state with a 150-frame
				// timer; a machine form instead reverts to TYPE_ROLE standing in status 9. This
				// runs on every frame the status-19 row plays.
				case 19:
					if (type == TYPE_ROLE) {
						DrawCanvas.instance.setST(GameState.GmState_DeadRecover);
						DrawCanvas.menu.iDeadLoseTime = 150;
						// In mode 2 the survival time is raised to iPlayFrames when that is larger;
						// it is never lowered.
						if (DrawCanvas.menu.iGameModel == 2 && MainGame.me.iPlayFrames > MainGame.me.iTimeInLive) {
							MainGame.me.iTimeInLive = MainGame.me.iPlayFrames;
						}
					} else {
						this.setType(TYPE_ROLE);
						this.setStatus(9);
					}
				break;
				// Walking is slowed to 3 pixels per frame while GameRockerTools.bAttackChose is
				// set, otherwise iRoleSpeed is used.
				case 21:roleMove(GameRockerTools.bAttackChose ? 3 : iRoleSpeed,0);break;
				// Statuses 213 to 225 are the weapon statuses 200 to 212 after setRoleDirByWheel
				// adds 13, so the role keeps walking while a weapon is held, one pixel slower when
				// bAttackChose is set.
				case 213:
				case 214:
				case 215:
				case 216:
				case 217:
				case 218:
				case 219:
				case 220:
				case 221:
				case 222:
				case 223:
				case 224:
				case 225:
				case 239:
				case 240:
				case 241:
				case 242:
				case 243:
				case 244:
				case 245:
				case 246:
				case 247:
				case 248:
				case 249:
				case 250:
				case 251:
					roleMove(GameRockerTools.bAttackChose ? iRoleSpeed - 1 : iRoleSpeed,0);break;
			}
			index++;
			// After the last frame a row whose next status equals its own loops from index 0; any
			// other row hands over to its next status.
			if(index==motion[n].length-2)
			{
				if(motion[n][0]==motion[n][1])
					index=0;
				else
					setStatus(motion[n][1]);
			}
		}
	}
	
	/**
	 * Per-frame update; the order matters because initData must match the type that everGetIn or
	 * the status-19 branch may have changed, and the pending status is adopted before moveRole
	 * reads curStatus.
	 */
	public void move()
	{
		initData(type);
		sx=0;
		sy=0;
		// Changing status restarts the motion row at index 0, so a new animation never starts
		// partway through.
		if(nextStatus!=curStatus)
		{
			index = 0;
			curStatus = nextStatus;
		}
		if (injureTime > 0) {
			injureTime--;
		}
		moveRole(motion);

		moveShot();

		// Skipped in status 8 and status 19, so once status 8 is current the zero-hit-point
		// handling and its sound are not repeated every frame.
		if (curStatus != 8 && curStatus != 19) {

			switch (type) {
				case TYPE_ROLE: {
					if (iTempHp <= 0) {
						DrawCanvas.instance.waf.StartWav(2, false);
						setStatus(8);
					}
					}
					break;
				default:
					// When the machine form's hit points run out, the engine's robot position is
					// reset to (0, 0) along with setting status 8.
					if (iRobotHp <= 0) {
						setStatus(8);
						engine.iRobotX = 0;
						engine.iRobotY = 0;
					}
					break;
			}
		}
	}
	
	/**
	 * Moves by iNeg * x horizontally and y vertically and clamps x to 0..mapWidth; y is not
	 * clamped.
	 */
	private void roleMove(int x,int y)
	{
		boolean blocked = false;
		// While engine.bBarrier is set, movement with iNeg of 1 is blocked entirely; moveShot
		// clears the flag when an obstacle type 100 to 108 is destroyed. With iNeg of -1 the role
		// still moves, so at x = 100 a step of 6 gives x = 94 and iSpeedX = -6.
		if (engine.bBarrier && iNeg == 1) {
			blocked = true;
		}
		if (!blocked) {
			this.x+=iNeg*x;
			this.y+=y;
			iSpeedX = iNeg*x;
			if(this.x>=engine.mapWidth)this.x=engine.mapWidth;
			if(this.x<=0)this.x=0;
		}

	}

	/**
	 * Level number computed during paint, taken from gameRank in game model 0 and from
	 * gameRankInDark otherwise.
	 */
	int rank;
	
	/**
	 * Draws the shadow for every type, but the sprite and projectiles only for TYPE_ROLE; machine
	 * forms draw nothing more here, and statuses outside the listed ones draw only the shadow.
	 */
	public void paint(){
		initData(type);
		drawShadow();
		switch(type)
		{
			case TYPE_ROLE:
				switch(curStatus)
				{
					case 9:
					case 19:
					case 21:
					case 8:
						rank = DrawCanvas.menu.iGameModel == 0 ? DrawCanvas.menu.gameRank : DrawCanvas.menu.gameRankInDark;
						// During the story script on levels 1, 11 and 21, an extra image is drawn
						// 210 pixels above the role.
						if (DrawCanvas.gameStatus == GameState.GmState_StoryScript &&
								(rank == 1 || rank == 11 || rank == 21)) {
							GameDrawTools.add_Image(74, x + 10, y - 210, 0, 146, 124, 104, 0, 0, 30);
						}
						GameDrawTools.renderAnimPic2(237,curIndex,x, y + z,data,roleTrans,33);
						drawShot();
						break;
					case 200:
					case 201:
					case 202:
					case 203:
					case 204:
					case 205:
					case 206:
					case 207:
					case 208:
					case 209:
					case 210:
					case 211:
					case 212:
					case 213:
					case 214:
					case 215:
					case 216:
					case 217:
					case 218:
					case 219:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 225:
					case 226:
					case 227:
					case 228:
					case 229:
					case 230:
					case 231:
					case 232:
					case 233:
					case 234:
					case 235:
					case 236:
					case 237:
					case 238:
					case 239:
					case 240:
					case 241:
					case 242:
					case 243:
					case 244:
					case 245:
					case 246:
					case 247:
					case 248:
					case 249:
					case 250:
					case 251:
						rank = DrawCanvas.menu.iGameModel == 0 ? DrawCanvas.menu.gameRank : DrawCanvas.menu.gameRankInDark;
						if (DrawCanvas.gameStatus == GameState.GmState_StoryScript &&
								(rank == 1 || rank == 11 || rank == 21)) {
							GameDrawTools.add_Image(74, x + 10, y - 210, 0, 146, 124, 104, 0, 0, 30);
						}
						// Weapon statuses add image 288 under the sprite, nudged 10 pixels left
						// when facing normally and 5 when flipped.
						GameDrawTools.DrawNewImage(288, x - (!roleTrans ? 10 : 5), y + 85, 2, 0, 33, 0.5f, 0.5f, 230);
						GameDrawTools.renderAnimPic2(237,curIndex,x, y + z,data,roleTrans,33);
						// Outlines the attack box using the same convention as the collision
						// checks: left at x + attackBox[0], top at y - (attackBox[3] -
						// attackBox[1]), width attackBox[2], height attackBox[3].
						GameDrawTools.add_Rect(x + attackBox[0], y - (attackBox[3] - attackBox[1]), attackBox[2], attackBox[3], false, 0, 16711680,1021);
						drawShot();
						break;
				}
				break;
		}

	}
	
	public void ctrl()
	{
		GameRockerTools.ctrl();
	}
	void drawShadow()
	{
		// The 68 by 26 shadow is shifted by facing: its left edge is x - 17 when iNeg is 1 and x -
		// 53 otherwise.
		GameDrawTools.add_Image(281, x - 50 + (iNeg == 1 ? 33 : -3), y -13, 0, 0, 68, 26, 0, 0, 31);
	}

	
	public void ctrlReleased()
	{
		// Releasing control returns the role to standing status 9 from statuses 21, 23 and 31,
		// including when 21 or 31 is still pending, and calls setDir(4).
		if(curStatus==21||nextStatus==21||curStatus==23||curStatus==31||nextStatus==31)
		{
			setStatus(9);
			setDir(4);
		}
	}
	//移动方向
	public void setRoleTransDir(boolean trans)
	{
		// Keeps roleTrans and iNeg in step: flipped art moves left (iNeg -1), unflipped moves
		// right (iNeg 1), and roleMove and drawShadow both depend on iNeg.
		if(trans)
		{
			roleTrans=true;
			iNeg=-1;
		}
		else
		{
			roleTrans=false;
			iNeg=1;
		}
	}

	void drawRobotFall()
	{

	}
	void drawFog()
	{
	}
	void everGetIn(){
		// Enters the machine once the summoned robot's y reaches y - 55 or more, so at y = 400 it
		// happens when iRobotY is 345 or greater; the summon flag is cleared so this runs once per
		// summon.
		if(bZhaohuan&&type==TYPE_ROLE){
			if(engine.iRobotY>=y-55) {
				DrawCanvas.instance.waf.StartWav(26, false);
				setType(iJijiaType);
				initData(type);
				bZhaohuan = false;
				// An iJijiaType outside 10..13 leaves iRobotHp at its previous value.
				switch (iJijiaType) {
					case TYPE_JIJIA1:
						setRobotHp(10);
						break;
					case TYPE_JIJIA2:
						setRobotHp(20);
						break;
					case TYPE_JIJIA3:
						setRobotHp(30);
						break;
					case TYPE_JIJIA4:
						setRobotHp(60);
						break;

				}
			}
		}
	}

	void setRobotHp(int hp)
	{
		iRobotHp=hp;
	}

	// 子弹数组: 按参数顺序保存, 下标9固定为0, 下标10为index的副本
	public void addBullet(int x, int y, int type, int dir, int speed, int targetX, int targetY, int attack, int index,
			int rota, int sign)
	{
		// The slot meanings change with the kind: for player weapons [5] is the critical-hit
		// threshold and [6] the critical damage, for FIRE_JIANGSHI4 they are the launch point, [8]
		// is a frame counter (a countdown for FIRE_DUFOG), [11] an angle in degrees and [12] a
		// direction sign of 1 or -1.
		int[] temp = {x, y, type, dir, speed, targetX, targetY, attack, index, 0, index, rota, sign};
		// Appended at the end; the update and draw loops capture the size first, so a shot added
		// during a pass, such as the fog from FIRE_SHOT8, is first visited on the next frame.
		shot.addElement(temp);
	}

	void drawSmog()
	{
	}
	
	/**
	 * Shared two-value buffer; getDete overwrites and returns it, and moveShot reads it directly
	 * for FIRE_SHOT1 to FIRE_SHOT5, so those paths use whatever the last getDete call left.
	 */
	float[] tempDete=new float[2];
	
	/**
	 * Chooses trajectory factors by type, kind and direction; types 3 and 5 also accept kinds 2
	 * and -2. Type 3, kind -2, dir 0 gives {3, 0.5}, and any unmatched type or kind leaves the
	 * previous values.
	 */
	float[] getDete(int type,int kind,int dir)//根据类型、档位和方向设置弹道偏移系数
	{
		switch(type)
		{
		case 1:
			tempDete[0]=0;
			tempDete[1]=0;
			break;
		case 2:
		case 4:
			switch(kind)
			{
			case 0:
				tempDete[0]=0;
				tempDete[1]=0;
				break;
			case 1:
				if(dir==1)
				{
					tempDete[0]=1;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=1;
					tempDete[1]=1.5f;
				}
				break;
			case -1:
				if(dir==1)
				{
					tempDete[0]=7;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=7;
					tempDete[1]=0.5f;
				}
				break;
			}
			break;
		case 3:
		case 5:
			switch(kind)
			{
			case 0:
				tempDete[0]=0;
				tempDete[1]=0;
				break;
			case 1:
				if(dir==1)
				{
					tempDete[0]=1;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=1;
					tempDete[1]=1.5f;
				}
				break;
			case 2:
				if(dir==1)
				{
					tempDete[0]=1;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=1;
					tempDete[1]=2;
				}
				break;
			case -1:
				if(dir==1)
				{
					tempDete[0]=7;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=7;
					tempDete[1]=0.5f;
				}
				break;
			case -2:
				if(dir==1)
				{
					tempDete[0]=3;
					tempDete[1]=1;
				}
				else
				{
					tempDete[0]=3;
					tempDete[1]=0.5f;
				}
				break;
				
			}
			break;
		}
		return tempDete;
	}
	
	/**
	 * Draws each shot, and also advances slot [8] and removes finished shots for the frame-driven
	 * weapons, so calling it more or less than once per frame changes those weapons' lifetime.
	 * Several cases reassign the data field; paint and the shop paint reload it through initData
	 * before the next sprite is drawn.
	 */
	public void drawShot()
	{
		int len=shot.size();
		for(int k=len-1;k>=0;k--)
		{
			int [] temp =shot.elementAt(k);
			
			switch(temp[2])
			{
			case FIRE_SHOT1:
				int [] peishi1={68,69,70,71};
				// Frames change every 5 game ticks and cycle through four; gameTime 23 gives 23 /
				// 5 % 4 = 0, the first frame. The art is flipped unless the sign is 1, and [11]
				// sets the rotation.
				int index1=DrawCanvas.gameTime/5%4;
				GameDrawTools.renderAnimPic22(237,peishi1[index1],temp[0],temp[1],data,temp[12]!=1,33, temp[11]);
				break;
			case FIRE_SHOT2:
				int [] peishi2={72,73,74,75};
				int index2=DrawCanvas.gameTime/5%4;
				GameDrawTools.renderAnimPic22(237,peishi2[index2],temp[0],temp[1],data,temp[12]!=1,33, temp[11]);
				break;
			case FIRE_SHOT3:
				int [] peishi3={64,65,66,67};
				int index3=DrawCanvas.gameTime/5%4;
				GameDrawTools.renderAnimPic22(237,peishi3[index3],temp[0],temp[1],data,temp[12]!=1,33, temp[11]);
				break;
			case FIRE_UFO:
			{
				data = GameBinData.data_huojian2hao;
				int[] ufo = {0, 1, 2};
				GameDrawTools.renderAnimPic2(84, ufo[DrawCanvas.gameTime / 5 % 3], temp[0], temp[1], data, temp[12] != 1, 33);
			}
			break;
			case FIRE_BOSS4:
			{
				data = GameBinData.data_zidan;
				int[] boss4 = {0, 1, 2, 3};
				GameDrawTools.renderAnimPic22(284, boss4[DrawCanvas.gameTime / 5 % 4], temp[0], temp[1], data, false, 33, temp[11]);
			}
			break;
			case FIRE_BOSS_2:
			{
				data = GameBinData.data_zidan;
				int[] boss2 = {4, 5, 6, 7};
				GameDrawTools.renderAnimPic22(284, boss2[DrawCanvas.gameTime / 5 % 4], temp[0], temp[1], data, false, 33, temp[11]);
			}
			break;
			case FIRE_JIANGSHI4:
			{
				data = GameBinData.data_jiangshi4;
				int[] jiangshi4 = {13, 14, 15, 16, 17};
				GameDrawTools.renderAnimPic22(105, jiangshi4[DrawCanvas.gameTime / 5 % 4], temp[0], temp[1], data, false, 33, temp[11]);
			}
			break;
			case FIRE_JIANGSHI5:
			{
				data = GameBinData.data_zidan;
				int[] jiangshi5 = {12, 13, 14, 15};
				GameDrawTools.renderAnimPic22(284, jiangshi5[DrawCanvas.gameTime / 5 % 4], temp[0], temp[1], data, false, 33, temp[11]);
			}
			break;
			// Weapons 1 to 4 draw nothing; each shot lives only while the role's pending status is
			// the matching pair, here 226 or its +13 walking form 239, and weapons 2 to 4 pair
			// with 227/240, 228/241 and 229/242.
			case SHOT_WEAPON_1:
			{
				temp[8]++;
				if (nextStatus != 226 && nextStatus != 239) {
					shot.removeElementAt(k);
				}
			}
				break;
			case SHOT_WEAPON_2:
			{
				temp[8]++;
				if (nextStatus != 227 && nextStatus != 240) {
					shot.removeElementAt(k);
				}
			}
			break;
			case SHOT_WEAPON_3:
			{
				temp[8]++;
				if (nextStatus != 228 && nextStatus != 241) {
					shot.removeElementAt(k);
				}
			}
				break;

			case SHOT_WEAPON_4:
			{
				temp[8]++;
				if (nextStatus != 229 && nextStatus != 242) {
					shot.removeElementAt(k);
				}
			}
				break;
			case SHOT_WEAPON_5:
			{
				data = GameBinData.data_zidantexiao;
				GameDrawTools.renderAnimPic22(564, 10, temp[0], temp[1], data, temp[12] != 1, 33, temp[11]);
				// This 25 by 25 outline matches zidanRect row 4, which moveShot uses for the hit
				// test.
				GameDrawTools.add_Rect(temp[0] - 25, temp[1] - 25, 25, 25, false, 0, 16711680,1021);
			}
				break;
			case SHOT_WEAPON_6:
			{
				data = GameBinData.data_zidantexiao;
				int[] shotweapon_6 = {11, 12, 13, 14};
				GameDrawTools.renderAnimPic22(564, shotweapon_6[DrawCanvas.gameTime / 5 % 4], temp[0], temp[1], data, temp[12] != 1, 33, temp[11]);
				GameDrawTools.add_Rect(temp[0] - 60, temp[1] - 50, 60, 50, false, 0, 16711680,1021);
			}
			break;
			case SHOT_WEAPON_7:
			{
				data = GameBinData.data_zidantexiao;
				// Twelve entries, four ticks per frame; [8] indexes the list and the shot is
				// removed when it reaches 12, so the index never goes past 11.
				int[] shotweapon_7 = {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2};
				if (DrawCanvas.gameStatus == GameState.GmState_Shop) {
					GameDrawTools.renderAnimPic2(564, shotweapon_7[temp[8]], temp[0], temp[1], data, temp[12] != 1, 33);
				} else {
					// In play the effect follows the role, 210 pixels ahead of it, instead of its
					// own stored position.
					GameDrawTools.renderAnimPic2(564, shotweapon_7[temp[8]], this.x + (!roleTrans ? 210 : -210), y, data, roleTrans, 33);
				}
				// The 460 by 100 area starts 50 pixels ahead of the role, or 520 behind its x when
				// flipped, the same area moveShot damages on frame 7.
				GameDrawTools.add_Rect(this.x + (!roleTrans ? 50 : -520), y - 50, 460, 100, false, 0, 16711680,1021);
				temp[8]++;
				if (temp[8] == shotweapon_7.length) {
					shot.removeElementAt(k);
				}
			}
			break;
			case SHOT_WEAPON_8:
			{
				data = GameBinData.data_zidantexiao;
				int[] shotweapon_8 = {6, 7};
				int index8 = DrawCanvas.gameTime / 5 % 2;
				GameDrawTools.renderAnimPic2(564, shotweapon_8[index8], temp[0], temp[1], data, temp[12] != 1, 33);
				GameDrawTools.add_Rect(temp[0] - 40, temp[1] - 40, 80, 80, false, 0, 16711680,1021);
			}
			break;

			case SHOT_WEAPON_9:
				// Scales from 0 up to full size over ten frames, [8] / 10, so frame 5 draws at
				// 0.5; [8] stops at 10.
				GameDrawTools.DrawNewImage(569, temp[0], temp[1], 2, temp[12] == -1 ? 1 : 0, 33, temp[8] * 1.0f / 10.0f, temp[8] * 1.0f / 10.0f, 255);
				if (temp[8] < 10) {
					temp[8]++;
				}
				GameDrawTools.add_Rect(temp[0] - 100, temp[1] - 50, 200, 100, false, 0, 16711680,1021);
				break;

			case SHOT_WEAPON_10:
				data = GameBinData.data_zidantexiao;
				int[] shot10 = {15, 16};
				int shotIndex10 = DrawCanvas.gameTime / 5 % 2;
				GameDrawTools.renderAnimPic22(564, shot10[shotIndex10], temp[0], temp[1], data, temp[12] != 1, 33, temp[11]);
				GameDrawTools.add_Rect(temp[0] - 90, temp[1] - 90, 90, 80, false, 0, 16711680,1021);
				break;
			case SHOT_WEAPON_11: {
				data = GameBinData.data_baolieqi1;
				int[] shotweapon_11 = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5};
				GameDrawTools.renderAnimPic2(23, shotweapon_11[temp[8]], temp[0], temp[1], data, temp[12] != 1, 33);
				// The 350-pixel area runs forward from the shot: it starts at temp[0] when the
				// sign is 1 and at temp[0] - 350 otherwise.
				GameDrawTools.add_Rect(temp[0] - (temp[12] == 1 ? 0 : 350), temp[1] - 100, 350, 200, false, 0, 16711680,1021);
				temp[8]++;
				if (temp[8] == shotweapon_11.length) {
					shot.removeElementAt(k);
				}
			}
			break;
			case SHOT_WEAPON_12:
				data = GameBinData.data_zidantexiao;
				int[] shot12 = {8, 9};
				int shotIndex12 = DrawCanvas.gameTime / 5 % 2;
				GameDrawTools.renderAnimPic22(564, shot12[shotIndex12], temp[0], temp[1], data, temp[12] != 1, 33, temp[11]);
				GameDrawTools.add_Rect(temp[0] - 160, temp[1] - 60, 150, 60, false, 0, 16711680,1021);
				break;

			case SHOT_WEAPON_13:
			{
				// Seven frames, after which the shot is removed; each entry is a head image and
				// entry + 1 is the repeated beam segment.
				int[] shot13 = {573, 573, 573, 575, 575, 575, 575};
				if (DrawCanvas.gameStatus == GameState.GmState_Shop) {
					GameDrawTools.DrawNewImage(shot13[temp[8]], temp[0] + 30, iShopShowRoleY + 30, 2, 0, 33, 1.0f, 1.0f, 255);
					GameDrawTools.DrawNewImage(shot13[temp[8]] + 1, temp[0] + 30 + 138, iShopShowRoleY + 30, 2, 0, 33, 1.0f, 1.0f, 255);
				} else {
					GameDrawTools.DrawNewImage(shot13[temp[8]], x + (roleTrans ? -155 : 155), y + 30, 2, roleTrans ? 1 : 0, 33, 1.0f, 1.0f, 255);
				}
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					// 激光段数: 从枪口铺到屏幕边缘
					int iNum;
					if (roleTrans) {
						// Counts 138-pixel segments from the muzzle to the screen edge. Flipped at
						// x = 700 with setOffX 0 gives (700 - 155) / 138 + 1 = 4, so segments 1 to
						// 3 are drawn after the head; unflipped at x = 300 gives (1280 - 425) /
						// 138 + 1 = 7.
						iNum = (x + (roleTrans ? -155 : 155) - GameTools.setOffX) / 138 + 1;
					} else {
						iNum = (GameTools.setOffX + 1280 - (x + (roleTrans ? -125 : 125))) / 138 + 1;
					}

					for (int i = 1; i < iNum; i++) {
						GameDrawTools.DrawNewImage(shot13[temp[8]] + 1, x + (roleTrans ? -155 : 155) + (roleTrans ? -1 : 1) * (i * 138), temp[1], 2, roleTrans ? 1 : 0, 33, 1.0f, 1.0f, 255);
					}
				}
				temp[8]++;
				if (temp[8] == shot13.length) {
					shot.removeElementAt(k);
				}
				// Damage area of the beam: unflipped it spans from x + 50 to the right screen
				// edge, so x = 300 with setOffX 0 gives 350..1280; flipped it spans from the left
				// screen edge to x - 50.
				GameDrawTools.add_Rect(this.x - (roleTrans ? this.x - GameTools.setOffX : -50), y - 40,
						roleTrans ? this.x - 50 - GameTools.setOffX : GameTools.setOffX + 1280 - this.x - 50, 80, false, 0, 16711680,1021);
			}
			break;

			case FIRE_Elite_JIANGSHi5:
			case FIRE_JIANGSHi5:
			{
				data = GameBinData.data_jiangshi5;
				int[] jiangshi5 = {13, 14, 15, 16, 17};
				// Enemy projectiles are neither drawn nor outlined while the shop is shown.
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					GameDrawTools.renderAnimPic22(106, jiangshi5[DrawCanvas.gameTime / 5 % 5], temp[0], temp[1], data, temp[12] != 1, 33, 0.0f);
					GameDrawTools.add_Rect(temp[0] - 64, temp[1] - 48, 65, 48, false, 0, 16711680,1021);
				}
			}
			break;

			case FIRE_Elite_JIANGSHi8:
			case FIRE_JIANGSHi8:
			{
				data = GameBinData.data_jiangshi8;
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					GameDrawTools.renderAnimPic22(109, 19, temp[0], temp[1], data, temp[12] == 1, 33, 0.0f);
					GameDrawTools.add_Rect(temp[0] - 73, temp[1] - 36, 73, 36, false, 0, 16711680,1021);
				}
			}
			break;

			case FIRE_BOSS_TUFU_JIGUANG:
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					GameDrawTools.DrawNewImage(123, temp[0], temp[1], 2, temp[12] == -1 ? 1 : 0, 33, 1.0f, 1.0f, 255);
				GameDrawTools.add_Rect(temp[0] - 100, temp[1] - 80, 200, 170, false, 0, 16711680,1021);
			}
			break;

			case FIRE_JIJIA:
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					GameDrawTools.DrawNewImage(724, temp[0], temp[1], 2, temp[12] == -1 ? 1 : 0, 33, 1.0f, 1.0f, 255);
				GameDrawTools.add_Rect(temp[0] - 25, temp[1] - 12, 25, 25, false, 0, 16711680,1021);
			}
			break;

			case FIRE_GOU:
				if (DrawCanvas.gameStatus != GameState.GmState_Shop) {
					int iMotionGou[] = {716, 717};
					// Alternates between two images every 2 ticks, faster than the 5-tick cycles
					// above.
					GameDrawTools.DrawNewImage(iMotionGou[DrawCanvas.gameTime / 2 % 2], temp[0], temp[1], 2, temp[12] == -1 ? 1 : 0, 33, 1.0f, 1.0f, 255);
				GameDrawTools.add_Rect(temp[0] - 25, temp[1] - 12, 25, 25, false, 0, 16711680,1021);
			}
			break;
			}
		}
		
	}
	/**
	 * Moves every shot, tests it against the role or the enemies and applies damage; it does
	 * nothing while the game state is the shop. Several branches return from the whole method
	 * after a hit, so shots at lower indices wait until the next frame.
	 */
	public void moveShot()
	{
		int len=shot.size();
		int [] temp;
		if(DrawCanvas.gameStatus!=GameState.GmState_Shop)
		for(int k=len-1;k>=0;k--)
		{
			temp =shot.elementAt(k);
			switch(temp[2])
			{
				case FIRE_SHOT1:
				case FIRE_SHOT2:
				case FIRE_SHOT3:
				case FIRE_SHOT4:
				case FIRE_SHOT5:
					// Shots advance 13 pixels per frame in the direction of the sign.
					temp[0]+=13*temp[12];
					// The vertical step is 5 / cos(angle * f0) * sin(angle * f1) in degrees, using
					// the tempDete factors. With angle 10 and factors {1, 1} the step is about
					// 0.88, so y 300 becomes 299 after the int cast.
					temp[1]=(int)(temp[1]-temp[12]*5/Math.cos((temp[11])*tempDete[0]*PI/180)*Math.sin(temp[11]*tempDete[1]*PI/180));
					// Shots are dropped once they leave the 1280-pixel-wide view measured from
					// setOffX.
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
				
					// A shot that reaches 20 pixels below the role's y leaves an effect and is
					// removed; kinds 3 and 5 place that effect 35 pixels lower and further right.
					if(temp[1]>=y+20)
					{
						engine.effect.addEffect(temp[0]+(temp[2]==FIRE_SHOT3||temp[2]==FIRE_SHOT5?35:0),temp[1]+(temp[2]==FIRE_SHOT3||temp[2]==FIRE_SHOT5?35:0),eff[temp[2]-1], 0, 80, 0);
						shot.removeElementAt(k);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);

						// The shot's box is 25 by 15 with its left edge 10 pixels behind it (30
						// for FIRE_SHOT3); the enemy's box comes from engine.iRectCol for its
						// type, using the same offset convention as zhangaiRect.
						if (MainGame.rectTorectCol(temp[0] - ((temp[2] == FIRE_SHOT3) ? 3 : 1) * 10, temp[1], 25, 15, enemy.iEnemyX - engine.iRectCol[enemy.iEnemyType][0], enemy.iEnemyY - engine.iRectCol[enemy.iEnemyType][1], engine.iRectCol[enemy.iEnemyType][2], engine.iRectCol[enemy.iEnemyType][3]))
						{
							// Touching an enemy of type 8 ends the whole update for this frame and
							// leaves the shot in place.
							if (enemy.iEnemyType == 8) {
								return;
							}
							if(enemy.iEnemyHp>0)
							{
								MainGame.me.setLastComboTime();
								// The critical path deals [6]; the normal path deals [7] plus 4
								// when pet.bStrength is set. Enemies in status 91 take a fifth, so
								// 30 + 4 = 34 becomes 6.8.
								if (GameRandomTools.result(0, 100) <= temp[5] - 1) {
									if (enemy.iEnemyType != 1 && enemy.curStatus != 91) {
										enemy.setStatus(11);
									}
									enemy.iEnemyHp -= temp[6]  * (enemy.curStatus == 91 ? 0.2 : 1);
									engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60, eff[temp[2] - 1], 0, 80, 0);
									// Kinds 3 and 5 freeze the enemy for 60 frames instead of
									// showing the critical damage number.
									if (temp[2] == FIRE_SHOT3 || temp[2] == FIRE_SHOT5) {
										enemy.iEnemyIceTime = 60;
									} else
										engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, 0, GameRandomTools.result((int)(temp[6] * (enemy.curStatus == 91 ? 0.2 : 1)) - 5, (int)(temp[6] * (enemy.curStatus == 91 ? 0.2 : 1) + 5)), 0);
								} else {
									enemy.iEnemyHp -= (temp[7] + (engine.pet.bStrength ? 4 : 0))  * (enemy.curStatus == 91 ? 0.2 : 1);
									engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
									engine.effect.addEffect(enemy.iEnemyX + (temp[2] == FIRE_SHOT3 ? 20 : 0), enemy.iEnemyY - 40 + (temp[2] == FIRE_SHOT3 ? 30 : 0), eff[temp[2] - 1], 0, 80, 0);
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, 0, GameRandomTools.result((int)(temp[7] * (enemy.curStatus == 91 ? 0.2 : 1)) - 5, (int)(temp[7] * (enemy.curStatus == 91 ? 0.2 : 1)) + 5), 0);
								}
								DrawCanvas.instance.waf.StartWav(12,false);

								// Obstacle types 100 to 108 flash in status 11 and scale for 9
								// frames; destroying one clears engine.bBarrier, which lifts the
								// movement block in roleMove.
								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									if (enemy.curStatus != 11) {
										enemy.setStatus(11);
									}
									enemy.setScaleTime(9);
									if (enemy.iEnemyHp <= 0 ) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
									}
								} else {
									// Ordinary enemies below type 9, except type 6, get
									// bAttackMove set when hit.
									if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
										enemy.bAttackMove = true;
									}
									if(enemy.iEnemyHp <= 0)
									{
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								}
								// One enemy is hit per shot: the shot is removed and the rest of
								// the frame's shots are skipped.
								if(shot.size()>0)
									shot.removeElementAt(k);
								return;
							}
						}
					}
					break;

				case FIRE_SHOT7:
					// Falls diagonally 9 pixels per axis each frame, and on reaching 50 pixels
					// above the role's y it is removed with a screen shake.
					temp[0]+=9*temp[12];
					temp[1]+=9;
					if(temp[1]>=y-50)
					{
						shot.removeElementAt(k);
						engine.setShake(30, 5);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						// A 150 by 150 area around the shot is tested against obstacle boxes for
						// types 100 to 108 and against any enemy's attackBox.
						if ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - 80, temp[1] - 80, 150, 150, enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - 80, temp[1] - 80, 150, 150, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3])))
						{
							engine.setShake(30, 5);
							if (enemy.iEnemyType == 8) {
								return;
							}
							if(enemy.iEnemyHp>0)
							{
								engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY + z + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, 0, 100, GameRandomTools.result(30, 40));
								// A flat 100 damage, a fifth of that for enemies in status 91,
								// with no critical roll.
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.2 : 1) * 100.0;
								engine.getSpecialAttack(100, enemy.iEnemyType, enemy, 0);
								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									enemy.setStatus(11);
									enemy.setScaleTime(9);
									if (enemy.iEnemyHp <= 0) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
									}
								} else if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 20), (byte)26, 0, 100, 0);
								}
							}
							// The removal sits inside the enemy loop, so it is done only while index
							// k still holds this bullet; a second enemy hit in the same frame is
							// damaged without removing another bullet.
							if(k<shot.size()&&shot.elementAt(k)==temp)
							{
								try {
									shot.removeElementAt(k);
								} catch (Exception ex) {
									Log.e("catch", "catch" + shot.size() + "     ;   " + k);
								}
							}
						}
					}
					break;

				case FIRE_SHOT8:
					// Falls like FIRE_SHOT7 but hits nothing in flight; on landing it leaves a
					// FIRE_DUFOG shot at the landing point whose slot [8] starts at 240.
					temp[0]+=9*temp[12];
					temp[1]+=9;
					if(temp[1]>=y-50)
					{
						shot.removeElementAt(k);
						engine.setShake(30, 5);
						addBullet(temp[0], temp[1], FIRE_DUFOG, 1, 0, 0, 0, 30, 240, 0, 1);
					}
					break;

				case FIRE_DUFOG:
					// Fog deals no damage. Each frame it renews a 240 frame fog timer on every
					// enemy inside its 140x120 area. Type 8 and obstacles end the frame's update
					// instead. The fog itself lasts the 240 frames its entry holds in [8].
					if(--temp[8]<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						if (MainGame.rectTorectCol(enemy.iEnemyX - engine.iRectCol[enemy.iEnemyType][0], enemy.iEnemyY - engine.iRectCol[enemy.iEnemyType][1], engine.iRectCol[enemy.iEnemyType][2], engine.iRectCol[enemy.iEnemyType][3], temp[0] - 80, temp[1] - 80, 140, 120))
						{
							if (enemy.iEnemyType == 8 || enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
								return;
							}
							enemy.iEnemyFogTime = 240;
						}
					}
					break;

				case FIRE_UFO:
					// Falls 8 pixels per axis each frame and tests a 150 by 150 area against the
					// engine.iRectCol boxes for a flat 100 damage.
					temp[0]+=8*temp[12];
					temp[1]+=8;
					if(temp[1]>=y-50)
					{
						shot.removeElementAt(k);
						engine.setShake(30, 5);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						if (MainGame.rectTorectCol(temp[0] - 80, temp[1] - 80, 150, 150, enemy.iEnemyX - engine.iRectCol[enemy.iEnemyType][0], enemy.iEnemyY - engine.iRectCol[enemy.iEnemyType][1], engine.iRectCol[enemy.iEnemyType][2], engine.iRectCol[enemy.iEnemyType][3]))
						{
							engine.setShake(30, 5);
							if (enemy.iEnemyType == 8) {
								return;
							}
							if(enemy.iEnemyHp>0)
							{
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.2 : 1) * 100.0;
								engine.getSpecialAttack(100, enemy.iEnemyType, enemy, 0);
								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									enemy.setStatus(11);
									if (enemy.iEnemyHp <= 0) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
									}
								} else if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z + 30, (byte)26, 0, 100, 0);
								}
							}
							// Only while index k still holds this bullet, as for FIRE_SHOT7.
							if(k<shot.size()&&shot.elementAt(k)==temp)
							{
								try {
									shot.removeElementAt(k);
								} catch (Exception ex) {
									Log.e("catch", "catch" + shot.size() + "     ;   " + k);
								}
							}
						}
					}
					break;

				case FIRE_BOSS4:
				case FIRE_BOSS_2:
					temp[0]+=12*temp[12];
					// Each frame y moves up 1 when sin(angle) is positive, stays put at 0 or 180
					// degrees and otherwise moves down 1; angle 30 rises, angle 200 sinks.
					temp[1]=(Math.sin(temp[11]*PI/180) > 0 ? -1 : temp[11] != 0 && temp[11] != 180 ? 1 : 0) + temp[1];
					// These boss shots are dropped 800 pixels from the view's left edge, sooner
					// than the 1280 used elsewhere, or 120 pixels below the role's y.
					if(temp[0]-GameTools.setOffX>=800||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					if(temp[1]>=y+120)
					{
						shot.removeElementAt(k);
						break;
					}
					// The role's box here is fixed at 70 by 100 from (x - 40, y - 100), and
					// pet.bShield blocks the hit entirely.
					if(MainGame.rectTorectCol(temp[0] - 10, temp[1], 25, 15, this.x - 40, y - 100, 70, 100) && engine.pet.bShield == false)
					{
						// Damage goes to whichever form is active, and reaching zero sets status 8
						// at once.
						if (type == TYPE_ROLE) {
							iTempHp -= temp[7];
							if (iTempHp <= 0) {
								setStatus(8);
							}
						} else {
							iRobotHp -= temp[7];
							if (iRobotHp <= 0) {
								setStatus(8);
							}
						}
						engine.effect.addEffect(this.x, y - 40, (byte)21, 0, 100, 0);
						shot.removeElementAt(k);
					}
					break;

				case FIRE_JIANGSHI4:
					// Removed outside the 1280 by 720 view or at y 500 and below, before moving.
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0||temp[1]-GameTools.setOffY>=720||temp[1]-GameTools.setOffY<=0||temp[1]>=500)
					{
						shot.removeElementAt(k);
						break;
					}
					temp[8]++;
					temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
					{
						// 抛物线轨迹
						int b = (this.x - temp[5]) / 2;
						int peak = temp[6] - 250;
						float a = 250.0f / (b * b);
						temp[1] = (int)((temp[0] - temp[5] - b) * a * (temp[0] - temp[5] - b)) + peak;
					}
					break;

				case FIRE_JIANGSHI5:
					// This kind is not moved here; it is only bounds-checked and tested against
					// the fixed role box, showing a damage number on the player form.
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0||temp[1]>=500)
					{
						shot.removeElementAt(k);
						break;
					}
					if(MainGame.rectTorectCol(temp[0] - 10, temp[1], 25, 15, this.x - 40, y - 100, 70, 100) && engine.pet.bShield == false)
					{
						if (type == TYPE_ROLE) {
							iTempHp -= temp[7];
							MainGame.me.effect.addEffect(this.x + GameRandomTools.result(-20, 20), y - 60 + GameRandomTools.result(-20, 20), (byte)30, temp[7], 1, 255);
							if (iTempHp <= 0) {
								setStatus(8);
							}
						} else {
							iRobotHp -= temp[7];
							if (iRobotHp <= 0) {
								setStatus(8);
							}
						}
						shot.removeElementAt(k);
					}
					break;

				case FIRE_JIANGSHi5:
				case FIRE_Elite_JIANGSHi5:
					temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
					// With t = [8], y = [6] + (2t - 60) * t / 2, which is [6] + t squared - 30t:
					// it starts at [6], is highest at t = 15 ([6] - 225) and is back at [6] when t
					// = 30. The product is always even, so the division is exact.
					temp[1]=temp[6]+(temp[8]*2-30-30)*temp[8]/2;
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0||temp[1]>=650)
					{
						shot.removeElementAt(k);
						break;
					}
					// Tests the role's attackBox, read from MainGame.me.role but placed at this
					// instance's x and y, against a 64 by 20 box behind the shot.
					if(MainGame.rectTorectCol(this.x + MainGame.me.role.attackBox[0], y - (MainGame.me.role.attackBox[3] - MainGame.me.role.attackBox[1]), MainGame.me.role.attackBox[2], MainGame.me.role.attackBox[3], temp[0] - 64, temp[1] - 48, 64, 20) && engine.pet.bShield == false)
					{
						if (type == TYPE_ROLE) {
							iTempHp-= temp[7];
							MainGame.me.effect.addEffect(this.x, y - 20, (byte)21, 0, 100, 0);
							MainGame.me.effect.addEffect(this.x + GameRandomTools.result(-20, 20), y - 60 + GameRandomTools.result(-20, 20), (byte)30, temp[7], 1, 255);
							if (iTempHp <= 0) {
								setStatus(8);
							}
						} else {
							iRobotHp-= temp[7];
							if (iRobotHp <= 0) {
								setStatus(8);
							}
						}
						shot.removeElementAt(k);
					}
					// The counter is advanced after the hit test, including on the frame the shot
					// is removed.
					temp[8]++;
					break;
				case FIRE_JIANGSHi8:
				case FIRE_Elite_JIANGSHi8:
					// Moves straight by speed * cos(angle), and only x changes.
					temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					if(MainGame.rectTorectCol(this.x + MainGame.me.role.attackBox[0], y - (MainGame.me.role.attackBox[3] - MainGame.me.role.attackBox[1]), MainGame.me.role.attackBox[2], MainGame.me.role.attackBox[3], temp[0] - 73, temp[1] - 36, 64, 48) && engine.pet.bShield == false)
					{
						if (type == TYPE_ROLE) {
							iTempHp-= temp[7];
							MainGame.me.effect.addEffect(this.x + GameRandomTools.result(-20, 20), y - 60 + GameRandomTools.result(-20, 20), (byte)30, temp[7], 1, 255);
							if (iTempHp <= 0) {
								setStatus(8);
							}
						} else {
							iRobotHp-= temp[7];
							if (iRobotHp <= 0) {
								setStatus(8);
							}
						}
						shot.removeElementAt(k);
						break;
					}
					break;
				case FIRE_BOSS_TUFU_JIGUANG:
					temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					// A wide 200 by 170 area is tested against the role's attackBox; pet.bShield
					// blocks it as for the other enemy shots.
					if(MainGame.rectTorectCol(this.x + MainGame.me.role.attackBox[0], y - (MainGame.me.role.attackBox[3] - MainGame.me.role.attackBox[1]), MainGame.me.role.attackBox[2], MainGame.me.role.attackBox[3], temp[0] - 100, temp[1] - 80, 200, 170) && engine.pet.bShield == false)
					{
						if (type == TYPE_ROLE) {
							iTempHp -= temp[7];
							MainGame.me.effect.addEffect(this.x + GameRandomTools.result(-20, 20), y - 60 + GameRandomTools.result(-20, 20), (byte)30, temp[7], 1, 255);
							if (iTempHp <= 0) {
								setStatus(8);
							}
						} else {
							iRobotHp -= temp[7];
							if (iRobotHp <= 0) {
								setStatus(8);
							}
						}
						shot.removeElementAt(k);
						break;
					}

					break;

				case FIRE_GOU:
					// A player-side shot: it moves straight and damages the first enemy it
					// overlaps.
					temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						// Type 8 and enemies still in their hit cooldown are skipped rather than
						// ending the frame.
						if (enemy.iEnemyType == 8 || enemy.iEnemyBAttackColdTime > 0) {
							continue;
						}
						if ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY  - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350)
								) {

							if(enemy.iEnemyHp>0)
							{
								// Flat [7] damage with no critical roll and no status-91
								// reduction.
								enemy.iEnemyHp -= temp[7];
								engine.getSpecialAttack(temp[7],enemy.iEnemyType,enemy,temp[2]);
								engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40, (byte)115, 0, 80, 0);
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, 0, GameRandomTools.result(temp[7] - 5, temp[7] + 5), 0);
								DrawCanvas.instance.waf.StartWav(12,false);

								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									if (enemy.curStatus != 11) {
										enemy.setStatus(11);
									}
									enemy.setScaleTime(9);
									if (enemy.iEnemyHp <= 0 ) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								} else {
									if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
										enemy.bAttackMove = true;
									}
									if(enemy.iEnemyHp <= 0)
									{
										enemy.setStatus(8);

										// Types 6 and 16 always play sound 43 on death; other
										// enemies play one picked at random from 40 to 43.
										if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
											DrawCanvas.instance.waf.StartWav(43,false);
										} else {
											DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
										}
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								}
								if(shot.size()>0)
									shot.removeElementAt(k);

								return;

							}
						}
					}
					break;
					case FIRE_JIJIA:
						// Same movement and hit rules as FIRE_GOU; only the hit effect id differs.
						temp[0]=(int)(temp[0]+temp[4]*Math.cos((temp[11])*PI/180));
						if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
						{
							shot.removeElementAt(k);
							break;
						}
						for(int j=0;j<MainGame.me.enemys.size();j++)
						{
							GameEnemy enemy=engine.enemys.elementAt(j);
							if (enemy.iEnemyType == 8 || enemy.iEnemyBAttackColdTime > 0) {
								continue;
							}
							if ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY  - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] - 25, temp[1] - 12, 25, 25, enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350)
								) {

								if(enemy.iEnemyHp>0)
								{
									enemy.iEnemyHp -= temp[7];
									engine.getSpecialAttack(temp[7],enemy.iEnemyType,enemy,temp[2]);
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40, (byte)117, 0, 80, 0);
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, 0, GameRandomTools.result(temp[7] - 5, temp[7] + 5), 0);
									DrawCanvas.instance.waf.StartWav(12,false);

									if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
										if (enemy.curStatus != 11) {
											enemy.setStatus(11);
										}
										enemy.setScaleTime(9);
										if (enemy.iEnemyHp <= 0 ) {
											engine.bBarrier = false;
											enemy.setStatus(8);
											DrawCanvas.instance.waf.StartWav(16,false);
											engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
										}
									} else {
										if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
											enemy.bAttackMove = true;
										}
										if(enemy.iEnemyHp <= 0)
										{
											enemy.setStatus(8);

											if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
												DrawCanvas.instance.waf.StartWav(43,false);
											} else {
												DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
											}
											engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
										}
									}
									if(shot.size()>0)
										shot.removeElementAt(k);

									return;

								}
							}
						}
						break;

				case SHOT_WEAPON_1:
				case SHOT_WEAPON_2:
				case SHOT_WEAPON_3:
				case SHOT_WEAPON_4:
					// Melee weapons 1 to 4 are pinned to the role each frame and test the role's
					// coxBox, so their reach follows the sprite box. They are never removed here;
					// drawShot ends them when the status changes.
					temp[0]=this.x;
					temp[1]=y;
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						// A 24-frame cooldown per enemy set below stops the same enemy being hit
						// every frame; the loop goes on, so one swing can hit every overlapping
						// enemy.
						if (enemy.iEnemyType == 8 || enemy.iEnemyBAttackColdTime > 0) {
							continue;
						}
						if (((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] + MainGame.me.role.coxBox[0], temp[1] - (MainGame.me.role.coxBox[3] - MainGame.me.role.coxBox[1]), MainGame.me.role.coxBox[2], MainGame.me.role.coxBox[3], enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] + MainGame.me.role.coxBox[0], temp[1] - (MainGame.me.role.coxBox[3] - MainGame.me.role.coxBox[1]), MainGame.me.role.coxBox[2], MainGame.me.role.coxBox[3], enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] + MainGame.me.role.coxBox[0], temp[1] - (MainGame.me.role.coxBox[3] - MainGame.me.role.coxBox[1]), MainGame.me.role.coxBox[2], MainGame.me.role.coxBox[3], enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))
								&& enemy.iEnemyHp > 0) {
							MainGame.me.setLastComboTime();
							MainGame.me.addCrtValue(0);
							// A roll at or below [5] deals [6] as critical damage; enemies below
							// type 20 are also put in status 11.
							if (GameRandomTools.result(0, 100) <= temp[5]) {
								if (enemy.iEnemyType < 20) {
									enemy.setStatus(11);
								}
								enemy.iEnemyHp -= temp[6];
								engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
								enemy.iEnemyBAttackColdTime = 24;
								if (enemy.iEnemyType == 23) {
									// eff[kind - 1000] gives eff values 1 to 4 for weapons 1 to 4;
									// type 23 enemies get their effects 100 pixels higher.
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
							} else {
								// The normal hit lowers the enemy by [7], while getSpecialAttack
								// receives [7] + 4 when pet.bStrength is set.
								enemy.iEnemyHp -= temp[7];
								engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
								enemy.iEnemyBAttackColdTime = 24;
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
							}
							DrawCanvas.instance.waf.StartWav(12,false);
							if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
								if (enemy.curStatus != 11) {
									enemy.setStatus(11);
								}
								enemy.setScaleTime(9);
								if (enemy.iEnemyHp <= 0) {
									engine.bBarrier = false;
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							} else {
								if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
									enemy.bAttackMove = true;
								}
								if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									// Kills are credited with the weapon id in the currently
									// chosen slot.
									DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
									if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
										DrawCanvas.instance.waf.StartWav(43,false);
									} else {
										DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							}
						}
					}
					break;

				case SHOT_WEAPON_5:
				case SHOT_WEAPON_6:
				case SHOT_WEAPON_8:
				case SHOT_WEAPON_10:
				case SHOT_WEAPON_12:
					// Moves [4] pixels a frame in the direction of the sign, so speed 20 with sign
					// -1 goes 20 pixels left.
					temp[0]+=temp[12]*temp[4];
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						// The shot's box comes from zidanRect for its weapon; type 8 is skipped,
						// not returned on.
						if (enemy.iEnemyType != 8
								&& ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0], temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0], temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0], temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))
								&& enemy.iEnemyHp > 0) {
							MainGame.me.setLastComboTime();
							MainGame.me.addCrtValue(0);
							if (GameRandomTools.result(0, 100) <= temp[5]) {
								if (enemy.iEnemyType < 20) {
									enemy.setStatus(11);
								}
								// Enemies in status 91 take half damage from these weapons,
								// against a fifth from FIRE_SHOT1 to FIRE_SHOT5.
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[6];
								engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 65 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 65 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								if (temp[2] == SHOT_SKILL_ICECOLD) {
									enemy.iEnemyIceTime = 60;
								} else {
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
								}
							} else {
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[7];
								engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 65 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 65 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
							}
							DrawCanvas.instance.waf.StartWav(12,false);
							if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
								if (enemy.curStatus != 11) {
									enemy.setStatus(11);
								}
								enemy.setScaleTime(9);
								if (enemy.iEnemyHp <= 0) {
									engine.bBarrier = false;
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							} else {
								if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
									enemy.bAttackMove = true;
								}
								if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
									if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
										DrawCanvas.instance.waf.StartWav(43,false);
									} else {
										DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							}
							// The first enemy hit removes the shot and ends the frame's update.
							if(shot.size()>0)
								shot.removeElementAt(k);
							return;
						}
					}
					break;

				case SHOT_WEAPON_7:
					// 只在第7帧结算伤害
					if (temp[8] == 7) {
						for(int j=0;j<MainGame.me.enemys.size();j++)
						{
							GameEnemy enemy=engine.enemys.elementAt(j);
							// Only enemies whose x lies inside the current 1280-pixel view can be
							// struck.
							if (enemy.iEnemyType == 8 || enemy.iEnemyX <= GameTools.setOffX || enemy.iEnemyX >= GameTools.setOffX + 1280) {
								continue;
							}
							// The 460 by 100 area in front of the role is rebuilt from the role's
							// position and facing, the same area drawShot outlines.
							if (!((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(this.x + (roleTrans ? -520 : 50), y - 50, 460, 100, enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
									|| (enemy.attackBox != null && MainGame.rectTorectCol(this.x + (roleTrans ? -520 : 50), y - 50, 460, 100, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
									|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(this.x + (roleTrans ? -520 : 50), y - 50, 460, 100, enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))) {
								continue;
							}
							if (enemy.iEnemyHp > 0) {
								MainGame.me.setLastComboTime();
								MainGame.me.addCrtValue(0);
								if (GameRandomTools.result(0, 100) <= temp[5]) {
									if (enemy.iEnemyType < 20) {
										enemy.setStatus(11);
									}
									enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[6];
									engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
									if (enemy.iEnemyType == 23) {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 100 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
									} else {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 100 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
									}
									if (temp[2] == SHOT_SKILL_ICECOLD) {
										enemy.iEnemyIceTime = 60;
									} else {
										engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
									}
								} else {
									enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[7];
									engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
									if (enemy.iEnemyType == 23) {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 100 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
									} else {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 100 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
								}
								DrawCanvas.instance.waf.StartWav(12,false);
								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									if (enemy.curStatus != 11) {
										enemy.setStatus(11);
									}
									enemy.setScaleTime(9);
									if (enemy.iEnemyHp <= 0) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								} else {
									if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
										enemy.bAttackMove = true;
									}
									if (enemy.iEnemyHp <= 0) {
										enemy.setStatus(8);
										DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
										if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
											DrawCanvas.instance.waf.StartWav(43,false);
										} else {
											DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
										}
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								}
							}
						}
					}
					break;

				case SHOT_WEAPON_9:
					// Moves like the other travelling weapons but is not removed on a hit, so it
					// passes through and strikes each enemy at most once per 10-frame cooldown.
					temp[0]+=temp[12]*temp[4];
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						if (enemy.iEnemyType != 8 && enemy.iEnemyBAttackColdTime <= 0
								&& ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0], temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - 100, temp[1] - 50, 200, 100, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] - 100, temp[1] - 50, 200, 100, enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))
								&& enemy.iEnemyHp > 0) {
							MainGame.me.setLastComboTime();
							MainGame.me.addCrtValue(0);
							if (GameRandomTools.result(0, 100) <= temp[5]) {
								if (enemy.iEnemyType < 20) {
									enemy.setStatus(11);
								}
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[6];
								engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
								enemy.iEnemyBAttackColdTime = 10;
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								if (temp[2] == SHOT_SKILL_ICECOLD) {
									enemy.iEnemyIceTime = 60;
								} else {
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
								}
							} else {
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[7];
								enemy.iEnemyBAttackColdTime = 10;
								engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
							}
							DrawCanvas.instance.waf.StartWav(12,false);
							if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
								if (enemy.curStatus != 11) {
									enemy.setStatus(11);
								}
								enemy.setScaleTime(9);
								if (enemy.iEnemyHp <= 0) {
									engine.bBarrier = false;
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							} else {
								if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
									enemy.bAttackMove = true;
								}
								if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
									if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
										DrawCanvas.instance.waf.StartWav(43,false);
									} else {
										DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							}
						}
					}
					break;

				case SHOT_WEAPON_11:
					// Does not move; it is dropped only if its position is out of view, and
					// otherwise drawShot removes it after its last frame.
					if(temp[0]-GameTools.setOffX>=1280||temp[0]-GameTools.setOffX<=0)
					{
						shot.removeElementAt(k);
						break;
					}
					// 只在第7帧结算伤害
					if (temp[8] == 7) {
						for(int j=0;j<MainGame.me.enemys.size();j++)
						{
							GameEnemy enemy=engine.enemys.elementAt(j);
							if (enemy.iEnemyType != 8
									&& ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0] - (temp[12] == 1 ? 0 : temp[2] == SHOT_WEAPON_7 ? 200 : 350), temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
									|| (enemy.attackBox != null && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0] - (temp[12] == 1 ? 0 : temp[2] == SHOT_WEAPON_7 ? 200 : 350), temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
									|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(temp[0] - zidanRect[temp[2] - 1000][0] - (temp[12] == 1 ? 0 : temp[2] == SHOT_WEAPON_7 ? 200 : 350), temp[1] - zidanRect[temp[2] - 1000][1], zidanRect[temp[2] - 1000][2], zidanRect[temp[2] - 1000][3], enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))
									&& enemy.iEnemyHp > 0) {
								MainGame.me.setLastComboTime();
								MainGame.me.addCrtValue(0);
								if (GameRandomTools.result(0, 100) <= temp[5]) {
									if (enemy.iEnemyType < 20) {
										enemy.setStatus(11);
									}
									enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[6];
									engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
									if (enemy.iEnemyType == 23) {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 80 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 80, eff[temp[2] - 1000], 0, 80, 0);
									} else {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 80 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
									}
									if (temp[2] == SHOT_SKILL_ICECOLD) {
										enemy.iEnemyIceTime = 60;
									} else {
										engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
									}
								} else {
									enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[7];
									engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
									if (enemy.iEnemyType == 23) {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 80 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
									} else {
										engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 80 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
								}
								DrawCanvas.instance.waf.StartWav(12,false);
								if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
									if (enemy.curStatus != 11) {
										enemy.setStatus(11);
									}
									enemy.setScaleTime(9);
									if (enemy.iEnemyHp <= 0) {
										engine.bBarrier = false;
										enemy.setStatus(8);
										DrawCanvas.instance.waf.StartWav(16,false);
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								} else {
									if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
										enemy.bAttackMove = true;
									}
									if (enemy.iEnemyHp <= 0) {
										enemy.setStatus(8);
										DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
										if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
											DrawCanvas.instance.waf.StartWav(43,false);
										} else {
											DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
										}
										engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
									}
								}
							}
						}
					}
					break;

				case SHOT_WEAPON_13:
					// The beam area is rebuilt each frame from the role and the screen edge, so it
					// follows the role for the beam's seven frames; each enemy is struck at most
					// once per 10-frame cooldown.
					for(int j=0;j<MainGame.me.enemys.size();j++)
					{
						GameEnemy enemy=engine.enemys.elementAt(j);
						if (enemy.iEnemyType != 8 && enemy.iEnemyBAttackColdTime <= 0
								&& ((enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108 && MainGame.rectTorectCol(this.x - (roleTrans ? this.x - GameTools.setOffX : -50), y - 40, roleTrans ? this.x - 50 - GameTools.setOffX : GameTools.setOffX + 1280 - this.x - 50, 80, enemy.iEnemyX - zhangaiRect[enemy.iEnemyType - 100][0], enemy.iEnemyY - zhangaiRect[enemy.iEnemyType - 100][1], zhangaiRect[enemy.iEnemyType - 100][2], zhangaiRect[enemy.iEnemyType - 100][3]))
								|| (enemy.attackBox != null && MainGame.rectTorectCol(this.x - (roleTrans ? this.x - GameTools.setOffX : -50), y - 40, roleTrans ? this.x - 50 - GameTools.setOffX : GameTools.setOffX + 1280 - this.x - 50, 80, enemy.iEnemyX + enemy.attackBox[0], enemy.iEnemyY - (enemy.attackBox[3] - enemy.attackBox[1]), enemy.attackBox[2], enemy.attackBox[3]))
								|| enemy.iEnemyType == 23 && MainGame.rectTorectCol(this.x - (roleTrans ? this.x - GameTools.setOffX : -50), y - 40, roleTrans ? this.x - 50 - GameTools.setOffX : GameTools.setOffX + 1280 - this.x - 50, 80, enemy.iEnemyX - 200, enemy.iEnemyY - 350, 400, 350))
								&& enemy.iEnemyHp > 0) {
							MainGame.me.setLastComboTime();
							MainGame.me.addCrtValue(0);
							if (GameRandomTools.result(0, 100) <= temp[5]) {
								if (enemy.iEnemyType < 20) {
									enemy.setStatus(11);
								}
								// A critical hit from the beam deals full [6], while its normal
								// hits are halved for status 91 enemies.
								enemy.iEnemyHp -= temp[6];
								engine.getSpecialAttack(temp[6], enemy.iEnemyType, enemy, temp[2]);
								enemy.iEnemyBAttackColdTime = 10;
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX - 20, enemy.iEnemyY - 60 + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)29, temp[6] + GameRandomTools.result(-5, 5), 1, 255);
							} else {
								enemy.iEnemyHp -= (enemy.curStatus == 91 ? 0.5 : 1) * temp[7];
								enemy.iEnemyBAttackColdTime = 10;
								engine.getSpecialAttack(temp[7] + (engine.pet.bStrength ? 4 : 0), enemy.iEnemyType, enemy, temp[2]);
								if (enemy.iEnemyType == 23) {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0) - 100, eff[temp[2] - 1000], 0, 80, 0);
								} else {
									engine.effect.addEffect(enemy.iEnemyX, enemy.iEnemyY - 40 + (temp[2] == SHOT_WEAPON_7 ? 55 : 0) + (enemy.iEnemyType >= 20 ? 30 : 0), eff[temp[2] - 1000], 0, 80, 0);
								}
								engine.effect.addEffect(enemy.iEnemyX + 10, enemy.iEnemyY + z - 10 + (enemy.iEnemyType == 23 ? -100 : 0), (byte)28, temp[7] + GameRandomTools.result(-5, 5), 1, 255);
							}
							DrawCanvas.instance.waf.StartWav(12,false);
							if (enemy.iEnemyType >= 100 && enemy.iEnemyType <= 108) {
								if (enemy.curStatus != 11) {
									enemy.setStatus(11);
								}
								enemy.setScaleTime(9);
								if (enemy.iEnemyHp <= 0) {
									engine.bBarrier = false;
									enemy.setStatus(8);
									DrawCanvas.instance.waf.StartWav(16,false);
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							} else {
								if (enemy.iEnemyType != 6 && enemy.iEnemyType < 9) {
									enemy.bAttackMove = true;
								}
								if (enemy.iEnemyHp <= 0) {
									enemy.setStatus(8);
									DrawCanvas.menu.addGameAccount_KillMonsters(enemy.iEnemyType, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
									if (enemy.iEnemyType == 6 || enemy.iEnemyType == 16) {
										DrawCanvas.instance.waf.StartWav(43,false);
									} else {
										DrawCanvas.instance.waf.StartWav(GameRandomTools.result(40, 43),false);
									}
									engine.effect.addEffect(enemy.iEnemyX + 10 + GameRandomTools.result(-30, 30), enemy.iEnemyY + z + 20 + GameRandomTools.result(-30, 30), (byte)26, 0, 100, 0);
								}
							}
						}
					}
					break;
			}
		}
	}

	/**
	 * Shop preview motion: travelling weapons move [4] pixels a frame without the sign and are
	 * dropped 640 pixels from setOffX; other kinds are left untouched.
	 */
	public void moveShotShopShow()
	{
		int len=shot.size();
		int [] temp;
		for(int k=len-1;k>=0;k--) {
			temp =shot.elementAt(k);

			switch(temp[2])
			{
				case SHOT_WEAPON_5:
				case SHOT_WEAPON_6:
				case SHOT_WEAPON_8:
				case SHOT_WEAPON_9:
				case SHOT_WEAPON_10:
				case SHOT_WEAPON_12:
				case SHOT_WEAPON_13:
					temp[0]+=temp[4];
					if(temp[0]-GameTools.setOffX>=640)
					{
						shot.removeElementAt(k);
					}
					break;
			}
		}

	}

	
	void getAttack(int type)
	{
		switch(type)
		{
			default:break;
		}
	}
	
	/**
	 * On the player form, weapon statuses 200 to 212 become their walking forms 213 to 225;
	 * machine forms go from standing status 9 to walking status 21.
	 */
	public void setRoleDirByWheel()
	{
		switch(type)
		{
		case TYPE_ROLE:
			if (curStatus >= 200 && curStatus <= 212) {
				setStatus(curStatus + 13);
			}
			break;
		default:
			if(curStatus==9)
				setStatus(21);
			break;
		}
	}
	
	
	/**
	 * Always loads the player sprite data and draws the preview at setOffX + iShopShowRoleX, so it
	 * stays fixed on screen; only statuses 200 to 251 are drawn.
	 */
	public void ShopShowPaint()
	{
		initData(TYPE_ROLE);
	switch(iShopShowCurStatus)
	{
		case 200:
		case 201:
		case 202:
		case 203:
		case 204:
		case 205:
		case 206:
		case 207:
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		case 216:
		case 217:
		case 218:
		case 219:
		case 220:
		case 221:
		case 222:
		case 223:
		case 224:
		case 225:
		case 226:
		case 227:
		case 228:
		case 229:
		case 230:
		case 231:
		case 232:
		case 233:
		case 234:
		case 235:
		case 236:
		case 237:
		case 238:
		case 239:
		case 240:
		case 241:
		case 242:
		case 243:
		case 244:
		case 245:
		case 246:
		case 247:
		case 248:
		case 249:
		case 250:
		case 251:
			GameDrawTools.renderAnimPic2(237,iShopShowCurIndex,GameTools.setOffX + iShopShowRoleX, iShopShowRoleY + z,data,false,33);
			if(DrawCanvas.gameStatus==GameState.GmState_Shop)
			drawShot();
			break;
			}
		}
	
	/**
	 * Restarts the preview row at frame 0; ShopShowMove adopts the pending status on its next
	 * call.
	 */
	public void setShopShowStatus(int status)
	{
		this.iShopShowNextStatus = status;
		this.iShopShowIndex = 0;
	}
	
	/**
	 * Mirrors move() for the preview: loads player data, adopts a pending status and steps the
	 * row, with no movement or hit point checks.
	 */
	public void ShopShowMove()
	{
		initData(TYPE_ROLE);
		sx=0;
		sy=0;
		if(iShopShowNextStatus!=iShopShowCurStatus)
		{
			iShopShowIndex = 0;
			iShopShowCurStatus = iShopShowNextStatus;
		}
		ShopShowMoveRole(motion);
		if (DrawCanvas.gameStatus == GameState.GmState_Shop) {
			moveShot();
		}
	}
	
	/**
	 * Reads rows the same way as moveRole, frames from entry 2 onward then loop or hand over, but
	 * never moves the preview sprite.
	 */
	public void ShopShowMoveRole(short[][]motion)
	{
		int n = getStatusNum(iShopShowCurStatus,motion);
		if(n != -1) {
			iShopShowCurIndex = motion[n][iShopShowIndex+2];
			iShopShowIndex++;
			
			if(iShopShowIndex == motion[n].length-2) {
				if(motion[n][0] == motion[n][1]) {
					iShopShowIndex = 0;
				} else {
					setShopShowStatus(motion[n][1]);
				}
			}
		}
	}

}
