package app.core;

import app.core.yU;

final class EnumValueMap implements yU.d {
  @Override
  public final yU.e b(int number) {
    return CodedEnum.forNumber(number);
  }
}
