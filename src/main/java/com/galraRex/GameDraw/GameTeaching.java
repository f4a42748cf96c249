/*
 * Runs a numbered tutorial overlay on top of the game: the static iTeachStep picks which dialog,
 * label and finger images drawGameTeach draws each frame. After drawing, drawGameTeach advances
 * the finger's bobbing offset in FingerUpDown and polls touch input in ctrl_GameTeach, so input is
 * handled once per drawn frame and a step change shows on the next frame. A release inside the
 * area that belongs to the current step runs that step's game actions through the DrawCanvas, menu
 * and MainGame singletons, then calls setTeachStep, which records progress in bTeachEveryStep and
 * saves the game. The static finger Image actor is shared by steps 5, 6 and 10 and torn down by
 * the step 9 and 10 handlers.
 */
package com.galraRex.GameDraw;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.MainLibGdxGame;

public class GameTeaching extends DrawInterface {
	/**
	 * Set when a touch starts, so the release branch runs once per press and not on every frame
	 * with no touch.
	 */
	boolean isPress = false;
	/**
	 * Current tutorial step; static, and read by both the drawing switch and every input branch.
	 */
	public static int iTeachStep;
	/**
	 * Flag i is set by setTeachStep(i + 1), so flag s being true means step s has already been
	 * left once; each input branch requires it to be false before acting.
	 */
	public static boolean[] bTeachEveryStep = new boolean[21];
	public static GameTeaching instance;
	/**
	 * Holds the last getPoint result from either a press or a release.
	 */
	public int m_index = -1;
	/**
	 * Base for the layer argument of the draw calls; dialog image 789 uses lev + 1001 and every
	 * other image lev + 1000.
	 */
	int lev = 700;

	/**
	 * Frame counter for the finger animation; FingerUpDown wraps it back to 0 at the end of each
	 * cycle.
	 */
	int iFingerIndex = 0;
	/**
	 * Pixel offset added to the finger's y in every step that draws or positions the finger.
	 */
	int iFingerY = 0;
	int index = 0;
	int count = 0;
	boolean openBox = false;
	/**
	 * Built lazily in step 5, hidden in step 6, moved and shown again in step 10, and removed and
	 * set to null by the step 9 and 10 handlers. Steps 6 and 10 call methods on it, so they need
	 * step 5 to have drawn earlier in the session.
	 */
	public static Image finger;

	public GameTeaching(Context context) {
		// Publishes the most recently constructed instance through the static field.
		instance = this;
	}

	public void init() {

	}

	/**
	 * Advances the finger animation by one frame. In step 5 the offset grows by 7 per frame for 30
	 * frames (0 up to 210) and then snaps back to 0; in other steps it rises by 1 for 20 frames
	 * and falls by 1 for 20, e.g. 20 after counter 19, 0 after counter 39, and both reset at
	 * counter 40.
	 */
	public void FingerUpDown() {
		if (GameTeaching.iTeachStep == 5) {
			if (iFingerIndex < 30) {
				iFingerY += 7;
			} else {
				iFingerY = 0;
				// Setting -1 lets the increment at the end bring the counter to 0 for the next
				// cycle.
				iFingerIndex = -1;
			}
		} else {
			// Leaving step 5 mid-sweep settles within one cycle: at counter 25 with offset 175,
			// this branch lowers it for 15 frames to 160 and then resets it to 0.
			if (iFingerIndex < 20) {
				iFingerY++;
			} else {
				if (iFingerIndex < 40) {
					iFingerY--;
				} else {
					iFingerY = 0;
					iFingerIndex = -1;
				}
			}
		}
		iFingerIndex++;
	}

	/* 绘制游戏引导 */
	public void drawGameTeach() {
		// Steps without a case, including 21 and above, draw nothing here, but the finger
		// animation and input handling after the switch still run.
		switch (iTeachStep) {
		default:
			break;
		// Most steps draw dialog 789, label 790, a step-specific button image and finger image 75,
		// all with x shifted by GameTools.setOffX; the handlers for steps 4, 9, 14 and 16 reset
		// that offset to 0.
		case 0:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 370, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(305, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			GameDrawTools.DrawNewImage(75, GameTools.setOffX + 420, iFingerY
					+ 300, 2, 0, lev + 1000, 1.0f, 1.0f, 255); // 手指
			break;

		case 1:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 370, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(305, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1140,
					iFingerY + 615, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 2:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(320, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部结束
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1140,
					iFingerY + 615, 2, 0, lev + 1000, 180, 255); // 手指
			break;
		case 3:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(321, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部结束
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1120,
					iFingerY + 560, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 4:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 220, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 160, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(323, GameTools.setOffX + 600, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部结束
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1030 - 30,
					iFingerY + 580, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 5:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 180, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(330, GameTools.setOffX + 450, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部结束

			// The actor is created and added to the stage only once; later frames only move it.
			if (finger == null) {
				Texture shouzhi = GameDrawTools
						.add_ImageTexture("images/itemshouzhi.png");
				finger = new Image(shouzhi);
				finger.setRotation(-90);
				finger.setPosition(GameTools.setOffX + 800, 400);
				MoveToAction move1 = Actions.moveTo(GameTools.setOffX + 800,
						300, 4);
				MoveToAction move2 = Actions.moveTo(GameTools.setOffX + 800,
						400, 4);
				Actions.run(new Runnable() {

					@Override
					public void run() {
					}
				});
				SequenceAction action = Actions.sequence(move1, move2);
				Actions.repeat(-1, action);
				MainLibGdxGame.me.screen.stage.addActor(finger);
			}
			// Positioned every frame from the step-5 sweep, so its y runs from 250 up to 460 and
			// then jumps back.
			finger.setPosition(800, iFingerY + 250);
			break;

		case 6:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 180, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(330, GameTools.setOffX + 450, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部结束
			// Hidden rather than removed, so step 10 can show the same actor again.
			finger.setVisible(false);
			break;

		case 7:
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 720,
					iFingerY + 480, 2, 0, lev + 1000, 90, 255); // 手指
			break;
		case 8:
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 800,
					iFingerY + 480, 2, 0, lev + 1000, 90, 255); // 手指
			break;

		case 9:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 160, 545,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 160, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(331, GameTools.setOffX + 450 + 120, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			break;

		case 10:
			// Reuses the step-5 actor at a new spot and angle, and makes it visible again after
			// step 6 hid it.
			finger.setPosition(1180, iFingerY + 140);
			finger.setRotation(-180);
			if (!finger.isVisible()) {
				finger.setVisible(true);
			}
			break;

		case 11:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 280, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 100, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(376, GameTools.setOffX + 670, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步

			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 995,
					iFingerY + 440, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 12:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(389, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1050 + 100,
					iFingerY + 260, 2, 0, lev + 1000, 270, 255); // 手指
			break;

		case 13:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380, 545, 2, 0,
					lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(192, GameTools.setOffX + 730, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1050 + 100,
					iFingerY + 490, 2, 0, lev + 1000, 270, 255); // 手指
			break;

		case 14:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 160, 545,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 160, 600,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(169, GameTools.setOffX + 600, 600, 2, 0,
					lev + 1000, 1.0f, 1.0f, 255); // 底部下一步
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 1030 - 30,
					iFingerY + 580, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 15:
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 810,
					iFingerY + 410, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 16:
			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 750,
					iFingerY + 410, 2, 0, lev + 1000, 180, 255); // 手指
			break;

		case 17:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 200, 445,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(85, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题

			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 900,
					iFingerY + 620, 2, 0, lev + 1000, 90, 255); // 手指
			break;

		case 18:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 200, 445,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.DrawNewImage(86, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			break;

		case 19:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 200, 240,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.add_Image(42, GameTools.setOffX + 640 - 200, 500, 0,
					100, 714, 106, 2, 0, lev + 1000); // 底部文本标题

			GameDrawTools.DrawNewImage_Rotate(75, GameTools.setOffX + 900,
					iFingerY + 620, 2, 0, lev + 1000, 90, 255); // 手指
			break;

		case 20:
			GameDrawTools.DrawNewImage(789, GameTools.setOffX + 380 - 200, 240,
					2, 0, lev + 1001, 1.0f, 1.0f, 255); // 开场白对话框
			GameDrawTools.DrawNewImage(790, GameTools.setOffX + 640 - 200, 500,
					2, 0, lev + 1000, 1.0f, 1.0f, 255); // 底部文本标题
			GameDrawTools.add_Image(42, GameTools.setOffX + 640 - 200, 500, 0,
					0, 668, 102, 2, 0, lev + 1000); // 底部文本标题
			break;

		}
		// Animation and input run after the switch in every step, including unmatched ones.
		FingerUpDown();
		ctrl_GameTeach();
	}

	/* 设置引导步骤 */
	public void setTeachStep(int i) {
		// Stored in the static field, so the next frame's drawing switch already uses the new
		// step.
		iTeachStep = i;
		// Marks flag i - 1, so i must be 1 to 21 for the 21-entry array; a call with 0 would
		// throw.
		bTeachEveryStep[i - 1] = true;
		// Saving on every step change keeps the step reached even if the actions that follow in a
		// handler fail.
		DrawCanvas.instance.saveGame();
	}

	/* 控制游戏教学 */
	void ctrl_GameTeach() {
		// Input is handled only while DrawCanvas.gameStatus equals GmState_Teaching.
		if (DrawCanvas.gameStatus == GmState_Teaching) {
			// A fresh zero-filled 1 by 4 array is passed to getPoint on each call.
			int[][] key = new int[1][4];
			// libGDX reports the last touch point in screen pixels with y growing downward, and
			// keeps reporting it after the finger lifts, which the release branch relies on.
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();
			if (Gdx.input.justTouched()) {
				// This local index shadows the field of the same name, so the field is never
				// changed here.
				int index = getPoint(key, x, y);
				m_index = index;
				isPress = true;
				out(index);
			}

			// Detects the first frame with no touch after a press that began in this method.
			if (Gdx.input.isTouched() == false && isPress) {
				isPress = false;
				int index = getPoint(key, x, y);
				m_index = index;

				// A getPoint result of 0 goes to map selection at any step; every other result
				// falls to the step chain below.
				switch (index) {
				case 0: // 触摸滑动按键
					setST(GmState_BigMapChose);
					DrawCanvas.instance.waf.StartWav(23, false);
					break;

				default:
					// Each branch pairs an area test with one step, and the else-if chain runs at
					// most one branch per release, so steps 1 and 2, which share an area, advance
					// one step per tap. The step comparison is evaluated before
					// bTeachEveryStep[iTeachStep], so at step 21, which no branch matches, the
					// array is never read past its last entry.
					if (GameRockerTools.IsInRectNotMatch(x, y, 302, 190, 154,
							156)
							&& iTeachStep == 0
							&& bTeachEveryStep[iTeachStep] == false) {
						setTeachStep(1);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1035, 600,
							264, 120)
							&& iTeachStep == 1
							&& bTeachEveryStep[iTeachStep] == false) {
						setTeachStep(2);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1035, 600,
							264, 120)
							&& iTeachStep == 2
							&& bTeachEveryStep[iTeachStep] == false) {
						// Step 2 moves to 3 while switching to the loading state and stopping
						// background music.
						setTeachStep(3);
						DrawCanvas.instance.waf.StartWav(23, false);
						setST(GmState_Loading);
						DrawCanvas.instance.waf.StopBackMusic();
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1065, 505,
							200, 200)
							&& iTeachStep == 3
							&& bTeachEveryStep[iTeachStep] == false) {
						// Step 3 moves to 4, adds bullets through addBullet(4), switches to
						// playing and sets the role's status to 230.
						setTeachStep(4);
						MainGame.me.addBullet(4);
						setST(GmState_Playing);
						MainGame.me.role
								.setStatus(230);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 925, 600,
							210, 80)
							&& iTeachStep == 4
							&& bTeachEveryStep[iTeachStep] == false) {
						// Step 4 moves to 5 by resetting the end-of-round data, opening the shop
						// role view with the weapon panel and restarting background music 4 in a
						// loop.
						DrawCanvas.menu.resetOverData();
						setTeachStep(5);
						GameTools.setOffX = 0;
						DrawCanvas.menu.InitShopRole(260, 410, false);
						DrawCanvas.menu.shopWeaponPanel.setVisible(true);
						DrawCanvas.menu.resetBox();
						setST(GmState_Teaching);
						DrawCanvas.instance.waf.StartBackMusic(4, true);

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 596, 490,
							152, 80) // 同意购买按钮
							&& iTeachStep == 7
							&& bTeachEveryStep[iTeachStep] == false) {
						// The step is saved before fields 10 and 11 of the chosen gun's row are
						// parsed, so a non-numeric field throws NumberFormatException after
						// progress is already recorded.
						setTeachStep(8);
						int iBuyType = Integer
								.parseInt(DrawCanvas.menu.sGunInfo[DrawCanvas.menu.iGunChose][0][10]
										.trim());
						int iCost = Integer
								.parseInt(DrawCanvas.menu.sGunInfo[DrawCanvas.menu.iGunChose][0][11]
										.trim());
						DrawCanvas.instance.waf.StartWav(23, false);
						// && binds tighter than ||, so this is true when currency type 0 is short
						// of iGold or type 1 is short of iJewel; e.g. type 0, cost 500, gold 300
						// takes this branch and passes 300 instead of 500. Both branches then set
						// the same iRoleGuns[2] entry from field 8 and call
						// addGameAccount_OtherType(0, 0).
						if (iBuyType == 0 && MainGame.me.iGold < iCost
								|| iBuyType == 1 && MainGame.me.iJewel < iCost) {
							DrawCanvas.menu.setShopGunIndex(0,
									DrawCanvas.menu.iGunChose, 1, iBuyType,
									iBuyType == 0 ? MainGame.me.iGold
											: MainGame.me.iJewel);
							DrawCanvas.menu.iRoleGuns[2][DrawCanvas.menu.iGunChose] = Integer
									.parseInt(DrawCanvas.menu.sGunInfo[DrawCanvas.menu.iGunChose][0][8]
											.trim());
							DrawCanvas.menu.addGameAccount_OtherType(0, 0);
						} else {
							DrawCanvas.menu.setShopGunIndex(0,
									DrawCanvas.menu.iGunChose, 1, iBuyType,
									iCost);
							DrawCanvas.menu.iRoleGuns[2][DrawCanvas.menu.iGunChose] = Integer
									.parseInt(DrawCanvas.menu.sGunInfo[DrawCanvas.menu.iGunChose][0][8]
											.trim());
							DrawCanvas.menu.addGameAccount_OtherType(0, 0);
						}

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 685, 492,
							152, 80) // 装备武器
							&& iTeachStep == 8
							&& bTeachEveryStep[iTeachStep] == false) {
						DrawCanvas.instance.waf.StartWav(23, false);
						// Only a gun whose iRoleGuns[1] entry is 0 or below is placed in a slot;
						// otherwise the step advances without touching the slots.
						if (DrawCanvas.menu.iRoleGuns[1][DrawCanvas.menu.iGunChose] <= 0) {
							// 检查武器栏位
							int num = 0;
							// Counts slots whose row-0 flag is positive, out of the four shown by
							// equipFourGunsHols.
							for (int i = 0; i < 4; i++) {
								if (DrawCanvas.menu.equipFourGunsHols[0][i] > 0) {
									num++;
								}
							}
							if (num >= 4) { // 武器装备栏满
								MainGame.me.effect.addEffect(640, 300,
										(byte) 122, 255, 0, 18);
								// break leaves the switch, so setTeachStep(9) is skipped and the
								// player stays on step 8 and can tap again.
								break;
							}
							DrawCanvas.menu.setShopGunIndex(1,
									DrawCanvas.menu.iGunChose, 1, -1, 0);
							// Fewer than four slots are used at this point, so this loop always
							// finds a free one, writes flag 1 and the gun index into it and leaves
							// its position in num.
							for (int i = 0; i < 4; i++) {
								if (DrawCanvas.menu.equipFourGunsHols[0][i] <= 0) {
									DrawCanvas.menu.equipFourGunsHols[0][i] = 1;
									DrawCanvas.menu.equipFourGunsHols[1][i] = DrawCanvas.menu.iGunChose;
									num = i;
									break;
								}
							}
							DrawCanvas.menu.equipFourGunsHols[0][num] = 1;
							MainGame.me.effect.addEffect(640, 300,
									(byte) 122, 255, 0, 28);
						}

						setTeachStep(9);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 0, 0,
							SCREEN_WIDTH, SCREEN_HEIGHT)
							&& iTeachStep == 9
							&& bTeachEveryStep[iTeachStep] == false) {
						// A tap anywhere on step 9 jumps straight to step 11; the finger is
						// removed from the stage by identity and set to null so a later step 5
						// rebuilds it.
						setTeachStep(11);
						GameTools.setOffX = 0;
						setST(GmState_Shop);
						finger.setVisible(false);
						MainLibGdxGame.me.screen.stage.getActors().removeValue(
								finger, true);
						finger = null;
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1035,
							600, 264, 120)
							&& iTeachStep == 10
							&& bTeachEveryStep[iTeachStep] == false) {
						// Step 10 leaves the shop for map selection, clears the shop's
						// weapon-choice state and hides the weapon panel before removing the
						// finger the same way step 9 does.
						setST(GmState_BigMapChose);
						DrawCanvas.menu.resetShopRunAction(-1);
						DrawCanvas.menu.bTouchForChoseWeapon = false;
						if (DrawCanvas.menu.shopWeaponPanel.isVisible()) {
							DrawCanvas.menu.shopWeaponPanel.setVisible(false);
						}
						setTeachStep(11);
						finger.setVisible(false);
						MainLibGdxGame.me.screen.stage.getActors().removeValue(
								finger, true);
						finger = null;

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 980, 440,
							110, 110)
							&& iTeachStep == 11
							&& bTeachEveryStep[iTeachStep] == false) {
						MainGame.me.setWeaponIndex();
						// Stays on step 11 until the weapon selected in game has value 5 in row 1
						// of iEquipWeapons; each tap calls setWeaponIndex again.
						if (MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames] == 5) {
							setTeachStep(12);
							setST(GmState_Playing);
						}
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1145,
							170, 120, 120)
							&& iTeachStep == 12
							&& bTeachEveryStep[iTeachStep] == false) {
						DrawCanvas.instance.waf.StartWav(27, false);
						// The first skill count is raised by one before useGameItems(2) runs.
						DrawCanvas.menu.iSkillNum[0]++;
						MainGame.me.useGameItems(2);
						setTeachStep(13);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 1141,
							407, 110, 110)
							&& iTeachStep == 13
							&& bTeachEveryStep[iTeachStep] == false) {
						setTeachStep(14);
						MainGame.me.useGameItems(0);
						setST(GmState_Playing);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 925, 600,
							210, 80)
							&& iTeachStep == 14
							&& bTeachEveryStep[iTeachStep] == false) {
						DrawCanvas.menu.resetOverData();
						GameTools.setOffX = 0;
						setTeachStep(15);
						DrawCanvas.menu.InitShopRole(260, 410, false);
						// Step 14 moves to 15 by opening the shop on piece 2 with the first pet
						// chosen, the same way step 4 opens it for weapons.
						DrawCanvas.menu.iShopPiece = 2;
						DrawCanvas.menu.iPetChose = 0;
						setST(GmState_Teaching);
						DrawCanvas.instance.waf.StartBackMusic(4, true);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 790, 430,
							166, 83)
							&& iTeachStep == 15
							&& bTeachEveryStep[iTeachStep] == false) {
						setTeachStep(16);
						// Step 15 moves to 16 through setShopPetIndex for the chosen pet, then
						// addGameAccount_OtherType(4, 0).
						DrawCanvas.menu.setShopPetIndex(0,
								DrawCanvas.menu.iPetChose, 1, -1, 0);
						DrawCanvas.menu.addGameAccount_OtherType(4, 0);
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 708, 427,
							162, 88)
							&& iTeachStep == 16
							&& bTeachEveryStep[iTeachStep] == false) {
						GameTools.setOffX = 0;
						setTeachStep(17);
						setST(GmState_Shop);
						DrawCanvas.menu.equipPet();
					} else if (GameRockerTools.IsInRectNotMatch(x, y, 760, 622,
							150, 100)
							&& iTeachStep == 17
							&& bTeachEveryStep[iTeachStep] == false) {
						// Steps 17 and 19 share one area; the step decides whether iGameModel
						// becomes 1 or 2, and the following steps 18 and 20 accept a tap anywhere
						// on screen.
						DrawCanvas.menu.iGameModel = 1;
						setTeachStep(18);

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 0, 0,
							SCREEN_WIDTH, SCREEN_HEIGHT)
							&& iTeachStep == 18
							&& bTeachEveryStep[iTeachStep] == false) {
						setST(GmState_BigMapChose);
						setTeachStep(19);

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 760, 622,
							150, 100)
							&& iTeachStep == 19
							&& bTeachEveryStep[iTeachStep] == false) {
						DrawCanvas.menu.iGameModel = 2;
						setTeachStep(20);

					} else if (GameRockerTools.IsInRectNotMatch(x, y, 0, 0,
							SCREEN_WIDTH, SCREEN_HEIGHT)
							&& iTeachStep == 20
							&& bTeachEveryStep[iTeachStep] == false) {
						setST(GmState_BigMapChose);
						// 21 is the highest step setTeachStep accepts, since it sets flag index
						// 20, the last entry.
						setTeachStep(21);

					}
					break;
				}
			} 
		}
	}
	
	/* 结束引导开宝箱 */
	public void outGift(){
        // Clears the box flag and the index field; the local index in ctrl_GameTeach is separate
        // and is not affected.
        openBox=false;
        index=0;
	}

}
