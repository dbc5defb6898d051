/*
 * Declares the suspend endpoints that Retrofit implements for the service apiService creates. Each
 * endpoint posts a form of fields taken from a mutable map and returns a BaseResponse whose typed
 * body depends on the endpoint.
 */
package com.garleria.quakewarning

import com.brivodor.everyday.repository.bean.CenterInfoBean
import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.brivodor.everyday.repository.bean.VipComboResult
import com.brivodor.everyday.repository.bean.VipPayWechatBean
import com.brivodor.everyday.repository.bean.VipPayZfbBean
import com.dramero.base.net.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's API (Retrofit). Each call posts a form, which RequestInterceptor turns into the signed JSON body.
 */
interface ApiService {
    /**
     * Paths are relative, so Retrofit resolves them against the base URL given to createService,
     * and that URL must end in "/". Retrofit rejects a null map, key or value with
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/user/center")
    suspend fun centerInfo(@FieldMap map: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun feedBack(@FieldMap map: HashMap<String, Any>): BaseResponse<Any>

    /**
     * The three registration endpoints all answer with a LoginInfoModel and differ only in path
     * and fields.
     */
    @FormUrlEncoded
    @POST("api/user/registerTourist")
    suspend fun registerTourist(@FieldMap map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("api/user/registerByMobile")
    suspend fun registerByMobile(@FieldMap map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("api/user/registerByWechat")
    suspend fun registerByWechat(@FieldMap map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("api/quake/list")
    suspend fun quakeInfo(@FieldMap map: HashMap<String, Any>): BaseResponse<EarthQuakeBean>

    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun sendVerifyCode(@FieldMap map: HashMap<String, Any>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/user/unregister")
    suspend fun unregister(@FieldMap map: HashMap<String, Any>): BaseResponse<Any>

    /**
     * The two purchase endpoints share a request shape; only the response body type differs
     * between the Ali and WeChat paths.
     */
    @FormUrlEncoded
    @POST("api/vip/buyAli")
    suspend fun buyVipAli(@FieldMap map: HashMap<String, Any>): BaseResponse<VipPayZfbBean>

    @FormUrlEncoded
    @POST("api/vip/buyWechat")
    suspend fun buyVipWechat(@FieldMap map: HashMap<String, Any>): BaseResponse<VipPayWechatBean>

    /**
     * Returns the purchasable plans as a VipComboResult.
     */
    @FormUrlEncoded
    @POST("api/vip/list")
    suspend fun vipList(@FieldMap map: HashMap<String, Any>): BaseResponse<VipComboResult>
}
