package app.core;

import app.core.yC;
import app.core.yE;
import app.core.yQ;
import app.core.yY;
import app.core.zG;
import app.core.zz;

public final class SettingEntry extends yQ<SettingEntry, SettingEntry.Builder> implements SettingEntryOrBuilder {
    private static final SettingEntry DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile zz<SettingEntry> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public yC keyValue_;
    public SettingParams params_;
    public int version_;

    public static final class Builder extends yQ.b<SettingEntry, Builder> implements SettingEntryOrBuilder {
        Builder(byte marker) {
            this();
        }

        private Builder() {
            super(SettingEntry.DEFAULT_INSTANCE);
        }
    }

    static {
        SettingEntry defaultInstance = new SettingEntry();
        DEFAULT_INSTANCE = defaultInstance;
        yQ.e(SettingEntry.class, defaultInstance);
    }

    private SettingEntry() {
        yC byteString = yC.c;
        this.keyValue_ = byteString;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f();
    }

    public static void setVersion(SettingEntry entry, int version) {
        entry.version_ = version;
    }

    public static void setParams(SettingEntry entry, SettingParams settingParams) {
        entry.params_ = settingParams;
    }

    public static void setKeyValue(SettingEntry entry, yC byteString) {
        entry.keyValue_ = byteString;
    }

    public static SettingEntry parseFrom(yC byteString, yE extensionRegistry) throws yY {
        return yQ.c(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    // Answers the message runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object e(yQ.i methodToInvoke) {
        zz<SettingEntry> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingEntry();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new zG(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                zz<SettingEntry> cached = PARSER;
                zz<SettingEntry> result = cached;
                if (cached == null) {
                    synchronized (SettingEntry.class) {
                        zz<SettingEntry> current = PARSER;
                        parser = current;
                        if (current == null) {
                            zz<SettingEntry> created = new yQ.c<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    result = parser;
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
