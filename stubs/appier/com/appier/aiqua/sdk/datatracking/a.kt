// Stand-in for the Appier SDK's data tracker that DataTrackingConfig notifies: it logs the settings.
package com.appier.aiqua.sdk.datatracking

import com.appier.common.AppierLogger
import com.syleza.sdk.DataTrackingConfig

class a {
    fun a(config: DataTrackingConfig) {
        AppierLogger.Loggers.d("Tracking collectLocation=${config.collectLocation} collectAaid=${config.collectAaid}")
    }
}
