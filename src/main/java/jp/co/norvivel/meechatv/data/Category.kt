package jp.co.norvivel.meechatv.data

/**
 * Category Model
 * Represents the type of media.
 * Contains information for comparison in displaying the order in which it appears in the menu, etc.
 */
data class Category(
    val id: String,
    val name: String,
    val priority: Int
) : Comparable<Category> {
    /**
     * Sorts ascending by priority alone; categories with equal priority compare as 0.
     */
    override fun compareTo(other: Category): Int = compareValues(
        this.priority, other.priority
    )
}
