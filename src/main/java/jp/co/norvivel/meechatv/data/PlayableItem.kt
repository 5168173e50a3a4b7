package jp.co.norvivel.meechatv.data

import android.graphics.drawable.Drawable
import jp.co.norvivel.meechatv.extension.toDuration

interface PlayableItem {
    fun getId(): String

    fun getTitle(): String

    fun getThumbnail(): String

    /**
     * Null by default, so an item only has a fallback image if it overrides this.
     */
    fun getFallbackDrawable(): Drawable? {
        return null
    }

    fun getDuration(): Int

    /**
     * The label is always derived from getDuration(), so overriding getDuration() changes it too.
     */
    fun durationLabel(): String {
        return getDuration().toDuration()
    }

    fun getDescription(): String

    fun getLongDescription(): String

    fun getCategoryTags(): List<VideoTag>

    fun getThemeTags(): List<VideoTag>

    fun getAgeGroupTags(): List<VideoTag>

    /**
     * Order is category, then theme, then age group. Duplicates across the lists are kept.
     */
    fun getVideoTags(): List<VideoTag> {
        return getCategoryTags() + getThemeTags() + getAgeGroupTags()
    }

    fun getFullTags(): List<VideoTag> {
        return getCategoryTags() + getThemeTags() + getAgeGroupTags()
    }

    /**
     * True when any one of the three tag lists is non-empty.
     */
    fun hasTags(): Boolean {
        return getVideoTags().isNotEmpty()
    }

    fun getProgress(): Int

    fun getShowProgress(): Boolean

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
