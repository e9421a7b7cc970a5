package app.core;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.process.compose.Composer;

/**
 * The composer for a document that already has its file (DocumentComposerFactory): it writes
 * nothing.
 */
public final class DummyComposer implements Composer {

    @Override
    public void composeDocument(Document2 document, Page... pages) {
    }
}
