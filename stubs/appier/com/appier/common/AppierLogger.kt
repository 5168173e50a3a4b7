// Stand-in for the Appier SDK's logger: writes to android.util.Log.
package com.appier.common

import android.util.Log

object AppierLogger {
    object Loggers {
        fun d(message: String) {
            Log.d("Appier", message)
        }
    }
}
