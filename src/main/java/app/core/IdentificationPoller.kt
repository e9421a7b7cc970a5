/*
 * Runs the action repeatedly, waiting the configured milliseconds between calls, until it returns
 * Complete, then yields that value. Nothing caps the attempts.
 */
package app.core

import kotlinx.coroutines.delay

public class IdentificationPoller(private val delay: Long = 1000L) {

    public sealed class PollerResult<T> {
        public class Continue<T> : PollerResult<T>()
        public class Complete<T>(public val value: T) : PollerResult<T>()
    }

    public suspend fun <T> pollForResult(action: IdentificationPoller.() -> PollerResult<T>): T {
        var result = action()
        while (result is PollerResult.Continue) {
            delay(delay)
            result = action()
        }
        // Only Complete can end the loop, so this cast holds.
        return (result as PollerResult.Complete<T>).value
    }
}
