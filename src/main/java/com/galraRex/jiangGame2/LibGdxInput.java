package com.galraRex.jiangGame2;

/** Made by GameRockerTools; touches are read from Gdx.input and the stage, so it holds nothing. */
public class LibGdxInput {
	/**
	 * Nothing to initialise: the stage, as input processor, receives the touches.
	 */
	public LibGdxInput() {
	}
}
