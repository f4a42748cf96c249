// Device stand-in: the start command. Runs the game on the phone stand-in through the steps in -Dphone.steps
// (not run by a plain "mvn test": its name has no "Test"). Example:
// mvn -B -q test -Dtest=PhoneRun -Dphone.steps="frames 60, tap 640 360, frames 10, back, no"
package com.galraRex.phone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Steps, separated by commas: "frames N", "tap X Y" (screen pixels of the 1280x720 screen, y down), "back", "pause",
 * "resume", "yes"/"no" (the shown dialog's buttons), "relaunch" (a new process; saved files and preferences stay).
 * One line per step: the step, DrawCanvas.gameStatus, and toasts and dialogs that appeared. What the app itself
 * prints (System.out/err, which a phone sends to logcat) goes to target/phone-log.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRun {
	@Test
	public void run() throws Exception {
		String steps = System.getProperty("phone.steps", "frames 60");
		PrintStream console = System.out, err = System.err;
		File log = new File("target", "phone-log.txt");
		PrintStream logcat = new PrintStream(new FileOutputStream(log), true, "UTF-8");
		console.println("phone: the app's own output goes to " + log);
		System.setOut(logcat);
		System.setErr(logcat);
		try {
			Phone phone = Phone.launch();
			console.println("phone: " + phone.report("start"));
			for (String step : steps.split(",")) {
				if (step.trim().length() == 0) continue;
				console.println("phone: " + phone.step(step));
			}
		} finally {
			System.setOut(console);
			System.setErr(err);
			logcat.close();
		}
	}
}
