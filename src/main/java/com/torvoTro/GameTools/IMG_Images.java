package com.torvoTro.GameTools;

/** Image i is the asset "images/" + FILESNAME[i], that is images/pic<i>.png, for i in 0..838. */
public final class IMG_Images {
	public final static String[] FILESNAME = new String[839];

	static {
		// Filled at class load, before any index can be looked up.
		for (int i = 0; i < FILESNAME.length; i++)
			FILESNAME[i] = "pic" + i + ".png";
	}
}
