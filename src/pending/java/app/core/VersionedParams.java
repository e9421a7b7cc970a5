package app.core;

import app.core.yC;
import app.core.yE;
import app.core.yQ;
import app.core.yY;
import app.core.zG;
import app.core.zz;

public final class VersionedParams extends
    yQ<
        VersionedParams,
        VersionedParams.Builder> implements
    VersionedParamsOrBuilder {
  private VersionedParams() {
    keyValue_ = yC.c;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  public static void setVersion(VersionedParams message,
      int value) {
    
    message.version_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  public Params params_;
  public static void setParams(VersionedParams message, Params value) {
  message.params_ = value;
    
    }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  public yC keyValue_;
  public static void setKeyValue(VersionedParams message, yC value) {
    message.keyValue_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.f();
  }

  public static VersionedParams parseFrom(yC data,
      yE extensionRegistry)
      throws yY {
    return yQ.c(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      yQ.b<
          VersionedParams, Builder> implements
      VersionedParamsOrBuilder {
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
        return new VersionedParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = {
            "version_",
            "params_",
            "keyValue_",
          };
          String info =
              "";
          return new zG(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        zz<VersionedParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new c<VersionedParams>(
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


  private static final VersionedParams DEFAULT_INSTANCE;
  static {
    VersionedParams defaultInstance = new VersionedParams();
    DEFAULT_INSTANCE = defaultInstance;
    yQ.e(
      VersionedParams.class, defaultInstance);
  }

  public static VersionedParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile zz<VersionedParams> PARSER;

}
