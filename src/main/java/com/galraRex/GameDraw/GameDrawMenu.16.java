package com.galraRex.GameDraw;
import android.util.Log;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface
{

	static GameDrawMenu me;

	float fTouchDownX;
	float fTouchUpX;
	float fTouchDownY;
	float fTouchUpY;

	public int iOpenWeapon;//0
	public int iCrtEnter;//1
	public int iGetGolds;//2
	public int iGetJewels;//3
	public int iOpenPets;//4
	public int iFinishGameRank;//5
	public int iWeaponLevUpTimes;//6
	public int iPickItems;//7
	public int iUseItems;//8
	public int iBuyJewels;//9
	public int iBuyGolds;//10
	public int iBuyBox;//11

	//below is for shop
	public int iGunChose=0;//the gun chose
	boolean bTouchForChoseWeapon = false;
	public Table shopTable;

	//achivement
	public int iKillCommonMonsters;//杀小怪数量
	public int iKillEliteMonsters;//杀精英怪数量
	public int iKillBoss;//杀Boss数量
	public int iKillByDao;//刀杀数量
	public int iKillInCrt;//暴击情况下杀敌成功的数量

	//achivement
	public int iKillPuTongMonsters;//杀普通怪数量
	public int iKillJingyingNonsters;//杀精英怪数量
	public int iFinishGuanKa;//通关次数
	public int iEnterCrt;//进入暴击次数

	public boolean bAchieveTotal [] = new boolean[24];
	String sAchieve[][];

	public int dailyTask[][];
	public int dailyTaskFinishLen[][];
	public boolean bShowRedPoint [] ;

	class ButtonClickListener extends ClickListener {

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			setTouchUpPosition(x,y);
			Actor l_actor = event.getListenerActor();
			String Index = l_actor.getName();

			// A press counts as a tap only if the finger moved at most 10 units on each axis
			// between touchDown and touchUp; larger moves are treated as scrolling and ignored.
			if (Math.abs(fTouchUpX - fTouchDownX) > 10 || Math.abs(fTouchDownY - fTouchUpY) > 10) {
				return;
			}

			
			switch(DrawCanvas.gameStatus)
            {     	            	
			case 8://achieve rank
				
				if (true) {
					// Button names carry a six-character prefix followed by a 1-based number, so
					// "xxxxxx3" maps to index 2; a name shorter than seven characters or with a
					// non-numeric tail throws here.
					int l_a_id =  Integer.parseInt(Index.substring(6)) - 1;
					if (!bAchieveTotal[l_a_id]) //未完成
					{
						// Column 0 is the achievement type and column 1 the target; the reward is
						// granted only once the reported progress reaches the target, and the flag
						// set below stops it being granted twice.
						if (FinishAchieve(Integer.parseInt(sAchieve[l_a_id][0].trim()), Integer.parseInt(sAchieve[l_a_id][1].trim())) - Integer.parseInt(sAchieve[l_a_id][1].trim()) >= 0) {
							
							Log.e("touch here", "start get chenjiu pride!!!");
							bAchieveTotal[l_a_id] = true;

							// Column 3 picks the reward kind and column 5 its amount; kind 2 and
							// unknown kinds grant nothing but still mark the achievement done.
							switch (Integer.parseInt(sAchieve[l_a_id][3].trim())) {
							case 0://金币
								MainGame.me.iGold +=Integer.parseInt(sAchieve[l_a_id][5].trim());
								addGameAccount_OtherType(2, Integer.parseInt(sAchieve[l_a_id][5].trim()));
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 13);
								break;
							case 1://钻石
								MainGame.me.iJewel += Integer.parseInt(sAchieve[l_a_id][5].trim());
								addGameAccount_OtherType(3, Integer.parseInt(sAchieve[l_a_id][5].trim()));
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 14);
								
								break;
							case 3://宠物
								setShopPetIndex(0,3,1,-1,0);
								addGameAccount_OtherType(4, 0);
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 15);

								break;

							default:
								break;
							}
							
							// When the refresh reports nothing left to claim, the red point on tab
							// 0 is cleared.
							if (RefreshAchieveRankList()) {
								//do nothing
							}else {
								bShowRedPoint[0] = false;
							}

							//保存游戏数据
							DrawCanvas.instance.saveGame();

						}
					}
				}

				break;
				
			case 12://shop
					if (true) {
						int l_id =  Integer.parseInt(Index.substring(6)) - 1;//获得当前选择角色
						iGunChose = l_id;

						if(!bTouchForChoseWeapon)
							bTouchForChoseWeapon=true;

						setShopRoleShowStatus(iGunChose);

						setShopPanelLight(l_id);

						
						// Step 7 is set here only while gameStatus is 20, which cannot hold inside
						// case 12, so the shop path never advances the tutorial.
						if(GameTeaching.iTeachStep <= 6){
							if(!GameTeaching.bTeachEveryStep[6]){
								if(DrawCanvas.gameStatus == 20){
									GameTeaching.instance.setTeachStep(7);
								}

							}
							
						}
					}

					
				
				break;
				case 20://teaching: choose weapon
					if(GameTeaching.iTeachStep <= 6){
						// During the tutorial only slot 5 responds; every other weapon tap is
						// ignored.
						int l_id =  Integer.parseInt(Index.substring(6)) - 1;//获得当前选择角色
						if(l_id == 5){
						iGunChose = l_id;
						if(!bTouchForChoseWeapon)
							bTouchForChoseWeapon=true;

						setShopRoleShowStatus(iGunChose);
						setShopPanelLight(l_id);

						if(GameTeaching.iTeachStep <= 6){
							if(!GameTeaching.bTeachEveryStep[6]){
								if(DrawCanvas.gameStatus == 20){
									if (GameTeaching.finger != null) {
										GameTeaching.finger.setVisible(false);
									}
									GameTeaching.instance.setTeachStep(7);
									// Assumes shopTable's sixth child is an ImageButton with at
									// least five children; the fifth is hidden once the tutorial
									// step is done.
									ImageButton l_ib =  (ImageButton) shopTable.getChildren().get(5);
									Actor l_act = l_ib.getChildren().get(4);
									l_act.setVisible(false);

								}

							}
						}
					}
					}
					
					
					
					
					break;
				case 24://24 日常任务
					
					if(true){
						// Unlike achievements, daily task ids are used as 0-based, so the numeric
						// suffix indexes the dailyTask columns directly.
						int l_id = Integer.parseInt(Index.substring(6));	
						Log.e("Touch at", "Touch at id:" + l_id);
						
						int l_DailyTaskType = dailyTask[0][l_id];
						// Row 0 holds the task type, row 1 its target, row 2 the reward kind and
						// row 3 the amount.
						if (FinishDailyTask(l_DailyTaskType, 0, l_id) - dailyTask[1][l_id] >= 0) {

							//先判断是否完成
							if(dailyTaskFinishLen[1][l_id] <=0){
								//可以完成了

								//然后增加奖励
								switch (dailyTask[2][l_id]) {
								case 0://金币

									MainGame.me.iGold +=dailyTask[3][l_id];
									MainGame.me.effect.addEffect(640, 300, (byte)122, 255, dailyTask[3][l_id], 13);
									break;
								case 1://钻石
									MainGame.me.iJewel +=dailyTask[3][l_id];
									MainGame.me.effect.addEffect(640, 300, (byte)122, 255, dailyTask[3][l_id], 14);
									break;
								default:
									break;
								}
								// Row 1 of dailyTaskFinishLen is the claimed flag; a value above 0
								// blocks a second claim.
								dailyTaskFinishLen[1][l_id] = 1;//位置完成标识位
								RefreshDailyTaskList();//重绘




								//保存游戏数据
								DrawCanvas.instance.saveGame();
							}
						}

					}
					
					
					break;

				default:
					break;
            }
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);
			setTouchDownPosition(x, y);			
			return true; 
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDragged(event, x, y, pointer);
			Log.e("run here", "it means  drag");
		}
	}

	/**
	 * Case numbers match the comments on the counter fields above; unknown types change nothing
	 * but the game is still saved.
	 */
	public void addGameAccount_OtherType(int iTAT,int num)
	{
		switch (iTAT) {
		case 0:
			iOpenWeapon++;
			break;
		case 1:
			// Two counters are kept for the same event, one per achievement list.
			iCrtEnter++;
			iEnterCrt++;
			break;
		case 2:
			iGetGolds += num;
			break;
		case 3:
			iGetJewels += num;
			break;
		case 4:
			iOpenPets++;
			break;
		case 5:
			iFinishGameRank++;
			iFinishGuanKa++;
			break;
		case 6:
			iWeaponLevUpTimes++;
			break;

		case 7:
			iPickItems++;
			break;
		case 8:
			iUseItems++;
			break;
			
		case 9:
			iBuyJewels++;
			break;
		case 10:
			iBuyGolds++;
			break;
		case 11:
			iBuyBox++;
			break;
			
		default:
			break;
		}

		//保存游戏数据
		DrawCanvas.instance.saveGame();
	}

	public void addGameAccount_KillMonsters(int iType,int iTATNonee)
	{
		// Types below 10 are small monsters, 10 to 19 elite, 20 and up bosses.
		if (iType<10) //小怪
		{
			iKillCommonMonsters++;
			iKillPuTongMonsters++;
			}
			else if(iType>=10 && iType<20)//中怪
			{
			iKillEliteMonsters++;
			iKillJingyingNonsters++;
			}else//boss
			{
			iKillBoss++;
			}

			// Weapon ids 0 to 3 count as blade kills.
			if (iTATNonee < 4) {//0-3为刀
			iKillByDao++;
			}

			if (MainGame.me.bInCrtStatus  ) {//如果当前暴击状态
			iKillInCrt++;
			}

			//保存游戏数据
			DrawCanvas.instance.saveGame();

	}
}
