/*
 * Koin view-model definition body for RadioListingViewModel. Koin calls the erased invoke, which
 * casts its arguments and delegates to create. create resolves ten unqualified bindings one after
 * another and passes them to the constructor by position, ignoring any caller parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
final class RadioListingViewModelDefinition extends Lambda implements Function2 {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final RadioListingViewModelDefinition INSTANCE = new RadioListingViewModelDefinition();

    RadioListingViewModelDefinition() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    public final RadioListingViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // All ten lookups finish before construction starts, so a missing binding throws here and
        // no view model is built. The unqualified ContentApi is NetworkConfigModule's single,
        // which forwards to the binding named "remote".
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ScreenCacheRepository.class), null, null);
        // ScheduleHost and the StationListFilter below come from ListenerModule's factories, so
        // each view model gets its own ScheduleStateHolder and ContainerListUpdater.
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(ScheduleHost.class), null, null);
        Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null);
        // PresenterModule binds SessionStore as a factory, so each view model gets a new
        // StationSelectionRepository.
        Object obj5 = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        Object obj6 = scope.get(Reflection.getOrCreateKotlinClass(ShowAlarmRepository.class), null, null);
        Object obj7 = scope.get(Reflection.getOrCreateKotlinClass(ShowFollowRepository.class), null, null);
        Object obj8 = scope.get(Reflection.getOrCreateKotlinClass(StationListFilter.class), null, null);
        Object obj9 = scope.get(Reflection.getOrCreateKotlinClass(StationViewModel.class), null, null);
        // AnalyticsModule binds RadioListingSource as a factory that delegates to a new
        // RadioListingHandler, so this view model does not share its handler with other callers.
        Object obj10 = scope.get(Reflection.getOrCreateKotlinClass(RadioListingSource.class), null, null);
        // The argument order must follow the RadioListingViewModel constructor. Each objN is cast
        // to the class named on its own line above, so a changed class without a matching cast
        // throws ClassCastException.
        return new RadioListingViewModel((ContentApi) obj, (ScreenCacheRepository) obj2, (ScheduleHost) obj3, (UserPrefs) obj4, (SessionStore) obj5, (ShowAlarmRepository) obj6, (ShowFollowRepository) obj7, (StationListFilter) obj8, (StationViewModel) obj9, (RadioListingSource) obj10);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
