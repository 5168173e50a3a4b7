/*
 * An IOException subclass that carries no message or cause.
 */
package jp.co.norvivel.meechatv.exception

import java.io.IOException

class BcSessionUpdateFailedException : IOException()
