package com.torvoTro.GameTools;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/** Writes GameFileTools' buffer to an app-private file (openFileOutput) and reads it back. */
public class GameSaveTools {

	Context context;
	GameFileTools fileTools;

	public GameSaveTools(Context c, GameFileTools f) {
		context = c;
		fileTools = f;
	}

	public void SaveTo(String name) {
		try {
			FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
			try {
				// Only the used length is written, not the spare capacity of data.
				out.write(fileTools.data, 0, fileTools.length);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Loads the file into the shared buffer and rewinds it; a missing file gives an empty buffer. */
	public void ReadFrom(String name) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			InputStream in = context.openFileInput(name);
			try {
				byte[] buf = new byte[1024];
				// Stops at end of stream, when read returns -1.
				for (int n; (n = in.read(buf)) > 0;)
					bytes.write(buf, 0, n);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A missing file ends up here with bytes empty, and the buffer is still reset below.
			e.printStackTrace();
		}
		byte[] data = bytes.toByteArray();
		fileTools.SetDataAndOffset(data, 0, data.length);
	}

	/** Size in bytes, 0 when there is no such file. */
	public long fileLength(String name) {
		// File.length gives 0 for a file that does not exist.
		return context.getFileStreamPath(name).length();
	}
}
