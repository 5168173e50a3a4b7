/*
 * Derives the user's state from the child contracts stored in AppSharedPreference.
 * isChildrenLinked checks only that the list is non-empty. isKochareMember also requires at least
 * one contract whose course is not svod.
 */
package jp.co.norvivel.meechatv.utility

import jp.co.norvivel.meechatv.app.AppSharedPreference

/**
 * ユーザーユーティリティ
 */
object UserUtility {

    /**
     * 親子連携されているかどうかを判定する
     *
     * @return Boolean  true:親子連携された/false:親子連携されていない
     */
    fun isChildrenLinked(): Boolean {
        // 課金状態ローカル保存有無で判定
        return AppSharedPreference.getChildrenContracts().isNotEmpty()
    }

    /**
     * 契約者を判定する
     *
     * @return Boolean true:契約者/false:非契約者
     */
    fun isKochareMember(): Boolean {

        // 課金状態ローカル保存有無で判定
        val childrenContracts = AppSharedPreference.getChildrenContracts()
        // With no stored contracts the user is never a member, matching isChildrenLinked returning
        // false.
        if (childrenContracts.isEmpty()) return false

        // ひとつでも見放題(svod)以外のコースのお子さまがいれば契約者とする
        childrenContracts.forEach {
            // The check is an exact, case-sensitive string compare. Courses [svod, x] give true,
            // and [svod, svod] give false.
            if (it.course != "svod") {
                return true
            }
        }

        return false
    }

}
