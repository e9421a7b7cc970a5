/*
 * Helpers for backend calls: executeWith lets the caller's block fill a request builder, then
 * executes it with the handler. The other two helpers reject internal-server-error responses and
 * close resources while ignoring IOException.
 */
@file:JvmName("ResponseKt")
package app.core

import app.core.BackendExecutor as BackendCommunicationAdapter
import app.core.HttpMethod as Method
import java.io.Closeable
import java.io.IOException

fun <T> BackendCommunicationAdapter.executeWith(
  url: String,
  method: Method,
  handler: ResponseHandler<out T>,
  requestBlock: BackendRequestBuilder.() -> Unit
): T {

  // A cast, so a builder of any other type throws ClassCastException.
  val params = backend.createRequestBuilder(url, method) as BackendRequestBuilder
  params.requestBlock()

  return execute(params, handler)
}

@Throws(ServerException::class)
fun Response.ensureNotInternalServerError() {
  if (this.statusCode == HttpStatus.INTERNAL_SERVER_ERROR.code) {
    throw ServerException()
  }
}

fun Closeable.closeQuietly() {
  try {
    close()
  } catch (e: IOException) {
    // Ignore
  }
}
