/*
 * Supplies a DocumentComposerFactory wired with device utilities and three composers: the OCR one,
 * the simple one and the JPEG one. The constructor is private, so the static create method is the
 * only way to build this factory, and get pulls one value from each of the four providers on every
 * call.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.process.compose.JpegComposer;
import net.syvodor.snap.process.compose.SimpleComposer;
import net.syvodor.snap.util.device.DeviceUtils;
import dagger.internal.Factory;

public final class ComposerSelectorFactory implements Factory<DocumentComposerFactory> {
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<OcrComposer> ocrComposerProvider;
    private final Provider<SimpleComposer> simpleComposerProvider;
    private final Provider<JpegComposer> jpegComposerProvider;

    private ComposerSelectorFactory(
            Provider<DeviceUtils> deviceUtilsProvider,
            Provider<OcrComposer> ocrComposerProvider, Provider<SimpleComposer> simpleComposerProvider,
            Provider<JpegComposer> jpegComposerProvider) {
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.ocrComposerProvider = ocrComposerProvider;
        this.simpleComposerProvider = simpleComposerProvider;
        this.jpegComposerProvider = jpegComposerProvider;
    }

    public static ComposerSelectorFactory create(
            Provider<DeviceUtils> deviceUtilsProvider,
            Provider<OcrComposer> ocrComposerProvider,
            Provider<SimpleComposer> simpleComposerProvider,
            Provider<JpegComposer> jpegComposerProvider) {
        return new ComposerSelectorFactory(deviceUtilsProvider, ocrComposerProvider, simpleComposerProvider, jpegComposerProvider);
    }

    @Override
    public final DocumentComposerFactory get() {
        // All four providers are resolved before construction, so if any of them throws (for
        // example while building OcrComposer's dependencies), no DocumentComposerFactory is
        // created.
        return new DocumentComposerFactory(deviceUtilsProvider.get(), ocrComposerProvider.get(), simpleComposerProvider.get(), jpegComposerProvider.get());
    }
}
