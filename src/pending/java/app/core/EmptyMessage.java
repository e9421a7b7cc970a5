package app.core;

import app.core.yC;
import app.core.yE;
import app.core.yQ;
import app.core.yY;
import app.core.zG;
import app.core.zz;

public final class EmptyMessage extends
    yQ<
        EmptyMessage,
        EmptyMessage.Builder> implements
    EmptyMessageOrBuilder {
  private EmptyMessage() {
  }
  public static EmptyMessage parseFrom(
      yC data,
      yE extensionRegistry)
      throws yY {
    return yQ.c(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      yQ.b<
          EmptyMessage, Builder> implements
      EmptyMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  // Serves the runtime's per-message operations (instances, builders, schema, parser).
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object e(
      i method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          String info =
              "\0\0";
          return new zG(
              DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        zz<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new c<EmptyMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    yQ.e(
      EmptyMessage.class, defaultInstance);
  }



  private static volatile zz<EmptyMessage> PARSER;

}
