package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * One order of a basket. {@code kind} tells a single order (BasketSimpleItemDto) from one payment
 * of a group (BasketGroupedItemDto); the nested adapter picks the subclass from it.
 * PaymentDto/GroupPaymentsDto are the order forms BasketMappersKt maps (field names as it reads them).
 */
@JsonAdapter(TransactionDto.KindDeserializer.class)
public abstract class TransactionDto {
    public BasketKind kind;

    public static final class BasketSimpleItemDto extends TransactionDto {
        public OrderType2 orderType;
    }

    public static final class BasketGroupedItemDto extends TransactionDto {
        public OrderType2 orderType;
        /** Details of an instant payment; required for instant order types. */
        public Object instantDetails;
        /** Details of a transfer or direct debit; required for those order types. */
        public Object transferDetails;
    }

    /** A single payment: g = order type, j = amount, d = account; the other texts pass through. */
    public static final class PaymentDto extends TransactionDto {
        public String b;
        public String c;
        public AccountsDto d;
        public String e;
        public String f;
        public OrderType2 g;
        public String h;
        public String i;
        public MonetaryDto j;
    }

    /**
     * A payment of a group: l = order type, h = amount, e = account, i = fee, g = batch group
     * reference id (both required for group payment order types); the other texts pass through.
     */
    public static final class GroupPaymentsDto extends TransactionDto {
        public String b;
        public String c;
        public String d;
        public AccountsDto e;
        public String f;
        public String g;
        public MonetaryDto h;
        public Fee i;
        public String j;
        public String k;
        public OrderType2 l;
        public String n;
    }

    /** Reads an order as the subclass its "kind" names. */
    public static final class KindDeserializer implements JsonDeserializer<TransactionDto> {
        @Override
        public TransactionDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            JsonObject object = json.getAsJsonObject();
            JsonElement kind = object.get("kind");
            String name = kind != null && !kind.isJsonNull() ? kind.getAsString() : null;
            Class<? extends TransactionDto> type;
            if (BasketKind.GROUP_PAYMENTS.name().equals(name)) {
                type = BasketGroupedItemDto.class;
            } else if (BasketKind.SINGLE_ORDERS.name().equals(name)) {
                type = BasketSimpleItemDto.class;
            } else {
                throw new JsonParseException("Unknown basket order kind: " + name);
            }
            return context.deserialize(object, type);
        }
    }
}
