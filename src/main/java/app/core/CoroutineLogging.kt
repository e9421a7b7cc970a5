package app.core

import android.util.Log

/**
 * Verbose trace of the step a coroutine of this object reached: logs the calling method under the
 * object's class name.
 */
fun Any.logVerbose() {
    if (Log.isLoggable(javaClass.simpleName.take(23), Log.VERBOSE)) {
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.v(javaClass.simpleName.take(23), caller?.let { "${it.methodName}:${it.lineNumber}" } ?: "")
    }
}
