/*
 * An unchecked RuntimeException subclass that carries no message or cause.
 */
package jp.co.norvivel.meechatv.exception

class NumberOfDeviceLimitException : RuntimeException()
