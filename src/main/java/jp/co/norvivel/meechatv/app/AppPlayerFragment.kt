/*
 * Base for player fragments: inflates the layout from contentLayoutId, exposes its
 * brightcove_video_view to the parent as baseVideoView, then after view creation gets the view
 * model and binding from subclasses and calls setUpEvents.
 */
package jp.co.norvivel.meechatv.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.brightcove.player.view.BaseVideoView

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.logging.LoggingPlayerFragment

abstract class AppPlayerFragment(
    private val contentLayoutId: Int = 0
) : LoggingPlayerFragment() {
    private lateinit var binding: ViewDataBinding
    private lateinit var viewModel: AppViewModel

    abstract fun setUpViewModel(): AppViewModel
    abstract fun setUpViewDataBinding(): ViewDataBinding
    protected open fun setUpEvents() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The default 0 is not a layout id, so subclasses pass their own.
        val view = inflater.inflate(contentLayoutId, container, false)
        // Assigned before the parent's onCreateView runs, so that call sees it already set.
        baseVideoView = view.findViewById<BaseVideoView>(R.id.brightcove_video_view)
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = setUpViewModel()
        binding = setUpViewDataBinding()
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs last, once viewModel and binding are both set.
        setUpEvents()
    }

    open fun onBackPressed() = false
}
