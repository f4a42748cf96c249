/*
 * A companion pet that walks near the player role, fires a skill whenever its cooldown reaches
 * zero, and plays frames from a motion table. Each tick, move() tries the skill, loads the type's
 * image data and motion table, counts down the cooldown and buff timers, applies any pending
 * status, then steps the animation and position in moveRole. It reads and changes shared game
 * state: MainGame.me.role, the enemy list, the effect list and DrawCanvas.menu. Per-level skill
 * numbers come from the menu's sPet strings: column 6 is parsed as the cooldown and column 5 as
 * the effect value. drawPet draws the curIndex frame that moveRole last chose.
 */
package com.galraRex.MainGame;

import android.util.Log;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameInterface;
import com.torvoTro.GameTools.GameRandomTools;
import com.torvoTro.GameTools.GameTools;

public class GamePet extends GameInterface{
	int iPetX;
	int iPetY;
	int iPetType;
	boolean bPetTrans;
	int iPetCoolTime;
	int iTempX;
	int iTempY;
	int petAction;//随机行动
	int petActionTime;//行动计时
	public int iBuffType;
	public int iBuffTime;
	public boolean bShield;
	public boolean bStrength;
	/**
	 * Element [0] is how many ticks pass between random action picks in petMove, and [1] is the
	 * largest horizontal gap allowed from the role. getFixTime fills both.
	 */
	int petFixed[] = new int[2];//{time,distance}
	int petEff[];
	public static final int DABAI = 0;//熊
	public static final int GOU = 1;//狗
	public static final int JIJIA = 2;//机甲
	public static final int PAO = 3;//护盾
	public static final int QISHI = 4;//骑士
	
	public static final int BUFF_DABAI = 5;//熊
	public static final int BUFF_GOU = 6;//狗
	public static final int BUFF_JIJIA = 7;//机甲
	public static final int BUFF_PAO = 8;//护盾
	public static final int UFO_QISHI = 9;//骑士
	
	public GamePet(MainGame me)
	{
		
	}
	/**
	 * Starts in status 21 and calls getFixTime, so petFixed is filled before petMove divides by
	 * petFixed[0].
	 */
	public GamePet(int x,int y,int type,boolean btrans)
	{
		iPetX =x;//第一次出现初始位置
		iPetY =y;
		iPetType = type;
		bPetTrans = btrans;
		curStatus = 21;
		lastStatus = 21;
		setStatus(21);
		getFixTime();
	}
	public void drawPet()
	{
			switch(iPetType)
			{
			case DABAI:
				GameDrawTools.renderAnimPic2(327, curIndex, iPetX, iPetY+z, data, bPetTrans, 30);
				break;
			case GOU:
				GameDrawTools.renderAnimPic2(40, curIndex, iPetX, iPetY+z, data, bPetTrans, 30);
				break;
			case JIJIA:
				// Only JIJIA adds iTempX, and move() sets it back to 0 whenever the status is not
				// 10.
				GameDrawTools.renderAnimPic2(38, curIndex, iPetX+iTempX, iPetY+z, data, bPetTrans, 30);
				break;
			case PAO:
				// PAO flips the mirror flag compared with the other pets, and petMove always sets
				// bPetTrans to true for it.
				GameDrawTools.renderAnimPic2(39, curIndex, iPetX, iPetY+z, data, !bPetTrans, 30);
				break;
			case QISHI:
				// QISHI is drawn 50 pixels lower while the status is 10.
				GameDrawTools.renderAnimPic2(17, curIndex, iPetX, iPetY+z+(curStatus==10?50:0), data, bPetTrans, 30);
				break;
			}
	}
	/**
	 * Only BUFF_DABAI draws anything, and only while iBuffTime is above 0. The frame changes every
	 * 2 ticks across 8 images, so gameTime 17 gives 17/2 = 8, 8 % 8 = 0, which is image 708. The
	 * image moves 25 right when role.iNeg is -1.
	 */
	void drawBuff()
	{
		if(iBuffTime>0)
		{
			switch(iBuffType)
			{
			case BUFF_DABAI:
				petEff = new int[]{708,709,710,711,712,713,714,715};
				int buffX = MainGame.me.role.x-13;
				int buffY = MainGame.me.role.y-20;
				int buffIndex = petEff[(DrawCanvas.gameTime/2)%8];
				GameDrawTools.DrawNewImage(buffIndex, buffX+(MainGame.me.role.iNeg==-1?25:0), buffY, 2, 0, 100,1.0f, 1.0f, 255);
				break;
			}
		}
	}
	public void movePet()
	{
		move();
	}
	/**
	 * releaseSkill runs before coldTime, so a cooldown set in this tick is already counted down
	 * once in the same tick. resetStatus runs before moveRole, so a status set by the skill plays
	 * from frame 0 in this tick.
	 */
	void move()
	{
			sx = sy = 0;
			petActionTime++;
			if(iPetCoolTime==0)
			{
				releaseSkill(iPetType);//技能主控
			}
			if(curStatus!=10)
			{
				iTempX = 0;
			}
			initData(iPetType);//重载入数据
			coldTime();
			buffEffect(iPetType);//宠物效果
			resetStatus();
			moveRole(motion);
	}
	/**
	 * Looks up the motion row for curStatus; frames start at column 2. index moves forward once
	 * per tick. When it reaches length-2, the row loops back to frame 0 if its columns 0 and 1 are
	 * equal, and otherwise it hands over to the status in column 1. For example, a row of length 6
	 * has 4 frames and wraps when index becomes 4.
	 */
	public void moveRole(short motion[][]){
		int n = getStatusNum(curStatus,motion);
		if(n==-1){
			System.out.println("PETmoveRole:-1");
		}else{
			curIndex = motion[n][index+2];
			switch(curStatus)
			{
			// Status 9 calls petMove with no speed, statuses 10 and 21 use speed 5, and status 49
			// slides JIJIA 5 pixels toward its facing side, to the left when bPetTrans is set.
			case 9:
				petMove(0,0,petActionTime);
				break;
			case 10:
			case 21:
				petMove(5,0,petActionTime);
				break;
			case 49:
				if(iPetType==JIJIA)
					iPetX+=(bPetTrans?-1:1)*5;
				break;
			}
			index++;
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
		}
	}
	void initData(int type){
		switch(type)
		{
		case DABAI:
			data = GameBinData.data_dabai;
			motion = GameBinData.motion_dabai;
			break;
		case GOU:
			data = GameBinData.data_gou;
			motion = GameBinData.motion_gou;
			break;
		case JIJIA:
			data = GameBinData.data_jijia;
			motion = GameBinData.motion_jijia;
			break;
		case PAO:
			data = GameBinData.data_pao;
			motion = GameBinData.motion_pao;
			break;
		case QISHI:
			data = GameBinData.data_qishi;
			motion = GameBinData.motion_qishi;
			break;
		}
	}
	//宠物默认动画移动
	void petMove(int speedx,int speedy,int time)
	{
		// In status 10, only PAO still runs the positioning below, so the others stay in place
		// while their skill plays.
		if(curStatus==10 && iPetType!=PAO)
		{
			return;
		}
		if(iPetType==PAO)
		{
			// PAO stays 190 pixels to the left of the role and goes back to status 21 once its
			// buff timer runs out.
			iPetX = MainGame.me.role.x-190;
			bPetTrans = true;
			if(iBuffTime<=0&&curStatus==10)
			{
				setStatus(21);
			}
		}else{
			// Every petFixed[0] ticks of petActionTime, a new action is picked. Any value other
			// than 0, 1 or 2 matches no case, so the pet stays still until the next pick.
			if(time%petFixed[0]==0)
			{
				petAction = GameRandomTools.result(0,3);
			}
			switch(petAction)
			{
			case 0:
				if(curStatus!=9)
				{
					setStatus(9);
				}
				// While idle, if the pet is more than petFixed[1] away on either side, it switches
				// to walking toward the role.
				if(MainGame.me.role.x-iPetX>petFixed[1])
				{
					bPetTrans = false;
					petAction = 2;
				}else if(iPetX-MainGame.me.role.x>petFixed[1])
				{
					bPetTrans = true;
					petAction = 1;
				}
				break;
			case 1:
				if(curStatus!=21)
				{
					setStatus(21);
				}
				bPetTrans = true;
				iPetX -= speedx;
				// Walks left until it is petFixed[1] or more to the left of the role, then snaps
				// to that spot and goes idle. For example, with role.x 500 and the pet at 700, it
				// steps 695, 690, and so on until it reaches 360.
				if(iPetX-MainGame.me.role.x<=-petFixed[1])
				{
					iPetX = MainGame.me.role.x-petFixed[1];
					petAction = 0;
				}
				break;
			case 2:
				if(curStatus!=21)
				{
					setStatus(21);
				}
				bPetTrans = false;
				iPetX += speedx;
				if(iPetX-MainGame.me.role.x>=petFixed[1])
				{
					iPetX = MainGame.me.role.x+petFixed[1];
					petAction = 0;
				}
				break;
			}
		}
	}
	/**
	 * Every type gets the same values: a 200-tick interval and a distance of 140.
	 */
	int[] getFixTime(){
		switch(iPetType)
		{
		case DABAI:
			petFixed[0] = 200;//时间间隔
			petFixed[1] = 140;//距离判定
			break;
		case GOU:
			petFixed[0] = 200;//时间间隔
			petFixed[1] = 140;//距离判定
			break;
		case JIJIA:
			petFixed[0] = 200;//时间间隔
			petFixed[1] = 140;//距离判定
			break;
		case PAO:
			petFixed[0] = 200;//时间间隔
			petFixed[1] = 140;//距离判定
			break;
		case QISHI:
			petFixed[0] = 200;//时间间隔
			petFixed[1] = 140;//距离判定
			break;
			
		}
		return petFixed;
	}
	void setPetTime(int coolTime,int buffTime,int buffType)
	{
		iPetCoolTime = coolTime;
		iBuffType = buffType;
		iBuffTime = buffTime;
	}
	/**
	 * When the buff expires, only PAO clears bShield.
	 */
	void coldTime()
	{
		// Both counters stop at 0. A cooldown of 0 lets releaseSkill fire on the next move().
		if(iPetCoolTime>0)
		{
			iPetCoolTime--;
		}
		if(iBuffTime>0)
		{
			iBuffTime--;
			if(iBuffTime<=0)
			{
				if(iPetType==PAO)
				{
					bShield = false;
				}
			}
		}
	}
	void resetStatus()
	{
		// index is set back to 0 only when the status really changes, so setting the same status
		// again does not restart its animation.
		if(nextStatus!=curStatus)
		{
			index = 0;
			curStatus = nextStatus;
		}
	}
	//根据不同宠物执行不同的技能效果、音效
	void releaseSkill(int type)
	{
		// Outside GmState_Playing nothing fires, and since the cooldown stays 0, the skill is
		// tried again on each tick. Each sPet lookup uses iPetGet level-1 as its row, and parseInt
		// throws if the trimmed cell is not an integer.
		if(DrawCanvas.gameStatus==GameState.GmState_Playing)
		{
			switch(type)
			{
			case DABAI:
				if(MainGame.me.role.iTempHp<MainGame.me.role.iHp)
				{
					setStatus(10);
					DrawCanvas.instance.waf.StartWav(31, false);
					setPetTime(Integer.parseInt(DrawCanvas.menu.sPet[0][DrawCanvas.menu.iPetGet[0][DABAI]-1][6].trim()), 0, BUFF_DABAI);
					MainGame.me.effect.addEffect(iPetX+(bPetTrans?10:-10), iPetY-20, (byte) 112, 0, 80, 0);
					// The heal is skipped while the role is in status 8 or 19, even though the
					// cooldown and effect still start.
					if(MainGame.me.role.curStatus!=8&&MainGame.me.role.curStatus!=19&&MainGame.me.role.iTempHp<MainGame.me.role.iHp)
					{
						MainGame.me.role.iTempHp+=Integer.parseInt(DrawCanvas.menu.sPet[0][DrawCanvas.menu.iPetGet[0][DABAI]-1][5].trim());
					}
				}
				break;
			case GOU:
				// Targets the first living enemy whose x lies inside the visible span setOffX to
				// setOffX+SCREEN_WIDTH. The pet faces it and fires two bullets 40 pixels apart,
				// each with column-5 damage. If no enemy matches, the cooldown stays 0.
				for(int i =0;i<MainGame.me.enemys.size();i++)
				{
					GameEnemy en = MainGame.me.enemys.elementAt(i);
					if(en.iEnemyX>=GameTools.setOffX&&en.iEnemyX<=GameTools.setOffX+GameState.SCREEN_WIDTH)
					{
						if(en.iEnemyHp>0)
						{
							bPetTrans = en.iEnemyX-iPetX<0;
							setStatus(10);
							DrawCanvas.instance.waf.StartWav(19, false);
							setPetTime(Integer.parseInt(DrawCanvas.menu.sPet[1][DrawCanvas.menu.iPetGet[0][GOU]-1][6].trim()), 0, BUFF_GOU);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-70:30), iPetY-45, (byte) 114, 0, 80, 0);
							MainGame.me.role.addBullet(iPetX+(bPetTrans?-50:30), iPetY-45, 206, 0, 15, iPetX, iPetY, Integer.parseInt(DrawCanvas.menu.sPet[1][DrawCanvas.menu.iPetGet[0][GOU]-1][5].trim()), 0, bPetTrans?180:0, bPetTrans?-1:1);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-30:70), iPetY-45, (byte) 114, 0, 80, 0);
							MainGame.me.role.addBullet(iPetX+(bPetTrans?-10:70), iPetY-45, 206, 0, 15, iPetX, iPetY, Integer.parseInt(DrawCanvas.menu.sPet[1][DrawCanvas.menu.iPetGet[0][GOU]-1][5].trim()), 0, bPetTrans?180:0, bPetTrans?-1:1);
						
							break;
						}
					}
				}
				break;
			case JIJIA:
				for(int i =0;i<MainGame.me.enemys.size();i++)
				{
					GameEnemy en = MainGame.me.enemys.elementAt(i);
					if(en.iEnemyX>=GameTools.setOffX&&en.iEnemyX<=GameTools.setOffX+GameState.SCREEN_WIDTH)
					{
						if(en.iEnemyHp>0)
						{
							bPetTrans = en.iEnemyX-iPetX<0;
							// From status 9 it enters status 10. From any other status it enters
							// 49, in which moveRole slides the pet forward.
							setStatus(curStatus==9?10:49);
							DrawCanvas.instance.waf.StartWav(20, false);
							setPetTime(Integer.parseInt(DrawCanvas.menu.sPet[2][DrawCanvas.menu.iPetGet[0][JIJIA]-1][6].trim()), 0, BUFF_JIJIA);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-100:80), iPetY, (byte) 116, 0, 80, 0);
							MainGame.me.role.addBullet(iPetX+(bPetTrans?-110:110), iPetY+5, 207, 0, 15, iPetX, iPetY, Integer.parseInt(DrawCanvas.menu.sPet[2][DrawCanvas.menu.iPetGet[0][JIJIA]-1][5].trim()), 0, (bPetTrans?180:0), bPetTrans?-1:1);
							break;
						}
					}
				}
				break;
			case PAO:
				// Needs no target, so it fires every time the cooldown ends. Column 5 is both the
				// buff length and the effect's last argument.
				setStatus(10);
				setPetTime(Integer.parseInt(DrawCanvas.menu.sPet[3][DrawCanvas.menu.iPetGet[0][PAO]-1][6].trim()), 
						Integer.parseInt(DrawCanvas.menu.sPet[3][DrawCanvas.menu.iPetGet[0][PAO]-1][5].trim()), BUFF_PAO);
				MainGame.me.effect.addEffect(iPetX+(bPetTrans?-100:150), iPetY-60, (byte) 118, 0, 80, Integer.parseInt(DrawCanvas.menu.sPet[3][DrawCanvas.menu.iPetGet[0][PAO]-1][5].trim()));
				break;
			case QISHI:
				for(int i =0;i<MainGame.me.enemys.size();i++)
				{
					GameEnemy en = MainGame.me.enemys.elementAt(i);
					// Uses a range of 200 pixels from the pet instead of the screen span. It adds
					// three effects stacked at different heights, facing the target.
					if(Math.abs(en.iEnemyX-iPetX)<=200)
					{
						if(en.iEnemyHp>0)
						{
							Log.e("find monster in attack dis", "so give monster attack");
							bPetTrans = en.iEnemyX-iPetX<0;
							setStatus(10);
							setPetTime(Integer.parseInt(DrawCanvas.menu.sPet[4][DrawCanvas.menu.iPetGet[0][QISHI]-1][6].trim()), 0, UFO_QISHI);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-150:180), iPetY-20, (byte) 119, 0, (bPetTrans?-1:1), 0);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-150:180), iPetY+160, (byte) 120, 0, (bPetTrans?-1:1), 0);
							MainGame.me.effect.addEffect(iPetX+(bPetTrans?-150:180), iPetY+190, (byte) 121, 0, (bPetTrans?-1:1), Integer.parseInt(DrawCanvas.menu.sPet[4][DrawCanvas.menu.iPetGet[0][QISHI]-1][5].trim()));
							break;
						}
					}
				}
				break;
			}
		}
	}
	void buffEffect(int type)
	{
		
	}
}
