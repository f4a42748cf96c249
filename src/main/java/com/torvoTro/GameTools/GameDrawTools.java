package com.torvoTro.GameTools;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Queues drawing for GameTools.drawAll. Callers give 1280x720 y-down coordinates and an anchor
 * (GameTools.TOP_LEFT ... VCENTER_RIGHT); an image is queued with the lower-left corner of its
 * unscaled clip in libGDX's y-up axis, placed so that the scaled clip (scaled about its centre
 * by drawClipImage) has its anchor point at (x, y). Rects are queued y-down with their top-left
 * corner, as GameTools.drawRect expects. A full queue (GameTools.MAX) drops the new entry.
 */
public class GameDrawTools {

	/**
	 * DrawMoveBg's scroll offset for each image index, kept between calls. It has one slot per
	 * entry of the image table.
	 */
	static int[] bgOff = new int[IMG_Images.FILESNAME.length];
	/**
	 * Cache for add_ImageTexture, keyed by asset path, so each file becomes one Texture.
	 */
	static HashMap<String, Texture> textures = new HashMap<String, Texture>();

	/** Takes the next queue slot, or -1 when the queue is full. */
	static int newSlot(int type, int layer) {
		// A full queue returns -1, and callers then drop the draw. Queued entries are never
		// overwritten.
		if (GameTools.max_obj >= GameTools.MAX)
			return -1;
		int i = GameTools.max_obj;
		// The slot index equals the insertion order. curIndex is left equal to the new count.
		GameTools.drawObj[GameTools.max_obj++] = i;
		GameTools.curIndex = GameTools.max_obj;
		GameTools.type[i] = type;
		GameTools.drawLevel[i] = layer;
		return i;
	}

	/** Left edge of a box w wide whose anchor point is at x. */
	static float anchorLeft(float x, float w, int anchor) {
		switch (anchor) {
		case GameTools.HCENTER_VCENTER:
		case GameTools.HCENTER_BOTTOM:
		case GameTools.HCENTER_TOP:
			return x - w / 2;
		case GameTools.TOP_RIGHT:
		case GameTools.BOTTOM_RIGHT:
		case GameTools.VCENTER_RIGHT:
			return x - w;
		}
		return x;
	}

	/** Top edge (y down) of a box h high whose anchor point is at y. */
	static float anchorTop(float y, float h, int anchor) {
		switch (anchor) {
		case GameTools.HCENTER_VCENTER:
		case GameTools.VCENTER_LEFT:
		case GameTools.VCENTER_RIGHT:
			return y - h / 2;
		case GameTools.BOTTOM_LEFT:
		case GameTools.HCENTER_BOTTOM:
		case GameTools.BOTTOM_RIGHT:
			return y - h;
		}
		return y;
	}

	static void queueImage(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int layer,
			float rotate, float scaleX, float scaleY, int alpha) {
		// Magnitudes only, so a negative scale (a flip) does not move the anchor point.
		float sw = cw * Math.abs(scaleX), sh = ch * Math.abs(scaleY);
		float midX = anchorLeft(x, sw, anchor) + sw / 2;
		float midY = anchorTop(y, sh, anchor) + sh / 2;
		int i = newSlot(GameTools.TYPE_IMG, layer);
		if (i < 0)
			return;
		GameTools.imgIndex[i] = img;
		// Example: TOP_LEFT, x 0, cw 100, scaleX 2. Then sw is 200, midX is 100 and x[i] is 50.
		// The clip scaled about 100 spans 0..200, so its anchor lands on 0.
		GameTools.x[i] = Math.round(midX - cw / 2f);
		// drawMe takes setOffY off again, so the y-up value keeps it.
		GameTools.y[i] = Math.round(GameTools.SCREEN_HEIGHT - (midY - GameTools.setOffY) - ch / 2f) + GameTools.setOffY;
		GameTools.clipX[i] = cx;
		GameTools.clipY[i] = cy;
		GameTools.clipW[i] = cw;
		GameTools.clipH[i] = ch;
		// The position is already anchor-resolved, so the entry is stored as TOP_LEFT and must not
		// be anchored again.
		GameTools.anchor[i] = GameTools.TOP_LEFT;
		GameTools.trans[i] = trans;
		GameTools.rota[i] = rotate;
		GameTools.scaleX[i] = scaleX;
		GameTools.scaleY[i] = scaleY;
		GameTools.color[i] = -1;
		GameTools.alpha[i] = alpha;
	}

	public static void DrawNewImage(int img, int x, int y, int anchor, int trans, int layer, float sx, float sy, int alpha) {
		Texture t = GameTools.getImage(img);
		// The clip is the whole texture, so getImage must return a loaded texture here.
		queueImage(img, x, y, 0, 0, t.getWidth(), t.getHeight(), anchor, trans, layer, 0, sx, sy, alpha);
	}

	/** rotate is in degrees, counter-clockwise on screen (libGDX's sense), about the image centre. */
	public static void DrawNewImage_Rotate(int img, int x, int y, int anchor, int trans, int layer, int rotate, int alpha) {
		DrawNewImage_RotateScale(img, x, y, anchor, trans, layer, rotate, 1, 1, alpha);
	}

	public static void DrawNewImage_RotateScale(int img, int x, int y, int anchor, int trans, int layer, float rotate,
			float sx, float sy, int alpha) {
		Texture t = GameTools.getImage(img);
		queueImage(img, x, y, 0, 0, t.getWidth(), t.getHeight(), anchor, trans, layer, rotate, sx, sy, alpha);
	}

	/** Draws the clip (sx, sy, w, h) of image img. */
	public static void add_Image(int img, int x, int y, int sx, int sy, int w, int h, int anchor, int trans, int layer) {
		queueImage(img, x, y, sx, sy, w, h, anchor, trans, layer, 0, 1, 1, 0xff);
	}

	/** clip is {x, y, w, h}. */
	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int layer) {
		queueImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, 0, 1, 1, 0xff);
	}

	public static void add_ImageAlpha(int img, int x, int y, int sx, int sy, int w, int h, int anchor, int trans,
			int layer, float scaleX, float scaleY, int alpha) {
		queueImage(img, x, y, sx, sy, w, h, anchor, trans, layer, 0, scaleX, scaleY, alpha);
	}

	public static void add_ImageScale(int img, int x, int y, int sx, int sy, int w, int h, int anchor, int trans,
			int layer, float scaleX, float scaleY) {
		queueImage(img, x, y, sx, sy, w, h, anchor, trans, layer, 0, scaleX, scaleY, 0xff);
	}

	/** color is ARGB as drawRect reads it, so a colour with a zero alpha byte draws nothing visible. */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int anchor, int color, int layer) {
		int i = newSlot(GameTools.TYPE_RECT, layer);
		if (i < 0)
			return;
		// The (int) cast truncates toward zero. Example: x 10, w 5, centred gives 7.5, stored as
		// 7.
		GameTools.x[i] = (int) anchorLeft(x, w, anchor);
		GameTools.y[i] = (int) anchorTop(y, h, anchor);
		GameTools.w[i] = w;
		GameTools.h[i] = h;
		GameTools.isFill[i] = fill;
		GameTools.anchor[i] = GameTools.TOP_LEFT;
		GameTools.color[i] = color;
	}

	/**
	 * A w x h window at (x, y) (top-left) onto a strip totalW wide that starts at (a, b) in the
	 * image; each call scrolls it by speed pixels (right to left, or left to right when c) and
	 * wraps round.
	 */
	public static void DrawMoveBg(int img, int x, int y, int a, int b, int w, int h, int totalW, int speed, int layer,
			boolean c) {
		// The double modulo keeps the offset in [0, totalW) even when the sum is negative.
		// Example: off 2, speed 5 with c, totalW 100 gives (-3 % 100 + 100) % 100 = 97. A totalW
		// of 0 throws ArithmeticException.
		int off = bgOff[img] = ((bgOff[img] + (c ? -speed : speed)) % totalW + totalW) % totalW;
		int drawn = 0;
		while (drawn < w) {
			// Each part stops at the strip's end, and the next part restarts at the strip's start.
			// Example: off 97, totalW 100, w 10 gives parts of 3 and 7. A window wider than the
			// strip repeats it.
			int part = Math.min(w - drawn, totalW - off);
			add_Image(img, x + drawn, y, a + off, b, part, h, GameTools.TOP_LEFT, 0, layer);
			drawn += part;
			off = 0;
		}
	}

	/**
	 * Frame `frame` of a bin table: row {clipX, clipY, clipW, clipH, offX, offY, ...}, the clip's
	 * top-left at (x + offX, y + offY) from the foot point (x, y); mirrored about x when trans.
	 * A frame outside the table draws nothing.
	 */
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean trans, int layer) {
		renderAnimPic22(img, frame, x, y, data, trans, layer, 0);
	}

	/** As renderAnimPic2, turned by rotate degrees (counter-clockwise on screen) about the clip centre. */
	public static void renderAnimPic22(int img, int frame, int x, int y, short[][] data, boolean trans, int layer,
			float rotate) {
		if (data == null || frame < 0 || frame >= data.length)
			return;
		short[] f = data[frame];
		// Mirrored, the clip's right edge goes to x - offX. Example: x 100, offX 5, clipW 20 gives
		// left 75 (spanning 75..95), against 105..125 unmirrored.
		int left = trans ? x - f[4] - f[2] : x + f[4];
		// Position is already resolved to the clip's top-left, hence TOP_LEFT.
		queueImage(img, left, y + f[5], f[0], f[1], f[2], f[3], GameTools.TOP_LEFT, trans ? GameTools.TRANS_H : 0,
				layer, rotate, 1, 1, 0xff);
	}

	/** Loads (once per path) and returns the texture of an asset file, e.g. "images/16.png". */
	public static Texture add_ImageTexture(String path) {
		Texture t = textures.get(path);
		if (t == null) {
			t = new Texture(Gdx.files.internal(path));
			// Linear filtering applies to every scaled or rotated draw of this texture.
			t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			textures.put(path, t);
		}
		return t;
	}
}
