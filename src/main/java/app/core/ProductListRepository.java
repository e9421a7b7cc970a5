/*
 * Holds the three dependencies used to load and parse categories and hands them out through static
 * accessors that take the instance explicitly. Each accessor, and decode, also advances the shared
 * counter and index with arithmetic modulo 128. The endpoint and parser accessors return only
 * while index is odd. The static initializer fills the lookup table and key before decode can run.
 */
package app.core;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the backend communication, the category list parser and the categories endpoint
 * that are used to load and parse the product shop categories.
 */
public final class ProductListRepository {
    public static final Companion Companion;
    private static char[] lookupTable;
    private static int key;
    private static boolean ready;
    // State shared by the accessors and decode; index always stays odd and counter even.
    private static int counter;
    private static boolean useAltDecode;
    private static int index = 1;
    private final BackendCommunication backendCommunication;
    private final CategoryListParser categoryListParser;
    private final String categoriesEndpoint;

    /**
     * The byte constructor only delegates to the private one; the static initializer creates the
     * single instance through it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Rejects any null argument before storing it; the stored values are final and read by every
     * accessor.
     */
    public ProductListRepository(@NonNull BackendCommunication backendCommunication, @NonNull CategoryListParser categoryListParser, @NonNull String categoriesEndpoint) {
        super();
        Intrinsics.checkParameterIsNotNull(backendCommunication, "backendCommunication");
        Intrinsics.checkParameterIsNotNull(categoryListParser, "categoryListParser");
        Intrinsics.checkParameterIsNotNull(categoriesEndpoint, "categoriesEndpoint");
        this.backendCommunication = backendCommunication;
        this.categoryListParser = categoryListParser;
        this.categoriesEndpoint = categoriesEndpoint;
    }

    public static String getCategoriesEndpoint(ProductListRepository repository) {
        // Example: with index 101, next is 214, counter becomes 86 and the endpoint is returned;
        // index itself is left unchanged.
        int next = index + 113;
        counter = next % 128;
        String endpoint = repository.categoriesEndpoint;
        if (next % 2 != 0) {
            // Only reached with an even index; throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return endpoint;
    }

    public static BackendCommunication getBackendCommunication(ProductListRepository repository) {
        // Example: index 101 gives counter 0 and then index 41; an odd index always yields an even
        // counter and an odd index again.
        counter = (index + 27) % 128;
        BackendCommunication communication = repository.backendCommunication;
        index = (counter + 41) % 128;
        return communication;
    }

    public static CategoryListParser getCategoryListParser(ProductListRepository repository) {
        // With index 41, next is 142 and counter 14, so the parser is returned; an even index
        // would make next odd and reach the throw.
        int next = index + 101;
        counter = next % 128;
        CategoryListParser parser = repository.categoryListParser;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return parser;
    }

    private static void initialize() {
        ready=true;
        useAltDecode=true;
        key=215;
        lookupTable= new char[]{'\u0118', '\u013a', '\u013c', '\u0147', '\u014b'};
    }

    /**
     * Builds a string from one of the index arrays, read back to front, by mapping each shifted
     * index through the lookup table and subtracting the key.
     */
    public static String decode(int[] src, char[] dst, byte[] dsti, int fallbackDivisor){
        index=(counter+27) % 128;
        char[] table = lookupTable;
        int localKey = key;
        boolean decodeFromBytes = useAltDecode;
        // initialize sets useAltDecode and nothing shown clears it, so after class loading this
        // byte branch is taken and src and dst are not read.
        if(decodeFromBytes) {
            char[] result = new char[dsti.length];
            for(int i = 0; i < result.length; i++) {
                index=(counter+115)%128;
                // Each dsti value plus fallbackDivisor must fall inside the five-entry table or an
                // ArrayIndexOutOfBoundsException ends the call; unlike the other branches, the
                // offset is added here.
                result[i] = (char) (table[dsti[result.length - 1 - i] + fallbackDivisor] - localKey);
            };
            return new String(result);
        } else {
            if(ready) {
                char[] result = new char[dst.length];
                counter=(index+35)%128;
                for(int i = 0; i < result.length; i++) {
                    result[i]= (char) (table[dst[result.length-1-i] - fallbackDivisor] - localKey);
                };
                return new String(result);
            } else {
                char[] result = new char[src.length];
                for(int i = 0; i < result.length; i++) {
                    result[i]= (char) (table[src[result.length-1-i] - fallbackDivisor] - localKey);
                };
                return new String(result);
            }
        }
    }

    static {
        // initialize runs first so the table and key are set; then, with counter still 0, index
        // moves from 1 to 101.
        initialize();
        Companion = new Companion((byte) 0);
        index=(counter+101)%128;
    }
}
