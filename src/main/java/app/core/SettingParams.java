package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The protobuf-lite message held in SettingEntry's field 2 (params). The first commit does not
 * hold its schema and no caller reads a field of it, so it declares no fields: parsing keeps its
 * bytes as unknown fields and writing sends them back unchanged.
 */
public final class SettingParams extends GeneratedMessageLite<SettingParams, SettingParams.Builder>
        implements MessageLiteOrBuilder {
    private static final SettingParams DEFAULT_INSTANCE;
    private static volatile Parser<SettingParams> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<SettingParams, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(SettingParams.DEFAULT_INSTANCE);
        }
    }

    static {
        SettingParams defaultInstance = new SettingParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingParams.class, defaultInstance);
    }

    private SettingParams() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingParams> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
