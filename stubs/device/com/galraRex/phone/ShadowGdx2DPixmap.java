// Renderer stand-in (Robolectric shadow): libGDX gdx2d image natives; a decoded PNG is a blank pixmap of the size in its header.
package com.galraRex.phone;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for libgdx's gdx2d image decoder: a "decoded" PNG is a blank pixel buffer of the size and channel layout
 * written in its IHDR header. The other natives (setBlend, setScale, free, clear, getPixel, draw*, fill*) are turned
 * into no-ops by Robolectric's instrumentation.
 */
@Implements(className = "com.badlogic.gdx.graphics.g2d.Gdx2DPixmap", isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	private static final AtomicLong fakeAddresses = new AtomicLong(0x1000);

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat) {
		boolean png = len >= 26 && (buffer[offset] & 0xff) == 0x89 && buffer[offset + 1] == 'P'
				&& buffer[offset + 12] == 'I' && buffer[offset + 13] == 'H';
		// Unlike the real gdx2d, which also decodes JPEG and BMP, any data that is not PNG gives
		// null here.
		if (!png) return null;
		int width = readInt(buffer, offset + 16), height = readInt(buffer, offset + 20);
		int colorType = buffer[offset + 25];
		// gdx2d keeps the file's layout when requestedFormat is 0: gray=ALPHA(1), gray+alpha=LUMINANCE_ALPHA(2),
		// RGB=RGB888(3), RGBA or palette=RGBA8888(4)
		int format = requestedFormat != 0 ? requestedFormat : colorType == 0 ? 1 : colorType == 4 ? 2 : colorType == 2 ? 3 : 4;
		return newPixmap(nativeData, width, height, format);
	}

	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		int bytesPerPixel = format == 1 ? 1 : format == 3 ? 3 : format == 4 ? 4 : 2;
		nativeData[0] = fakeAddresses.getAndIncrement();
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return ByteBuffer.allocateDirect(width * height * bytesPerPixel);
	}

	@Implementation
	protected static String getFailureReason() {
		return "the test stand-in for gdx2d only reads PNG headers";
	}

	private static int readInt(byte[] b, int i) {
		return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
	}
}
