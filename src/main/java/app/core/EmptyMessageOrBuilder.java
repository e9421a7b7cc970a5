package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

/** The OrBuilder interface protobuf-lite generates alongside {@link EmptyMessage} (no fields). */
public interface EmptyMessageOrBuilder extends MessageLiteOrBuilder {
}
