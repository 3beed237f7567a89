/*
 * Top-level helpers exposed to Java as KotlinUtils. They cover a random default team line, a click
 * throttle that keeps one file-level timestamp shared by all callers, and a decimal formatter that
 * strips trailing zeros.
 */
@file:JvmName("KotlinUtils")

package com.dranoren.dkwgames.utils

import android.text.TextUtils

import java.math.BigDecimal

import kotlin.random.Random

/**
 * @desc   kotlin工具方法、扩展等...
 */


/**
 * 随机输出一个联系语句
 *
 * @param team_name 联系语句
 */
fun getTeamNameRandom(team_name: String?): String? {
    var team_name: String? = team_name
    if (TextUtils.isEmpty(team_name)) {
        val array = arrayOf("一起玩游戏，就差你了！", "等的就是你，快和我组CP吧！", "别找了，快申请我，一起玩！")
        // A null or empty name is replaced by one of the three lines, chosen uniformly.
        team_name = array[Random.nextInt(array.size)]
    }
    return team_name
}


/**
 * 上次点击时间
 */
private var lastClickTime: Long = 0

/**
 * 防止短时间连续点击
 */
fun isFastDoubleClick(maxTime: Int): Boolean {
    val time = System.currentTimeMillis()
    val timeD = time - lastClickTime
    lastClickTime = time
    // With maxTime 500, clicks 300 ms apart return true. The timestamp is updated even on a
    // blocked click, so steady rapid tapping stays blocked.
    if (0 < timeD && timeD < maxTime) {
        LogUtil.d("两次点击事件间隔 = $timeD")
        return true
    }
    return false
}


/**
 * 去除小数点后多余的0
 */
fun String.clearZero(): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    // BigDecimal throws NumberFormatException for non-numeric text. "1.500" becomes "1.5" and
    // "2.00" becomes "2".
    val valuePrice = BigDecimal(this).stripTrailingZeros().toPlainString()
    // Any zero value, such as "0.00", yields an empty string.
    return if (valuePrice.toFloat() == 0f) "" else valuePrice
}
