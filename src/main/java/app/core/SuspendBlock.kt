package app.core

/**
 * A piece of suspending work held in a shared reference and run later inside a coroutine
 * (ScopedSuspendLambda runs whichever block the reference holds when the coroutine starts).
 */
fun interface SuspendBlock {
    suspend fun run(): Any?
}
