/*
 * Models one video record decoded with kotlinx.serialization and exposes it as a PlayableItem. Its
 * custom fields carry coded values: slots 5–7 hold category ids and slots 8–9 hold age-group ids.
 * Those ids are turned into tags or names by looking them up in AppOnMemoryStore.master on every
 * access, so results depend on whether that master data is loaded at the time. Dates come from the
 * schedule start or publish strings, and the same value drives both the displayed date and the
 * sort order.
 */
package jp.co.norvivel.meechatv.data

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppOnMemoryStore
import jp.co.norvivel.meechatv.extension.format
import jp.co.norvivel.meechatv.extension.toDate
import kotlinx.serialization.Serializable

@Serializable
data class SvodVideo (
	val video_id: String,
	val name: String,
	override val description: String?,
	val long_description: String?,
	override val thumbnail: String,
	override val duration: Int,
	val schedule_start_at: String?,
	val schedule_end_at: String?,
	val published_at: String?,
	val custom_field_1: String?,
	val custom_field_2: String?,
	val custom_field_3: String?,
	val custom_field_4: String?,
	val custom_field_5: String?,
	val custom_field_6: String?,
	val custom_field_7: String?,
	val custom_field_8: String?,
	val custom_field_9: String?,
	val custom_field_10: String?,
	val tags: List<String>? = null,
	val playlists: List<PlayList>?,
	val created_at: String,
	val updated_at: String,
	final override val progress: Int = 0,
	final override val showProgress: Boolean = false,
): PlayableItem, Comparable<SvodVideo> {
	/**
	 * Map the serialized field names onto the names PlayableItem expects.
	 */
	override val id: String get() = video_id
	override val title: String get() = name

	/**
	 * Loaded from the application context on every read; the result is not cached.
	 */
	override val fallbackDrawable: Drawable?
		get() = ContextCompat.getDrawable(AppApplication.instance, R.drawable.video_no_image)

	override val longDescription: String? get() = long_description

	/**
	 * Resolved on each read, in field order 5, 6, 7. An id with no matching tag, or a null master,
	 * is dropped, so the list holds zero to three entries.
	 */
	override val categoryTags: List<PlayableItem.VideoTag> get() {
		val tags = mutableListOf<PlayableItem.VideoTag>()
		AppOnMemoryStore.master?.videoTagById(custom_field_5)?.let { tags.add(it) }
		AppOnMemoryStore.master?.videoTagById(custom_field_6)?.let { tags.add(it) }
		AppOnMemoryStore.master?.videoTagById(custom_field_7)?.let { tags.add(it) }
		return tags.toList()
	}

	override val themeTags: List<PlayableItem.VideoTag> get() = listOf()

	/**
	 * Same lookup as categoryTags, over slots 8 and 9, giving at most two entries.
	 */
	override val ageGroupTags: List<PlayableItem.VideoTag> get() {
		val tags = mutableListOf<PlayableItem.VideoTag>()
		AppOnMemoryStore.master?.videoTagById(custom_field_8)?.let { tags.add(it) }
		AppOnMemoryStore.master?.videoTagById(custom_field_9)?.let { tags.add(it) }
		return tags.toList()
	}

	/**
	 * Both checks are exact string matches. A null custom_field_1 passes the first check, while a
	 * null custom_field_2 fails the second.
	 */
	fun isRecommendedVideo(): Boolean {
		return custom_field_1 != "020.教材" && custom_field_2 == "010.はい"
	}

	/**
	 * Returns "" when the master, its categories or a matching id is absent; categoryTag2 and
	 * categoryTag3 repeat this for slots 6 and 7.
	 */
	fun categoryTag1(): String {
		// AppOnMemoryStoreのマスターデータのカテゴリからcustom_field_5に一致するカテゴリ名を取得する
		return AppOnMemoryStore.master?.categories?.firstOrNull(){ it.id == custom_field_5 }?.name ?: ""
	}

	fun categoryTag2(): String {
		// AppOnMemoryStoreのマスターデータのカテゴリからcustom_field_6に一致するカテゴリ名を取得する
		return AppOnMemoryStore.master?.categories?.firstOrNull(){ it.id == custom_field_6 }?.name ?: ""
	}

	fun categoryTag3(): String {
		// AppOnMemoryStoreのマスターデータのカテゴリからcustom_field_7に一致するカテゴリ名を取得する
		return AppOnMemoryStore.master?.categories?.firstOrNull(){ it.id == custom_field_7 }?.name ?: ""
	}

	/**
	 * Unlike categoryTags, this skips only null or empty slots. An id with no resolved name is
	 * kept as its raw text, and category tags always come before age-group tags.
	 */
	fun tags(): List<PlayableItem.VideoTag> {
		val tags = mutableListOf<PlayableItem.VideoTag>()

		if (!custom_field_5.isNullOrEmpty()) {
			// AppOnMemoryStoreのマスターデータからcustom_field_5のカテゴリ名を取得する
			val category1 = AppOnMemoryStore.master?.categoryNameById(custom_field_5)
			tags.add(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Category, category1 ?: custom_field_5))
		}
		if (!custom_field_6.isNullOrEmpty()) {
			// AppOnMemoryStoreのマスターデータからcustom_field_6のカテゴリ名を取得する
			val category2 = AppOnMemoryStore.master?.categoryNameById(custom_field_6)
			tags.add(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Category, category2 ?: custom_field_6))
		}
		if (!custom_field_7.isNullOrEmpty()) {
			// AppOnMemoryStoreのマスターデータからcustom_field_7のカテゴリ名を取得する
			val category3 = AppOnMemoryStore.master?.categoryNameById(custom_field_7)
			tags.add(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Category, category3 ?: custom_field_7))
		}
		if (!custom_field_8.isNullOrEmpty()) {
			// AppOnMemoryStoreのマスターデータからcustom_field_8の年齢グループ名を取得する
			val group1 = AppOnMemoryStore.master?.ageGroupNameById(custom_field_8)
			tags.add(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.AgeGroup, group1 ?: custom_field_8))
		}
		if (!custom_field_9.isNullOrEmpty()) {
			// AppOnMemoryStoreのマスターデータからcustom_field_9の年齢グループ名を取得する
			val group2 = AppOnMemoryStore.master?.ageGroupNameById(custom_field_9)
			tags.add(PlayableItem.VideoTag(PlayableItem.VideoTag.Type.AgeGroup, group2 ?: custom_field_9))
		}
		return tags
	}

	@Serializable
	data class PlayList(
		val id: String?,
		val name: String?,
		val description: String?,
		val video_ids: List<String>,
		val created_at: String,
		val updated_at: String
	)

	/**
	 * The schedule start wins over published_at; if both are null the result is "".
	 */
	private fun publishedAt(): String = schedule_start_at ?: published_at ?: ""

	fun publishedDate(): String {
		// Parsed as Tokyo local time; when the text is empty or unparsable, toDate yields null and
		// the method returns "".
		val date = publishedAt().toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo")
		date?.let {
			return it.format("yyyy/MM/dd", "Asia/Tokyo")
		}

		return ""
	}

	/**
	 * Exact match against any category slot; a null slot never equals the given id.
	 */
	fun belongsToCategory(id: String): Boolean {
		return custom_field_5 == id || custom_field_6 == id || custom_field_7 == id
	}

	fun belongsToAgeGroup(id: String): Boolean {
		return custom_field_8 == id || custom_field_9 == id
	}

	/**
	 * Sorts by the chosen date string, then by published_at (null sorts first), then by video_id.
	 * For strings in the yyyy-MM-dd HH:mm:ss form, text order matches time order.
	 */
	override operator fun compareTo(other: SvodVideo): Int {
		return compareValuesBy(this, other, { it.publishedAt() }, { it.published_at }, { it.video_id })
	}
}
