/*
 * Returns true when any element of the receiver also appears in list. An empty receiver always
 * gives false.
 */
package jp.co.norvivel.meechatv.extension

fun List<String>.containsAny(list: List<String>): Boolean {
    return any { list.contains(it) }
}
