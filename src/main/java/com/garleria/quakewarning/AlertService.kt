package com.garleria.quakewarning

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The report and remote-config API (AdReporter's service): reports go up as parameter maps, the config and the
 * report to show come down in an [AlertResponse].
 */
interface AlertService {
    @POST("alert/report")
    suspend fun reportAlert(@Body params: HashMap<String, String>): AlertResponse<Any>

    @POST("quake/report")
    suspend fun submitReport(@Body params: HashMap<String, String>): AlertResponse<Any>

    @POST("bidding/report")
    suspend fun sendReport(@Body params: HashMap<String, String>): AlertResponse<Any>

    @POST("event/report")
    suspend fun postReport(@Body params: HashMap<String, String>): AlertResponse<ReportData>

    @POST("report/fetch")
    suspend fun fetchReport(@Body params: HashMap<String, String>): AlertResponse<MediaLinkInfo>

    @POST("data/post")
    suspend fun postData(@Body data: HashMap<String, Any>): AlertResponse<Any>

    @POST("config/fetch")
    suspend fun fetchConfig(@Body data: HashMap<String, Any>): AlertResponse<QuakeInfo>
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

/** Makes the [AlertService] on the app's HTTP client (EarthquakeHttpClient) for AdReporter's lazy holder. */
object AlertServiceFactory : () -> AlertService {
    override fun invoke(): AlertService =
        EarthquakeHttpClient.INSTANCE.createService(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AlertService::class.java)
}
