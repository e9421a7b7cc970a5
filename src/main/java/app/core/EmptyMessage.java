/*
 * Defines a protobuf-lite message type with no fields. A single DEFAULT_INSTANCE is built in the
 * static block and registered with GeneratedMessageLite, and parseFrom, the Builder and
 * dynamicMethod all use it. The runtime calls dynamicMethod to get new instances, builders, schema
 * info and a lazily created parser. Class initialization sets DEFAULT_INSTANCE before any of these
 * calls can run.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


public final class EmptyMessage extends
    GeneratedMessageLite<
        EmptyMessage,
        EmptyMessage.Builder> implements
    EmptyMessageOrBuilder {
  /**
   * Private, so instances come only from the NEW_MUTABLE_INSTANCE case or the static block.
   */
  private EmptyMessage() {
  }
  public static EmptyMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // DEFAULT_INSTANCE gives the schema for parsing; malformed bytes raise
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EmptyMessage, Builder> implements
      EmptyMessageOrBuilder {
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
        return new EmptyMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          String info =
              "\0\0";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EmptyMessage> parser = PARSER;
        // Double-checked locking: the volatile PARSER is read once without a lock, then checked
        // again under the class lock, so concurrent first callers publish a single parser.
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized (1); with no fields, nothing can be missing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached for any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EmptyMessage.class, defaultInstance);
  }



  /**
   * Left null until the first GET_PARSER request; volatile so the unlocked read sees a fully built
   * parser.
   */
  private static volatile Parser<EmptyMessage> PARSER;

}
