/*
 * Names a read-only message view type that declares nothing beyond MessageLiteOrBuilder.
 */
package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorOrBuilder extends MessageLiteOrBuilder {
}
