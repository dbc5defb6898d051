package com.garleria.quakewarning

import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.brivodor.everyday.repository.bean.MemberInfo
import com.dramero.base.util.MMKVUtil
import com.google.gson.Gson
import java.util.UUID

/**
 * The session: the login info the API gave (token; a mobile or WeChat user is logged in, a tourist is not),
 * the member state, the device id and the map approval number (uk), kept in MMKV.
 */
object UserSessionManager {
    private const val KEY_LOGIN = "login_info"
    private const val KEY_MEMBER = "member_info"
    private const val KEY_DEVICE_ID = "DEVICES_ID_UUID"
    private const val KEY_UK = "uk"
    private val gson = Gson()

    /** The device id: made once and kept until its key is removed. */
    val deviceId: String
        get() {
            val id = MMKVUtil.get(KEY_DEVICE_ID, "")
            if (id.isNotEmpty()) return id
            return UUID.randomUUID().toString().also { MMKVUtil.save(KEY_DEVICE_ID, it) }
        }

    var uk: String
        get() = MMKVUtil.get(KEY_UK, "")
        set(value) = MMKVUtil.save(KEY_UK, value)

    /** Replaces the session with a new login; the member state of the old one goes. */
    fun saveLoginInfo(info: LoginInfoModel) {
        MMKVUtil.save(KEY_LOGIN, gson.toJson(info))
        MMKVUtil.delete(KEY_MEMBER)
    }

    fun loadLoginInfo(): LoginInfoModel? =
        MMKVUtil.get(KEY_LOGIN, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginInfoModel::class.java) }

    /** Ends the session: login info and member state go. */
    fun clear() {
        MMKVUtil.delete(KEY_LOGIN)
        MMKVUtil.delete(KEY_MEMBER)
    }

    fun getToken(): String = loadLoginInfo()?.token ?: ""

    fun isLoggedIn(): Boolean {
        val info = loadLoginInfo() ?: return false
        return !info.token.isNullOrEmpty() && (!info.mobile.isNullOrEmpty() || !info.openId.isNullOrEmpty())
    }

    fun saveMemberInfo(info: MemberInfo) = MMKVUtil.save(KEY_MEMBER, gson.toJson(info))

    fun loadMemberInfo(): MemberInfo? =
        MMKVUtil.get(KEY_MEMBER, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, MemberInfo::class.java) }

    fun isVip(): Boolean = loadMemberInfo()?.isVip == true
}
