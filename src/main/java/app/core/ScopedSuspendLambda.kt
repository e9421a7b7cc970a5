package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal object ScopedSuspendLambda {
  // Runs whatever block the shared reference holds at the time the lambda is invoked.
  fun create(blockRef: Ref.ObjectRef<SuspendBlock>): suspend CoroutineScope.() -> Any? = {
    blockRef.element.run()
  }
}
