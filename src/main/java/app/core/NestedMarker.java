/*
 * Declares no members; implementers inherit only the MessageLiteOrBuilder contract.
 */
package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NestedMarker extends
          MessageLiteOrBuilder {
}
