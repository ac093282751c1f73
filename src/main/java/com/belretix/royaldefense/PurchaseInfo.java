package com.belretix.royaldefense;

import java.util.HashMap;

/**
 * Maps the game's pay types (the values given to GameActivity.pay) to SDK pay codes.
 */
public class PurchaseInfo
{
	/**
	 * The scene types are filled by a loop in initMap from the first to the last, so they must stay
	 * consecutive.
	 */
	public static final int UNLOCK_SCENE2_CODE = 0; //解锁更多场景
	public static final int UNLOCK_SCENE3_CODE = 1; //解锁更多场景
	public static final int UNLOCK_SCENE4_CODE = 2; //解锁更多场景
	public static final int UNLOCK_SCENE5_CODE = 3; //解锁更多场景
	public static final int UNLOCK_SCENE6_CODE = 4; //解锁更多场景

    public static final int UNLOCK_ALL_LEVELS_CODE = 10; //全部关卡
    public static final int UNLOCK_ONE_LEVEL_CODE = 11; //单个关卡

    public static final int BUY_GEMS20_REQUEST_CODE = 20; //金币 20
    public static final int BUY_GEMS50_REQUEST_CODE = 21; //金币 50
    public static final int BUY_GEMS120_REQUEST_CODE = 22; //金币 120
    public static final int BUY_GEMS200_REQUEST_CODE = 23; //金币 200
    public static final int BUY_GEMS300_REQUEST_CODE = 24; //金币 300
    public static final int BUY_GEMS450_REQUEST_CODE = 25; //金币 450

    public static final int BUY_ENERGY_UP_CODE = 30; //能量地板升级
    public static final int BUY_ENERGY_FULL_CODE = 31; //购买满能量

    public static final int BUY_ENERGY_RECOVER_CODE = 32; //购买快速恢复能力

    private static HashMap<Integer,String>  map = null;


    /**
     * Builds the map on first use, without locking. A type with no entry returns null, for example
     * 5, 12 or 26.
     */
    public static String getPayCode(int key)
    {
        if (map == null)
        {
            initMap();
        }
        return map.get(key);
    }


    private static void initMap()
    {
        map = new HashMap<Integer,String>();

        // All scene unlocks share one pay code
        for(int i = UNLOCK_SCENE2_CODE; i <= UNLOCK_SCENE6_CODE; i++) {
            map.put(i,  "YOUR_PAY_CODE_01");
        }

        map.put(UNLOCK_ALL_LEVELS_CODE, "YOUR_PAY_CODE_06");
        map.put(UNLOCK_ONE_LEVEL_CODE, "YOUR_PAY_CODE_07");

        map.put(BUY_GEMS20_REQUEST_CODE, "YOUR_PAY_CODE_08");
        map.put(BUY_GEMS50_REQUEST_CODE, "YOUR_PAY_CODE_09");
        map.put(BUY_GEMS120_REQUEST_CODE, "YOUR_PAY_CODE_10");
        map.put(BUY_GEMS200_REQUEST_CODE, "YOUR_PAY_CODE_11");
        map.put(BUY_GEMS300_REQUEST_CODE, "YOUR_PAY_CODE_12");
        map.put(BUY_GEMS450_REQUEST_CODE, "YOUR_PAY_CODE_14");

        map.put(BUY_ENERGY_UP_CODE, "YOUR_PAY_CODE_15");
        map.put(BUY_ENERGY_FULL_CODE, "YOUR_PAY_CODE_16");

        map.put(BUY_ENERGY_RECOVER_CODE, "YOUR_PAY_CODE_02");

    }
}
