/*
 * Describes a KVS fetch request that names the data entries wanted; the companion factory builds
 * one asking only for the children_ages entry.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if03

/**
 * KVS取得リクエスト
 */
data class KvsRequest(
    val app_id: String = "kocha002",
    val user_key: String? = null,
    val key_values: List<KeyValue>
) {
    data class KeyValue(
        val data_name: String
    )
    
    companion object {
        /**
         * 子どもの年齢を取得するリクエストを作成
         */
        fun createByChildrenAges(): KvsRequest {
            // app_id keeps its default value and user_key stays null.
            return KvsRequest(
                key_values = listOf(KeyValue(data_name = "children_ages"))
            )
        }
    }
}
