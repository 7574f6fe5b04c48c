/*
 * Loads the events for one schedule tag through a PagedListLoader and republishes each loader
 * callback as a UiState on a live-data holder that views subscribe to through observeEvents.
 * Loading starts from the constructor, so the first request is made before any observer can be
 * attached.
 */
package ui.social.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.core.MultiObserverLiveData;
import app.radio.loader.PagedListLoader;
import app.screens.UiState;
import app.settings.BaseViewModel;

import java.util.List;

public final class SocialEventsViewModel extends BaseViewModel {

    private final PagedListLoader useCase;
    private final String schedule;
    private final MultiObserverLiveData<UiState> events;

    public SocialEventsViewModel(
        PagedListLoader socialEventsUseCase,
        String schedule
    ) {
        super();
        this.useCase = socialEventsUseCase;
        this.schedule = schedule;
        this.events = new MultiObserverLiveData<>();
        // Runs at the end of construction, so useCase and schedule must already be assigned;
        // events must be too, since the callbacks write to it.
        loadEvents();
    }

    // Requests the events for the schedule and publishes each step as a UI state.
    public final void loadEvents() {
        useCase.loadByTag(schedule, new PagedListLoader.Listener() {
            @Override
            public void onSuccess(List data) {
                events.setValue(new UiState.Success(data));
            }

            @Override
            public void onStart() {
                events.setValue(UiState.Idle.INSTANCE);
            }

            @Override
            public void onFailure(Throwable ex) {
                events.setValue(new UiState.Error(ex));
            }
        });
    }

    public final void observeEvents(
        LifecycleOwner lifecycleOwner,
        Observer<UiState> observer
    ) {
        events.observe(lifecycleOwner, observer);
    }
}
