package jp.co.norvivel.meechatv.constants

import android.os.Build

object AnalysisLogConstants {
    /**
     * The device model, sent as deviceName in every analysis log entry.
     */
    val deviceName: String get() = Build.MODEL
}
