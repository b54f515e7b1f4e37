/*
 * Builds an enemy of the requested type from the animation arrays already held by EnemyList. The
 * shared GameView, the type, the facing direction and the elite flag are passed through unchanged.
 * Every case passes its arrays in the order stand, move, attack, down, hurt, death. Only the
 * Xingtian and Chiyou cases add a skill animation after isElite. Types without a case leave the
 * result null.
 */
package sr.wxss.view.gameView.enemy;

/**
 * 敌人工厂：按类型用EnemyList已加载的图片组创建敌人。
 * 构造参数顺序为 站立、移动、攻击、倒地、受伤、死亡、精英(、技能)，
 * 与EnemyList中 ...hurt, death, down 的声明顺序不同。
 */
public class EnemyFactory {

    /**
     * EnemyList.loadImage must have run for this type first. Types without an Enemy_Type class
     * (7, 8, 9, 11, 12, 13 and anything else) give null.
     */
    public static Enemy createEnemy(EnemyList enemyList, int type, int direction, int isElite) {
        // Starts as null, so a type with no matching case returns null.
        Enemy enemy = null;
        // The case labels are the Enemy type constants, so they must be compile-time constants.
        switch (type) {
            // Kuilei passes its stand array four times, for stand, move, attack and down, so any
            // of those actions shows standing frames. Only hurt and death have their own arrays.
            case Enemy.enemyType_kuilei:
                // 傀儡只加载了站立、受伤、死亡，缺少的动作用站立图片代替（setInitAttr要读攻击图片）
                enemy = new Enemy_Type_kuilei(enemyList.gameView, type, direction,
                        enemyList.bmpzu_kuilei_stand, enemyList.bmpzu_kuilei_stand, enemyList.bmpzu_kuilei_stand,
                        enemyList.bmpzu_kuilei_stand, enemyList.bmpzu_kuilei_hurt, enemyList.bmpzu_kuilei_death, isElite);
                break;
            case Enemy.enemyType_kulou_gongshou:
                enemy = new Enemy_Type_kulougongjianshou(enemyList.gameView, type, direction,
                        enemyList.bmpzu_kulougong_stand, enemyList.bmpzu_kulougong_move, enemyList.bmpzu_kulougong_attack,
                        enemyList.bmpzu_kulougong_down, enemyList.bmpzu_kulougong_hurt, enemyList.bmpzu_kulougong_death, isElite);
                break;
            case Enemy.enemyType_kulou_huogongshou:
                enemy = new Enemy_Type_kulouhuogongshou(enemyList.gameView, type, direction,
                        enemyList.bmpzu_kulouhuogong_stand, enemyList.bmpzu_kulouhuogong_move, enemyList.bmpzu_kulouhuogong_attack,
                        enemyList.bmpzu_kulouhuogong_down, enemyList.bmpzu_kulouhuogong_hurt, enemyList.bmpzu_kulouhuogong_death, isElite);
                break;
            case Enemy.enemyType_huyao:
                enemy = new Enemy_Type_huyao(enemyList.gameView, type, direction,
                        enemyList.bmpzu_huyao_stand, enemyList.bmpzu_huyao_move, enemyList.bmpzu_huyao_attack,
                        enemyList.bmpzu_huyao_down, enemyList.bmpzu_huyao_hurt, enemyList.bmpzu_huyao_death, isElite);
                break;
            case Enemy.enemyType_guihun:
                enemy = new Enemy_Type_guiHun(enemyList.gameView, type, direction,
                        enemyList.bmpzu_guihun_stand, enemyList.bmpzu_guihun_move, enemyList.bmpzu_guihun_attack,
                        enemyList.bmpzu_guihun_down, enemyList.bmpzu_guihun_hurt, enemyList.bmpzu_guihun_death, isElite);
                break;
            case Enemy.enemyType_xuewu:
                enemy = new Enemy_Type_xueWu(enemyList.gameView, type, direction,
                        enemyList.bmpzu_xuewu_stand, enemyList.bmpzu_xuewu_move, enemyList.bmpzu_xuewu_attack,
                        enemyList.bmpzu_xuewu_down, enemyList.bmpzu_xuewu_hurt, enemyList.bmpzu_xuewu_death, isElite);
                break;
            case Enemy.enemyType_guijiang:
                enemy = new Enemy_Type_guiJiang(enemyList.gameView, type, direction,
                        enemyList.bmpzu_guijiang_stand, enemyList.bmpzu_guijiang_move, enemyList.bmpzu_guijiang_attack,
                        enemyList.bmpzu_guijiang_down, enemyList.bmpzu_guijiang_hurt, enemyList.bmpzu_guijiang_death, isElite);
                break;
            case Enemy.enemyType_shenlong:
                enemy = new Enemy_Type_shenLong(enemyList.gameView, type, direction,
                        enemyList.bmpzu_shenlong_stand, enemyList.bmpzu_shenlong_move, enemyList.bmpzu_shenlong_attack,
                        enemyList.bmpzu_shenlong_down, enemyList.bmpzu_shenlong_hurt, enemyList.bmpzu_shenlong_death, isElite);
                break;
            case Enemy.enemyType_xuanming:
                enemy = new Enemy_Type_xuanMing(enemyList.gameView, type, direction,
                        enemyList.bmpzu_xuanming_stand, enemyList.bmpzu_xuanming_move, enemyList.bmpzu_xuanming_attack,
                        enemyList.bmpzu_xuanming_down, enemyList.bmpzu_xuanming_hurt, enemyList.bmpzu_xuanming_death, isElite);
                break;
            // Xingtian and Chiyou are the only cases that pass an eighth argument, their
            // bmpzu_..._jineng skill array, after isElite.
            case Enemy.enemyType_xingtian:
                enemy = new Enemy_Type_xingTian(enemyList.gameView, type, direction,
                        enemyList.bmpzu_xingtian_stand, enemyList.bmpzu_xingtian_move, enemyList.bmpzu_xingtian_attack,
                        enemyList.bmpzu_xingtian_down, enemyList.bmpzu_xingtian_hurt, enemyList.bmpzu_xingtian_death, isElite,
                        enemyList.bmpzu_xingtian_jineng);
                break;
            case Enemy.enemyType_chiyou:
                enemy = new Enemy_Type_chiYou(enemyList.gameView, type, direction,
                        enemyList.bmpzu_chiyou_stand, enemyList.bmpzu_chiyou_move, enemyList.bmpzu_chiyou_attack,
                        enemyList.bmpzu_chiyou_down, enemyList.bmpzu_chiyou_hurt, enemyList.bmpzu_chiyou_death, isElite,
                        enemyList.bmpzu_chiyou_jineng);
                break;
        }
        // A null here means that no enemy was built for the type.
        return enemy;
    }
}
