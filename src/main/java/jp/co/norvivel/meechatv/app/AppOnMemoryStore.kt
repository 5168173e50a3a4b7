package jp.co.norvivel.meechatv.app

import jp.co.norvivel.meechatv.data.Home

/**
 * Holds one process-wide, nullable Home.Master that starts as null.
 */
object AppOnMemoryStore {

	var master: Home.Master? = null

}
