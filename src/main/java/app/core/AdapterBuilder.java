package app.core;

/**
 * Step builder of a CompositeAdapter without click listeners (oneapp.compositeadapter's staged form):
 * Start, then WithData (the rows), then WithDelegates (the main delegate and further ones), then build.
 */
public final class AdapterBuilder {
    private AdapterBuilder() {
    }

    public static final class Start {
        public Start() {
        }

        public final WithData withData(CompositeAdapterData adapterData) {
            return new WithData(adapterData);
        }
    }

    public static final class WithData {
        public final CompositeAdapterData adapterData;

        public WithData(CompositeAdapterData adapterData) {
            this.adapterData = adapterData;
        }

        public final WithDelegates withDelegate(AdapterDelegateImpl<?> delegate) {
            return new WithDelegates(adapterData, delegate);
        }
    }

    public static final class WithDelegates {
        private final CompositeAdapter.Builder builder;

        public WithDelegates(CompositeAdapterData adapterData, AdapterDelegateImpl<?> delegate) {
            this.builder = new CompositeAdapter.Builder(adapterData, delegate, null);
        }

        public final WithDelegates addDelegate(AdapterDelegateImpl<?> delegate) {
            builder.addDelegate(delegate);
            return this;
        }

        public final CompositeAdapter build(AdapterConfig config) {
            return builder.build(config);
        }
    }
}
