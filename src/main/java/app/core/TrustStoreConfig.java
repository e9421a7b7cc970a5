/*
 * Carries an MRTDConfiguration and a collection of trusted certificate stores, which loadKeyStore
 * fills from a BKS keystore read from an Android raw resource. Both the success and failure paths
 * go through setKeyStore: on success it keeps the KeyStore and replaces trustedStores with a
 * one-element list built from it, and when loading throws it is called with null instead, with the
 * failure only logged.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.cert.CertUtil;
import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.MRTDConfiguration;

@Deprecated
public final class TrustStoreConfig implements Serializable {

    private static final Logger LOG = Logger.getLogger("nl.galtatia.nfcjmrtd");
    public final MRTDConfiguration config;
    KeyStore keyStore;
    public Collection<TrustedCertStore> trustedStores;
    boolean loaded = false;

    /**
     * Starts with a fresh MRTDConfiguration and an empty, mutable store list so callers can adjust
     * or add to them.
     */
    public TrustStoreConfig() {
        config = MRTDConfiguration.createMRTDConfiguration();
        trustedStores = new ArrayList<>();
    }

    /**
     * If building the store throws GeneralSecurityException, trustedStores keeps its previous
     * contents and only a warning is logged.
     */
    private TrustStoreConfig setKeyStore(final KeyStore keyStore) {
        this.keyStore = keyStore;
        try {
            final Set tmpStores = Collections.singleton(CertUtil.a("csca", keyStore));
            this.trustedStores = tmpStores == null ? new ArrayList() : new ArrayList(tmpStores);
        } catch (GeneralSecurityException e1) {
            LOG.log(Level.WARNING, "Could not set keystore as trusted certificate store", e1);
        }
        return this;
    }

    /**
     * Any exception while opening or loading the resource is caught, so this never throws and
     * always returns this for chaining; the stream is closed whether or not loading succeeded.
     */
    public final TrustStoreConfig loadKeyStore(final Context context, final int rid) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rid);
            final KeyStore store = KeyStore.getInstance("BKS");
            store.load(in, "".toCharArray());
            setKeyStore(store);
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Exception during CSCA keystore loading, continuing with null keystore.", e);
            setKeyStore(null);
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                }
            }
        }
        return this;
    }

}
