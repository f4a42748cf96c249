package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GameBinData;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.MainLibGdxGame;

/**
 * Menu and shop screen logic: loading animation, shop role and pet preview, weapon panel, VIP and
 * gift-box popups. Touch handlers share m_index and isPress across screens.
 */
public class GameDrawMenu extends DrawInterface
{

    public boolean bStartInitRole;

    boolean bTouchForChoseWeapon;

    public boolean bVipPlayer;

    public int iGunChose;

    int iPaotaiX;

    public int iShopPiece;

    int iTaskIntroX;

    int iUpDownIndex;

    public int loadNum;

    public Table shopTable;

    public ScrollPane shopWeaponPanel;

    boolean isPress;

    public void RunLoading()
    {
        if(DrawCanvas.gameStatus != 15)
        {
            iPaotaiX = iPaotaiX - 20;
            iTaskIntroX = iTaskIntroX + 50;

            if(loadNum >= 10)
            {
                // The drop speed grows with the square of frames past ten: at loadNum 12 the role
                // moves 20 pixels, at 14 it moves 80, so it falls faster each frame.
                MainGame.me.role.iShopShowRoleY = MainGame.me.role.iShopShowRoleY + (int)(5D * (loadNum - 10) * (loadNum - 10));

                // Clamping to 500 keeps the role on its landing line however large the last step
                // was.
                if(MainGame.me.role.iShopShowRoleY >= 500)
                {
                    MainGame.me.role.iShopShowRoleY = 500;

                    // bStartInitRole keeps init and addPet to one call per landing; without it a
                    // new pet would be added every frame while the role stays at 500.
                    if(!bStartInitRole)
                    {
                        MainGame.me.role.init(MainGame.me.role.type, MainGame.me.role.iShopShowRoleX, MainGame.me.role.iShopShowRoleY);

                        MainGame.me.addPet(0, 530);

                        bStartInitRole = true;
                    }

                    // Statuses 200 to 212 are moved up by 13 into a second band; the exit branch
                    // below subtracts 13 from nextStatus to return to the first band.
                    if(MainGame.me.role.curStatus >= 200 && MainGame.me.role.curStatus <= 212)
                    {
                        MainGame.me.role.setStatus(MainGame.me.role.curStatus + 13);
                    }

                    // Loading ends once the role has walked to x 640; only then do music and the
                    // game thread start.
                    if(MainGame.me.role.x >= 640)
                    {
                        MainGame.me.role.setStatus(MainGame.me.role.nextStatus - 13);

                        DrawCanvas.instance.playMusic();

                        MainGame.me.th.flag = true;

                        MainGame.me.th.runThread();

                        // Goes to status 20 while teaching step 3 is not done and iTeachStep is at
                        // most 3, or while step 11 is not done and iTeachStep is between 9 and 11;
                        // otherwise to status 15.
                        if(((GameTeaching.bTeachEveryStep[3] ?1:0) == 0 && GameTeaching.iTeachStep <= 3) || ((GameTeaching.bTeachEveryStep[11] ?1:0) == 0 && GameTeaching.iTeachStep <= 11 && GameTeaching.iTeachStep >= 9))
                        {
                            setST(((byte)(20)));
                        }
                        else
                        {
                            setST(((byte)(15)));
                        }

                        // Both are cleared so the next loading run starts the drop and the
                        // one-time init again.
                        bStartInitRole = false;

                        loadNum = 0;
                    }
                }
            }

            // initGame receives the count before the increment, so the first call gets 0.
            DrawCanvas.engine.initGame(loadNum);

            loadNum++;
          
            RunMapChose(false);
        }
    }

    public void BoxScaleEff()
    {
        // Bounce curve by frame: three frames grow 0.04 each, nine shrink 0.02 each, two grow 0.02
        // each, then it holds at 1.0. Net change before the snap is 0.12 - 0.18 + 0.04 = -0.02, so
        // the snap to 1.0 fixes the drift.
        if(iScaleIndex < 3)
        {
            fScaleBox += 0.04F;
        }
        else if(iScaleIndex < 12)
        {
            // The float is widened to double for the subtraction and narrowed back by the compound
            // assignment.
            fScaleBox -= 0.02D;
        }
        else if(iScaleIndex < 14)
        {
            fScaleBox += 0.02D;
        }
        else
        {
            fScaleBox = 1.0F;
        }

        iScaleIndex++;
    }

    /**
     * Call before showing a box again; otherwise iScaleIndex stays past 14 and the bounce never
     * replays.
     */
    public void resetBox()
    {
        iScaleIndex = 0;
        fScaleBox = 1.0F;
    }

    public int m_index;

    /**
     * Handles the two buttons of status 13 only. The action fires on release, and the release
     * point is tested again, so pressing one button and releasing on the other acts on the second
     * one.
     */
    void ctrl_introduce()
    {
        if(DrawCanvas.gameStatus == 13)
        {
            int pos[][] = new int[2][];
            // Each hit area is {x, y, width, height} in the touch coordinates getPoint is given.
            pos[0] = new int[]{0, 640, 180, 80};
            pos[1] = new int[]{1100, 640, 180, 80};

            int x = Gdx.input.getX();
            int y = Gdx.input.getY();

            if(Gdx.input.justTouched())
            {
                m_index = getPoint(pos, x, y);
                isPress = true;
                out(m_index);
            }

            if(!Gdx.input.isTouched() && isPress)
            {
                isPress = false;
                m_index = getPoint(pos, x, y);

                switch(m_index)
                {
                    case 0:
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);

                        setST(((byte)(10)));

                        return;
                    }

                    case 1:
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);

                        // Leaving to status 19 also stops the background music; going back to 10
                        // keeps it playing.
                        setST((byte)19);
                        
                        DrawCanvas.instance.waf.StopBackMusic();

                        return;
                    }
                }
            }
        }
    }

    public int equipFourGunsHols[][];

    public void drawShopTea()
    {
    }

    /**
     * Draw scale for weapon icons 0 to 12; any other index is drawn at full size, 1.0.
     */
    public float getWeaponScaleIndex(int iWeaponIndex)
    {
        float f = 1.0F;

        switch(iWeaponIndex)
        {
            case 0:
                f = 0.7F;
                break;

            case 1:
                f = 0.52F;
                break;

            case 2:
                f = 0.8F;
                break;

            case 3:
                f = 0.42F;
                break;

            case 4:
                f = 0.8F;
                break;

            case 5:
                f = 0.7F;
                break;

            case 6:
                f = 0.65F;
                break;

            case 7:
                f = 0.75F;
                break;

            case 8:
                f = 0.86F;
                break;

            case 9:
                f = 0.8F;
                break;

            case 10:
                f = 0.8F;
                break;

            case 11:
                f = 0.8F;
                break;

            case 12:
                f = 0.6F;
                break;
        }

        return f;
    }

    short shopPetBata[][];

    int shopPetMotion[];

    public void shopRolePaint()
    {
        MainGame.me.role.ShopShowPaint();


        MainGame.me.role.ShopShowMove();

        drawRoleFootLight(260, 460);
    }

    /**
     * Each frame table holds each frame twice, and the index advances once every two game ticks,
     * so every pose lasts four ticks. An index outside 0 to 4 draws no pet but still draws the
     * foot light.
     */
    public void shopPetPaint(int iWhichPet)
    {
        switch(iWhichPet)
        {
            case 0:
                shopPetBata = GameBinData.data_dabai;
                shopPetMotion = (new int[] { 
                    10, 10, 11, 11, 12, 12, 13, 13
                });
                // The modulo must equal the frame table length, 8 here and 4 for the shorter
                // tables, or the lookup runs past the end.
                GameDrawTools.renderAnimPic2(327, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY + 30, shopPetBata, false, 30);
                break;

            case 1:
                shopPetBata = GameBinData.data_gou;
                shopPetMotion = (new int[] { 
                    12, 12, 13, 13, 14, 14, 15, 15
                });
                GameDrawTools.renderAnimPic2(40, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 250, MainGame.me.role.iShopShowRoleY + 20, shopPetBata, false, 30);
                break;

            case 2:
                shopPetBata = GameBinData.data_jijia;
                shopPetMotion = (new int[] { 
                    0, 0, 1, 1
                });
                GameDrawTools.renderAnimPic2(38, shopPetMotion[DrawCanvas.gameTime / 2 % 4], GameTools.setOffX + 250, MainGame.me.role.iShopShowRoleY - 20, shopPetBata, false, 30);
                break;

            case 3:
                shopPetBata = GameBinData.data_pao;
                shopPetMotion = (new int[] { 
                    0, 0, 1, 1
                });
                GameDrawTools.renderAnimPic2(39, shopPetMotion[DrawCanvas.gameTime / 2 % 4], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY - 160, shopPetBata, false, 30);
                break;
            case 4:
                shopPetBata = GameBinData.data_qishi;
                shopPetMotion = (new int[] { 
                    6, 6, 7, 7, 8, 8, 9, 9
                });
                GameDrawTools.renderAnimPic2(17, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY - 80, shopPetBata, false, 30);
                break;
        }
        drawRoleFootLight(260, 460);
    }

    /**
     * Shots are added only when iShopPiece is 0; bullets already fired keep moving on every page.
     */
    void setShopRoleBullet()
    {
        MainGame.me.role.moveShotShopShow();

        if(iShopPiece == 0)
        {
            addShopRoleAttack();
        }
    }

    public void InitShopRole(int x, int y, boolean bNightModel)
    {
        MainGame.me.role.iShopShowRoleX = x;
        MainGame.me.role.iShopShowRoleY = y;
        MainGame.me.role.iShopShowIndex = 0;

        // In night mode the weapon chosen in game wins if it is equipped; otherwise the first
        // equipped of the four slots is used. If no slot is equipped, iShopShowCurStatus keeps its
        // old value.
        for(int i = 0; i < 4; i++)
        {
            if(bNightModel)
            {
                if(MainGame.me.iEquipWeapons[0][MainGame.me.iGunChoseInGames] > 0)
                {
                    MainGame.me.role.iShopShowCurStatus = MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames] + 200;
                    break;
                }

                if(MainGame.me.iEquipWeapons[0][i] > 0)
                {
                    MainGame.me.role.iShopShowCurStatus = MainGame.me.iEquipWeapons[1][i] + 200;
                    break;
                }
            }
            else if(DrawCanvas.menu.equipFourGunsHols[0][i] > 0)
            {
                MainGame.me.role.iShopShowCurStatus = DrawCanvas.menu.equipFourGunsHols[1][i] + 200;
                break;
            }
        }

        MainGame.me.role.setShopShowStatus(MainGame.me.role.iShopShowCurStatus);

        iUpDownIndex = 0;
        iPaotaiX = 0;
        iTaskIntroX = 0;
    }


    void setShopRoleShowStatus(int roleStatus)
    {
        MainGame.me.role.setShopShowStatus(roleStatus + 200);
    }

    /**
     * The weapon is iGunChose while a weapon is being picked by touch, otherwise the one in slot
     * 0.
     */
    public void addShopRoleAttack()
    {
        int index = 0;

        // index 1 turns a level of 1 or more into a zero-based row; a level of 0 reads row 0.
        if(DrawCanvas.menu.iRoleGuns[0][bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]] >= 1)
        {
            index = 1;
        }

        // Column 5 of the weapon info sets the fire interval: a value of 40 gives 35 - 10 = 25, so
        // one shot every 25 two-tick steps. A value of 140 or more makes the divisor 0 and throws
        // ArithmeticException, and a non-numeric entry throws NumberFormatException.
        if(DrawCanvas.gameTime / 2 % (35 - Integer.parseInt(DrawCanvas.menu.sGunInfo[bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]][DrawCanvas.menu.iRoleGuns[0][bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]] - index][5])/4) == 0)
        {
            MainGame.me.role.setShopShowStatus(226 + (bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]));
            MainGame.me.addShopShowBullet(bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]);
            MainGame.me.addShopShowGunKouEff(bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]);
        }
    }

    public void drawEquip()
    {
        for(int i = 0; i < 4; i++)
        {
            // Four slots are spaced 120 pixels apart, starting at setOffX + 70.
            GameDrawTools.DrawNewImage(353, GameTools.setOffX + 170 + i * 120 - 100,650, 2, 0, 42, 1.0F, 1.0F, 255);

            if(equipFourGunsHols[0][i] > 0)
            {
                GameDrawTools.DrawNewImage_RotateScale(438 + equipFourGunsHols[1][i], GameTools.setOffX + 170 + i * 120 - 100, 650, 2, 0, 100, 30F, getWeaponScaleIndex(equipFourGunsHols[1][i]), getWeaponScaleIndex(equipFourGunsHols[1][i]), 255);

                // The highlight frame marks the slot holding the currently chosen weapon.
                if(iGunChose == equipFourGunsHols[1][i])
                {
                    GameDrawTools.DrawNewImage(25, GameTools.setOffX + 170 + i * 120 - 100, 650, 2, 0, 42, 0.95F, 0.95F, 255);
                }
            }
        }

        if(DrawCanvas.gameStatus == 12 || DrawCanvas.gameStatus == 20)
        {
            GameDrawTools.DrawNewImage(451, GameTools.setOffX + 520 + 145 + iShopEquipX, 385, 2, 0, 40, 1.0F, 1.0F, 255);
           refreshGunShowInfo();
        }

        GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1000 + 190, 685, 2, 0, 53, 1.0F, 1.0F, 255);
    }

    /**
     * Builds the panel once; later calls return at once, so the 13 buttons and their textures are
     * not made again.
     */
    public void CreateWeaponPanel()
    {
        if(shopWeaponPanel != null)
        {
            return;
        }
        else
        {
             shopTable = new Table();
            Skin scrollPaneSkin = new Skin(Gdx.files.internal("data/uiskin.json"));
           
            shopWeaponPanel = new ScrollPane(shopTable, scrollPaneSkin);
            shopWeaponPanel.setPosition(860, 120);
            shopWeaponPanel.setSize(400, 400);
            // Scrolls only vertically; horizontal scrolling is off.
            shopWeaponPanel.setScrollingDisabled(true, false);
            

            for(int i = 0; i < 13; i++)
            {
                shopTable.row();
                shopTable.defaults().space(10F);


                ButtonClickListener listener = new ButtonClickListener();

                Texture textureTemp = GameDrawTools.add_ImageTexture("images/52.png");
                ImageButton imageButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(textureTemp)), new TextureRegionDrawable(new TextureRegion(textureTemp)));
                // Child and button names carry the one-based row number, so row i is named with i
                // + 1, for example "backed1" and "light1" for row 0.
                imageButton.setName("backed"+String.valueOf(i+1));
                imageButton.addCaptureListener(listener);

                textureTemp = GameDrawTools.add_ImageTexture("images/xz4.png");
                Image image_black = new Image(textureTemp);
                image_black.setPosition(- 7, -12);
                image_black.setName("light"+String.valueOf(i+1));
                image_black.setVisible(false);
                imageButton.addActor(image_black);
                
                textureTemp = GameDrawTools.add_ImageTexture("images/173.png");
                Image image_white = new Image(textureTemp);
                image_white.setPosition( (imageButton.getWidth() - image_white.getWidth()) / 2, -20);
                imageButton.addActor(image_white);

                // Icons 136 to 148 map to rows 0 to 12 in order.
                textureTemp = GameDrawTools.add_ImageTexture("images/" + String.valueOf(136 + i) + ".png");
               Image image_temp = new Image(textureTemp);
               // Rows 5, 6, 8 and 9 get their own scale and offset so those icons sit inside the
               // button frame.
               if(i == 5 || i == 6)
               {
            	   image_temp.setScale(0.8F + (i == 6 ? 0.37F : 0.0F));
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 + (i == 5 ? 25 : -8), (imageButton.getHeight() - image_temp.getHeight()) / 2);
               }
               else if(i == 8 || i == 9)
               {
            	   image_temp.setScale(1.25F + (i == 9 ? 0.1F : 0.0F));
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 - 15, (imageButton.getHeight() - image_temp.getHeight()) / 2 - 10);
               }
               else
               {
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2, (imageButton.getHeight() - image_temp.getHeight()) / 2);
               }
               imageButton.addActor(image_temp);
               
               // Only row 5 gets the pointing hand, named "shouzhi" so it can be found and shown
               // later. It bobs 20 pixels up and down forever, since a count of -1 repeats without
               // end.
               if(i == 5)
               {
            	   textureTemp = GameDrawTools.add_ImageTexture("images/itemshouzhi.png");
            	   image_temp = new Image(textureTemp);
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 - 60, (imageButton.getHeight() - image_temp.getHeight()) / 2 + 70);
            	   image_temp.setRotation(270);
            	   MoveByAction action_1 = Actions.moveBy(0, 20, 1.5F);
            	   MoveByAction action_2 = Actions.moveBy(0, -20, 1.5F);
            	   SequenceAction seqAction = Actions.sequence(action_1, action_2);
            	   RepeatAction repeatAction = Actions.repeat(-1, seqAction);
            	   image_temp.setName("shouzhi");
            	   image_temp.addAction(repeatAction);
            	   image_temp.setVisible(false);
                   imageButton.addActor(image_temp);
               }
            
               shopTable.add(imageButton).width(imageButton.getWidth()).height(imageButton.getHeight());
            
            }
           
            // The panel starts hidden and is added to the stage only once.
            shopWeaponPanel.setVisible(false);
            MainLibGdxGame.me.screen.stage.addActor(shopWeaponPanel);
           
        }
    }

    public void drawVip()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(616, GameTools.setOffX + 640, 330, 2, 0, 253, 0.9F, 0.9F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 215, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 335, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 455, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(618, GameTools.setOffX + 640, 215, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(619, GameTools.setOffX + 640, 275, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(620, GameTools.setOffX + 640, 335, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(621, GameTools.setOffX + 640, 395, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(623, GameTools.setOffX + 640, 455, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(624, GameTools.setOffX + 640, 515, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(778, GameTools.setOffX + 860, 600, 2, 0, 255, 1.0F, 1.0F, 255);
        GameNumberTools.drawNumber(777, 10, GameTools.setOffX + 875, 590, 19, -2, 0, 255, 22);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 970, 110, 2, 0, 253, 1.0F, 1.0F, 255);

        // The buy button and its pressed image are drawn only for non-VIP players.
        if(!bVipPlayer)
        {
            GameDrawTools.DrawNewImage(625, GameTools.setOffX + 640, 660, 2, 0, 253, 1.0F, 1.0F, 255);

            switch(m_index)
            {
                case 0:
                default:
                    break;

                case 1:
                    GameDrawTools.DrawNewImage(626, GameTools.setOffX + 640, 660, 2, 0, 253, 1.0F, 1.0F, 255);
                    break;
            }
        }

        ctrl_vip();
    }

    /**
     * Area 0 is close and returns to lastStatus. Area 1 starts billing item 0 only for non-VIP
     * players, matching the drawn button.
     */
    void ctrl_vip()
    {
        int pos[][] = new int[2][];
        pos[0] = new int[]{925, 65, 90, 90};
        pos[1] = new int[]{515, 600, 250, 120};

        int x = Gdx.input.getX();
        int y = Gdx.input.getY();

        if(Gdx.input.justTouched())
        {
            m_index = getPoint(pos, x, y);
            isPress = true;
        }

        if(!Gdx.input.isTouched() && isPress)
        {
            isPress = false;
            m_index = getPoint(pos, x, y);

            switch(m_index)
            {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST(DrawCanvas.lastStatus);
                    return;

                case 1:
                    if(!bVipPlayer)
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(0);
                    }
                    return;
            }
        }
    }

    /**
     * The scaled images use fScaleBox, so BoxScaleEff must run each frame for the bounce to play.
     */
    public void drawNewFreshGiftBox()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 2530, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(828, GameTools.setOffX + 640, 370, 2, 0, 2532, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640, 360, 2, 0, 2531, 1.2F * fScaleBox, 1.1F * fScaleBox, 255);
        GameDrawTools.DrawNewImage(827, GameTools.setOffX + 640, 130, 2, 0, 2561, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(663, GameTools.setOffX + 640, 630, 2, 0, 2570, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1050, 170, 2, 0, 2561, 1.0F, 1.0F, 255);

        ctrl_freshGiftBox();
    }

    void ctrl_freshGiftBox()
    {
        int pos[][] = new int[2][];
        pos[0] = new int[]{1000, 120, 100, 100};
        pos[1] = new int[]{520, 590, 240, 100};

        int x = Gdx.input.getX();
        int y = Gdx.input.getY();

        if(Gdx.input.justTouched())
        {
            m_index = getPoint(pos, x, y);
            isPress = true;
        }

        if(!Gdx.input.isTouched() && isPress)
        {
            isPress = false;
            m_index = getPoint(pos, x, y);

            // Closing resets the bounce so it replays next time the box opens. Closing returns to
            // 10 only when the box was opened from 10; from any other status it goes to 17.
            switch(m_index)
            {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    resetBox();

                    if(DrawCanvas.lastStatus == 10)
                    {
                        setST(((byte)(10)));
                    }
                    else
                    {
                        setST(((byte)(17)));
                    }
                    
                    return;

              
                case 1:
                    DrawCanvas.instance.waf.StartWav(23, false);

                    // Billing item 19 buys the gift box; the popup stays open until the close area
                    // is released.
                    DoBilling.sendGameBilling(19);
                    
                    return;
            }
        }
    }

    public void drawFirstCharge()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 53, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(656, GameTools.setOffX + 640, 370, 2, 0, 532, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640, 360, 2, 0, 531, 1.2F * fScaleBox, 1.1F * fScaleBox, 255);
        GameDrawTools.DrawNewImage(657, GameTools.setOffX + 640 + 20, 125, 2, 0, 561, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(663, GameTools.setOffX + 640, 610, 2, 0, 550, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1050, 140, 2, 0, 551, 1.0F, 1.0F, 255);

        ctrl_firstcharge();
    }

    int iScaleIndex;

    float fScaleBox;

    int iShopEquipX;

}
