/*
 * Maps a RadioStationResponse to a StationModel, choosing the playback info by stream provider and
 * attaching station id, name and logo as Bundle extras. Two helpers convert between color strings
 * and packed integers.
 */
package app.radio.station;

import android.graphics.Color;
import android.os.Bundle;

import kotlin.text.StringsKt;

import app.content.RadioStationResponse;
import app.content.Stream;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;

import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.model.StationResources;

import radio.model.AstroInfo;
import radio.model.TritonInfo;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

public final class StationMapper {
    public static final StationMapper INSTANCE = new StationMapper();

    private StationMapper() {
    }

    public final int parseColorOrDefault(String str) {
        // A null or blank string falls back to light grey #cccccc. Any other string goes to
        // Color.parseColor, which throws IllegalArgumentException for an unknown format.
        if (str == null || StringsKt.isBlank(str)) {
            str = "#cccccc";
        }
        return Color.parseColor(str);
    }

    public final String formatHexColor(int color) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Masking with 16777215 (0xFFFFFF) drops alpha, so 0xFF112233 formats as #112233, and the
        // result always has six uppercase hex digits.
        String str = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static StationModel toStationModel(RadioStationResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        RadioStationInfo radioStationInfo;
        // Triton stations carry their own details; others use the first Android HLS stream
        if (StringsKt.startsWith(response.getStreamProvider(), "triton", true)) {
            radioStationInfo = new RadioStationInfo(new TritonInfo(response.getTriton().getBroadcaster(), response.getTriton().getStationName(), response.getTriton().getStationMount(), response.getTriton().getAdId()), null, null);
        } else {
            Stream stream = null;
            // Takes the first stream whose platform is android and whose format is HLS, both
            // compared ignoring case. Later matches are ignored.
            Iterator<?> it = response.getStreams().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Stream candidate = (Stream) next;
                if (StringsKt.equals(candidate.getPlatform(), "android", true) && StringsKt.equals(candidate.getFormat(), "HLS", true)) {
                    stream = candidate;
                    break;
                }
            }
            if (stream == null) {
                // With no match a new Stream is used, so the endpoint is whatever a default Stream
                // holds instead of an exception.
                stream = new Stream();
            }
            radioStationInfo = new RadioStationInfo(new AstroInfo(response.getCode(), response.getName(), response.getDescription(), response.getLogo().getDarkBg(), stream.getEndpoint()), null, null);
        }
        // Both branches get the same extras: station id, name and main logo under fixed keys.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_STATION_ID", response.getId());
        bundle.putString("BUNDLE_KEY_STATION_NAME", response.getName());
        bundle.putString("BUNDLE_KEY_STATION_LOGO", response.getLogo().getMain());
        radioStationInfo.setExtras(bundle);
        // The model carries the response id, its display resources and the playback info built
        // above.
        return new StationModel(response.getId(), new StationResources(response.getCode(), response.getName(), response.getDescription(), response.getFrequency(), response.getColor(), response.getLogo(), response.getContacts(), response.getSocialMedia(), response.getIcon()), radioStationInfo);
    }
}
