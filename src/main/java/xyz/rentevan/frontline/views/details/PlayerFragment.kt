/*
 * Plays one media item full screen in landscape with an ExoPlayer, using the media string and
 * online flag from the navigation arguments. onStart forces landscape and full-screen flags, and
 * onPause undoes them and releases the player. onResume then builds a new player, so a player
 * exists only while the fragment is resumed. onViewCreated also builds one, which is why onResume
 * checks for null first. The toolbar's up button leaves the screen through the navigation
 * controller.
 */
package xyz.rentevan.frontline.views.details

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Collections
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentPlayerBinding
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.autoCleared

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment() {

    /**
     * Set by initializePlayer and cleared by onPause, so it is null while the fragment is paused.
     */
    private  var player: SimpleExoPlayer? = null
    private var binding by autoCleared<FragmentPlayerBinding>()

    private val args: PlayerFragmentArgs by navArgs()

    private fun initializePlayer(url: String){
        // When the fragment is detached, context is null and no player is built.
        context?.let {ctx ->
            // Build the player; the builder may only be used once
            val newPlayer = SimpleExoPlayer.Builder(ctx).build()
            player = newPlayer
            // The source depends on both the url and args.isOnline.
            val mediaSource = Helpers.getMediaSource(ctx, url, args.isOnline)
            val mediaSources = Collections.singletonList(mediaSource)
            // Start at the first window with an unset start position
            newPlayer.setMediaSources(mediaSources, 0, C.TIME_UNSET)
            newPlayer.prepare()
            binding.playerView.setPlayer(player)
            binding.playerView.showController()
        }
    }

    private fun setUpToolBar(){
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // An empty title keeps the action bar from showing a label over the video.
            this.title = ""
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The view is inflated without attaching it, and the fragment system then adds the root to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            // Restores portrait and clears full screen so the activity returns to its normal
            // layout once this screen is gone.
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            this.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        activity?.apply {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            this.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        player?.release()
        // Clearing the field tells onResume that a new player is needed.
        player = null
    }

    override fun onResume() {
        super.onResume()
        // onPause released the player; it is built again for the same media.
        if (player == null) initializePlayer(args.media)
    }

    override fun onStart() {
        super.onStart()
        activity?.apply {
            // Set here and reset in onPause, so coming back to this screen switches to landscape
            // again.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar()
        // The toolbar is set up first, then the player is built from the media argument.
        initializePlayer(args.media)
    }
}
