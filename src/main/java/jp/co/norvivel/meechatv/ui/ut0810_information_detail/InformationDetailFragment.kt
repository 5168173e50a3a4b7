/*
 * Shows the detail of one information item. The host passes an item to resetInformation, which
 * hands it to the view model to load, and the layout is bound to that view model. Error events
 * from the view model are posted to the activity-wide view model as its matching network or system
 * error. Each new detail value scrolls the page back to the top.
 */
package jp.co.norvivel.meechatv.ui.ut0810_information_detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.data.Information
import jp.co.norvivel.meechatv.databinding.Ut0810InformationDetailBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class InformationDetailFragment : AppFragment(R.layout.ut0810_information_detail) {

    private val binding: Ut0810InformationDetailBinding by dataBinding()
    private val viewModel: InformationDetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val pageViewAnalyticsObserver by screenView("UT0810_お知らせ詳細")

    override fun setUpViewModel() = viewModel

    override fun setUpViewDataBinding() = binding.apply { viewModel = this@InformationDetailFragment.viewModel }

    override fun setUpEvents() {
        super.setUpEvents()

        // Errors are not shown by this screen; the activity's view model receives them, and
        // postValue lets them be raised from a background thread.
        viewModel.event.singleObserve(viewLifecycleOwner) { event ->
            if (event is InformationDetailViewModel.Event.NetworkError) {
                mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
            } else if (event is InformationDetailViewModel.Event.SystemError) {
                mainViewModel.event.postValue(MainViewModel.Event.SystemError)
            }
        }

        // Fires for every posted value, including null when the item is cleared, so each new item
        // starts at its top.
        viewModel.information.observe(viewLifecycleOwner) {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * A null item, or one without a sequence number, clears the detail without a request;
     * otherwise any earlier load is cancelled first.
     */
    fun resetInformation(information: Information?) {
        viewModel.resetInformation(information)
    }

    companion object {
        fun newInstance(): InformationDetailFragment {
            return InformationDetailFragment()
        }
    }
}
