/*
 * Turns one list row into a playable item. A row with a videoID becomes a Video; otherwise a row
 * with a playlistID becomes a Playlist. Nullable strings become empty strings during the
 * conversion, and each row inside a playlist is converted to a Video one by one.
 */
package jp.co.norvivel.meechatv.data.kochare

/**
 * 動画一覧と再生リストの共通データ
 * 再生可能なアイテムに変換することができる
 */
data class VideoListItem(
    val videoID: String?,
    val title: String,
    val videoTotalTime: Int,
    val videoThumbnailURL: String? = "",
    val explanation: String? = "",
    val longExplanation: String? = "",
    val videoKind: String? = "",
    val videoCategory: String? = "",
    val videoTheme: String? = "",
    val targetAge: String? = "",
    val nonMemberSampleFlag: Boolean = false,
    val displayOrder: Int,
    val newFlag: Boolean = false,
    val playlistID: String?,
    val playlistThumbnailURL: String?,
    val videosInPlaylist: List<VideoListItem> = listOf()
) {

    /**
     * When both IDs are set, the video wins. When both are null, the !! throws a
     * NullPointerException.
     */
    fun toKocharePlayableItem(): KocharePlayableItem =
        toKochareVideo() ?: toKocharePlaylist()!!

    /**
     * Returns null when videoID is null. playlistID, playlistThumbnailURL and videosInPlaylist are
     * not carried over.
     */
    private fun toKochareVideo(): KocharePlayableItem.Video? {
        // orEmpty maps each null field to "", so the resulting Video holds no null strings.
        return videoID
            ?.let { videoID ->
                KocharePlayableItem.Video(
                    videoID = videoID,
                    title = title,
                    videoTotalTime = videoTotalTime,
                    videoThumbnailURL = videoThumbnailURL.orEmpty(),
                    explanation = explanation.orEmpty(),
                    longExplanation = longExplanation.orEmpty(),
                    videoKind = videoKind.orEmpty(),
                    videoCategory = videoCategory.orEmpty(),
                    videoTheme = videoTheme.orEmpty(),
                    targetAge = targetAge.orEmpty(),
                    nonMemberSampleFlag = nonMemberSampleFlag,
                    displayOrder = displayOrder,
                    newFlag = newFlag
                )
            }
    }

    /**
     * videoTotalTime and longExplanation are not carried over into the Playlist.
     */
    private fun toKocharePlaylist(): KocharePlayableItem.Playlist? {
        // Each nested row must have a videoID, or its !! throws. An empty videosInPlaylist gives
        // an empty list.
        return playlistID?.let { playlistID ->
            KocharePlayableItem.Playlist(
                playlistID = playlistID,
                title = title,
                explanation = explanation.orEmpty(),
                playlistThumbnailURL = playlistThumbnailURL.orEmpty(),
                videoKind = videoKind.orEmpty(),
                videoCategory = videoCategory.orEmpty(),
                videoTheme = videoTheme.orEmpty(),
                targetAge = targetAge.orEmpty(),
                nonMemberSampleFlag = nonMemberSampleFlag,
                displayOrder = displayOrder,
                newFlag = newFlag,
                videosInPlaylist = videosInPlaylist.map { it.toKochareVideo()!! }
            )
        }
    }
}
