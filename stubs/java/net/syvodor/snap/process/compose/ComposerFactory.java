// Stand-in for the document-scanning SDK's composer choice (net.syvodor.snap.process.compose),
// which no registry serves; DocumentComposerFactory implements it.
package net.syvodor.snap.process.compose;

import app.core.Document2;

public interface ComposerFactory {

    Composer composerForDocument(Document2 document);
}
