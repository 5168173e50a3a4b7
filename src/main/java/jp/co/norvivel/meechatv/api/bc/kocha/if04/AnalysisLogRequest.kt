/*
 * Builds the request bodies for an event log. Each companion factory returns an AnalysisLogRequest
 * that wraps exactly one KeyValue entry. That entry's Value carries a fixed page/event code pair
 * plus the fields relevant to that event. Every entry is named by dataName() with a millisecond
 * timestamp in the Asia/Tokyo zone, and the Value's access time defaults to a timestamp of the
 * same form unless a video factory replaces it with the caller's playing or pausing time. Video
 * factories flatten an SvodVideo or a PlayableItem into string fields, converting schedule dates
 * and durations into fixed text formats.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if04

import java.util.Date
import jp.co.norvivel.meechatv.constants.AnalysisLogConstants
import jp.co.norvivel.meechatv.data.Information
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.extension.format
import jp.co.norvivel.meechatv.extension.toDate

/**
 * Top-level envelope: app_id and user_key keep their defaults in every factory here, so only
 * key_values differs between requests, and user_key stays null unless a caller builds the object
 * directly.
 */
data class AnalysisLogRequest(
    val app_id: String = "eventlog",
    val user_key: String? = null,
    val key_values: List<KeyValue>
) {
    /**
     * One logged record: data_name names the record and key_value holds its payload; the factories
     * here always put exactly one of these in the list.
     */
    data class KeyValue(
        val data_name: String,
        val key_value: Value
    ) {
        /**
         * Payload of a record. Only page and event are required, and serviceName, appId and
         * deviceName are never overridden here. accessDt's default expression runs anew on each
         * construction, so it reflects when the Value is created. Optional fields stay null unless
         * a factory sets them. The video factories write empty strings for missing video data
         * instead of null, so a video record always carries every video field.
         */
        data class Value(
            val serviceName: String = "02",
            val appId: String = "02",
            val accessDt: String = Date().format("yyyyMMddHHmmssSSS", "Asia/Tokyo"),
            val deviceName: String = AnalysisLogConstants.deviceName,
            val page: String,
            val event: String,
            val searchWord: String? = null,
            val categoryName: String? = null,
            val playingTime: String? = null,
            val playingTimeStamp: String? = null,
            val posingTime: String? = null,
            val posingTimeStamp: String? = null,
            val transitionSource: String? = null,
            val videoId: String? = null,
            val videoName: String? = null,
            val videoDuration: String? = null,
            val videoTags: String? = null,
            val videoDescription: String? = null,
            val videoLongDescription: String? = null,
            val videoStartAt: String? = null,
            val videoEndAt: String? = null,
            val videoClassification: String? = null,
            val videoRecommendationFlag: String? = null,
            val videoTargetProduct: String? = null,
            val videoTargetMonth: String? = null,
            val videoCategory1: String? = null,
            val videoCategory2: String? = null,
            val videoCategory3: String? = null,
            val videoAgeGroup1: String? = null,
            val videoAgeGroup2: String? = null,
            val infoId: String? = null,
            val infoBasicInfo: String? = null
        )
    }

    /**
     * Every factory builds a fresh object and reads the clock through the private dataName helper,
     * so nothing is cached or shared between events.
     */
    companion object {
        /**
         * The record name is "T" followed by 17 digits, from year down to milliseconds, in Tokyo
         * time. It calls Date() separately from Value's accessDt default, so the two can differ by
         * a millisecond or more, and two records created within the same millisecond get the same
         * name.
         */
        private fun dataName(): String {
            return "T" + Date().format("yyyyMMddHHmmssSSS", "Asia/Tokyo")
        }

        /**
         * Login record: page and event codes only, with every optional field left null.
         */
        fun createLogin(): AnalysisLogRequest {
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            page = "0001",
                            event = "0001"
                        )
                    )
                )
            )
        }

        /**
         * Search button click record; like login it carries only the two codes.
         */
        fun createSearchButtonOnClick(): AnalysisLogRequest {
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            page = "0004",
                            event = "0004"
                        )
                    )
                )
            )
        }

        /**
         * Keyword search record; keyword is copied verbatim into searchWord, so an empty keyword
         * is logged as an empty string, not null.
         */
        fun createSearchByKeyword(keyword: String): AnalysisLogRequest {
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            page = "0005",
                            event = "0001",
                            searchWord = keyword
                        )
                    )
                )
            )
        }

        /**
         * Playback start record for an SvodVideo. accessDt is replaced by playingTime, so the
         * record's access time is whatever string the caller passes rather than the clock at
         * construction.
         */
        fun createVideoPlay(
            keyword: String,
            playingTime: String,
            playingTimeStamp: String,
            transitionSource: String,
            playableItem: SvodVideo
        ): AnalysisLogRequest {
            // Reparses the schedule start from "yyyy-MM-dd HH:mm:ss" into the compact 17-digit
            // form. Separators are dropped and three millisecond digits are appended. A null at
            // any step of the chain ends as "".
            val startAt = playableItem.schedule_start_at
                ?.let { it.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo") }
                ?.let { it.format("yyyyMMddHHmmssSSS", "Asia/Tokyo") }
                ?: ""
            // Same conversion for the schedule end; the identical chain is repeated in
            // createVideoPause, so a format change must be made in both places.
            val endAt = playableItem.schedule_end_at
                ?.let { it.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo") }
                ?.let { it.format("yyyyMMddHHmmssSSS", "Asia/Tokyo") }
                ?: ""
            // duration is divided by 1000.0 and printed with three decimals, so 125500 gives
            // "125.500" and 999 gives "0.999". String.format without a Locale uses the default
            // locale, so the decimal separator follows the device settings. Tags are joined with
            // single spaces, and null tags become "". custom_field_1 through custom_field_9 map in
            // order onto classification, recommendation flag, target product, target month, three
            // categories and two age groups.
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            accessDt = playingTime,
                            page = "0006",
                            event = "0001",
                            searchWord = keyword,
                            playingTime = playingTime,
                            playingTimeStamp = playingTimeStamp,
                            transitionSource = transitionSource,
                            videoId = playableItem.video_id.toString(),
                            videoName = playableItem.name,
                            videoDuration = String.format("%.3f", playableItem.duration / 1000.0),
                            videoTags = playableItem.tags?.joinToString(" ") ?: "",
                            videoDescription = playableItem.description ?: "",
                            videoLongDescription = playableItem.long_description ?: "",
                            videoStartAt = startAt,
                            videoEndAt = endAt,
                            videoClassification = playableItem.custom_field_1 ?: "",
                            videoRecommendationFlag = playableItem.custom_field_2 ?: "",
                            videoTargetProduct = playableItem.custom_field_3 ?: "",
                            videoTargetMonth = playableItem.custom_field_4 ?: "",
                            videoCategory1 = playableItem.custom_field_5 ?: "",
                            videoCategory2 = playableItem.custom_field_6 ?: "",
                            videoCategory3 = playableItem.custom_field_7 ?: "",
                            videoAgeGroup1 = playableItem.custom_field_8 ?: "",
                            videoAgeGroup2 = playableItem.custom_field_9 ?: ""
                        )
                    )
                )
            )
        }

        /**
         * Pause record for an SvodVideo: the same fields as createVideoPlay plus the pause time
         * and pause timestamp, with event "0002" instead of "0001" under the same page code.
         * accessDt takes posingTime here, so a pause record's access time is the pause moment the
         * caller supplies.
         */
        fun createVideoPause(
            keyword: String,
            playingTime: String,
            playingTimeStamp: String,
            posingTime: String,
            posingTimeStamp: String,
            transitionSource: String,
            playableItem: SvodVideo
        ): AnalysisLogRequest {
            // Same schedule start conversion as in createVideoPlay; a null field or a null parse
            // result becomes "".
            val startAt = playableItem.schedule_start_at
                ?.let { it.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo") }
                ?.let { it.format("yyyyMMddHHmmssSSS", "Asia/Tokyo") }
                ?: ""
            val endAt = playableItem.schedule_end_at
                ?.let { it.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo") }
                ?.let { it.format("yyyyMMddHHmmssSSS", "Asia/Tokyo") }
                ?: ""
            // Apart from accessDt, event and the two posing fields, this payload matches
            // createVideoPlay field for field, so any change to the video mapping must be mirrored
            // there.
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            accessDt = posingTime,
                            page = "0006",
                            event = "0002",
                            searchWord = keyword,
                            playingTime = playingTime,
                            playingTimeStamp = playingTimeStamp,
                            posingTime = posingTime,
                            posingTimeStamp = posingTimeStamp,
                            transitionSource = transitionSource,
                            videoId = playableItem.video_id.toString(),
                            videoName = playableItem.name,
                            videoDuration = String.format("%.3f", playableItem.duration / 1000.0),
                            videoTags = playableItem.tags?.joinToString(" ") ?: "",
                            videoDescription = playableItem.description ?: "",
                            videoLongDescription = playableItem.long_description ?: "",
                            videoStartAt = startAt,
                            videoEndAt = endAt,
                            videoClassification = playableItem.custom_field_1 ?: "",
                            videoRecommendationFlag = playableItem.custom_field_2 ?: "",
                            videoTargetProduct = playableItem.custom_field_3 ?: "",
                            videoTargetMonth = playableItem.custom_field_4 ?: "",
                            videoCategory1 = playableItem.custom_field_5 ?: "",
                            videoCategory2 = playableItem.custom_field_6 ?: "",
                            videoCategory3 = playableItem.custom_field_7 ?: "",
                            videoAgeGroup1 = playableItem.custom_field_8 ?: "",
                            videoAgeGroup2 = playableItem.custom_field_9 ?: ""
                        )
                    )
                )
            )
        }

        /**
         * Information display record: information_seq_no is stringified into infoId and title goes
         * to infoBasicInfo, while no video or search fields are set.
         */
        fun createShowInformation(information: Information): AnalysisLogRequest {
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            page = "0009",
                            event = "0001",
                            infoId = information.information_seq_no.toString(),
                            infoBasicInfo = information.title
                        )
                    )
                )
            )
        }

        /**
         * Timer setting record, with only the page and event codes.
         */
        fun createSetTimer(): AnalysisLogRequest {
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            page = "0010",
                            event = "0001"
                        )
                    )
                )
            )
        }

        /**
         * Playback start for a PlayableItem under page code "0026". id and title go in directly.
         * PlayableItem supplies no tags, schedule or custom fields here, so those are set to empty
         * strings, giving the record the same field set as an SvodVideo play record.
         */
        fun createKochareVideoPlay(
            keyword: String,
            playingTime: String,
            playingTimeStamp: String,
            transitionSource: String,
            playableItem: PlayableItem
        ): AnalysisLogRequest {
            // Duration uses the same divide-by-1000, three-decimal formatting as the SvodVideo
            // factories, so both video kinds report it in the same shape. description and
            // longDescription fall back to "" when null.
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            accessDt = playingTime,
                            page = "0026",
                            event = "0001",
                            searchWord = keyword,
                            playingTime = playingTime,
                            playingTimeStamp = playingTimeStamp,
                            transitionSource = transitionSource,
                            videoId = playableItem.id,
                            videoName = playableItem.title,
                            videoDuration = String.format("%.3f", playableItem.duration / 1000.0),
                            videoTags = "",
                            videoDescription = playableItem.description ?: "",
                            videoLongDescription = playableItem.longDescription ?: "",
                            videoStartAt = "",
                            videoEndAt = "",
                            videoClassification = "",
                            videoRecommendationFlag = "",
                            videoTargetProduct = "",
                            videoTargetMonth = "",
                            videoCategory1 = "",
                            videoCategory2 = "",
                            videoCategory3 = "",
                            videoAgeGroup1 = "",
                            videoAgeGroup2 = ""
                        )
                    )
                )
            )
        }

        /**
         * Pause record for a PlayableItem: mirrors createKochareVideoPlay with event "0002", adds
         * the posing fields and takes accessDt from posingTime.
         */
        fun createKochareVideoPause(
            keyword: String,
            playingTime: String,
            playingTimeStamp: String,
            posingTime: String,
            posingTimeStamp: String,
            transitionSource: String,
            playableItem: PlayableItem
        ): AnalysisLogRequest {
            // The video fields here must stay in step with createKochareVideoPlay, because the
            // pair are matched only by page code with differing event codes.
            return AnalysisLogRequest(
                key_values = listOf(
                    KeyValue(
                        data_name = dataName(),
                        key_value = KeyValue.Value(
                            accessDt = posingTime,
                            page = "0026",
                            event = "0002",
                            searchWord = keyword,
                            playingTime = playingTime,
                            playingTimeStamp = playingTimeStamp,
                            posingTime = posingTime,
                            posingTimeStamp = posingTimeStamp,
                            transitionSource = transitionSource,
                            videoId = playableItem.id,
                            videoName = playableItem.title,
                            videoDuration = String.format("%.3f", playableItem.duration / 1000.0),
                            videoTags = "",
                            videoDescription = playableItem.description ?: "",
                            videoLongDescription = playableItem.longDescription ?: "",
                            videoStartAt = "",
                            videoEndAt = "",
                            videoClassification = "",
                            videoRecommendationFlag = "",
                            videoTargetProduct = "",
                            videoTargetMonth = "",
                            videoCategory1 = "",
                            videoCategory2 = "",
                            videoCategory3 = "",
                            videoAgeGroup1 = "",
                            videoAgeGroup2 = ""
                        )
                    )
                )
            )
        }
    }
}
