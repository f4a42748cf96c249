package com.galraRex.GameDraw;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.MainLibGdxGame;
import java.util.Calendar;

public class GameDrawMenu extends DrawInterface {
 	public ScrollPane dailyTaskPanel;
 	public Table dailyTaskTable;
 	public int iShopPiece;
 	public ScrollPane shopWeaponPanel;
 	public ScrollPane signPanel;
 	float fScaleBox;

 	/**
 	 * Returns the time left in the current day as {hours, minutes, seconds}. The hours value is
 	 * 0..24 and the other two are 0..59.
 	 */
 	int[] getCrDayLeftTime(){
		int[] left=new int[3];
		Calendar cal = Calendar.getInstance();
	     
		int hour=cal.get(Calendar.HOUR_OF_DAY);
		int minute=cal.get(Calendar.MINUTE);
        int seconds=cal.get(Calendar.SECOND);
        // Counts seconds to midnight from local wall-clock time. Example: at 23:59:30 this is
        // 86400 - 86370 = 30, giving {0, 0, 30}; at exactly 00:00:00 it is 86400, giving {24, 0,
        // 0}.
        int i = hour*60+minute;
		int allSeconds=hour*60*60+minute*60+seconds;
		int dete = 24*60*60-allSeconds;
	    left[0]=dete/3600;
		left[1]=(dete-left[0]*60*60)/60;
		left[2]=dete-left[0]*60*60-left[1]*60;
		return left;
	}
 public 	int[][] dailyTask;//每日任务数据
// dailyTask{type(任务类型),changeTimes(次数),iProductID(物品id),iNumber(数量)}
 public 	int[][] dailyTaskFinishLen;//完成任务数
 	/**
 	 * Syncs each task row's widgets with current progress. Returns true if any finished task is
 	 * still unclaimed. Child index i of the table must match task column i, and every child must
 	 * be an ImageButton, or the cast fails.
 	 */
 	public boolean RefreshDailyTaskList(){
 		boolean bHaveFinish=false;
 		if(dailyTaskTable==null)return bHaveFinish;
 		
 		SnapshotArray<Actor>  act = dailyTaskTable.getChildren();
 		Log.e("daily task size","size = "+act.size);
 		for(int i=0;i<act.size;i++)
 		{
 			ImageButton btn =(ImageButton) act.get(i);
 			for(int j=0;j<btn.getChildren().size;j++)
 			{
 				String name = btn.getChildren().get(j).getName();
 				if(name == null)continue;
 				if(name.equals("changdu0") || name.equals("changdu1") || name.equals("changdu2") || name.equals("changdu3")
 				|| name.equals("changdu4") || name.equals("changdu5") || name.equals("changdu6") || name.equals("changdu7")
 				|| name.equals("changdu8") || name.equals("changdu9"))
 				{
 					// Progress is capped at the target so the bar's x-scale never goes past 1.
 					// Example: 7 of 5 done gives a scale of 5/5 = 1.0. A target of 0 would make
 					// this divide by zero and give NaN or Infinity.
 					int i1 = FinishDailyTask(dailyTask[0][i],0,i)>=dailyTask[1][i]? dailyTask[1][i]:FinishDailyTask(dailyTask[0][i],0,i);
 					btn.getChildren().get(j).setScale(i1*1.0f/dailyTask[1][i], 1);
 				}  
 				// Each task widget is drawn with either the lit frame and claim button (finished
 				// but unclaimed) or the dark frame and claimed mark (already claimed). Those pairs
 				// always take opposite visibilities.
 				if(FinishDailyTask(dailyTask[0][i],0,i)-dailyTask[1][i]>=0)
 				{
 					if(dailyTaskFinishLen[1][i]<=0)
 					{	
 						Log.e("i====>","i====="+i);
 						bHaveFinish = true;
 					}
 					if(name.equals("liangkuang0") || name.equals("liangkuang1") || name.equals("liangkuang2") || name.equals("liangkuang3")
 					|| name.equals("liangkuang4") || name.equals("liangkuang5") || name.equals("liangkuang6") || name.equals("liangkuang7")
 					|| name.equals("liangkuang8") || name.equals("liangkuang9"))  
 					{
 						btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] <= 0);
 					}  
					if(name.equals("lingqu0") || name.equals("lingqu1") || name.equals("lingqu2") || name.equals("lingqu3")
	 	 					|| name.equals("lingqu4") || name.equals("lingqu5") || name.equals("lingqu6") || name.equals("lingqu7")
	 	 					|| name.equals("lingqu8") || name.equals("lingqu9"))
	 	 			{
 						btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] <= 0);
	 	 			}
					if(name.equals("yilingqu0") || name.equals("yilingqu1") || name.equals("yilingqu2") || name.equals("yilingqu3")
				 	 					|| name.equals("yilingqu4") || name.equals("yilingqu5") || name.equals("yilingqu6") || name.equals("yilingqu7")
				 	 					|| name.equals("yilingqu8") || name.equals("yilingqu9"))
				 	 			{
									btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] > 0);
				 	 			}
					if(name.equals("ankuang0") || name.equals("ankuang1") || name.equals("ankuang2") || name.equals("ankuang3")
				 	 					|| name.equals("ankuang4") || name.equals("ankuang5") || name.equals("ankuang6") || name.equals("ankuang7")
				 	 					|| name.equals("ankuang8") || name.equals("ankuang9"))
				 	 			{
									btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] > 0);
				 	 			}
 				}
 			}
 		}
 		return bHaveFinish;
 	}
 	/**
 	 * Builds the daily-task scroll list only once. Later calls return early, so changes to
 	 * dailyTask after the first build are not redrawn, apart from what RefreshDailyTaskList
 	 * updates.
 	 */
 	public 	void	CreateDailyTaskPanel(){
 		if(dailyTaskPanel != null) return;//已经创建，则直接返回	 		
 		dailyTaskTable = new Table();
 		Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
 		dailyTaskPanel = new ScrollPane(dailyTaskTable,skin);
 		dailyTaskPanel.setPosition(-2, 195);
 		dailyTaskPanel.setSize(450, 320);//设置滑动框的大小
 		dailyTaskPanel.setScrollingDisabled(true, false);
 		
 		// Makes nine rows, one per task column 0..8. The widget names get the suffix i so
 		// RefreshDailyTaskList can find them, and it relies on the table child order matching i.
 		for(int i = 0 ;i < 9;i++){//创建每个任务的背景及内容
 			dailyTaskTable.row();
 			dailyTaskTable.defaults().space(10);
 			ImageButton themeBackground  = new ImageButton(new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/101.png")))),new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/101.png")))));
 			// The task icon file is chosen by offsetting the task type by 106.
 			Texture temp = GameDrawTools.add_ImageTexture("images/"+String.valueOf(dailyTask[0][i]+106)+".png");	
 			Image head = new  Image(temp);
 			head.setPosition(35, 55);
 			themeBackground.addActor(head);
 			GameNumberTools.LibgdxDrawNumber(themeBackground,151,dailyTask[1][i],getDailyTaskPosition(dailyTask[0][i]),55,16,-1,21,0,"",1.2f);			
 			// Only ids 0 and 1 have their own icon. Any other id keeps the task-type texture from
 			// above, so that head image is drawn again here.
 			switch(dailyTask[2][i])//根据不同ID取对应图片
			{
			case 0 :
				temp = GameDrawTools.add_ImageTexture("images/16.png");
				break;				
			case 1 :
				temp = GameDrawTools.add_ImageTexture("images/13.png");
				break;							
			}
			head = new Image(temp);
			head.setPosition(90, 17);
			themeBackground.addActor(head);
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,dailyTask[3][i],130,22,16,0,21,0,"",1.2f);
			
			temp = GameDrawTools.add_ImageTexture("images/99.png");
			head = new Image(temp);
			head.setPosition(250, 20);
			head.setName("liangkuang"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/102.png");
			head = new Image(temp);
			head.setPosition(262, 31);
			// The progress bar starts at zero width. RefreshDailyTaskList scales it to the real
			// progress.
			head.setScale(0,1);
			head.setName("changdu"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/103.png");
			head = new Image(temp);
			head.setPosition(285, 35);
			head.setVisible(false);
			head.setName("lingqu"+String.valueOf(i));
			ButtonClickListener clickListener=new ButtonClickListener();
			head.addCaptureListener(clickListener);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/100.png");
			head = new Image(temp);
			head.setVisible(false);
			head.setPosition(250, 20);
			head.setName("ankuang"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/104.png");
			head = new Image(temp);
			head.setPosition(290,35);
			head.setVisible(false);
			head.setName("yilingqu"+String.valueOf(i));
			themeBackground.addActor(head);
 			dailyTaskTable.add(themeBackground).width(themeBackground.getWidth()).height(themeBackground.getHeight());
 			
 		}
 		dailyTaskPanel.setVisible(false);
 		MainLibGdxGame.me.screen.stage.addActor(dailyTaskPanel);
	}
 	public void drawDailyTask(){		
 		int lev = 1200;
 		
 		GameDrawTools.DrawNewImage(326, GameTools.setOffX+640, 360,2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(398, GameTools.setOffX+230, 390,2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(400, GameTools.setOffX+418-50, 175,2, 0,lev,1,1,255);
 		
 		GameNumberTools.drawNumber(407, 30, GameTools.setOffX+180, 570,16,0,0,lev,21);
 		GameDrawTools.DrawNewImage(315, GameTools.setOffX+150, 580, 2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(401, GameTools.setOffX+345, 565,2, 0,lev,1,1,255);
 		
 		// Column 9 is the overall reward. Its bar width is progress*100/9 pixels, for example 6
 		// tasks done gives 66. The x/9 counter shows only below 9, and a different image shows
 		// once the reward is claimed.
 		if(dailyTaskFinishLen[1][9] <= 0){
 			GameDrawTools.add_Image(404, GameTools.setOffX+290, 544, 0, 0, dailyTaskFinishLen[0][9]*100/9, 60, 0, 0,lev);//进度条
 			if(dailyTaskFinishLen[0][9] < 9){
 				GameNumberTools.drawNumberByRightAnchor(399, dailyTaskFinishLen[0][9], GameTools.setOffX+340-20, 555,17,-1,0,lev,23,0);//数字，进度
        		GameDrawTools.add_Image(399, GameTools.setOffX+375-20, 568, 170, 0, 17, 23, 2, 0,lev);//字符'/'         		
        		GameNumberTools.drawNumber(399, 9, GameTools.setOffX+390-20, 555, 17, 0, 0,lev,23);//最大进度
 			}else{
 				GameDrawTools.DrawNewImage(405, GameTools.setOffX+345, 565, 2, 0,lev,1,1,255);
 			}
 			
		}else{
			GameDrawTools.DrawNewImage(406, GameTools.setOffX+345, 565, 2, 0,lev,1,1,255);	
		}
 		int[] tempTime = getCrDayLeftTime();
 		// A leading zero is drawn by hand for values under 10, so each field is always two digits
 		// wide. The 25 px shift moves the single digit into the second slot.
 		if(tempTime[0] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[0], GameTools.setOffX+200+25, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[0], GameTools.setOffX+200, 625, 20, 0, 0,lev,16);
 		}
 		// Colon separator taken from the 200 px offset in the digit strip.
 		GameDrawTools.add_Image(322, GameTools.setOffX+200+60, 625, 200, 0, 20, 16, 0, 0,lev);
 		if(tempTime[1] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200+80, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[1], GameTools.setOffX+200+25+80, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[1], GameTools.setOffX+200+80, 625, 20, 0, 0,lev,16);
 		}
 		GameDrawTools.add_Image(322, GameTools.setOffX+200+80+60, 625, 200, 0, 20, 16, 0, 0,lev);
 		if(tempTime[2] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200+80+80, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[2], GameTools.setOffX+200+25+80+80, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[2], GameTools.setOffX+200+80+80, 625, 20, 0, 0,lev,16);
 		}
 		ctrl_dailyTask();
 	}
	/**
	 * Buttons act on release, not press. justTouched records the press, and the action runs on the
	 * first frame with no touch, using the last known pointer position.
	 */
	void ctrl_dailyTask() {
		if(DrawCanvas.gameStatus == 24)//日常任务界面
		{
			int[][] pointPos = { 
					{ 335,  135, 93, 80 },//返回
					{ 285,  535, 120, 60 }//领取
			};
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			if(Gdx.input.justTouched())
			{
				int point = getPoint(pointPos, x, y);
				m_index = point;
				isPress = true;
			}		
			if(!Gdx.input.isTouched() && isPress)
			{
				isPress = false;
				int point = getPoint(pointPos, x, y);
				m_index = point;
				if(point>=0)
					DrawCanvas.instance.waf.StartWav(23, false);
				switch(point)
				{
				case 0 ://点击返回
					setST(DrawCanvas.lastStatus);
					dailyTaskPanel.setVisible(false);
					break;
				case 1 ://点击领取
					// The 30-jewel bonus needs all nine tasks done and no earlier claim. Setting
					// the flag to 1 right away makes a second release do nothing.
					if(dailyTaskFinishLen[0][9] >= 9 && dailyTaskFinishLen[1][9] <=0 ){
						MainGame.me.iJewel+=30;
			 			dailyTaskFinishLen[1][9] = 1;
						addGameAccount_OtherType(3,30);
						MainGame.me.effect.addEffect(640, 300, (byte)122,255,30,14);
					}
					break;
				}
			}
		}
	}
 	/**
 	 * -1 means no window. drawSecondWindow then draws only the shared frame and the buttons.
 	 */
 	public void setWindowType(int type) {
 		iWindowType = type;
	}
 	public int    iWindowType;
	/**
	 * A modal prompt drawn at layer 3000, above the 1200 used by the daily-task screen.
	 * iWindowType 0..4 picks the title, body and price art. fScaleBox scales the box and title and
	 * is reset through resetBox on close.
	 */
	public void drawSecondWindow(){		

		GameDrawTools.DrawNewImage(326, GameTools.setOffX+640, 360,2, 0,3000,1f,1f,255);
		
		GameDrawTools.DrawNewImage(6, GameTools.setOffX+640, 360,2, 0,3000,fScaleBox,fScaleBox,255);
			
		switch(iWindowType)
		{
		case 0:		 
			GameDrawTools.DrawNewImage(7, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(8, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(666, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 20, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 1:
			GameDrawTools.DrawNewImage(667, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(669, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);	 
			GameDrawTools.DrawNewImage(674, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 20, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 2:
			GameDrawTools.DrawNewImage(694, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);	
			GameDrawTools.DrawNewImage(675, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(671, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 3:
			GameDrawTools.DrawNewImage(658, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);	
			GameDrawTools.DrawNewImage(695, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(673, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 4:
			GameDrawTools.DrawNewImage(821, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(823, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(822, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		}
		
		GameDrawTools.DrawNewImage(663, GameTools.setOffX+640, 530,2, 0,3000,0.8f,0.8f,255);
		
		GameDrawTools.DrawNewImage(615, GameTools.setOffX+880, 200,2, 0,3000,0.9f,0.9f,255);
			

		ctrl_secondWindow();
	}
	void ctrl_secondWindow() {
		if(DrawCanvas.gameStatus == 33)//第二界面
		{
			int[][] pointPos = { 
					{ 840, 160, 80, 80 },//取消（X）
					{ 540, 470, 200, 120 }//确定，前往
			};
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			if(Gdx.input.justTouched())
			{
				int point = getPoint(pointPos, x, y);
				m_index = point;
				isPress = true;
			}		
			if(!Gdx.input.isTouched() && isPress)
			{
				isPress = false;
				int point = getPoint(pointPos, x, y);
				m_index = point;

				switch(point)
				{
				case 0 ://点击取消（X）
					DrawCanvas.instance.waf.StartWav(23, false);
					// The weapon list is a scene2d actor drawn outside this window, so it has to
					// be shown again by hand when returning to the shop's weapon page.
					if(DrawCanvas.lastStatus == 12 && iShopPiece == 0)//返回商店武器页时重新显示武器列表
						shopWeaponPanel.setVisible(true);
					setST(DrawCanvas.lastStatus);
					resetBox();
					setWindowType(-1);
					break;
				case 1 ://点击确定，前往
					DrawCanvas.instance.waf.StartWav(23, false);
					// Each window type maps to a fixed billing code. Types outside 0..4 send
					// nothing.
					switch(iWindowType)
					{
					case 0:
						DoBilling.sendGameBilling(3);
						break;
					case 1:	
						DoBilling.sendGameBilling(6);
						break;	
					case 2:	
						DoBilling.sendGameBilling(17);
						break;
					case 3:	
						DoBilling.sendGameBilling(18);
						break;
					case 4:
						DoBilling.sendGameBilling(15);
						break;	
					}
					break;
					
					
				}
			}
		}
	}
	/**
	 * Builds a 100-row demo list inside a full-screen container only once, guarded by signPanel.
	 * The container is added to the stage before it is filled.
	 */
	public void drawTest()
	{
		if(signPanel != null) return;
		Table container = new Table();
		Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		MainLibGdxGame.me.screen.stage.addActor(container);
		container.setFillParent(true);
		
		final Table table = new Table();
		signPanel = new ScrollPane(table,skin);
		
		table.pad(10).defaults().expandX().space(40);
		for(int i = 0;i < 100;i++){
			table.row();
			Image cellBg = new Image(new Texture(Gdx.files.internal("images/30.png")));
			table.add(cellBg).expand(-400, 0);
			table.add(new Label(i+"uno",skin)).expand(-1000, 0);
			table.add(new Label(i+"tres long0 long1 ",skin));
		}
		container.add(signPanel).fill().expand().colspan(4);
		container.row().space(10).padBottom(0);
	}
	 
	boolean isPress;
	public int m_index;
}
