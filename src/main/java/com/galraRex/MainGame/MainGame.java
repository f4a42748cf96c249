package com.galraRex.MainGame;

import com.badlogic.gdx.Gdx;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameRandomTools;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameTeaching;

import java.util.Random;
import java.util.Vector;

/**
 * The in-level engine: the role, pets, enemy waves, dropped items, the escort NPC and the HUD of
 * one level. runGame advances one frame in states 15 and 22, drawGame queues the picture.
 */
public class MainGame implements GameState
{
	public static MainGame me;

	/**
	 * Enemy waves of a level: each row is one wave, listing the enemy type of every enemy in it.
	 */
	public class EneData
	{
		public int[][] enemyData = new int[0][];
	}

	/**
	 * Play-time thread. flag is set while the level runs and cleared while it is paused or over;
	 * runThread (re)starts it. It ticks once per game frame, 30 ticks a second, from runGame.
	 */
	public class TimeThread
	{
		public boolean flag;
		boolean bRunning;
		int iSecondTick;
		public int iGameSecond;

		public void runThread()
		{
			bRunning = true;
			iSecondTick = 0;
		}

		void tick()
		{
			if (!flag || !bRunning)
				return;
			// iPlayFrames counts the frames played in this level; in mode 2 GameRole keeps the best
			// of it in iTimeInLive.
			iPlayFrames++;
			// Thirty ticks make one game second; iGameSecond counts whole seconds only.
			if (++iSecondTick >= 30) {
				iSecondTick = 0;
				iGameSecond++;
			}
			DrawCanvas.menu.CoolTime();
			if (iFireColdTime > 0)
				iFireColdTime--;
			// Crit mode ends on the tick its countdown reaches zero; a zero countdown leaves
			// bInCrtStatus as it is.
			if (iCrtTime > 0 && --iCrtTime <= 0)
				bInCrtStatus = false;
			// The combo resets once its 60-tick window runs out without a new hit.
			if (iComboTime > 0 && --iComboTime <= 0)
				iComboNum = 0;
			if (iProtectDelay > 0)
				iProtectDelay--;
			if (iNpcScaleTime > 0)
				iNpcScaleTime--;
			if (iBossShowTime > 0)
				iBossShowTime--;
		}
	}

	public GameRole role;
	public GamePet pet;
	public Vector<GamePet> pets = new Vector<GamePet>();
	public Vector<GameEnemy> enemys = new Vector<GameEnemy>();
	public GameEffect effect;
	/** Dropped items: {x, y, type, value, vy, groundY, life, frame, vx, 0, flag}; flag -1 = box being bought. */
	public Vector<int[]> iTems = new Vector<int[]>();
	public EneData eneData = new EneData();
	public TimeThread th = new TimeThread();

	public int iGold, iJewel;
	public int iShot, iShotInLive, iTimeInLive;
	public int iRankReward;
	public int iWave, iLiveModelWaveIndex;
	public float[] liveModelHp = new float[60], liveModelAttack = new float[60];
	public int iPlayFrames;
	public int iDropGunType;
	public int iGunChoseInGames;
	/** [0][slot] > 0 when the slot holds a gun, [1][slot] the gun id 0..12. */
	public int[][] iEquipWeapons = new int[2][4];
	public int iGameType, iGameTypeNum;
	public int touchIndex, teachStep;
	public int mapWidth = 1280 * 4;
	public int iRobotX, iRobotY;
	/** Body box {left, up, w, h} from the foot point, by enemy type (0..108). */
	public int[][] iRectCol = new int[109][4];
	public boolean bProtectNpc;
	public int iProtectX, iProtectHp, iProtectType, iProtectDelay, iCarHp;
	public boolean bBarrier;
	public boolean bInCrtStatus;

	/* level state */
	static final int CRT_MAX = 100;
	static final int CLEAR_TIME = 150;
	static final short[][] motion_still = { { 9, 9, 0 }, { 11, 9, 0, 0, 0, 0 }, { 8, 19, 0, 0, 0, 0 }, { 19, 19, 0 }, { 21, 21, 0 } };
	int iModel, iRank;
	int iLevelFrame;
	boolean bLoading;
	int iWaveDelay;
	boolean bWaveSpawned, bAllWavesDone;
	int iClearTime;
	boolean bStoryRank, bStoryShown;
	int iScriptIndex;
	boolean bEscortRank, bChaseRank;
	int iFireColdTime;
	int iCrtValue, iCrtTime;
	int iComboNum, iComboTime;
	int iShakeTime, iShakeRange;
	int iNpcScaleTime;
	int iBossHp, iBossMaxHp, iBossShowTime;
	int iHitDamage;
	GamePet petHolder;

	public MainGame()
	{
		me = this;
		role = new GameRole(this);
		effect = new GameEffect();
		petHolder = new GamePet(this);
		// An empty pet (no type): it stands still out of sight, so state 23 can move and draw it.
		petHolder.iPetType = -1;
		petHolder.motion = new short[][] { { 49, 49, 0 } };
		petHolder.curStatus = petHolder.nextStatus = 49;
		petHolder.iPetX = -1000;
		petHolder.petFixed[0] = 200;
		petHolder.petFixed[1] = 140;
		pet = petHolder;
		// Survival scaling by wave index: wave 0 is ×1, wave 59 gives hp ×9.85 and attack ×3.95.
		for (int i = 0; i < liveModelHp.length; i++) {
			liveModelHp[i] = 1f + 0.15f * i;
			liveModelAttack[i] = 1f + 0.05f * i;
		}
	}

	/**
	 * One step of the start-up loader (DrawCanvas.drawStartLoad, index 0..39). DrawCanvas loads
	 * the save at 2, the bin data at 3 and the config tables at 5; the engine's own steps follow.
	 */
	public void init(int index)
	{
		switch (index) {
		case 0:
			if (role == null)
				role = new GameRole(this);
			if (effect == null)
				effect = new GameEffect();
			enemys.removeAllElements();
			iTems.removeAllElements();
			pets.removeAllElements();
			pet = petHolder;
			break;
		case 1:
			GameRockerTools.initGameRocker();
			break;
		case 7:
			initWeaponIndex();
			break;
		case 8:
			InitEveryRankTask();
			break;
		case 9:
			initRectCol();
			break;
		}
	}

	void initRectCol()
	{
		for (int i = 0; i < iRectCol.length; i++) {
			// Obstacle types 100..108 use rows 0..8 of role.zhangaiRect. The row is the same
			// array, not a copy.
			if (i >= 100 && i <= 108) {
				iRectCol[i] = role.zhangaiRect[i - 100];
			} else if (i == GameEnemy.Enemy_BOSS_STONE) {
				iRectCol[i] = new int[] { 200, 350, 400, 350 };
			} else if (i >= 20 && i <= 22) {
				iRectCol[i] = new int[] { 90, 260, 180, 260 };
			} else {
				iRectCol[i] = new int[] { 35, 130, 70, 130 };
			}
		}
	}

	static int cell(String[][] t, int row, int col, int def)
	{
		// Any bad cell (missing row or column, null, not a number) gives def instead of throwing.
		try {
			return Integer.parseInt(t[row][col].trim());
		} catch (Exception e) {
			return def;
		}
	}

	int getRank()
	{
		int r = DrawCanvas.menu.iGameModel == 0 ? DrawCanvas.menu.gameRank : DrawCanvas.menu.gameRankInDark;
		// Clamped to 0..23, so the picture page iRank/8 stays 0..2 and getBossType sees only known
		// ranks.
		return r < 0 ? 0 : (r > 23 ? 23 : r);
	}

	int getBossType(int rank)
	{
		switch (rank) {
		case 7:
			return GameEnemy.Enemy_BOSS_TUFU;
		case 15:
		case 22:
			return GameEnemy.Enemy_BOSS_FEITIAN;
		case 17:
			return GameEnemy.Enemy_BOSS_STONE;
		case 23:
			return GameEnemy.Enemy_BOSS_DIANJU;
		}
		return -1;
	}

	/**
	 * Sets up the task of the chosen rank and mode: its waves, map width, task type
	 * (iGameType, shown by drawTaskIntro) and task number. Waves are seeded by mode and rank, so
	 * calling it again gives the same level.
	 */
	public void InitEveryRankTask()
	{
		iModel = DrawCanvas.menu.iGameModel;
		iRank = getRank();
		// Seed example: mode 1, rank 5 gives 112. The same mode and rank always roll the same
		// waves.
		Random rnd = new Random(iModel * 100 + iRank + 7);
		int[] pool = { 0, 1, 2, 6, 4, 3, 7, 5 };
		int waves, poolSize, elite;
		if (iModel == 2) {
			waves = liveModelHp.length;
			poolSize = 3;
			elite = 10;
		} else {
			// Mode 0, rank 12: 3 + 2 = 5 waves; mode 1 gets one more.
			waves = (iModel == 0 ? 3 : 4) + iRank / 6;
			// Capped at the eight pool entries; mode 0, rank 12 draws from the first 2 + 4 = 6.
			poolSize = Math.min(pool.length, (iModel == 0 ? 2 : 3) + iRank / 3);
			// Percent chance per enemy to be elite. With the rank capped at 23, mode 1 tops out at
			// 71%.
			elite = iModel == 0 ? iRank * 2 : 25 + iRank * 2;
		}
		int boss = iModel == 2 ? -1 : getBossType(iRank);
		int[][] data = new int[waves][];
		int total = 0, elites = 0;
		for (int w = 0; w < waves; w++) {
			// At most 10 enemies. Mode 0, rank 8, wave 2 gives 3 + 2 + 2 = 7; survival grows one
			// every third wave.
			int n = Math.min(10, 3 + iRank / 4 + (iModel == 2 ? w / 3 : w));
			// Survival widens the pool every second wave, up to all eight types.
			int ps = iModel == 2 ? Math.min(pool.length, poolSize + w / 2) : poolSize;
			boolean bBossWave = boss >= 0 && w == waves - 1;
			// A boss wave holds three: the rolled first slot is then replaced by the boss, and two
			// pool enemies stay.
			data[w] = new int[bBossWave ? 3 : n];
			for (int k = 0; k < data[w].length; k++) {
				int t = pool[rnd.nextInt(ps)];
				if (rnd.nextInt(100) < elite) {
					// Pool types are 0..7, so elites land in 10..17, below the boss range that
					// dropLoot and addEnemy treat as 20 and up.
					t += 10;
					elites++;
				}
				data[w][k] = t;
			}
			if (bBossWave)
				data[w][0] = boss;
			total += data[w].length;
		}
		eneData.enemyData = data;
		bEscortRank = iModel != 2 && (iRank == 6 || iRank == 10 || iRank == 21);
		bChaseRank = iModel != 2 && (iRank == 4 || iRank == 11 || iRank == 19);
		// For example 5 waves give 1280 * (3 + 2) = 6400; survival is always 3840.
		mapWidth = iModel == 2 ? 1280 * 3 : 1280 * (3 + waves / 2);
		if (iModel == 2) {
			iGameType = 1;
			iGameTypeNum = 0;
		} else if (boss >= 0) {
			iGameType = boss == GameEnemy.Enemy_BOSS_STONE ? 6 : 7;
			iGameTypeNum = 1;
		} else if (bEscortRank) {
			iGameType = 3;
			iGameTypeNum = waves;
		} else if (bChaseRank) {
			iGameType = 4;
			// The chase target is the map width in hundreds, for example 6400 gives 64.
			iGameTypeNum = mapWidth / 100;
		} else if (iModel == 1 && elites > 0) {
			iGameType = 5;
			iGameTypeNum = elites;
		} else {
			iGameType = iRank % 3;
			// By rank % 3: 0 kills all enemies, 1 clears the waves, 2 uses iRank / 6 + 1.
			iGameTypeNum = iGameType == 0 ? total : (iGameType == 1 ? waves : iRank / 6 + 1);
		}
	}

	/** Copies the four gun holes of the menu into the level's weapons and picks the first one. */
	public void initWeaponIndex()
	{
		iGunChoseInGames = 0;
		boolean found = false;
		for (int i = 0; i < 4; i++) {
			iEquipWeapons[0][i] = DrawCanvas.menu.equipFourGunsHols[0][i];
			iEquipWeapons[1][i] = DrawCanvas.menu.equipFourGunsHols[1][i];
			// The first slot holding a gun is chosen; with none, slot 0 stays chosen.
			if (!found && iEquipWeapons[0][i] > 0) {
				iGunChoseInGames = i;
				found = true;
			}
		}
	}

	/**
	 * One step of loading the chosen level (0..20; RunLoading keeps calling with larger values,
	 * which do nothing). The role is placed by RunLoading after step ~12, so the weapons and map
	 * are ready before.
	 */
	public void initGame(int index)
	{
		// A call in a play state (aniLoad's last one comes in state 23) keeps the level. A new
		// loading is known by its first call.
		byte st = DrawCanvas.gameStatus;
		if (st == 15 || st == 20 || st == 22 || st == 23) {
			// Clearing the flag lets the next loading be seen as a new one and run step 0 again.
			bLoading = false;
			return;
		}
		if (!bLoading) {
			bLoading = true;
			// A loading whose first call is past 0 still resets the level before that step.
			if (index != 0)
				loadStep(0);
		}
		loadStep(index);
	}

	void loadStep(int index)
	{
		switch (index) {
		case 0:
			th.flag = false;
			th.bRunning = false;
			th.iGameSecond = 0;
			enemys.removeAllElements();
			iTems.removeAllElements();
			pets.removeAllElements();
			pet = petHolder;
			effect.EffectV.removeAllElements();
			role.shot.removeAllElements();
			role.type = GameRole.TYPE_ROLE;
			role.setRoleTransDir(false);
			role.bInReleaseSkill = false;
			iShot = 0;
			iWave = 0;
			iLiveModelWaveIndex = 0;
			iPlayFrames = 0;
			iDropGunType = 0;
			iRobotX = iRobotY = 0;
			bBarrier = false;
			bInCrtStatus = false;
			iCrtValue = iCrtTime = 0;
			iComboNum = iComboTime = 0;
			iShakeTime = 0;
			iFireColdTime = 0;
			iBossShowTime = 0;
			iHitDamage = 0;
			bProtectNpc = false;
			iLevelFrame = 0;
			bWaveSpawned = bAllWavesDone = false;
			// The first wave comes 30 frames, one second, after play starts.
			iWaveDelay = 30;
			iClearTime = 0;
			GameTools.setOffY = 0;
			break;
		case 1:
			InitEveryRankTask();
			break;
		case 2:
			initWeaponIndex();
			break;
		case 3:
			initRectCol();
			GameRockerTools.initGameRocker();
			break;
		case 4:
			// The story step (state 23) plays on the ranks whose role carries the speech mark.
			bStoryRank = iRank == 1 || iRank == 11 || iRank == 21;
			bStoryShown = false;
			iScriptIndex = 0;
			break;
		case 5:
			// Obstacles stand along the map from the second screen on; they are not part of a wave.
			if (iModel != 2 && iRank >= 2) {
				int n = 1 + iRank / 6;
				for (int k = 0; k < n; k++) {
					// Rank 12 gives 3 obstacles at x 1980, 3260 and 4540. Their type walks
					// 100..108 with the rank.
					addEnemy(1280 * (k + 1) + 700, 460, 100 + (iRank + k) % 9, true);
				}
			}
			break;
		case 6:
			if (bEscortRank) {
				iProtectType = iRank == 6 ? 0 : 1;
				// For example rank 10 gives the car 500 hp.
				iCarHp = 300 + iRank * 20;
				iProtectHp = iCarHp;
				iProtectX = 520;
				iProtectDelay = 0;
				bProtectNpc = true;
			}
			break;
		case 7:
			if (bChaseRank) {
				// The chaser starts off the left edge. countWaveEnemies skips it, so it never
				// holds a wave back.
				addEnemy(-300, 455, GameEnemy.Enemy_jiangshi9, false);
			}
			break;
		default:
			// the remaining steps preload the pictures of the level
			if (index >= 8 && index <= 20) {
				// Same page as drawBackG: 0 uses picture 28, 1 uses 27, 2 uses 27 with 29 and 30.
				int page = iRank / 8;
				switch (index) {
				case 8:
					GameTools.getImage(page == 0 ? 28 : 27);
					break;
				case 9:
					if (page == 2) {
						GameTools.getImage(29);
						GameTools.getImage(30);
					}
					break;
				case 10:
					GameTools.getImage(237);
					GameTools.getImage(281);
					break;
				case 11:
					GameTools.getImage(102);
					GameTools.getImage(103);
					break;
				case 12:
					GameTools.getImage(105);
					GameTools.getImage(106);
					break;
				case 13:
					GameTools.getImage(107);
					GameTools.getImage(108);
					break;
				case 14:
					GameTools.getImage(109);
					GameTools.getImage(110);
					break;
				case 15:
					GameTools.getImage(564);
					GameTools.getImage(124);
					break;
				case 16:
					GameTools.getImage(381);
					GameTools.getImage(382);
					break;
				case 17:
					GameTools.getImage(359);
					GameTools.getImage(360);
					break;
				case 18:
					GameTools.getImage(671);
					GameTools.getImage(673);
					break;
				case 19:
					GameTools.getImage(155);
					break;
				case 20:
					GameTools.getImage(693);
					break;
				}
			}
			break;
		}
	}

	/**
	 * Puts the equipped pets of the menu beside the role (called once when the role lands). y is
	 * the bear's foot line; from is the first pet slot to use.
	 */
	public void addPet(int from, int y)
	{
		// foot line of each pet type relative to the bear, as in the shop preview
		int[] dy = { 0, -10, -50, -190, -110 };
		pets.removeAllElements();
		GameDrawMenu menu = DrawCanvas.menu;
		// A negative from starts at slot 0.
		for (int i = Math.max(0, from); i < 4; i++) {
			if (menu.iPetEquip[0][i] <= 0 || menu.iPetEquip[1][i] <= 0)
				continue;
			// The equip row stores type + 1, so 0 means an empty slot; types outside 0..4 are
			// skipped.
			int type = menu.iPetEquip[1][i] - 1;
			if (type < 0 || type > 4 || menu.iPetGet[0][type] <= 0)
				continue;
			// Pets line up behind the role: the first 80 back, each next one 60 further, with no
			// gaps for skipped slots.
			GamePet p = new GamePet(role.x - 80 - 60 * pets.size(), y + dy[type], type, false);
			pets.addElement(p);
		}
		// pet is never null: without pets it falls back to the hidden holder.
		pet = pets.size() > 0 ? pets.elementAt(0) : petHolder;
	}

	GameEnemy addEnemy(int x, int y, int type, boolean trans)
	{
		GameEnemy e = new GameEnemy(x, y, type, trans, false);
		// obstacles and the stone boss have no animation table of their own
		if (type >= 100 || type == GameEnemy.Enemy_BOSS_STONE)
			e.motion = motion_still;
		if (type >= 20 && type <= 23) {
			// The boss added last owns the bar. The floor of 1 keeps the bar's divisor above zero.
			iBossMaxHp = Math.max(1, e.iEnemyHp);
			iBossHp = e.iEnemyHp;
			iBossShowTime = 90;
		}
		enemys.addElement(e);
		return e;
	}

	void spawnWave(int w)
	{
		// Kept below 60 so survival scaling never indexes past liveModelHp.
		if (iModel == 2)
			iLiveModelWaveIndex = Math.min(iLiveModelWaveIndex, liveModelHp.length - 1);
		int[] row = eneData.enemyData[w];
		int right = 0, left = 0;
		for (int k = 0; k < row.length; k++) {
			int t = row[k];
			if (t == GameEnemy.Enemy_BOSS_FEITIAN) {
				addEnemy(GameTools.setOffX + 1100, 0, t, true);
			} else if (t == GameEnemy.Enemy_BOSS_STONE) {
				addEnemy(GameTools.setOffX + 1050, role.y + 60, t, true);
			} else if (k % 3 == 2 && GameTools.setOffX > 200 && !bProtectNpc) {
				addEnemy(GameTools.setOffX - 60 - 110 * left++, role.y, t, false);
			} else {
				addEnemy(GameTools.setOffX + 1280 + 60 + 110 * right++, role.y, t, true);
			}
		}
	}

	int countWaveEnemies()
	{
		int n = 0;
		for (int i = 0; i < enemys.size(); i++) {
			int t = enemys.elementAt(i).iEnemyType;
			// The chaser and obstacles never hold back a wave.
			if (t != GameEnemy.Enemy_jiangshi9 && t < 100)
				n++;
		}
		return n;
	}

	void dropItem(int x, int y, int type, int value)
	{
		int[] it = new int[12];
		it[0] = x;
		it[1] = y - 60;
		it[2] = type;
		it[3] = value;
		// It starts 60 up and rising at 12 a frame. runItems adds 1 a frame, so it falls to
		// groundY after about a second.
		it[4] = -12;
		it[5] = role.y - 20;
		// 450 frames of life, counted only after landing: 15 seconds to pick it up.
		it[6] = 450;
		it[8] = GameRandomTools.result(-3, 4);
		iTems.addElement(it);
	}

	/** Loot of a killed enemy, by kind: common, elite, boss or obstacle. */
	void dropLoot(GameEnemy e)
	{
		int t = e.iEnemyType;
		int x = e.iEnemyX, y = role.y;
		// Integer maths: rank 5 gives 15 in mode 1 and 10 otherwise.
		int gold = (5 + iRank) * (iModel == 1 ? 3 : 2) / 2;
		// Tested from the top type range down, because each test is a lower bound.
		if (t >= 100) {
			if (GameRandomTools.result(0, 100) < 50)
				dropItem(x, y, 0, gold * 2);
			else
				dropItem(x, y, 2 + GameRandomTools.result(0, 4), 1);
		} else if (t >= 20) {
			dropItem(x, y, 11, 500);
			dropItem(x + 80, y, 1, 5 + iRank);
			if (iModel == 1)
				dropItem(x - 80, y, GameRandomTools.result(12, 14), 1);
			for (int i = 0; i < 5; i++)
				dropItem(x - 100 + i * 50, y, 0, gold * 3);
		} else if (t >= 10) {
			dropItem(x, y, 0, gold * 3);
			int r = GameRandomTools.result(0, 100);
			if (r < 20)
				dropItem(x + 40, y, 2 + GameRandomTools.result(0, 4), 1);
			else if (r < 26)
				dropItem(x + 40, y, 1, 1 + iRank / 4);
			else if (r < 30 && iDropGunType == 0) {
				int gun = GameRandomTools.result(5, 13);
				if (DrawCanvas.menu.iRoleGuns[0][gun] <= 0)
					dropItem(x - 40, y, 7, gun);
			}
		} else if (GameRandomTools.result(0, 100) < 60) {
			dropItem(x, y, 0, gold);
		}
	}

	/**
	 * Fires the weapon in the chosen slot: the role takes the attack stance of the gun and its
	 * bullet goes into the role's shot vector. The fire-button source (DUANQIANG) waits for the
	 * gun's interval; any other source (the tutorial) fires at once.
	 */
	public void addBullet(int type)
	{
		if (iEquipWeapons[0][iGunChoseInGames] <= 0 || role.type != GameRole.TYPE_ROLE
				|| role.curStatus == 8 || role.curStatus == 19 || role.iTempHp <= 0)
			return;
		// Only the fire button waits for the cooldown; other sources always fire.
		if (type != GameRockerTools.DUANQIANG)
			iFireColdTime = 0;
		if (iFireColdTime > 0)
			return;
		GameDrawMenu menu = DrawCanvas.menu;
		int gun = iEquipWeapons[1][iGunChoseInGames];
		if (gun < 0 || gun > 12)
			return;
		if (gun >= 5 && menu.iRoleGuns[2][gun] <= 0) {
			// out of ammunition: change to the next gun
			setWeaponIndex();
			return;
		}
		int lev = Math.max(1, menu.iRoleGuns[0][gun]);
		// The row is level − 1: column 3 is attack and column 5 is speed. Without the table, 20
		// and 40 are used.
		int att = menu.sGunInfo == null ? 20 : cell(menu.sGunInfo[gun], lev - 1, 3, 20);
		int speed = menu.sGunInfo == null ? 40 : cell(menu.sGunInfo[gun], lev - 1, 5, 40);
		// Speed 40 gives 35 − 10 = 25 frames between shots; speed 124 and above hits the floor of
		// 4.
		iFireColdTime = Math.max(4, 35 - speed / 4);
		int dmg = GameRole.GunBaseAttack + att;
		// Melee guns 0..3 and the attack buff each add ×1.5: 40 becomes 60, then 90.
		if (gun < 4)
			dmg = dmg * 3 / 2;
		if (menu.iCoolTime[3] > 0)
			dmg = dmg * 3 / 2;
		int crt = bInCrtStatus ? 100 : role.iRoleCrt;
		boolean moving = role.curStatus >= 213 && role.curStatus <= 225 || role.curStatus >= 239 && role.curStatus <= 251;
		// Attack stance 239 + gun while moving (213..225, 239..251), else 226 + gun.
		role.setStatus((moving ? 239 : 226) + gun);
		// A facing of 0 counts as facing right.
		int neg = role.iNeg == 0 ? 1 : role.iNeg;
		int shotType = GameRole.SHOT_WEAPON_1 + gun;
		int by = role.y - 40;
		switch (gun) {
		case 0:
		case 1:
		case 2:
		case 3:
			// a swing lives as long as its attack stance, so one at a time
			for (int i = 0; i < role.shot.size(); i++)
				if (role.shot.elementAt(i)[2] == shotType)
					return;
			role.addBullet(role.x, role.y, shotType, 0, 0, crt, dmg * 2, dmg, 0, 0, neg);
			break;
		case 6:
		case 12:
			role.addBullet(role.x + neg * 60, role.y - 30, shotType, 0, 0, crt, dmg * 2, dmg, 0, 0, neg);
			break;
		case 10:
			role.addBullet(role.x + neg * 40, role.y - 60, shotType, 0, 0, crt, dmg * 2, dmg, 0, 0, neg);
			break;
		case 8:
			role.addBullet(role.x + neg * 70, by, shotType, 0, 12, crt, dmg * 2, dmg, 0, 0, neg);
			break;
		default:
			role.addBullet(role.x + neg * 70, by, shotType, 0, 18 + gun, crt, dmg * 2, dmg, 0, 0, neg);
			break;
		}
		if (gun >= 4) {
			addGunKouEff(gun, neg * 90, role.y - 60, role.roleTrans ? 1 : 0);
			effect.addEffect(role.x - neg * 10, role.y - 70, GameEffect.EFFECT_DANKE, 0, 0, role.roleTrans ? 1 : 0);
		}
		// Ammunition is spent after the shot and only for guns 5..12; guns 0..4 never run out.
		if (gun >= 5)
			menu.iRoleGuns[2][gun]--;
	}

	/** Muzzle flash of gun (4..12) where GameEffect has one; abs -1 makes x absolute. */
	void addGunKouEff(int gun, int x, int y, int abs)
	{
		switch (gun) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 9:
		case 11:
		case 12:
			// Gun 4 maps to EFFECT_Weapon5_GunPoint and gun 12 to 8 past it.
			effect.addEffect(x, y, (byte) (GameEffect.EFFECT_Weapon5_GunPoint + gun - 4), 0, 0, abs);
			break;
		default:
			effect.addEffect(x, y, GameEffect.EFFECT_DANKE, 0, 0, 0);
			break;
		}
	}

	/** A bullet of gun for the shop preview: it starts at the preview role's muzzle and flies right. */
	public void addShopShowBullet(int gun)
	{
		if (gun < 0 || gun > 12)
			return;
		int x = GameTools.setOffX + role.iShopShowRoleX + 80;
		int y = role.iShopShowRoleY - 40;
		role.addBullet(x, y, GameRole.SHOT_WEAPON_1 + gun, 0, 20, 0, 0, 0, 0, 0, 1);
	}

	public void addShopShowGunKouEff(int gun)
	{
		if (gun < 0 || gun > 12)
			return;
		addGunKouEff(gun, GameTools.setOffX + role.iShopShowRoleX + 100, role.iShopShowRoleY - 60, -1);
	}

	/** Changes to the next gun hole that holds a gun. */
	public void setWeaponIndex()
	{
		// k runs to 4, so the current slot is tried last; with one gun the choice stays.
		for (int k = 1; k <= 4; k++) {
			int s = (iGunChoseInGames + k) % 4;
			if (iEquipWeapons[0][s] > 0) {
				iGunChoseInGames = s;
				break;
			}
		}
		iFireColdTime = 0;
		boolean moving = role.curStatus >= 213 && role.curStatus <= 225 || role.curStatus >= 239 && role.curStatus <= 251;
		if (role.type == GameRole.TYPE_ROLE && role.curStatus != 8 && role.curStatus != 19)
			role.setStatus((moving ? 213 : 200) + iEquipWeapons[1][iGunChoseInGames]);
	}

	/**
	 * Uses item i: 0 bomb from the sky, 1 freeze, 2 heal, 3 attack buff. Without a charge of the
	 * bomb or freeze the buy window (state 33) opens.
	 */
	public void useGameItems(int item)
	{
		GameDrawMenu menu = DrawCanvas.menu;
		if (item < 0 || item > 3 || menu.iCoolTime[item] > 0 || role.iTempHp <= 0)
			return;
		if (menu.iSkillNum[item] <= 0) {
			// The buy window opens only for the bomb or freeze during play; otherwise a sound
			// plays.
			if (item <= 1 && DrawCanvas.gameStatus == 15) {
				menu.setWindowType(item == 0 ? 2 : 3);
				DrawCanvas.instance.setST((byte) 33);
			} else {
				DrawCanvas.instance.waf.StartWav(23, false);
			}
			return;
		}
		menu.iSkillNum[item]--;
		DrawCanvas.instance.waf.StartWav(27, false);
		switch (item) {
		case 0:
			menu.iCoolTime[0] = 300;
			role.bInReleaseSkill = true;
			effect.addEffect(GameTools.setOffX + 640, 0, GameEffect.EFFECT_HONGZHA, 0, 0, 0);
			break;
		case 1:
			menu.iCoolTime[1] = 240;
			effect.addEffect(GameTools.setOffX + 640, 0, GameEffect.EFFECT_BINGDONG, 0, 0, 0);
			break;
		case 2:
			// 30% of max life, for example 150 of 500, never past the maximum.
			int heal = role.iHp * 30 / 100;
			role.iTempHp = Math.min(role.iHp, role.iTempHp + heal);
			menu.iCoolTime[2] = 150;
			effect.addEffect(role.x, role.y, GameEffect.EFFECT_ONROLE, 0, 0, heal);
			break;
		case 3:
			menu.iCoolTime[3] = 600;
			effect.addEffect(role.x, role.y, GameEffect.EFFECT_ATTBUFF, 0, 0, 0);
			break;
		}
		menu.addGameAccount_OtherType(8, 0);
	}

	/**
	 * Told of every hit on an enemy: keeps the boss bar, sums the damage and lets the role's
	 * recovery stat heal a little (chance iRoleRecover %).
	 */
	public void getSpecialAttack(int attack, int enemyType, GameEnemy enemy, int shotType)
	{
		iHitDamage += attack;
		if (enemyType >= 20 && enemyType <= 23 && enemy != null) {
			iBossHp = Math.max(0, enemy.iEnemyHp);
			iBossShowTime = 90;
		}
		if (role.iTempHp > 0 && role.iTempHp < role.iHp && GameRandomTools.result(0, 100) < role.iRoleRecover) {
			// At least 1 hp: for example an attack of 35 heals 3.
			role.iTempHp = Math.min(role.iHp, role.iTempHp + Math.max(1, attack / 10));
		}
		// a bullet of the ice skill freezes what it hits
		if (shotType == GameRole.SHOT_SKILL_ICECOLD && enemy != null && enemyType < 100)
			enemy.iEnemyIceTime = 60;
	}

	/** Crit gauge: a hit dealt (0) or taken (1) fills it; full gives crit mode for 10 seconds. */
	public void addCrtValue(int v)
	{
		if (bInCrtStatus)
			return;
		// 100 hits dealt or 25 taken fill it. Crit mode lasts 300 ticks, 10 seconds.
		iCrtValue += v == 0 ? 1 : 4;
		if (iCrtValue >= CRT_MAX) {
			iCrtValue = 0;
			bInCrtStatus = true;
			iCrtTime = 300;
			DrawCanvas.menu.addGameAccount_OtherType(1, 0);
			effect.addEffect(role.x, role.y, GameEffect.EFFECT_LevelUp, 0, 0, 0);
		}
	}

	/** A hit within two seconds of the last one adds to the combo. */
	public void setLastComboTime()
	{
		iComboNum = iComboTime > 0 ? iComboNum + 1 : 1;
		iComboTime = 60;
	}

	public void setShake(int time, int range)
	{
		// The longer shake is kept, but the range is always the latest.
		if (time > iShakeTime)
			iShakeTime = time;
		iShakeRange = range;
	}

	public void setNpcScaleTime(int t)
	{
		// A running scale time is not restarted.
		if (iNpcScaleTime <= 0)
			iNpcScaleTime = t;
	}

	public static boolean rectTorectCol(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
	{
		// Strict comparisons: boxes that only touch at an edge do not collide.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	public static boolean bInCircle(int x, int y, int cx, int cy, int r)
	{
		// Squares in long so large distances cannot overflow int.
		long dx = x - cx, dy = y - cy;
		return dx * dx + dy * dy <= (long) r * r;
	}

	/** Camera: keeps the role 640 from the left edge, inside the map. */
	void followCamera()
	{
		int off = role.x - 640;
		// The upper clamp comes first, so a map narrower than 1280 still ends at 0.
		if (off > mapWidth - 1280)
			off = mapWidth - 1280;
		if (off < 0)
			off = 0;
		GameTools.setOffX = off;
	}

	/** One frame of play in state 15 (playing) and 22 (level cleared, boxes can still be opened). */
	public void runGame()
	{
		byte st = DrawCanvas.gameStatus;
		bLoading = false;
		// Only on the first frame, and not while tutorial step 4 is still ahead and undone.
		if (st == 15 && iLevelFrame == 0 && bStoryRank && !bStoryShown
				&& !(GameTeaching.iTeachStep <= 4 && !GameTeaching.bTeachEveryStep[4])) {
			bStoryShown = true;
			iScriptIndex = 0;
			th.flag = false;
			DrawCanvas.instance.setST((byte) 23);
			return;
		}
		iLevelFrame++;
		th.tick();
		if (st == 15) {
			role.ctrl();
			DrawCanvas.menu.ctrl_playing();
		} else {
			DrawCanvas.menu.ctrl_Clear();
		}
		// If a control changed the state, this frame moves nothing.
		if (DrawCanvas.gameStatus != st)
			return;
		role.move();
		// The bomb skill holds while either bomb effect is alive.
		if (role.bInReleaseSkill && !hasEffect(GameEffect.EFFECT_HONGZHA) && !hasEffect(GameEffect.EFFECT_HONGZHA_BOMB))
			role.bInReleaseSkill = false;
		runPets();
		runEnemies();
		runProtectNpc();
		runItems();
		followCamera();
		if (iShakeTime > 0) {
			iShakeTime--;
			// The last shake frame puts the offset back to 0.
			GameTools.setOffY = iShakeTime > 0 ? GameRandomTools.result(-iShakeRange, iShakeRange + 1) : 0;
		}
		effect.drawEffect();
		// Survival keeps its best kill count when the role dies.
		if (iModel == 2 && role.iTempHp <= 0 && iShot > iShotInLive)
			iShotInLive = iShot;
		if (DrawCanvas.gameStatus != st)
			return;
		if (st == 15)
			runWaves();
		else
			runClear();
	}

	boolean hasEffect(int type)
	{
		for (int i = 0; i < effect.EffectV.size(); i++)
			if (effect.EffectV.elementAt(i)[3] == type)
				return true;
		return false;
	}

	void runPets()
	{
		boolean shield = false;
		for (int i = 0; i < pets.size(); i++) {
			GamePet p = pets.elementAt(i);
			p.movePet();
			if (p.iPetType == GamePet.PAO && p.iBuffTime > 0)
				shield = true;
		}
		pet.bShield = shield;
		pet.bStrength = DrawCanvas.menu.iCoolTime[3] > 0;
	}

	void runEnemies()
	{
		for (int i = enemys.size() - 1; i >= 0; i--) {
			GameEnemy e = enemys.elementAt(i);
			e.move(role.x, e.iEnemyX < role.x);
			// A dead enemy is set dying (8); once it reaches 19 the next loop removes it.
			if (e.iEnemyHp <= 0 && e.curStatus != 8 && e.nextStatus != 8 && e.curStatus != 19)
				e.setStatus(8);
		}
		for (int i = enemys.size() - 1; i >= 0; i--) {
			GameEnemy e = enemys.elementAt(i);
			if (e.curStatus != 19)
				continue;
			enemys.removeElementAt(i);
			if (e.iEnemyType >= 100 || e.iEnemyType == GameEnemy.Enemy_BOSS_STONE)
				bBarrier = false;
			// The chaser gives no kill and no loot.
			if (e.iEnemyType != GameEnemy.Enemy_jiangshi9) {
				if (e.iEnemyType < 100)
					iShot++;
				dropLoot(e);
			}
		}
	}

	void runProtectNpc()
	{
		if (!bProtectNpc)
			return;
		if (iProtectHp <= 0) {
			// the car breaks down; GameEffect moves on to the revive offer when its animation ends
			bProtectNpc = false;
			effect.addEffect(iProtectX, role.y, GameEffect.EFFECT_PROTECT_DEAD, 0, 0, 0);
			return;
		}
		// The car moves 1 px every second frame, stops 300 short of the map's end and waits while
		// a live enemy is within 150 ahead.
		if (iProtectDelay > 0 || iLevelFrame % 2 != 0 || iProtectX >= mapWidth - 300)
			return;
		for (int i = 0; i < enemys.size(); i++) {
			GameEnemy e = enemys.elementAt(i);
			if (e.iEnemyHp > 0 && e.iEnemyX > iProtectX && e.iEnemyX - iProtectX < 150)
				return;
		}
		iProtectX++;
	}

	void runItems()
	{
		GameDrawMenu menu = DrawCanvas.menu;
		for (int i = iTems.size() - 1; i >= 0; i--) {
			int[] it = iTems.elementAt(i);
			it[7]++;
			if (it[1] < it[5]) {
				it[4]++;
				it[1] += it[4];
				it[0] += it[8];
				if (it[1] >= it[5])
					it[1] = it[5];
				continue;
			}
			// Types 11 and up are boxes: they never expire or get picked up by walking.
			if (it[2] >= 11)
				continue; // boxes wait to be touched
			if (--it[6] <= 0) {
				iTems.removeElementAt(i);
				continue;
			}
			// Picked up only by a living role within 60 px sideways.
			if (role.iTempHp <= 0 || Math.abs(it[0] - role.x) > 60)
				continue;
			iTems.removeElementAt(i);
			switch (it[2]) {
			case 0:
				iGold += it[3];
				menu.addGameAccount_OtherType(2, it[3]);
				effect.addEffect(it[0], it[1], GameEffect.EFFECT_RUN_GOLD, 220, 0, 125);
				break;
			case 1:
				iJewel += it[3];
				menu.addGameAccount_OtherType(3, it[3]);
				effect.addEffect(it[0], it[1], GameEffect.EFFECT_DROP_JEWELS, 220, 0, 170);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				// Types 2..5 add charges to items 0..3.
				menu.iSkillNum[it[2] - 2] += it[3];
				menu.addGameAccount_OtherType(7, 0);
				int[] msg = { 22, 23, 24, 15 };
				effect.addEffect(640, 300, GameEffect.EFFECT_NOTATTENTION, 255, it[3], msg[it[2] - 2]);
				break;
			case 7:
				if (menu.iRoleGuns[0][it[3]] <= 0)
					iDropGunType = it[3];
				menu.addGameAccount_OtherType(7, 0);
				break;
			}
			DrawCanvas.instance.waf.StartWav(27, false);
		}
	}

	void runWaves()
	{
		int[][] data = eneData.enemyData;
		if (data.length == 0)
			return;
		if (!bWaveSpawned) {
			if (--iWaveDelay <= 0) {
				spawnWave(iWave);
				bWaveSpawned = true;
			}
		} else if (countWaveEnemies() == 0) {
			if (iModel == 2) {
				// survival never ends: the waves repeat, each round stronger
				iWave = (iWave + 1) % data.length;
				iLiveModelWaveIndex = Math.min(iLiveModelWaveIndex + 1, liveModelHp.length - 1);
				bWaveSpawned = false;
				iWaveDelay = 60;
			} else if (iWave + 1 < data.length) {
				iWave++;
				bWaveSpawned = false;
				iWaveDelay = 60;
			} else {
				bAllWavesDone = true;
			}
		}
		// Non-survival only: the role must be alive, and an escort level also needs its car. The
		// level ends after the last wave, or on a chase level near the map's end.
		if (iModel != 2 && role.iTempHp > 0 && role.curStatus != 8 && role.curStatus != 19
				&& (!bEscortRank || bProtectNpc)
				&& (bAllWavesDone || bChaseRank && role.x >= mapWidth - 150)) {
			enterClear();
		}
	}

	/** The level is won: state 22 lets the role pick up and open what lies around, then state 17. */
	void enterClear()
	{
		for (int i = enemys.size() - 1; i >= 0; i--) {
			if (enemys.elementAt(i).iEnemyType == GameEnemy.Enemy_jiangshi9)
				enemys.removeElementAt(i);
		}
		int s = role.curStatus;
		// Moving and attack stances go back to the idle stance of the same gun, 200..212.
		if (s >= 213 && s <= 225)
			role.setStatus(s - 13);
		else if (s >= 226 && s <= 238)
			role.setStatus(s - 26);
		else if (s >= 239 && s <= 251)
			role.setStatus(s - 39);
		iClearTime = 0;
		effect.addEffect(GameTools.setOffX + 640, 300, GameEffect.EFFECT_TISHI, 0, 0, 0);
		DrawCanvas.menu.addGameAccount_OtherType(5, 0);
		DrawCanvas.instance.setST((byte) 22);
	}

	void runClear()
	{
		iClearTime++;
		if (iClearTime < CLEAR_TIME)
			return;
		// While a box is being bought (flag −1), the clear waits past its time.
		for (int i = 0; i < iTems.size(); i++)
			if (iTems.elementAt(i)[10] == -1)
				return;
		th.flag = false;
		GameTools.setOffY = 0;
		// In mode 0, ranks 2, 5, 8 and so on go to state 34 first unless bFreshGiftBox is set.
		if (!DrawCanvas.menu.bFreshGiftBox && iModel == 0 && iRank % 3 == 2)
			DrawCanvas.instance.setST((byte) 34);
		else
			DrawCanvas.instance.setST((byte) 17);
	}

	/** Background of the rank page, scrolled with the camera; bFollow first moves the camera to the role. */
	public void drawBackG(boolean bFollow)
	{
		if (bFollow)
			followCamera();
		switch (iRank / 8) {
		case 0:
			drawStrip(28, 0, 720, 1, 1);
			break;
		case 1:
			drawStrip(27, 0, 720, 1, 1);
			break;
		default:
			GameDrawTools.DrawNewImage(27, GameTools.setOffX, 0, 0, 0, 1, 1f, 1f, 255);
			drawStrip(29, 38, 682, 1, 2);
			drawStrip(30, 524, 198, 1, 1);
			break;
		}
	}

	/** A 2560-wide looping strip of img, num/den of the camera's speed. */
	void drawStrip(int img, int y, int h, int num, int den)
	{
		// For example setOffX 3000 at half speed gives off 1500: 1060 px come from 1500 on, then
		// 220 from 0.
		int off = (GameTools.setOffX * num / den) % 2560;
		int drawn = 0;
		while (drawn < 1280) {
			int part = Math.min(1280 - drawn, 2560 - off);
			GameDrawTools.add_Image(img, GameTools.setOffX + drawn, y, off, 0, part, h, 0, 0, 2);
			drawn += part;
			off = 0;
		}
	}

	public void drawGame()
	{
		if (DrawCanvas.gameStatus != 15 && DrawCanvas.gameStatus != 22 && iShakeTime > 0) {
			// a shake never outlives the play
			iShakeTime = 0;
			GameTools.setOffY = 0;
		}
		drawBackG(false);
		if (bProtectNpc || hasEffect(GameEffect.EFFECT_PROTECT_DEAD)) {
			if (bProtectNpc) {
				GameDrawTools.renderAnimPic2(155, DrawCanvas.gameTime / 4 % 2, iProtectX, role.y + (iNpcScaleTime % 2) * 4,
						GameBinData.data_renwuche, false, 31);
				// 250 of 500 hp gives a bar 60 wide.
				int w = 120 * Math.max(0, iProtectHp) / Math.max(1, iCarHp);
				GameDrawTools.add_Rect(iProtectX - 60, role.y - 170, 120, 10, false, 0, 0xffffffff, 32);
				GameDrawTools.add_Rect(iProtectX - 60, role.y - 170, w, 10, true, 0, 0xff20d020, 32);
			}
		}
		for (int i = 0; i < iTems.size(); i++) {
			int[] it = iTems.elementAt(i);
			switch (it[2]) {
			case 0:
				GameDrawTools.renderAnimPic2(124, it[7] / 2 % 8, it[0], it[1], GameBinData.data_gold, false, 35);
				break;
			case 1:
				GameDrawTools.DrawNewImage(315, it[0], it[1], 2, 0, 35, 1f, 1f, 255);
				break;
			case 2:
				GameDrawTools.DrawNewImage(671, it[0], it[1], 2, 0, 35, 0.5f, 0.5f, 255);
				break;
			case 3:
				GameDrawTools.DrawNewImage(673, it[0], it[1], 2, 0, 35, 0.5f, 0.5f, 255);
				break;
			case 4:
				GameDrawTools.DrawNewImage(672, it[0], it[1], 2, 0, 35, 0.5f, 0.5f, 255);
				break;
			case 5:
				GameDrawTools.DrawNewImage(190, it[0], it[1], 2, 0, 35, 0.5f, 0.5f, 255);
				break;
			case 7:
				GameDrawTools.DrawNewImage(438 + it[3], it[0], it[1], 2, 0, 35, 0.5f, 0.5f, 255);
				break;
			default:
				GameDrawTools.DrawNewImage(693, it[0], it[1], 2, 0, 34, 0.9f, 0.9f, 120 + it[7] * 4 % 120);
				GameDrawTools.DrawNewImage(603, it[0], it[1], 2, 0, 35, 0.45f, 0.45f, 255);
				break;
			}
		}
		for (int i = 0; i < enemys.size(); i++)
			enemys.elementAt(i).drawEnemy();
		role.paint();
		for (int i = 0; i < pets.size(); i++) {
			GamePet p = pets.elementAt(i);
			p.drawPet();
			p.drawBuff();
		}
		drawHud();
	}

	void drawHud()
	{
		GameDrawMenu menu = DrawCanvas.menu;
		int ox = GameTools.setOffX;
		// life and crit gauge
		GameDrawTools.DrawNewImage(359, ox + 200, 40, 2, 0, 600, 1f, 1f, 255);
		GameDrawTools.add_ImageAlpha(360, ox + 52, 31, 0, 0, 225 * Math.max(0, role.iTempHp) / Math.max(1, role.iHp), 20, 0, 0, 601, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(359, ox + 200, 80, 2, 0, 600, 1f, 1f, 255);
		// While crit mode runs, the bar shows its time left instead of the gauge.
		GameDrawTools.add_ImageAlpha(362, ox + 52, 71, 0, 0, bInCrtStatus ? 225 * iCrtTime / 300 : 225 * iCrtValue / CRT_MAX, 20, 0, 0, 601, 1f, 1f,
				bInCrtStatus ? 160 + DrawCanvas.gameTime % 10 * 9 : 255);
		// gold and jewels
		GameDrawTools.DrawNewImage(318, ox + 200, 125, 2, 0, 600, 1f, 1f, 255);
		GameNumberTools.drawNumber(184, iGold, ox + 225, 110, 28, -1, 0, 601, 31);
		GameDrawTools.DrawNewImage(315, ox + 200, 170, 2, 0, 600, 0.6f, 0.6f, 255);
		GameNumberTools.drawNumber(184, iJewel, ox + 225, 155, 28, -1, 0, 601, 31);
		// pause
		GameDrawTools.DrawNewImage(536, ox + 500, 60, 2, 0, 600, 0.38f, 0.38f, 255);
		// the four gun holes
		for (int k = 0; k < 4; k++) {
			int cx = ox + 720 + 150 * k;
			GameDrawTools.DrawNewImage(353, cx, 70, 2, 0, 600, 1f, 1f, 255);
			if (iEquipWeapons[0][k] <= 0)
				continue;
			int gun = iEquipWeapons[1][k];
			GameDrawTools.DrawNewImage(438 + gun, cx, 70, 2, 0, 601, 0.6f, 0.6f, k == iGunChoseInGames ? 255 : 150);
			if (k == iGunChoseInGames)
				GameDrawTools.add_Rect(cx - 62, 8, 124, 124, false, 0, 0xffffd700, 602);
			if (gun >= 5)
				GameNumberTools.drawNumber(649, menu.iRoleGuns[2][gun], cx - 40, 105, 16, -2, 0, 602, 21);
		}
		// items: 2 and 3 on the right, 0 and 1 beside the fire button
		drawItemButton(2, 672, ox + 1205, 230, 0.7f);
		drawItemButton(3, 190, ox + 1205, 340, 0.7f);
		drawItemButton(0, 671, ox + 1196, 462, 0.8f);
		drawItemButton(1, 673, ox + 1010, 640, 0.8f);
		// fire and change-gun buttons, the stick
		GameDrawTools.DrawNewImage(381, ox + 1165, 605, 2, 0, 600, 0.8f, 0.8f, GameRockerTools.bAttackChose ? 255 : 200);
		GameDrawTools.DrawNewImage(382, ox + 1165, 605, 2, 0, 601, 1.5f, 1.5f, 255);
		GameDrawTools.DrawNewImage(381, ox + 1034, 495, 2, 0, 600, 0.45f, 0.45f, 255);
		int next = iGunChoseInGames;
		// Same search as setWeaponIndex, so the button shows the gun it would change to.
		for (int k = 1; k <= 4; k++) {
			if (iEquipWeapons[0][(iGunChoseInGames + k) % 4] > 0) {
				next = (iGunChoseInGames + k) % 4;
				break;
			}
		}
		GameDrawTools.DrawNewImage(438 + iEquipWeapons[1][next], ox + 1034, 495, 2, 0, 601, 0.4f, 0.4f, 255);
		GameRockerTools.drawGameRocker();
		if (iDropGunType != 0)
			GameDrawTools.DrawNewImage(438 + iDropGunType, ox + 80, 360, 2, 0, 601, 0.6f, 0.6f, 155 + DrawCanvas.gameTime % 20 * 5);
		if (iComboNum >= 2)
			GameNumberTools.drawNumber(81, iComboNum, ox + 1000, 200, 33, 0, 0, 602, 44);
		if (iBossShowTime > 0) {
			GameDrawTools.add_Rect(ox + 440, 150, 400, 16, false, 0, 0xffffffff, 602);
			GameDrawTools.add_Rect(ox + 440, 150, 400 * iBossHp / Math.max(1, iBossMaxHp), 16, true, 0, 0xffe02020, 601);
		}
		if (iModel == 2) {
			GameNumberTools.drawNumber(216, iPlayFrames / 30, ox + 600, 100, 26, 0, 0, 601, 27);
			GameNumberTools.drawNumber(216, iShot, ox + 600, 135, 26, 0, 0, 601, 27);
		} else {
			GameNumberTools.drawNumber(184, iWave + 1, ox + 600, 100, 28, -1, 0, 601, 31);
			GameNumberTools.drawNumber(184, eneData.enemyData.length, ox + 660, 100, 28, -1, 0, 601, 31);
		}
		if (bInCrtStatus)
			GameDrawTools.add_Rect(ox, 0, 1280, 720, false, 0, 0xffff3000, 599);
	}

	void drawItemButton(int item, int img, int x, int y, float scale)
	{
		GameDrawMenu menu = DrawCanvas.menu;
		GameDrawTools.DrawNewImage(img, x, y, 2, 0, 600, scale, scale, menu.iSkillNum[item] > 0 ? 255 : 130);
		GameNumberTools.drawNumber(649, menu.iSkillNum[item], x + 20, y + 20, 16, -2, 0, 602, 21);
		int cool = menu.iCoolTime[item];
		if (cool > 0) {
			// The full times match those set in useGameItems.
			int full = item == 0 ? 300 : (item == 1 ? 240 : (item == 2 ? 150 : 600));
			int h = 90 * Math.min(cool, full) / full;
			GameDrawTools.add_Rect(x - 45, y + 45 - h, 90, h, true, 0, 0x90000000, 601);
		}
	}

	/** State 22 overlay: the boxes glow and a bar shows the time left to open them. */
	public void drawClear()
	{
		int ox = GameTools.setOffX;
		for (int i = 0; i < iTems.size(); i++) {
			int[] it = iTems.elementAt(i);
			if (it[2] >= 11)
				GameDrawTools.DrawNewImage(693, it[0], it[1], 2, 0, 620, 1.2f, 1.2f, 100 + DrawCanvas.gameTime % 30 * 5);
		}
		int left = Math.max(0, CLEAR_TIME - iClearTime);
		GameDrawTools.add_Rect(ox + 440, 690, 400, 10, false, 0, 0xffffffff, 620);
		// The bar shrinks from 400 to 0 over the 150 clear frames.
		GameDrawTools.add_Rect(ox + 440, 690, 400 * left / CLEAR_TIME, 10, true, 0, 0xffffcc00, 620);
	}

	/** State 19: the menu darkens as the level loads. */
	public void drawDarkMengBan()
	{
		// Fully dark at 180 once loadNum reaches 15.
		int alpha = Math.min(180, DrawCanvas.menu.loadNum * 12);
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 32, 1f, 1f, alpha);
	}

	/**
	 * State 23, the story step: the screen gets black bars while the role speaks; a touch after a
	 * moment, or five seconds, starts the play.
	 */
	public void playStory()
	{
		iScriptIndex++;
		int h = Math.min(80, iScriptIndex * 4);
		GameDrawTools.add_Rect(GameTools.setOffX, 0, 1280, h, true, 0, 0xff000000, 1000);
		GameDrawTools.add_Rect(GameTools.setOffX, 720 - h, 1280, h, true, 0, 0xff000000, 1000);
		// Five seconds at most; a touch counts only after 20 frames.
		if (iScriptIndex >= 150 || iScriptIndex > 20 && Gdx.input.justTouched()) {
			iScriptIndex = 0;
			DrawCanvas.instance.setST((byte) 15);
			th.flag = true;
			th.runThread();
		}
	}
}
