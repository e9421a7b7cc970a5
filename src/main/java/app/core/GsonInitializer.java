package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import oneapp.basketapproval.basket.internal.parsing.serializers.DescriptionItemDeserializer;

@Metadata(mv = {1, 4, 2}, d2 = {"Lcom/google/gson/Gson;", "kotlin.jvm.PlatformType", "invoke", "()Lcom/google/gson/Gson;",
        "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class GsonInitializer extends Lambda implements Function0 {
    private static int sizeIndex = 1;
    private static char[] charTable;
    private static int offset;
    public static final GsonInitializer INSTANCE;

    static {
        initCharTable();
        INSTANCE = new GsonInitializer();
        offset = (sizeIndex + 35) % 128;
    }

    GsonInitializer() {
        super(0);
    }

    static void initCharTable() {
        charTable = new char[]{'2', 'l', 'v', 't'};
    }

    // Rebuilds a string from a slice of the character table.
    private static String decode(int[] params, byte[] flags, boolean reverse) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        char[] result = chars;
        if (flags != null) {
            offset = (sizeIndex + 83) % 128;
            result = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    result[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    result[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = result[i];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        char[] output = result;
        if (reverse) {
            sizeIndex = (offset + 123) % 128;
            output = new char[length];
            int i = 0;
            while (i < length) {
                int counter = sizeIndex + 23;
                offset = counter % 128;
                if (counter % 2 != 0) {
                    output[i] = result[length >>> i];
                    i += 5;
                    continue;
                }
                output[i] = result[length - i - 1];
                i++;
            }
        }
        if (shift > 0) {
            sizeIndex = (offset + 51) % 128;
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] - params[2]);
            }
        }
        return new String(output);
    }

    @Override
    public final Object invoke() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        DescriptionItemDeserializer deserializer = new DescriptionItemDeserializer(decode(new int[]{0, 4, 0, 1},
                new byte[]{1, 1, 1, 1}, false).intern());
        String string = DescriptionItemType.TEXT_ITEM.getValue();
        Intrinsics.checkNotNullParameter(string, "descriptionItemTypeName");
        Intrinsics.checkNotNullParameter(BasketDescriptionItemDto.TextDescriptionItem.class, "descriptionItemType");
        deserializer.descriptionItemTypes.put(string, BasketDescriptionItemDto.TextDescriptionItem.class);
        String unknownString = DescriptionItemType.UNKNOWN_ITEM.getValue();
        Intrinsics.checkNotNullParameter(unknownString, "descriptionItemTypeName");
        Intrinsics.checkNotNullParameter(BasketDescriptionItemDto.UnknownDescriptionItem.class, "descriptionItemType");
        deserializer.descriptionItemTypes.put(unknownString, BasketDescriptionItemDto.UnknownDescriptionItem.class);
        String financialString = DescriptionItemType.FINANCIAL_ITEM.getValue();
        Intrinsics.checkNotNullParameter(financialString, "descriptionItemTypeName");
        Intrinsics.checkNotNullParameter(BasketDescriptionItemDto.BasketDescriptionFinancialItemDto.class, "descriptionItemType");
        deserializer.descriptionItemTypes.put(financialString, BasketDescriptionItemDto.BasketDescriptionFinancialItemDto.class);
        gsonBuilder.registerTypeAdapter(BasketDescriptionItemDto.class, deserializer);
        Gson gsonCreate = gsonBuilder.create();
        int counter = offset + 63;
        sizeIndex = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        return gsonCreate;
    }
}
