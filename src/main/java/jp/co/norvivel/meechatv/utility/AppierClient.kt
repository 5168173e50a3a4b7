/*
 * Forwards analytics events to the QG SDK. initialize reads the app id string resource and passes
 * it to QG.initializeSdk. Each sendEvent overload takes one Event subtype, gets the QG instance
 * for AppApplication.instance, logs the event's name, and attaches a JSONObject for events that
 * carry fields. HomeViewed also sets a user id and two custom user parameters. The sealed Event
 * class fixes the event names, and the two private key objects supply the JSON and parameter keys.
 */
package jp.co.norvivel.meechatv.utility

import android.content.pm.PackageManager
import com.syleza.sdk.QG
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppLog
import jp.co.norvivel.meechatv.extension.toDate
import jp.co.norvivel.meechatv.extension.toIsoFormat
import org.json.JSONObject
import java.util.TimeZone

object AppierClient {

    /**
     * The XXX pattern writes the zone offset with a colon, such as +09:00. With timeZone, this
     * gives the install timestamp in the form the custom parameter expects.
     */
    const val dateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX"
    val timeZone: TimeZone = TimeZone.getTimeZone("Asia/Tokyo")

    fun initialize() {
        val context = AppApplication.instance
        val appId = context.getString(R.string.appier_app_id)
        QG.initializeSdk(context, appId)
        // The object {} expression builds an anonymous class whose enclosingMethod is the calling
        // function, so the log shows its name. enclosingMethod is nullable, so ?.name is used.
        AppLog.d("[%s::%s] app_id: %s", javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, context.getString(R.string.appier_app_id))
    }

    fun sendEvent(event: Event.HomeViewedPerDate) {
        val context = AppApplication.instance
        val qg = QG.getInstance(context)
        qg.logEvent(event.name)
        AppLog.d("[%s::%s] event: %s", javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, event)
    }

    fun sendEvent(event: Event.HomeViewed) {
        val context = AppApplication.instance
        // packageInfo is used only for firstInstallTime, which is the epoch time in milliseconds
        // of the app's first install on the device.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
        val qg = QG.getInstance(context)
        qg.logEvent(event.name, JSONObject().apply {
            put(EventParameterKey.homeViewedTimestamp, event.homeViewedTimestamp)
        })
        qg.setUserId(event.userId)
        qg.setCustomUserParameter(
            CustomPropertyKey.installTimestamp,
            packageInfo.firstInstallTime.toDate().toIsoFormat(dateFormat, timeZone)
        )
        qg.setCustomUserParameter(
            CustomPropertyKey.courses,
            event.courses.joinToString(",") { "'%s'".format(it) }
        )
        AppLog.d("[%s::%s] event: %s", javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, event)
    }

    fun sendEvent(event: Event.ProductViewed) {
        val context = AppApplication.instance
        val qg = QG.getInstance(context)
        qg.logEvent(event.name, JSONObject().apply {
            put(EventParameterKey.productId, event.productId)
            put(EventParameterKey.category1Name, event.category1Name)
            put(EventParameterKey.category2Name, event.category2Name)
            put(EventParameterKey.category3Name, event.category3Name)
        })
        AppLog.d("[%s::%s] event: %s", javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, event)
    }

    /**
     * No sendEvent overload takes the base type, so a caller must pass a concrete subtype.
     * HomeViewedPerDate has no fields, so it is logged with its name only.
     */
    sealed class Event(val name: String) {

        // 一人あたり1日1回送信する
        object HomeViewedPerDate : Event("home_viewed_per_date_tv")

        // HOME画面表示時に送信する
        data class HomeViewed(
            val homeViewedTimestamp: String,
            val userId: String,
            val courses: List<String>
        ) : Event("home_viewed_tv")

        // 動画詳細画面表示時に送信する
        data class ProductViewed(
            val productId: String,       // エピソード（動画）ID
            val category1Name: String,   // 親カテゴリタイトル
            val category2Name: String,   // 子カテゴリタイトル
            val category3Name: String    // シーンカテゴリタイトル
        ) : Event("product_viewed_tv")

    }

    /**
     * This is a private anonymous object, so its type stays visible inside this object, and
     * properties such as CustomPropertyKey.courses resolve without a declared class.
     */
    private val CustomPropertyKey = object {

        // サブスクリプション番号別インストール日。形式は "2019-02-15T16:24:18+09:00"
        val installTimestamp = "install_timestamp"

        // 連携してある子どもの契約（マイペース、コース）の値を "," で連結させる
        val courses = "courses"

    }

    /**
     * These are the JSONObject keys for event parameters. HomeViewed uses only
     * homeViewedTimestamp, and ProductViewed uses the other four.
     */
    private val EventParameterKey = object {

        val productId = "product_id"

        val category1Name = "category1_name"

        val category2Name = "category2_name"

        val category3Name = "category3_name"

        val homeViewedTimestamp = "home_viewed_timestamp"

    }

}
