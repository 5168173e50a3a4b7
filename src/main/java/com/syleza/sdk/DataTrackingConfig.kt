/*
 * Holds two collection flags whose setters, after storing a new value, pass the whole config to
 * the attached tracker, if any, and log the change; values given to the constructor skip this
 * step.
 */
package com.syleza.sdk

import com.appier.aiqua.sdk.datatracking.a
import com.appier.common.AppierLogger

class DataTrackingConfig(
    collectLocation: Boolean = false,
    collectAaid: Boolean = true
) {

    var collectLocation: Boolean = collectLocation
        set(value) {
            field = value
            tracker?.a(this)
            AppierLogger.Loggers.d("Set collect Location to $value")
        }

    var collectAaid: Boolean = collectAaid
        set(value) {
            field = value
            tracker?.a(this)
            AppierLogger.Loggers.d("Set collect Aaid to $value")
        }

    internal var tracker: a? = null
}
