/*
 * Attaches stored watching progress to an item. The item's id is looked up in the watching
 * histories from AppSharedPreference, and the progress found is applied to SvodVideo items only.
 */
package jp.co.norvivel.meechatv.utility

import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo

/**
 * 動画ユーティリティ
 */
object VideoUtility {

    /**
     * 見放題動画の再生履歴設定
     *
     * @param playableItem 見放題動画情報
     * @return PlayableItem 見放題動画情報
     */
    fun toWatchingHistory(playableItem: PlayableItem): PlayableItem {
        val watchingHistoryInfo = AppSharedPreference.getWatchingHistories().firstOrNull {
            it.id == playableItem.id
        }
        // If no history entry matches the id, the progress falls back to 0.
        val progress = watchingHistoryInfo?.progress ?: 0
        // A SvodVideo is always returned as a copy with showProgress true, even when the progress
        // is 0. Other PlayableItem types are returned unchanged.
        return if (playableItem is SvodVideo) {
            playableItem.copy(progress = progress, showProgress = true)
        } else {
            playableItem
        }
    }

}
