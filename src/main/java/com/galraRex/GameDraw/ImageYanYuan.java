/*
 * A scene2d Actor that wraps a Sprite built from the given texture at a fixed position.
 * setRotation rotates the sprite, and draw renders it. The draw ignores parentAlpha and the
 * actor's own position, so only the sprite's settings apply.
 */
package com.galraRex.GameDraw;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ImageYanYuan extends Actor {
	private float timer = 0;
	public Sprite mSprite;
	private Texture mTexture;
	private TextureRegion mTextureRegion;

	public ImageYanYuan(Texture texture ,float x, float y) {
		mTexture = texture;
		mSprite = new Sprite(mTexture);
		mSprite.setPosition(x, y);
	}

	@Override
	public void setRotation(float rotate) {
		// 旋转角度
		mSprite.setRotation(rotate);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		mSprite.draw(batch);
	}

}
