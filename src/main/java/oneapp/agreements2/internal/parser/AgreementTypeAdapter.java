package oneapp.agreements2.internal.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.core.Agreement;
import app.core.CardAgreement;
import app.core.CurrentAgreement;
import app.core.InsuranceAgreement;
import app.core.InvestmentAgreement;
import app.core.InvestmentMoneyAccountAgreement;
import app.core.LoanAgreement;
import app.core.LoyaltyAgreement;
import app.core.MortgageAgreement;
import app.core.SavingsAgreement;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/parser/AgreementTypeAdapter;",
        "Lcom/google/gson/JsonDeserializer;", "Loneapp/agreements2/model/agreements/Agreement;", "", "typeName",
        "Ljava/lang/Class;", "getClassFromProductTypeName", "(Ljava/lang/String;)Ljava/lang/Class;",
        "Lcom/google/gson/JsonElement;", "json", "Ljava/lang/reflect/Type;", "typeOfT",
        "Lcom/google/gson/JsonDeserializationContext;", "context", "deserialize",
        "(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Loneapp/agreements2/model/agreements/Agreement;",
        "<init>", "()V", "Companion", "agreements2_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\0 \u00122\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0012B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001b\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J'\u0010\u000e\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013")
public final class AgreementTypeAdapter implements JsonDeserializer {
    public static final Companion Companion = new Companion((byte) 0);
    private static char[] chars;
    private static int rotationState;
    private static int rotationIndex = 1;

    static {
        initChars();
        int counter = rotationIndex + 13;
        rotationState = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    private static Agreement parseAgreement(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (!(json instanceof JsonObject)) {
            throw new JsonParseException("Json element not a JsonObject");
        }
        JsonObject object = (JsonObject) json;
        if (!object.has(decodeString(new int[]{0, 4, 177, 3}, new byte[]{0, 1, 1, 1}, false).intern())) {
            throw new JsonParseException("Json element has no type field.");
        }
        int keyCounter = rotationState + 23;
        rotationIndex = keyCounter % 128;
        String typeKey = decodeString(new int[]{0, 4, 177, 3}, new byte[]{0, 1, 1, 1}, keyCounter % 2 == 0).intern();
        try {
            JsonElement element = object.get(typeKey);
            Intrinsics.checkExpressionValueIsNotNull(element, "json.get(TYPE)");
            String typeName = element.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(typeName, "json.get(TYPE).asString");
            Class<?> agreementClass = null;
            switch (typeName.hashCode()) {
                case -1880875309:
                    if (typeName.equals("INVESTMENT")) {
                        agreementClass = InvestmentAgreement.class;
                    }
                    break;
                case -1704036199:
                    if (typeName.equals("SAVINGS")) {
                        int savingsCounter = rotationIndex + 99;
                        rotationState = savingsCounter % 128;
                        agreementClass = SavingsAgreement.class;
                        if (savingsCounter % 2 != 0) {
                            Object[] missing = null;
                            int size = missing.length;
                        }
                    }
                    break;
                case -1435322694:
                    if (typeName.equals("INSURANCE")) {
                        agreementClass = InsuranceAgreement.class;
                    }
                    break;
                case -668186366:
                    if (typeName.equals("INVESTMENT_MONEY_ACCOUNT")) {
                        rotationIndex = (rotationState + 115) % 128;
                        agreementClass = InvestmentMoneyAccountAgreement.class;
                    }
                    break;
                case 2061072:
                    if (typeName.equals("CARD")) {
                        agreementClass = CardAgreement.class;
                    }
                    break;
                case 2342128:
                    if (typeName.equals("LOAN")) {
                        rotationIndex = (rotationState + 83) % 128;
                        agreementClass = LoanAgreement.class;
                    }
                    break;
                case 578102428:
                    if (typeName.equals("MORTGAGE")) {
                        agreementClass = MortgageAgreement.class;
                    }
                    break;
                case 1076711462:
                    if (typeName.equals("LOYALTY")) {
                        agreementClass = LoyaltyAgreement.class;
                    }
                    break;
                case 1844922713:
                    if (typeName.equals("CURRENT")) {
                        agreementClass = CurrentAgreement.class;
                        rotationState = (rotationIndex + 119) % 128;
                    }
                    break;
                default:
                    rotationState = (rotationIndex + 113) % 128;
                    break;
            }
            if (agreementClass == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Type not found: ");
                sb.append(typeName);
                throw new ClassNotFoundException(sb.toString());
            }
            Agreement agreement = (Agreement) context.deserialize(json, agreementClass);
            Intrinsics.checkExpressionValueIsNotNull(agreement, "try {\n                  \u2026eption)\n                }");
            return agreement;
        } catch (ClassNotFoundException e) {
            throw new JsonParseException("Parsing failed because the product type was not found", e);
        }
    }

    static void initChars() {
        chars = new char[]{'\u0095', '\u0125', '\u011b', '\u011d'};
    }

    // Rebuilds a string from a slice of the shared character table.
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] decoded = new char[length];
        System.arraycopy(chars, offset, decoded, 0, length);
        if (flags != null) {
            char[] unfolded = new char[length];
            int previous = 0;
            for (int index = 0; index < length; index++) {
                rotationIndex = (rotationState + 63) % 128;
                if (flags[index] != 1) {
                    unfolded[index] = (char) ((decoded[index] << 1) - previous);
                    rotationIndex = (rotationState + 37) % 128;
                } else {
                    int counter = rotationIndex + 9;
                    rotationState = counter % 128;
                    if (counter % 2 == 0) {
                        unfolded[index] = (char) (((decoded[index] << 1) + 1) - previous);
                    } else {
                        unfolded[index] = (char) (decoded[index] / 1 % 0 * previous);
                    }
                }
                previous = unfolded[index];
            }
            decoded = unfolded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = decoded[(length - index) - 1];
            }
            decoded = reversed;
        }
        if (shift > 0) {
            rotationIndex = (rotationState + 63) % 128;
            int index = 0;
            while (index < length) {
                int counter = rotationIndex + 111;
                rotationState = counter % 128;
                if (counter % 2 == 0) {
                    decoded[index] = (char) (decoded[index] - params[2]);
                    index++;
                } else {
                    decoded[index] = (char) (decoded[index] % params[4]);
                    index += 119;
                }
            }
        }
        return new String(decoded);
    }

    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        rotationState = (rotationIndex + 21) % 128;
        Agreement parseAgreement = parseAgreement(jsonElement, type, jsonDeserializationContext);
        int counter = rotationIndex + 65;
        rotationState = counter % 128;
        if (counter % 2 == 0) {
            return parseAgreement;
        }
        Object obj = null;
        obj.hashCode();
        return parseAgreement;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/parser/AgreementTypeAdapter$Companion;", "", "", "TYPE",
            "Ljava/lang/String;", "<init>", "()V", "agreements2_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
