/*
 * Defines the fixed set of video kinds, each pairing a string code with a display title, an icon
 * resource and a NORMAL or LARGE size, and turns a code string back into its kind.
 */
package jp.co.norvivel.meechatv.data.kochare

import jp.co.norvivel.meechatv.R

object Kochare {
    /**
     * This is the fixed display order of kinds. TeachingMaterial and Unknown are left out, and
     * Lesson (code "6") sits second.
     */
    val videoKinds =
        listOf(
            VideoKind.SimajiroWow,
            VideoKind.Lesson,
            VideoKind.ConcertAndMovie,
            VideoKind.Special
        )

    /**
     * A code with no match, such as "5", falls through to Unknown.
     */
    fun videoKindByValue(value: String) = when (value) {
        VideoKind.TeachingMaterial.value -> VideoKind.TeachingMaterial
        VideoKind.SimajiroWow.value -> VideoKind.SimajiroWow
        VideoKind.ConcertAndMovie.value -> VideoKind.ConcertAndMovie
        VideoKind.Special.value -> VideoKind.Special
        VideoKind.Lesson.value -> VideoKind.Lesson
        else -> VideoKind.Unknown
    }

    enum class VideoKindType {
        NORMAL,
        LARGE
    }

    enum class VideoKind(
        val value: String,
        val title: String,
        val icon: Int = 0,
        val type: VideoKindType = VideoKindType.NORMAL
    ) {
        Unknown("", ""),
        TeachingMaterial("1", "きょうざい", R.drawable.icon_home_teaching_material, VideoKindType.LARGE),
        SimajiroWow("2", "しまじろうのわお！", R.drawable.icon_home_shimajiro),
        ConcertAndMovie("3", "コンサート・えいが", R.drawable.icon_home_concert_and_movie),
        Special("4", "スペシャル", R.drawable.icon_home_special),
        Lesson("6", "ならいごと", R.drawable.icon_home_lesson),
    }
}
