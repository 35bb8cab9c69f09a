/*
 * A Throwable subclass that carries only its message.
 */
package app.errors

class AppException(msg: String) : Throwable(msg)
