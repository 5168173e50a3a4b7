/*
 * Holds the KVS entries returned by a fetch and pulls the children_ages entry out as a list of age
 * strings; Result carries either those ages or a server error.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if03

/**
 * KVS取得レスポンス
 */
data class KvsResponse(
    val key_values: List<KeyValue>
) {
    data class KeyValue(
        val data_name: String,
        val key_value: Map<String, String>
    )
    
    /**
     * 子どもの年齢リストを取得
     * @return 年齢リスト（該当データがなければ空リスト）
     */
    fun childrenAges(): List<String> {
        val ageKey = key_values.find { it.data_name == "children_ages" }
        /**
         * A missing children_ages entry or a missing values key both give an empty list; otherwise
         * " 3, ,5" becomes ["3", "5"].
         */
        val valuesStr = ageKey?.key_value?.get("values") ?: return emptyList()
        
        // カンマ区切りで分割し、空要素を除く
        return valuesStr.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    sealed class Result {
        data class SuccessWithChildrenAges(
            val childrenAges: List<String>
        ) : Result()
        
        object InternalServerError : Result()
    }
}
