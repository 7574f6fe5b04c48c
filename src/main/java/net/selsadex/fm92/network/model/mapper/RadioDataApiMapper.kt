/*
 * Maps radio station API responses into app content models through Moshi @FromJson adapter
 * methods. Both the full station and the smaller StationBasic default a missing id to "1" and pass
 * their color through StationMapper. Missing nested logo, icon, contacts or Triton objects are run
 * through the same private mappers as default-constructed responses, so nested fields come back as
 * empty strings rather than null. Absent social links and streams become empty lists, and schedule
 * entries are handed to a new ShowApiMapper.
 */
package net.selsadex.fm92.network.model.mapper

import app.content.ContactsData
import app.content.IconData
import app.content.LogoData
import app.content.RadioStationResponse
import app.content.ScheduleData
import app.content.SocialMediaData
import app.content.Stream
import app.content.StationBasic
import app.content.TritonData
import app.radio.station.StationMapper
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.ContactsApiResponse
import net.selsadex.fm92.network.model.IconApiResponse
import net.selsadex.fm92.network.model.ListingRadioStationApiResponse
import net.selsadex.fm92.network.model.LogoApiResponse
import net.selsadex.fm92.network.model.RadioStationApiResponse
import net.selsadex.fm92.network.model.ScheduleDataApiResponse
import net.selsadex.fm92.network.model.SocialMediaApiResponse
import net.selsadex.fm92.network.model.StationBasicApiResponse
import net.selsadex.fm92.network.model.StreamApiResponse
import net.selsadex.fm92.network.model.TritonApiResponse

class RadioDataApiMapper {

    @FromJson
    fun fromJson(response: ListingRadioStationApiResponse): List<RadioStationResponse> {
        // A null data array yields an empty list instead of failing.
        return response.data?.map { fromJson(it) } ?: listOf()
    }

    @FromJson
    fun fromJson(response: RadioStationApiResponse): RadioStationResponse {
        return RadioStationResponse(
            id = response.id ?: "1",
            code = response.code ?: "",
            name = response.name ?: "",
            slug = response.slug ?: "",
            description = response.description ?: "",
            frequency = response.frequency ?: "",
            color = StationMapper.INSTANCE.parseColorOrDefault(response.color),
            logo = fromJson(response.logo ?: LogoApiResponse()),
            contacts = fromJson(response.contacts ?: ContactsApiResponse()),
            socialMedia = response.socialMedia?.map { fromJson(it) } ?: listOf(),
            triton = fromJson(response.triton ?: TritonApiResponse()),
            icon = fromJson(response.icon ?: IconApiResponse()),
            streamProvider = response.streamProvider ?: "",
            streams = response.streams?.map { fromJson(it) } ?: listOf(),
        )
    }


    @FromJson
    private fun fromJson(response: IconApiResponse): IconData {
        return IconData(
            darkMode = response.darkMode ?: "",
            lightMode = response.lightMode ?: ""
        )
    }

    @FromJson
    private fun fromJson(response: TritonApiResponse): TritonData {
        return TritonData(
            broadcaster = response.broadcaster ?: "",
            stationName = response.stationName ?: "",
            stationMount = response.stationMount ?: "",
            adId = response.adId ?: ""
        )
    }

    @FromJson
    private fun fromJson(response: LogoApiResponse): LogoData {
        return LogoData(
            main = response.default ?: "",
            darkBg = response.darkBg ?: "",
            whiteBg = response.whiteBg ?: ""
        )
    }

    @FromJson
    private fun fromJson(response: ContactsApiResponse): ContactsData {
        return ContactsData(
            email = response.email ?: "",
            website = response.website ?: "",
            sms = response.sms ?: "",
            whatsapp = response.whatsapp ?: ""
        )
    }

    @FromJson
    fun fromJson(response: StreamApiResponse): Stream {
        return Stream(
            format = response.format ?: "",
            endpoint = response.endpoint ?: "",
            platform = response.platform ?: ""
        )
    }

    @FromJson
    fun fromJson(response: SocialMediaApiResponse): SocialMediaData {
        return SocialMediaData(
            name = response.name ?: "",
            url = response.url ?: "",
            icon = response.icon ?: ""
        )
    }

    @FromJson
    fun fromJson(response: ScheduleDataApiResponse): ScheduleData {

        return ScheduleData(
            isCurrentDay = response.isCurrentDay,
            title = response.title ?: "",
            shows = response.data?.map { ShowApiMapper().fromJson(it) } ?: emptyList()
        )
    }

    @FromJson
    fun fromJson(response: StationBasicApiResponse): StationBasic {
        return StationBasic(
            stationId = response.id ?: "1",
            stationName = response.name ?: "",
            slug = response.slug ?: "",
            description = response.description ?: "",
            frequency = response.frequency ?: "",
            themeColor = StationMapper.INSTANCE.parseColorOrDefault(response.color),
            stationLogo = fromJson(response.logo ?: LogoApiResponse()),
            stationIcon = fromJson(response.icon ?: IconApiResponse())
        )
    }

}
