/*
 * Each method sends a request to the matching apiService() endpoint inside safeCall and returns
 * the Result it yields, with no state held in the repository. Callers pass request fields in a
 * HashMap, and most methods forward it unchanged. The three registration methods and unregister
 * first write deviceId, the Build.MODEL string and realChannel into that same map, so the caller's
 * map is changed. Tourist registration also deletes the stored "DEVICES_ID_UUID" entry before
 * reading the device id.
 */
package com.garleria.quakewarning

import com.dramero.base.base.BaseRepository
import com.dramero.base.net.Result
import com.dramero.base.util.MMKVUtil
import com.brivodor.everyday.repository.bean.CenterInfoBean
import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.brivodor.everyday.repository.bean.VipComboResult
import com.brivodor.everyday.repository.bean.VipPayWechatBean
import com.brivodor.everyday.repository.bean.VipPayZfbBean
import java.util.HashMap

/**
 * 网络仓库
 */
open class NetRepository : BaseRepository {


    suspend fun doCenterCenterInfo(map: HashMap<String, Any>): Result<CenterInfoBean> {
        return safeCall {
            apiService().centerInfo(map)
        }
    }

    /**
     * 发送反馈
     */
    suspend fun doFeedBack(map: HashMap<String, Any>): Result<Any> {
        return safeCall {
            apiService().feedBack(map)
        }
    }

    /**
     * When no map is passed, the default builds a new empty map on each call, so the added fields
     * never carry over between calls.
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = hashMapOf()): Result<LoginInfoModel> {
        // The entry is removed before UserSessionManager.deviceId is read on the next line, so
        // that read happens with this key already gone from storage.
        MMKVUtil.delete("DEVICES_ID_UUID")
        map["deviceId"] = UserSessionManager.deviceId
        map["model"] = android.os.Build.MODEL
        map["realChannel"] = ChannelInfo.realChannel
        return safeCall {
            apiService().registerTourist(map)
        }
    }

    suspend fun doRegisterByMobile(map: HashMap<String, Any>):
            Result<LoginInfoModel> {
        // These puts replace any deviceId, model or realChannel values the caller already placed
        // in the map.
        map["deviceId"] = UserSessionManager.deviceId
        map["model"] = android.os.Build.MODEL
        map["realChannel"] = ChannelInfo.realChannel
        return safeCall {
            apiService().registerByMobile(map)
        }
    }

    suspend fun doRegisterByWechat(map: HashMap<String, Any>):
            Result<LoginInfoModel> {
        map["deviceId"] = UserSessionManager.deviceId
        map["model"] = android.os.Build.MODEL
        map["realChannel"] = ChannelInfo.realChannel
        return safeCall {
            apiService().registerByWechat(map)
        }
    }

    suspend fun getQuakeInfo(): Result<EarthQuakeBean> {
        return safeCall {
            // The quake request always sends an empty map, so callers cannot add parameters.
            apiService().quakeInfo(hashMapOf())
        }
    }

    suspend fun sendVerifyCode(map: HashMap<String, Any>): Result<Any> {
        return safeCall {
            apiService().sendVerifyCode(map)
        }
    }

    suspend fun unregister(map: HashMap<String, Any>): Result<Any> {
        // Unregister adds the same three device fields as registration before sending.
        map["deviceId"] = UserSessionManager.deviceId
        map["model"] = android.os.Build.MODEL
        map["realChannel"] = ChannelInfo.realChannel
        return safeCall {
            apiService().unregister(map)
        }
    }

    suspend fun buyVipAli(map: HashMap<String, Any>): Result<VipPayZfbBean> {
        return safeCall {
            apiService().buyVipAli(map)
        }
    }

    /**
     * The WeChat order returns its own bean type, separate from the VipPayZfbBean returned by
     * buyVipAli.
     */
    suspend fun buyVipWechat(map: HashMap<String, Any>): Result<VipPayWechatBean> {
        return safeCall {
            apiService().buyVipWechat(map)
        }
    }

    suspend fun vipList(map: HashMap<String, Any>): Result<VipComboResult> {
        return safeCall {
            apiService().vipList(map)
        }
    }

}
