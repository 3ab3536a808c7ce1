/*
 * Binds a list of nullable guide items into rows, each showing HTML text, an optional icon and one
 * media view, and keeps one media player per video row. onCreateViewHolder stores the parent
 * context, which icon loading, asset images and player building read later. onBindViewHolder sets
 * text, click handling and media visibility, and for video types calls initializePlayer;
 * onViewAttachedToWindow also calls it. Detach, recycle and adapter detachment release players.
 * The players set is the shared record of live players: initializePlayer adds to it, and both
 * release methods remove from it.
 */
package xyz.rentevan.frontline.views.guide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import java.io.File

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.utils.Constants
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.VideoViewClickListener
import xyz.rentevan.frontline.views.uimodels.ItemViewData

/**
 * Binds guide items: combined title and description HTML, an optional asset icon, and at most one
 * media view chosen by mediaType. Each holder keeps its own player in its video view.
 */
class ItemAdapter(
    private val items: MutableList<ItemViewData?>,
    private val customClickListener: CustomClickListener,
    private val videoViewClickListener: VideoViewClickListener? = null) :
    RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * The player built last. Every player built and not yet released is also in players, so
     * releasePlayer reaches them all.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * A player leaves this set exactly when this adapter releases it, so membership is the test
     * that keeps any player from being released twice here.
     */
    private val players = mutableSetOf<Player>()
    /**
     * Null until the first holder is created; every block that needs it is skipped while it is
     * null.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // Kept so that initializePlayer and image loading, which get no parent, can build players
        // and resolve asset files.
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_layout, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Builds a new player whenever it runs, even when the item has no media, and releases the one
     * the holder had. Media is only loaded when the item's media is non-null.
     */
    private fun initializePlayer(holder: ItemViewHolder, position: Int, isOnline: Boolean = false) {
        context?.let { context ->
            releasePlayer(holder)
            player = SimpleExoPlayer.Builder(context).build().also { players.add(it) }
            items[position]?.media?.also {
                val mediaSource = Helpers.getMediaSource(context, it, isOnline)
                // replace the player's playlist with this single source
                player?.setMediaSource(mediaSource)
            }
            // Prepared even without a source; playWhenReady false keeps it paused, so the row
            // never starts playing by itself.
            player?.prepare()
            player?.playWhenReady = false
            holder.binding.videoView.player = player
            holder.binding.videoView.hideController()
            // The built-in controls are hidden and disabled, so videoPlayButton is the row's only
            // way to ask for playback.
            holder.binding.videoView.useController = false
            holder.binding.videoPlayButton.setOnClickListener {
                // Passes an empty string when the item has no media, and true as the second
                // argument only for ONLINE_VIDEO items.
                videoViewClickListener?.onClick(items[position]?.media ?: "", items[position]?.mediaType == Constants.ONLINE_VIDEO)

            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val con = holder.binding.root.context
        // A fresh detector per bind; only its single-tap confirmation is used, to forward a tap on
        // the text to the row.
        val gestureDetectorCompat = GestureDetectorCompat(con, GestureDetector.SimpleOnGestureListener())
        gestureDetectorCompat.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Routes a confirmed single tap to root, which runs the root click listener set
                // below, so tapping text acts like tapping the row.
                holder.binding.root.performClick()
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }

        })

        holder.binding.apply {
            // Both title and description missing or empty hides the text block; a null item counts
            // as having no text.
            val hasNoText =
                items[position]?.title.isNullOrEmpty() && items[position]?.description.isNullOrEmpty()
            textContentLayout.visibility = if (hasNoText) View.GONE else View.VISIBLE

            // Example: title "A" and description "B" give "A<br/>B"; a null or empty title with
            // description "B" gives just "B".
            var content: String = items[position]?.title ?: ""
            items[position]?.description?.also { description ->
                if (content.isEmpty()) content += description else content += "<br/>$description"
            }
            // HTML rendering folds plain line breaks into spaces, so CRLF pairs become explicit
            // breaks.
            content = content.replace("\r\n", "<br/>")

            // FROM_HTML_MODE_COMPACT is passed only on API 24 and up, where the two-argument
            // overload exists.
            itemTextView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(content,
                    HtmlCompat.FROM_HTML_MODE_COMPACT) else Html.fromHtml(content)
            itemTextView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    gestureDetectorCompat.onTouchEvent(event)
                    // Returning false leaves the event unconsumed, so the text view still runs its
                    // own touch handling after the detector sees it.
                    return false
                }
            })
            // The arrow is shown only when the item has a page id.
            arrow.visibility = if (items[position]?.pageId == null) View.GONE else View.VISIBLE
            icon.visibility =
                if (items[position]?.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            items[position]?.icon?.also { imgPath ->
                context?.also {
                    // Resolves the icon path through the asset helper; Glide then loads the
                    // resulting file into icon.
                    val imgFile: File? = Helpers.getImageDrawableFromAssets(it, imgPath)
                    Glide.with(root).load(imgFile).into(icon)
                }
            }
            root.setOnClickListener {
                // Reports the position this row was bound with.
                customClickListener.onClick(position)
            }

            // also returns the non-null media, so the run block below executes only when media is
            // null. Every branch sets all four media views, because a recycled holder otherwise
            // keeps the previous row's visibility.
            items[position]?.media?.also { media ->
                when (items[position]?.mediaType) {
                    Constants.EXTERNAL_LINK -> {
                        externalLink.text =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                items[position]?.externalLinkText,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            ) else Html.fromHtml(items[position]?.externalLinkText)
                        externalLink.setOnClickListener {
                            // Opens media as a deep link; nothing happens while the adapter has no
                            // context.
                            context?.also { con ->
                                Helpers.openDeepLink(con, items[position]?.media ?: "")
                            }
                        }

                        externalLink.visibility = View.VISIBLE
                        videoView.visibility = View.GONE
                        videoPlayButton.visibility = View.GONE
                        mediaImageView.visibility = View.GONE
                    }

                    Constants.ONLINE_VIDEO -> {
                        videoView.visibility = View.VISIBLE
                        videoPlayButton.visibility = View.VISIBLE
                        externalLink.visibility = View.GONE
                        mediaImageView.visibility = View.GONE
                        // true marks the source as online when the player's media source is built.
                        initializePlayer(holder, position, true)
                    }

                    Constants.LOCAL_VIDEO -> {
                        videoView.visibility = View.VISIBLE
                        videoPlayButton.visibility = View.VISIBLE
                        mediaImageView.visibility = View.GONE
                        externalLink.visibility = View.GONE
                        initializePlayer(holder, position)

                    }

                    Constants.LOCAL_IMAGE -> {
                        videoView.visibility = View.GONE
                        videoPlayButton.visibility = View.GONE
                        mediaImageView.visibility = View.VISIBLE
                        externalLink.visibility = View.GONE
                        val imgFile: File? =
                            context?.let { Helpers.getImageDrawableFromAssets(it, media) }
                        // When the asset helper returns no file, or there is no context, the row
                        // shows no media at all.
                        if (imgFile != null)
                            Glide.with(root).load(imgFile)
                                .placeholder(R.drawable.placeholder)
                                .into(mediaImageView)
                        else {
                            // no image file available: hide all media views
                            externalLink.visibility = View.GONE
                            videoView.visibility = View.GONE
                            videoPlayButton.visibility = View.GONE
                            mediaImageView.visibility = View.GONE
                        }

                    }

                    Constants.ONLINE_IMAGE -> {
                        videoView.visibility = View.GONE
                        videoPlayButton.visibility = View.GONE
                        mediaImageView.visibility = View.VISIBLE
                        externalLink.visibility = View.GONE
                        // drawable request for the image URI
                        Glide.with(root).`as`(Drawable::class.java).load(Uri.parse(media))
                            .placeholder(R.drawable.placeholder)
                            .into(mediaImageView)
                    }

                    else -> {
                        // Unknown media types show no media.
                        externalLink.visibility = View.GONE
                        videoView.visibility = View.GONE
                        videoPlayButton.visibility = View.GONE
                        mediaImageView.visibility = View.GONE
                    }
                }
            } ?: run {
                // Items without media hide every media view.
                externalLink.visibility = View.GONE
                videoView.visibility = View.GONE
                videoPlayButton.visibility = View.GONE
                mediaImageView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts null entries too; a null item binds as a row with its text and media hidden.
        return items.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Releases the players before the adapter leaves the RecyclerView.
        releasePlayer()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun releasePlayer() {
        // Releases all players, then clears after the loop so the set is not changed while being
        // iterated; later per-holder calls then find nothing to release.
        players.forEach { it.release() }
        players.clear()
    }

    /** Releases only this holder's player, so the other rows keep theirs. */
    private fun releasePlayer(holder: ItemViewHolder) {
        holder.binding.videoView.player?.let { if (players.remove(it)) it.release() }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Builds the row's player when it appears; the matching release runs on detach and
        // recycle.
        initializePlayer(holder, holder.adapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        // The player leaves the set here, so the release in onViewRecycled finds it untracked and
        // does not release it again.
        releasePlayer(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        releasePlayer(holder)
        super.onViewRecycled(holder)
    }
}
