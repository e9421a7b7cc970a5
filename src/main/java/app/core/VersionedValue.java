/*
 * Defines a protobuf-lite message with two fields: an int version (field 1) and a ByteString key
 * value (field 2). The fields are public and are written by static setters that change a given
 * message directly; the Builder declares no setters. The registered DEFAULT_INSTANCE seeds
 * newBuilder and parseFrom. dynamicMethod gives the runtime fresh instances, builders, schema info
 * naming both fields, and a parser created once under a lock.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


public final class VersionedValue extends
    GeneratedMessageLite<
        VersionedValue,
        VersionedValue.Builder> implements
    VersionedValueOrBuilder {
  private VersionedValue() {
    // keyValue_ starts as ByteString.EMPTY, not null; version_ starts at 0.
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  /**
   * Writes into the given message in place; if that message is DEFAULT_INSTANCE, every later
   * builder and parse sees the change.
   */
  public static void setVersion(VersionedValue message,
      int value) {
    
    message.version_ = value;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  public ByteString keyValue_;
  /**
   * No check is made, so a null value replaces the EMPTY default.
   */
  public static void setKeyValue(VersionedValue message, ByteString value) {
    message.keyValue_ = value;
  }

  public static Builder newBuilder() {
    // The cast holds because NEW_BUILDER in dynamicMethod returns this Builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedValue parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          VersionedValue, Builder> implements
      VersionedValueOrBuilder {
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
        return new VersionedValue();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Entries must match the Java field names, which the lite runtime looks up by
          // reflection.
          Object[] objects = {
            "version_",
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
        Parser<VersionedValue> parser = PARSER;
        // The unlocked read covers the common case; the second read under the lock stops two
        // threads from each creating a parser.
        if (parser == null) {
          synchronized (VersionedValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedValue>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized (1), without checking either field.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final VersionedValue DEFAULT_INSTANCE;
  static {
    // Registration lets the runtime find this default instance by class.
    VersionedValue defaultInstance = new VersionedValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionedValue.class, defaultInstance);
  }



  private static volatile Parser<VersionedValue> PARSER;

}
