/*
 * Runs the libGDX game. create records the real screen size, makes the shared SpriteBatch and a
 * 1280x720 LibGdxScreen, and init builds the DrawCanvas and its sound tools and works out zoom
 * factors against 1280x720. render hands each frame to the screen and then pads it. pause and
 * resume stop and restart background music. The statics me, batch and shapeRenderer are how other
 * classes reach these objects.
 */
package com.galraRex.jiangGame2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.torvoTro.GameTools.GameMusicTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GameRole;

public class MainLibGdxGame extends Game{
	public DrawCanvas myCanvas;
	/**
	 * These start at 800x480, but create replaces them with the device size.
	 */
	public static float VMWidth=800;
	public static float VMHeight=480;
	public static float zoomX=1.0f,zoomY=1.0f;
	public static MainLibGdxGame me;
	public static GameRole role;
	public static SpriteBatch batch;
	public static ShapeRenderer shapeRenderer;
	public LibGdxScreen screen;
	GameMusicTools waf;
	private OrthographicCamera camera;
    private Rectangle glViewport;
	@Override
	public void create() {
		me=this;
		VMWidth=Gdx.graphics.getWidth();
		VMHeight=Gdx.graphics.getHeight();
		batch = new SpriteBatch();
		screen=new LibGdxScreen(1280,720);
		setScreen(screen);
		init();
	}
	@Override
	public void resize(int width, int height) {
		
	}
	void init(){
		myCanvas=new DrawCanvas(MainActivity.instance);
		waf=new GameMusicTools(MainActivity.instance);
		myCanvas.waf=waf;
		shapeRenderer = new ShapeRenderer();
		// Scale from the 1280x720 layout; for example, an 800x480 screen gives zoomX 0.625 and
		// zoomY about 0.667.
		zoomX=VMWidth/1280.0f;
		zoomY=VMHeight/720.0f;
	}
	@Override
	public void dispose() {
		myCanvas.waf.Free();
		batch.dispose();
		screen.dispose();
	}

	@Override
	public void pause() {
		myCanvas.waf.PauseBackMusic();
		// If the app pauses while the status is 15, the status becomes 16.
		if(DrawCanvas.gameStatus==15)DrawCanvas.instance.setST((byte) 16);
	}

	@Override
	public void resume() {
		if(myCanvas.waf.isMusicEnabled())
			myCanvas.waf.ResumeBackMusic();
	}
	
    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }
    void drawCleanScreen(){
	    Gdx.gl.glClearColor( 0,0,0,0 );
	    Gdx.gl.glClear(  GL10.GL_COLOR_BUFFER_BIT);
    }
	@Override
	public void render() {
		long st=System.currentTimeMillis();
		screen.render(0);
		st=System.currentTimeMillis()-st;
		// keep each frame at least 25 ms long
		if(st<=25)try{
			Thread.sleep(25-st);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
	
	public static void drawLine(){
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.identity();
		// Translates, then turns 90 degrees about the z axis, before the rectangle is drawn.
		shapeRenderer.translate(20,12,2);
		shapeRenderer.rotate(0,0,1,90);
		shapeRenderer.rect(400, 240, 800, 480);
		shapeRenderer.end();
	}

}
