/*
 * Provides the DocumentPipeline binding by forwarding five collaborators to
 * InjectionModule.createDocumentPipeline: the SapManager, text recognition, page factory, blob
 * manager and page file storage. get resolves each provider in argument order and calls the static
 * provide method. provide can also be used without a factory instance, and it rejects a null
 * pipeline with a NullPointerException.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.injection.InjectionModule;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.process.TextRecognition;
import dagger.internal.Factory;

public final class RecognizerFactory implements Factory<DocumentPipeline> {
    private InjectionModule module;
    private Provider<SapManager> sapManagerProvider;
    private Provider<TextRecognition> textRecognitionProvider;
    private Provider<PageFactory> pageFactoryProvider;
    private Provider<BlobManager> blobManagerProvider;
    private Provider<PageFileStorageImpl> configProvider;

    public RecognizerFactory(InjectionModule module, Provider<SapManager> sapManagerProvider, Provider<TextRecognition> textRecognitionProvider, Provider<PageFactory> pageFactoryProvider, Provider<BlobManager> blobManagerProvider, Provider<PageFileStorageImpl> configProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.textRecognitionProvider = textRecognitionProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.blobManagerProvider = blobManagerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final DocumentPipeline get() {
               // Every call resolves all five providers again, so with unscoped bindings each
               // pipeline gets its own instances of those dependencies.
               return provide(this.module, this.sapManagerProvider.get(), this.textRecognitionProvider.get(), this.pageFactoryProvider.get(), this.blobManagerProvider.get(), this.configProvider.get());
           }

    public static DocumentPipeline provide(InjectionModule injectionModule, SapManager sapManager, TextRecognition textRecognition, PageFactory pageFactory, BlobManager blobManager, PageFileStorageImpl config) {
               DocumentPipeline pipeline = injectionModule.createDocumentPipeline(sapManager, textRecognition, pageFactory, blobManager, config);
               if (pipeline != null) {
                   return pipeline;
               }
               // This is the same null check the other module-backed factories use, so a module
               // that returns null fails at injection time, not when the pipeline is first used.
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
           }
}
