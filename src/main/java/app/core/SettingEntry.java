/*
 * Holds a lite protobuf message with three fields: an int version, a SettingParams, and a
 * ByteString key value. The message runtime creates instances, builders and the parser by calling
 * dynamicMethod, starting from the one shared default instance that the static block sets up.
 * parseFrom turns bytes into an entry through that runtime. The static setters write straight into
 * the entry they are given, with no builder or copy in between.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


public final class SettingEntry extends GeneratedMessageLite<SettingEntry, SettingEntry.Builder> implements SettingEntryOrBuilder {
    private static final SettingEntry DEFAULT_INSTANCE;
    /**
     * Field numbers used on the wire: version is 1, params is 2, keyValue is 3.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily on the first parser request, then shared; volatile so other threads see it
     * once it is published.
     */
    private static volatile Parser<SettingEntry> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ByteString keyValue_;
    public SettingParams params_;
    public int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<SettingEntry, Builder> implements SettingEntryOrBuilder {
        Builder(byte marker) {
            this();
        }

        private Builder() {
            super(SettingEntry.DEFAULT_INSTANCE);
        }
    }

    static {
        // The default instance is assigned before it is registered, so the runtime can look it up
        // by class as soon as registration finishes.
        SettingEntry defaultInstance = new SettingEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingEntry.class, defaultInstance);
    }

    private SettingEntry() {
        // keyValue starts as the empty byte string rather than null; params stays null and version
        // stays 0.
        ByteString byteString = ByteString.EMPTY;
        this.keyValue_ = byteString;
    }

    public static Builder newBuilder() {
        // createBuilder reaches dynamicMethod's NEW_BUILDER case, so the builder starts from
        // DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(SettingEntry entry, int version) {
        entry.version_ = version;
    }

    public static void setParams(SettingEntry entry, SettingParams settingParams) {
        entry.params_ = settingParams;
    }

    public static void setKeyValue(SettingEntry entry, ByteString byteString) {
        entry.keyValue_ = byteString;
    }

    public static SettingEntry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Uses DEFAULT_INSTANCE as the prototype and throws InvalidProtocolBufferException when
        // the bytes are malformed.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    // Answers the message runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<SettingEntry> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingEntry();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once, so once the parser exists the common path needs
                // no lock.
                Parser<SettingEntry> cached = PARSER;
                Parser<SettingEntry> result = cached;
                if (cached == null) {
                    synchronized (SettingEntry.class) {
                        // Read again under the lock, because another thread may have created the
                        // parser while this one waited; if two threads first ask at once, only one
                        // creates it and both return the same parser.
                        Parser<SettingEntry> current = PARSER;
                        parser = current;
                        if (current == null) {
                            Parser<SettingEntry> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    result = parser;
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 so initialization checks pass without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, so a request to save the initialized flag is ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
