/*
 * Saves a stock code list string only when its MD5 differs from the hash stored through
 * StockInfoMD5Dao, running StockInfoSaveTask inside one ORMLite transaction. md5Hex produces the
 * 32-character lowercase hex digest that saveStockInfo compares with the stored value and then
 * passes to the task.
 */
package com.tortenia.sytg.dao

import android.util.Log

import com.j256.ormlite.misc.TransactionManager

import com.tortenia.sytg.helper.DatabaseHelper

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.SQLException

object StockInfoSaver {
    private fun md5Hex(src: String): String {
        if (src.isEmpty()) {
            return ""
        }
        return try { // 获取MessageDigest对象，参数为MD5字符串，表示这是一个MD5算法
            val md5 = MessageDigest.getInstance("MD5")
            // 需要加密的字符串的字节数组输入MessageDigest对象
            md5.update(src.toByteArray())
            // 转换为MD5的16进制字符串
            var str = BigInteger(1, md5.digest()).toString(16)
            // BigInteger drops leading zero digits, so a digest whose first byte is 0x0a prints as
            // 31 characters and gets one "0" prepended here.
            for (i in str.length until 32) {
                str = "0$str"
            }
            str
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

fun saveStockInfo(codeListStr:String){
    val srcMD5 = md5Hex(codeListStr)
    val dbMD5 = StockInfoMD5Dao.instance.getMd5().md5
    Log.i("StockInfoTransaction","$srcMD5, db:$dbMD5")
    // Matching hashes mean the list is unchanged, so no transaction is opened and no timing is
    // logged.
    if(srcMD5 == dbMD5){
        return
    }
    val currentTimeMillis = System.currentTimeMillis()
    val transactionManager =  TransactionManager(DatabaseHelper.companion.helper.connectionSource)
    // 每一次我们要从ConnectionSource创建TransactionManager类，这样才能拿到数据库连接对象
    try{
    transactionManager.callInTransaction(StockInfoSaveTask<Any>(codeListStr, srcMD5))
    }catch (e:SQLException){
        e.printStackTrace()
    }
    Log.i("StockInfoTransaction","Save StockInfo Use millis seconds :${System.currentTimeMillis() - currentTimeMillis}")
}
}
