package com.galraRex.jiangGame2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galraRex.MainGame.DrawCanvas;
import com.torvoTro.GameTools.GameMusicTools;

/** The game's one screen: a width x height stage (aspect kept) that takes the input and draws the game through a LibGdxActor. */
public class LibGdxScreen implements Screen {
	public Stage stage;
	LibGdxActor actor;

	public LibGdxScreen(int width, int height) {
		// The true argument keeps the aspect ratio. The stage is the input processor from
		// construction on, before show is first called.
		stage = new Stage(width, height, true);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		// The actor makes its own DrawCanvas, which becomes DrawCanvas.instance, so it is made on
		// the first frame, after MainLibGdxGame.init, and takes over that canvas's music. It is
		// the bottom child, so the game is drawn first and the menu actors over it.
		if (actor == null) {
			GameMusicTools waf = DrawCanvas.instance.waf;
			actor = new LibGdxActor("game");
			actor.myCanvas.waf = waf;
			stage.getRoot().addActorAt(0, actor);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// MainLibGdxGame passes 0, so scene2d actions and particles run on the real frame time.
		stage.act(delta > 0 ? delta : Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Re-applies the stage's own size rather than the new window size, so game coordinates
		// stay fixed at every window size.
		stage.setViewport(stage.getWidth(), stage.getHeight(), true);
	}

	@Override
	public void show() {
		// Set again on every show, because the input processor is global to Gdx.input.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
