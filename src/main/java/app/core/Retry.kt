/*
 * Retries a suspending action with growing, capped delays until it returns a non-null value.
 * Expected exception types from each attempt are swallowed by the throwOrLog overloads, while
 * other types end the retry at once.
 */
package app.core

import java.io.IOException
import kotlinx.coroutines.delay

// Non-critical exceptions are only logged; any other one is rethrown.
private fun throwOrLog(e: BaseException) {
    when (e) {
        is ClientException,
        is NetworkHeadersException,
        is ResponseHeadersException,
        is ParameterException,
        is ServerException,
            -> e.message
        else -> throw e
    }
}

// Non-critical exceptions are only logged; any other one is rethrown.
private fun throwOrLog(e: MobileSecurityException) {
    when (e) {
        is RetryableSecurityException, is RecoverableSecurityException, is TransientSecurityException, is TemporarySecurityException -> e.message
        else -> throw e
    }
}

// Waits until the enrollment is activated; any failure is wrapped and rethrown.
private suspend fun MobileSecurityClient.requireActivatedEnrollment(maxRetries: Int) {
    // runCatching catches both the final BaseException from retry and any exception rethrown
    // early, so each failure surfaces as EnrollmentActivationException.
    runCatching {
        retry(maxRetries, 100, 1000, 2.0) {
            if (enrollmentStatus == EnrollmentStatus.ACTIVATED) {
                true
            } else null
        }
    }.exceptionOrNull()?.let { throw EnrollmentActivationException(it) }
}

internal suspend fun <T> retry(
    times: Int,
    initialDelayMs: Long,
    maxDelayMs: Long,
    factor: Double,
    action: suspend () -> T?
): T {
    var currentDelay = initialDelayMs
    // Only times-1 attempts are guarded; with times of 1 or less the loop is skipped and only the
    // final attempt runs.
    repeat(times - 1) {
        try {
            action()?.let {
                return it
            }
        } catch (e: IOException) {
            e.message
        } catch (e: BaseException) {
            throwOrLog(e)
        } catch (e: MobileSecurityException) {
            throwOrLog(e)
        }
        delay(currentDelay)
        // With 100, 1000 and 2.0 the waits are 100, 200, 400, 800, then 1000 ms.
        currentDelay = (currentDelay * factor).toLong().let {
            if (it > maxDelayMs) maxDelayMs else it
        }
    }
    // The last attempt is not guarded, so its exceptions propagate.
    return action() ?: throw BaseException("Action returned a nullable value after $times retries")
}
