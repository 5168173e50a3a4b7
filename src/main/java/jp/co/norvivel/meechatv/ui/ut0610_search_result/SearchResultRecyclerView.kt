/*
 * Shows search results as a three-column, focusable grid of video cards. bind installs an Adapter
 * that observes the ViewModel's list LiveData through the given lifecycle owner and diffs updates
 * first by item id and then by full equality. Each card posts itself to selectedVideo when it
 * gains focus and null when it loses it. Child selection also posts Top, Middle or Bottom to the
 * search result view model. The grid has no adapter until bind is called.
 */
package jp.co.norvivel.meechatv.ui.ut0610_search_result

import android.annotation.SuppressLint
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
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0610SearchResultVideoRecyclerViewItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

class SearchResultRecyclerView(context: Context, attributeSet: AttributeSet?) :
    VerticalGridView(context, attributeSet) {

    companion object {
        const val SPAN_COUNT = 3
    }

    init {
        itemAnimator = DefaultItemAnimator()
        setNumColumns(SPAN_COUNT)
        addItemDecoration(ItemDecoration())
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner?,
        viewModel: ViewModel,
        searchResultViewModel: SearchResultViewModel
    ) {

        adapter = Adapter(viewLifecycleOwner, viewModel, searchResultViewModel)

        // The first 6 positions are the first two rows of three, and Top is tested first. With 8
        // items, position 3 is also among the last six (3 > 8 - 6), yet it posts Top. With 20
        // items, positions 15 to 19 post Bottom.
        setOnChildSelectedListener { parent, view, position, id ->
            when {
                position < 6 -> {
                    searchResultViewModel.resultVideoRecyclerViewScrollPosition.postValue(
                        SearchResultViewModel.ScrollPosition.Top
                    )
                }
                position > (adapter?.itemCount ?: 0) - 6 -> {
                    searchResultViewModel.resultVideoRecyclerViewScrollPosition.postValue(
                        SearchResultViewModel.ScrollPosition.Bottom
                    )
                }
                else -> {
                    searchResultViewModel.resultVideoRecyclerViewScrollPosition.postValue(
                        SearchResultViewModel.ScrollPosition.Middle
                    )
                }
            }
        }

    }

    class ViewModel : AppViewModel() {
        /**
         * Starts as an empty list, so observing it right away submits an empty grid instead of
         * nothing.
         */
        val list = MutableLiveData<List<PlayableItem>>().apply { value = listOf() }
        val selectedVideo = MutableLiveData<PlayableItem?>()
        /**
         * postValue lets this run off the main thread. When several posts land before the main
         * thread runs, only the last one reaches observers.
         */
        fun onSelectVideo(playableItem: PlayableItem?) {
            selectedVideo.postValue(playableItem)
        }
    }

    @SuppressLint("DiffUtilEquals")
    object DiffCallback : DiffUtil.ItemCallback<PlayableItem>() {

        /**
         * Equal ids keep the same row, so a move is animated instead of a remove plus an insert. A
         * changed item with the same id then goes through areContentsTheSame and rebinds the card.
         */
        override fun areItemsTheSame(oldItem: PlayableItem, newItem: PlayableItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PlayableItem, newItem: PlayableItem): Boolean =
            oldItem == newItem
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val viewModel: ViewModel,
        private val searchResultViewModel: SearchResultViewModel
    ) : ListAdapter<PlayableItem, Adapter.ViewHolder>(
        DiffCallback
    ) {

        init {
            // With a null lifecycle owner the list is never observed, and the grid stays empty.
            viewLifecycleOwner?.apply {
                viewModel.list.observe(viewLifecycleOwner) { submitList(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                Ut0610SearchResultVideoRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel, searchResultViewModel)
        }

        class ViewHolder(
            private val binding: Ut0610SearchResultVideoRecyclerViewItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: PlayableItem,
                viewLifecycleOwner: LifecycleOwner?,
                viewModel: ViewModel,
                searchResultViewModel: SearchResultViewModel
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    this.viewModel = viewModel
                    this.searchResultViewModel = searchResultViewModel
                    video = item
                    // When focus moves between cards, one card posts null and another posts its
                    // item. Posted in one frame, observers may see only the later value.
                    videoCardView.setOnFocusChangeListener { _, focused ->
                        viewModel.onSelectVideo(if (!focused) null else item)
                    }
                    // Applies the new item at once, so a recycled card never draws the previous
                    // video for a frame.
                    executePendingBindings()
                }
            }
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view that is being removed can report -1 here, which falls below SPAN_COUNT and so
            // gets no top offset.
            val itemPosition = parent.getChildAdapterPosition(view)
            // Positions 0 to 2 form the first row and get no top gap, so the 12dp spacing appears
            // only between rows.
            if (itemPosition >= SPAN_COUNT) {
                outRect.top = 12.dpToPx()
            }
            outRect.right = 12.dpToPx()
        }
    }


}
