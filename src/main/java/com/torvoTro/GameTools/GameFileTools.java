package com.torvoTro.GameTools;

import android.content.Context;

/** The save buffer: big-endian ints, appended by InsertInt and read back in order by GetNextInt. */
public class GameFileTools {

	Context context;
	byte[] data = new byte[256];
	int length;
	int offset;

	public GameFileTools(Context c) {
		context = c;
	}

	/** null starts a new empty buffer; otherwise the buffer becomes a copy of data[offset .. offset+length) to read. */
	public void SetDataAndOffset(byte[] d, int off, int len) {
		if (d == null) {
			data = new byte[256];
			length = 0;
		} else {
			// A negative len gives an empty buffer. An off + len past the end of d makes arraycopy
			// throw.
			data = new byte[Math.max(len, 0)];
			System.arraycopy(d, off, data, 0, data.length);
			length = data.length;
		}
		offset = 0;
	}

	public void InsertInt(int v) {
		if (length + 4 > data.length) {
			// Doubling plus 4 makes room even when the buffer has length 0, which happens after a
			// read of an empty file.
			byte[] bigger = new byte[data.length * 2 + 4];
			System.arraycopy(data, 0, bigger, 0, length);
			data = bigger;
		}
		for (int s = 24; s >= 0; s -= 8)
			data[length++] = (byte) (v >> s);
	}

	/** The next int in order; 0 once the buffer is used up. */
	public int GetNextInt() {
		if (offset + 4 > length)
			return 0;
		int v = 0;
		for (int i = 0; i < 4; i++)
			v = (v << 8) | (data[offset++] & 0xff);
		return v;
	}
}
