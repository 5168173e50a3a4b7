/*
 * Builds the OkHttp client for these API calls with two application interceptors, which run in the
 * order they are added. The logger comes first, so it records the request as the caller sent it
 * and whatever response the session interceptor finally returns. The session interceptor acts only
 * on requests that carry the session key header. It turns status 460 into an exception, and status
 * 470 into a session refresh, newly stored keys and one retry.
 */
package jp.co.norvivel.meechatv.api.bc

import java.util.concurrent.TimeUnit

import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyResponse
import jp.co.norvivel.meechatv.app.AppDate
import jp.co.norvivel.meechatv.app.AppLog
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.extension.sha256

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONObject

object BcClient {

    private fun loggingInterceptor(): Interceptor =
        HttpLoggingInterceptor() {
            // Lines that start like JSON but fail to parse, such as a truncated body, fall back to
            // being logged raw.
            try {
                if (it.startsWith("{")) {
                    AppLog.d(this::class.simpleName, JSONObject(it).toString(2))
                } else if (it.startsWith("[")) {
                    AppLog.d(this::class.simpleName, JSONArray(it).toString(2))
                } else {
                    AppLog.d(this::class.simpleName, it)
                }
            } catch (e: Exception) {
                AppLog.d(this::class.simpleName, it)
            }
        }.apply {
            // The BODY level logs headers and bodies, so the session key header is masked in the
            // log output.
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("X-LOCAL-APP-HTTPS-KEY")
        }

    fun create(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor())
            .addInterceptor(sessionRefreshInterceptor())
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    internal val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    private fun sessionRefreshInterceptor() : Interceptor {
        return Interceptor {
            val request = it.request()
            val response = it.proceed(request)

            // Requests without the header, or with an empty value, get their response back
            // unchanged, even for status 460 or 470.
            if (request.header("X-LOCAL-APP-HTTPS-KEY").isNullOrEmpty()) {
                return@Interceptor response
            }

            when (response.code) {
                460 -> {
                    // Closing the response before throwing releases the connection, since no
                    // caller will read this response.
                    response.close()
                    throw BcSessionNotFoundException()
                }
                470 -> {
                    // runBlocking holds the OkHttp thread until the suspending refresh call
                    // finishes.
                    return@Interceptor runBlocking {
                        // The 470 response is closed first, so its connection is released whether
                        // the refresh fails or the request is retried.
                        response.close()
                        //refresh sessionId
                        val sessionResponse = BcLoginApi.updateSessionKey()
                        when (sessionResponse) {
                            is UpdateSessionKeyResponse.Result.Success -> {
                                AppSharedPreference.putSessionKey(sessionResponse.sessionId)
                                AppSharedPreference.putAuthKey(sessionResponse.authId)
                                // The user id is hashed with sha256 both for storage and for
                                // analytics.
                                AppSharedPreference.putBcUserId(sessionResponse.userId.sha256())//ハッシュ化してから保管
                                AppSharedPreference.putSessionLastUpdateDate(AppDate.now())
                                svodAnalytics.setUserId(sessionResponse.userId.sha256())//ハッシュ化してから保管
                            }
                            else -> {
                                throw BcSessionUpdateFailedException()
                            }
                        }
                        //セッションを取得できたのでリクエストを再開
                        val sessionRequest = request.newBuilder()
                            .header(
                                "X-LOCAL-APP-HTTPS-KEY",
                                sessionResponse.sessionId,
                            )
                            .build()

                        // The retry goes to the next interceptor and not back through this one, so
                        // a second 470 is returned to the caller as it is.
                        return@runBlocking it.proceed(sessionRequest)
                    }
                }
                else -> {
                }
            }

            // All other status codes pass through untouched.
            return@Interceptor response
        }
    }
}
