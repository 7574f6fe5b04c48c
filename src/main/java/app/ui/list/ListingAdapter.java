package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.LinkCallbacks;
import actions.VideoCallbacks;

import app.content.ContentItem;
import app.content.ShareTarget;
import app.content.SocialEventVideoData;
import app.station.ui.VideoDetailHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A growing list of social videos (search results, events). Items are appended page by page or
 * replaced at once; taps go to the listener set with setListener.
 */
public final class ListingAdapter extends RecyclerView.Adapter<VideoDetailHolder> {
    private final List<ContentItem> items = new ArrayList<>();
    private LinkCallbacks listener;

    /** Hands the holders' video taps on to the listener; share and state events are not used here. */
    private final VideoCallbacks callbacks = new VideoCallbacks() {
        @Override
        public void onVideoUrl(String url) {
        }

        @Override
        public void onVideoShare(String url) {
        }

        @Override
        public void onVideoState(ShareTarget target) {
        }

        @Override
        public void onVideoId(String id) {
            if (listener != null) {
                listener.onVideoId(id);
            }
        }

        @Override
        public void onVideoData(SocialEventVideoData data) {
            if (listener != null) {
                listener.onVideoData(data);
            }
        }
    };

    public ListingAdapter() {
    }

    public final void setListener(LinkCallbacks listener) {
        this.listener = listener;
    }

    public final void setItems(List<? extends ContentItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void appendItems(List<? extends ContentItem> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public VideoDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VideoDetailHolder.Companion.create(parent.getContext(), parent, callbacks);
    }

    @Override
    public void onBindViewHolder(VideoDetailHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
