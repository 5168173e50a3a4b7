/*
 * Models catalog entries that are either single videos or playlists, and adapts their raw string
 * fields to the PlayableItem interface. The theme and age fields are comma-separated lists that
 * become trimmed tags, while the category gives at most one tag. The inherited tag list is then
 * cut to four. Items sort by displayOrder, and the two data subclasses map their own field names
 * onto the shared base constructor.
 */
package jp.co.norvivel.meechatv.data.kochare

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.io.Serializable
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.data.PlayableItem

sealed class KocharePlayableItem(
    override val id: String,
    override val title: String,
    override val duration: Int,
    override val thumbnail: String,
    open val explanation: String,
    open val longExplanation: String,
    open val videoKind: String,
    open val videoCategory: String,
    open val videoTheme: String,
    open val targetAge: String,
    open val nonMemberSampleFlag: Boolean = false,
    open val displayOrder: Int,
    open val newFlag: Boolean = false
) : PlayableItem, Comparable<KocharePlayableItem>, Serializable {

    override val progress: Int = 0
    override val showProgress: Boolean = false

    override val description: String get() = explanation
    override val longDescription: String get() = longExplanation

    /**
     * An empty category gives no tag; a whitespace-only one still gives a tag whose text trims to
     * empty.
     */
    override val categoryTags get() = if (videoCategory.isEmpty()) listOf() else
        listOf(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Category, videoCategory.trim()))

    /**
     * Empty pieces are dropped before trimming, so "A, B,," splits to "A", " B", "", "" and yields
     * tags A and B.
     */
    override val themeTags get() = videoTheme.split(",").filter {
        it.isNotEmpty()
    }.map {
        PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Theme, it.trim())
    }
    /**
     * Same splitting rule as themes, applied to the comma-separated age field.
     */
    override val ageGroupTags get() = targetAge.split(",").filter {
        it.isNotEmpty()
    }.map {
        PlayableItem.VideoTag(PlayableItem.VideoTag.Type.AgeGroup, it.trim())
    }
    // Only the first four tags are shown
    override val videoTags get() =  super.videoTags.take(4)

    val isTeachingMaterialVideo: Boolean get() {
        // The raw videoKind string is looked up first, so only values that resolve to
        // TeachingMaterial count.
        return Kochare.videoKindByValue(videoKind) == Kochare.VideoKind.TeachingMaterial
    }

    override val fallbackDrawable: Drawable? get() {
        // A new drawable is resolved from the application context on every access.
        return ContextCompat.getDrawable(AppApplication.instance, R.drawable.video_no_image_kochare)
    }

    override fun compareTo(other: KocharePlayableItem): Int {
        // Only displayOrder is compared, so two items with equal order compare as 0 even when
        // their other fields differ.
        return displayOrder.compareTo(other.displayOrder)
    }

    /**
     * videoID, videoTotalTime and videoThumbnailURL feed the base id, duration and thumbnail.
     */
    data class Video(
        val videoID: String,
        override val title: String,
        val videoTotalTime: Int,
        val videoThumbnailURL: String,
        override val explanation: String,
        override val longExplanation: String = "",
        override val videoKind: String,
        override val videoCategory: String,
        override val videoTheme: String,
        override val targetAge: String,
        override val nonMemberSampleFlag: Boolean = false,
        override val displayOrder: Int,
        override val newFlag: Boolean = false
    ) : KocharePlayableItem(
        videoID,
        title,
        videoTotalTime,
        videoThumbnailURL,
        explanation,
        longExplanation,
        videoKind,
        videoCategory,
        videoTheme,
        targetAge,
        nonMemberSampleFlag,
        displayOrder,
        newFlag
    )

    /**
     * The base always gets duration 0 and an empty long explanation, and videosInPlaylist stays on
     * this subclass only.
     */
    data class Playlist(
        val playlistID: String,
        override val title: String,
        override val explanation: String,
        val playlistThumbnailURL: String,
        override val videoKind: String,
        override val videoCategory: String,
        override val videoTheme: String,
        override val targetAge: String,
        override val nonMemberSampleFlag: Boolean = false,
        override val displayOrder: Int,
        override val newFlag: Boolean = false,
        val videosInPlaylist: List<Video> = emptyList()
    ) : KocharePlayableItem(
        playlistID,
        title,
        0,
        playlistThumbnailURL,
        explanation,
        "",
        videoKind,
        videoCategory,
        videoTheme,
        targetAge,
        nonMemberSampleFlag,
        displayOrder,
        newFlag
    )

}
