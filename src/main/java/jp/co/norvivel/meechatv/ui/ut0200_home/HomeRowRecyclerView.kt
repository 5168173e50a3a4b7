/*
 * Shows the home screen as a vertical grid of rows, and each row holds its own horizontal video
 * list. The caller's bind installs an Adapter that observes ViewModel.list and submits each
 * emission; DiffCallback then decides which rows to rebind, using the id and the isNeedUpdate
 * flag. Each ViewHolder fills its data binding, hands the HomeRowItem to the nested video list and
 * animates the row's icon and title as focus enters or leaves it. HomeRowItem owns a per-row video
 * ViewModel, and updateState raises isNeedUpdate so that a state change forces a rebind even when
 * the data-class fields are equal.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.kochare.Kochare
import jp.co.norvivel.meechatv.databinding.Ut0200HomeRowRecyclerViewItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

class HomeRowRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : VerticalGridView(context, attributeSet) {

    init {
        // The decoration must be added once, at construction, so that every row after the first
        // gets its 16dp top gap.
        addItemDecoration(ItemDecoration())
    }

    /**
     * Call this before rows can appear. With a null owner the Adapter never observes the list, so
     * no rows are ever submitted. The listener reports Top, Middle or Bottom from the selected
     * position.
     */
    fun bind(viewLifecycleOwner: LifecycleOwner?, viewModel: ViewModel, homeViewModel: HomeViewModel) {
        adapter = Adapter(viewLifecycleOwner, viewModel, homeViewModel)
        setOnChildSelectedListener { _, _, position, _ ->
            if (position == 0) {
                homeViewModel.homeRowRecyclerViewScrollPosition.postValue(HomeViewModel.ScrollPosition.Top)
                return@setOnChildSelectedListener
            }

            // The position-0 check runs first, so a single row reports Top. With 5 rows, position
            // 4 gives Bottom and position 2 gives Middle.
            if (position == ((adapter?.itemCount ?: 0) - 1)) {
                homeViewModel.homeRowRecyclerViewScrollPosition.postValue(HomeViewModel.ScrollPosition.Bottom)
                return@setOnChildSelectedListener
            }

            homeViewModel.homeRowRecyclerViewScrollPosition.postValue(HomeViewModel.ScrollPosition.Middle)
        }
    }

    fun focusItemIsFirst(): Boolean = selectedPosition == 0

    /**
     * This is false when the selected row has no laid-out holder or no video list. It is true only
     * when that row's video list reports that its first item is focused.
     */
    fun focusSubItemIsFirst(): Boolean =
        findViewHolderForLayoutPosition(selectedPosition)?.itemView?.findViewById<HomeRowItemVideoRecyclerView>(
            R.id.video_recycler_view
        )
            ?.focusItemIsFirst() == true

    /**
     * Moving up, super may return the focused view itself, which means focus would not move. In
     * that case the search is retried from the grid as a whole, and the original result is kept if
     * the retry finds nothing.
     */
    override fun focusSearch(focused: View?, direction: Int): View {
        val nextFocusView: View = super.focusSearch(focused, direction)
        return if (direction == FOCUS_UP && focused == nextFocusView) {
            focusSearch(direction) ?: nextFocusView
        } else {
            nextFocusView
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Views being removed report -1 (NO_POSITION) and, like the first row, get no top
            // offset.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = 16.dpToPx()
            }
        }
    }

    /**
     * Rows match by id. Data-class equality covers only the constructor fields, not state, so a
     * state change is seen only through isNeedUpdate.
     */
    object DiffCallback : DiffUtil.ItemCallback<HomeRowItem>() {
        override fun areItemsTheSame(oldItem: HomeRowItem, newItem: HomeRowItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: HomeRowItem,
            newItem: HomeRowItem
        ): Boolean = oldItem == newItem && !newItem.isNeedUpdate
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val viewModel: ViewModel,
        private val homeViewModel: HomeViewModel
    ) : ListAdapter<HomeRowItem, Adapter.ViewHolder>(DiffCallback) {

        init {
            // Each list emitted while the owner is active is passed to submitList, which diffs it
            // against the current list.
            viewLifecycleOwner?.let {
                viewModel.list.observe(it) { list ->
                    submitList(list)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                Ut0200HomeRowRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel, homeViewModel)
        }

        class ViewHolder(private val binding: Ut0200HomeRowRecyclerViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * This flag lets highlight and deHighlight animate only on a real transition. Repeated
             * focus events in the same state just reset the alpha.
             */
            private var isHighlighted = false

            private var highlightAnimator: ValueAnimator? = null
            private var deHighlightAnimator: ValueAnimator? = null

            // This fires for any focus change in the window, so each holder checks whether focus is
            // inside its own root. It is registered only while the row is attached to the window.
            private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
                if (binding.root.hasFocus()) {
                    highlight()
                } else {
                    deHighlight()
                }
            }

            init {
                // Registering on attach and removing on detach ties the global listener to the
                // time the row is on screen. A recycled holder therefore stops reacting to focus
                // changes elsewhere.
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
                    override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
                })
            }

            fun bind(
                item: HomeRowItem,
                viewLifecycleOwner: LifecycleOwner?,
                viewModel: ViewModel,
                homeViewModel: HomeViewModel
            ) {
                // The nested list scrolls back to its first video on every bind. Clearing
                // isNeedUpdate here means later submissions treat this item as unchanged until
                // updateState changes its state again. executePendingBindings applies the binding
                // values before the next layout pass.
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    rowItem = item
                    this.viewModel = viewModel
                    this.homeViewModel = homeViewModel
                    videoRecyclerView.bind(viewLifecycleOwner, item, viewModel, homeViewModel)
                    videoRecyclerView.smoothScrollToPosition(0)
                    item.isNeedUpdate = false
                    executePendingBindings()
                }
            }

            private fun highlight() {
                // The opposite animation is cancelled and its update listeners are removed first,
                // so its remaining frames cannot resize the icon and text after this call.
                deHighlightAnimator?.let {
                    it.removeAllUpdateListeners()
                    it.cancel()
                }

                if (isHighlighted) {
                    binding.root.alpha = 1f
                    return
                }
                // The value runs from 0 to 4 over 200 ms and is added to the base sizes, so the
                // icon grows from 14 to 18dp and the title from 12 to 16.
                highlightAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
                    addUpdateListener { highlightAnimationUpdateListener(it.animatedValue as Float) }
                    duration = 200L
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            binding.root.alpha = 1f
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
                    start()
                }
                binding.root.apply {
                    if (this is ViewGroup) {
                        // Children may take focus only while the row is highlighted. deHighlight
                        // blocks them again, so an unfocused row cannot pass focus to its inner
                        // views.
                        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                    }
                }
                // Runs 150 ms later on the main thread. In the error state, focus moves to the
                // reload button; focus left on the row itself moves on to its videos.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.rowItem?.isStateError() == true) {
                        binding.reloadButton.requestFocus()
                    } else if (binding.root.isFocused) {
                        binding.videoRecyclerView.requestFocus()
                    }
                }, 150L)
                isHighlighted = true
            }

            private fun deHighlight() {
                highlightAnimator?.let {
                    it.removeAllUpdateListeners()
                    it.cancel()
                }

                if (!isHighlighted) {
                    binding.root.alpha = 0.6f
                    return
                }
                // This plays the reverse range, 4 to 0. The alpha drops to 0.6 only when the
                // animation ends, so the row stays fully opaque while it shrinks.
                deHighlightAnimator = ValueAnimator.ofFloat(4f, 0f).apply {
                    addUpdateListener { highlightAnimationUpdateListener(it.animatedValue as Float) }
                    duration = 200L
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            binding.root.alpha = 0.6f
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }

                    })
                    start()
                }
                binding.root.apply {
                    if (this is ViewGroup) {
                        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    }
                }
                isHighlighted = false
            }

            /**
             * toInt truncates, so the icon grows in whole-dp steps while the text scales smoothly.
             * For example, a value of 2.7 gives a 16dp icon and a 14.7 text size.
             */
            private fun highlightAnimationUpdateListener(value: Float) {
                binding.iconImageView.apply {
                    val lp = layoutParams
                    lp.width = (14f + value).toInt().dpToPx()
                    lp.height = (14f + value).toInt().dpToPx()
                    layoutParams = lp
                }
                binding.titleTextView.textSize = 12f + value
            }
        }
    }

    /**
     * Describes one home row. The constructor fields decide equality, while state, isNeedUpdate
     * and the video list sit outside it.
     */
    data class HomeRowItem(
        val id: String,
        val title: String,
        val type: Type,
        private val playableItems: List<PlayableItem> = emptyList()
    ) : ViewModelStoreOwner {

        enum class Type {
            WatchingHistory,
            TeachingMaterial,
            Free,
            Kochare
        }

        enum class State {
            Normal,
            Error,
            CapabilityError,
            Preparing
        }

        companion object {
            /**
             * The history and material ids come from string resources, so each of these rows has
             * an id equal to its title. icon() compares against these same values to pick their
             * icons.
             */
            private val watchingHistoryId: String = AppApplication.instance.getString(R.string.ut0200_watching_history_video_list_title)
            private val teachingMaterialId: String = AppApplication.instance.getString(R.string.ut0200_teaching_material_video_list_title)
            fun createWatchingHistoryRowItem(): HomeRowItem = HomeRowItem(watchingHistoryId, watchingHistoryId, Type.WatchingHistory)
            fun createTeachingMaterialRowItem(): HomeRowItem = HomeRowItem(teachingMaterialId, teachingMaterialId, Type.TeachingMaterial)
        }

        /**
         * Kotlin runs initializers in declaration order, so this ViewModel exists before the init
         * block below posts the initial playableItems to it.
         */
        val viewModel: HomeRowItemVideoRecyclerView.ViewModel =
            ViewModelProvider(this)[HomeRowItemVideoRecyclerView.ViewModel::class.java]

        init {
            viewModel.list.postValue(playableItems)
        }

        /**
         * This is mutable on purpose, outside equality. updateState sets it and ViewHolder.bind
         * clears it.
         */
        var isNeedUpdate = false
        override fun getViewModelStore(): ViewModelStore = ViewModelStore()

        /**
         * The history and material rows match on id before the type check, and any other
         * non-Kochare row gets no icon. The chosen resource id is then turned into a Drawable from
         * the application context.
         */
        fun icon(): Drawable? = when {
            id == watchingHistoryId -> R.drawable.ut0200_home_row_icon_history
            id == teachingMaterialId -> R.drawable.ut0200_home_row_icon_teaching_material
            type == Type.Kochare -> Kochare.videoKindByValue(id).icon
            else -> null
        }?.let { res ->
            ContextCompat.getDrawable(AppApplication.instance, res)
        }

        private var state: State = State.Normal
        fun updateState(state: State) {
            // The flag is true only when the state actually changes. For example, Normal to Error
            // sets it true, while Error to Error sets it false even if it was true before.
            isNeedUpdate = this.state != state
            this.state = state
        }

        fun isStateNormal(): Boolean = state == State.Normal
        /**
         * postValue delivers later on the main thread, so a list just posted through updateVideos
         * may not be visible here yet.
         */
        fun isStateNormalAndHasVideos(): Boolean = isStateNormal() && !viewModel.list.value.isNullOrEmpty()
        fun isStateError(): Boolean = state == State.Error
        fun isStateCapabilityError(): Boolean = state == State.CapabilityError
        fun isStatePreparing(): Boolean = state == State.Preparing

        fun isWatchingHistoryType(): Boolean = type == Type.WatchingHistory
        fun isTeachingMaterialType(): Boolean = type == Type.TeachingMaterial
        fun isCategoryType(): Boolean = type == Type.Free
        fun isAgeGroupType(): Boolean = type == Type.Kochare

        /**
         * The new videos reach the nested list asynchronously through the row's own ViewModel. Any
         * calls that run before delivery still see the old list.
         */
        fun updateVideos(playableItems: List<PlayableItem>) {
            viewModel.list.postValue(playableItems)
        }
    }

    /**
     * One instance is shared by the grid and every row. It carries the row list, the selected
     * video and one-shot events back to the screen.
     */
    class ViewModel : AppViewModel() {
        val event = EventLiveData<Event>()
        val list = MutableLiveData<List<HomeRowItem>>()
        val selectedVideo = MutableLiveData<PlayableItem>()

        fun onSelectVideo(playableItem: PlayableItem?) {
            // This may be called with null, and postValue passes the null on to observers.
            selectedVideo.postValue(playableItem)
        }

        fun reloadButtonOnClick(item: HomeRowItem) {
            // Rows post a reload event here, passing their HomeRowItem, and the screen reloads
            // that row's videos.
            event.postValue(Event.OnReloadVideos(item))
        }

        sealed class Event {
            data class OnReloadVideos(val item: HomeRowItem) : Event()
            data class OnSelectLastItem(val item: HomeRowItem) : Event()
        }
    }
}
