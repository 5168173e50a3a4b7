package jp.co.norvivel.meechatv.data

/**
 * AgeGroup Model
 * Represents a media age group.
 * Contains information for comparison in displaying the order in which it appears in the menu, etc.
 */
data class AgeGroup(
    val id: String,
    val name: String,
    val priority: Int
) : Comparable<AgeGroup> {
    /**
     * Sorts ascending by priority alone; groups with equal priority compare as 0.
     */
    override fun compareTo(other: AgeGroup): Int = compareValues(
        this.priority, other.priority
    )
}
