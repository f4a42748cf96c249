/*
 * Reads one bin table from the assets into a short[][] with one array per row, rethrowing read
 * errors as an unchecked GdxRuntimeException.
 */
package com.torvoTro.GameTools;

import java.io.DataInputStream;
import java.io.IOException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class GameInputStream {

	/**
	 * Reads bin/<IMG_BinData.FILESNAME[id]>.bin: big-endian short rowCount, then per row a short
	 * length and that many shorts.
	 */
	public static short[][] initData(int id) {
		String path = "bin/" + IMG_BinData.FILESNAME[id] + ".bin";
		DataInputStream in = new DataInputStream(Gdx.files.internal(path).read());
		try {
			short[][] rows = new short[in.readShort()][];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = new short[in.readShort()];
				for (int j = 0; j < rows[i].length; j++)
					rows[i][j] = in.readShort();
			}
			return rows;
		} catch (IOException e) {
			// A file shorter than its counts ends in EOFException, which is an IOException and so
			// lands here with the path named.
			throw new GdxRuntimeException("Cannot read " + path, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
