/*
 * Resolves enum wire numbers by passing each number to CodedEnum.forNumber.
 */
package app.core;

import com.google.protobuf.Internal;

final class EnumValueMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return CodedEnum.forNumber(number);
  }
}
