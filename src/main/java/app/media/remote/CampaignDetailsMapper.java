/*
 * Maps a CampaignDetailsApiResponse to CampaignData for MediaApiService.getPodcastById, unwrapping
 * its data and handing it to a fresh CampaignDataApiMapper.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.CampaignDataApiResponse;
import net.selsadex.fm92.network.model.CampaignDetailsApiResponse;
import net.selsadex.fm92.network.model.mapper.CampaignDataApiMapper;

import app.content.CampaignData;

final class CampaignDetailsMapper extends Lambda implements Function1 {
    public static final CampaignDetailsMapper INSTANCE = new CampaignDetailsMapper();

    CampaignDetailsMapper() {
        super(1);
    }

    public final CampaignData mapCampaign(CampaignDetailsApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CampaignDataApiMapper apiMapper = new CampaignDataApiMapper();
        CampaignDataApiResponse data = it.getData();
        // A reply without data is replaced by a default-constructed CampaignDataApiResponse, so
        // fromJson never receives null and the Single still emits a CampaignData built from that
        // default object.
        if (data == null) {
            data = new CampaignDataApiResponse();
        }

        return apiMapper.fromJson(data);
    }

    @Override
    public Object invoke(Object obj) {
        return mapCampaign((CampaignDetailsApiResponse) obj);
    }
}
