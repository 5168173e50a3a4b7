package jp.co.norvivel.meechatv.app

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import jp.co.norvivel.meechatv.data.ChildContract
import jp.co.norvivel.meechatv.data.SvodVideo

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Provide service of @[EncryptedSharedPreferences].
 */
object AppSharedPreference {
    /**
     * Get or create a new master key.
     */
    private val masterKey: MasterKey = MasterKey.Builder(AppApplication.instance, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Get target instance of SharePreferences.
     */
    private val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        AppApplication.instance,
        javaClass.name,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * The keys of the shared preferences for this app.
     */
    private object Keys {
        // These strings are the stored keys, inside a file named after this object's class name;
        // renaming either leaves earlier values unread.
        val ad01_user_seq_no = "user_seq_no"
        val ad02_uuid = "uuid"
        val ad03_token = "token"
        val ad04_auto_login = "auto_login"
        val ad06_children_contracts = "children_contracts"
        val ad07_timer = "timer"
        val ad08_watching_histories = "watching_histories"
        val ad09_session_key = "session_key"
        val ad10_auth_key = "auth_key"
        val ad11_session_last_update_date = "session_last_update_date"
        val ad12_latest_information_schedule_start_at = "latest_information_schedule_start_at"
        val ad13_unavailable_alert_skipped = "unavailable_alert_skipped"
        val ad14_terms_of_service_agreed = "terms_of_service_agreed"
        val ad15_bc_user_id = "bc_user_id"
        val ad16_date_displayed_home_screen_last = "date_displayed_home_screen_last"
    }

    /**
     * Get ad01 ( user_seq_no ) value in @[sharedPreferences].
     */
    fun getUserSeqNo(): Int {
        // Returns 0 when no user has been saved.
        return sharedPreferences.getInt(Keys.ad01_user_seq_no, 0)
    }

    /**
     * Save ad01 ( user_seq_no ) value in @[sharedPreferences].
     */
    fun putUserSeqNo(userSeqNo: Int) {
        // apply() updates memory at once and writes to disk in the background; every put method
        // here works this way except saveDateDisplayedHomeScreenLast.
        sharedPreferences.edit().putInt(Keys.ad01_user_seq_no, userSeqNo).apply()
    }

    /**
     * Get ad02 ( uuid ) value in @[sharedPreferences].
     */
    fun getUuid(): String? {
        // Null until putUuid has been called.
        return sharedPreferences.getString(Keys.ad02_uuid, null)
    }

    /**
     * Save ad02 ( uuid ) value in @[sharedPreferences].
     */
    fun putUuid(uuid: String) {
        sharedPreferences.edit().putString(Keys.ad02_uuid, uuid).apply()
    }

    /**
     * Get ad03 ( token ) value in @[sharedPreferences].
     */
    fun getToken(): String? {
        return sharedPreferences.getString(Keys.ad03_token, null)
    }

    /**
     * Save ad03 ( token ) value in @[sharedPreferences].
     */
    fun putToken(token: String) {
        sharedPreferences.edit().putString(Keys.ad03_token, token).apply()
    }

    /**
     * Get ad04 ( auto_login ) value in @[sharedPreferences].
     */
    fun getAutoLogin(): Boolean {
        return sharedPreferences.getBoolean(Keys.ad04_auto_login, false)
    }

    /**
     * Save ad04 ( auto_login ) value in @[sharedPreferences].
     */
    fun putAutoLogin(autoLogin: Boolean) {
        sharedPreferences.edit().putBoolean(Keys.ad04_auto_login, autoLogin).apply()
    }

    /**
     * Get ad06 ( children_contracts ) value in @[sharedPreferences].
     */
    fun getChildrenContracts(): List<ChildContract> {
        val childrenContracts = sharedPreferences.getString(Keys.ad06_children_contracts, null)
            ?: return emptyList()

        // Throws on malformed stored JSON, unlike getWatchingHistories, which falls back to an
        // empty list.
        return Json.decodeFromString(childrenContracts)
    }

    /**
     * Save ad06 ( children_contracts ) value in @[sharedPreferences].
     */
    fun putChildrenContracts(childrenContracts: List<ChildContract>) {
        // Overwrites the whole list; an empty list is stored as "[]" rather than removed.
        sharedPreferences.edit()
            .putString(Keys.ad06_children_contracts, Json.encodeToString(childrenContracts)).apply()
    }

    /**
     * Get ad07 ( timer ) value in @[sharedPreferences].
     */
    fun getTimer(): Int {
        // Minutes, 20 when unset; AppTimer multiplies by 60, so the default countdown is 1200
        // seconds.
        return sharedPreferences.getInt(Keys.ad07_timer, 20)
    }

    /**
     * Save ad07 ( timer ) value in @[sharedPreferences].
     */
    fun putTimer(timer: Int) {
        sharedPreferences.edit().putInt(Keys.ad07_timer, timer).apply()
    }

    /**
     * Get ad08 ( watching_histories ) value in @[sharedPreferences].
     */
    fun getWatchingHistories(): List<SvodVideo> {
        // A missing key returns an empty list before any parsing.
        val watchingHistories = sharedPreferences.getString(Keys.ad08_watching_histories, null)
            ?: return emptyList()

        // Read with Moshi but written with kotlinx Json in putWatchingHistories, so SvodVideo must
        // map to the same JSON field names under both.
        val type = Types.newParameterizedType(List::class.java, SvodVideo::class.java)
        val adapter = Moshi.Builder().build().adapter<List<SvodVideo>>(type)
        // A null result or any parse failure yields an empty list instead of an error.
        return try {
            adapter.fromJson(watchingHistories) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Save ad08 ( watching_histories ) value in @[sharedPreferences].
     */
    fun putWatchingHistories(watchingHistories: List<SvodVideo>) {
        sharedPreferences.edit()
            .putString(Keys.ad08_watching_histories, Json.encodeToString(watchingHistories))
            .apply()
    }

    /**
     * Get ad09 ( session_key ) value in @[sharedPreferences].
     */
    fun getSessionKey(): String? {
        return sharedPreferences.getString(Keys.ad09_session_key, null)
    }

    /**
     * Save ad09 ( session_key ) value in @[sharedPreferences].
     */
    fun putSessionKey(sessionKey: String?) {
        // Passing null removes the key, so getSessionKey then returns null.
        sharedPreferences.edit().putString(Keys.ad09_session_key, sessionKey).apply()
    }

    /**
     * Get ad10 ( auth_key ) value in @[sharedPreferences].
     */
    fun getAuthKey(): String? {
        return sharedPreferences.getString(Keys.ad10_auth_key, null)
    }

    /**
     * Save ad10 ( auth_key ) value in @[sharedPreferences].
     */
    fun putAuthKey(authKey: String?) {
        sharedPreferences.edit().putString(Keys.ad10_auth_key, authKey).apply()
    }

    /**
     * Get ad11 ( session_last_update_date ) value in @[sharedPreferences].
     */
    fun getSessionLastUpdateDate(): String? {
        return sharedPreferences.getString(Keys.ad11_session_last_update_date, null)
    }

    /**
     * Save ad11 ( session_last_update_date ) value in @[sharedPreferences].
     */
    fun putSessionLastUpdateDate(sessionLastUpdateDate: String?) {
        // Null removes the stored date.
        sharedPreferences.edit().putString(Keys.ad11_session_last_update_date, sessionLastUpdateDate).apply()
    }

    /**
     * Get ad12 ( latest_information_schedule_start_at ) value in @[sharedPreferences].
     */
    fun getLatestInformationScheduleStartAt(): String? {
        return sharedPreferences.getString(Keys.ad12_latest_information_schedule_start_at, null)
    }

    /**
     * Save ad12 ( latest_information_schedule_start_at ) value in @[sharedPreferences].
     */
    fun putLatestInformationScheduleStartAt(latestInformationScheduleStartAt: String) {
        sharedPreferences.edit()
            .putString(
                Keys.ad12_latest_information_schedule_start_at,
                latestInformationScheduleStartAt
            )
            .apply()
    }

    /**
     * Get ad13 ( unavailable_alert_skipped ) value in @[sharedPreferences].
     */
    fun isUnavailableAlertSkipped(): Boolean {
        return sharedPreferences.getBoolean(Keys.ad13_unavailable_alert_skipped, false)
    }

    /**
     * Save ad13 ( unavailable_alert_skipped ) value in @[sharedPreferences].
     */
    fun saveUnavailableAlertSkipped() {
        // Only ever writes true; nothing in this object clears the flag.
        return sharedPreferences.edit().putBoolean(Keys.ad13_unavailable_alert_skipped, true).apply()
    }

    /**
     * Get ad14 ( terms_of_service_agreed ) value in @[sharedPreferences].
     */
    fun isTermsOfServiceAgreed(): Boolean {
        return sharedPreferences.getBoolean(Keys.ad14_terms_of_service_agreed, false)
    }

    /**
     * Save ad14 ( terms_of_service_agreed ) value in @[sharedPreferences].
     */
    fun saveTermsOfServiceAgreed() {
        // Like the alert flag, this is only ever set to true here.
        return sharedPreferences.edit().putBoolean(Keys.ad14_terms_of_service_agreed, true).apply()
    }

    /**
     * Get ad15 ( bc_user_id ) value in @[sharedPreferences].
     */
    fun getBcUserId(): String? {
        return sharedPreferences.getString(Keys.ad15_bc_user_id, null)
    }

    /**
     * Save ad15 ( bc_user_id ) value in @[sharedPreferences].
     */
    fun putBcUserId(userid: String?) {
        // Null removes the stored ID.
        sharedPreferences.edit().putString(Keys.ad15_bc_user_id, userid).apply()
    }

    /**
     * Get ad16 ( date_displayed_home_screen_last ) value in @[sharedPreferences].
     */
    fun getDateDisplayedHomeScreenLast(): Long {
        // Returns 0 when nothing has been saved.
        return sharedPreferences.getLong(Keys.ad16_date_displayed_home_screen_last, 0)
    }

    /**
     * Save ad16 ( date_displayed_home_screen_last ) value in @[sharedPreferences].
     */
    fun saveDateDisplayedHomeScreenLast(epochDay: Long): Boolean {
        // commit() writes synchronously and returns whether the write succeeded, unlike the
        // apply() calls elsewhere.
        return sharedPreferences.edit().putLong(Keys.ad16_date_displayed_home_screen_last, epochDay).commit()
    }

    /**
     * Get the distinct courses of the stored children contracts.
     */
    fun getChildrenCourses(): List<String> {
        val childrenContracts = AppSharedPreference.getChildrenContracts()
        // distinct keeps first-seen order: courses A, B, A give [A, B].
        return childrenContracts.map { it.course }.distinct()
    }
}
