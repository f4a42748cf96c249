package com.galraRex.GameDraw;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameMath;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.MainActivity;
import com.galraRex.jiangGame2.MainLibGdxGame;

public class GameDrawMenu extends DrawInterface{
	String[][] sAchieve;
	String[][] sDailyTask;
	public String[][][] sGunInfo;
	String[][] sGunStar;
	public String[][] sBoxStarItems;
	public String[][] sLiveDrop;
	public String[][] sSignIn;
	public String[][] sRoleCrt;
	public String[][] sRoleHp;
	public String[][] sRoleRecover;
	public String[][][] sPet = new String[5][][];
	public String[][][] sRankDrop = new String[2][][];
	
	
	public boolean[] bAchieveTotal = new boolean[24];
	public int[][] dailyTask;
	public int[][] dailyTaskFinishLen;
	public int iAchieveBoxX;
	//成就
	public int iKillCommonMonsters;
	public int iOpenWeapon;
	public int iCrtEnter;
	public int iKillEliteMonsters;
	public int iGetGolds;
	public int iGetJewels;
	public int iOpenPets ;
	public int iFinishGameRank;
	//每日成就
	public int iUseItems;
	public int iPickItems;
	public int iWeaponLevUpTimes;
	public int iFinishGuanKa;
	public int iEnterCrt;
	public int iKillBoss;
	public int iKillInCrt;
	public int iKillByDao;
	public int iBuyBox;
	public int iBuyGolds;
	public int iBuyJewels;
	public int iKillPuTongMonsters;
	public int iKillJingyingNonsters;
	public int iOpenBoxType;
	
	boolean isPress;	
	public int m_index;
	public Table signTable;
	public ScrollPane signPanel;
	
	/**
	 * Every table must load before the daily reset, because the reset reads sDailyTask.
	 */
	public void ReadAllConfigFile(boolean same)
	{
		sAchieve = GameMath.readFromAsset("otherdata/achieve.config", 3);
		sDailyTask = GameMath.readFromAsset("otherdata/dailytask.config", 4);
		sRoleCrt=GameMath.readFromAsset("otherdata/rolecrt.config",4);
		sRoleHp=GameMath.readFromAsset("otherdata/rolehp.config",4);
		sRoleRecover=GameMath.readFromAsset("otherdata/rolerecover.config",4);
		sRankDrop[0] = GameMath.readFromAsset("otherdata/droprandom.config", 21);
		sRankDrop[1] = GameMath.readFromAsset("otherdata/dropheiyerandom.config", 22);
		
		sBoxStarItems = GameMath.readFromAsset("otherdata/dropitem.config", 16);
		
		sSignIn = GameMath.readFromAsset("otherdata/qiandao.config", 4);
		sLiveDrop = GameMath.readFromAsset("otherdata/livedrop.config", 4);
		
		sGunInfo = new String[13][][];
		// Gun configs are numbered from 1, so index i loads gun(i+1).config, gun1 to gun13.
		for(int i=0;i<13;i++)
		{
			sGunInfo[i] = GameMath.readFromAsset("gun/gun" + String.valueOf(i+1)+".config", 14);
		}
		sGunStar = GameMath.readFromAsset("gun/gunstar.config", 13);
		for(int i=0;i<5;i++)
		{
			sPet[i] = GameMath.readFromAsset("otherdata/pet"+ String.valueOf(i + 1) +".config", 9);
		}
		
		resetNotSameDayDailyTaskData(same);
	}
	/**
	 * When same is false, this draws a new set of daily tasks, clears their progress and counters,
	 * and saves. When same is true, nothing changes.
	 */
	public void resetNotSameDayDailyTaskData(boolean same)
	{
		if(!same)//超过一天的，则刷新
		{
			Log.e("隔天时间","隔天，则刷新重置日常任务数据:" + same);
			int m = 0;
			// pick one random task out of every group of three
			for(int k=0;k<27;k+=3)
			{
				// Each pass draws a row from k, k+1 or k+2, so the nine picks cover rows 0 to 26
				// and sDailyTask must hold at least 27 rows; dailyTask needs four rows of at least
				// nine slots, one per group.
				int index = (int)(Math.random() * 3)+k;
				dailyTask[0][m] = Integer.parseInt(sDailyTask[index][0].trim());
				dailyTask[1][m] = Integer.parseInt(sDailyTask[index][1].trim());
				dailyTask[2][m] = Integer.parseInt(sDailyTask[index][2].trim());
				dailyTask[3][m] = Integer.parseInt(sDailyTask[index][3].trim());
				m++;
			}
			// Both rows of dailyTaskFinishLen must hold at least ten entries.
			int s=0,t=0;
			
			for(s=0;s<2;s++)
			{
				for(t=0;t<10;t++)
					dailyTaskFinishLen[s][t] = 0;
			}
			
			iWeaponLevUpTimes = 0;
			iBuyJewels = 0;
			iBuyGolds = 0;
			iPickItems = 0;
			iUseItems = 0;
			iKillByDao = 0;
			iKillInCrt = 0;
			iKillBoss = 0;
			iBuyBox = 0;
			iKillPuTongMonsters = 0;
			iKillJingyingNonsters = 0;
			iFinishGuanKa = 0;
			iEnterCrt = 0;
			// Saved at once so a restart on the same day does not draw a different set of tasks.
			DrawCanvas.instance.saveGame();
		}
		
	}
	/**
	 * Types outside 1 to 8 give x of 0.
	 */
	int getAchievePosition(int type)
	{
		int x = 0;
		switch(type)
		{
		case 1:
			x = 240;
			break;
		case 2:
			x = 300;
			break;
		case 3:
			x = 240;
			break;
		case 4:
			x = 180;
			break;
		case 5:
			x = 180;
			break;
		case 6:
			x = 180;
			break;
		case 7:
			x = 180;
			break;
		case 8:
			x = 180;
			break;
		}
		return x;
	}
	int getDailyTaskPosition(int type)
	{
		int x = 0;
		switch(type)
		{
		case 0:
			x = 85;
			break;
		case 1:
			x = 85;
			break;
		case 2:
			x = 85;
			break;
		case 3:
			x = 85;
			break;
		case 4:
			x = 85;
			break;
		case 5:
			x = 85;
			break;
		case 6:
			x = 85;
			break;
		case 7:
			x = 85;
			break;
		case 8:
			x = 85;
			break;
		case 9:
			x = 130;
			break;
		case 10:
			x = 150;
			break;
		case 11:
			x = 85;
			break;
		case 12:
			x = 85;
			break;
		}
		
		return x;
	}
	/**
	 * Maps an achievement type from 1 to 8 onto its running counter. An unknown type gives 0, so
	 * that achievement only counts as reached when its target is 0 or less; killnum is not used.
	 */
	int FinishAchieve(int type,int killnum)
	{
		int finish = 0;
		switch(type)
		{
		case 1:
			finish = iKillCommonMonsters;
			break;
		case 2:
			finish = iCrtEnter;
			break;
		case 3:
			finish = iKillEliteMonsters;
			break;
		case 4:
			finish = iOpenWeapon;
			break;
		case 5:
			finish = iGetGolds;
			break;
		case 6:
			finish = iGetJewels;
			break;
		case 7:
			finish = iOpenPets;
			break;
		case 8:
			finish = iFinishGameRank;
			break;
		}
		return finish;
	}
	/**
	 * Maps a daily task type from 0 to 12 onto its counter and stores it in row 0 of
	 * dailyTaskFinishLen at index. An unknown type gives -1, which is also what gets stored.
	 */
	int FinishDailyTask(int type,int killnum,final int index)
	{
		int finishnum = -1;
		
		switch(type)
		{
		case 9:
			finishnum = iKillByDao;
		break;
		case 7:
			finishnum = iEnterCrt;	
		break;
		case 11:
			finishnum = iKillBoss;
		break;
		case 10:
			finishnum = iKillInCrt;
		break;
		case 1:
			finishnum = iKillPuTongMonsters;
		break;
		case 4:
			finishnum = iKillJingyingNonsters;
		break;
		case 2:
			finishnum = iFinishGuanKa;
		break;
		case 8:
			finishnum = iBuyGolds;
		break;
		case 3:
			finishnum = iBuyJewels;
		break;
		case 0:
			finishnum = iWeaponLevUpTimes;
		break;
		case 5:
			finishnum = iPickItems;
		break;
		case 6:
			finishnum = iUseItems;
		break;
		case 12:
			finishnum = iBuyBox;
		break;
		}
		dailyTaskFinishLen[0][index] = finishnum;
		return finishnum;
	}
	public void CreateAchieveRankList()
	{
		// The list is built once; later calls leave the existing panel and table as they are, so
		// new config rows are not picked up until signPanel is cleared.
		if(signPanel == null)
		{
			signTable = new Table();	
			Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
			signPanel = new ScrollPane(signTable,skin);
			signPanel.setPosition(783, 85);
			signPanel.setSize(910, 440);
			signPanel.setScrollingDisabled(true, false);
			signTable.setSize(910,80);
			signTable.setWidth(910);
			signTable.setHeight(80);
			
			
			
			for(int i=0;i<sAchieve.length;i++)
			{
				signTable.defaults().space(20);
				signTable.row();
			ButtonClickListener clickListener = new ButtonClickListener();
			Texture temp = GameDrawTools.add_ImageTexture("images/30.png");
			ImageButton themeBackground = new ImageButton(new TextureRegionDrawable(new TextureRegion(temp)),new TextureRegionDrawable(new TextureRegion(temp)));
			themeBackground.setTouchable(Touchable.enabled);
			
			// Column 2 of an achievement row is an offset added to 30 to choose the quality image,
			// so 1 gives images/31.png.
			temp = GameDrawTools.add_ImageTexture("images/"+String.valueOf(Integer.parseInt(sAchieve[i][2].trim()) + 30)+".png");
			Image head = new Image(temp);
			head.setName("quality" + String.valueOf(i+1));
			head.setPosition(10, (themeBackground.getHeight() - head.getHeight())/2);
			themeBackground.addActor(head);
			
			temp = GameDrawTools.add_ImageTexture("images/chenjiu" + sAchieve[i][0] + ".png");
			head = new Image(temp);
			head.setPosition(110, (themeBackground.getHeight() - head.getHeight())/2 + 0);
			themeBackground.addActor(head);
			
			temp = GameDrawTools.add_ImageTexture("images/162.png");
			head = new Image(temp);
			head.setName("wancheng" + String.valueOf(i));
			head.setPosition(600, 20);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/150.png");
			head = new Image(temp);
			head.setPosition(710, 20);
			head.setName("wanchenghao" + String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/163.png");
			head = new Image(temp);
			head.setName("wanchengbaifen" + String.valueOf(i));
			head.setPosition(820, 15);
			themeBackground.addActor(head);
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,Integer.parseInt(sAchieve[i][1].trim()), 730, 20, 16, -1, 21, 0,"curNum",1.2f);
			temp = GameDrawTools.add_ImageTexture("images/48.png");
			head = new Image(temp);
			head.setScale(0.8f);
			head.setVisible(false);
			head.setName("lingquban" + String.valueOf(i));
			head.setPosition(740, 3);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/103.png");
			head = new Image(temp);
			head.setName("lingquzi" + String.valueOf(i));
			head.setPosition(780, 25);
			head.setVisible(false);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/104.png");
			head = new Image(temp);
			head.setName("yilingqu" + String.valueOf(i));
			head.setPosition(790,23);
			head.setVisible(false);
			themeBackground.addActor(head);
			// The x position of the target number comes from the achievement type in column 0, so
			// wider labels push the digits further right.
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,Integer.parseInt(sAchieve[i][1].trim()),
					getAchievePosition(Integer.parseInt(sAchieve[i][0].trim())), (int)(themeBackground.getHeight() - head.getHeight())/2 + 25 - 20, 16, 0, 21, 0, "totalNeed",1.2f);
			temp = GameDrawTools.add_ImageTexture("images/xz1.png");
			head = new Image(temp);
			head.setVisible(false);
			head.setName("finish"+ String.valueOf(i+1));
			head.setPosition(-35,-35);
			head.addCaptureListener(clickListener);
			themeBackground.addActor(head);
				
			signTable.add(themeBackground).width(themeBackground.getWidth()).height(themeBackground.getHeight());
			signTable.columnDefaults(1);
			}
			
			signPanel.setVisible(false);
			MainLibGdxGame.me.screen.stage.addActor(signPanel);
		}
	}
	public boolean RefreshAchieveRankList()
	{
		boolean isNeedTip = false;
		if(signTable == null)
			return isNeedTip;
		SnapshotArray<Actor> actors = signTable.getChildren();
		Log.e("achieve size","size = " + actors.size);
		for(int i = 0;i<actors.size;i++)
		{
			// Table children are taken to be one ImageButton per achievement row, in the same
			// order as sAchieve, so child i is matched with sAchieve[i].
			ImageButton btn = (ImageButton) actors.get(i);
				
			for(int j=0;j<btn.getChildren().size;j++)
			{
				String name = btn.getChildren().get(j).getName();
				if(name == null)
					continue;
				// A row counts as reached once its counter is at or above the target in column 1;
				// the same test is made again after the inner loop to decide whether a percentage
				// is drawn.
				if(FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim()))
						- Integer.parseInt(sAchieve[i][1].trim()) >= 0)
				{
					if(name.equals("finish"+ String.valueOf(i+1)))
					{
						if(!bAchieveTotal[i])
						{
							btn.getChildren().get(j).setVisible(true);
							isNeedTip = true;
						}
						else
							btn.getChildren().get(j).setVisible(false);
					}
					// Names shorter than five characters would make substring throw; every named
					// child added in CreateAchieveRankList has a longer name.
					if(name.substring(0, 5).equals("wanch"))
						btn.getChildren().get(j).setVisible(false);
					if(name.substring(0, 5).equals("lingq"))
						btn.getChildren().get(j).setVisible(!bAchieveTotal[i]);
					if(name.substring(0, 5).equals("yilin"))
						btn.getChildren().get(j).setVisible(bAchieveTotal[i]);
				}
				
				// Old percentage digits are removed before new ones are drawn, so repeated
				// refreshes do not stack numbers; only names curNum0 to curNum6 are matched.
				if(name != null && ( name.equals("curNum0") || name.equals("curNum1") || name.equals("curNum2")
									|| name.equals("curNum3")|| name.equals("curNum4") || name.equals("curNum5") || name.equals("curNum6")))
				{
					btn.removeActor(btn.getChildren().get(j));
					// Stepping j back keeps the child that slid into the removed slot from being
					// skipped; at j equal to 0 the index is left as is, so the next child is not
					// revisited.
					if(j>0) --j;
				}
			}
			
			
			// The percentage is drawn only while the target is not reached. For example, 30 kills
			// toward a target of 120 gives 30*100/120 = 25.
			if(FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())) - Integer.parseInt(sAchieve[i][1].trim()) < 0)
			GameNumberTools.LibgdxDrawNumber(btn,151, (FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())) >= Integer.parseInt(sAchieve[i][1].trim()) ?  
					Integer.parseInt(sAchieve[i][1].trim()) : FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())))*100/Integer.parseInt(sAchieve[i][1].trim()), 750, 23, 16, -1, 21, 0, "curNum",1.2f);
		
		}
		return isNeedTip;
	}

	
	
	/**
	 * Slides the box in or out by 64 per call, between -640 and 0; each step of 64 divides that
	 * range evenly, so it stops exactly at either end.
	 */
	public void runAchieve(boolean isIn)
	{
		if(isIn)
		{
			if(iAchieveBoxX < 0)
				iAchieveBoxX +=64;
		}
		else
		{
			if(iAchieveBoxX > -640)
				iAchieveBoxX -=64;
		}
	}
	public void drawAchieveUi()
	{
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 145,1, 1, 255);
		GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640+iAchieveBoxX, 385,2 , 0, 145, 1.35f, 1.15f, 255);
		GameDrawTools.DrawNewImage(357, GameTools.setOffX + 640+iAchieveBoxX, 150, 2, 0, 145, 1.05f, 1.05f, 255);
		GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1100, 130, 2, 0, 145,1, 1, 255);
		
		// Drawing also slides the box toward 0, so it opens even when runAchieve is not called.
		if(iAchieveBoxX<0)	iAchieveBoxX += 64;
		ctrl_Achieve();
	}
	
	void ctrl_Achieve(){
		if(DrawCanvas.gameStatus != 8) return;
		int btns[][] = {{1050,80,100,100}};
		int x = Gdx.input.getX(), y = Gdx.input.getY();
		// A press records the button under the touch and the release acts on the button under the
		// release point, so a touch that slides off a button does nothing.
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			switch(m_index){
				case 0:
					DrawCanvas.instance.waf.StartWav(23, false);
					DrawCanvas.instance.waf.StartWav(23, false);
					setST((byte) 10);
					signPanel.setVisible(false);
					// Closing sets the box fully out at -640, so the next time it opens it slides
					// in from the start.
					iAchieveBoxX = -640;
					signPanel.addAction(Actions.moveBy(600, 0,0.2f));
					break;
					
			}
			//存盘
			DrawCanvas.instance.saveGame();
		}
	}
	
	public void ctrl_Clear() {
		if(DrawCanvas.gameStatus != 22) return;
		int btns[][] = {{0,0,0,0}};
		int x = Gdx.input.getX(), y = Gdx.input.getY();
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			
			// Touches in these three rectangles are ignored so boxes under the controls cannot be
			// opened.
			if(GameRockerTools.IsInRectNotMatch(x, y, 0, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 235, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 950, 380, 330, 340))
					return ;
			for(int i=0;i<MainGame.me.iTems.size();i++)
			{
				int[] temp = MainGame.me.iTems.elementAt(i);
				if(temp[2] == 11 || temp[2] == 12 || temp[2] == 13)
				{
					// Items are tested in a 136 by 136 square around their centre, shifted by the
					// screen offset GameTools.setOffX.
					if(GameRockerTools.IsInRectNotMatch(x, y, temp[0] - 68 - GameTools.setOffX, temp[1] - 68, 136, 136))
					{
						// Types 12 and 13 are marked with -1 and stay in the list; type 11 is
						// removed here, which is safe because the loop stops right after.
						if(temp[2] == 13 || temp[2] == 12)
							temp[10] = -1;
						else
						{
							DrawCanvas.menu.addGameAccount_OtherType(7, 0);
							MainGame.me.iTems.removeElementAt(i);
						}
						DrawCanvas.instance.waf.StartWav(27, false);
						iOpenBoxType = temp[2];
						setST((byte) 25);
						DrawCanvas.engine.th.flag = false;
						break;
					}
				}
			}
			
			
			//存盘
			DrawCanvas.instance.saveGame();
			return;
		}
	}
	public void ctrl_playing() {
		if(DrawCanvas.gameStatus != 15) return;
		int btns[][] = {/*stop*/{460,20,80,80},{1155,180,100,100},{1155,290,100,100},
				/*weapon0*/{655,5,130,130},/*weapon1*/{805,5,130,130},/*weapon2*/{955,5,130,130},/*weapon3*/{1105,5,130,130},
				{30,310,100,100}};
		int x = Gdx.input.getX()
			, y = Gdx.input.getY();
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			switch(m_index){
				case 0:
					DrawCanvas.instance.waf.StartWav(23, false);
					DrawCanvas.instance.waf.PauseBackMusic();
					setST((byte) 16);
					DrawCanvas.engine.th.flag = false;
					if(DrawCanvas.menu.gameRankOpen >=1)
						MainActivity.instance.showDaoYouDaoAd();
					break;
				case 1:
					MainGame.me.useGameItems(2);
					break;
				case 2:
					MainGame.me.useGameItems(3);
					break;
				case 3:
				case 4:
				case 5:
				case 6:
					// Slots 3 to 6 map to weapon columns 0 to 3; an empty slot, where the value is
					// 0 or less, is ignored.
					if(MainGame.me.iEquipWeapons[0][m_index-3]>0)
						{
							DrawCanvas.instance.waf.StartWav(23, false);
							MainGame.me.iGunChoseInGames = m_index-3;
							MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
						}
					break;
				case 7:
					if(MainGame.me.iDropGunType!=0)
					{
						if(DrawCanvas.menu.iRoleGuns[0][MainGame.me.iDropGunType ] <= 0)
							DrawCanvas.instance.setST((byte) 35);
					}
					break;
				default:
					// Any release that hits no button falls through to the same box-opening logic
					// as ctrl_Clear.
					if(GameRockerTools.IsInRectNotMatch(x, y, 0, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 235, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 950, 380, 330, 340))
					return ;
					for(int i=0;i<MainGame.me.iTems.size();i++)
					{
						int[] temp = MainGame.me.iTems.elementAt(i);
						if(temp[2] == 11 || temp[2] == 12 || temp[2] == 13)
						{
							if(GameRockerTools.IsInRectNotMatch(x, y, temp[0] - 68 - GameTools.setOffX, temp[1] - 68, 136, 136))
							{
								if(temp[2] == 13 || temp[2] == 12)
									temp[10] = -1;
								else
								{
									DrawCanvas.menu.addGameAccount_OtherType(7, 0);
									MainGame.me.iTems.removeElementAt(i);
								}
								DrawCanvas.instance.waf.StartWav(27, false);
								iOpenBoxType = temp[2];
								setST((byte) 25);
								DrawCanvas.engine.th.flag = false;
								break;
							}
						}
					}
				break;
			}
			//存盘
			DrawCanvas.instance.saveGame();
		}
	}

}
