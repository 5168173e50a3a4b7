/*
 * Declares SearchKeywordEditText as an empty class with no members or behaviour.
 */
package jp.co.norvivel.meechatv.app

class SearchKeywordEditText
