package com.torvoTro.GameTools;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/**
 * Draws a non-negative int with a digit strip: glyph d is the w x h clip at (d * w, k) of image
 * img. Digits are w + space apart; the anchor (GameTools.TOP_LEFT ...) places the whole number.
 */
public class GameNumberTools {

	static String digits(int num) {
		// Widening to long first, because Math.abs(Integer.MIN_VALUE) on an int stays negative and
		// would give a '-' glyph. The sign is always dropped.
		return String.valueOf(Math.abs((long) num));
	}

	public static void drawNumber(int img, int num, int x, int y, int w, int space, int anchor, int layer, int h) {
		drawNumberScaleAlpha(img, num, x, y, w, space, anchor, layer, h, 0, 1f, 1f, 0xff);
	}

	/** Right-aligned: the last digit ends at x whatever the anchor's horizontal part; k is the strip row's y. */
	public static void drawNumberByRightAnchor(int img, int num, int x, int y, int w, int space, int anchor, int layer,
			int h, int k) {
		// The vertical part of the anchor is applied here, and TOP_RIGHT then makes x the right
		// end of the row.
		int top = (int) GameDrawTools.anchorTop(y, h, anchor);
		drawNumberScaleAlpha(img, num, x, top, w, space, GameTools.TOP_RIGHT, layer, h, k, 1f, 1f, 0xff);
	}

	public static void drawNumberScaleAlpha(int img, int num, int x, int y, int w, int space, int anchor, int layer,
			int h, float sx, float sy, int alpha) {
		drawNumberScaleAlpha(img, num, x, y, w, space, anchor, layer, h, 0, sx, sy, alpha);
	}

	/** Each glyph is scaled by sx, sy and the spacing with it; k is the y of the digit row in the strip. */
	public static void drawNumberScaleAlpha(int img, int num, int x, int y, int w, int space, int anchor, int layer,
			int h, int k, float sx, float sy, int alpha) {
		String s = digits(num);
		float step = (w + space) * sx;
		// Example: 3 digits, w 10, space 2, sx 1 gives total 34 and step 12, with glyphs at left,
		// left + 12 and left + 24.
		float total = s.length() * w * sx + (s.length() - 1) * space * sx;
		float left = GameDrawTools.anchorLeft(x, total, anchor);
		// The glyph height is scaled before anchoring. Each glyph is queued TOP_LEFT, so its
		// scaled box starts exactly at (left + i * step, top).
		int top = Math.round(GameDrawTools.anchorTop(y, h * sy, anchor));
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			GameDrawTools.add_ImageAlpha(img, Math.round(left + i * step), top, d * w, k, w, h, GameTools.TOP_LEFT, 0,
					layer, sx, sy, alpha);
		}
	}

	/**
	 * Adds the digits to parent as scene2d Images named name + digit index (0 = leftmost; no name
	 * when name is empty). (x, y) is the lower-left corner in parent's coordinates, as for the
	 * parent's other children; the anchor's horizontal part (left, centre, right) places the row.
	 */
	public static void LibgdxDrawNumber(ImageButton parent, int img, int num, int x, int y, int w, int space, int h,
			int anchor, String name, float scale) {
		String s = digits(num);
		float total = (s.length() * w + (s.length() - 1) * space) * scale;
		float left = GameDrawTools.anchorLeft(x, total, anchor);
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			// The glyph row is always at y 0 of the strip here, unlike k in drawNumberScaleAlpha.
			Image digit = new Image(new TextureRegion(GameTools.getImage(img), d * w, 0, w, h));
			// y is used as given (y-up), so the vertical part of the anchor has no effect. Gaps
			// scale along with the glyphs.
			digit.setBounds(left + i * (w + space) * scale, y, w * scale, h * scale);
			if (name != null && name.length() > 0)
				digit.setName(name + i);
			parent.addActor(digit);
		}
	}
}
