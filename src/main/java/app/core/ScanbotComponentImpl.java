/*
 * Wires the scanning services together and exposes them through the AppComponent2 getters.
 * Builder.build() checks the modules, then the constructor creates the providers and factories in
 * dependency order. Providers wrapped in DoubleCheck.provider hand out one shared instance for the
 * component's lifetime, for example SapManager, SharedPreferences, the bitmap cache and the
 * PageFileStorageImpl. Getters that use new or a static provide call assemble a fresh object graph
 * on every call instead. They take shared pieces from the cached providers and build store
 * strategies anew through the three private helpers.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import io.scanbot.sap.SapManager;
import io.scanbot.tiffwriter.TIFFWriter;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import net.syvodor.snap.util.bitmap.BitmapLruCache_Factory;
import net.syvodor.snap.util.device.DeviceUtils_Factory;
import dagger.internal.DoubleCheck;

public final class ScanbotComponentImpl implements AppComponent2 {

    private DeviceUtils_Factory deviceUtils;
    /**
     * Handed to ComposerFactoryProvider and to the PayFormRecognizer, MrzScanner,
     * PlaceholderSignal and PlaceholderMarker factories as their BlobManager source.
     * getBlobManager() does not use it and builds its own.
     */
    private BlobManagerFactory sapHolder;
    /**
     * Cached, so every getter and factory that needs a SapManager shares this one instance.
     */
    private Provider<SapManager> sapManagerProvider;
    private Provider<PayFormRecognizer> draftProvider;
    private Provider<SdkConfig> blobStoreProvider;
    private Provider<ScanbotBarcodeDetector> barcodeDetectorProvider;
    private Provider<MrzScanner> sessionProvider;
    private Provider<PlaceholderSignal> sapConfigProvider;
    private Provider<PlaceholderMarker> sapServiceProvider;
    private Provider<AssetManager> assetManagerProvider;

    /**
     * Kept so the getters can call the static provide helpers after construction. The other two
     * modules are read from the builder only inside the constructor.
     */
    private net.syvodor.snap.injection.k kModuleRef;
    private Provider<CleanerHolder> cleanerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PageFileStorageImpl> imageProcessorProvider;
    private Provider<Context> appContextProvider;
    private Provider<PageStorage> composerProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<BitmapLruCache> bitmapCacheProvider;
    private Provider<ActivityManager> activityManagerProvider;
    private Provider<Application> contextProvider;
    /**
     * Unlike the DoubleCheck-wrapped fields, these factory fields are not cached, so each
     * resolution through them may create a new object.
     */
    private BlobFactoryProvider composerHolder2;
    private PdfOcrRendererFactory pageStorage;
    private PreferencesHolder preferencesHolder;
    private PageStorageProcessorFactory composerHolder;
    private BlobStoreStrategyFactory blobFactoryHolder;
    private ScanbotOcrPerformerFactory documentStoreFactory;
    private JpegComposerFactory documentStoreHolder;
    private SimpleComposerFactory blobStoreHolder;
    private DocumentStoreStrategyFactory pageStorageHolder;
    private PageStoreStrategyFactory pageStoreHolder;
    private ComposerFactoryProvider draftRepository;
    private ComposerSelectorFactory draftExtractorFactory;
    private BaseComposerFactoryProvider draftExtractorHolder;

    /**
     * Order matters here. Each create call receives the current value of a field, so a field must
     * be assigned before any later line passes it. Moving a line above its dependency would store
     * null inside the factory.
     */
    private ScanbotComponentImpl(Builder builder) {
        // The Application provider comes first because the SapManager on the next line is built
        // from it.
        this.contextProvider = DoubleCheck.provider(ApplicationProvider.create(builder.injectionModule));
        this.sapManagerProvider = DoubleCheck.provider(SapManagerProvider2.create(builder.kModule, this.contextProvider));
        this.kModuleRef = builder.kModule;
        this.appContextProvider = DoubleCheck.provider(ContextProvider.create(builder.injectionModule));
        this.preferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(builder.injectionModule));
        this.resourcesProvider = DoubleCheck.provider(ResourcesFactory2.of(builder.injectionModule));
        this.activityManagerProvider = DoubleCheck.provider(ActivityManagerProvider.create(builder.injectionModule));
        // The bitmap cache depends on ActivityManager, so that provider is assigned on the line
        // before.
        this.bitmapCacheProvider = DoubleCheck.provider(BitmapLruCache_Factory.create(this.activityManagerProvider));
        // The document store factory takes the Context provider, while the page store factory
        // takes the Application provider, matching the private helpers at the bottom.
        this.pageStorageHolder = DocumentStoreStrategyFactory.create(this.appContextProvider, this.preferencesProvider);
        this.pageStoreHolder = PageStoreStrategyFactory.create(this.contextProvider, this.preferencesProvider);
        this.blobStoreHolder = SimpleComposerFactory.create(this.pageStorageHolder, this.pageStoreHolder);
        this.documentStoreHolder = JpegComposerFactory.create(this.pageStorageHolder, this.pageStoreHolder);
        this.draftExtractorHolder = BaseComposerFactoryProvider.create(this.blobStoreHolder, this.documentStoreHolder);
        this.deviceUtils = DeviceUtils_Factory.create(this.appContextProvider);
        this.blobFactoryHolder = BlobStoreStrategyFactory.create(this.contextProvider, this.preferencesProvider);
        this.assetManagerProvider = DoubleCheck.provider(AssetManagerProvider.create(builder.injectionModule));
        this.preferencesHolder = PreferencesHolder.create(this.preferencesProvider);
        this.composerHolder2 = BlobFactoryProvider.create(this.blobFactoryHolder, this.preferencesHolder, this.assetManagerProvider);
        this.sapHolder = BlobManagerFactory.create(this.blobFactoryHolder, this.assetManagerProvider, this.composerHolder2);
        this.pageStorage = PdfOcrRendererFactory.create(this.appContextProvider, this.pageStorageHolder, this.pageStoreHolder, this.blobFactoryHolder);
        this.draftRepository = ComposerFactoryProvider.create(this.pageStorageHolder, this.sapHolder, this.pageStorage, this.blobStoreHolder, this.sapManagerProvider);
        this.draftExtractorFactory = ComposerSelectorFactory.create(this.deviceUtils, this.draftRepository, this.blobStoreHolder, this.documentStoreHolder);
        // The sdk module feeds a chain: the cleaner holder, then the page storage built with it,
        // then the storage processor, and finally the cached PageFileStorageImpl built from both.
        this.cleanerProvider = DoubleCheck.provider(ModuleCleanerSource.create(builder.sdkModule));
        this.composerProvider = DoubleCheck.provider(ComposerSource.create(builder.sdkModule, this.cleanerProvider));
        this.composerHolder = PageStorageProcessorFactory.create(this.composerProvider, this.cleanerProvider);
        this.imageProcessorProvider = DoubleCheck.provider(TextSource.create(builder.sdkModule, this.composerHolder, this.composerProvider));
        this.documentStoreFactory = ScanbotOcrPerformerFactory.create(this.sapManagerProvider, this.pageStorage, this.pageStorageHolder, this.blobStoreHolder, this.blobFactoryHolder, this.pageStoreHolder);
        // The last six providers come from the k module and are all wrapped in
        // DoubleCheck.provider, so each result is shared across the component.
        this.draftProvider = DoubleCheck.provider(PayFormRecognizerFactory.create(builder.kModule, this.sapManagerProvider, this.sapHolder));
        this.blobStoreProvider = DoubleCheck.provider(StorageProvider.create(builder.kModule, this.appContextProvider));
        this.barcodeDetectorProvider = DoubleCheck.provider(BarcodeDetectorProvider.create(builder.kModule, this.appContextProvider));
        this.sessionProvider = DoubleCheck.provider(MrzScannerFactory.create(builder.kModule, this.sapManagerProvider, this.sapHolder));
        this.sapConfigProvider = DoubleCheck.provider(SapDocumentFactory.create(builder.kModule, this.sapManagerProvider, this.sapHolder));
        this.sapServiceProvider = DoubleCheck.provider(ScanbotServiceFactory.create(builder.kModule, this.sapManagerProvider, this.sapHolder));
    }

    /**
     * Package-visible entry used by Builder.build(); it delegates to the private constructor.
     */
    ScanbotComponentImpl(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final ScanbotBarcodeDetector getBarcodeDetector() {
        return this.barcodeDetectorProvider.get();
    }

    @Override
    public final BlobFactory getBlobFactory() {
        // Builds a new BlobFactory on each call from a fresh BlobStoreStrategy, a BlobSource over
        // the shared preferences, and the shared AssetManager.
        return new BlobFactory(this.blobStoreStrategy(), new BlobSource(this.preferencesProvider.get()), this.assetManagerProvider.get());
    }

    @Override
    public final PlaceholderMarker getChequeRecognizerFactory() {
        return sapServiceProvider.get();
    }

    @Override
    public final BlobManager getBlobManager() {
        // Returns a new BlobManager that nests its own new BlobFactory, so two calls share only
        // the cached AssetManager and preferences.
        return new BlobManager(this.blobStoreStrategy(), this.assetManagerProvider.get(), this.getBlobFactory());
    }

    @Override
    public final SdkConfig getSettings() {
        return blobStoreProvider.get();
    }

    @Override
    public final MrzScanner getDisabilityProvider() {
        return sessionProvider.get();
    }

    @Override
    public final PlaceholderSignal getDisabilityRecognizer() {
        return sapConfigProvider.get();
    }

    @Override
    public final Cleaner getCleaner() {
        // pageStoreStrategy() is called twice, so the unreferenced-sources helper and the Cleaner
        // each get their own PageStoreStrategy built from the same context and preferences.
        return new Cleaner(UnreferencedSourcesProviderFactory.provideUnreferencedSources(kModuleRef, pageStoreStrategy()),
                this.pageStoreStrategy(),
                this.documentStoreStrategy(),
                ConfigProvider.provideConfig(kModuleRef));
    }

    @Override
    public final DocumentProcessor getDocumentProcessor() {
        // Assembles a whole processor per call. It resolves SapManager twice from the same cached
        // provider and builds a composer factory whose base and selector factories are deferred
        // through DoubleCheck.lazy. It also creates separate document store strategies for the
        // processor and the draft updater, plus a new Cleaner.
        return DocumentProcessorFactory.provide(kModuleRef,
                sapManagerProvider.get(),
                this.documentStoreStrategy(),
                this.pageStoreStrategy(),
                resourcesProvider.get(),
                bitmapCacheProvider.get(),
                ComposerFactoryProvider2.provide(kModuleRef,
                        sapManagerProvider.get(),
                        DoubleCheck.lazy(this.draftExtractorHolder),
                        DoubleCheck.lazy(this.draftExtractorFactory)),
                DraftUpdaterFactory.provide(kModuleRef, this.documentStoreStrategy()),
                this.getCleaner());
    }

    @Override
    public final DocumentDraftExtractor getDraftExtractor() {
        // Both extractors read the shared preferences; only the combined one also needs a document
        // store strategy.
        return DraftExtractorFactory.provide(kModuleRef,
                new CombinedDocumentDraftExtractor(this.documentStoreStrategy(), preferencesProvider.get()),
                new MultipleDocumentsDraftExtractor(this.preferencesProvider.get()));
    }

    @Override
    public final DocumentPipeline getDraftProvider() {
        // Reuses getTextRecognition() and builds a new PageFactory and a new BlobManager inline,
        // the latter constructed the same way as in getBlobManager().
        return RecognizerFactory.provide(kModuleRef,
                sapManagerProvider.get(),
                this.getTextRecognition(),
                new PageFactory(this.bitmapCacheProvider.get(), this.pageStoreStrategy()),
                new BlobManager(this.blobStoreStrategy(), this.assetManagerProvider.get(), this.getBlobFactory()),
                this.imageProcessorProvider.get());
    }

    @Override
    public final PayFormRecognizer getConfig() {
        return this.draftProvider.get();
    }

    @Override
    public final ExportConfig getTextRecognitionConfig() {
        // Uses the same cached PageFileStorageImpl that getTextProvider() returns.
        return ExportConfigFactory.provide(kModuleRef, appContextProvider.get(), imageProcessorProvider.get());
    }

    @Override
    public final PageFactory getPageFactory() {
        return new PageFactory(this.bitmapCacheProvider.get(), this.pageStoreStrategy());
    }

    @Override
    public final DocumentScanner getOcrEngine() {
        // The heaviest getter. It nests getDraftExtractor() and getDocumentProcessor() and calls
        // getCleaner() twice, once directly and once inside the processor, so each scanner gets
        // its own distinct cleaners and strategies.
        return DocumentScannerFactory.create(kModuleRef,
                appContextProvider.get(),
                this.getDraftExtractor(),
                new PageFactory(this.bitmapCacheProvider.get(), this.pageStoreStrategy()),
                this.getDocumentProcessor(),
                imageProcessorProvider.get(),
                this.getCleaner());
    }

    @Override
    public final TextRecognition getTextRecognition() {
        // The OCR performer factory is wrapped in a new Lazy on each call, so it is built only if
        // the text recognition provider asks for it.
        return TextRecognitionProvider.provideTextRecognition(kModuleRef, sapManagerProvider.get(), DoubleCheck.lazy(this.documentStoreFactory));
    }

    @Override
    public final PageFileStorageImpl getTextProvider() {
        return imageProcessorProvider.get();
    }

    @Override
    public final SapManager getSapManager() {
        return sapManagerProvider.get();
    }

    @Override
    public final TIFFWriter getTiffWriter() {
        // Nothing is cached; the TIFF writer comes from the module helper on each call.
        return TiffWriterProvider.provideTiffWriter(kModuleRef);
    }

    /**
     * Document stores use the Context provider, whereas the page and blob stores below use the
     * Application provider. All three read the shared preferences and return a new strategy per
     * call.
     */
    private DocumentStoreStrategy documentStoreStrategy() {
        return new DocumentStoreStrategy(this.appContextProvider.get(), this.preferencesProvider.get());
    }

    private PageStoreStrategy pageStoreStrategy() {
        return new PageStoreStrategy(this.contextProvider.get(), this.preferencesProvider.get());
    }

    private BlobStoreStrategy blobStoreStrategy() {
        return new BlobStoreStrategy(this.contextProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Collects the three modules; the fields are public so they can be assigned directly before
     * build().
     */
    public static final class Builder {

        public net.syvodor.snap.injection.a injectionModule;
        public net.syvodor.snap.injection.k kModule;
        public io.scanbot.sdk.a.a sdkModule;

        private Builder() {
        }

        /**
         * injectionModule is checked first, so if both required modules are missing the message
         * names that one. A missing kModule is not an error; it gets a default instance.
         */
        public final AppComponent2 build() {
            if (injectionModule == null) {
                StringBuilder message = new StringBuilder();
                message.append(net.syvodor.snap.injection.a.class.getCanonicalName());
                message.append(" must be set");
                throw new IllegalStateException(message.toString());
            }
            if (kModule == null) {
                kModule = new net.syvodor.snap.injection.k();
            }
            if (sdkModule == null) {
                throw new IllegalStateException(io.scanbot.sdk.a.a.class.getCanonicalName() + " must be set");
            }
            return new ScanbotComponentImpl(this, (byte) 0);
        }
    }
}
