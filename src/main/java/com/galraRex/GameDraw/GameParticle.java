package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A particle effect as a stage actor: drawn (and so advanced) at the actor's position while visible. */
public class GameParticle extends Actor {
	ParticleEffect effect;

	public GameParticle(ParticleEffect effect) {
		this.effect = effect;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		effect.setPosition(getX(), getY());
		// Drawing with the frame's delta also advances the effect, so an actor that is not drawn
		// freezes its particles where they are.
		effect.draw(batch, Gdx.graphics.getDeltaTime());
	}

	public void start() {
		effect.start();
	}

	/** Clears what is left of a finished run (particles, timers) so the next start() begins a clean one. */
	public void reset() {
		effect.reset();
	}
}
