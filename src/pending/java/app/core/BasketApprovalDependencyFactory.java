package app.core;

public final class BasketApprovalDependencyFactory implements BindingFactory<BasketApprovalDependency> {
    static final class SingletonHolder {
        private static final BasketApprovalDependencyFactory INSTANCE = new BasketApprovalDependencyFactory();
    }

    public static BasketApprovalDependencyFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final BasketApprovalDependency get() {
        return new BasketApprovalDependency();
    }
}
