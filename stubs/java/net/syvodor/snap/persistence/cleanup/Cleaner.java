// Stand-in for the document-scanning SDK's storage cleaner (net.syvodor.snap.persistence.cleanup),
// which no registry serves. The SDK removes page files no document refers to any more; the app
// only hands it to the document processor, so the stand-in has no members.
package net.syvodor.snap.persistence.cleanup;

public class Cleaner {
}
