// Renderer stand-in (Robolectric shadow): AndroidGraphics.checkGL20 answers true without EGL.
package com.galraRex.phone;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * AndroidGraphics.checkGL20() asks EGL (javax.microedition.khronos.egl.EGLContext -> native EGLImpl) whether an ES 2.0
 * config exists. Robolectric never loads javax.* classes into its sandbox, so EGL can be neither instrumented nor
 * shadowed and the call dies with UnsatisfiedLinkError; answer "yes" here, as any real device does.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
