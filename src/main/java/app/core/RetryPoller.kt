package app.core

import kotlinx.coroutines.delay

class RetryPoller(
    private val delay: Long = 1000,
    private val retries: Int = 10
) {

    class PollerContext(
        val attempt:Int,
        val remainingAttempts:Int
    )

    suspend fun<T>  pollForResult(onTimeout:()->T, action: PollerContext.() ->PollerResult<T>): T {
        if(retries < 0)return onTimeout()
        var count = 0
        while( true) {
            when(val result = action(PollerContext(count, retries - count))) {
                is PollerResult.Complete -> return result.value
                is PollerResult.Continue -> if(count < retries) {
                    delay(delay)//Don't delay more than necessary on the last iteration
                }
            }
            //The last retry has been attempted without result so return timeout result
            if (count ==  retries) return onTimeout()
            count++
        }
    }
}
