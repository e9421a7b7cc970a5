/*
 * Runs the action at most retries + 1 times, giving each call its attempt index and the attempts
 * left, and waits the configured delay between attempts. A Complete result returns its value at
 * once; otherwise onTimeout supplies the result.
 */
package app.core

import kotlinx.coroutines.delay

public class IntegrationPoller(
    private val delay: Long = 1000L,
    private val retries: Int = 10
) {
    public class PollerContext(public val attempt: Int, public val remainingAttempts: Int)

    public suspend fun <T> pollForResult(
        onTimeout: () -> T,
        action: PollerContext.() -> PollerResult<T>
    ): T {
        if (retries < 0) return onTimeout()

        /**
         * With retries = 2, attempts 0, 1 and 2 see remaining counts 2, 1 and 0.
         */
        for (attempt in 0..retries) {
            val pollerContext = PollerContext(attempt, retries - attempt)
            val result = action(pollerContext)
            when (result) {
                is PollerResult.Complete -> return result.value
                // No wait after the final attempt
                is PollerResult.Continue -> if (attempt < retries) delay(delay)
                else -> {}
            }
        }

        return onTimeout()
    }
}
