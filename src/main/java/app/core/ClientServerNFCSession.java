package app.core;

import android.util.Base64;

import java.util.Collections;
import java.util.Set;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DGsEnum;
import nl.galtatia.mrtd.model.NFCFile;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The NFC part of a client-server session: the chip read is bound to a server session (keyData,
 * whose bytes are the Active Authentication challenge the server handed out) and is sent to the
 * server as JSON when the session is committed.
 */
public class ClientServerNFCSession extends NFCSession implements RawDataProvider {
    private static final long serialVersionUID = 1L;

    public final CryptoKeyData keyData;
    final AuthConfig config;
    /** The data groups the server allows to be read; null when it sets no filter. */
    public final Set<DGsEnum> icaoDgsFilter;

    public ClientServerNFCSession(CryptoKeyData keyData, AuthConfig config, Set<DGsEnum> icaoDgsFilter) {
        this.keyData = keyData;
        this.config = config;
        this.icaoDgsFilter = icaoDgsFilter == null ? null : Collections.unmodifiableSet(icaoDgsFilter);
    }

    /** The server's Active Authentication challenge. */
    @Override
    public byte[] getRawBytes() {
        return keyData == null ? null : keyData.getBytes();
    }

    /**
     * Writes the features found, the access-control and verification verdicts and the files read
     * (file id and Base64 content) into json.
     */
    public void writeJson(JSONObject json) {
        try {
            if (getFeatures() != null) {
                json.put("features", new JSONArray(getFeatures()));
            }
            AccessControlStatus access = getAccessControlStatus();
            if (access != null) {
                JSONObject accessJson = new JSONObject();
                accessJson.put("BAC", String.valueOf(access.getBAC()));
                accessJson.put("BACReason", String.valueOf(access.getBACReason()));
                accessJson.put("PACE", String.valueOf(access.getPACE()));
                accessJson.put("PACEReason", String.valueOf(access.getPACEReason()));
                json.put("accessControlStatus", accessJson);
            }
            VerificationStatus verification = getVerificationStatus();
            if (verification != null) {
                JSONObject verificationJson = new JSONObject();
                verificationJson.put("AA", String.valueOf(verification.getAA()));
                verificationJson.put("CS", String.valueOf(verification.getCS()));
                verificationJson.put("DS", String.valueOf(verification.getDS()));
                verificationJson.put("EACCA", String.valueOf(verification.getEACCA()));
                verificationJson.put("HT", String.valueOf(verification.getHT()));
                json.put("verificationStatus", verificationJson);
            }
            if (getData() != null) {
                JSONArray files = new JSONArray();
                for (NFCFile file : getData()) {
                    JSONObject fileJson = new JSONObject();
                    fileJson.put("fid", file.getFid());
                    if (file.getData() != null) {
                        fileJson.put("data", Base64.encodeToString(file.getData(), Base64.NO_WRAP));
                    }
                    files.put(fileJson);
                }
                json.put("data", files);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not write NFC session", e);
        }
    }
}
