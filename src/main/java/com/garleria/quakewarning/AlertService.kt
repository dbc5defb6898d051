package com.garleria.quakewarning

import com.dramero.base.base.BaseRepository
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The report and remote-config API (AdReporter's service): reports go up as parameter maps, the config and the
 * report to show come down in an [AlertResponse].
 */
interface AlertService {
    @FormUrlEncoded
    @POST("api/alert/report")
    suspend fun reportAlert(@FieldMap params: HashMap<String, String>): AlertResponse<Any>

    @FormUrlEncoded
    @POST("api/quake/report")
    suspend fun submitReport(@FieldMap params: HashMap<String, String>): AlertResponse<Any>

    @FormUrlEncoded
    @POST("api/bidding/report")
    suspend fun sendReport(@FieldMap params: HashMap<String, String>): AlertResponse<Any>

    @FormUrlEncoded
    @POST("api/event/report")
    suspend fun postReport(@FieldMap params: HashMap<String, String>): AlertResponse<ReportData>

    @FormUrlEncoded
    @POST("api/report/fetch")
    suspend fun fetchReport(@FieldMap params: HashMap<String, String>): AlertResponse<MediaLinkInfo>

    @FormUrlEncoded
    @POST("api/data/post")
    suspend fun postData(@FieldMap data: HashMap<String, Any>): AlertResponse<Any>

    @FormUrlEncoded
    @POST("api/config/fetch")
    suspend fun fetchConfig(@FieldMap data: HashMap<String, Any>): AlertResponse<QuakeInfo>
}

/** The server's answer: a code, a message and the data (read as body by fetchQuakeInfo). */
class AlertResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val body: T? get() = data
}

/** What the server answers to a posted report. */
class ReportData(val id: String? = null)

/** The report to show: id, title, link and extra text. */
class MediaLinkInfo(val id: String? = null, val title: String? = null, val url: String? = null, val extra: String? = null)

/** The remote config: app version and channel, device facts, extra texts and the ad limits ([RemoteConfig]). */
class QuakeInfo(
    val version: String? = null,
    val channel: String? = null,
    val region: String? = null,
    val deviceModel: String? = null,
    val osRelease: String? = null,
    val brand: String? = null,
    val extra: String? = null,
    val extraText: String? = null,
    val teleConfig: RemoteConfig? = null,
)

/** Makes the [AlertService] on the app's HTTP client at the API's address (the setting BaseRepository names). */
object AlertServiceFactory : () -> AlertService {
    override fun invoke(): AlertService =
        EarthquakeHttpClient.getInstance().createService(System.getProperty(BaseRepository.API_URL), AlertService::class.java)
}
