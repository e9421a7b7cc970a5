// Stand-in for the scanner SDK's unlicensed composer choice (net.syvodor.snap.process.compose),
// which no registry serves: JPEG documents get the JPEG composer, all others the plain PDF one.
package net.syvodor.snap.process.compose;

import app.core.Document2;

import java.util.Locale;

public class BaseComposerFactory implements ComposerFactory {

    private final SimpleComposer simpleComposer;
    private final JpegComposer jpegComposer;

    public BaseComposerFactory(SimpleComposer simpleComposer, JpegComposer jpegComposer) {
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

    @Override
    public Composer composerForDocument(Document2 document) {
        String name = document.name.toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") ? jpegComposer : simpleComposer;
    }
}
