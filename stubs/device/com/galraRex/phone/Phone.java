// Device stand-in: a phone running the game. Starts the app as Android does, plays the GL thread's part and
// delivers what a user does (taps, Back, pause/resume, dialog buttons); reads the toasts and dialogs shown.
package com.galraRex.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.jiangGame2.MainActivity;
import com.galraRex.jiangGame2.YDAppApplication;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * A 1280x720 landscape phone. Robolectric runs the Activity; the test thread (Robolectric's main thread) also plays
 * the GL thread: one {@link #frame()} is one GLSurfaceView.Renderer.onDrawFrame (posted runnables, input events,
 * the game's render), after which the main looper runs what is due and its clock moves on by one frame (the game
 * sleeps to 25 ms a frame). Count frames, never time. Steps as text: {@link #step(String)}.
 */
public class Phone {
	public static final int WIDTH = 1280, HEIGHT = 720;
	static final long FRAME_MS = 25;
	/** Whether an app already ran in this class loader: later launches start from fresh statics. */
	private static boolean launched;

	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	public AndroidGraphics graphics;
	/** The game called System.exit: the process has ended; only relaunch goes on. */
	public boolean exited;
	/**
	 * Every GL10 call on this surface does nothing and returns null.
	 */
	private final javax.microedition.khronos.opengles.GL10 surface = (javax.microedition.khronos.opengles.GL10) Proxy
			.newProxyInstance(Phone.class.getClassLoader(),
					new Class<?>[] { javax.microedition.khronos.opengles.GL10.class }, (p, m, a) -> null);
	private int toastsSeen;
	private AlertDialog dialogSeen;

	/** Starts the app: the manifest's Application, then MainActivity, then the GL surface (the game's create()). */
	public static Phone launch() throws Exception {
		Phone phone = new Phone();
		phone.start();
		return phone;
	}

	private void start() throws Exception {
		// No libGDX native library here: must be set before AndroidApplication is first touched.
		GdxNativesLoader.disableNativesLoading = true;
		// Robolectric's MediaPlayer plays only what it is told about (Gdx.audio.newMusic): accept every file. A track
		// lasts an hour: each end of a looping track schedules two more end events in ShadowMediaPlayer (doubling).
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		Application app = RuntimeEnvironment.getApplication();
		if (!(app instanceof YDAppApplication)) throw new IllegalStateException("the manifest's application is " + app.getClass());
		if (launched) {
			// A new process: fresh statics, then the Application's onCreate (Robolectric ran it once per test).
			NewProcess.renewStatics();
			app.onCreate();
		}
		launched = true;
		exited = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup(); // onCreate, onStart, onResume
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		// onSurfaceCreated's part, without EGL: the GL stand-in goes where setupGL would put the real one.
		GL20 gl = BlankGL20.create();
		ReflectionHelpers.setField(graphics, "gl20", gl);
		ReflectionHelpers.setField(graphics, "gl", gl);
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		// No onSurfaceCreated runs, so, unlike on a device, no EGL context is made.
		graphics.onSurfaceChanged(surface, WIDTH, HEIGHT); // first call: the game's create(), then resize()
		idle();
	}

	/** One frame of the GL thread, then the UI thread catches up and one frame's time passes. */
	public void frame() {
		alive();
		graphics.onDrawFrame(surface);
		idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	private void idle() {
		if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idleFor(FRAME_MS, TimeUnit.MILLISECONDS);
	}

	private void alive() {
		if (exited) throw new IllegalStateException("the app has exited (System.exit); relaunch starts it again");
	}

	/** A finger on the screen (pixels, y down) in one frame, lifted in the next. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** Delivers a MotionEvent to the GLSurfaceView as Android's input pipeline does; the game sees it next frame. */
	public void touch(int action, int x, int y) {
		alive();
		if (dialog() != null) throw new IllegalStateException("a dialog is showing over the game: answer it (yes, no or back)");
		long now = SystemClock.uptimeMillis();
		// Only single-pointer events with no meta state; a real screen can also send multi-touch.
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(e);
		e.recycle();
	}

	/**
	 * The Back key, pressed and released, dispatched to the window in front: a showing dialog (which cancels), else
	 * the Activity (the focused view first, then onKeyDown/onKeyUp).
	 */
	public void back() {
		alive();
		long now = SystemClock.uptimeMillis();
		// Down and up carry one timestamp, so no key repeat or long press happens.
		KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
		KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0);
		AlertDialog d = dialog();
		if (d != null) {
			d.dispatchKeyEvent(down);
			d.dispatchKeyEvent(up);
		} else {
			activity.dispatchKeyEvent(down);
			activity.dispatchKeyEvent(up);
		}
		idle();
	}

	/** The app goes to the background: onPause waits for the GL thread to run the game's pause(). */
	public void pause() throws InterruptedException {
		alive();
		whileRendering(new Runnable() {
			public void run() {
				controller.pause();
			}
		});
		idle();
	}

	/** The app comes back: onResume, then one frame (which runs the game's resume()). */
	public void resume() {
		alive();
		controller.resume();
		frame();
	}

	/**
	 * The process ends and the app is started again in a new one: private files and SharedPreferences stay, the
	 * game's statics are fresh.
	 */
	public void relaunch() throws Exception {
		if (!exited) {
			whileRendering(new Runnable() {
				public void run() {
					activity.finish();
					controller.pause().stop().destroy();
				}
			});
			idle();
		}
		AlertDialog d = dialog(); // the old process's windows are gone
		if (d != null) d.dismiss();
		start();
	}

	/**
	 * Runs a lifecycle step whose libGDX half waits for the GL thread (AndroidGraphics.pause/destroy): another thread
	 * draws frames until the step returns, as the GL thread would.
	 */
	public void whileRendering(Runnable lifecycleStep) throws InterruptedException {
		final AtomicBoolean done = new AtomicBoolean();
		final Throwable[] failure = new Throwable[1];
		Thread gl = new Thread(new Runnable() {
			public void run() {
				try {
					while (!done.get()) {
						// Frames drawn here move no clock and run no main-looper work, unlike a
						// real device where time passes alongside the GL thread.
						graphics.onDrawFrame(surface);
						Thread.yield();
					}
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		}, "phone-gl-thread");
		gl.start();
		try {
			lifecycleStep.run();
		} finally {
			done.set(true);
			gl.join(10000);
		}
		if (failure[0] != null) throw new IllegalStateException("GL thread: " + failure[0], failure[0]);
	}

	/** The dialog on screen, or null. */
	public AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	public String dialogMessage() {
		AlertDialog d = dialog();
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** Taps the dialog's button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). A System.exit ends the app. */
	public void pressDialogButton(int which) {
		alive();
		AlertDialog d = dialog();
		if (d == null) throw new IllegalStateException("no dialog is showing");
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				// Unlike a real process, System.exit ends nothing here: the exception unwinds to
				// pressDialogButton, which marks the app exited.
				throw new ProcessExit(status);
			}
		});
		try {
			d.getButton(which).performClick();
			idle(); // the button's message runs the listener on the UI thread
		} catch (RuntimeException e) {
			if (!isExit(e)) throw e;
			exited = true;
		} finally {
			System.setSecurityManager(before);
		}
	}

	private static boolean isExit(Throwable e) {
		for (; e != null; e = e.getCause()) if (e instanceof ProcessExit) return true;
		return false;
	}

	static class ProcessExit extends SecurityException {
		ProcessExit(int status) {
			super("System.exit(" + status + ")");
		}
	}

	/** Texts of the toasts shown since the last call. */
	public String newToasts() {
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		StringBuilder s = new StringBuilder();
		for (int i = toastsSeen; i < shown.size(); i++) {
			Object text = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
			s.append(s.length() > 0 ? " / " : "").append(text);
		}
		toastsSeen = shown.size();
		return s.toString();
	}

	/** The message of a dialog shown since the last call, or null. */
	public String newDialog() {
		AlertDialog d = dialog();
		if (d == null || d == dialogSeen) return null;
		dialogSeen = d;
		return dialogMessage();
	}

	/**
	 * Runs one step: "frames N", "tap X Y", "back", "pause", "resume", "yes", "no", "relaunch". Returns the line
	 * that reports it: the step, DrawCanvas.gameStatus, and toasts and dialogs that appeared.
	 */
	public String step(String step) throws Exception {
		String[] w = step.trim().split("\\s+");
		String one = w.length == 1 ? w[0] : "";
		if (w[0].equals("frames") && w.length == 2) frames(Integer.parseInt(w[1]));
		else if (w[0].equals("tap") && w.length == 3) tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
		else if (one.equals("back")) back();
		else if (one.equals("pause")) pause();
		else if (one.equals("resume")) resume();
		else if (one.equals("yes")) pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		else if (one.equals("no")) pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
		else if (one.equals("relaunch")) relaunch();
		else throw new IllegalArgumentException("unknown step \"" + step + "\" (frames N, tap X Y, back, pause, resume, yes, no, relaunch)");
		return report(step);
	}

	public String report(String step) {
		StringBuilder s = new StringBuilder(step.trim()).append(" -> state ").append(DrawCanvas.gameStatus);
		if (exited) s.append(", app exited");
		String toasts = newToasts();
		if (toasts.length() > 0) s.append(", toast: ").append(toasts);
		String dialog = newDialog();
		if (dialog != null) s.append(", dialog: ").append(dialog);
		return s.toString();
	}
}
