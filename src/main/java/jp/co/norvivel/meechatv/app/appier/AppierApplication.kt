/*
 * Initializes AppierClient after the Amplify setup; a failed Amplify setup is caught there, so
 * this call still runs.
 */
package jp.co.norvivel.meechatv.app.appier

import jp.co.norvivel.meechatv.app.amplify.AmplifyApplication
import jp.co.norvivel.meechatv.utility.AppierClient

abstract class AppierApplication : AmplifyApplication() {
    override fun onCreate() {
        super.onCreate()
        AppierClient.initialize()
    }
}
