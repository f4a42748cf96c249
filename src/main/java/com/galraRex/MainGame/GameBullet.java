package com.galraRex.MainGame;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameInterface;

import java.util.Vector;

/**
 * Bullet that draws itself from a looping four-frame animation and advances 5 units per tick along
 * its direction.
 */
public class GameBullet extends GameInterface{
	public static final byte FIRE_SHOT1=0;  //技能子弹1
	public static final byte FIRE_SHOT2=1;  //技能子弹2
	public static final byte FIRE_SHOT3=2;  //技能子弹3
	public static final byte FIRE_SHOT4=3;  //技能子弹4
	public static final byte FIRE_SHOT5=4;  //投矛
	public static final byte FIRE_SHOT6=5;  //石头

	int iShotType;
	int iShotX;
	int iShotY;
	int iShotDir;
	int AniFrame[] = {72,73,74,75};
	
	public GameBullet(){}
	public GameBullet(int type,int x,int y,int dir){
		iShotType = type;
		iShotX = x;
		iShotY = y;
		iShotDir = dir;
	}
	/**
	 * Draws each type-0 entry of the vector at its own position and direction.
	 */
	public void drawShot(Vector<int[]> vec)
	{
		for(int i = vec.size() - 1;i >= 0;i--)
		{
			int nArray[] = vec.elementAt(i);
			switch(nArray[2]){
				case 0:
					// Frame changes every 5 ticks of gameTime and cycles through the four AniFrame
					// entries; mirrored unless the entry's direction [11] is 1.
					GameDrawTools.renderAnimPic2(237,AniFrame[(DrawCanvas.gameTime/5)%4], nArray[0], nArray[1], data,nArray[11] != 1,30);
					break;
			}
		}
	}
	/**
	 * Moves each type-0 entry of the vector by 5 along its own direction.
	 */
	public void moveShot(Vector<int[]> vec)
	{
		for(int i = vec.size() - 1;i >= 0;i--)
		{
			int nArray[] = vec.elementAt(i);
			switch(nArray[2]){
				case 0:
					if(nArray[11] == 1)
					{
						nArray[0] += 5;
					}else
					{
						nArray[0] -= 5;
					}
					break;
			}
		}
	}
	/**
	 * Packs one shot into a 12-slot array; index 2 is the type that drawShot and moveShot switch
	 * on, index 10 starts at 0.
	 */
	public void addToVector(int x,int y,int iType,boolean isDir_right,int sX,int sY,int HitAreaX,int HitAreaY,int HitArea_anchor,Vector<int[]> vec,int damage,int Dir)
	{
		int nArray[] = new int[12];
		nArray[0] = x;
		nArray[1] = y;
		nArray[2] = iType;
		// A right-facing shot is stored as -1 and a left-facing one as 1.
		nArray[3] = isDir_right ? -1 : 1;
		nArray[4] = sX;
		nArray[5] = sY;
		nArray[6] = HitAreaX;
		nArray[7] = HitAreaY;
		nArray[8] = HitArea_anchor;
		nArray[9] = damage;
		nArray[10] = 0;
		nArray[11] = Dir;
		vec.addElement(nArray);
	}
	public void drawShot()
	{
		switch(iShotType){
			case 0:
				GameDrawTools.renderAnimPic2(237,AniFrame[(DrawCanvas.gameTime/5)%4], iShotX, iShotY, data,iShotDir != 1,30);
				break;
		}
	}
	/**
	 * Moves 5 along iShotDir: right when it is 1, left otherwise.
	 */
	public void moveShot(){
		iShotX += iShotDir == 1 ? 5 : -5;
	}
}
