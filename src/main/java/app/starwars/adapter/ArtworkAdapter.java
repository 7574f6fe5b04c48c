/*
 * Lists the chapters of one PodcastClipsData in a RecyclerView. Each row comes from the shared
 * ChapterViewHolder factory, which is given the PodcastActions listener. Binding passes the holder
 * both the whole data object and the chapter at that position.
 */
package app.starwars.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.content.PodcastClipsData;

import chapterlist.ChapterViewHolder;

import podcast.download.ui.PodcastActions;

public final class ArtworkAdapter extends RecyclerView.Adapter<ChapterViewHolder> {
   private final PodcastClipsData dataSource;
   private final PodcastActions listener;

   public ArtworkAdapter(PodcastClipsData data, PodcastActions listener) {
      super();
      this.dataSource = data;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(ChapterViewHolder holder, int position) {
      holder.bind(this.dataSource, this.dataSource.getChapters().get(position));
   }

   @Override
   public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ChapterViewHolder.Factory factory = ChapterViewHolder.factory;
      Context context = parent.getContext();
      // viewType is not consulted, so every row gets the same holder kind.
      return factory.create(context, parent, this.listener);
   }

   @Override
   public int getItemCount() {
      // Count and bind both read getChapters(), so a position stays valid only while that list is
      // unchanged between the two calls.
      return this.dataSource.getChapters().size();
   }
}
