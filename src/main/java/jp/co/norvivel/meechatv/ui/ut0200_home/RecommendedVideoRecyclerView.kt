/*
 * Shows a horizontally paged, endlessly looping carousel of SvodVideo items, with a row of dot
 * indicators and an optional timed auto-advance. The ViewModel's list LiveData feeds the Adapter.
 * The Adapter reports Int.MAX_VALUE positions and maps each one back into the real list by modulo,
 * so binding, the indicator and the focus check all reduce positions by realItemCount.
 * CirclePagerIndicatorDecoration reads the adapter and layout manager on every draw to place the
 * dots. Call bind before startAutoScroll; the auto-scroll Timer runs off the main thread and posts
 * each step back to the view.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.databinding.Ut0200RecommendedVideoRecyclerItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

class RecommendedVideoRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    init {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            // This only matters when the carousel sits inside another RecyclerView: the outer list
            // then prefetches the first two items of this one.
            initialPrefetchItemCount = 2
        }
        // The snap helper settles each fling on a single item, so one video fills the page and the
        // indicator's progress returns to 0 at rest.
        PagerSnapHelper().attachToRecyclerView(this)
        addItemDecoration(CirclePagerIndicatorDecoration())
    }

    class ViewModel : AppViewModel() {

        val list = MutableLiveData<List<SvodVideo>>()

        fun onSelectVideo(playableItem: SvodVideo) {}
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?, private val viewModel: ViewModel,
        private val homeViewModel: HomeViewModel
    ) : ListAdapter<SvodVideo, Adapter.ViewHolder>(DiffCallback) {

        /**
         * Without a lifecycle owner nothing is ever submitted, so the carousel stays at 0 items
         * and draws no dots.
         */
        init {
            viewLifecycleOwner?.let { viewModel.list.observe(it) { submitList(it) } }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = Ut0200RecommendedVideoRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Each root gets its own generated id so that bind can point nextFocusLeftId at the
            // view itself.
            binding.root.id = View.generateViewId()
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(
                getItem(position),
                viewLifecycleOwner,
                viewModel,
                homeViewModel,
                position % realItemCount == 0
            )
        }

        override fun getItem(position: Int): SvodVideo {
            val list = currentList
            // Reduces the virtual position into the real list: with 3 videos, position 7 returns
            // element 1.
            return list[position % list.size]
        }

        /**
         * super.getItemCount() is the submitted list's size. Any non-empty list becomes
         * effectively endless, so scrolling never reaches an end.
         */
        override fun getItemCount() = if (super.getItemCount() == 0) 0 else Int.MAX_VALUE

        /**
         * Size of the submitted list, not the infinite count, and 0 until one is submitted.
         */
        val realItemCount get() = currentList.size

        class ViewHolder(private val binding: Ut0200RecommendedVideoRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: PlayableItem, viewLifecycleOwner: LifecycleOwner?, viewModel: ViewModel,
                homeViewModel: HomeViewModel, isFirstItem: Boolean = false
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.video = item
                binding.viewModel = viewModel
                binding.homeViewModel = homeViewModel
                // 先頭のアイテムでは左方向へのフォーカス移動を止める
                binding.root.nextFocusLeftId = if (isFirstItem) binding.root.id else View.NO_ID
                // Applies the new bindings immediately, so a recycled view doesn't briefly show
                // the previous video.
                binding.executePendingBindings()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<SvodVideo>() {
        override fun areItemsTheSame(oldItem: SvodVideo, newItem: SvodVideo): Boolean {
            // Same id means the same video, so DiffUtil moves or updates the item rather than
            // removing and re-adding it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SvodVideo, newItem: SvodVideo): Boolean {
            return oldItem == newItem
        }
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner?, viewModel: ViewModel, homeViewModel: HomeViewModel
    ) {
        // Each call creates a new Adapter, and that Adapter adds its own observer on
        // viewModel.list.
        adapter = Adapter(viewLifecycleOwner, viewModel, homeViewModel)
    }

    class CirclePagerIndicatorDecoration : ItemDecoration() {
        /**
         * アクティブなインジケータの色
         */
        private val colorActive = AppApplication.instance.getColor(R.color.white)

        /**
         * 非アクティブなインジケータの色
         */
        private val colorInactive = AppApplication.instance.getColor(R.color.white_50)

        /**
         * インジケータの高さ
         */
        private val mIndicatorHeight = 16.dpToPx()

        /**
         * インジケータの線の太さ
         */
        private val mIndicatorStrokeWidth = 4.dpToPx()

        /**
         * インジケータの幅・高さ
         */
        private val mIndicatorItemLength = 4.dpToPx()

        /**
         * インジケータの左右のマージン
         */
        private val mIndicatorItemPadding = 8.dpToPx()

        private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()

        // Paint を再利用する
        private val mPaint = Paint()

        init {
            mPaint.strokeWidth = mIndicatorStrokeWidth.toFloat()
            mPaint.style = Paint.Style.STROKE
            mPaint.isAntiAlias = true
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val adapter = parent.adapter as? Adapter
            // 実際のアイテム数。無限スクロールのアイテム数ではないことに注意
            val itemCount = adapter?.realItemCount ?: 0
            // インジケータの横幅
            val indicatorTotalWidth =
                mIndicatorItemLength * itemCount + (maxOf(0, itemCount - 1)) * mIndicatorItemPadding
            // インジケータを描画する xy 座標
            val indicatorStartX = (parent.width - indicatorTotalWidth) / 2.0f
            // The dots sit 16 dp above the bottom, on the top edge of the band that getItemOffsets
            // reserves under every item.
            val indicatorPosY = parent.height - mIndicatorHeight.toFloat()
            // 全ての非アクティブのインジーケータを描画
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
            val layoutManager = parent.layoutManager as LinearLayoutManager
            // 中央に表示されているアイテムの真の position を計算（上限を超えた場合に0に戻さない）
            val centeredItemPosition = layoutManager.findFirstVisibleItemPosition()
            // No visible child means the adapter is empty or not yet laid out, so only the
            // inactive dots, if any, are drawn.
            if (centeredItemPosition == RecyclerView.NO_POSITION) {
                return
            }
            // 中央に表示されているアイテムの真の layout 情報を取得して、左端の座標と横幅を取得
            val currentItem = layoutManager.findViewByPosition(centeredItemPosition)
            val currentItemLeft = currentItem?.left ?: 0
            val currentItemWidth = currentItem?.width ?: 0
            // アイテムの左端のx座標（負）を取得
            val currDistanceFromStart = (-1 * currentItemLeft).toFloat()
            // アクティブなインジケータを描画する位置のずれの計算に使う
            val highlightScrollOffset = mInterpolator
                .getInterpolation(currDistanceFromStart / currentItemWidth)
            // 無限スクロールのアイテム数ではなく、実際のアイテム数からのインデックスを計算
            val realCurrentItemPosition = centeredItemPosition % itemCount
            // 無限スクロールのアイテム数ではなく、実際のアイテム数からの最後のアイテムの位置
            val realLastItemPosition = itemCount - 1
            // アクティブなインジケータを描画
            drawHighlights(
                c,
                indicatorStartX,
                indicatorPosY,
                realCurrentItemPosition,
                highlightScrollOffset,
                realCurrentItemPosition == realLastItemPosition
            )
        }

        /**
         * 非アクティブなインジケータを全て描画
         */
        private fun drawInactiveIndicators(
            c: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            itemCount: Int
        ) {
            mPaint.color = colorInactive
            val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
            var start = indicatorStartX
            for (i in 0 until itemCount) {
                c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2.0f, mPaint)
                start += itemWidth
            }
        }

        /**
         * アクティブなインジケータを描画
         */
        private fun drawHighlights(
            c: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            highlightPosition: Int,
            progress: Float,
            isLastItem: Boolean
        ) {
            mPaint.color = colorActive
            val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
            // The last real item never slides, because sliding would move the active dot past the
            // end of the row instead of wrapping to the first.
            if (progress == 0.0f || isLastItem) {
                val highlightStart = indicatorStartX + itemWidth * highlightPosition
                c.drawCircle(
                    highlightStart, indicatorPosY,
                    mIndicatorItemLength / 2.0f, mPaint
                )
            } else {
                val highlightStart = indicatorStartX + itemWidth * highlightPosition
                // calculate partial highlight
                val partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress
                // draw the cut off highlight
                c.drawCircle(
                    highlightStart + partialLength, indicatorPosY,
                    mIndicatorItemLength / 2.0f, mPaint
                )
            }
        }

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Reserves room below every item for the indicator row that onDrawOver paints.
            outRect.bottom = mIndicatorHeight
        }
    }

    private val timer = Timer()
    private var autoScrollTask: TimerTask? = null
    private val autoScrollDelay = 3000L
    private val autoScrollPeriod = 3000L

    fun startAutoScroll() {
        // A cancelled TimerTask can't be scheduled again, so each start cancels any old task and
        // builds a fresh one.
        stopAutoScroll()
        val task = object : TimerTask() {
            override fun run() {
                post { autoScroll() }
            }
        }
        autoScrollTask = task
        // First step after 3 s, then every 3 s. run() executes on the Timer thread, so it hands
        // the scroll to the main thread.
        timer.schedule(task, autoScrollDelay, autoScrollPeriod)
    }

    fun stopAutoScroll() {
        // Only the task is cancelled; the Timer and its thread stay alive for a later
        // startAutoScroll.
        autoScrollTask?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The view is gone with its screen, so the Timer thread ends with it.
        timer.cancel()
    }

    private fun autoScroll() {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        val adapter = adapter as? Adapter ?: return
        // No completely visible item, for example in the middle of a scroll, skips this tick
        // rather than guessing a target.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) {
            return
        }
        // With the endless item count this limit is Int.MAX_VALUE - 1, so each tick advances one
        // page.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
            val nextItemPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            layoutManager.smoothScrollToPosition(this, RecyclerView.State(), nextItemPosition)
            // フォーカスが入っている状態でフォーカスを残す
            if (findFocus() != null) {
                // The delay gives the smooth scroll time to attach the next view; if
                // findViewByPosition still returns null, focus stays where it was.
                Handler(Looper.getMainLooper()).postDelayed({
                    layoutManager.findViewByPosition(nextItemPosition)?.requestFocus()
                }, 200)
            }
        }
    }

    fun focusItemIsFirst(): Boolean {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return false
        val adapter = adapter as? Adapter ?: return false
        // An empty carousel counts as being on the first item.
        if (adapter.realItemCount == 0) {
            return true
        }
        val currentPosition = layoutManager.findLastVisibleItemPosition()
        // With 3 videos, positions 0, 3 and 6 all return true, matching the isFirstItem test in
        // onBindViewHolder.
        return currentPosition % adapter.realItemCount == 0
    }
}
