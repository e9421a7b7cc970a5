// Stand-in for the document-scanning SDK's blob manager (net.syvodor.snap.blob), which no registry
// serves. It answers from what is on disk: the OCR data directory, the bank data file, and the
// languages whose Tesseract data ("<code>.traineddata") is present.
package net.syvodor.snap.blob;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Set;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.persistence.BlobStoreStrategy;

public class BlobManager {

    private final BlobStoreStrategy blobStore;
    private final AssetManager assets;
    private final BlobFactory blobFactory;

    public BlobManager(BlobStoreStrategy blobStore, AssetManager assets, BlobFactory blobFactory) {
        this.blobStore = blobStore;
        this.assets = assets;
        this.blobFactory = blobFactory;
    }

    /** The Tesseract data directory ("tessdata"), made if missing. */
    public File getOCRBlobsDirectory() throws IOException {
        File dir = blobStore.getOCRDataDirectory();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        return dir;
    }

    /** The bank data file the payment form scanner reads, beside the OCR data directory. */
    public File getBanksDataFile() throws IOException {
        File file = new File(getOCRBlobsDirectory().getParentFile(), "bank_data.txt");
        if (!file.exists()) {
            throw new IOException("Banks data file is missing: " + file);
        }
        return file;
    }

    /** The MRZ detector cascade file ("mrz_cascade.xml"), beside the OCR data directory. */
    public File getMRZCascadeFile() throws IOException {
        File file = new File(getOCRBlobsDirectory().getParentFile(), "mrz_cascade.xml");
        if (!file.exists()) {
            throw new IOException("MRZ cascade file is missing: " + file);
        }
        return file;
    }

    public Set<Language> getAllLanguagesWithAvailableOcrBlobs() throws IOException {
        Set<Language> languages = EnumSet.noneOf(Language.class);
        File dir = getOCRBlobsDirectory();
        for (Language language : Language.values()) {
            if (new File(dir, language.getIsoCode() + ".traineddata").exists()) {
                languages.add(language);
            }
        }
        return languages;
    }
}
