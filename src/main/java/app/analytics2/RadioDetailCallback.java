/*
 * Success handler for the station list fetched during a show link. It looks up the station whose
 * id equals the id taken from the link. If one is found, it converts that station with
 * StationMapper and opens the radio detail screen with the link's source value.
 */
package app.analytics2;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.content.RadioStationResponse;
import app.radio.station.StationMapper;

import net.selsadex.fm92.view.fragments.radiodetail.RadioDetailFragment;

import kotlin.Unit;

        final class RadioDetailCallback extends Lambda implements Function1 {
                final String stationId;
                final NavController navController;
                final String source;

                RadioDetailCallback(String stationId, NavController navController, String source) {
                        super(1);
                        this.stationId = stationId;
                        this.navController = navController;
                        this.source = source;
                }

                public final void onRadioStationsLoaded(List<RadioStationResponse> stations) { Intrinsics.checkNotNull(stations);
                                RadioStationResponse stationResponse = null;

                                // A linear search that stops at the first match, so with duplicate
                                // ids the earliest in list order wins. The ids are compared as
                                // exact strings, so id 12 matches only a station whose id is
                                // exactly 12 and not 012.
                                for (RadioStationResponse station : stations) {
                                        if (Intrinsics.areEqual(station.getId(), stationId)) {
                                                stationResponse = station;
                                                break;
                                        }
                                }

                                // With no match, the user stays on the home destination the router
                                // already opened, and no message is shown.
                                if (stationResponse != null) {
                                        RadioDetailFragment.Companion.open(navController,
                                                        StationMapper.INSTANCE.toStationModel(stationResponse),
                                                        source);
                                }

                        }

        @Override
        public Object invoke(Object value) {
            onRadioStationsLoaded((List<RadioStationResponse>) value);
            return Unit.INSTANCE;
        }
        }
