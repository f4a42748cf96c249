package com.galraRex.GameDraw;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.SnapshotArray;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GameEnemy;
import com.galraRex.MainGame.MainGame;
import java.util.Vector;

/**
 * Menu screens for the game: drawing the lose screen, plus touch handling for the tutorial,
 * revive, pause, options, win, lose, activation and shop screens. Every ctrl_ method uses the same
 * press-then-release pattern, and all of them share m_index and isPress.
 */
public class GameDrawMenu extends DrawInterface {
    public int[] iCoolTime;

    public int m_index;
    public int iGameModel;
    int iOptionIndex;
    public int gameRank;
    public int gameRankInDark;
    int iStarIndex;
    public void everyBG() {
    }

    /**
     * Counts every one of the five cooldown slots down by one per call and stops at zero. It
     * assumes iCoolTime holds at least five entries.
     */
    public void CoolTime() {
        for (int i = 0; i < 5; i++) {
            if (this.iCoolTime[i] > 0) {
                this.iCoolTime[i]--;
            }
        }
    }

    /**
     * Writes to the shared DrawCanvas.menu instance, not necessarily to this object.
     */
    public void setCoolTime(int index, int time) {
        DrawCanvas.menu.iCoolTime[index] = time;
    }

    boolean isPress;

    /**
     * The whole 800x480 area is one region, so any tap counts. On step 1, two releases move the
     * tutorial to step 2 and restart the game thread. Steps 3, 5 and 6 only count taps here.
     * Progress is saved after every release, even when nothing changed.
     */
    public void ctrl_teach() {
        int[][] _Point = { { 0, 0, 800, 480 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        // The screen region under the finger is recorded on press, and the action runs only on
        // release. It uses the region under the release point, so sliding off a button before
        // lifting cancels that button or picks another one.
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        // isPress lets a release count only after a press seen by this handler. A finger already
        // down when the screen opened does not trigger an action.
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    switch (MainGame.me.teachStep) {
                        case 1:
                            MainGame.me.touchIndex++;
                            // touchIndex resets to 0 here, so the next counted step starts fresh.
                            if (MainGame.me.touchIndex >= 2) {
                                MainGame.me.teachStep = 2;
                                MainGame.me.touchIndex = 0;
                                MainGame.me.th.flag = true;
                                MainGame.me.th.runThread();
                                setST((byte) 15);
                            }
                            break;
                        case 3:
                            MainGame.me.touchIndex++;
                            break;
                        case 5:
                            MainGame.me.touchIndex++;
                            break;
                        case 6:
                            MainGame.me.touchIndex++;
                            break;
                    }
                    break;
            }
            DrawCanvas.instance.saveGame();
        }
    }

    /**
     * Runs only while gameStatus is 32.
     */
    void ctrl_recover() {
        if (DrawCanvas.gameStatus != 32) {
            return;
        }
        int[][] _Point = { { 520, 440, 240, 100 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    // reviving costs 30 jewels, otherwise open billing
                    if (MainGame.me.iJewel < 30) {
                        DoBilling.sendGameBilling(6);
                        return;
                    }
                    MainGame.me.iJewel -= 30;
                    // Ranks 4, 11 and 19 (by iGameModel, normal or dark) need a type-8 enemy alive
                    // after reviving. One is added only when none with HP above 0 exists, so
                    // repeated revives never stack duplicates.
                    if ((iGameModel == 0 && (gameRank == 4 || gameRank == 11 || gameRank == 19))
                            || ((iGameModel == 1 && (gameRankInDark == 4 || gameRankInDark == 11 || gameRankInDark == 19)))) {
                        // The 200 + weapon-id status form is used by every revive branch below.
                        MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                        boolean bDead = false;
                        for (int i = 0; i < MainGame.me.enemys.size(); i++) {
                            GameEnemy enemy = MainGame.me.enemys
                                    .elementAt(i);
                            if (enemy.iEnemyType == 8
                                    && enemy.iEnemyHp > 0) {
                                bDead = true;
                                break;
                            }
                        }
                        Log.e("baocuo", "baocuo" + bDead + ";"
                                + MainGame.me.enemys.size());
                        if (bDead == false) {
                            MainGame.me.enemys
                                    .addElement(new GameEnemy(
                                            MainGame.me.role.x - 640,
                                            MainGame.me.role.y - 45,
                                            8, false, false));
                        }
                    } else if ((iGameModel==0&&(gameRank==6||gameRank==10||gameRank==21))
                            || iGameModel==1&&(gameRankInDark==6||gameRankInDark==10||gameRankInDark==21)) {
                        MainGame.me.iProtectHp=MainGame.me.iCarHp;
                        MainGame.me.bProtectNpc=true;
                        if (MainGame.me.role.iTempHp <=0 ) {
                            MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        }
                        MainGame.me.role.setStatus(200+MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                    }else{
                        MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                    }
                    // The status change and thread restart happen after the HP and enemy setup, so
                    // the game loop resumes with the revived state already in place.
                    setST((byte) 15);
                    DrawCanvas.engine.th.flag = true;
                    DrawCanvas.engine.th.runThread();
                    break;
            }
        }
    }

    /**
     * Stops the game thread while drawing, so the lose screen is static behind its animation.
     * Images are drawn in order at layer 1300, and the banner and title are drawn at 1310 so they
     * sit above the rest.
     */
    public void drawLose() {
        DrawCanvas.engine.th.flag = false;
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(526, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(530, GameTools.setOffX + 262, 180, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(531, GameTools.setOffX + 1000, 244, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(529, GameTools.setOffX + 217, 528, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(692, GameTools.setOffX + 480, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(58, GameTools.setOffX + 450, 350, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 420, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(137, GameTools.setOffX + 420, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(664, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(136, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 640, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(12, GameTools.setOffX + 640, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(691, GameTools.setOffX + 880, 350, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(671, GameTools.setOffX + 830, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(673, GameTools.setOffX + 930, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 860, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(164, GameTools.setOffX + 860, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(525, GameTools.setOffX + 640 + iWinX, 150, 2, 0, 1310, 1.0F, 1.0F, 255);
        // The buttons under the title appear only once the banner has arrived and the title has
        // finished shrinking to scale 1.0 or less.
        if (iWinX >= 0) {
            if (fTitleScale > 1.0F) {
                GameDrawTools.DrawNewImage(523, GameTools.setOffX + 640, iTitleY, 2, 0, 1310, fTitleScale,
                        fTitleScale, 255);
            } else {
                GameDrawTools.DrawNewImage(524, GameTools.setOffX + 640, iTitleY, 2, 0, 1310, fTitleScale,
                        fTitleScale, 255);
                GameDrawTools.DrawNewImage(536, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(554, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(536, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(556, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
            }
        }
        // slide the banner in, then shrink the title down into place
        if (iWinX < 0) {
            iWinX += 40;
        }
        if (iWinX >= 0 && fTitleScale > 1.0F) {
            fTitleScale -= 0.02F;
            iTitleY += 14;
        }
        // Highlights are drawn over the normal button images for the region currently under the
        // finger (m_index), and only while gameStatus is 18.
        if (DrawCanvas.gameStatus == 18) {
            switch (m_index) {
                case 0:
                    GameDrawTools.DrawNewImage(537, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    GameDrawTools.DrawNewImage(555, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 1:
                    GameDrawTools.DrawNewImage(537, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    GameDrawTools.DrawNewImage(557, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 2:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 420, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(11, GameTools.setOffX + 420, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 3:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 640, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(163, GameTools.setOffX + 640, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 4:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 860, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(165, GameTools.setOffX + 860, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
            }
            ctrl_lose();
        }
    }

    /**
     * The three regions are resume, state 19 and state 10. Both non-resume choices stop the thread
     * and reset the horizontal offset.
     */
    void ctrl_stop() {
        int[][] _Point = { { 535, 160, 210, 80 }, { 535, 320, 210, 80 },
                { 535, 480, 210, 80 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 15);
                    DrawCanvas.instance.waf.ResumeBackMusic();
                    DrawCanvas.engine.th.flag = true;
                    DrawCanvas.engine.th.runThread();
                    break;
                case 1:
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 19);
                    DrawCanvas.engine.th.flag = false;
                    DrawCanvas.instance.waf.StopBackMusic();
                    break;
                case 2:
                    GameTools.setOffX = 0;
                    GameTools.setOffY = 0;
                    // Returning to state 10 discards pending effects and clears all five
                    // cooldowns, so none carry over into the next game.
                    MainGame.me.effect.EffectV = new Vector<>();
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    DrawCanvas.engine.th.flag = false;
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    for (int i = 0; i < 5; i++) {
                        DrawCanvas.menu.iCoolTime[i] = 0;
                    }
                    break;
            }
        }
    }

    /**
     * Regions 1 and 2 toggle music or sound only on option page 0. On other pages the method
     * returns before saving. Regions 3 and 4 move between pages 0 to 2 and wrap at either end.
     */
    void ctrl_option() {
        int[][] _Point = { { 0, 600, 264, 120 }, { 600, 210, 222, 130 },
                { 600, 388, 222, 130 }, { 45, 215, 200, 290 },
                { 1035, 215, 150, 290 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    break;
                case 1:
                    if (iOptionIndex == 0) {
                        if (DrawCanvas.instance.waf.isMusicEnabled())
                            DrawCanvas.instance.waf.disableMusic();
                        else {
                            // Music is started again right after enabling it, because enabling
                            // alone does not restart the track.
                            DrawCanvas.instance.waf.enableMusic();
                            DrawCanvas.instance.waf.StartBackMusic(4,
                                    true);
                        }
                        break;
                    }
                    return;
                case 2:
                    if (iOptionIndex == 0) {
                        if (DrawCanvas.instance.waf.isSoundEnabled())
                            DrawCanvas.instance.waf.disableSound();
                        else {
                            DrawCanvas.instance.waf.enableSound();
                        }
                        break;
                    }
                    return;
                case 3:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iOptionIndex--;
                    if (iOptionIndex < 0)
                        iOptionIndex = 2;
                    break;
                case 4:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iOptionIndex++;
                    if (iOptionIndex > 2)
                        iOptionIndex = 0;
                    break;
            }
            // A negative point means the release landed outside every region, so nothing is saved.
            if (point >= 0)
                DrawCanvas.instance.saveGame();
        }
    }
    int iWinX;
    float fTitleScale;
    int iTitleY;
    /**
     * Runs only in state 17, and only once iStarIndex has dropped to -20 or lower. Taps are
     * ignored until the star animation has finished.
     */
    void ctrl_win() {
        if (DrawCanvas.gameStatus != 17) {
            return;
        }
        if (iStarIndex > -20) {
            return;
        }
        int[][] _Point = { { 145, 600, 210, 80 }, { 925, 600, 210, 80 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            // End-of-game data is reset only when a button was actually hit.
            if (point >= 0) {
                resetOverData();
            }
            switch (point) {
                case 0:
                    GameTools.setOffX = 0;
                    setST((byte) 10);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 1:
                    GameTools.setOffX = 0;
                    // The weapon panel is shown only when the shop opens on piece 0. iShopPiece is
                    // not changed here.
                    if (iShopPiece==0) {
                        shopWeaponPanel.setVisible(true);
                    }
                    InitShopRole(260,410,false);
                    setST((byte) 29);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
            }
        }
    }

    /**
     * Region 5 neither resets end-of-game data nor appears in the switch, so touching it leaves
     * the lose screen as it is.
     */
    void ctrl_lose() {
        if (DrawCanvas.gameStatus != 18) {
            return;
        }
        int[][] _Point = { { 145, 620, 210, 80 }, { 925, 620, 210, 80 } ,{330,500,180,80},{550,500,180,80},{770,500,180,80},
                {1000,150,200,200}};
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            if (point >= 0 && point != 5) {
                resetOverData();
            }
            switch (point) {
                case 0:
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 19);
                    DrawCanvas.instance.waf.StopBackMusic();
                    break;
                case 1 :
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                // Regions 2 to 4 open the shop (state 29) on pieces 0, 2 and 3. Only piece 0 shows
                // the weapon panel.
                case 2:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iShopPiece = 0;
                    setST((byte) 29);
                    if (iShopPiece==0) {
                        shopWeaponPanel.setVisible(true);
                    }
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 3 :
                    iShopPiece = 2;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 29);
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 4 :
                    iShopPiece = 3;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 29);
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
            }
        }
    }

    public int iShopPiece;
    public ScrollPane shopWeaponPanel;
    public int iJihuoIndex;
    void ctrl_jihuo(){
        int[][] _Point = { {660,400,90,90},{294,400,214,80} };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress=true;
            out(point);
        }
        if (Gdx.input.isTouched() == false&&isPress) {
            isPress=false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point){
                case 0:
                    // Capped so iJihuoIndex goes no higher than 2.
                    if (iJihuoIndex<=1){
                        iJihuoIndex++;
                    }
                    break;
            }
        }
    }
    /**
     * These getPoint_shop helpers return the index of the hit region in the listed order. Callers
     * depend on that order, so inserting a region shifts every later index.
     */
    int getPoint_shopFire(int x, int y) {
        int[][] _Point = { { 190, 80, 100, 100 }, { 307, 80, 100, 100 },
                { 424, 80, 100, 100 }, { 190, 188, 100, 100 },
                { 307, 188, 100, 100 }, { 424, 188, 100, 100 },
                { 190, 296, 100, 100 }, { 307, 296, 100, 100 },
                { 424, 296, 100, 100 }, { 610, 280, 130, 52 }, { 610, 333, 130, 52 } };
        int point = getPoint(_Point, x, y);
        return point;
    }

    int getPoint_shopFriend(int x, int y) {
        int[][] _Point = { { 75, 155, 110, 128 }, { 185, 155, 110, 128 },
                { 295, 155, 110, 128 }, { 405, 155, 110, 128 },
                { 244, 321, 99, 75 }, { 324, 321, 99, 75 },
                { 404, 321, 99, 75 } ,{ 610, 280, 130, 52 }, { 610, 333, 130, 52 }};
        int point = getPoint(_Point, x, y);
        return point;
    }
    int getPoint_shopMac(int x, int y) {
        int[][] _Point = {{35,150,124,152},{163,150,124,152},{291,150,124,152},{419,150,124,152},{610,310,130,72}};
        int point = getPoint(_Point, x, y);
        return point;
    }
    int getPoint_shopShuxing(int x, int y) {
        int[][] _Point = {{83,180,140,152},{231,180,140,152},{383,180,160,152},{610,310,130,72}};
        int point = getPoint(_Point, x, y);
        return point;
    }
    int getPoint_shopTeshu(int x, int y) {
        int[][] _Point = {{70,125,106,114},{230,125,106,114},{390,125,106,114},{70,257,106,114},{230,257,106,114},{390,257,106,114},{610,310,132,72},
                {510,290,70,100}};
        int point = getPoint(_Point, x, y);
        return point;
    }
    float fTouchDownX,fTouchDownY,fTouchUpX,fTouchUpY;
    void setTouchDownPosition(float x, float y){
        fTouchDownX = x;
        fTouchDownY= y;
    }
    void setTouchUpPosition(float x, float y){
        fTouchUpX=x;
        fTouchUpY=y;
    }
    public Table shopTable;
    /**
     * Each child of shopTable is cast to ImageButton. For each button, only the first named child
     * is changed: it is shown on button id and hidden on all the others.
     */
    void setShopPanelLight(int id){
        SnapshotArray<Actor> act = shopTable.getChildren();
        for (int i = 0; i < act.size; i++) {
            ImageButton btn= (ImageButton)act.get(i);
            for (int j = 0; j < btn.getChildren().size; j++) {
                String name = btn.getChildren().get(j).getName();
                if (name==null) {
                    continue;
                }
                if (i==id) {
                    btn.getChildren().get(j).setVisible(true);
                }else{
                    btn.getChildren().get(j).setVisible(false);
                }
                // Stops after the first named child, so any later named children keep their
                // visibility.
                break;
            }
        }
    }
}
