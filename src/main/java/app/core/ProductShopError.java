package app.core;

/**
 * A failed step of loading the product shop's category list: building the request, executing it
 * or parsing the answer. The failure itself is the cause; getEventName() is the value the
 * presenter reports with its analytics error event.
 */
public abstract class ProductShopError extends Exception {
    private ProductShopError() {
    }

    public abstract String getEventName();

    public static final class Build extends ProductShopError {
        @Override
        public String getEventName() {
            return "build_request";
        }
    }

    public static final class Execute extends ProductShopError {
        @Override
        public String getEventName() {
            return "execute_request";
        }
    }

    public static final class Parse extends ProductShopError {
        @Override
        public String getEventName() {
            return "parse_response";
        }
    }
}
