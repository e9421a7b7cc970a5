package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; implementers inherit only the MessageLiteOrBuilder contract.
 */
public interface VersionedValueOrBuilder extends
          MessageLiteOrBuilder {
}
