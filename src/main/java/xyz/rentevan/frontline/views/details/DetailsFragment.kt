/*
 * Shows one guide page. onViewCreated asks DetailsViewModel to load the page named by the pageId
 * argument and observes detailsReadyEvent. setUpDetails turns that payload into the toolbar title
 * and a RecyclerView list. Clicking a row either opens another details page or, for video rows,
 * goes through goToPlayerView, which checks connectivity for online media before opening the
 * player screen. Playback stops in onPause and onDestroy.
 */
package xyz.rentevan.frontline.views.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.SimpleExoPlayer
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentDetailsBinding
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.VideoViewClickListener
import xyz.rentevan.frontline.utils.autoCleared
import xyz.rentevan.frontline.views.guide.ItemAdapter
import xyz.rentevan.frontline.views.uimodels.ItemViewData
import xyz.rentevan.frontline.views.uimodels.PageDetails

/**
 * Displays the details for a guide item.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private val viewModel: DetailsViewModel by viewModels()

    /**
     * Stays null until details arrive, so releasePlayers and onResume reach it only through safe
     * calls.
     */
    private var itemAdapter: ItemAdapter? = null

    private var binding: FragmentDetailsBinding by autoCleared()

    private var player: SimpleExoPlayer? = null

    private val args: DetailsFragmentArgs by navArgs()

    /**
     * Stops both this fragment's player and the adapter's players. Both calls tolerate null, so
     * this does nothing before details have loaded and can run more than once.
     */
    private fun releasePlayers() {
        player?.stop()
        itemAdapter?.releasePlayer()
    }

    private fun setUpDetails(details: PageDetails?) {
        details?.let {
            binding.toolbar.title = details.title
            // The cast reuses the list held by details, so the description row inserted below also
            // ends up in details.items, and the positions given to the click listener count that
            // row as index 0.
            val items = (details.items as MutableList<ItemViewData?>)
            if (details.description != null) {
                // The description is shown as an extra first row
                items.add(
                    0, ItemViewData(
                        -1,
                        null,
                        null,
                        details.description,
                        details.iconType,
                        null,
                        details.mediaType,
                        details.media,
                        emptyList(),
                        null
                    )
                )
            }
            details.items?.let {
                itemAdapter =
                    ItemAdapter(items, object : CustomClickListener {
                        override fun onClick(position: Int) {
                            // The position indexes the same list the adapter shows, so a row whose
                            // pageId is null ignores the click.
                            items[position]?.pageId?.let {
                                val action = DetailsFragmentDirections.actionDetails(it)
                                findNavController().navigate(action)
                            }
                        }
                    }, object : VideoViewClickListener {
                        override fun onClick(media: String, isOnline: Boolean) {
                            // Video rows hand off to goToPlayerView, which may show a snackbar
                            // instead of navigating.
                            goToPlayerView(media, isOnline)
                        }
                    })
            }
            binding.recyclerView.adapter = itemAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    binding.recyclerView.context, DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun setUpToolBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // The action bar title is blanked here because setUpDetails writes the page title onto
            // the toolbar once details load.
            title = ""
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observer is attached. Observation is bound to
        // viewLifecycleOwner, so the callback stops when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.loadDetailsPage(args.pageId)
        setUpToolBar()
        viewModel.detailsReadyEvent.observe(
            viewLifecycleOwner,
            Observer {
                // setUpDetails runs only when contentIfNotHandled yields a value, so a null there
                // skips the whole page setup.
                it.contentIfNotHandled?.let { details -> setUpDetails(details) }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayers()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment leaves the foreground, including when it navigates
        // to the player screen.
        releasePlayers()
    }

    override fun onResume() {
        super.onResume()
        // onPause released the rows' players; binding the rows again builds theirs anew.
        itemAdapter?.notifyDataSetChanged()
    }

    fun goToPlayerView(mediaUrl: String, isOnline: Boolean) {
        context?.let {
            // Only online media need a connection. For example, isOnline true with no network
            // shows the snackbar and stays here, while isOnline false navigates regardless. With a
            // null context the check is skipped and navigation proceeds.
            if (isOnline && !Helpers.isNetworkAvailable(it)) {
                Snackbar.make(
                    binding.root,
                    "Please connect to the internet to watch video online.",
                    Snackbar.LENGTH_SHORT
                ).show()
                // Because let is inlined, this returns from goToPlayerView itself, not just from
                // the let block.
                return
            }
        }
        val action = DetailsFragmentDirections.actionDetailsFragmentToPlayerFragment(mediaUrl, isOnline)
        // The media string and the isOnline flag travel as the player destination's arguments.
        findNavController().navigate(action)
    }
}
