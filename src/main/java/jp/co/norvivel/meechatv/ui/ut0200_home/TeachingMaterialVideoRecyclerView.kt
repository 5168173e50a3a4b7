/*
 * Shows a horizontally scrolling row of playable items for the home screen and reports which item
 * has focus. The view's bind installs an Adapter that observes ViewModel.list through the given
 * lifecycle owner and submits each new list, with DiffCallback deciding which cards to rebind.
 * Each ViewHolder sends the card's item to ViewModel.onSelectVideo when it gains focus and null
 * when it loses focus. The ViewModel then updates selectedVideo and posts OnSelectLastItem when
 * the focused item equals the last list entry.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0200TeachingMaterialVideoRecyclerItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx
import jp.co.norvivel.meechatv.extension.invisible
import jp.co.norvivel.meechatv.extension.visible

class TeachingMaterialVideoRecyclerView(context: Context, attrs: AttributeSet?) :
    HorizontalGridView(context, attrs) {
    init {
        setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        addItemDecoration(ItemDecoration())
    }

    /**
     * Replaces any previous adapter, so list observation begins only when this is called with a
     * non-null lifecycle owner.
     */
    fun bind(
        viewLifecycleOwner: LifecycleOwner?,
        viewModel: ViewModel,
        homeViewModel: HomeViewModel,
    ) {
        adapter = Adapter(viewLifecycleOwner, viewModel, homeViewModel)
    }

    /**
     * Uses the grid's selected position, so it is true only while index 0 is selected.
     */
    fun focusItemIsFirst() = selectedPosition == 0

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The first card gets a wider leading gap than the rest; with three items the left
            // offsets are 16, 12 and 12 dp.
            rect.left = if (position == 0) 16.dpToPx() else 12.dpToPx()
            // Only the last card gets a trailing gap, so the row ends with the same 16 dp margin
            // it starts with.
            if (position == (state.itemCount - 1)) {
                rect.right = 16.dpToPx()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<PlayableItem>() {
        override fun areItemsTheSame(
            oldItem: PlayableItem,
            newItem: PlayableItem,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PlayableItem,
            newItem: PlayableItem,
        ): Boolean = when {
            oldItem is SvodVideo && newItem is SvodVideo -> oldItem == newItem
            oldItem is KocharePlayableItem && newItem is KocharePlayableItem -> oldItem == newItem
            else -> false
        }
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val viewModel: ViewModel,
        private val homeViewModel: HomeViewModel,
    ) : ListAdapter<PlayableItem, Adapter.ViewHolder>(DiffCallback) {
        init {
            // With a null owner nothing is observed, and the list stays empty unless something
            // else submits one.
            viewLifecycleOwner?.let { owner ->
                viewModel.list.observe(owner) { submitList(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = Ut0200TeachingMaterialVideoRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).also {
                // Each inflated card gets a unique id so that the self-reference set in
                // nextFocusLeftId points to this card alone.
                it.root.id = View.generateViewId()
            }
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(
                getItem(position),
                viewLifecycleOwner,
                viewModel,
                homeViewModel,
                position % getRealItemCount() == 0,
            )
        }

        override fun getItem(position: Int): PlayableItem {
            val list = currentList
            // The index wraps by the current list size, so position 7 in a five-item list returns
            // the item at index 2.
            return list[position % list.size]
        }

        fun getRealItemCount() = currentList.size

        class ViewHolder(
            private val binding: Ut0200TeachingMaterialVideoRecyclerItemBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: PlayableItem,
                viewLifecycleOwner: LifecycleOwner?,
                viewModel: ViewModel,
                homeViewModel: HomeViewModel,
                isFirstItem: Boolean = false,
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    video = item
                    this.viewModel = viewModel
                    this.homeViewModel = homeViewModel
                    val isPlaylist = item is KocharePlayableItem.Playlist
                    // Playlist items swap the duration text for a playlist icon; the visibility is
                    // set again on every bind because holders are reused.
                    durationTextView.invisible(isPlaylist)
                    playlistIconImageView.visible(isPlaylist)
                    videoCardView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        viewModel.onSelectVideo(
                            if (hasFocus.not()) {
                                null
                            } else {
                                item
                            }
                        )
                    }
                    // Pointing left focus at the card itself stops the D-pad from leaving the row
                    // at its first item, and NO_ID restores default search for the others.
                    root.nextFocusLeftId = if (isFirstItem) root.id else View.NO_ID
                    // Applies the bound values at once, so a recycled card does not briefly show
                    // the previous item.
                    executePendingBindings()
                }
            }
        }
    }

    class ViewModel : AppViewModel() {
        val list = MutableLiveData<List<PlayableItem>>()
        val event = EventLiveData<Event>()
        val selectedVideo = MutableLiveData<PlayableItem>()
        fun onSelectVideo(item: PlayableItem?) {
            selectedVideo.postValue(item)
            // An item equal to the last list entry triggers the event each time it is selected. If
            // the list is unset or empty, a null item from a focus loss also matches and posts it.
            if (list.value?.lastOrNull() == item) {
                event.postValue(Event.OnSelectLastItem)
            }
        }

        sealed class Event {
            object OnSelectLastItem : Event()
        }
    }
}
