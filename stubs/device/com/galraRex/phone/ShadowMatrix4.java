// Renderer stand-in (Robolectric shadow): libGDX Matrix4 natives in plain Java (real math, for cameras and touch unprojection).
package com.galraRex.phone;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Java versions of Matrix4's static natives (column-major 4x4, same formulas as the C code in libgdx 0.9.9).
 * Cameras, SpriteBatch, ShapeRenderer and scene2d's screen-to-stage unprojection all go through these.
 */
@Implements(className = "com.badlogic.gdx.math.Matrix4", isInAndroidSdk = false)
public class ShadowMatrix4 {
	/** mata = mata * matb */
	@Implementation
	protected static void mul(float[] a, float[] b) {
		float[] t = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				t[col * 4 + row] = a[row] * b[col * 4] + a[4 + row] * b[col * 4 + 1] + a[8 + row] * b[col * 4 + 2] + a[12 + row] * b[col * 4 + 3];
		System.arraycopy(t, 0, a, 0, 16);
	}

	@Implementation
	protected static float det(float[] values) {
		return new Matrix4(values).det(); // Matrix4.det() is plain Java in 0.9.9
	}

	@Implementation
	protected static boolean inv(float[] values) {
		Matrix4 m = new Matrix4(values);
		if (m.det() == 0f) return false;
		System.arraycopy(m.inv().val, 0, values, 0, 16); // Matrix4.inv() is plain Java in 0.9.9
		return true;
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, true, false);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, true, false);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, true, true);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, true, true);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, false, false);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, false, false);
	}

	private static void transform(float[] m, float[] v, int offset, int count, int stride, boolean translate, boolean divideByW) {
		for (int i = 0, p = offset; i < count; i++, p += stride) {
			float x = v[p], y = v[p + 1], z = v[p + 2], w = translate ? 1f : 0f;
			float invW = divideByW ? 1f / (x * m[3] + y * m[7] + z * m[11] + m[15]) : 1f;
			v[p] = (x * m[0] + y * m[4] + z * m[8] + w * m[12]) * invW;
			v[p + 1] = (x * m[1] + y * m[5] + z * m[9] + w * m[13]) * invW;
			v[p + 2] = (x * m[2] + y * m[6] + z * m[10] + w * m[14]) * invW;
		}
	}
}
