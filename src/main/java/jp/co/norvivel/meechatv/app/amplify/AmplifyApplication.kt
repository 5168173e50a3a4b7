/*
 * Sets up Amplify when the app process starts: registers the Cognito auth and Pinpoint analytics
 * plugins, configures Amplify from the app context, then turns on analytics. Success, or a caught
 * AmplifyException, is recorded through AppLog.
 */
package jp.co.norvivel.meechatv.app.amplify

import com.amplifyframework.AmplifyException
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import jp.co.norvivel.meechatv.app.AppLog
import jp.co.norvivel.meechatv.app.logging.LoggingApplication

abstract class AmplifyApplication : LoggingApplication() {
    override fun onCreate() {
        super.onCreate()
        try {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSPinpointAnalyticsPlugin(this))
            // Plugins must be added before configure, and analytics is enabled only once configure
            // has returned without throwing.
            Amplify.configure(applicationContext)
            Amplify.Analytics.enable()
            AppLog.i(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name, "Initialized Amplify")
        } catch (e: AmplifyException) {
            AppLog.e(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name, "Could not initialize Amplify", e.toString())
        }
    }
}
