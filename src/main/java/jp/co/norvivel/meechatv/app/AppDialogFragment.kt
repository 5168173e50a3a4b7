/*
 * Base for leanback guided-step dialogs: it restyles the action panel, supplies its own background
 * and item layout, and turns clicks on three reserved action ids into events. The view model comes
 * from activityViewModels, so the hosting activity and its other fragments share one event stream
 * and get the clicked dialog with each event. Unless isActionWithClose is false, every click then
 * closes the guided steps.
 */
package jp.co.norvivel.meechatv.app

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedActionsStylist
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.custom.EventLiveData

abstract class AppDialogFragment : GuidedStepSupportFragment() {


	class ViewModel : AppViewModel() {
		sealed class Event {
			data class OnPositiveButtonClicked(val dialog: AppDialogFragment) : Event()
			data class OnNeutralButtonClicked(val dialog: AppDialogFragment) : Event()
			data class OnNegativeButtonClicked(val dialog: AppDialogFragment) : Event()
		}

		val event = EventLiveData<Event>()
	}

	companion object {
		/**
		 * Subclasses give their buttons these ids so that onGuidedActionClicked can map them to
		 * events; clicks on any other id post nothing.
		 */
		const val ACTION_ID_POSITIVE: Long = -10
		const val ACTION_ID_NEUTRAL: Long = -11
		const val ACTION_ID_NEGATIVE: Long = -12
	}

	protected val viewModel: ViewModel by activityViewModels()

	open val isCancellable: Boolean = true

	/**
	 * When true, a click on any action, including ones outside the three reserved ids, finishes
	 * the guided step fragments after the event is posted.
	 */
	open val isActionWithClose: Boolean = true

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The panel is restyled only when the root action view exists: the root gets the
		// base_light_80 color, and the inner background and action views become transparent, with
		// elevation zeroed on all three so no shadow shows.
		view.findViewById<View>(R.id.action_fragment_root)?.let {
			it.background = ColorDrawable(it.resources.getColor(R.color.base_light_80, null))
			it.elevation = 0f
			view.findViewById<View>(R.id.action_fragment_background)?.let { action_fragment_background ->
				action_fragment_background.background = ColorDrawable(Color.TRANSPARENT)
				action_fragment_background.elevation = 0f
			}
			view.findViewById<View>(R.id.action_fragment)?.let {
				it.background = ColorDrawable(Color.TRANSPARENT)
				it.elevation = 0f
			}
		}
	}

	override fun onCreateBackgroundView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The !! throws if the framework passes a null inflater.
		return inflater!!.inflate(R.layout.dialog_background, container, false)
	}

	override fun onCreateActionsStylist(): GuidedActionsStylist {
		return object : GuidedActionsStylist() {
			override fun onProvideItemLayoutId(): Int {
				return R.layout.dialog_action_item
			}
		}
	}

	override fun onGuidedActionClicked(action: GuidedAction?) {
		super.onGuidedActionClicked(action)

		when (action?.id) {
			ACTION_ID_POSITIVE -> {
				// postValue hands the event to the main thread later, and the event holds a
				// reference to this fragment.
				viewModel.event.postValue(ViewModel.Event.OnPositiveButtonClicked(this))
			}
			ACTION_ID_NEUTRAL -> {
				viewModel.event.postValue(ViewModel.Event.OnNeutralButtonClicked(this))
			}
			ACTION_ID_NEGATIVE -> {
				viewModel.event.postValue(ViewModel.Event.OnNegativeButtonClicked(this))
			}
		}
		// Because postValue is asynchronous, observers can receive the event after the dialog has
		// already started finishing.
		if(isActionWithClose){
			finishGuidedStepSupportFragments()
		}

	}

}
