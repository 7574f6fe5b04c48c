/*
 * Defines a view holder built on a ConstraintOnlyBinding, which create inflates against a parent
 * without attaching it.
 */
package app.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContentItem
import app.ui.binding.ConstraintOnlyBinding

class PodcastViewHolder(private val binding: ConstraintOnlyBinding) :
        EpisodeBaseViewHolder(binding), View.OnClickListener {

    override fun bind(item: ContentItem) {

    }

    override fun onClick(v: View?) {

    }

    companion object {

        /**
         * Inflates with attachToParent false because the RecyclerView adds the view itself.
         */
        fun create(context: Context, parent: ViewGroup): PodcastViewHolder {
            return PodcastViewHolder(
                    ConstraintOnlyBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }
}
