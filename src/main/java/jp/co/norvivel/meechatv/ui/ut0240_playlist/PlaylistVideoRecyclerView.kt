/*
 * Shows a four-column grid of playlist videos and reports which one has focus. bind installs an
 * Adapter that observes ViewModel.list and passes each new list to submitList, where DiffCallback
 * decides which rows change. Each bound card writes its video into ViewModel.selectedVideo when it
 * gains focus and null when it loses it. The item binding also receives both view models, and rows
 * only appear when bind gets a non-null lifecycle owner.
 */
package jp.co.norvivel.meechatv.ui.ut0240_playlist

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem.Video
import jp.co.norvivel.meechatv.databinding.Ut0240PlaylistVideoRecyclerViewItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

/**
 * 再生リスト動画RecyclerView
 */
class PlaylistVideoRecyclerView : VerticalGridView {

    companion object {
        /**
         * Column count for setNumColumns, also used by ItemDecoration to tell the first row apart
         * from the rest.
         */
        const val SPAN_COUNT = 4
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        itemAnimator = DefaultItemAnimator()
        setNumColumns(SPAN_COUNT)
        addItemDecoration(ItemDecoration())
    }

    class ViewModel : AppViewModel() {
        /**
         * Starts as an empty list rather than null, so an observer gets a list on its first
         * dispatch.
         */
        val list = MutableLiveData<List<Video>>().apply {
            value = emptyList()
        }
        val selectedVideo = MutableLiveData<Video?>()
        /**
         * Uses postValue, so when focus leaves one card and enters another in one pass, the null
         * and the new video may be merged and only the last value, the newly focused video, is
         * dispatched.
         */
        fun onSelectVideo(playableItem: Video?) {
            selectedVideo.postValue(playableItem)
        }
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner?,
        viewModel: ViewModel,
        playlistViewModel: PlaylistViewModel
    ) {
        // Each call builds a fresh Adapter, and that Adapter registers another observer on
        // viewModel.list in its init.
        adapter = Adapter(
            viewLifecycleOwner,
            viewModel,
            playlistViewModel
        )
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adapter positions 0 to 3 form the first row and get no top gap; position 4 starts
            // the second row and gets the 12 offset above it.
            if (parent.getChildAdapterPosition(view) >= SPAN_COUNT) {
                rect.top = 12.dpToPx()
            }
            // Every item, including the last column, gets the same right gap.
            rect.right = 12.dpToPx()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            // A matching id marks the same row, so a changed video is updated in place instead of
            // being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Relies on Video equality to decide whether an existing row needs rebinding.
            return oldItem == newItem
        }
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val viewModel: ViewModel,
        private val playlistViewModel: PlaylistViewModel
    ) : ListAdapter<Video, Adapter.ViewHolder>(DiffCallback) {

        init {
            // Without an owner nothing is observed and the grid stays empty.
            viewLifecycleOwner?.let { owner ->
                viewModel.list.observe(owner) {
                    // submitList diffs against the current list in the background using
                    // DiffCallback before applying the changes.
                    submitList(it)
                }
            }
        }

        class ViewHolder(
            private val binding: Ut0240PlaylistVideoRecyclerViewItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: Video,
                viewLifecycleOwner: LifecycleOwner?,
                viewModel: ViewModel,
                playlistViewModel: PlaylistViewModel
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    this@apply.viewModel = viewModel
                    this@apply.playlistViewModel = playlistViewModel
                    this@apply.video = item
                    // The listener is replaced on every bind, so a recycled card reports its
                    // current item rather than the one it showed before.
                    videoCardView.setOnFocusChangeListener { _, hasFocus ->
                        viewModel.onSelectVideo(if (hasFocus) item else null)
                    }
                    // Applies the new bindings now, so a recycled card does not show the old video
                    // for a frame.
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                Ut0240PlaylistVideoRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every row receives the same owner and view models; only the item differs by
            // position.
            holder.bind(getItem(position), viewLifecycleOwner, viewModel, playlistViewModel)
        }
    }
}
