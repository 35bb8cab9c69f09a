/*
 * Shows a splash screen for a fixed delay, then opens MainActivity and closes itself. When any of
 * three feature flags is on, a bundled video plays behind the title in place of the icon. Both the
 * pending navigation and the player are cleaned up in onDestroy.
 */
package com.quavebex.dominos.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import app.utils.FeatureFlags
import app.binding.VideoPlayerBinding

class SplashActivity : BaseActivity() {

    private var playerView: PlayerView? = null
    private var handler: Handler? = null

    /**
     * Held as a field so the same Runnable can be removed from the handler in onDestroy.
     */
    private val delayedNavigation = Runnable { navigateToMain() }

    override fun getLayoutResId() = R.layout.activity_splash

    override fun initViews() {
        super.initViews()
        setProgressVisible(false)
    }

    override fun onNavigateBack() = Unit

    override fun showLoading() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<VideoPlayerBinding>(this, R.layout.activity_splash)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Navigation fires after 3000 ms whether or not the video has finished.
        handler = Handler().also { h ->
            h.postDelayed(delayedNavigation, 3000)
        }

        if (FeatureFlags.isPrimaryVideoEnabled() ||
            FeatureFlags.isAlternateVideoEnabled() ||
            FeatureFlags.isSecondaryVideoEnabled()) {
            setupVideoBackground()
        }
    }

    private fun setupVideoBackground() {
        val binding = binding as VideoPlayerBinding?
        binding?.iconImage?.visibility = View.GONE
        binding?.titleText?.visibility = View.VISIBLE
        binding?.containerFrame?.visibility = View.VISIBLE

        playerView = binding?.playerView


        // Only the alternate flag selects a different file; the primary and secondary flags both
        // play the default video.
        val videoResId = if (FeatureFlags.isAlternateVideoEnabled()) {
            R.raw.video_splash_alternate
        } else {
            R.raw.video_splash
        }

        // Builds an android.resource URI for the raw resource in this package, which MediaItem can
        // load.
        val videoUri = Uri.parse("android.resource://$packageName/$videoResId")
        // FILL stretches the video to the view bounds without keeping its aspect ratio.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        val exoPlayer = ExoPlayer.Builder(this).build().also {
            playerView?.player = it
            playerView?.useController = false
        }
        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onDestroy() {
        // Removing the callback stops navigateToMain from running after this activity is gone;
        // releasing the player frees its resources.
        handler?.removeCallbacks(delayedNavigation)
        playerView?.player?.release()
        playerView?.player = null
        super.onDestroy()
    }

    private fun SplashActivity.navigateToMain() {
        // Skips the launch when the activity is already finishing.
        if (!isFinishing) {
            startActivity(
                Intent(this.applicationContext, MainActivity::class.java)
            )
            finish()
        }
    }

}
