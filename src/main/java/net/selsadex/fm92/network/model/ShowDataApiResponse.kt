package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 單一節目
 *
 * @property id 節目 ID
 * @property name 節目名稱
 * @property slug 節目縮寫
 * @property description 節目簡介
 * @property subtitle 節目副標
 * @property schedule 播出日期
 * @property stationId 頻道 ID
 * @property timeSlot 播出時段
 * @property startTime 開始時間
 * @property endTime 結束時間
 * @property shareUrl 節目網址
 * @property image 節目封面
 * @property noShow 是否無節目
 * @property live 是否正在直播該節目
 * @property isFollow 是否為追蹤狀態
 * @property followDate 追蹤時間戳記
 * @property schedules 播出清單
 */
@Keep
@JsonClass(generateAdapter = true)
data class ShowDataApiResponse(
    val id: String? = "0",
    val name: String? = "",
    val slug: String? = "",
    val description: String? = "",
    val subtitle: String? = "",
    val schedule: String? = "",
    @Json(name = "station_id")
    val stationId: String? = "1",
    @Json(name = "time_slot")
    val timeSlot: String? = "",
    @Json(name = "start_time")
    val startTime: Long? = 0L,
    @Json(name = "end_time")
    val endTime: Long? = 0L,
    @Json(name = "share_url")
    val shareUrl: String? = "",
    val image: String? = "",
    @Json(name = "no_show")
    val noShow: Boolean? = true,
    val live: Boolean? = false,
    @Json(name = "follow")
    val isFollow: Boolean? = false,
    @Json(name = "follow_date")
    val followDate: Long? = 0L,
    val schedules: List<ShowScheduleApiResponse>? = emptyList()
)
