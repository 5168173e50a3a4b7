/*
 * Builds the OkHttp client used by the Meecha Retrofit service, with body logging and a token
 * retry on auth failures. Each request first passes the logging interceptor, then the refresh
 * interceptor. On a 401 or 403 for a request carrying an Authorization header, the refresh
 * interceptor fetches a new token, stores it, and resends the request once with that token.
 */
package jp.co.norvivel.meechatv.api.meecha

import java.util.concurrent.TimeUnit
import jp.co.norvivel.meechatv.api.meecha.if01.UpdateTokenResponse
import jp.co.norvivel.meechatv.app.AppLog
import jp.co.norvivel.meechatv.app.AppSharedPreference
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject

object MeechaClient {

    /**
     * Pretty-prints JSON bodies with a two-space indent; any line that fails to parse as JSON is
     * logged as the raw line instead.
     */
    private fun loggingInterceptor() = HttpLoggingInterceptor{
        try {
            if(it.startsWith("{")){
                AppLog.d(this::class.java.simpleName, JSONObject(it).toString(2))
            } else if(it.startsWith("[")){
                AppLog.d(this::class.java.simpleName, JSONArray(it).toString(2))
            } else{
                AppLog.d(this::class.java.simpleName, it)
            }
        } catch (e:Exception){
            AppLog.d(this::class.java.simpleName, it)
        }
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
        // Keeps the bearer token out of the logs even at BODY level.
        redactHeader("Authorization")
    }

    fun create() : OkHttpClient{
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor())
            .addInterceptor(tokenRefreshInterceptor())
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private fun tokenRefreshInterceptor(): Interceptor{
        return Interceptor { chain ->
            val request = chain.request()
            var response = chain.proceed(request)


            val authHeader = request.header("Authorization")

            if(!authHeader.isNullOrEmpty()){
                // Only one retry happens; if the resent request also fails, that second response
                // is returned as is.
                if(response.code == 403 || response.code == 401){
                    // Blocks the OkHttp thread until the token call finishes, because interceptors
                    // run synchronously.
                    runBlocking {
                        val uuid = AppSharedPreference.getUuid()
                        val userSeqNo = AppSharedPreference.getUserSeqNo()
                        when(val result = MeechaApi.updateToken(uuid ?: "", userSeqNo)){
                            is UpdateTokenResponse.Result.Success -> {

                                val token = result.data.token
                                AppSharedPreference.putToken(token)

                                // The first response must be closed before the interceptor
                                // proceeds again on the same chain.
                                response.close()

                                val newRequest = request.newBuilder()
                                    .header("Authorization", String.format("Bearer %s", token))
                                    .build()
                                response = chain.proceed(newRequest)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            response
        }
    }
}
