/*
 * Immutable wrapper holding a single count of information entries.
 */
package jp.co.norvivel.meechatv.data

data class NumberOfInformations(val number_of_informations: Int)
