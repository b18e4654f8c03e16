/*
 * Turns bank codes into display names using a fixed table that is filled once when the class
 * loads.
 */
package com.fentavo.commonlib.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行编码转银行名称（卡 bin 查询返回的 bank 字段）
 */
public class BankNameUtils {

    /**
     * Written only in the static block and only read afterwards.
     */
    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        BANKS.put("ICBC", "中国工商银行");
        BANKS.put("ABC", "中国农业银行");
        BANKS.put("BOC", "中国银行");
        BANKS.put("CCB", "中国建设银行");
        BANKS.put("COMM", "交通银行");
        BANKS.put("PSBC", "中国邮政储蓄银行");
        BANKS.put("CMB", "招商银行");
        BANKS.put("CMBC", "中国民生银行");
        BANKS.put("CITIC", "中信银行");
        BANKS.put("CEB", "中国光大银行");
        BANKS.put("HXBANK", "华夏银行");
        BANKS.put("GDB", "广发银行");
        BANKS.put("SPABANK", "平安银行");
        BANKS.put("CIB", "兴业银行");
        BANKS.put("SPDB", "上海浦东发展银行");
        BANKS.put("BJBANK", "北京银行");
        BANKS.put("SHBANK", "上海银行");
    }

    /**
     * 未知编码原样返回
     */
    public static String getBankName(String bankCode) {
        // The lookup is exact and case-sensitive, so a lowercase form of a listed code comes back
        // unchanged. A null code also returns null.
        String name = BANKS.get(bankCode);
        return name != null ? name : bankCode;
    }
}
