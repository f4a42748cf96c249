/*
 * Loads every sound listed in MusicData into a static array when constructed. playmusic and
 * closemusic index that array with the MusicData ids.
 */
package com.torvoTro.GameTools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class MusicPlayer {
	
	public static Sound[] music;
	
	public MusicPlayer(){
		init();
	}
	public void init(){
		int count = MusicData.FILESNAME.length;
		music = new Sound[count];
		for(int i = 0; i < count;i ++){
			// The array stays null until a MusicPlayer has been constructed, so playing a sound
			// before that throws.
			music[i] = Gdx.audio.newSound(Gdx.files.internal("music/" + MusicData.FILESNAME[i] + ".ogg"));
		}
	}
	public static void playmusic(int id){
		music[id].play();
	}
	public static void closemusic(int id){

		music[id].stop();
	}
}
