package com.torvoTro.GameTools;

import java.util.Random;

public class GameRandomTools {

	static Random random = new Random();

	/** A random int in [min, max): max itself never comes (callers index arrays with result(0, length)); min when max <= min. */
	public static int result(int min, int max) {
		if (max <= min)
			return min;
		// The guard above keeps nextInt's bound positive.
		return min + random.nextInt(max - min);
	}
}
