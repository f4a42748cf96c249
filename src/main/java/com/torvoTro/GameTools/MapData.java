/*
 * Map ids 0 and 1 index their file base names in FILESNAME.
 */
package com.torvoTro.GameTools;

public final class MapData {
		public final static byte BIN_M0  			= 0;
		public final static byte BIN_M1		 		= 1;
		
		public final static String[]FILESNAME = {
			"m0", "m1"
		};
		
}
