package com.torvoTro.GameTools;

/**
 * Base of the units (role, enemies, pets, bullets). A status change goes through nextStatus:
 * setStatus requests it, and the unit's move() makes it current and restarts the row.
 */
public class GameInterface {
	public int x, y, z;
	/** Step of the last setDir: -1, 0 or 1 on each axis. */
	public int sx, sy;
	public int type;
	public int curStatus, nextStatus, lastStatus;
	/** curIndex: frame (row of data) shown now; index: position in the motion row. */
	public int curIndex, index;
	public short[][] data;
	public short[][] motion;
	/** {x, y, w, h} of the body box and the melee box of frame curIndex, relative to the foot point; null when the frame has none. */
	public int[] attackBox, coxBox;
	public boolean roleTrans;
	public int iNeg;
	public int injureTime;
	public boolean isLeft;
	public boolean bZhaohuan;
	public int iJijiaType;

	/**
	 * Requests status s for the next move(). A new request (s differs from the pending one) also
	 * rewinds index, so a row that ended is never read past its end; repeating the pending request
	 * changes nothing.
	 */
	public void setStatus(int s) {
		if (s != nextStatus) {
			// lastStatus keeps the status that was in force when the new request came in.
			lastStatus = curStatus;
			index = 0;
		}
		nextStatus = s;
	}

	/** The first row of motion ({status, next status, frame, frame, ...}) for status, else -1. */
	public int getStatusNum(int status, short[][] motion) {
		if (motion != null)
			for (int i = 0; i < motion.length; i++)
				if (motion[i].length > 0 && motion[i][0] == status)
					return i;
		return -1;
	}

	/** Copies the boxes of frame curIndex of data (row {clip 4, off 2, body box 4, melee box 4}). */
	public void getBox() {
		// curIndex must be a valid row of data. A row shorter than 10 gives no body box, and one
		// shorter than 14 gives no melee box.
		short[] f = data == null ? null : data[curIndex];
		attackBox = f != null && f.length >= 10 ? new int[] { f[6], f[7], f[8], f[9] } : null;
		coxBox = f != null && f.length >= 14 ? new int[] { f[10], f[11], f[12], f[13] } : null;
	}

	/** dir on a 3 x 3 pad (0 1 2 / 3 4 5 / 6 7 8, 4 = still): sets the step sx, sy and, when sideways, isLeft. */
	public void setDir(int dir) {
		// Example: dir 2 gives sx 1, sy -1 (up-right, y down), and dir 4 gives 0, 0.
		sx = dir % 3 - 1;
		sy = dir / 3 - 1;
		// A vertical or still dir keeps the previous facing.
		if (sx != 0)
			isLeft = sx < 0;
	}

	/** Changes the unit's form; its animation row starts again. */
	public void setType(int type) {
		this.type = type;
		index = 0;
	}
}
