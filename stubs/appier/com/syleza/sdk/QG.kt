// Stand-in for the Appier marketing SDK's QG entry point: it sends nothing and logs each call with its
// input, so that a run shows the events.
package com.syleza.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

class QG private constructor(private val appId: String?) {

    fun logEvent(name: String) = log("logEvent $name")

    fun logEvent(name: String, parameters: JSONObject) = log("logEvent $name $parameters")

    fun setUserId(userId: String) = log("setUserId $userId")

    fun setCustomUserParameter(key: String, value: String) = log("setCustomUserParameter $key=$value")

    private fun log(message: String) {
        Log.d(TAG, "[$appId] $message")
    }

    companion object {
        private const val TAG = "QG"
        private var instance: QG? = null

        @JvmStatic
        fun initializeSdk(context: Context, appId: String) {
            instance = QG(appId)
            Log.d(TAG, "initializeSdk $appId")
        }

        @JvmStatic
        fun getInstance(context: Context): QG = instance ?: QG(null).also { instance = it }
    }
}
