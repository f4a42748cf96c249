package com.galraRex.GameDraw;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import java.util.Vector;

/**
 * Touch handling for the shop screen. iShopPiece picks the tab: 0 guns, 1 role stats, 2 pets, 3
 * items, 4 gold and boxes. Each tab's hit test returns a button index, and unmatched touches fall
 * to rectangle checks against the selected gun or pet.
 */
public class GameDrawMenu extends DrawInterface {
    public String[][][] sGunInfo;
    public String[][][] sPet = new String[5][][];
    public String[][] sRoleHp;
    public String[][] sRoleRecover;
    public String[][] sRoleCrt;
    public boolean[] bChargeOnce = new boolean[2];

    int iPetChose;
    public int iGunChose;

    public boolean bVipPlayer;

    public int iPetEquipChose = -1;
    boolean bTouchForChoseWeapon;
    public ScrollPane shopWeaponPanel;

    public int iShopPiece;
    public int iPetPiece[];
    public int iOpenRankStarBoxType;
    public int iPetGet[][];
    public int iPetEquip[][];
    public int iRoleGuns[][];
    public int equipFourGunsHols[][];
    public int roleProperty[];
    public int iSkillNum[];
    public int gameRankOpen;

    /**
     * Sets the owned state or level of a pet, then charges for it. way 0 is the owned/level row
     * and way 1 the equipped flag. price_type -1 charges nothing, 0 takes gold, 1 takes jewels,
     * and any other type leaves both currencies untouched.
     */
    public void setShopPetIndex(int way, int index, int num, int price_type, int price_value) {
        iPetGet[way][index] = num;
        if (price_type != -1) {
            if (price_type == 0) {
                MainGame.me.iGold -= price_value;
            } else if (price_type == 1) {
                MainGame.me.iJewel -= price_value;
            }
        }
    }

    public void DealWithShopTouch(int x, int y) {
        switch (iShopPiece) {
            case 0:
                switch (getPoint_shopGunEquip(x, y)) {
                    case -1:
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Row 0 of equipFourGunsHols marks a slot as occupied (> 0) and row 1
                        // holds the gun index in it. Tapping an empty slot leaves the current
                        // choice unchanged.
                        if (equipFourGunsHols[0][getPoint_shopGunEquip(x, y)] > 0) {
                            iGunChose = equipFourGunsHols[1][getPoint_shopGunEquip(x, y)];
                        }
                        break;
                    case 4:
                        // When the shop was entered from status 17, 27, 20 or 33, leaving goes to
                        // status 10 and restarts background track 4. From 26 or 29 it also goes to
                        // 10 but keeps the current music. Otherwise it returns to the status it
                        // came from. The same exit sequence appears on every tab.
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        // Drops any effects still queued so shop popups do not carry over into the
                        // next screen.
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    default:
                        // The upgrade, equip and buy rectangles are only live for guns that match
                        // their ownership test: upgrade and equip need an owned gun (level > 0),
                        // buy needs an unowned one.
                        if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 118, 320 + 172, 152, 80) && iRoleGuns[0][iGunChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            // Column 7 of row 0 holds the gun's maximum level. At the cap only
                            // message 17 is shown and nothing is charged.
                            if (iRoleGuns[0][iGunChose] >= Integer.parseInt(sGunInfo[iGunChose][0][7].trim())) {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                            } else {
                                // The row index is the current level, so the upgrade price is read
                                // from the row for the level being left. For example, a gun at
                                // level 2 is priced from row 2 and then stored as level 3.
                                int price_type = Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][13].trim());
                                int price_value = Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][1].trim());
                                // If the player is short of gold, billing request 3 is sent; if
                                // short of jewels, request 6. Nothing is bought in either case.
                                if (price_type == 0 && MainGame.me.iGold < price_value
                                        || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                    if (price_type == 0 && MainGame.me.iGold < price_value) {
                                        DoBilling.sendGameBilling(3);
                                    } else {
                                        DoBilling.sendGameBilling(6);
                                    }
                                } else {
                                    // The pre-increment writes the new level into iRoleGuns before
                                    // it is passed on, so the stored level and the charged price
                                    // stay in step.
                                    setShopGunIndex(0, iGunChose, ++iRoleGuns[0][iGunChose], price_type, price_value);
                                    addGameAccount_OtherType(6, 0);
                                    MainGame.me.effect.addEffect(GameTools.setOffX + 565, 530, (byte) 71, 0, 80, 0);
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 313, 320 + 172, 152, 80) && iRoleGuns[0][iGunChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iRoleGuns[1][iGunChose] <= 0) {
                                int chosenEquip = 0;
                                // Counts occupied slots. With all 4 full, equipping is refused
                                // with message 18, and the return also skips the save.
                                for (int jk = 0; jk < 4; jk++) {
                                    if (equipFourGunsHols[0][jk] > 0) {
                                        chosenEquip++;
                                    }
                                }
                                if (chosenEquip >= 4) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 18);
                                    return;
                                } else {
                                    setShopGunIndex(1, iGunChose, 1, -1, 0);
                                    // Puts the gun into the first empty slot. chosenEquip is
                                    // reused here to hold that slot's index.
                                    for (int jk = 0; jk < 4; jk++) {
                                        if (equipFourGunsHols[0][jk] <= 0) {
                                            equipFourGunsHols[0][jk] = 1;
                                            equipFourGunsHols[1][jk] = iGunChose;
                                            chosenEquip = jk;
                                            break;
                                        }
                                    }
                                    equipFourGunsHols[0][chosenEquip] = 1;
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 28);
                                }
                            } else if (gameRankOpen < 2) {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 31);
                            } else {
                                // This time empty slots are counted. Three or more empty means at
                                // most one gun is equipped, so the last gun cannot be removed and
                                // message 4 is shown.
                                int chosenEquip = 0;
                                for (int jk = 0; jk < 4; jk++) {
                                    if (equipFourGunsHols[0][jk] <= 0) {
                                        chosenEquip++;
                                    }
                                }
                                if (chosenEquip >= 3) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 4);
                                    return;
                                } else {
                                    setShopGunIndex(1, iGunChose, 0, -1, 0);
                                    for (int jk = 0; jk < 4; jk++) {
                                        // Clears only the first slot holding this gun, resetting
                                        // both the flag and the index.
                                        if (equipFourGunsHols[0][jk] > 0 && equipFourGunsHols[1][jk] == iGunChose) {
                                            equipFourGunsHols[0][jk] = 0;
                                            equipFourGunsHols[1][jk] = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 224, 320 + 170, 152, 80) && iRoleGuns[0][iGunChose] <= 0) {
                            // The buy price comes from columns 10 and 11 of row 0. Type 2 cannot
                            // be paid with gold or jewels and goes to billing request 7 instead.
                            int price_type = Integer.parseInt(sGunInfo[iGunChose][0][10].trim());
                            int price_value = Integer.parseInt(sGunInfo[iGunChose][0][11].trim());
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (price_type == 0 && MainGame.me.iGold < price_value
                                    || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else {
                                    DoBilling.sendGameBilling(6);
                                }
                            } else if (price_type == 2) {
                                DoBilling.sendGameBilling(7);
                            } else {
                                setShopGunIndex(0, iGunChose, 1, price_type, price_value);
                                // Row 2 is seeded from column 8 of the gun's data when the gun is
                                // first bought.
                                iRoleGuns[2][iGunChose] = Integer.parseInt(sGunInfo[iGunChose][0][8].trim());
                                addGameAccount_OtherType(0, 0);
                                // Guns 12 and 3 each set their own one-time flag in bChargeOnce
                                // once bought.
                                if (iGunChose == 12) {
                                    bChargeOnce[0] = true;
                                } else if (iGunChose == 3) {
                                    bChargeOnce[1] = true;
                                }
                            }
                        }
                        break;
                }
                break;
            case 1:
                switch (getPoint_shopRoleLev(x, y)) {
                    case 0:
                    case 1:
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        String maxLeng;
                        if (getPoint_shopRoleLev(x, y) == 0) {
                            // Row 0, column 1 of each stat table holds the maximum level for that
                            // stat (hp, recover, crt by button 0, 1, 2).
                            maxLeng = sRoleHp[0][1];
                        } else if (getPoint_shopRoleLev(x, y) == 1) {
                            maxLeng = sRoleRecover[0][1];
                        } else {
                            maxLeng = sRoleCrt[0][1];
                        }
                        if (roleProperty[getPoint_shopRoleLev(x, y)] < Integer.parseInt(maxLeng.trim())) {
                            String consume;
                            // price_type never changes from 0, so stat upgrades are always paid in
                            // gold and the jewel branch below never applies.
                            int price_type = 0;

                            int price_value;
                            int nowLev = roleProperty[getPoint_shopRoleLev(x, y)];
                            if (getPoint_shopRoleLev(x, y) == 0) {
                                // The price is read from the row of the current level, column 2,
                                // before the level is raised.
                                consume = sRoleHp[nowLev][2];
                            } else if (getPoint_shopRoleLev(x, y) == 1) {
                                consume = sRoleRecover[nowLev][2];
                            } else {
                                consume = sRoleCrt[nowLev][2];
                            }
                            price_value = Integer.parseInt(consume.trim());
                            if (price_type == 0 && MainGame.me.iGold < price_value
                                    || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else {
                                    DoBilling.sendGameBilling(6);
                                }
                            } else {
                                // The level is incremented in roleProperty before being handed on,
                                // just like the gun upgrade.
                                setShopRoleProIndex(getPoint_shopRoleLev(x, y), ++roleProperty[getPoint_shopRoleLev(x, y)], price_type, price_value);
                                // Each stat row is 87 pixels apart. Button 2, for example, places
                                // the effect at y = 2 * 87 + 344 = 518.
                                MainGame.me.effect.addEffect(GameTools.setOffX + 925, getPoint_shopRoleLev(x, y) * 87 + 344, (byte) 71, 0, 80, 0);
                            }
                        } else {
                            // Message 17 means the stat is already at its maximum level.
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                        }
                        break;
                    case 3:
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                }
                break;
            case 2:
                switch (getPoint_shopPetEquip(x, y)) {
                    case -1:
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Buttons 0 to 4 select one of the five pets held in sPet.
                        iPetChose = getPoint_shopPetEquip(x, y);
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 6:
                        break;
                    case 7:
                        // Non-VIP players are sent to status 27; VIP players get no response.
                        if (!bVipPlayer) {
                            setST((byte) 27);
                        }
                        break;
                    case 8:
                    case 9:
                        // Buttons 8 and 9 map to pet equip slots 2 and 3 (index minus 6). They are
                        // only offered through billing request 15 while the slot is still locked.
                        if (iPetEquip[0][getPoint_shopPetEquip(x, y) - 6] <= 0) {
                            iPetEquipChose = getPoint_shopPetEquip(x, y) - 6;
                            DoBilling.sendGameBilling(15);
                        }
                        break;
                    case 10:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    default:
                        // Pets 1 and 2 cannot be bought with currency; they are unlocked with
                        // pieces further down.
                        if (GameRockerTools.IsInRectNotMatch(x, y, 790, 340 + 90, 166, 83) && iPetGet[0][iPetChose] <= 0 && iPetChose != 1 && iPetChose != 2) {
                            if (iPetChose != 1 && iPetChose != 2) {
                                DrawCanvas.instance.waf.StartWav(23, false);

                                int price_type = Integer.parseInt(sPet[iPetChose][0][7].trim());
                                int price_value = Integer.parseInt(sPet[iPetChose][0][8].trim());
                                // Price type 6 gives the pet for free once gameRankOpen is at
                                // least 2, otherwise message 20. Type 5 only shows message 21.
                                // Type 2 goes to billing request 16.
                                if (price_type == 6) {
                                    if (gameRankOpen < 2) {
                                        MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 20);
                                    } else {
                                        setShopPetIndex(0, iPetChose, 1, -1, price_value);
                                        addGameAccount_OtherType(4, 0);
                                    }
                                } else if (price_type == 5) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 21);
                                } else if (price_type == 2) {
                                    DoBilling.sendGameBilling(16);
                                } else {
                                    if (price_type == 0 && MainGame.me.iGold < price_value) {
                                        DoBilling.sendGameBilling(3);
                                    } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                        DoBilling.sendGameBilling(6);
                                    } else {
                                        setShopPetIndex(0, iPetChose, 1, price_type, price_value);
                                        addGameAccount_OtherType(4, 0);
                                    }
                                }

                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 708, 340 + 87, 162, 88) && iPetGet[0][iPetChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iPetGet[1][iPetChose] <= 0) {
                                // Equipping itself is handled by equipPet; unequipping clears the
                                // pet's flag and the first matching slot.
                                equipPet();
                            } else {
                                for (int jl = 0; jl < 4; jl++) {
                                    // Row 1 of iPetEquip stores the pet index plus one, so 0 means
                                    // an empty slot and pet 0 can still be told apart.
                                    if (iPetEquip[1][jl] == iPetChose + 1) {
                                        setShopPetIndex(1, iPetChose, 0, -1, 0);
                                        iPetEquip[1][jl] = 0;
                                        break;
                                    }
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 710, 340 + 90, 162, 88) && iPetGet[0][iPetChose] <= 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            int price_type = Integer.parseInt(sPet[iPetChose][0][7].trim());
                            int price_value = Integer.parseInt(sPet[iPetChose][0][8].trim());
                            if (price_type == 0 && MainGame.me.iGold < price_value) {
                                DoBilling.sendGameBilling(3);
                            } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                DoBilling.sendGameBilling(6);
                            } else {
                                setShopPetIndex(0, iPetChose, 1, price_type, price_value);
                                addGameAccount_OtherType(4, 0);
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 870, 340 + 87, 170, 90) && iPetGet[0][iPetChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            // Column 2 of row 0 holds the pet's maximum level. The upgrade price
                            // comes from the current-level row, with column 4 as the type and
                            // column 3 as the value.
                            if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2].trim())) {
                                int price_type = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][4].trim());
                                int price_value = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][3].trim());
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                    DoBilling.sendGameBilling(6);
                                } else {
                                    // The pre-increment stores the new pet level before the charge
                                    // is applied.
                                    setShopPetIndex(0, iPetChose, ++iPetGet[0][iPetChose], price_type, price_value);
                                    MainGame.me.effect.addEffect(GameTools.setOffX + 955, 472, (byte) 71, 0, 80, 0);
                                }
                            } else {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 870, 340 + 87, 170, 90) && iPetGet[0][iPetChose] <= 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iPetChose == 1) {
                                // Unlocking costs 120 pieces, but the check needs strictly more
                                // than 120. Holding exactly 120 is refused with message 19.
                                if (iPetPiece[0] <= 120) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 19);
                                } else {
                                    DrawCanvas.instance.waf.StartWav(23, false);
                                    setShopPetIndex(0, iPetChose, 1, -1, 0);
                                    // Pieces are deducted only after the pet has been marked as
                                    // owned.
                                    iPetPiece[0] -= 120;
                                    addGameAccount_OtherType(4, 0);
                                }
                            } else if (iPetChose == 2) {
                                // Pet 2 uses iPetPiece[1] with the same rule of needing more than
                                // 120 pieces.
                                if (iPetPiece[1] <= 120) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 19);
                                } else {
                                    setShopPetIndex(0, iPetChose, 1, -1, 0);
                                    iPetPiece[1] -= 120;
                                    addGameAccount_OtherType(4, 0);
                                }
                            }
                        }
                        break;
                }
                break;
            case 3:
                switch (getPoint_shopUseItems(x, y)) {
                    case 0:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(17);
                        break;
                    case 1:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(18);
                        break;
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // The item behind button 2 costs 10 jewels and adds to iSkillNum[2].
                        // Without enough jewels, billing request 6 is sent.
                        if (MainGame.me.iJewel >= 10) {
                            MainGame.me.iJewel -= 10;
                            iSkillNum[2]++;
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 1, 16);
                        } else {
                            DoBilling.sendGameBilling(6);
                        }
                        break;
                    case 3:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // The item behind button 3 costs 15 jewels and adds to iSkillNum[3].
                        if (MainGame.me.iJewel >= 15) {
                            MainGame.me.iJewel -= 15;
                            iSkillNum[3]++;
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 1, 24);
                        } else {
                            DoBilling.sendGameBilling(6);
                        }
                        break;
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                }
                break;
            case 4:
                switch (getPoint_shopBuyGolds(x, y)) {
                    case 0:
                    case 1:
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Buttons 0 to 2 map to billing requests 1 to 3.
                        DoBilling.sendGameBilling(getPoint_shopBuyGolds(x, y) + 1);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // The offset works out to +1, so buttons 3 to 5 map to billing requests 4
                        // to 6.
                        DoBilling.sendGameBilling(getPoint_shopBuyGolds(x, y) + 4 - 3);
                        break;
                    case 6:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(12);
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Box buttons 7 to 10 map to types 18 to 21 before switching to status 26.
                        // For example, button 9 gives type 20.
                        iOpenRankStarBoxType = getPoint_shopBuyGolds(x, y) - 7 + 18;
                        setST((byte) 26);
                        break;
                    case 11:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                }
                break;
        }
        // Runs after every touch on any tab, even one that hit no button, so each purchase or
        // equip change is saved straight away. Branches that return early do not reach this save.
        DrawCanvas.instance.saveGame();
    }

}
