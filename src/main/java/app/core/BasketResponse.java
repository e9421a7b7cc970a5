package app.core;

/**
 * Answer of the basket GET (GetBasketResponseHandler.onResponse): no basket (204/404), a bad
 * request (400), a failed precondition (412), or the basket awaiting approval.
 */
public abstract class BasketResponse {
    BasketResponse() {
    }

    public static final class Empty extends BasketResponse {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class BadRequest extends BasketResponse {
        public static final BadRequest INSTANCE = new BadRequest();

        private BadRequest() {
        }
    }

    public static final class PreconditionFailed extends BasketResponse {
        public static final PreconditionFailed INSTANCE = new PreconditionFailed();

        private PreconditionFailed() {
        }
    }

    public static final class Success extends BasketResponse {
        public final ApprovalBasket basket;

        public Success(ApprovalBasket basket) {
            this.basket = basket;
        }
    }
}
