package jp.co.norvivel.meechatv.app

/**
 * Gives debug, error and info logging entry points that each take any number of values.
 */
object AppLog {

	fun d(vararg messages: Any?) {
	}

	fun e(vararg messages: Any?) {
	}

	fun i(vararg messages: Any?) {
	}

}
