// Renderer stand-in: the GPU. A GL20 that accepts every call and draws nothing.
package com.galraRex.phone;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every GL20 call answers 0/false/null, except that shaders and programs get non-zero handles and report a
 * successful compile and link (else SpriteBatch and ShapeRenderer throw).
 */
public final class BlankGL20 {
	private BlankGL20() {
	}

	public static GL20 create() {
		final AtomicInteger handles = new AtomicInteger();
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glCreateShader":
					case "glCreateProgram":
						return handles.incrementAndGet();
					case "glGetShaderiv": // GL_COMPILE_STATUS and GL_LINK_STATUS: 1; attribute and uniform counts: 0
					case "glGetProgramiv": {
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					// Unlike a real GL, glGenTexture and glGenBuffer give 0, not a fresh name.
					default:
						Class<?> r = method.getReturnType();
						if (r == boolean.class) return false;
						if (r == int.class) return 0;
						if (r == float.class) return 0f;
						return null;
					}
				});
	}
}
