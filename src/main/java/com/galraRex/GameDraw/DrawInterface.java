/*
 * Abstract base for game screens that implement GameState. It draws menu character sprites from
 * one atlas and forwards state changes, touch hit-testing and screen clearing to DrawCanvas and
 * GameFunction. Subclasses switch screens through setST.
 */
package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameFunction;
import com.torvoTro.GameTools.MusicData;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GameState;

public abstract  class DrawInterface implements GameState{

	
	public final static byte MenuCharact2_设置 = 0;
	public final static byte MenuCharact2_关于 = 1;
	public final static byte MenuCharact2_地图 = 2;
	public final static byte MenuCharact2_成就 = 3;
	public final static byte MenuCharact2_帮助 = 4;
	public final static byte MenuCharact2_装备 = 5;
	
	void menuAni(){
		
	}
	public void drawMenubg_2(int xpos,int ypos){
		
	}
	public void drawMenuCharact(int xpos,int ypos,int index,boolean isSelect){
		// Rows 0–5 hold the unselected source rectangles and rows 6–11 the selected ones, in the
		// same order. For example, index 2 selected draws {450,92,225,88}. The index must be 0–5,
		// or the array lookup throws.
		int srcRects[][]=
			{	{0,0,180,120},{185,0,250,128},{450,0,225,92},{0,264,204,92},{700,0,112,80},{445,180,340,115}//选中前
			   ,{0,120,180,120},{185,128,250,128},{450,92,225,88},{204,264,204,92},{700,80,112,80},{445,295,340,115}//选中后
			   
			};
			if(!isSelect)GameDrawTools.add_Image(142,xpos,ypos,srcRects[index],0,0,2);
			else GameDrawTools.add_Image(142,xpos,ypos,srcRects[index+6],0,0,2);
	}
public void drawMenuCharact_2(int xpos,int ypos,int index,boolean isSelect){
	
}
	protected static void setST(byte b) {
		DrawCanvas.instance.setST(b);
	}

	protected void ctrl_Back() {

		// On a fresh touch, returns to the state saved in DrawCanvas.lastStatus and plays the
		// MUSIC_KAIJI sound.
		if (Gdx.input.justTouched()) {
			setST(DrawCanvas.lastStatus);
			DrawCanvas.playMusic(MusicData.MUSIC_KAIJI);
		}
	}



	protected int getPoint(int[][]p,int x,int y) {
		return GameFunction.getPoint(p , x, y);
	}


	protected void drawCleanScreen(int colour){
		GameFunction.drawCleanScreen(colour);
	}
	
	public void out(int x){}
	final static void out(String s) {
		System.out.println(s);
	}

}
