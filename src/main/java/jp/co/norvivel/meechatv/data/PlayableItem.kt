/*
 * Contract for anything the player can show: identity, artwork, duration, descriptions, three tag
 * groups and progress. The default members build on the abstract ones. Implementers supply the tag
 * lists and the duration, and get the combined tags, hasTags and the duration label from these
 * defaults.
 */
package jp.co.norvivel.meechatv.data

import android.graphics.drawable.Drawable
import jp.co.norvivel.meechatv.extension.toDuration

interface PlayableItem {
    val id: String

    val title: String

    val thumbnail: String

    /**
     * Defaults to no fallback; implementers override it to supply one.
     */
    val fallbackDrawable: Drawable? get() {
        return null
    }

    val duration: Int

    /**
     * The label is always derived from duration, so overriding duration changes it too.
     */
    fun durationLabel(): String {
        return duration.toDuration()
    }

    val description: String?

    val longDescription: String?

    val categoryTags: List<VideoTag>

    val themeTags: List<VideoTag>

    val ageGroupTags: List<VideoTag>

    val videoTags: List<VideoTag> get() {
        // Concatenates in a fixed order: categories, then themes, then age groups. hasTags reads
        // this list, so overriding it changes hasTags too.
        return categoryTags + themeTags + ageGroupTags
    }

    val fullTags: List<VideoTag> get() {
        return categoryTags + themeTags + ageGroupTags
    }

    fun hasTags(): Boolean {
        return videoTags.isNotEmpty()
    }

    val progress: Int

    val showProgress: Boolean

    data class VideoTag(val type: Type, val value: String) {
        fun isCategoryType(): Boolean {
            return type == Type.Category
        }

        fun isThemeType(): Boolean {
            return type == Type.Theme
        }

        fun isAgeGroupType(): Boolean {
            return type == Type.AgeGroup
        }

        enum class Type {
            Category, // カテゴリ
            Theme, // テーマ
            AgeGroup // 対象年齢
        }
    }
}
