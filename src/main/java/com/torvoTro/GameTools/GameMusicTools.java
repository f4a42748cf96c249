package com.torvoTro.GameTools;

import java.util.HashMap;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Background track n is music/bg<n>.ogg, sound effect n is music/s<n>.ogg; each is loaded on
 * first use and kept until Free.
 */
public class GameMusicTools {

	Context context;
	HashMap<Integer, Music> musics = new HashMap<Integer, Music>();
	HashMap<Integer, Sound> sounds = new HashMap<Integer, Sound>();
	int curMusic = -1;
	boolean curLoop;
	boolean musicOn = true;
	boolean soundOn = true;

	public GameMusicTools(Context c) {
		context = c;
	}

	Music getMusic(int id) {
		Music m = musics.get(id);
		if (m == null) {
			m = Gdx.audio.newMusic(Gdx.files.internal("music/bg" + id + ".ogg"));
			musics.put(id, m);
		}
		return m;
	}

	/** Stops the current track and starts track id (only remembered while music is disabled). */
	public void StartBackMusic(int id, boolean loop) {
		StopBackMusic();
		// Set after StopBackMusic, which resets curMusic to -1.
		curMusic = id;
		curLoop = loop;
		if (musicOn) {
			Music m = getMusic(id);
			m.setLooping(loop);
			m.play();
		}
	}

	public void PauseBackMusic() {
		// With no track, curMusic is -1 and nothing is found, so the call does nothing.
		Music m = musics.get(curMusic);
		if (m != null && m.isPlaying())
			m.pause();
	}

	public void ResumeBackMusic() {
		if (musicOn && curMusic >= 0)
			getMusic(curMusic).play();
	}

	public void StopBackMusic() {
		Music m = musics.get(curMusic);
		if (m != null)
			m.stop();
		curMusic = -1;
	}

	public void StartWav(int id, boolean loop) {
		if (!soundOn)
			return;
		Sound s = sounds.get(id);
		if (s == null) {
			s = Gdx.audio.newSound(Gdx.files.internal("music/s" + id + ".ogg"));
			sounds.put(id, s);
		}
		if (loop)
			s.loop();
		else
			s.play();
	}

	/** Restarts the last track from its start. */
	public void enableMusic() {
		musicOn = true;
		if (curMusic >= 0)
			StartBackMusic(curMusic, curLoop);
	}

	/** Stops the playing track; the track is remembered for enableMusic. */
	public void disableMusic() {
		musicOn = false;
		// curMusic is kept, unlike in StopBackMusic, so enableMusic can start the same track
		// again.
		Music m = musics.get(curMusic);
		if (m != null)
			m.stop();
	}

	public void enableSound() {
		soundOn = true;
	}

	/** Also stops effects that are playing (looped ones included). */
	public void disableSound() {
		soundOn = false;
		for (Sound s : sounds.values())
			s.stop();
	}

	public boolean isMusicEnabled() {
		return musicOn;
	}

	public boolean isSoundEnabled() {
		return soundOn;
	}

	/** Releases every loaded track and effect. */
	public void Free() {
		for (Music m : musics.values())
			m.dispose();
		for (Sound s : sounds.values())
			s.dispose();
		musics.clear();
		sounds.clear();
		// Any later start loads its file again.
		curMusic = -1;
	}
}
