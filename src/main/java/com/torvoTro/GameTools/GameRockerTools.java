/*
 * Drives an on-screen joystick and touch buttons. `ctrl` runs once per frame: it reads up to two
 * touch pointers and scales them into the game's fixed layout. Depending on where each pointer
 * lands, it fires, switches weapon, uses an item, or moves the knob and sets the role's facing
 * through `setGameRoleDir`. The knob position lives in static fields that `drawGameRocker`
 * renders, and `initGameRocker` must run first to set the base centre and radii. `bControl` and
 * `bChangeWeapon` carry state between frames.
 */
package com.torvoTro.GameTools;

import com.badlogic.gdx.Gdx;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.LibGdxInput;
import com.galraRex.jiangGame2.MainLibGdxGame;

public class GameRockerTools {
		
/**
 * Base circle centre and radius; only the radius limits how far the knob follows a finger.
 */
static int RockerCircleX;
static int RockerCircleY;
static int RockerCircleR;

/**
 * Pointer 0 position after zoom scaling, zeroed at the start of every ctrl call.
 */
static int posX;
static int posY;

/**
 * Pointer 1 position; it stays 0,0 while that pointer is up, which keeps the fire-circle test at
 * the end of ctrl false.
 */
static int posX1;
static int posY1;

static float SmallRockerCircleX;
static float SmallRockerCircleY;
static float SmallRockerCircleR;

static final int speedMax=8;

static final int startX=225;
static final int startY=590;

public static final int DAO=0;
public static final int DUANQIANG=1;
public static final int CHANGQIANG=2;

/**
 * Shared result buffer of getSpeed: each call overwrites it, so a caller holding the array sees
 * later values.
 */
public static int[] speedXY=new int[2];

/**
 * Set by ctrl when any pointer is down and the second pointer lies in the fire circle at 1165,605,
 * radius 100.
 */
public static boolean bAttackChose=false;

static LibGdxInput myInput;

/**
 * bControl is true while pointer 0 steers. bChangeWeapon latches the weapon and item buttons so
 * holding one acts once; it is cleared when pointer 0 lifts.
 */
static boolean bControl;
static boolean bChangeWeapon;

public GameRockerTools(){
myInput=new LibGdxInput();
}


/**
 * Puts the knob back on the base centre; base radius 120 sets the steering range used by
 * setGameRoleDir.
 */
public static void initGameRocker(){
	RockerCircleX=startX;
	RockerCircleY=startY;
	RockerCircleR=120;
	myInput = new LibGdxInput();
	SmallRockerCircleX=startX;
	SmallRockerCircleY=startY;
	SmallRockerCircleR=32;
}

public static void drawGameRocker(){
	// Base is drawn at the fixed start point and the knob at its current spot, both shifted
	// horizontally by GameTools.setOffX.
	GameDrawTools.DrawNewImage(381/*游戏中摇杆底盘*/, startX + GameTools.setOffX,startY/*游戏底盘摇杆坐标*/, 2,0, 600,1,1,255);
	GameDrawTools.DrawNewImage(382, (int)SmallRockerCircleX + GameTools.setOffX,(int)SmallRockerCircleY/*游戏摇杆坐标*/, 2,0, 600,1,1,255);

}	

/**
 * angle is in radians; each part is cut toward zero, so at pi/4 both come to 5, not 5.66, and the
 * result always lies in -8..8.
 */
public static int[] getSpeed(double angle){
	speedXY[1]=(int)(Math.sin(angle)*speedMax);
	speedXY[0]=(int)(Math.cos(angle)*speedMax);
	return speedXY;
}

/**
 * Angle in radians from point 1 to point 2, with y growing downward: acos gives 0..pi and the sign
 * flips when point 2 is higher, so the result lies in -pi..pi and suits getXY. For example, from
 * 0,0 to 0,-10 the code gets x=0, y=10, cos=0 and rad=pi/2, which the flip turns into -pi/2. Equal
 * points give 0/0, so the result is NaN.
 */
public static double getRad(float px1,float py1,float px2,float py2) {
	//得到两点X的距离

	float x=px2-px1;

	//得到两点Y的距离

	float y=py1-py2;

	//算出斜边长度

	float hypotenuse=(float) Math.sqrt(Math.pow(x, 2)+Math.pow(y, 2));

	//得到cos值

	float cosAngle=x/hypotenuse;

	//通过反余弦定理获取到其角度的弧度

	float rad=(float) Math.acos(cosAngle);

	//注意：当触屏的位置Y坐标<摇杆的Y坐标我们要取反值。

	if(py2<py1){

		rad=-rad;

		}

	return rad;

}
//根据初始点、角度，弧度和半径，得到终点的坐标
public static void getXY(float centerX,float centerY,float R,double rad){
	//圆心X+cos值*半径=触屏点X坐标，圆心Y+sin值*半径=触屏点Y坐标
	SmallRockerCircleX = (float)(R * Math.cos(rad)) + centerX;
	// sin is added straight to the y coordinate, so a negative angle from getRad places the knob
	// above the centre.
	SmallRockerCircleY = (float)(R * Math.sin(rad)) + centerY;
}

public static void ctrl(){
	// No input is handled while the role status is 8 or 19 or the game status is 17 or 18; the
	// knob and flags keep their last values.
	if((MainGame.me.role.curStatus==8)||(MainGame.me.role.curStatus==19)||(DrawCanvas.gameStatus==17)||(DrawCanvas.gameStatus==18)) return;
	
	posX=0;
	posY=0;
	posX1=0;
	posY1=0;
//这里是从左摇杆返回的，右摇杆不需要记录曾按下过某些键的状态
	if(Gdx.input.isTouched(0)){

		// Raw pixels are divided by the zoom factors to match the fixed circle centres below.
		posX = (int) (Gdx.input.getX(0) / MainLibGdxGame.zoomX);
		posY = (int) (Gdx.input.getY(0) / MainLibGdxGame.zoomY);
		// Tested in order: fire, weapon switch, item 0, item 1; pointer 0 steers only if none is
		// hit. Fire is not latched, so a bullet is added every frame it is held. Item 1 leaves
		// bControl as it was.
		if(bInCircle(posX,posY,1165,605,100)){addBullet(posX,posY,DUANQIANG);bControl=false;}
		else if(bInCircle(posX,posY,1034,495,55)&&!bChangeWeapon){ bChangeWeapon=true;MainGame.me.setWeaponIndex();bControl=false;
			}
	else if(bInCircle(posX,posY,1196,462,55)&&!bChangeWeapon){ bChangeWeapon=true;MainGame.me.useGameItems(0);bControl=false;
		}
	else if(bInCircle(posX,posY,1010,640,55) && !bChangeWeapon){ bChangeWeapon=true;MainGame.me.useGameItems(1); 
			}
			
		else  {	
			bControl=true;
			setGameRoleDir(posX,posY);
			}
		}
	else {
		// When pointer 0 is released after steering, the knob recentres and the status is stepped
		// back by setRoleToStop.
		if(bControl){SmallRockerCircleX = startX;SmallRockerCircleY = startY;
  		setRoleToStop();
		bControl=false;
		}
		if(bChangeWeapon) bChangeWeapon=false;
		}

	if( Gdx.input.isTouched(1)){
		posX1 = (int) (Gdx.input.getX(1) / MainLibGdxGame.zoomX);
		posY1 = (int) (Gdx.input.getY(1) / MainLibGdxGame.zoomY);
		// While pointer 0 steers, pointer 1 can only fire; otherwise pointer 1 takes over
		// steering.
		if(bControl) {
			if(bInCircle(posX1,posY1,1165,605,100)){addBullet(posX1,posY1,DUANQIANG);
			}}
		else {
			setGameRoleDir(posX1,posY1);
			}
		}
	else if(!bControl){SmallRockerCircleX = startX;SmallRockerCircleY = startY;
			   // With pointer 1 up and pointer 0 not steering, the knob recentres; only the
			   // 213..225 status range is stepped back, by 13.
			   if(MainGame.me.role.curStatus>=213 && MainGame.me.role.curStatus<=225)
				   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-13);

	}
	if((Gdx.input.isTouched(0)||Gdx.input.isTouched(1))&&bInCircle(posX1,posY1,1165,605,100)) bAttackChose=true;
	else 	bAttackChose=false;
}

static void setGameRoleDir(int x,int y){
	// Beyond the base radius the knob does not follow. Inside the rectangle x 0..500, y 360..720
	// only the facing is updated, with true meaning left of centre. Elsewhere the knob recentres
	// and the status steps back as in setRoleToStop.
	if(Math.sqrt(Math.pow(RockerCircleX-x, 2)+Math.pow(RockerCircleY-y, 2))>=RockerCircleR){
		if(IsInRect(x,y,0,360,500,360))
		{MainGame.me.role.setRoleTransDir(x<RockerCircleX);
		MainGame.me.role.setRoleDirByWheel();	
		}
		else {
			SmallRockerCircleX = startX;SmallRockerCircleY = startY;
			if(MainGame.me.role.curStatus>=213 && MainGame.me.role.curStatus<=225)
  				 MainGame.me.role.setStatus(MainGame.me.role.curStatus-13);
		      else if(MainGame.me.role.curStatus>=226 && MainGame.me.role.curStatus<=238)
				   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-26);
				     else if(MainGame.me.role.curStatus>=239 && MainGame.me.role.curStatus<=251)
								   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-39);
		}
	}
	else{
		// Inside the radius the knob tracks the finger exactly.
		SmallRockerCircleX=x;
		SmallRockerCircleY=y;
		MainGame.me.role.setRoleTransDir(SmallRockerCircleX<RockerCircleX);
		MainGame.me.role.setRoleDirByWheel();
		}
	
}

/**
 * Maps each of the status ranges 213..225, 226..238 and 239..251 onto 200..212; for example, 230
 * becomes 204. Other statuses are left alone.
 */
static void setRoleToStop(){
	if(MainGame.me.role.curStatus>=213 && MainGame.me.role.curStatus<=225)
		   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-13);
	else if(MainGame.me.role.curStatus>=226 && MainGame.me.role.curStatus<=238)
			   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-26);
	else if(MainGame.me.role.curStatus>=239 && MainGame.me.role.curStatus<=251)
			   	 MainGame.me.role.setStatus(MainGame.me.role.curStatus-39);
}
	
static void getFinger(int x,int y){
}



/**
 * The position is ignored; only type reaches MainGame.me.addBullet.
 */
public static void addBullet(float x,float y,int type){
	MainGame.me.addBullet(type);	
	}


/**
 * Strict bounds: a point on any edge counts as outside.
 */
public static boolean IsInRect(int x,int y,int sx,int sy,int w,int h){
	if(x>sx && x<sx+w && y>sy && y<sy+h) return true;
	return false;
}
/**
 * Same strict test, but x and y arrive as raw pixels and are first divided by the zoom factors.
 */
public  static boolean IsInRectNotMatch(int x, int y, int sx1, int sy1, int w1,
		int h1) {
		x = (int) (x / MainLibGdxGame.zoomX);
		y = (int) (y / MainLibGdxGame.zoomY);
		
		return  x > sx1 && x < sx1 + w1 && y > sy1 && y < sy1 + h1;

	}
/**
 * The boundary is inclusive: a point exactly r away counts as inside.
 */
static boolean bInCircle(int x,int y,int cirX,int cirY,int r){
	if((x-cirX)*(x-cirX)+(y-cirY)*(y-cirY)<=r*r) return true;
	return false;
}	
}
