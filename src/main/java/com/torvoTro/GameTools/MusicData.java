/*
 * Sound ids 0–5 index FILESNAME. MusicPlayer loads each name as "music/<name>.ogg", so each id
 * must keep the same position as its name.
 */
package com.torvoTro.GameTools;

public final class MusicData {
	public final static byte MUSIC_CLICK 					= 0;
	public final static byte MUSIC_COIN 					= 1;
	public final static byte MUSIC_HIGHJUMP 				= 2;
	public final static byte MUSIC_HIT					= 3;
	public final static byte MUSIC_JUMP 					= 4;
	public final static byte MUSIC_KAIJI					= 5;
	
	public final static String[]FILESNAME = {
		"click", "coin", "highjump",
		"hit", "jump", "kaiji"
	};

}
