// Stand-in for the document-scanning SDK's blob factory (net.syvodor.snap.blob), which no
// registry serves. The SDK downloads or unpacks its data files (OCR languages, bank data) through
// it; the stand-in only knows where they belong.
package net.syvodor.snap.blob;

import android.content.res.AssetManager;

import app.core.BlobSource;

import net.syvodor.snap.persistence.BlobStoreStrategy;

public class BlobFactory {

    final BlobStoreStrategy blobStore;
    final BlobSource source;
    final AssetManager assets;

    public BlobFactory(BlobStoreStrategy blobStore, BlobSource source, AssetManager assets) {
        this.blobStore = blobStore;
        this.source = source;
        this.assets = assets;
    }
}
