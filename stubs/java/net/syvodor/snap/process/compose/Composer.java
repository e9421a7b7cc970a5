// Stand-in for the document-scanning SDK's composer interface (net.syvodor.snap.process.compose),
// which no registry serves: it turns a document's page images into the document file.
package net.syvodor.snap.process.compose;

import app.core.Document2;

import net.syvodor.snap.entity.Page;

public interface Composer {

    void composeDocument(Document2 document, Page... pages);
}
