package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

/** The protobuf-lite accessor interface of SettingEntry and its Builder (generated-code pattern). */
public interface SettingEntryOrBuilder extends MessageLiteOrBuilder {
}
