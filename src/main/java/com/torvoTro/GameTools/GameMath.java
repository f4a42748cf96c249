package com.torvoTro.GameTools;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;

public class GameMath {

	/**
	 * Reads a UTF-8 asset table: one row per non-blank line, cells split at commas (not trimmed).
	 * Each row is max(cols, cells in the line) wide; missing cells are "0".
	 */
	public static String[][] readFromAsset(String path, int cols) {
		String text = Gdx.files.internal(path).readString("UTF-8");
		// Otherwise a UTF-8 byte order mark would stick to the first cell.
		if (text.startsWith("\uFEFF"))
			text = text.substring(1);
		ArrayList<String[]> rows = new ArrayList<String[]>();
		for (String line : text.split("\r?\n|\r")) {
			if (line.trim().length() == 0)
				continue;
			// Limit -1 keeps trailing empty cells, so "a,," gives three cells, not one.
			String[] cells = line.split(",", -1);
			String[] row = new String[Math.max(cols, cells.length)];
			for (int i = 0; i < row.length; i++)
				row[i] = i < cells.length ? cells[i] : "0";
			rows.add(row);
		}
		return rows.toArray(new String[rows.size()][]);
	}
}
