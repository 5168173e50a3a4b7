/*
 * Resolves category and age-group ids from the master data into display names and typed tags,
 * alongside the home video list. Each lookup scans its list and takes the first match, so
 * duplicate ids resolve to the earliest entry.
 */
package jp.co.norvivel.meechatv.data

data class Home(val master: Master,
                val videos: List<SvodVideo>) {
    data class Master(val categories: List<Category>,
                      val age_groups: List<AgeGroup>) {
        fun categoryNameById(id: String): String {
            // An unknown id falls back to itself: "x" with no matching category returns "x", so
            // callers never get null.
            return categories.firstOrNull { it.id == id }?.name ?: id
        }

        fun ageGroupNameById(id: String): String {
            return age_groups.firstOrNull { it.id == id }?.name ?: id
        }

        fun videoTagById(id: String?): PlayableItem.VideoTag? {
            id ?: return null

            // Categories are checked before age groups, so a shared id becomes a Category tag. No
            // Theme tag is ever produced here.
            val category = categories.firstOrNull { it.id == id }
            if (category == null) {
                val ageGroup = age_groups.firstOrNull { it.id == id }
                return if (ageGroup != null) {
                    PlayableItem.VideoTag(PlayableItem.VideoTag.Type.AgeGroup, ageGroup.name)
                } else {
                    null
                }
            } else {
                return PlayableItem.VideoTag(PlayableItem.VideoTag.Type.Category, category.name)
            }
        }
    }
}
