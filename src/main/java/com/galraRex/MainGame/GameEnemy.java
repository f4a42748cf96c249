/*
 * Models one hostile unit on a side-scrolling stage, covering walkers, ranged shooters, bosses and
 * breakable obstacles, each chosen by an integer type code. The constructor fixes the type,
 * position and facing. It derives HP and attack from per-type base values scaled by the current
 * menu mode, then picks a starting status. Each frame, move loads the animation tables, ticks the
 * timers and advances the animation and walking; SpecialEnemyAction then runs the per-type
 * decisions that change status, fire bullets or deal damage through attackHp. drawEnemy renders
 * separately and also applies one boss's area damage, and state is read and written directly on
 * MainGame.me, DrawCanvas.menu and GameTeaching.
 */
package com.galraRex.MainGame;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameInterface;
import com.torvoTro.GameTools.GameRandomTools;
import com.galraRex.GameDraw.GameTeaching;

/**
 * Uses the inherited animation state (data, motion, index, curIndex, curStatus, nextStatus, z,
 * coxBox, attackBox) without declaring it. Statuses here are plain integers whose meaning comes
 * only from how this class branches on them.
 */
public class GameEnemy extends GameInterface {
    /**
     * Horizontal stage position. EnemyMove, MonsterBAttackEff and every range check read it. In
     * protect mode the ranged walkers also treat 0 and 1280 as outer bounds for it.
     */
    public int iEnemyX;
    /**
     * Vertical position, changed only by the rising and sinking statuses in moveRole; FEITIAN
     * compares it with 250 and 475 to end those phases.
     */
    public int iEnemyY;
    /**
     * Current HP, set by getEnemyData. In this class it is lowered by poison ticks and the
     * jiangshi9 burst, and each of those paths sets status 8 once it reaches zero.
     */
    public int iEnemyHp;
    /**
     * Reference HP for thresholds: the stone boss and obstacles choose their picture by comparing
     * iEnemyHp with fractions of it. TUFU sets it to 700 against 1000 HP, and the plain and elite
     * walkers leave it at 0.
     */
    public int iEnemyHpTemp;
    /**
     * Damage passed to attackHp or carried by a fired bullet. It is scaled by mode in
     * getEnemyData.
     */
    public int iEnemyAttack;
    /**
     * Cooldown length in move calls, restored by setCool after each attack. Types 4 and 9 use 0,
     * so they never wait on the cooldown.
     */
    public int iEnemyAttackSpeed;
    /**
     * Remaining cooldown, decremented once per move. Attacks wait while it is above 0, and TUFU
     * also uses it to time its status-49 phase and the damage ticks in drawEnemy.
     */
    public int iEnemyCoolTime;
    /**
     * Freeze timer counted down in move. While it is above 0, EnemyMove does nothing, most
     * branches of SpecialEnemyAction return early and drawMonsterIceEff draws the ice overlay.
     */
    public int iEnemyIceTime;
    /**
     * Poison timer counted down in move; MonsterPoisonHp deals 5 damage on each multiple of 24 it
     * passes through.
     */
    int iEnemyFogTime;
    /**
     * Pixels walked per move call in the walking statuses.
     */
    int iEnemySpeed;
    /**
     * While above 0, EnemyMove keeps walking the way the unit faces instead of chasing. Melee
     * branches set it to 20 when they lose their target.
     */
    int iForceWalkTime;
    int iEnemyBAttackColdTime;
    /**
     * Pulse counter for the hit-scale effect in drawEnemy, decremented on every draw of the stone
     * boss and obstacles and started by setScaleTime.
     */
    int iEnemyDelay;
    public boolean bDropMonster;
    /**
     * Filled only for DIANJU, and before mode scaling, so it keeps the unscaled 3000.
     */
    public int iBossHp;
    /**
     * Alternates between 0 and 1 to pick the next attack of TUFU and FEITIAN.
     */
    int iBossSkillIndex;
    /**
     * Draw scale driven by iEnemyDelay: it grows while the counter is 5 or more, shrinks from 4
     * down to 1, and resets to 1.0 at 0 or below.
     */
    float iEneScale=1.0f;
    /**
     * Mode multipliers indexed by rank, 24 columns each. Row 0 is HP and row 1 attack in model 0,
     * indexed by gameRank. Row 2 is HP and row 3 attack in model 1, indexed by gameRankInDark, and
     * row 3 is reused in model 2.
     */
    public float[][] MonsterHpOrAttScale = {
            {0.8f, 1f, 1f, 1f, 1.6f, 1.8f, 2.2f, 2.6f, 3.0f, 3.4f, 3.8f, 4.2f, 4.5f, 4.8f, 5.1f, 5.4f, 5.7f, 6.0f, 6.3f, 6.6f, 6.8f, 7f, 7.2f, 7.4f},
            {1f, 1.1f, 1.1f, 1.2f, 1.2f, 1.3f, 1.3f, 1.4f, 1.4f, 1.5f, 1.5f, 1.6f, 1.7f, 1.7f, 1.8f, 2f, 2.1f, 2.1f, 2.2f, 2.2f, 2.3f, 2.3f, 2.5f, 2.5f},
            {1f, 1.1f, 1.1f, 1.2f, 1.2f, 1.2f, 1.8f, 1.8f, 1.9f, 1.9f, 2f, 2f, 2.5f, 2.5f, 2.6f, 2.6f, 2.8f, 2.8f, 3.5f, 3.5f, 3.6f, 3.7f, 3.8f, 4f},
            {0.7f, 0.7f, 0.8f, 0.9f, 0.9f, 1f, 1f, 1.1f, 1.1f, 1.2f, 1.2f, 1.3f, 1.3f, 1.4f, 1.4f, 1.5f, 1.5f, 1.6f, 1.6f, 1.7f, 1.7f, 1.8f, 1.9f, 2f},
    };
    int iCarMoveSpeed=3;
    /**
     * One of the type codes below; it selects stats, animation tables, status logic and drawing.
     */
    public int iEnemyType;
    /**
     * Facing flag. When false, forced walking moves toward larger x, and most sprites are drawn
     * with the mirror argument !bTrans.
     */
    public boolean bTrans;
    public boolean bAttackOnce;
    boolean bFirstGold;
    float fHpScal;
    float fAttackScale;
    /**
     * One-shot knockback request, consumed by MonsterBAttackEff on the next move.
     */
    boolean bAttackMove;
    int iAniDelay;
    /**
     * Restarts the animation at frame 0. Any type of 20 or above, obstacles included, also starts
     * the boss attack cycle at 0.
     */
    void setEneType(int iType){
        iEnemyType=iType;
        index=0;
        if(iEnemyType>=20){
            iBossSkillIndex=0;
        }
    }
    /**
     * TUFU and FEITIAN call this after each attack so the next approach picks the other attack.
     */
    void setBossAttackIndex(int index){
        iBossSkillIndex=index;
    }
    int getBossAttackIndex(){
        return iBossSkillIndex;
    }
    /**
     * Type codes: plain walkers 0 to 8, elites 10 to 18 (plain plus 10, an offset drawEnemy relies
     * on), bosses 20 to 23 and obstacles 100 to 108. Range checks elsewhere depend on these blocks
     * staying contiguous.
     */
    public static final int Enemy_jiangshi1=0;
    public static final int Enemy_jiangshi2=1;
    public static final int Enemy_jiangshi3=2;            //   一元钱
    public static final int Enemy_jiangshi4=3;           //   城管
    public static final int Enemy_jiangshi5=4;
    public static final int Enemy_jiangshi6=5;
    public static final int Enemy_jiangshi7=6;
    public static final int Enemy_jiangshi8=7;
    public static final int Enemy_jiangshi9=8;          //      拾荒老人
    /**
     * Each elite code is its plain code plus 10; elites share the plain type's tables and sprite
     * and get the overlay from drawEliteMonster.
     */
    public static final int Enemy_Elite_jiangshi1=10;
    public static final int Enemy_Elite_jiangshi2=11;
    public static final int Enemy_Elite_jiangshi3=12;            //   一元钱
    public static final int Enemy_Elite_jiangshi4=13;           //   城管
    public static final int Enemy_Elite_jiangshi5=14;
    public static final int Enemy_Elite_jiangshi6=15;
    public static final int Enemy_Elite_jiangshi7=16;
    public static final int Enemy_Elite_jiangshi8=17;
    public static final int Enemy_Elite_jiangshi9=18;          //      拾荒老人
    /**
     * Bosses occupy 20 to 23; drawMonsterFootShadow and drawMonsterIceEff test this block as a
     * range.
     */
    public static final int Enemy_BOSS_TUFU=20;           //   土匪
    public static final int Enemy_BOSS_FEITIAN=21;         //   飞天
    public static final int Enemy_BOSS_DIANJU=22;         //   电锯
    public static final int Enemy_BOSS_STONE=23;
    /**
     * Obstacles occupy 100 to 108. SpecialEnemyAction indexes zhangaiRect by iEnemyType minus
     * LUZHANG_YOUTONG, so the order here matches that table's rows.
     */
    public static final int LUZHANG_YOUTONG=100;         //  油桶
    public static final int LUZHANG_LUZHANG=101;        //   路障
    public static final int LUZHANG_CAR=102;            //    汽车
    public static final int LUZHANG_BOX=103;                //   箱子
    public static final int LUZHANG_YANGQIPING=104;       //   氧气瓶
    public static final int LUZHANG_CHUANG=105;          //   床
    public static final int LUZHANG_GUANCAI=106;        //   棺材
    public static final int LUZHANG_MUTONG=107;          //    木桶
    public static final int LUZHANG_STONE=108;          //   石头

    /**
     * Points data and motion at the shared tables for the type, with each elite sharing its plain
     * type's pair. move calls it every frame, so the tables are reassigned before each animation
     * step.
     */
    void initData(int type) {
        switch (type) {
            case Enemy_jiangshi1:
            case Enemy_Elite_jiangshi1:
                data = GameBinData.data_jiangshi1;
                motion = GameBinData.motion_jiangshi1;
                break;
            case Enemy_jiangshi2:
            case Enemy_Elite_jiangshi2:
                data = GameBinData.data_jiangshi2;
                motion = GameBinData.motion_jiangshi2;
                break;
            case Enemy_jiangshi3:
            case Enemy_Elite_jiangshi3:
                data = GameBinData.data_jiangshi3;
                motion = GameBinData.motion_jiangshi3;
                break;
            case Enemy_jiangshi4:
            case Enemy_Elite_jiangshi4:
                data = GameBinData.data_jiangshi4;
                motion = GameBinData.motion_jiangshi4;
                break;
            case Enemy_jiangshi5:
            case Enemy_Elite_jiangshi5:
                data = GameBinData.data_jiangshi5;
                motion = GameBinData.motion_jiangshi5;
                break;
            case Enemy_jiangshi6:
            case Enemy_Elite_jiangshi6:
                data = GameBinData.data_jiangshi6;
                motion = GameBinData.motion_jiangshi6;
                break;
            case Enemy_jiangshi7:
            case Enemy_Elite_jiangshi7:
                data = GameBinData.data_jiangshi7;
                motion = GameBinData.motion_jiangshi7;
                break;
            case Enemy_jiangshi8:
            case Enemy_Elite_jiangshi8:
                data = GameBinData.data_jiangshi8;
                motion = GameBinData.motion_jiangshi8;
                break;
            case Enemy_jiangshi9:
            case Enemy_Elite_jiangshi9:
                data = GameBinData.data_jiangshi9;
                motion = GameBinData.motion_jiangshi9;
                break;
            case Enemy_BOSS_TUFU:
                data = GameBinData.data_boss1;
                motion = GameBinData.motion_boss1;
                break;
            case Enemy_BOSS_FEITIAN:
                data = GameBinData.data_boss2;
                motion = GameBinData.motion_boss2;
                break;
            case Enemy_BOSS_DIANJU:
                data = GameBinData.data_boss3;
                motion = GameBinData.motion_boss3;
                break;
        }
        // getBox runs after the switch for every type, including those the switch does not assign.
        getBox();
    }
    /**
     * Leaves every field at its default; the tables and stats are filled only by the other
     * constructor.
     */
    public GameEnemy(){

    }
    /**
     * Builds a unit ready for move: x and y place it, t is the type code, bFanZhuang sets the
     * facing, and bDrop is stored in bDropMonster. The animation tables themselves are loaded on
     * the first move through initData.
     */
    public GameEnemy(int x,int y,int t,boolean bFanZhuang,boolean bDrop){
        iEnemyX=x;
        iEnemyY=y;
        bTrans=bFanZhuang;
        bDropMonster=bDrop;
        // setEneType must run first, because getEnemyData and getStatus both switch on iEnemyType.
        setEneType(t);
        getEnemyData();
        getStatus();
        // Only non-obstacle types spawn effect 20, placed at the unit's x and a fixed y of 290.
        if(t<LUZHANG_YOUTONG || t>LUZHANG_STONE) {
            MainGame.me.effect.addEffect(x, 290, (byte)20, 0, 80, 0);
        }
    }
    /**
     * Sets base HP, attack, speed and attack interval from iEnemyType, then scales them for the
     * current game model. Bosses and obstacles use fixed values, and obstacles get HP only.
     */
    void  getEnemyData(){
        switch (iEnemyType){
            case Enemy_jiangshi1:
            case Enemy_Elite_jiangshi1:
                // For Elite_jiangshi1 this gives 20*1.5 = 30 HP and (int)(10*1.2) = 12 attack; the
                // plain type keeps 20 and 10.
                iEnemyHp=(int)(20*(iEnemyType==Enemy_jiangshi1?1:1.5));
                iEnemyAttack=(int)(10*(iEnemyType!=Enemy_jiangshi1?1.2:1));
                iEnemySpeed=4;
                iEnemyAttackSpeed=40;
                break;
            case Enemy_jiangshi2:
            case Enemy_Elite_jiangshi2:
                // As for each pair below, only the elite gets the 1.5 and 1.2 factors: 24*1.5
                // gives it 36 HP, while the plain type keeps 24.
                iEnemyHp=(int)(24*(iEnemyType==Enemy_jiangshi2?1:1.5));
                iEnemyAttack=(int)(13*(iEnemyType!=Enemy_jiangshi2?1.2:1));
                iEnemySpeed=3;
                iEnemyAttackSpeed=30;
                break;
            case Enemy_jiangshi3:
            case Enemy_Elite_jiangshi3:
                iEnemyHp=(int)(45*(iEnemyType==Enemy_jiangshi3?1:1.5));
                iEnemyAttack=(int)(13*(iEnemyType!=Enemy_jiangshi3?1.2:1));
                iEnemySpeed=3;
                iEnemyAttackSpeed=30;
                break;
            case Enemy_jiangshi4:
            case Enemy_Elite_jiangshi4:
                iEnemyHp=(int)(40*(iEnemyType==Enemy_jiangshi4?1:1.5));
                iEnemyAttack=(int)(25*(iEnemyType!=Enemy_jiangshi4?1.2:1));
                iEnemySpeed=6;
                iEnemyAttackSpeed=0;
                break;
            case Enemy_jiangshi5:
            case Enemy_Elite_jiangshi5:
                iEnemyHp=(int)(40*(iEnemyType==Enemy_jiangshi5?1:1.5));
                iEnemyAttack=(int)(15*(iEnemyType!=Enemy_jiangshi5?1.2:1));
                iEnemySpeed=4;
                iEnemyAttackSpeed=30;
                break;
            case Enemy_jiangshi6:
            case Enemy_Elite_jiangshi6:
                iEnemyHp=(int)(60*(iEnemyType==Enemy_jiangshi6?1:1.5));
                iEnemyAttack=(int)(20*(iEnemyType!=Enemy_jiangshi6?1.2:1));
                iEnemySpeed=7;
                iEnemyAttackSpeed=30;
                break;
            case Enemy_jiangshi7:
            case Enemy_Elite_jiangshi7:
                iEnemyHp=(int)(45*(iEnemyType==Enemy_jiangshi7?1:1.5));
                iEnemyAttack=(int)(20*(iEnemyType!=Enemy_jiangshi7?1.2:1));
                iEnemySpeed=6;
                iEnemyAttackSpeed=25;
                break;
            case Enemy_jiangshi8:
            case Enemy_Elite_jiangshi8:
                iEnemyHp=(int)(50*(iEnemyType==Enemy_jiangshi8?1:1.5));
                iEnemyAttack=(int)(15*(iEnemyType!=Enemy_jiangshi8?1.2:1));
                iEnemySpeed=4;
                iEnemyAttackSpeed=40;
                break;
            case Enemy_jiangshi9:
            case Enemy_Elite_jiangshi9:
                iEnemyHp=(int)(100*(iEnemyType==Enemy_jiangshi9?1:1.5));
                // The plain type gets 10000 attack and the elite 12000. It is paired with the
                // burst in SpecialEnemyAction, which deals this damage once and then zeroes the
                // unit's HP.
                iEnemyAttack=(int)(10000*(iEnemyType!=Enemy_jiangshi9?1.2:1));
                iEnemySpeed=4;
                iEnemyAttackSpeed=0;
                break;
            // TUFU's reference HP is 700 rather than its full 1000.
            case Enemy_BOSS_TUFU:
                iEnemyHp=1000;
                iEnemyHpTemp=700;
                iEnemyAttack=80;
                iEnemySpeed=3;
                iEnemyAttackSpeed=125;
                break;
            case Enemy_BOSS_FEITIAN:
                iEnemyHp=1200;
                iEnemyAttack=80;
                iEnemySpeed=5;
                iEnemyAttackSpeed=125;
                iEnemyHpTemp=iEnemyHp;

                break;
            case Enemy_BOSS_DIANJU:
                iEnemyHp=3000;
                iBossHp=iEnemyHp;
                iEnemySpeed=3;
                iEnemyAttack=200;
                iEnemyAttackSpeed=125;
                iEnemyHpTemp=iEnemyHp;
                break;
            // The stone boss sets only HP, so its attack, speed and attack interval stay at 0.
            case Enemy_BOSS_STONE:
                iEnemyHp=1500;
                iEnemyHpTemp=iEnemyHp;
                break;
            // Obstacles only get HP and reference HP; they never attack, and SpecialEnemyAction
            // uses them to set the barrier flag.
            case LUZHANG_YOUTONG:
                iEnemyHp=25;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_LUZHANG:
                iEnemyHp=25;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_CAR:
                iEnemyHp=42;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_BOX:
                iEnemyHp=30;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_YANGQIPING:
                iEnemyHp=42;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_CHUANG:
                iEnemyHp=25;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_GUANCAI:
                iEnemyHp=42;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_MUTONG:
                iEnemyHp=20;
                iEnemyHpTemp=iEnemyHp;
                break;
            case LUZHANG_STONE:
                iEnemyHp=60;
                iEnemyHpTemp=iEnemyHp;
                break;
        }
        // Mode scaling runs after the per-type base values. The compound "*=" on an int truncates,
        // so elite type 3 at rank 4 has 67 HP, and 67*1.6=107.2 becomes 107. Any model other than
        // 0, 1 or 2 keeps the unscaled base values. The start HP in iEnemyHpTemp is scaled alike.
        if(DrawCanvas.menu.iGameModel == 0) {
            // In model 0, with Elite_jiangshi1 at rank 0, HP becomes 30*0.8 = 24 and attack 12*1.0
            // = 12.
            iEnemyHp *= MonsterHpOrAttScale[0][DrawCanvas.menu.gameRank];
            iEnemyHpTemp *= MonsterHpOrAttScale[0][DrawCanvas.menu.gameRank];
            iEnemyAttack *= MonsterHpOrAttScale[1][DrawCanvas.menu.gameRank];
        }else if(DrawCanvas.menu.iGameModel==1){
            // Model 1 uses rows 2 and 3, indexed by gameRankInDark instead of gameRank.
            iEnemyHp*=MonsterHpOrAttScale[2][DrawCanvas.menu.gameRankInDark];
            iEnemyHpTemp*=MonsterHpOrAttScale[2][DrawCanvas.menu.gameRankInDark];
            iEnemyAttack*=MonsterHpOrAttScale[3][DrawCanvas.menu.gameRankInDark];

        }else if(DrawCanvas.menu.iGameModel==2){
            // Model 2 scales HP by the live-model wave table. Attack gets the product of row 3 at
            // gameRankInDark and the wave attack factor, multiplied before the int truncation.
            iEnemyHp*=MainGame.me.liveModelHp[MainGame.me.iLiveModelWaveIndex];
            iEnemyHpTemp*=MainGame.me.liveModelHp[MainGame.me.iLiveModelWaveIndex];
            iEnemyAttack*=(MonsterHpOrAttScale[3][DrawCanvas.menu.gameRankInDark]*MainGame.me.liveModelAttack[MainGame.me.iLiveModelWaveIndex]);
        }
        // Tutorial case: in model 0 at rank 1, while step 12 is current and not yet done, a unit
        // created in the last wave entry gets triple HP after the scaling above.
        if(DrawCanvas.menu.iGameModel == 0 && DrawCanvas.menu.gameRank== 1 && GameTeaching.iTeachStep==12&&!GameTeaching.bTeachEveryStep[12]&&MainGame.me.iWave==MainGame.me.eneData.enemyData.length-1){
            iEnemyHp*=3;
        }
    }
    /**
     * Chooses the first status: 91 for type 6, 93 for FEITIAN (which sinks until y passes 250), 9
     * for the stone boss and obstacles, and 21 for all others. Each case sets curStatus and calls
     * setStatus with the same value.
     */
    void getStatus(){
        switch (iEnemyType){
            case Enemy_jiangshi6:
            case Enemy_Elite_jiangshi6:
                curStatus=91;
                setStatus(91);
                break;
            case Enemy_BOSS_FEITIAN:
                curStatus=93;
                setStatus(93);
                break;
            case LUZHANG_YOUTONG:
            case LUZHANG_CAR:
            case LUZHANG_LUZHANG:
            case LUZHANG_BOX:
            case LUZHANG_YANGQIPING:
            case LUZHANG_CHUANG:
            case LUZHANG_GUANCAI:
            case LUZHANG_MUTONG:
            case LUZHANG_STONE:
            case Enemy_BOSS_STONE:
                curStatus=9;
                setStatus(9);
                break;
            default:
                curStatus=21;
                setStatus(21);
                break;
        }
    }
    /**
     * Per-frame update. roleX is the x the walkers chase outside protect mode, and bNpcAttack
     * changes how facing is updated while chasing. Order matters: tables are loaded, timers tick,
     * a pending status takes effect, then the animation and walking step runs, followed by
     * decisions, knockback and poison.
     */
    public void move(int roleX,boolean bNpcAttack){
       // Reloaded every frame so motion is set before moveRole indexes it.
       initData(iEnemyType);

        // All timers drop by one per call and stop at 0. A value set to N therefore lasts N moves,
        // e.g. setCool(30) blocks attacks for 30 calls.
        if(iEnemyFogTime>0){
            iEnemyFogTime--;
        }
        if(iEnemyIceTime>0){
            iEnemyIceTime--;
        }
        if(iEnemyCoolTime>0){
            iEnemyCoolTime--;
        }
        if(iForceWalkTime>0){
            iForceWalkTime--;
        }
        if(iEnemyBAttackColdTime>0){
            iEnemyBAttackColdTime--;
        }
        // The inherited sx and sy are cleared every frame before anything moves.
        sx=0;
        sy=0;
        // A status requested since the last frame starts from frame 0. Because this runs before
        // moveRole, the new status's first frame is shown in the same call.
        if(nextStatus!=curStatus){
            index=0;
            curStatus=nextStatus;
        }
        // Animation and walking run before SpecialEnemyAction, so decisions see this frame's
        // position and curIndex.
        moveRole(motion,roleX,bNpcAttack);
        SpecialEnemyAction();
        MonsterBAttackEff();
        MonsterPoisonHp();

    }
    /**
     * Advances one frame of the current status row and moves the unit for walking, rising or
     * sinking statuses. Entries 0 and 1 of a row decide whether it loops or hands over to another
     * status, and entries from 2 onward are frame numbers.
     */
    public void moveRole(short[][] motion,int roleX,boolean bNpcAttack){
        // While the player's role is releasing a skill, every unit freezes on its current frame
        // and position.
        if(MainGame.me.role.bInReleaseSkill){
            return;
        }
        // -1 means curStatus has no row in this type's motion table, so nothing advances.
        int n=getStatusNum(curStatus,motion);
        if(n==-1){
            return;
        }
        // Frames start at offset 2, so index 0 reads entry 2 of the row.
        curIndex=motion[n][index+2];
        // Statuses 21, 53 and 91 walk at iEnemySpeed. Status 49 walks only for TUFU when the role
        // is over 300 pixels away. Status 22 rises 2 pixels a frame, and 93 and 95 sink 3 pixels a
        // frame.
        switch (curStatus){
            case 21:
            case 53:
            case 91:
                EnemyMove(iEnemySpeed, 0,roleX, bNpcAttack);
                break;
            case 49:
                if(iEnemyType== Enemy_BOSS_TUFU&&Math.abs(MainGame.me.role.x-iEnemyX)>300) {
                    EnemyMove(iEnemySpeed, 0, roleX, bNpcAttack);
                }
                break;
            case 22:
                iEnemyY-=2;
                break;
            case 93:
            case 95:
                iEnemyY+=3;
                break;
        }
        // A row with three frames has five entries; after the third frame index becomes 3, which
        // equals 5-2, so the row ends.
        index++;
        if(index == motion[n].length-2){
            // a looping motion restarts, otherwise it hands over to its follow-up status
            if(motion[n][0] == motion[n][1]){
                    index = 0;
            }else{
                setStatus(motion[n][1]);
            }
        }
    }
    /**
     * Moves the unit x pixels horizontally; y is ignored. In protect mode it heads for the
     * protected NPC, otherwise it chases roleX unless forced to walk on. The stone boss never
     * moves outside protect mode.
     */
    void EnemyMove(int x,int y,int roleX,boolean bNpcAttack){
        // A frozen unit stays put in both modes.
        if(iEnemyIceTime>0){
            return;
        }
        if(MainGame.me.bProtectNpc){
            //护送中
            int toProtectDistance=(int)Math.sqrt((iEnemyX-MainGame.me.iProtectX)*(iEnemyX-MainGame.me.iProtectX));
            // The square root of a square is the absolute distance. Returning at 0 stops the unit
            // on the NPC and avoids dividing by zero below.
            if(toProtectDistance==0){
                return;
            }
            // While iForceWalkTime is above 0, the enemy keeps walking the way it faces. On the last
            // forced frame, a left-facing enemy flips to face right.
            if(iForceWalkTime>0){
                iEnemyX+=((!bTrans?1:-1)*x);
                if(iForceWalkTime<=1 && bTrans){
                    bTrans=!bTrans;
                }
            }else{
                // dx divided by its own size is +1 or -1, so the unit steps exactly x toward the
                // NPC. With x = 4 at 500 and the NPC at 300, it moves to 496.
                iEnemyX-=x*(iEnemyX-MainGame.me.iProtectX)/toProtectDistance;
            }
        }else{
            // The stone boss case leaves its position untouched.
            switch (iEnemyType){
                case Enemy_BOSS_STONE:
                    break;
                default:
                    // Melee enemies that lose their target set iForceWalkTime to 20, so they walk
                    // straight on for 20 frames before chasing again.
                    if(iForceWalkTime>0){
                        iEnemyX+=((!bTrans?1:-1)*x);
                    }else{
                        // When the unit is at a smaller x than roleX it steps up by x, and only
                        // resets bTrans if bNpcAttack is true. When it is at or past roleX it
                        // steps down by x, and only sets bTrans if bNpcAttack is false.
                        if(iEnemyX<roleX){
                            if(bNpcAttack) {
                                bTrans = false;
                                iEnemyX += x;
                            }else{
                                iEnemyX += x;
                            }
                        }else{
                            if(bNpcAttack) {
                                iEnemyX -= x;
                            }else {
                                bTrans = true;
                                iEnemyX -= x;
                            }
                        }
                    }
                    break;
            }

        }
    }
    /**
     * Runs the per-type decision step after moveRole. It changes status, fires bullets, applies
     * melee damage, counts cooldowns into attack choices and sets the stage barrier flag. Most
     * branches only act in particular statuses, and frozen units return early in most types.
     */
    void SpecialEnemyAction(){
        // Like moveRole, nothing is decided while the role is releasing a skill.
        if(MainGame.me.role.bInReleaseSkill){
            return;
        }
        // Set for the ranged walkers below; each plain or elite variant gets its own bullet type
        // and range.
        int iBulletType=-1;
        int attDistance=0;
        switch (iEnemyType){

            case Enemy_jiangshi5:
            case Enemy_jiangshi8:
            case Enemy_Elite_jiangshi5:
            case Enemy_Elite_jiangshi8:
                 // The ranged walkers, types 5 and 8 and their elites, shoot when in range: 350
                 // pixels for type 5 and 400 for type 8.
                 if(iEnemyIceTime>0){
                     return;
                 }
                if(iEnemyType==Enemy_jiangshi5){
                    iBulletType=200;
                    attDistance=350;
                }else if(iEnemyType==Enemy_Elite_jiangshi5){
                    iBulletType=201;
                    attDistance=350;
                }else  if(iEnemyType==Enemy_jiangshi8){
                    iBulletType=202;
                    attDistance=400;
                }else if(iEnemyType==Enemy_Elite_jiangshi8){
                    iBulletType=203;
                    attDistance=400;
                }
                // In protect mode the range is measured to the protected NPC, but facing still
                // turns toward the role.
                if(MainGame.me.bProtectNpc){
                    switch (curStatus){
                        case 9:
                        case 21:
                            // Out of range, or at or beyond x 0 or 1280, a waiting unit (9) goes
                            // back to walking (21); a walking one keeps walking.
                            if((iEnemyX<=0||iEnemyX>=1280)||Math.abs(iEnemyX-MainGame.me.iProtectX)>attDistance){
                                if(curStatus == 9){
                                    setStatus(21);
                                }
                            }else{
                                // Turns the unit toward the role before the shot so the bullet
                                // direction below follows bTrans.
                                if((iEnemyX<MainGame.me.role.x)&&bTrans){
                                    bTrans=false;
                                }else if((iEnemyX>MainGame.me.role.x)&&!bTrans){
                                    bTrans=true;
                                }
                                // In range but cooling: a walking unit stops into status 9 and
                                // waits there until the cooldown ends.
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    if(curStatus==21){
                                        setStatus(9);
                                    }
                                    return;
                                }
                                // Fires once and restarts the cooldown. The protect-mode shot
                                // starts at iEnemyY, and the direction arguments flip with bTrans.
                                setStatus(10);
                                MainGame.me.role.addBullet(iEnemyX,iEnemyY,iBulletType,0,6,iEnemyX,iEnemyY,iEnemyAttack,0,bTrans?180:0,bTrans?-1:1);
                                setCool(iEnemyAttackSpeed);
                            }
                            break;
                    }
                }else{
                    // Outside protect mode, the same range logic is measured to the role.
                    switch (curStatus){
                        case 9:
                        case 21:
                            if(Math.abs(iEnemyX-MainGame.me.role.x)>attDistance){
                                if(curStatus == 9){
                                    setStatus(21);
                                }
                            }else{
                                if((iEnemyX<MainGame.me.role.x)&&bTrans){
                                    bTrans=false;
                                }else if((iEnemyX>MainGame.me.role.x)&&!bTrans){
                                    bTrans=true;
                                }
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    if(curStatus==21){
                                        setStatus(9);
                                    }
                                    return;
                                }
                                setStatus(10);
                                // The normal-mode shot starts 35 pixels above iEnemyY, and its
                                // fifth argument is 10 instead of 6.
                                MainGame.me.role.addBullet(iEnemyX,iEnemyY-35,iBulletType,0,10,iEnemyX,iEnemyY-35,iEnemyAttack,0,bTrans?180:0,bTrans?-1:1);
                                setCool(iEnemyAttackSpeed);
                            }
                            break;
                    }
                }
                break;
            // Type 6 has a 160-pixel melee reach and uses status 91 to close in, then 92 on
            // arrival.
            case Enemy_jiangshi6:
            case Enemy_Elite_jiangshi6:
                if(iEnemyIceTime>0){
                    return;
                }
                if(MainGame.me.bProtectNpc){
                    switch (curStatus){
                        case 9:
                            // In protect mode, status 9 attacks the NPC when within 160 and off
                            // cooldown; out of reach it switches to 91 and forces 20 frames of
                            // walking.
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=160){
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    return;
                                }
                                setStatus(10);
                                DrawCanvas.instance.waf.StartWav(3,false);
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }else{
                                setStatus(91);
                                iForceWalkTime=20;
                            }
                            break;
                        // While walking in protect mode, it hits the NPC within 160 or stops to
                        // wait if cooling. Beyond 200 pixels from the role it switches to 91.
                        case 21:
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=160){
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    setStatus(9);
                                    return;
                                }
                                setStatus(10);
                                if(iEnemyType==Enemy_jiangshi4||iEnemyType==Enemy_Elite_jiangshi4){
                                    DrawCanvas.instance.waf.StartWav(21,false);
                                }else{
                                    DrawCanvas.instance.waf.StartWav(3,false);
                                }
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }else if((iEnemyType==Enemy_jiangshi6||iEnemyType==Enemy_Elite_jiangshi6)&&Math.abs(iEnemyX-MainGame.me.role.x)>=200){
                                setStatus(91);
                            }
                            break;
                        // Status 91 ends within 160 of the NPC, going to 92 with a 15-frame
                        // cooldown.
                        case 91:
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=160){
                                setStatus(92);
                                setCool(15);
                            }
                            break;
                    }
                }else {
                    // Outside protect mode, only statuses 9 and 91 are handled for type 6, both
                    // measured to the role.
                    switch (curStatus){
                        case 9:
                            if(Math.abs(iEnemyX-MainGame.me.role.x)<=160){
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    return;
                                }
                                setStatus(10);
                                DrawCanvas.instance.waf.StartWav(3,false);
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }else{
                                setStatus(91);
                                iForceWalkTime=20;
                            }
                            break;
                        case 91:
                            if(Math.abs(iEnemyX-MainGame.me.role.x)<=160){
                                setStatus(92);
                                setCool(15);
                            }
                            break;
                    }
                }
                break;
            // jiangshi9 and its elite burst on contact: they deal their full attack once and set
            // their own HP to 0.
            case Enemy_jiangshi9:
            case Enemy_Elite_jiangshi9:
                // Tests the role's attackBox against a fixed rectangle at x-120, y-70, sized 350
                // by 200, the same rectangle drawEnemy outlines. The role's box sits at
                // role.x+box[0] and role.y minus (box[3]-box[1]).
                if(MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                        iEnemyX-120,iEnemyY-70,350,200)){
                    // Only a walking unit bursts; after status 8 is set the check no longer fires.
                    if(curStatus==21){
                        attackHp(iEnemyAttack);
                        iEnemyHp=0;
                        setStatus(8);
                    }
                }
                break;
            // TUFU alternates two attacks. With skill index 0 it enters status 26 and later fires
            // bullet 204 in status 10. With index 1 it enters status 47, and its status-49 phase
            // damages through drawEnemy.
            case Enemy_BOSS_TUFU:
                // Statuses 8 and 19 end all of TUFU's decisions.
                if(curStatus==8||curStatus==19){
                    break;
                }
                if(iEnemyIceTime>0){
                    return;
                }
                switch (curStatus){
                    case 9:
                    case 21:
                        // TUFU engages within 400 pixels of the role, turning to face it first.
                        // Farther away, a waiting boss starts walking again.
                        if(Math.abs(iEnemyX-MainGame.me.role.x)<=400){
                            if((iEnemyX<MainGame.me.role.x)&&bTrans){
                                bTrans=false;
                            }else if((iEnemyX>MainGame.me.role.x)&&!bTrans){
                                bTrans=true;
                            }
                            if(iEnemyCoolTime>0){        //攻击冷却
                                if(curStatus==21){
                                    setStatus(9);
                                }
                                return;
                            }
                            // The cooldown must have run out before either attack starts.
                            if(getBossAttackIndex()==0){
                                setStatus(26);
                            }else{
                                setStatus(47);
                            }
                        }else{
                            if(curStatus == 9){
                                setStatus(21);
                            }
                        }
                        break;
                    // Status 10 fires only on animation frame 12 and only when off cooldown, so it
                    // fires once per attack. The bullet starts at x-100, y+50.
                    case 10:
                        if(getBossAttackIndex()==0) {
                            if (iEnemyCoolTime > 0 || curIndex != 12) {        //攻击冷却
                                return;
                            }
                            MainGame.me.role.addBullet(iEnemyX, iEnemyY, 204, 0, 10, iEnemyX - 100, iEnemyY + 50, iEnemyAttack, 0, bTrans ? 180 : 0, bTrans ? 1 : -1);
                            setCool(iEnemyAttackSpeed);
                            setBossAttackIndex(1);
                        }
                        break;
                    // On entering 49 with no cooldown it sets 240 and counts down. Once the
                    // cooldown is at or below 120 the boss returns to 9, so the phase lasts about
                    // 120 frames. The index goes back to 0 so the next attack is the bullet.
                    case 49:
                        if(iEnemyCoolTime<=0){
                            setCool(240);
                        }else if(iEnemyCoolTime<=120){
                            setStatus(9);
                        }
                        setBossAttackIndex(0);
                        break;

                }
                break;
            // FEITIAN alternates status 10 and status 49 within 400 pixels, each starting a
            // 125-frame cooldown. Out of range, a waiting boss switches to 53, which moveRole
            // walks.
            case Enemy_BOSS_FEITIAN:
                if(curStatus==8||curStatus==19){
                    break;
                }
                if(iEnemyIceTime>0){
                    return;
                }
                switch (curStatus){
                    case 9:
                    case 53:
                        if(Math.abs(iEnemyX-MainGame.me.role.x)<=400){
                            if((iEnemyX<MainGame.me.role.x)&&bTrans){
                                bTrans=false;
                            }else if((iEnemyX>MainGame.me.role.x)&&!bTrans){
                                bTrans=true;
                            }
                            if(iEnemyCoolTime>0){        //攻击冷却

                                return;
                            }
                            if(getBossAttackIndex()==0){
                                setStatus(10);
                                setCool(iEnemyAttackSpeed);
                                setBossAttackIndex(1);
                            }else if(getBossAttackIndex()==1){
                                setStatus(49);
                                setCool(iEnemyAttackSpeed);
                                setBossAttackIndex(0);
                            }
                        }else{
                            if(curStatus == 9){
                                setStatus(53);
                            }
                        }
                        break;
                    // Status 22 rises 2 pixels a frame and ends at y 250 or above, returning to
                    // status 9.
                    case 22:
                        if(iEnemyY<=250){

                            setStatus(9);
                        }
                        break;

                    // Status 23 holds until the cooldown ends, then starts rising.
                    case 23:
                        if(iEnemyCoolTime<=0) {
                            setStatus(22);
                        }
                        break;
                    // Status 93 sinks until y passes 250. It is FEITIAN's starting status, so the
                    // boss descends before engaging.
                    case 93:
                        if(iEnemyY>250){
                            setStatus(9);
                        }
                        break;
                    // Status 95 sinks until y reaches 475, then hands over to 27 with a fresh
                    // cooldown.
                    case 95:
                        if(iEnemyY>=475) {
                            setStatus(27);
                            setCool(iEnemyAttackSpeed);
                        }
                        break;
                }
                break;
            case Enemy_BOSS_DIANJU:
                break;
            // The stone boss never attacks. It sets the stage barrier when role.iNeg is 1 and the
            // boss is no more than 250 pixels ahead, and clears it when iNeg is anything else.
            // Farther away with iNeg 1, the flag is left as it was.
            case Enemy_BOSS_STONE:
                if(curStatus==8||curStatus==19){
                    break;
                }
                if(MainGame.me.role.iNeg==1){
                    if(iEnemyX-MainGame.me.role.x<=250){
                        MainGame.me.bBarrier=true;
                    }
                }else{
                    MainGame.me.bBarrier=false;
                }
                break;
            // Obstacles raise the same barrier flag when the role's attackBox overlaps their
            // rectangle. Each rectangle is taken from its zhangaiRect row, placed relative to the
            // obstacle's x and y.
            case LUZHANG_YOUTONG:
            case LUZHANG_LUZHANG:
            case LUZHANG_CAR:
            case LUZHANG_BOX:
            case LUZHANG_YANGQIPING:
            case LUZHANG_CHUANG:
            case LUZHANG_GUANCAI:
            case LUZHANG_MUTONG:
            case LUZHANG_STONE:
                if(curStatus==8||curStatus==19){
                    break;
                }
                if(MainGame.me.role.iNeg==1    ){
                    if(MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                            iEnemyX-MainGame.me.role.zhangaiRect[iEnemyType-LUZHANG_YOUTONG][0],iEnemyY-MainGame.me.role.zhangaiRect[iEnemyType-LUZHANG_YOUTONG][1]
                            ,MainGame.me.role.zhangaiRect[iEnemyType-LUZHANG_YOUTONG][2],MainGame.me.role.zhangaiRect[iEnemyType-LUZHANG_YOUTONG][3])){
                        MainGame.me.bBarrier=true;
                    }
                }else{
                    MainGame.me.bBarrier=false;
                }
                break;
            // Plain and elite melee walkers not handled above. In protect mode reach is 100 pixels
            // to the NPC; otherwise it is an overlap between the role's attackBox and this unit's
            // coxBox.
            default:
                if(iEnemyIceTime>0){
                   return;
                }
                GameRandomTools.result(0,5);
                if(MainGame.me.bProtectNpc){
                    switch (curStatus){
                        case 9:
                            // In protect mode a waiting unit hits if off cooldown. Out of reach it
                            // walks again and is forced on for 20 frames.
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=100){
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    return;
                                }
                                setStatus(10);
                                DrawCanvas.instance.waf.StartWav(3,false);
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }else{
                                setStatus(21);
                                iForceWalkTime=20;
                            }
                            break;
                        // A walking unit in reach either stops to wait while cooling or attacks.
                        // Type 4 and its elite play sound 21 instead of 3.
                        case 21:
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=100){
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    setStatus(9);
                                    break;
                                }
                                setStatus(10);
                                if((iEnemyType==Enemy_jiangshi4||iEnemyType==Enemy_Elite_jiangshi4)){
                                    DrawCanvas.instance.waf.StartWav(21,false);
                                }else{
                                    DrawCanvas.instance.waf.StartWav(3,false);
                                }
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }
                            else if((iEnemyType== Enemy_jiangshi6 || iEnemyType== Enemy_Elite_jiangshi6)&&Math.abs(iEnemyX-MainGame.me.role.x)>=200){
                                setStatus(91);
                            }
                            break;
                        // Status 91 ends within 160 pixels of the NPC, with a full attack-interval
                        // cooldown.
                        case 91:
                            if(Math.abs(iEnemyX-MainGame.me.iProtectX)<=160){
                                setStatus(92);
                                setCool(iEnemyAttackSpeed);
                            }
                            break;
                    }
                }else{
                    // Outside protect mode, a null coxBox counts as no overlap, so the unit keeps
                    // walking and never hits.
                    switch (curStatus){
                        case 9:
                            if(coxBox!=null&&MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                                                      iEnemyX+coxBox[0],iEnemyY-(coxBox[3]-coxBox[1])
                                                                ,coxBox[2],coxBox[3]
                            ))
                            {
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    return;
                                }
                                setStatus(10);
                                // Each landed melee hit adds 1 through addCrtValue before the
                                // damage is applied.
                                MainGame.me.addCrtValue(1);
                                DrawCanvas.instance.waf.StartWav(3,false);
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }
                            else{
                                setStatus(21);
                                iForceWalkTime=20;
                            }
                            break;
                        // A walking unit that overlaps attacks at once when off cooldown, or stops
                        // to wait if cooling.
                        case 21:
                            if(coxBox!=null&&MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                                    iEnemyX+coxBox[0],iEnemyY-(coxBox[3]-coxBox[1])
                                    ,coxBox[2],coxBox[3]
                            ))
                            {
                                if(iEnemyCoolTime>0){        //攻击冷却
                                    setStatus(9);
                                    break;
                                }
                                setStatus(10);
                                MainGame.me.addCrtValue(1);
                                // Type 4 and its elite add effect 26 at up to 30 pixels of random
                                // offset on each axis, besides their own sound.
                                if((iEnemyType==Enemy_jiangshi4||iEnemyType==Enemy_Elite_jiangshi4)){
                                    DrawCanvas.instance.waf.StartWav(21,false);
                                    MainGame.me.effect.addEffect(iEnemyX+10+GameRandomTools.result(-30,30),iEnemyY+z+20+GameRandomTools.result(-30,30),(byte)26,0,100,0);
                                }else{
                                    DrawCanvas.instance.waf.StartWav(3,false);
                                }
                                attackHp(iEnemyAttack);
                                setCool(iEnemyAttackSpeed);
                            }
                            else if((iEnemyType== Enemy_jiangshi6 || iEnemyType== Enemy_Elite_jiangshi6)&&Math.abs(iEnemyX-MainGame.me.role.x)>=200){
                                setStatus(91);
                            }
                            break;
                        // Status 91 compares the horizontal centres of the role's attackBox and
                        // this coxBox, and ends within 160 pixels.
                        case 91:
                            if( Math.abs((MainGame.me.role.x+ MainGame.me.role.attackBox[0]+MainGame.me.role.attackBox[2]/2)-(iEnemyX+coxBox[0]+coxBox[2]/2) )<=160){
                                setStatus(92);
                                setCool(iEnemyAttackSpeed);
                            }
                            break;
                    }
                }
                break;

        }
    }

    /**
     * Every attack restarts the cooldown here, and move counts it down by one per call.
     */
    void setCool(int cool){
        iEnemyCoolTime = cool;
    }
    /**
     * Pushes the unit 20 pixels against the direction it walks when forced: down in x when bTrans
     * is false, up when true. The flag is then cleared so the push happens once.
     */
    void MonsterBAttackEff(){
        if(bAttackMove){
            if(!bTrans){
                iEnemyX-=20;
            }else{
                iEnemyX+=20;
            }
            bAttackMove=false;
        }
    }
    /**
     * Applies hp damage to the protected NPC in protect mode, otherwise to the role. Either way
     * nothing happens once the role's iTempHp is 0 or below.
     */
    void attackHp(int hp){
        // An NPC hit lowers its HP and triggers a 7-frame scale effect and effect 126; NPC type 1
        // also gets a 30-frame delay.
        if(MainGame.me.bProtectNpc){
            if(MainGame.me.role.iTempHp>0) {
                MainGame.me.iProtectHp -= hp;
                if (MainGame.me.iProtectType == 1) {
                    MainGame.me.iProtectDelay = 30;
                }
                MainGame.me.setNpcScaleTime(7);
                MainGame.me.effect.addEffect(MainGame.me.iProtectX, MainGame.me.role.y - 40, (byte)126, 0, 100, 0);
            }
        }else{
            if(MainGame.me.role.iTempHp>0) {
                // While any pet of type PAO has buff time left, the role takes no damage, sound or
                // effect from this hit.
                for(int i=0;i<MainGame.me.pets.size();i++){
                    GamePet p=MainGame.me.pets.elementAt(i);
                    if(p.iPetType==GamePet.PAO&&p.iBuffTime>0){
                        return ;
                    }
                }
                // iTempHp can go below 0; nothing here clamps it.
                MainGame.me.role.iTempHp -= hp;
                // Tutorial trigger: the first hit that leaves the role at or below 85 percent of
                // iHp in the tutorial's last wave, while playing, opens teaching step 12. With iHp
                // 300 the threshold is (int)255.0 = 255.
                if(MainGame.me.role.iTempHp<=(int)(MainGame.me.role.iHp*0.85)&&
                        DrawCanvas.menu.iGameModel== 0&&
                        DrawCanvas.menu.gameRank== 1&&
                        GameTeaching.iTeachStep==12&&!GameTeaching.bTeachEveryStep[12]&&
                        MainGame.me.iWave==MainGame.me.eneData.enemyData.length-1&&
                        DrawCanvas.gameStatus==GameState.GmState_Playing){
                    // Grants one extra use of skill slot 2 before switching to the teaching state.
                    DrawCanvas.menu.iSkillNum[2]++;
                    DrawCanvas.instance.setST(GameState.GmState_Teaching);
                    DrawCanvas.instance.gameTeach.setTeachStep(12);
                }

                DrawCanvas.instance.waf.StartWav(11,false);

                MainGame.me.effect.addEffect(MainGame.me.role.x, MainGame.me.role.y-40, (byte)21, 0, 100, 0);
                // The damage, with a random jitter of up to 3 either way, is passed to effect type
                // 30 at a randomly offset point above the role.
                MainGame.me.effect.addEffect(MainGame.me.role.x+GameRandomTools.result(-20,20), MainGame.me.role.y-60+GameRandomTools.result(-20,20), (byte)30, GameRandomTools.result(-3,3)+hp, 1, 255);
            }
        }
    }
    /**
     * Draws the unit for its type and status, then the shared shadow, elite, poison and ice
     * layers. It also runs two stateful parts: TUFU's status-49 area damage, and the scale-pulse
     * counter of the stone boss and obstacles.
     */
    public void drawEnemy(){
        // Status 19 draws nothing, not even the shared layers.
        if(curStatus==19) {
            return;
        }
        // Sprite ids for the nine plain walkers, indexed by plain type code.
        int spriteIds[]={102,103,104,105,106,107,108,109,110};
        switch (iEnemyType){
            // Only the plain jiangshi9 takes this case; its elite falls to the default. It draws
            // the body and an extra sprite 150 pixels ahead.
            case   Enemy_jiangshi9:
                GameDrawTools.renderAnimPic2(spriteIds[iEnemyType],curIndex,iEnemyX,iEnemyY+z,data,true,30);
                int[] frames={9,10,11,12};
                // The extra sprite cycles frames 9 to 12, each held for 4 ticks of gameTime: at
                // tick 37, 37/4 = 9 and 9%4 = 1, giving frame 10.
                GameDrawTools.renderAnimPic2(spriteIds[iEnemyType],frames[DrawCanvas.gameTime/4%4],iEnemyX+150,iEnemyY+z+40,data,true,30);
                GameDrawTools.add_Rect(iEnemyX-120,iEnemyY-70,350,200,false,0,16711680,1021);
                break;
            // At status 8 each boss switches to 19 and skips drawing this frame.
            case Enemy_BOSS_TUFU:
                if(curStatus==8){
                    setStatus(19);
                    break;
                }
                switch (curStatus){
                    // In status 49, TUFU outlines two 320 by 350 zones, one on each side of it.
                    case 49:
                        GameDrawTools.renderAnimPic2(18,curIndex,iEnemyX,iEnemyY+z,data,!bTrans,30);
                        GameDrawTools.DrawNewImage((DrawCanvas.gameTime/4%3)+786,iEnemyX-200,iEnemyY-60,2,0,33,1f,1f,255);
                        GameDrawTools.add_Rect(iEnemyX-350,iEnemyY-200,320,350,false,0,16711680,1021);
                        GameDrawTools.DrawNewImage((DrawCanvas.gameTime/4%3)+786,iEnemyX+200,iEnemyY-60,2,0,33,1f,1f,255);
                        GameDrawTools.add_Rect(iEnemyX+50,iEnemyY-200,320,350,false,0,16711680,1021);
                        // The role is hurt if its attackBox overlaps either zone, unless the
                        // single pet's shield is up.
                        if(( !MainGame.me.pet.bShield )&&(
                                (MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                                        iEnemyX-350,iEnemyY-200
                                        ,320,350
                                ))||  MainGame.rectTorectCol(MainGame.me.role.x+ MainGame.me.role.attackBox[0],MainGame.me.role.y-(MainGame.me.role.attackBox[3]-MainGame.me.role.attackBox[1]),MainGame.me.role.attackBox[2],MainGame.me.role.attackBox[3],
                                iEnemyX+50,iEnemyY-200
                                ,320,350))){
                            // Damage comes in 20-point ticks on draws where the cooldown is a
                            // multiple of 10. Counting down from 240, that gives a tick about
                            // every 10 frames while the role stays in a zone.
                            if(MainGame.me.role.iHp>0 && iEnemyCoolTime%10==0) {
                                attackHp(20);
                            }
                        }
                        break;
                    // Other statuses outline attackBox; when bTrans is false the rectangle shifts
                    // back by half its width.
                    default:
                        GameDrawTools.renderAnimPic2(18,curIndex,iEnemyX,iEnemyY+z,data,!bTrans,30);
                        if(attackBox!=null){
                            GameDrawTools.add_Rect(iEnemyX+attackBox[0]+(bTrans?0:-attackBox[2]/2),iEnemyY-(attackBox[3]-attackBox[1]),attackBox[2],attackBox[3],false,0,16711680,1021);
                        }
                        break;
                }
                break;
            case Enemy_BOSS_FEITIAN:
                if(curStatus==8){
                    setStatus(19);
                    break;
                }

                    GameDrawTools.renderAnimPic2(19,curIndex,iEnemyX,iEnemyY+z,data,!bTrans,30);
                if(attackBox!=null){
                    GameDrawTools.add_Rect(iEnemyX+attackBox[0],iEnemyY-(attackBox[3]-attackBox[1]),attackBox[2],attackBox[3],false,0,16711680,1021);
                }
                break;
            case Enemy_BOSS_DIANJU:
                if(curStatus==8){
                    setStatus(19);
                    break;
                }
                GameDrawTools.renderAnimPic2(16,curIndex,iEnemyX,iEnemyY+z,data,!bTrans,30);
                if(attackBox!=null){
                    GameDrawTools.add_Rect(iEnemyX+attackBox[0],iEnemyY-(attackBox[3]-attackBox[1]),attackBox[2],attackBox[3],false,0,16711680,1021);
                }
                break;
            // The stone boss picks its picture by HP band. With 1500 reference HP the bands are at
            // least 1050, at least 600, above 450, then above 0; the last picture is drawn without
            // the pulse scale.
            case Enemy_BOSS_STONE:
                // Starting setScaleTime(10) gives five steps of growth to 1.30, four of shrinking
                // to 1.06, then a reset to 1.0. The counter keeps falling below 0 afterwards.
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.06f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.06f;
                }else{
                    iEneScale=1.0f;
                }
                if(iEnemyHp>=iEnemyHpTemp*0.7){
                    GameDrawTools.add_ImageScale(172,iEnemyX,iEnemyY,0,0,439,368,3,0,30,iEneScale,iEneScale);
                }else if(iEnemyHp>=iEnemyHpTemp*0.4){
                    GameDrawTools.add_ImageScale(171,iEnemyX,iEnemyY,0,0,438,349,3,0,30,iEneScale,iEneScale);
                }else if(iEnemyHp>iEnemyHpTemp*0.3){
                    GameDrawTools.add_ImageScale(185,iEnemyX,iEnemyY,0,0,473,276,3,0,30,iEneScale,iEneScale);
                }else if(iEnemyHp>0){
                    GameDrawTools.add_Image(186,iEnemyX,iEnemyY,0,0,482,178,3,0,30);
                }
                GameDrawTools.add_Rect(iEnemyX-200,iEnemyY-350,400,350,false,0,16711680,1021);
                break;
            // Obstacles pulse with 0.09 steps, so setScaleTime(10) peaks at 1.45, and they are not
            // drawn in status 8.
            case  LUZHANG_YOUTONG:            //油桶
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if(curStatus!=8){
                    // The picture changes at half the reference HP, truncated. With 25 HP the cut
                    // is 12: HP 13 shows 248 and HP 12 shows 249.
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?248:249,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-70,iEnemyY-100,140,170,false,0,16711680,1021);
                }

                break;
            // Same pulse and half-HP picture swap as the barrel case, with its own picture pair
            // and outline.
            case  LUZHANG_LUZHANG:            //路障
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?242:243,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-120,iEnemyY-120,240,240,false,0,16711680,1021);
                }

                break;
            // Same pulse and half-HP picture swap, with the car's picture pair and outline.
            case  LUZHANG_CAR:            //汽车
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?240:241,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-130,iEnemyY-110,260,200,false,0,16711680,1021);
                }

                break;
            // Same pulse and half-HP picture swap, with the box's picture pair and outline.
            case  LUZHANG_BOX:            //箱子
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if(curStatus!=8){
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?238:239,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-100,iEnemyY-110,200,180,false,0,16711680,1021);
                }

                break;
            // Same pulse and half-HP picture swap, with this obstacle's picture pair and outline.
            case  LUZHANG_YANGQIPING:            //氧气瓶
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?246:247,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-130,iEnemyY-120,260,220,false,0,16711680,1021);
                }

                break;
            // This obstacle has a single picture, so damage does not change how it looks.
            case  LUZHANG_CHUANG:            //床
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(54,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-100,iEnemyY-110,200,200,false,0,16711680,1021);
                }

                break;
            // Single picture as well, with a narrower outline.
            case  LUZHANG_GUANCAI:            //棺材
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(55,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-70,iEnemyY-110,140,200,false,0,16711680,1021);
                }

                break;
            // Single picture, with the smallest obstacle outline.
            case  LUZHANG_MUTONG:            //木桶
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(56,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-70,iEnemyY-90,140,160,false,0,16711680,1021);
                }

                break;
            // Same pulse and half-HP picture swap, with the stone obstacle's picture pair and
            // outline.
            case  LUZHANG_STONE:            //石头
                iEnemyDelay--;
                if(iEnemyDelay>=5){
                    iEneScale+=0.09f;
                }else if(iEnemyDelay>0){
                    iEneScale-=0.09f;
                }else{
                    iEneScale=1.0f;
                }
                if( curStatus!=8){
                    GameDrawTools.DrawNewImage(iEnemyHp>(int)(iEnemyHpTemp*0.5)?244:245,iEnemyX,iEnemyY,2,0,30,iEneScale,iEneScale,255);
                    GameDrawTools.add_Rect(iEnemyX-100,iEnemyY-120,200,180,false,0,16711680,1021);
                }

                break;
            default:
                // Elites subtract 10 to reuse their plain type's sprite: Elite_jiangshi3 (12)
                // gives index 2, sprite 104, the same as jiangshi3.
                GameDrawTools.renderAnimPic2(spriteIds[iEnemyType-(iEnemyType>=Enemy_Elite_jiangshi1?Enemy_Elite_jiangshi1:0)],curIndex,iEnemyX,iEnemyY+z,data,!bTrans,30);
                if(coxBox!=null){
                    GameDrawTools.add_Rect(iEnemyX+coxBox[0],iEnemyY-(coxBox[3]-coxBox[1]),coxBox[2],coxBox[3],false,0,16711680,1021);
                }
                break;
        }

        // The shared layers run for every type after its own drawing, and each one filters by type
        // or status itself.
        drawMonsterFootShadow();
        drawEliteMonster();
        drawMonsterPoison();
        drawMonsterIceEff();
    }
    public void drawDeadEff(){
    }


    /**
     * Draws the ground shadow below walking units. Type 9, type 6, the obstacles, the bosses and
     * any unit in status 91 or 92 are skipped.
     */
    void drawMonsterFootShadow(){
        if(iEnemyType==Enemy_jiangshi9||
                iEnemyType==Enemy_Elite_jiangshi9||
                ( iEnemyType>=LUZHANG_YOUTONG&&iEnemyType<=LUZHANG_STONE ) ||
                ( iEnemyType>= Enemy_BOSS_TUFU&&iEnemyType<=Enemy_BOSS_STONE )|| iEnemyType ==Enemy_jiangshi6||iEnemyType==Enemy_Elite_jiangshi6
                ||curStatus==91||curStatus==92){
            return;
        }
        GameDrawTools.add_Image(281,iEnemyX-30,iEnemyY+50,0,0,68,26,0,0,30);
    }
    /**
     * Elites get an animated overlay of seven pictures, each shown for 4 ticks of gameTime, so a
     * cycle takes 28 ticks. It is hidden in statuses 91 and 92.
     */
    void drawEliteMonster(){
        if(curStatus==91||curStatus==92){
            return;
        }
        switch (iEnemyType) {
            case Enemy_Elite_jiangshi1:
            case Enemy_Elite_jiangshi2:
            case Enemy_Elite_jiangshi3:
            case Enemy_Elite_jiangshi4:
            case Enemy_Elite_jiangshi5:
            case Enemy_Elite_jiangshi6:
            case Enemy_Elite_jiangshi7:
            case Enemy_Elite_jiangshi8:
            case Enemy_Elite_jiangshi9:
                int[] indexarr={111,112,113,114,115,116,117};
                GameDrawTools.add_Image(indexarr[DrawCanvas.gameTime/4%indexarr.length],iEnemyX-65,iEnemyY-135,0,0,142,242,0,0,29);
                break;
        }
    }
    void   drawMonsterPoison(){
    }
    /**
     * Applies poison damage after the rest of the frame. Dead units in status 8 take none, and the
     * tick that drops HP to 0 or below sets status 8.
     */
    void   MonsterPoisonHp(){
      if(iEnemyFogTime>0&&curStatus!=8){
          // move has already decremented the timer. A timer set to 100 hits at 96, 72, 48 and 24,
          // giving 20 damage in total, and 0 is excluded by the check above.
          if(iEnemyFogTime%24==0) {
              iEnemyHp -= 5;
              MainGame.me.getSpecialAttack(5, iEnemyType, this, 0);
              if (iEnemyHp <= 0) {
                  setStatus(8);
              }
          }
      }
    }
    /**
     * Draws the ice overlay while frozen, except in statuses 8 and 19. The bosses get a full-size
     * overlay placed higher than the one for small units.
     */
    void   drawMonsterIceEff(){
        if(iEnemyIceTime>0&&curStatus!=8&&curStatus!=19){
            if(iEnemyType>=Enemy_BOSS_TUFU&&iEnemyType<=Enemy_BOSS_STONE){
                if(iEnemyType==Enemy_BOSS_TUFU) {
                    GameDrawTools.DrawNewImage(193, iEnemyX - 50, iEnemyY - 100 + 20, 2, 0, 32, 1f, 1f, 255);
                }else if(iEnemyType==Enemy_BOSS_FEITIAN){
                    GameDrawTools.DrawNewImage(193, iEnemyX - 50, iEnemyY - 100 + 20, 2, 0, 32, 1f, 1f, 255);
                }else if(iEnemyType==Enemy_BOSS_DIANJU){
                    GameDrawTools.DrawNewImage(193, iEnemyX - 50, iEnemyY - 100 + 20, 2, 0, 32, 1f, 1f, 255);
                }else if(iEnemyType==Enemy_BOSS_STONE){
                    // The stone boss's overlay is shifted 70 pixels along and 40 further up, and
                    // drawn at 1.2 scale.
                    GameDrawTools.DrawNewImage(193, iEnemyX - 50+70, iEnemyY - 100-40, 2, 0, 32, 1.2f, 1.2f, 255);
                }
            }else {
                // Walkers and obstacles get a small overlay at 0.55 scale near their anchor point.
                GameDrawTools.DrawNewImage(193, iEnemyX - 5, iEnemyY - 25, 2, 0, 32, 0.55f, 0.55f, 255);
            }
        }
    }
    /**
     * Starts a scale pulse only when none is running, so repeated hits during a pulse do not
     * restart it.
     */
    void  setScaleTime(int t){
        if(iEnemyDelay<=0) {
            iEnemyDelay = t;
        }
    }
}
