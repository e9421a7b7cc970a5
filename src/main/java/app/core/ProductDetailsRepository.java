package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/service/ProductDetailsRepository;", "", "", "productId", "Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "getProductDetails$oneapp_productshop_productshop", "(Ljava/lang/String;)Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "getProductDetails", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Loneapp/productshop/internal/feature/productdetails/service/parser/ProductDetailsParser;", "productDetailsParser", "Loneapp/productshop/internal/feature/productdetails/service/parser/ProductDetailsParser;", "productDetailsEndpoint", "Ljava/lang/String;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/productshop/internal/feature/productdetails/service/parser/ProductDetailsParser;Ljava/lang/String;)V", "Companion", "oneapp.productshop.productshop"}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u001f\u0012\u0006\u0010\t\u001a\u00020\b\u0012\u0006\u0010\f\u001a\u00020\u000b\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u0016\u0010\f\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013")
public final class ProductDetailsRepository {
    private static char[] assertionsDisabled;
    public static final Companion Companion = new Companion((byte) 0);
    private static int delegate;
    private static int observableConverterFunc;
    private final BackendCommunication backendCommunication;
    private final ProductDetailsParser productDetailsParser;
    private final String productDetailsEndpoint;

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/service/ProductDetailsRepository$Companion;", "", "", "ACCEPT_HEADER_KEY", "Ljava/lang/String;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public ProductDetailsRepository(BackendCommunication backendCommunication, ProductDetailsParser productDetailsParser, String productDetailsEndpoint) {
        try {
            Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
            Intrinsics.checkNotNullParameter(productDetailsParser, "productDetailsParser");
            Intrinsics.checkNotNullParameter(productDetailsEndpoint, "productDetailsEndpoint");
            this.backendCommunication = backendCommunication;
            this.productDetailsParser = productDetailsParser;
            this.productDetailsEndpoint = productDetailsEndpoint;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Fetches and parses the details of one product (its d2 names this member): GET on the
     * details endpoint followed by the product id; a non-2xx answer throws the typed error of its
     * status code.
     */
    public final ProductDetail getProductDetails(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Request request = (Request) new BuildProductDetailsRequestLambda(this, productId, new Header("Accept", "application/json")).invoke();
        Response response = (Response) new ExecuteRequestLambda(this, request).invoke();
        if (!response.successful) {
            throw new ProductShopRequestException(
                    HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode), response.statusCode);
        }
        return (ProductDetail) new ProductDetailFetchLambda(this, response).invoke();
    }

    public static final String getProductDetailsEndpoint(ProductDetailsRepository productDetailsRepository) {
        int i = observableConverterFunc + 5;
        delegate = i % 128;
        String str = productDetailsRepository.productDetailsEndpoint;
        if (i % 2 == 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public static String decodeString(int[] spec, byte[] lowBits, boolean reverse) {
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] source = assertionsDisabled;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (lowBits != null) {
            delegate = (observableConverterFunc + 49) % 128;
            char[] unpacked = new char[length];
            int previous = 0;
            for (int index = 0; index < length; index++) {
                delegate = (observableConverterFunc + 99) % 128;
                if (lowBits[index] == 1) {
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            delegate = (observableConverterFunc + 51) % 128;
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            delegate = (observableConverterFunc + 119) % 128;
            chars = reversed;
        }
        if (shift > 0) {
            delegate = (observableConverterFunc + 39) % 128;
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - spec[2]);
            }
        }
        return new String(chars);
    }

    public static final BackendCommunication getBackendCommunication(ProductDetailsRepository productDetailsRepository) {
        int i = delegate + 25;
        observableConverterFunc = i % 128;
        BackendCommunication backendCommunication = productDetailsRepository.backendCommunication;
        if (i % 2 == 0) {
            return backendCommunication;
        }
        throw new ArithmeticException("divide by zero");
    }

    public static final ProductDetailsParser getProductDetailsParser(ProductDetailsRepository productDetailsRepository) {
        int i = delegate + 67;
        observableConverterFunc = i % 128;
        ProductDetailsParser productDetailsParser = productDetailsRepository.productDetailsParser;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return productDetailsParser;
    }

    static {
        initCharTable();
        delegate = 1;
        int i = delegate + 15;
        observableConverterFunc = i % 128;
        if (i % 2 != 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    static void initCharTable() {
        assertionsDisabled = new char[]{'`', 190, 182, 176, 175, 158};
    }
}
