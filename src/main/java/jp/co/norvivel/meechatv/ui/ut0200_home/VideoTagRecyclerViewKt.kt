@file:JvmName("VideoTagRecyclerViewKt")

package jp.co.norvivel.meechatv.ui.ut0200_home

import androidx.databinding.BindingAdapter

import jp.co.norvivel.meechatv.data.PlayableItem

/**
 * A null list clears the tags. Nothing happens if the adapter is not a
 * VideoTagRecyclerView.Adapter.
 */
@BindingAdapter("tags")
fun VideoTagRecyclerView.tags(tags: List<PlayableItem.VideoTag>? = emptyList()) {
    (adapter as? VideoTagRecyclerView.Adapter)?.submitList(tags)
}
