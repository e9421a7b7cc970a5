package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueOrBuilder extends MessageLiteOrBuilder {
}
