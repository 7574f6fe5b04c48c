package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 單一節目
 *
 * @property code 狀態碼
 * @property message 回應描述
 * @property data [ShowDataApiResponse]
 * @property meta 分頁資訊
 */
@Keep
@JsonClass(generateAdapter = true)
data class ShowDetailApiResponse(
    val code: Int = 0,
    val message: String? = "",
    val data: ShowDataApiResponse? = ShowDataApiResponse(),
    val meta: MetaApiResponse? = MetaApiResponse(),
)
