package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.cache.ScreenCacheRepository;
import app.cache.ShowFollowRepository;

import app.podcast.repository.ShowAlarmRepository;

import app.radio.listing2.RadioListingViewModel;
import app.radio.station2.StationViewModel;

import app.station.filter.ScheduleHost;
import app.station.filter.StationListFilter;

import app.store2.UserPrefs;

import radio.RadioListingSource;

/**
 * Builds a RadioListingViewModel from ten dependencies. MainModule registers it under
 * RadioListingViewModel with the Factory kind, not under a feed type.
 */
final class FeedViewModelDefinition extends q_2 implements p_2 {
    public static final FeedViewModelDefinition INSTANCE = new FeedViewModelDefinition();

    FeedViewModelDefinition() {
        super(2);
    }

    public final RadioListingViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        Object obj2 = scope.g(h0_2.b(ScreenCacheRepository.class), null, null);
        Object obj3 = scope.g(h0_2.b(ScheduleHost.class), null, null);
        Object obj4 = scope.g(h0_2.b(UserPrefs.class), null, null);
        Object obj5 = scope.g(h0_2.b(SessionStore.class), null, null);
        Object obj6 = scope.g(h0_2.b(ShowAlarmRepository.class), null, null);
        Object obj7 = scope.g(h0_2.b(ShowFollowRepository.class), null, null);
        Object obj8 = scope.g(h0_2.b(StationListFilter.class), null, null);
        Object obj9 = scope.g(h0_2.b(StationViewModel.class), null, null);
        Object obj10 = scope.g(h0_2.b(RadioListingSource.class), null, null);
        // The argument order must follow the RadioListingViewModel constructor. Each objN is cast
        // to the class named on its own line above, so a changed class without a matching cast
        // throws ClassCastException.
        return new RadioListingViewModel((ContentApi) obj, (ScreenCacheRepository) obj2, (ScheduleHost) obj3, (UserPrefs) obj4, (SessionStore) obj5, (ShowAlarmRepository) obj6, (ShowFollowRepository) obj7, (StationListFilter) obj8, (StationViewModel) obj9, (RadioListingSource) obj10);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
