/*
 * Plays embedded video in an activity whose layout comes from an injected view. start puts the
 * video data in the intent under one key. onCreate reads it back, sets the title and loads the
 * embed HTML, and each onResume reports the same data to the home navigator. Back presses also pop
 * the shared navigator's back stack.
 */
package net.selsadex.fm92.view.fragments.liveVideo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.settings.BaseActivity
import app.content.SocialEventVideoData
import app.core2.ScreenNavigator
import org.koin.android.ext.android.inject
import video.embed.VideoEmbedView

class VideoActivity : BaseActivity() {
    private val presenter: VideoEmbedView by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.inflate(layoutInflater)?.let { setContentView(it) }
        setUpVideo()
    }

    private fun setUpVideo() {
        // Routes the close button through onBackPressed, so the navigator pop there still runs.
        presenter.setCloseClickListener { view ->
            this@VideoActivity.onBackPressed()
        }

        val videoData = getVideoData()
        videoData?.let { data->
            presenter.setTitle(data.title)
            presenter.loadEmbed(this, data.embedHtml)
        }
    }

    /**
     * Uses the typed overload from API 33 on. Returns null when the extra is absent, leaving the
     * title and embed unset.
     */
    private fun getVideoData(): SocialEventVideoData? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("KEY_VIDEO_DATA", SocialEventVideoData::class.java)
        } else {
            intent.getParcelableExtra("KEY_VIDEO_DATA")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ScreenNavigator.INSTANCE.popBackStack()
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, so the navigator is told again each time the activity returns to
        // the foreground.
        intent.getParcelableExtra<SocialEventVideoData>("KEY_VIDEO_DATA")?.let {
                videoData->
            ScreenNavigator.HomeNavigation.INSTANCE.openSocialLiveVideo(videoData)
        }
    }

    companion object {
        fun start(
            context: Context,
            videoData: SocialEventVideoData
        ) {
            val intent = Intent()
                .setClass(context, VideoActivity::class.java)

            intent.putExtra("KEY_VIDEO_DATA", videoData)
            context.startActivity(intent)
        }
    }
}
