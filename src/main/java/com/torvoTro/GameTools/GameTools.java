/*
 * Queues draw commands in parallel static arrays and renders them with libGDX. Each slot index
 * holds one command's type, position, clip, transform, colour and layer; drawObj lists the slots
 * to draw and max_obj counts them. drawAll sorts that list by drawLevel, calls drawMe for each
 * slot, then empties the queue, so commands must be queued again every frame. Images come from a
 * lazily filled texture cache. Circles, lines and rectangles go through the shared ShapeRenderer
 * with the SpriteBatch ended around it, and their y is flipped against SCREEN_HEIGHT while image y
 * passes through unchanged.
 */
package com.torvoTro.GameTools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.galraRex.jiangGame2.MainLibGdxGame;

public class GameTools {


	/**
	 * One cached texture per entry of IMG_Images.FILESNAME, filled on first use by getImage.
	 */
	public static Texture[] imagesTexture = new Texture[IMG_Images.FILESNAME.length] ;
	
	
	/**
	 * Anchor codes; only TOP_LEFT changes anything, and only for rectangles.
	 */
	public static final int TOP_LEFT = 0;
	public static final int BOTTOM_LEFT = 1;
	public static final int HCENTER_VCENTER = 2;
	public static final int HCENTER_BOTTOM = 3;
	public static final int HCENTER_TOP = 4;
	public static final int TOP_RIGHT = 5;
	public static final int BOTTOM_RIGHT = 6;
	public static final int VCENTER_LEFT = 7;
	public static final int VCENTER_RIGHT = 8;
	
	/**
	 * Transform codes read by the switches in drawClipImage and drawClipImage2; the two map
	 * TRANS_XR and TRANS_HV_R90 to different rotations.
	 */
	public static final int TRANS_NONE=0;
	public static final byte TRANS_H=1;
	public static final byte TRANS_V=2;
	public static final byte TRANS_HV=3;
	public static final int TRANS_R90 = 4;
	public static final int TRANS_XR = 5;
	public static final int TRANS_YR = 6;
	public static final int TRANS_HV_R90 =7;
	
	
	/**
	 * Capacity of every per-command array; initTools replaces it and reallocates them all.
	 */
	public static int MAX = 400;
	
	/**
	 * Both counters are reset to 0 by drawAll.
	 */
	public static int curIndex=0;//找出队列被使用的最大索引
	public static short max_obj=0;	//画在自己队列中的最大索引
	
	public static int[] drawObj=new int[MAX];	//索引号
	
	
	public static int[] clipX=new int[MAX];		//MAX 应该动态设置
	public static int[] clipY=new int[MAX];
	public static int[] clipW=new int[MAX];
	public static int[] clipH=new int[MAX];
	
	public static int[] x=new int[MAX];
	public static int[] y=new int[MAX];
	public static int[] w=new int[MAX];
	public static int[] h=new int[MAX];
	public static int[] rw=new int[MAX];
	public static int[] rh=new int[MAX];
	
	/**
	 * Read only by sort; equal layers keep their queue order.
	 */
	public static int[] drawLevel=new int[MAX];	//绘画层，越大越在上层
	
	public static int[] imgIndex=new int[MAX];
	public static int[] anchor=new int[MAX];
	public static int[] trans=new int[MAX];		
	public static boolean[] isFill=new boolean[MAX];
	/**
	 * Packed ARGB with alpha in the top byte; -1 means no tint for images.
	 */
	public static int[] color=new int[MAX];
	
	public static String[] str=new String[MAX];
	
	public static int[] type=new int[MAX];	//绘画类型
	
	public static float[] rota=new float[MAX];
	public static float[] scaleX=new float[MAX];
	public static float[] scaleY=new float[MAX];

	public static int[] alpha=new int[MAX];


	public final static byte 	TYPE_ROUND_RECT = 0;

	public static final byte TYPE_RECT = 1;

	public static final byte TYPE_CIRCLE = 2;

	public static final byte TYPE_LINE = 3;

	public static final byte TYPE_STRING = 4;

	public static final byte TYPE_IMG = 5;

	public static final byte TYPE_ZOOMIMG = 6;
	
	public static final byte TYPE_CLIPSTRING = 7;
	
	public static final byte TYPE_CLIP_IMG = 8;

	public static final byte TYPE_ALPHA_IMG = 9;
    
	public final static int TextSize = 25;
    
	
	/**
	 * Layout size; shape y coordinates are flipped against SCREEN_HEIGHT.
	 */
	static int SCREEN_WIDTH=800;
	static int SCREEN_HEIGHT=480;
	
	/**
	 * Scroll offset subtracted from every queued x and y in drawMe.
	 */
	public static int setOffX;
	public static int setOffY;
	
	/**
	 * Allocates fresh arrays of size max, discarding any queued data, plus an empty texture cache
	 * of name.length. getImage still reads file names from IMG_Images.FILESNAME with the same
	 * index, and max_obj and curIndex keep their values.
	 */
	public static void initTools(int screen_w,int screen_h,int max,String[] name){
		SCREEN_WIDTH=screen_w;
		SCREEN_HEIGHT=screen_h;
		MAX=max;
		
		drawObj=new int[MAX];	//索引号
		clipX=new int[MAX];
		clipY=new int[MAX];
		clipW=new int[MAX];
		clipH=new int[MAX];
		
		x=new int[MAX];
		y=new int[MAX];
		w=new int[MAX];
		h=new int[MAX];
		rw=new int[MAX];
		rh=new int[MAX];
		
		drawLevel=new int[MAX];	//绘画层，越大越在上层
		
		imgIndex=new int[MAX];
		anchor=new int[MAX];
		trans=new int[MAX];		
		isFill=new boolean[MAX];
		color=new int[MAX];
		rota=new float[MAX];
		str=new String[MAX];
		type=new int[MAX];	//绘画类型
		
		scaleX=new float[MAX];
		scaleY=new float[MAX];

		alpha=new int[MAX];


		imagesTexture = new Texture[name.length] ;

	}
	
	/**
	 * 加载图片文件
	 * 
	 * @param file
	 * @return
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * 加载图片文件
	 * 
	 * @param imgIndex
	 * @return
	 */
	public static Texture getImage(int imgIndex) {
		// Loads only on the first request; the filter is set on every call, cached or not.
		if (imagesTexture[imgIndex]==null) {
			System.out.println("getImage:" + imgIndex);
			imagesTexture[imgIndex] = loadTexture("images/" + IMG_Images.FILESNAME[imgIndex]);
		}

		imagesTexture[imgIndex].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return imagesTexture[imgIndex];

	}

	public static void drawClipImage(int imgIndex,int x,int y,int clipX,int clipY,int clipW,int clipH,int anchor,int trans,float rote,float scaleX,float scaleY,int color,int alpha,SpriteBatch batch){
		
		Sprite sprite=new Sprite(GameTools.getImage(imgIndex),clipX,clipY,clipW,clipH);
		if(rote!=0){
			sprite.setRotation(rote);
		}
		if(scaleX!=1 || scaleY!=1){
			sprite.setScale(scaleX, scaleY);
		}
		
		// A transform code replaces, rather than combines with, the rote and scale set above; for
		// example, TRANS_H with scaleX 2 ends at scale -1,1.
		switch(trans){
		case TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case TRANS_V:
			sprite.setScale(1, -1);
			break;
		case TRANS_HV:
			sprite.setRotation(180);
			break;
		case TRANS_R90:
			sprite.setRotation(90);
			break;
		case TRANS_HV_R90:
			sprite.setRotation(90);
			break;
		case TRANS_XR:  
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		}
		
		// x and y are used unchanged as the sprite's lower-left corner; anchor is not read.
		sprite.setPosition(x,y);
		// Unpacks ARGB: 0x80FF0000 gives r=1, g=0, b=0 and a=128/255, about 0.5.
		if (color!=-1) { 
            float rata = 255f; 
            float r = ((color >> 16)&0xff)/rata;    
            float g = ((color >> 8)&0xff)/rata; 
            float b = ((color >> 0)&0xff)/rata;
            float a = ((color >> 24)&0xff)/rata; 
            sprite.setColor(r, g, b, a);
		}
		// An alpha other than 255 replaces any tint with white at alpha/255; for example, 128
		// gives about 0.502.
		if(alpha!=0xff){
			sprite.setColor(1f,1f,1f,alpha/255f);
		}
		sprite.draw(batch);
		
	}
	/**
	 * Draws in a unit space whose width spans VMWidth, so size and position are divided by the
	 * screen size rather than given in pixels. It takes no alpha.
	 */
	public static void drawClipImage2(int imgIndex,int x,int y,int clipX,int clipY,int clipW,int clipH,int anchor,int trans,float rote,float scaleX,float scaleY,int color,SpriteBatch batch){
		Texture tex = GameTools.getImage(imgIndex);


		TextureRegion tx = new TextureRegion(tex,clipX,clipY,clipW,clipH);
		Sprite sprite=new Sprite(tx);
		
		float w1 = MainLibGdxGame.VMWidth;
		float h1= MainLibGdxGame.VMHeight;

		
		if(rote!=0){
			sprite.setRotation(rote);
		}
		if(scaleX!=1 || scaleY!=1){
			sprite.setScale(scaleX, scaleY);
		}
		switch(trans){
		case TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case TRANS_V:
			sprite.setScale(1, -1);
			break;
		case TRANS_HV:
			sprite.setRotation(180);
			break;
		case TRANS_R90:
			sprite.setRotation(90);
			break;
		case TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		case TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case TRANS_HV_R90:
			sprite.setRotation(270);
			break;
		}

		
		if (color!=-1) { 
            float rata = 255f; 
            float r = ((color >> 16)&0xff)/rata;    
            float g = ((color >> 8)&0xff)/rata; 
            float b = ((color >> 0)&0xff)/rata;
            float a = ((color >> 24)&0xff)/rata; 
            sprite.setColor(r, g, b, a);
		}
		
		// Width is clipW/1280 and height clipH*VMHeight/(720*VMWidth). A 1280x720 clip on a
		// 1280x720 screen is therefore 1 by 0.5625, keeping its aspect ratio in width units.
		sprite.setSize(clipW/1280f, clipH*h1/ (720f*w1));

		//以精灵中心为基点旋转或缩放
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		// x maps to x/VMWidth - 0.5 and y to (y - VMHeight/2)/VMWidth. With a 1280x720 screen,
		// point 640,360 becomes 0,0 and 1280,720 becomes 0.5,0.28125.
		sprite.setPosition((x*2-w1)/(2*w1), (y*2-h1)*h1/(2*w1*h1));
		sprite.draw(batch);
		
	}
	/**
	 * Ignores its arguments and always returns true.
	 */
	public static boolean isDraw(int cx,int cy,int cw,int ch,int canchor){
		
		return true;
	}
	public static void drawMe(int index,SpriteBatch batch){
		// Queued positions are in scrolled world space; subtracting the offset gives screen space.
		int endx=x[index]-setOffX;
		int endy=y[index]-setOffY;
		

		switch(type[index]){
		case GameTools.TYPE_ALPHA_IMG:
			break;
		case GameTools.TYPE_CIRCLE:
			// For circles, w holds the radius, y is flipped and no zoom is applied.
			drawCircle(endx,SCREEN_HEIGHT-endy,w[index],isFill[index],color[index],batch);
			break;
		case GameTools.TYPE_CLIPSTRING:
			break;
		case GameTools.TYPE_CLIP_IMG:
			break;
		case GameTools.TYPE_IMG:
			drawClipImage(imgIndex[index],endx ,endy ,clipX[index],clipY[index],clipW[index],clipH[index],anchor[index],trans[index],rota[index],scaleX[index],scaleY[index],color[index],alpha[index],batch);
			break;
		case GameTools.TYPE_LINE:
			// w and h hold the second end point here, offset like the first. The batch pauses
			// while the shape renderer draws, as for circles and rects.
			batch.end();
			drawLine(endx,SCREEN_HEIGHT-endy,w[index]-setOffX,SCREEN_HEIGHT-(h[index]-setOffY),color[index]);
			batch.begin();
			break;
		case GameTools.TYPE_RECT:
			// The rect position is scaled by the zoom factors here, and its size inside drawRect.
			drawRect((int)(endx*(MainLibGdxGame.zoomX)),(int)((SCREEN_HEIGHT-endy)*(MainLibGdxGame.zoomY)),w[index],h[index],isFill[index],color[index],anchor[index],batch);
			break;
		case GameTools.TYPE_ROUND_RECT:
			break;
		case GameTools.TYPE_STRING:
			break;
		case GameTools.TYPE_ZOOMIMG:
			break;
		}
	}
	
	/**
	 * Must be entered with the batch begun. It ends the batch for the shape renderer and begins it
	 * again, which flushes pending sprites so earlier images stay underneath.
	 */
	public static void drawCircle(int x1,int y1,int radius,boolean isFill,int color,SpriteBatch batch){
		batch.end();
		
      float rata = 255f; 
      float r = ((color >> 16)&0xff)/rata;    
      float g = ((color >> 8)&0xff)/rata; 
      float b = ((color >> 0)&0xff)/rata;
      float a = ((color >> 24)&0xff)/rata; 
		// A filled circle or, without isFill, its outline.
		if(isFill){
			MainLibGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		    MainLibGdxGame.shapeRenderer.setColor(r, g, b, a);
		    MainLibGdxGame.shapeRenderer.circle(x1, y1, radius);
		}
		else{
			MainLibGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		    MainLibGdxGame.shapeRenderer.setColor(r, g, b, a);
		    MainLibGdxGame.shapeRenderer.circle(x1,y1,radius);
		}
	
		MainLibGdxGame.shapeRenderer.end();
		
		batch.begin();
	}
	
	/**
	 * Draws at full opacity, ignoring the colour's alpha byte. It leaves the batch alone, so it
	 * must run with the batch ended, as drawMe arranges.
	 */
	public static void drawLine(int x1,int y1,int x2,int y2,int color){
	
         MainLibGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
         float rata = 255f; 
         float r = ((color >> 16)&0xff)/rata;    
         float g = ((color >> 8)&0xff)/rata; 
         float b = ((color >> 0)&0xff)/rata;

         MainLibGdxGame.shapeRenderer.setColor(r, g, b, 1);
         MainLibGdxGame.shapeRenderer.line(x1,y1 , x2,y2);
         MainLibGdxGame.shapeRenderer.end();
	}
	
	public static void drawRect(int x1,int y1,int w,int h,boolean isFill,int color,int anchor,SpriteBatch batch){
		batch.end();
		int pixelW = (int)(w *MainLibGdxGame.zoomX);
    	 int pixelH = (int)(h *MainLibGdxGame.zoomY);
    	 // ShapeRenderer rects grow upward from y1, so a TOP_LEFT rect is moved down by its height
    	 // to hang below y1; other anchors treat y1 as the bottom edge.
    	 if(anchor==GameTools.TOP_LEFT)
    		y1 -= pixelH;
	    float rata = 255f; 
	    float r = ((color >> 16)&0xff)/rata;    
	     float g = ((color >> 8)&0xff)/rata; 
	     float b = ((color >> 0)&0xff)/rata;
	     float a = ((color >> 24)&0xff)/rata; 

		if(isFill){
			MainLibGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			MainLibGdxGame.shapeRenderer.setColor(r, g, b, a);
			MainLibGdxGame.shapeRenderer.rect(x1,y1,pixelW,pixelH);
			   //rect的第一个参数和第二个参数(即x/y)中x/y坐标是依据矩形的左下角
		    //(工作区域所在的左下角是0/0，根据Y越大越靠上，x越大越靠右的规则来确定绝对/相对坐标)
		    //此外，两个参数值代表的是矩形左下角相对0/0的距离
		}
		else{
			MainLibGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			MainLibGdxGame.shapeRenderer.setColor(r, g, b, a);
			MainLibGdxGame.shapeRenderer.rect(x1, y1, pixelW, pixelH);
			}
		
		MainLibGdxGame.shapeRenderer.end();
		batch.begin();
	}
	
	public static void drawParticle(SpriteBatch batch){
	    // Loads a fresh effect from file on every call and draws one frame of it at 400,240 with
	    // the begun batch; the batch is flushed before the effect's textures are freed.
	    ParticleEffect pe = new ParticleEffect();
	    pe.load(Gdx.files.internal("dataPartical/baozha.p"), Gdx.files.internal("imageAll/imagePartical"));
	    
	    pe.setPosition(400, 240);
	   
	    float deltaTime = Gdx.graphics.getDeltaTime();
	    pe.draw(batch, deltaTime);
		batch.end();
	    pe.dispose();
	    batch.begin();
	    
	}
	/**
	 * Tests one bit: val 5 (binary 101) gives true for bit 2 and false for bit 1.
	 */
	public static boolean getProperties(short val,byte bit){
		return ((val>>bit)&1)==1;
	}
	/**
	 * Only the counts are reset; the per-slot arrays keep their old values until overwritten.
	 */
	public static void drawAll(SpriteBatch batch){
		sort();
		
		for(int i=0;i<max_obj;i++)
			drawMe(drawObj[i],batch);
		max_obj=0;
		curIndex=0;
	}
	/**
	 * Insertion sort of drawObj[0..max_obj) by the drawLevel of each slot it names. Shifting uses
	 * strict <, so equal layers keep their queue order. For example, levels 3,1,2 become 1,2,3:
	 * the 1 moves before the 3, then the 2 slides in between.
	 */
	private static void sort(){
		for (int i = 1; i < max_obj; i++) {
			if (drawLevel[drawObj[i]] < drawLevel[drawObj[i - 1]]) {
				int temp = drawObj[i];
				int j = i - 1;
				// The do-while shifts at least once, which holds because the outer check already
				// found drawObj[i-1] on a higher layer.
				do {
					drawObj[j + 1] = drawObj[j];
				} while (--j >= 0 && drawLevel[temp] < drawLevel[drawObj[j]]);
				drawObj[j + 1] = temp;
			}
		}
	}
}
