/*
 * Keeps an ordered list of container sections for a screen and publishes it as a LoadResult in
 * Compose state, next to a loading flag exposed as a StateFlow. The set methods for each section
 * kind go through replaceItems. It swaps the data of existing sections of that exact class,
 * removes them when the data is empty, or calls the subclass's onNoMatchingItems when none exist.
 * The update methods change matching elements in place. After any change the whole list is
 * published again through setItems, which also turns loading off, so callers that want loading on
 * must set it afterwards.
 */
package app.podcast.list2;

import app.content.ClipsCarousel;
import app.content.ClipsGrid;
import app.content.ClipsSection;
import app.content.ContainerItem;
import app.content.LatestSection;
import app.content.ListTitleSection;
import app.content.MessageSection;
import app.content.PodcastClipsData;
import app.content.TrackData;
import app.content.ClipsDataSection;
import app.settings.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;

public abstract class BaseListViewModel extends BaseViewModel {
    /**
     * Compose-observable state that starts as Empty; under structural equality, setting a value
     * equal to the current one does not notify readers.
     */
    private final MutableState stateHolder = SnapshotStateKt.mutableStateOf(LoadResult.Empty.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The live section list; nothing in this class adds to it while it is empty, so subclasses
     * must seed it through getItems.
     */
    private final List items = new ArrayList();
    /**
     * Backing flow for loading, starting false; the loading field exposes it as a read-only
     * StateFlow.
     */
    private final MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final StateFlow loading;
    /**
     * Stored for callers; nothing in this class reads or changes it apart from its accessors.
     */
    private int page;

    public BaseListViewModel() {
        this.loading = loadingFlow;
    }

    private final void setState(LoadResult loadResult) {
        stateHolder.setValue(loadResult);
    }

    // Rebuilds every item of the given kind from the new data, or drops them when the data is empty
    private final void replaceItems(List<? extends ContainerItem> list, KClass<?> kClass, Function3 function3) {
        List mutableList;
        // With no sections yet, nothing happens at all: no state change and no onNoMatchingItems
        // call.
        if (!this.items.isEmpty()) {
            List newItems = list;
            if (!newItems.isEmpty()) {
                boolean isEmpty = this.items.isEmpty();
                List<ContainerItem> items = this.items;
                boolean noMatch = true;
                if (!isEmpty) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // Matching uses the exact runtime class, so a subclass of the requested
                        // section kind does not match.
                        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(((ContainerItem) iterator.next()).getClass()), kClass)) {
                            noMatch = false;
                            break;
                        }
                    }
                }
                // New data for a section kind the list does not contain goes to onNoMatchingItems,
                // and the list is left untouched.
                if (noMatch) {
                    onNoMatchingItems();
                    return;
                }
            }
            if (!newItems.isEmpty()) {
                // Matching sections are rebuilt and keep their position: with
                // [LatestSection("New", a), ClipsGrid(b)], setLatest(c) gives
                // [LatestSection("New", c), ClipsGrid(b)].
                mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
                for (ContainerItem containerItem : (List<ContainerItem>) this.items) {
                    if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(containerItem.getClass()), kClass)) {
                        // Only a MessageSection passes on its message; the title comes from the
                        // old section, and kinds without a title get "".
                        if (containerItem instanceof MessageSection) {
                            MessageSection messageSection = (MessageSection) containerItem;
                            containerItem = (ContainerItem) function3.invoke(messageSection.getTitle(), list, messageSection.getMessage());
                        } else if (containerItem instanceof ListTitleSection) {
                            containerItem = (ContainerItem) function3.invoke(((ListTitleSection) containerItem).getTitle(), list, "");
                        } else if (containerItem instanceof LatestSection) {
                            containerItem = (ContainerItem) function3.invoke(((LatestSection) containerItem).getTitle(), list, "");
                        } else {
                            containerItem = (ContainerItem) function3.invoke("", list, "");
                        }
                    }
                    mutableList.add(containerItem);
                }
            } else {
                // Empty data removes every section of that class; for example, setGrid with an
                // empty list drops all ClipsGrid entries and keeps the other sections.
                mutableList = new ArrayList();
                for (Object next : this.items) {
                    if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(((ContainerItem) next).getClass()), kClass)) {
                        mutableList.add(next);
                    }
                }
            }
            // The list is refilled instead of reassigned because the field is final and getItems
            // hands out this same object.
            this.items.clear();
            this.items.addAll(mutableList);
            // Passing this.items itself means the Success value and the field share one list.
            setItems(this.items);
        }
    }

    public final void setLatest(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(LatestSection.class), TitleItemFactory.INSTANCE);
    }

    /**
     * Copies the given clip's state onto every clip with the same getOmnyId value in all
     * ClipsSection entries; clips are changed in place and the list is then published again.
     */
    public final void updateClip(PodcastClipsData podcastClipsData) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "data");
        if (!this.items.isEmpty()) {
            List<ContainerItem> items = this.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ContainerItem item : items) {
                if (item instanceof ClipsSection) {
                    for (PodcastClipsData clip : (List<PodcastClipsData>) ((ClipsSection) item).getClips()) {
                        if (Intrinsics.areEqual(clip.getOmnyId(), podcastClipsData.getOmnyId())) {
                            clip.setState(podcastClipsData.getState());
                        }
                    }
                }
                arrayList.add(item);
            }
            this.items.clear();
            this.items.addAll(arrayList);
            setItems(this.items);
        }
    }

    public final void setGrid(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(ClipsGrid.class), ListFactory.INSTANCE);
        // This runs after replaceItems, so loading ends false, and loading is also cleared when
        // nothing was replaced.
        setLoading(false);
    }

    /**
     * In every LatestSection, tracks equal to the given one by equals take its like state, and
     * non-track elements are ignored; the changes are made in place and then published.
     */
    public final void updateMiteZo(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "data");
        if (!this.items.isEmpty()) {
            List<ContainerItem> items = this.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ContainerItem item : items) {
                if (item instanceof LatestSection) {
                    Iterable<ContainerItem> list = (Iterable) ((LatestSection) item).getList();
                    Collection tracks = new ArrayList();
                    for (Object obj : list) {
                        if (obj instanceof TrackData) {
                            tracks.add(obj);
                        }
                    }
                    for (TrackData track : (List<TrackData>) tracks) {
                        if (Intrinsics.areEqual(track, trackData)) {
                            track.setLikeState(trackData.getLikeState());
                        }
                    }
                }
                arrayList.add(item);
            }
            this.items.clear();
            this.items.addAll(arrayList);
            setItems(this.items);
        }
    }

    public final void setCarousel(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(ClipsCarousel.class), SubscriptionFactory.INSTANCE);
        // replaceItems may already have turned loading off through setItems; this turns it back on
        // afterwards.
        setLoading(true);
    }

    /**
     * Called instead of changing the list when non-empty data arrives for a section kind the list
     * lacks.
     */
    public abstract void onNoMatchingItems();

    /**
     * Returns the live list, not a copy, so changes a subclass makes appear in the next publish.
     */
    protected final List getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final LoadResult getState() {
        return (LoadResult) this.stateHolder.getValue();
    }

    public final void showError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        setState(new LoadResult.Failure(ex));
    }

    public final StateFlow getLoading() {
        return this.loading;
    }

    /**
     * When any section exists, the current state, including a Failure, is left in place.
     */
    public final void showEmptyIfNone() {
        if (this.items.isEmpty()) {
            setState(LoadResult.Empty.INSTANCE);
        }
    }

    public final void setLoading(boolean isLoading) {
        this.loadingFlow.setValue(Boolean.valueOf(isLoading));
    }

    public final void loading(boolean isLoading) {
        // Same effect as setLoading.
        setLoading(isLoading);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Publishes the given list as Success without storing it in items, and always turns loading
     * off.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        setState(new LoadResult.Success(list));
        setLoading(false);
    }

    public final void setClipsData(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(ClipsDataSection.class), WatchFactory.INSTANCE);
        // As with setCarousel, loading is turned back on after the publish inside replaceItems.
        setLoading(true);
    }

    public final void setListTitle(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(ListTitleSection.class), TitleListFactory.INSTANCE);
    }

    public final void setMessage(List<? extends ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        replaceItems(list, Reflection.getOrCreateKotlinClass(MessageSection.class), TitledMessageFactory.INSTANCE);
    }
}
