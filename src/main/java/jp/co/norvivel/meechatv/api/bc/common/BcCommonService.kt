/*
 * Builds a Retrofit implementation of this interface that targets the common base URL, sends
 * requests through the BcClient client and converts JSON with Moshi.
 */
package jp.co.norvivel.meechatv.api.bc.common

import jp.co.norvivel.meechatv.api.bc.BcClient
import jp.co.norvivel.meechatv.constants.BcApiConstants
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

interface BcCommonService {

    companion object {
        /**
         * Each call builds a new Retrofit instance, so callers should keep and reuse the returned
         * service.
         */
        fun create(): BcCommonService {
            return Retrofit.Builder()
                .baseUrl(BcApiConstants.commonBaseUrl)
                .client(BcClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(BcCommonService::class.java)
        }
    }
}
