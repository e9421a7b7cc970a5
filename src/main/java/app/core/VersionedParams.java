/*
 * Defines a protobuf-lite message with three fields, numbered 1 to 3: an int version, a
 * SettingParams value and a ByteString key value. The fields are public and are written through
 * static setters that take the target message. The Builder declares no setters of its own. A
 * registered DEFAULT_INSTANCE backs newBuilder, parseFrom, getDefaultInstance and dynamicMethod,
 * which gives the runtime new instances, builders, schema info naming the three fields, and a
 * lazily created parser.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


public final class VersionedParams extends
    GeneratedMessageLite<
        VersionedParams,
        VersionedParams.Builder> implements
    VersionedParamsOrBuilder {
  private VersionedParams() {
    // keyValue_ starts as ByteString.EMPTY rather than null, while version_ starts at 0 and
    // params_ at null by Java field defaults.
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  /**
   * Changes the passed message in place. DEFAULT_INSTANCE is shared by every builder and parse, so
   * passing it here would change all of them.
   */
  public static void setVersion(VersionedParams message,
      int value) {
    
    message.version_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  public SettingParams params_;
  /**
   * Stores the reference as given; a null value leaves params_ null.
   */
  public static void setParams(VersionedParams message, SettingParams value) {
  message.params_ = value;
    
    }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  public ByteString keyValue_;
  /**
   * Stores the ByteString as given, with no check; passing null replaces the EMPTY default.
   */
  public static void setKeyValue(VersionedParams message, ByteString value) {
    message.keyValue_ = value;
  }

  public static Builder newBuilder() {
    // createBuilder reaches dynamicMethod's NEW_BUILDER case, which returns this Builder, hence
    // the cast.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedParams parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          VersionedParams, Builder> implements
      VersionedParamsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  // Serves the runtime's per-message operations (instances, builders, schema, parser).
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // These strings must match the Java field names exactly, because the lite runtime
          // resolves them by reflection.
          Object[] objects = {
            "version_",
            "params_",
            "keyValue_",
          };
          String info =
              "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<VersionedParams> parser = PARSER;
        // Double-checked locking on the volatile PARSER, so only one parser is created and
        // published when callers race.
        if (parser == null) {
          synchronized (VersionedParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedParams>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized (1), without examining any field.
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
    GeneratedMessageLite.registerDefaultInstance(
      VersionedParams.class, defaultInstance);
  }

  /**
   * Returns the shared instance that every builder and parse starts from.
   */
  public static VersionedParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<VersionedParams> PARSER;

}
