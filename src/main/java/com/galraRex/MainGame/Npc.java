/*
 * A plain holder for an NPC's type, position and hit points, with no behaviour of its own.
 */
package com.galraRex.MainGame;

import com.torvoTro.GameTools.GameInterface;

public class Npc extends GameInterface{
	int iNpcX;
	int iNpcY;
	int iNpcType;
	int iNpcHp;
	public Npc(){}
	public Npc(int type,int x,int y,int hp){
		iNpcType = type;
		iNpcX = x;
		iNpcY = y;
		iNpcHp = hp;
	}
}
