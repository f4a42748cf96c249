package com.torvoTro.GameTools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

public class GameFunction {

	/** Clears the screen to colour (ARGB; a zero alpha byte counts as opaque RGB); the queue is drawn over it. */
	public static void drawCleanScreen(int colour) {
		// Example: 0x00FF0000 clears to opaque red, while 0x80FF0000 gives red at alpha 128/255.
		float a = (colour >>> 24) == 0 ? 1f : (colour >>> 24) / 255f;
		Gdx.gl.glClearColor(((colour >> 16) & 0xff) / 255f, ((colour >> 8) & 0xff) / 255f, (colour & 0xff) / 255f, a);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	/** Index of the first rect {x, y, w, h} of p that holds the point (right and bottom edges excluded), else -1. */
	public static int getPoint(int[][] p, int x, int y) {
		for (int i = 0; i < p.length; i++) {
			// Half-open on both axes, so rects sharing an edge never both match. When rects
			// overlap, the lower index wins.
			if (x >= p[i][0] && x < p[i][0] + p[i][2] && y >= p[i][1] && y < p[i][1] + p[i][3])
				return i;
		}
		return -1;
	}
}
