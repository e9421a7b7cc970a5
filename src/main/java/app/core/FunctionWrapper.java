/*
 * Adapts a Kotlin Function1 to Converter2, so convert hands each value straight to the wrapped
 * function and returns its result.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements Converter2 {

  private final Function1 function;

  /**
   * Wraps a Kotlin function as a [Converter2].
   */
  public FunctionWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object convert(Object value) {
    return function.invoke(value);
  }
}
