/*
 * Horizontal leanback row of cards for the home screen, one card per PlayableItem. bind installs a
 * new Adapter, which observes the row's ViewModel.list for the given lifecycle and passes each
 * emitted list to submitList, where DiffCallback matches items by id. Each ViewHolder fills its
 * binding and reports focus changes to the HomeRowRecyclerView.ViewModel, posting OnSelectLastItem
 * when the focused card holds the list's last element. ItemDecoration spaces the cards, and the
 * nested ViewModel keeps the list together with page and hasNextPage.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0200HomeRowItemVideoRecyclerViewItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx
import jp.co.norvivel.meechatv.extension.invisible
import jp.co.norvivel.meechatv.extension.visible
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem

class HomeRowItemVideoRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : HorizontalGridView(context, attributeSet) {

    init {
        // WRAP_CONTENT lets the row's height follow the inflated cards instead of a fixed value.
        setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        addItemDecoration(ItemDecoration())
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner?,
        homeRowItem: HomeRowItem,
        homeRowViewModel: HomeRowRecyclerView.ViewModel,
        homeViewModel: HomeViewModel
    ) {
        // Each call builds a new adapter with a new observer, and the replaced adapter drops its
        // own observer once it is detached.
        adapter = Adapter(
            viewLifecycleOwner,
            homeRowItem,
            homeRowViewModel,
            homeViewModel
        )
    }

    fun focusItemIsFirst(): Boolean = selectedPosition == 0

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // With three cards, the first gets 16dp on the left and the other two get 8dp, so the
            // outer edges have twice the gap between cards. A view with no adapter position (-1)
            // takes the 8dp branch.
            outRect.left = if (position == 0) 16.dpToPx() else 8.dpToPx()
            // itemCount is the count for the current layout pass, so a single card gets 16dp on
            // both sides.
            if (position == state.itemCount - 1) {
                outRect.right = 16.dpToPx()
            }
        }
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val homeRowItem: HomeRowItem,
        private val homeRowViewModel: HomeRowRecyclerView.ViewModel,
        private val homeViewModel: HomeViewModel
    ) : ListAdapter<PlayableItem, Adapter.ViewHolder>(DiffCallback) {
        /**
         * The observer is kept in a field so that the same instance can be removed in
         * onDetachedFromRecyclerView.
         */
        private val listObserver = Observer<List<PlayableItem>> { submitList(it) }

        init {
            // With a null owner, nothing observes the list, and this adapter never calls
            // submitList itself.
            viewLifecycleOwner?.let {
                homeRowItem.viewModel.list.observe(it, listObserver)
            }
        }

        // A rebind replaces this adapter, which then stops following the list.
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            homeRowItem.viewModel.list.removeObserver(listObserver)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                Ut0200HomeRowItemVideoRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(
                getItem(position),
                viewLifecycleOwner,
                homeRowItem,
                homeRowViewModel,
                homeViewModel
            )
        }

        class ViewHolder(
            private val binding: Ut0200HomeRowItemVideoRecyclerViewItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: PlayableItem,
                viewLifecycleOwner: LifecycleOwner?,
                homeRowItem: HomeRowItem,
                homeRowViewModel: HomeRowRecyclerView.ViewModel,
                homeViewModel: HomeViewModel
            ) = binding.run {
                // The binding needs an owner so that LiveData used in the layout keeps updating.
                lifecycleOwner = viewLifecycleOwner
                video = item
                this.homeRowItem = homeRowItem
                viewModel = homeRowItem.viewModel
                this.homeRowViewModel = homeRowViewModel
                this.homeViewModel = homeViewModel

                // The same flag goes to both extensions, so the duration label and the playlist
                // icon switch together.
                val isPlaylist = item is KocharePlayableItem.Playlist
                durationTextView.invisible(isPlaylist)
                playlistIconImageView.visible(isPlaylist)

                // Gaining focus selects this card's item and losing focus clears the selection
                // with null.
                videoCardView.setOnFocusChangeListener { _, hasFocus ->
                    homeRowViewModel.onSelectVideo(
                        if (hasFocus) {
                            item
                        } else {
                            null
                        }
                    )

                    // The check reads the list's current value and compares it with equals, so any
                    // card whose item equals the last element also triggers the event. postValue
                    // delivers the event on the main thread at a later point, not during this
                    // callback.
                    if (hasFocus &&
                        homeRowItem.viewModel.list.value?.lastOrNull() == item
                    ) {
                        homeRowViewModel.event.postValue(
                            HomeRowRecyclerView.ViewModel.Event.OnSelectLastItem(
                                homeRowItem
                            )
                        )
                    }
                }

                // The bar's maximum is the item's duration, so its progress is on the same scale.
                progressBar.max = item.duration
                // Applies the new variables at once, so a recycled holder does not keep showing
                // the previous item until the next frame.
                executePendingBindings()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<PlayableItem>() {
        /**
         * Identity is the id alone, so an item whose id is unchanged is updated in place rather
         * than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PlayableItem, newItem: PlayableItem): Boolean =
            oldItem.id == newItem.id

        /**
         * The contents are compared with equals only when both items are SvodVideo or both are
         * KocharePlayableItem. A mixed pair, or any other PlayableItem type, returns false and is
         * rebound on every diff.
         */
        override fun areContentsTheSame(
            oldItem: PlayableItem,
            newItem: PlayableItem
        ): Boolean =
            oldItem is SvodVideo && newItem is SvodVideo && oldItem == newItem || oldItem is KocharePlayableItem && newItem is KocharePlayableItem && oldItem == newItem
    }

    class ViewModel : AppViewModel() {
        /**
         * The page count starts at 1 with hasNextPage true, and nothing in this file changes
         * either value.
         */
        var page = 1
        var hasNextPage = true
        val list = MutableLiveData<List<PlayableItem>>()
    }
}
