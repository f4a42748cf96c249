/*
 * A scene2d actor that draws through a DrawCanvas built from MainActivity.instance, so that
 * activity must exist first; it hit-tests against its own size and turns down all touch input.
 */
package com.galraRex.jiangGame2;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galraRex.MainGame.DrawCanvas;

public class LibGdxActor extends Actor {
	Sprite sprite;
	public LibGdxActor(String spriteName) {

	}
	DrawCanvas myCanvas=new DrawCanvas(MainActivity.instance);
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		myCanvas.DrawGame(batch);
	}
	public Actor hit(float x, float y) {
		// Returns this only for points strictly inside the actor, so a point on the edge, such as
		// x=0, misses.
		return x>0 && y>0 && getHeight()>y && getWidth()>x?this:null;
	}
	public boolean touchDown(float x, float y,int pointer) {
		return false;
	}
	public void touchDragged(float x, float y,int pointer) {
	}
	public void touchUp(float x, float y,int pointer) {
	}
}
