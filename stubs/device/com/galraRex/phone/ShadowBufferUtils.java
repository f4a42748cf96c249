// Renderer stand-in (Robolectric shadow): libGDX BufferUtils natives; vertex memory is a plain direct buffer.
package com.galraRex.phone;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * BufferUtils.newUnsafeByteBuffer (vertex/index arrays of SpriteBatch, ShapeRenderer, Mesh) gets its memory from a
 * native malloc; hand out a direct buffer instead. The other natives of this class (copyJni, freeMemory,
 * getBufferAddress, clear) are turned into no-ops by Robolectric's instrumentation: vertex data copied for the GPU is
 * dropped, as a stand-in GPU would ignore it anyway.
 */
@Implements(className = "com.badlogic.gdx.utils.BufferUtils", isInAndroidSdk = false)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		// The garbage collector frees this memory; the real library frees it only through
		// freeMemory.
		return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
	}
}
