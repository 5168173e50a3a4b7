/*
 * Shows a paged list of notices next to a detail pane. The list's focus position becomes a Top,
 * Middle or Bottom scroll state on InformationViewModel, and focusing the last row asks it for the
 * next page. Loaded notices are copied into the list's own view model. Errors are forwarded to the
 * activity-scoped MainViewModel. The selected notice is pushed into the detail fragment in the
 * child container.
 */
package jp.co.norvivel.meechatv.ui.ut0800_information

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0800InformationBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.ut0810_information_detail.InformationDetailFragment

class InformationFragment : AppFragment(R.layout.ut0800_information) {

    companion object {
        fun newInstance() =
            InformationFragment()
    }

    private val binding by dataBinding<Ut0800InformationBinding>()

    /**
     * ViewModel
     */
    private val viewModel by viewModels<InformationViewModel>()
    /**
     * RecyclerView ViewModel
     */
    private val listViewModel by viewModels<InformationRecyclerView.ViewModel>()
    /**
     * Main ViewModel
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Page View Analytics Observer
     */
    private val pageViewAnalyticsObserver by screenView("UT0800_お知らせ一覧")

    //region ---  Set-up  --- //

    override fun setUpViewModel(): AppViewModel = viewModel

    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.viewModel = viewModel

        binding.informationRecyclerView.also {
            // The list view model comes from viewModels, so it is fragment-scoped and keeps the
            // rows for as long as this fragment's view model store lives.
            it.bind(viewLifecycleOwner, listViewModel, viewModel)
            // With 20 items, positions 0–3 post Top, 19 loads the next page, 16–18 post Bottom and
            // 4–15 post Middle. With fewer than 8 items, every position posts Top, so no next page
            // is requested.
            it.setOnChildSelectedListener { _, _, position, _ ->
                // 8件以上が存在する場合のみ処理を行う
                if ((it.adapter?.itemCount ?: 0) < 8 || position < 4) {
                    viewModel.recyclerViewScrollPosition.postValue(InformationViewModel.ScrollPosition.Top)
                } else if (position == (it.adapter?.itemCount ?: 0) - 1) {
                    // MEMO: 次ページ読み込みの処理を行う
                    viewModel.loadNextPageInformations()
                } else if (position > (it.adapter?.itemCount ?: 0) - 5) {
                    viewModel.recyclerViewScrollPosition.postValue(InformationViewModel.ScrollPosition.Bottom)
                } else {
                    viewModel.recyclerViewScrollPosition.postValue(InformationViewModel.ScrollPosition.Middle)
                }
            }
        }
        return binding

    }

    override fun setUpEvents() {
        super.setUpEvents()

        // Errors are posted to the activity-wide view model rather than handled here, so all
        // screens report them in one place.
        viewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                // ネットワークエラー
                is InformationViewModel.Event.NetworkError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                }
                // システムエラー
                is InformationViewModel.Event.SystemError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                }
            }
        }

        // The list view model was bound to the RecyclerView above, so posting here is how new
        // pages reach the rows.
        viewModel.informations.observe(viewLifecycleOwner) { informations ->
            listViewModel.list.postValue(informations)
        }

        // If the container is empty or holds some other fragment, the selection is dropped.
        viewModel.selectedItem.observe(viewLifecycleOwner) { selectedInformation ->
            // 選択されたお知らせを子フラグメントに通知する
            childFragmentManager.findFragmentById(R.id.information_detail_container)?.also {
                when (it) {
                    is InformationDetailFragment -> it.resetInformation(selectedInformation)
                }
            }
        }
    }

    //endregion ---  Set-up  --- //
}
