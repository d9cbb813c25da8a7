/*
 * Forwards every Throwable it receives to handleExecption, as a function value.
 */
package co.solvaza.rokuremote

import unnamed.handleExecption

object ExceptionLogger : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        handleExecption(exception)
    }
}
