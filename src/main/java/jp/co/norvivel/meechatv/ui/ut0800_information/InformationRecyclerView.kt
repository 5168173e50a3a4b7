/*
 * Shows a vertical grid of Information rows with a gap below each row, and highlights the row
 * matching the selected item. The nested ViewModel holds the list, and bind installs an Adapter
 * that observes that list and hands each change to ListAdapter, which diffs it with DiffCallback.
 * Each ViewHolder passes its row's data to the layout binding and separately observes
 * InformationViewModel.selectedItem to set the row's selected state.
 */
package jp.co.norvivel.meechatv.ui.ut0800_information

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.Information
import jp.co.norvivel.meechatv.databinding.Ut0800InformationRecyclerItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

class InformationRecyclerView(
    context: Context, attributeSet: AttributeSet?
) : VerticalGridView(context, attributeSet) {

    init {
        // Added once at construction, so every row gets the same spacing.
        addItemDecoration(ItemDecoration(context))
    }

    class ItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom offset is set, so each row, the last included, gets space below it.
            rect.bottom = 10.dpToPx()
        }
    }

    class ViewModel : AppViewModel() {
        val list = MutableLiveData<List<Information>>()
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner?,
        viewModel: ViewModel,
        informationViewModel: InformationViewModel,
    ) {
        // The new Adapter registers its own observer on viewModel.list, so rows appear only when a
        // non-null lifecycle owner is passed.
        adapter = Adapter(viewLifecycleOwner, viewModel, informationViewModel)
    }

    object DiffCallback : DiffUtil.ItemCallback<Information>() {
        override fun areItemsTheSame(oldItem: Information, newItem: Information): Boolean {
            // Rows are matched by information_seq_no, so an item whose other fields changed is
            // updated in place rather than removed and re-inserted.
            return (oldItem.information_seq_no == newItem.information_seq_no)
        }

        override fun areContentsTheSame(oldItem: Information, newItem: Information): Boolean {
            // Uses Information's equals, so any difference it reports rebinds the row.
            return (oldItem == newItem)
        }
    }

    class Adapter(
        private val viewLifecycleOwner: LifecycleOwner?,
        private val viewModel: ViewModel,
        private val informationViewModel: InformationViewModel,
    ) : ListAdapter<Information, Adapter.ViewHolder>(DiffCallback) {

        init {
            // Without an owner the list is never observed, submitList is never called and the grid
            // stays empty.
            if (viewLifecycleOwner != null) {
                viewModel.list.observe(viewLifecycleOwner) {
                    submitList(it)
                }
            }
        }

        class ViewHolder(private val binding: Ut0800InformationRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Kept so that a recycled holder can detach the observer it added for its earlier
             * item.
             */
            private var selectedItemObserver: Observer<Information?>? = null

            fun bind(
                item: Information,
                viewLifecycleOwner: LifecycleOwner?,
                viewModel: ViewModel,
                informationViewModel: InformationViewModel,
            ) {
                with (binding) {
                    // Lets LiveData expressions in the layout update with the lifecycle.
                    lifecycleOwner = viewLifecycleOwner
                    information = item
                    this.viewModel = viewModel
                    this.informationViewModel = informationViewModel
                    if (viewLifecycleOwner != null) {
                        // Mark this row as selected when it matches the currently selected item;
                        // the observer of the item this row showed before is removed.
                        selectedItemObserver?.let { informationViewModel.selectedItem.removeObserver(it) }
                        // When selectedItem is null, no row matches and every row is unselected.
                        selectedItemObserver = Observer<Information?> { root.isSelected = (it == item) }
                            .also { informationViewModel.selectedItem.observe(viewLifecycleOwner, it) }
                    }
                    // Applies the new values at once so a recycled row does not briefly show its
                    // old data.
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToParent is false because RecyclerView attaches the view itself.
            val binding = Ut0800InformationRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(
                item, viewLifecycleOwner, viewModel, informationViewModel
            )
        }
    }
}
