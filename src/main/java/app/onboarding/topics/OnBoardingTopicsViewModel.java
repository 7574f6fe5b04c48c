/*
 * Holds the onboarding topic state in two parts: a Compose MutableState for the ui state, which
 * starts at Loading, and a snapshot list of selected topics. The screen reads both, so changes
 * recompose it. The constructor starts loadTopics, which fetches featured content on the IO
 * scheduler and delivers the result on the main thread. On subscribe the state becomes Loading; on
 * success it becomes Success with a mutable copy of the list; on failure it becomes Error. Each
 * subscription is added to the base class's disposables.
 */
package app.onboarding.topics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.settings.BaseViewModel;

import app.content.SyviTiaData;

import app.store2.UserPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.analytics.ContentApi;

import io.reactivex.rxjava3.core.SingleObserver;

public final class OnBoardingTopicsViewModel extends BaseViewModel {
    private final ContentApi networkUseCase;
    private final UserPrefs topicRepository;
    private final MutableState uiState;
    private final SnapshotStateList selectedTopics;

    public OnBoardingTopicsViewModel(
            ContentApi networkUseCase,
            UserPrefs repo) {
        this.networkUseCase = networkUseCase;
        this.topicRepository = repo;
        // With a structural equality policy, setting a value equal to the current one does not
        // notify readers.
        this.uiState = SnapshotStateKt.mutableStateOf(TopicsUiState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedTopics = SnapshotStateKt.mutableStateListOf();
        // Runs last because onSubscribe writes uiState as soon as the request is subscribed, which
        // needs the fields already assigned.
        loadTopics();
    }

    public static final io.reactivex.rxjava3.disposables.CompositeDisposable getCompositeDisposable(
            OnBoardingTopicsViewModel instance) {
        return instance.getDisposables();
    }

    public static final void updateState(
            OnBoardingTopicsViewModel instance,
            TopicsUiState value) {
        instance.setUiState(value);
    }

    private final void setUiState(TopicsUiState value) {
        this.uiState.setValue(value);
    }

    /**
     * The list accepts duplicates. removeTopic drops one matching entry per call.
     */
    public final void addTopic(SyviTiaData topic) {
        selectedTopics.add(topic);
    }

    /**
     * Writes to the preferences only when the selection is not empty; an empty selection leaves
     * them untouched.
     */
    public final void saveTopics() {
        if (!this.selectedTopics.isEmpty()) {
            UserPrefs userPrefs = topicRepository;
            userPrefs.setBookmarks(this.selectedTopics);
            userPrefs.setDarkMode(true);
        }
    }

    /**
     * Each call starts a new request, and its subscription is disposed together with the view
     * model's other disposables.
     */
    public final void loadTopics() {
        networkUseCase.getFeaturedContent()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    public void onTopicsLoaded(List it) {
                        // The loaded list is copied into a mutable list before it is wrapped in
                        // Success.
                        List list = CollectionsKt.toMutableList(it);
                        updateState(
                                OnBoardingTopicsViewModel.this,
                                new TopicsUiState.Success(list));
                    }

                    @Override
                    public void onSuccess(Object arg1) {
                        this.onTopicsLoaded((List) arg1);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        OnBoardingTopicsViewModel.getCompositeDisposable(OnBoardingTopicsViewModel.this)
                            .add(d);
                        updateState(
                                OnBoardingTopicsViewModel.this,
                                TopicsUiState.Loading.INSTANCE);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        updateState(
                                OnBoardingTopicsViewModel.this,
                                new TopicsUiState.Error(ex));
                        // The error is logged after the Error state is set, so the screen shows
                        // the error view even if logging fails.
                        timber.log.Timber.e(ex);
                    }
                });
    }

    public final SnapshotStateList getSelectedTopics() {
        return this.selectedTopics;
    }

    public final TopicsUiState getUiState() {
        return (TopicsUiState) uiState.getValue();
    }

    public final void removeTopic(SyviTiaData topic) {
        selectedTopics.remove(topic);
    }
}
