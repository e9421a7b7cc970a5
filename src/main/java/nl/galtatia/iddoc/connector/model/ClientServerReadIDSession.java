/*
 * Represents an identity-document reading session that is filled in on the device, sent to a
 * server as one multipart batch request, and then replaced by the session the server returns. The
 * public constructor seeds the identity fields from the Android context and wraps the key data in
 * a ClientServerNFCSession. commit() moves commitStatus from UNCOMMITTED to SENDING, builds the
 * batch (a new-session request whose body is this object, plus optional image PUTs) and runs it on
 * HttpsRequest.executor. That new-session body is produced by writeContent, which serialises the
 * session through the static *ToJson helpers into one wrapped JSON object. The server's reply goes
 * through dispatchResponse, which parses the first embedded part with parseSession and hands the
 * result to the IdSessionHandler; transport failures put commitStatus back to UNCOMMITTED so
 * commit can be called again.
 */
package nl.galtatia.iddoc.connector.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.App;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ChipType;
import nl.galtatia.mrtd.model.DeviceInfo;
import nl.galtatia.mrtd.model.Dimension;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.ExceptionLogItem;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.MRTDConfigurationPreferences;
import nl.galtatia.mrtd.model.NFC;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCount;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCounts;
import nl.galtatia.mrtd.model.NFCPerformanceMetric;
import nl.galtatia.mrtd.model.NFCPerformanceMetrics;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.OCRConfiguration;
import nl.galtatia.mrtd.model.OCRSession;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.QualityCriterion;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.Rect;
import nl.galtatia.mrtd.model.SessionType;
import nl.galtatia.mrtd.model.VIZ;
import nl.galtatia.mrtd.model.VIZCapture;
import nl.galtatia.mrtd.model.VIZCaptureRequest;
import nl.galtatia.mrtd.model.VIZCaptureResult;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZImages;
import nl.galtatia.mrtd.model.VIZOCRSession;
import nl.galtatia.mrtd.model.VIZSession;

import app.core.AaChallenge;
import app.core.AuthConfig;
import app.core.ClientServerNFCSession;
import app.core.Committable;
import app.core.CryptoKeyData;
import app.core.BatchBuilder;
import app.core.HttpRequest2;
import app.core.HttpStreamContent;
import app.core.IdSessionHandler;
import app.core.VerifyToken;
import app.core.VerifyTokenRequest;
import app.core.HttpsRequest;
import app.core.HttpException;
import app.core.RequestBody2;
import app.core.MimePart;
import app.core.EmbeddedHttpPart;
import app.core.JsonPart;
import app.core.MultipartPart;
import app.core.BatchTask;
import app.core.ServerConfig3;
import app.core.JsonReader3;
import app.core.JsonHelper2;
import app.core.TokenClient;
import app.core.ResultCallback2;
import app.core.ErrorCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientServerReadIDSession extends ReadIDSession implements Serializable, Committable, RequestBody2 {
    /**
     * Connection settings shared with every request, with the parsed reply sessions and with the
     * JSON helpers (base URL, retries and timeout end up in the mrtdConfiguration JSON).
     */
    private final AuthConfig config;
    /**
     * Options that decide what is sent: uploadVizImages and includeOcr gate the image PUTs and the
     * OCR JSON, and icaoDgsFilter and sessionType are copied in by the constructor.
     */
    private final ServerConfig3 sessionOptions;
    /**
     * Lifecycle of commit(): UNCOMMITTED until commit starts, SENDING while the batch is in
     * flight, COMMITTED after a result arrives, and UNCOMMITTED again after a transport error. It
     * is written from the batch callbacks as well as from commit itself.
     */
    private Committable.CommitStatus commitStatus;
    private static final Logger logger = Logger.getLogger("nl.galtatia");
    /**
     * Builds a fresh, uncommitted session for the device. The NFC session is created first because
     * the session id is taken from its key data name, so the key data must carry a name before the
     * session can be committed.
     */
    public ClientServerReadIDSession(final Context context, final AuthConfig config,
            final CryptoKeyData keyData, final ServerConfig3 options) {
        // A null icaoDgsFilter stays null; otherwise the NFC session gets a read-only view of the
        // options' set, so later changes to that set are still visible through the view.
        final ClientServerNFCSession nfcSession =
            new ClientServerNFCSession(keyData, config, options.icaoDgsFilter == null ?
                    null : Collections.unmodifiableSet(options.icaoDgsFilter));
        this.config = config;
        commitStatus = Committable.CommitStatus.UNCOMMITTED;
        sessionOptions = options;

        setSessionId(nfcSession.keyData.getName());
        // The instance id persists across sessions on this install, while the session id changes
        // with each key data.
        setInstanceId(getOrCreateInstanceId(context));
        setClientId(context.getApplicationContext().getPackageName());
        setDeviceId(getAndroidId(context));
        setNFCSession(nfcSession);
        setSessionType(options.sessionType);
        // A second read-only view over the same option set, kept on the session itself and
        // separate from the one given to the NFC session.
        setIcaoDgsFilter(options.icaoDgsFilter == null ?
                null : Collections.unmodifiableSet(options.icaoDgsFilter));
    }

    /**
     * Used only by parseSession to build the object that receives the server's reply; it copies
     * this session's config, options and current commit status and leaves all session fields to be
     * filled from JSON.
     */
    private ClientServerReadIDSession(final AuthConfig config, final ServerConfig3 options,
            final Committable.CommitStatus commitStatus) {
        this.config = config;
        this.sessionOptions = options;
        this.commitStatus = commitStatus;
    }

    /**
     * Reads the platform's per-device ANDROID_ID value from the secure settings provider.
     */
    private static String getAndroidId(final Context context) {
        return Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
    }

    /**
     * Null-safe Enum.name(): returns null for a null constant so the put helpers can be given the
     * result directly.
     */
    static <E extends Enum<E>> String enumName(final Enum<E> instance) {
        return instance == null ? null : instance.name();
    }

    /**
     * Builds a new session from the server's JSON rather than updating this one. Each nested
     * object is parsed only when present, so absent sections leave the new session's fields at
     * their defaults.
     */
    private ClientServerReadIDSession parseSession(final JSONObject json) throws JSONException {
        // Called from the onResult callback after commitStatus has been set to COMMITTED, so the
        // returned session starts as COMMITTED and its isExpired() reports true.
        final ClientServerReadIDSession session = new ClientServerReadIDSession(config,
                sessionOptions, commitStatus);
        session.setSessionId(JsonReader3.getString(json, "sessionId"));
        session.setInstanceId(JsonReader3.getString(json, "instanceId"));
        session.setClientId(JsonReader3.getString(json,
                decodeString(null, null, new byte[]{}, View.combineMeasuredStates(0, 0) + 127).intern()));
        session.setDeviceId(JsonReader3.getString(json, "deviceId"));
        session.setOpaqueId(JsonReader3.getString(json, "opaqueId"));
        session.setCustomerApplicationReference(JsonReader3.getString(json, "customerApplicationReference"));
        // A missing sessionType makes valueOf throw NullPointerException and an unknown name
        // throws IllegalArgumentException; both cases fall back to SessionType.STANDARD instead of
        // failing the whole parse.
        try {
            session.setSessionType(SessionType.valueOf(JsonReader3.getString(json, "sessionType")));
        } catch (IllegalArgumentException | NullPointerException e) {
            session.setSessionType(SessionType.STANDARD);
        }

        // optBoolean yields false when the key is absent or not a boolean, so the data-group
        // filter is only read when the server explicitly enables it.
        if (json.optBoolean("dgsFilterEnabled")) {
            session.setIcaoDgsFilter(JsonHelper2.getDgSet(json, "icaoDgsFilter"));
        }

        // Dates are only set when present, so a missing date keeps whatever default the base class
        // gives.
        final Date creationDate = JsonHelper2.getDate(json, "creationDate");
        if (creationDate != null) {
            session.setCreationDate(creationDate);
        }
        final Date expiryDate = JsonHelper2.getDate(json, "expiryDate");
        if (expiryDate != null) {
            session.setExpiryDate(expiryDate);
        }

        final JSONObject documentContent = json.optJSONObject("documentContent");
        if (documentContent != null) {
            session.setDocumentContent(JsonReader3.parseDocumentContent(this.config, documentContent));
        }

        final JSONObject ConsolidatedIdentityData = json.optJSONObject("consolidatedIdentityData");
        if (ConsolidatedIdentityData != null) {
            session.setConsolidatedIdentityData(JsonReader3.parseConsolidatedIdentityData(ConsolidatedIdentityData));
        }

        // The VIZ, OCR and VIZ-image parsers receive this (local) session's id, not the id just
        // read from the JSON.
        final JSONObject vizSession = json.optJSONObject("vizSession");
        if (vizSession != null) {
            session.setVIZSession(JsonReader3.parseVizSession(
                    this.config, this.getSessionId(), vizSession));
        }
        final JSONObject ocrSession = json.optJSONObject("ocrSession");
        if (ocrSession != null) {
            session.setOCRSession(JsonReader3.parseOcrSession(
                    this.config, this.getSessionId(), ocrSession));
        }
        final JSONObject vizImages = json.optJSONObject("vizImages");
        if (vizImages != null) {
            session.setVIZImages(JsonReader3.parseVizImages(
                    this.config, this.getSessionId(), vizImages));
        }
        final JSONObject nfcSession = json.optJSONObject("nfcSession");
        if (nfcSession != null) {
            session.setNFCSession(JsonReader3.parseNfcSession(nfcSession));
        }
        final JSONObject app = json.optJSONObject("app");
        if (app != null) {
            session.setApp(JsonReader3.parseApp(app));
        }
        final JSONObject chip = json.optJSONObject("chip");
        if (chip != null) {
            session.setChip(JsonReader3.parseChip(chip));
        }
        final JSONObject deviceInfo = json.optJSONObject("deviceInfo");
        if (deviceInfo != null) {
            session.setDeviceInfo(JsonReader3.parseDeviceInfo(deviceInfo));
        }
        final JSONObject lib = json.optJSONObject("lib");
        if (lib != null) {
            session.setLib(JsonReader3.parseLib(lib));
        }
        return session;
    }

    /**
     * Resolves the batch endpoint relative to the configured base URL using java.net.URL rules: a
     * base path ending in a slash gets the segment appended, and one without a trailing slash has
     * its last segment replaced.
     */
    private HttpsRequest createBatchCall(final RequestBody2 body) throws IOException {
        URL baseURL = this.config.getBaseUrl();
        try {
            baseURL = new URL(baseURL, "$batch");
        } catch (MalformedURLException e) {
            // On a malformed result the error is logged and the request goes to the unmodified
            // base URL rather than failing the commit.
            logger.log(Level.SEVERE, "We should not be able to reach this point with a bad base URL", e);
        }
        return new HttpsRequest(baseURL, this.config, body);
    }

    /**
     * Assembles the multipart batch. The new-session request is added first, and dispatchResponse
     * relies on that order because it reads only the reply to part 0.
     */
    private RequestBody2 buildBatchBody() {
        final BatchBuilder batch = new BatchBuilder();

        // The body of this part is this object: as a RequestBody2 it supplies getHeaders and
        // writeContent, so the session JSON is produced only when the request is written.
        final HttpRequest2 newSessionRequest = new HttpRequest2(
                decodeString(null, null, new byte[]{}, TextUtils.indexOf("", "") + 127).intern(),
                "newSession", this);
        batch.parts.add(newSessionRequest);

        // Each image is uploaded only when the option is on and every link in its chain (session,
        // image, data stream) is non-null; a missing link just omits that PUT. For example, with
        // uploadVizImages true, a VIZ session holding only a front image and no VIZImages yields
        // exactly one extra part.
        if (this.sessionOptions.uploadVizImages) {
            final VIZSession viz = this.getVIZSession();
            if (viz != null) {
                final Image frontImage = viz.getFrontImage();
                if (frontImage != null) {
                    final InputStream is = frontImage.getImageData();
                    if (is != null) {
                        // The session id is substituted into the resource path, so it must be set
                        // before the batch is built.
                        final HttpRequest2 uploadFrontImage = new HttpRequest2("PUT",
                                "Sessions('%sessionId%')/vizSession/frontImage/image"
                                        .replace("%sessionId%", this.getSessionId()),
                                new HttpStreamContent(is));
                        batch.parts.add(uploadFrontImage);
                    }
                }
                final Image backImage = viz.getBackImage();
                if (backImage != null) {
                    final InputStream is = backImage.getImageData();
                    if (is != null) {
                        final HttpRequest2 uploadBackImage = new HttpRequest2("PUT",
                                "Sessions('%sessionId%')/vizSession/backImage/image"
                                        .replace("%sessionId%", this.getSessionId()),
                                new HttpStreamContent(is));
                        batch.parts.add(uploadBackImage);
                    }
                }
            }
            // VIZImages are uploaded independently of the VIZ session above; both may contribute
            // front and back images to the same batch.
            final VIZImages vizImages = this.getVIZImages();
            if (vizImages != null) {
                final VIZImage vizFront = vizImages.getFrontVizImage();
                if (vizFront != null) {
                    final Image vizFrontImage = vizFront.getImage();
                    if (vizFrontImage != null) {
                        final InputStream is = vizFrontImage.getImageData();
                        if (is != null) {
                            final HttpRequest2 uploadVizFrontImage = new HttpRequest2("PUT",
                                    "Sessions('%sessionId%')/vizImages/vizFront/image/image"
                                            .replace("%sessionId%", this.getSessionId()),
                                    new HttpStreamContent(is));
                            batch.parts.add(uploadVizFrontImage);
                        }
                    }
                }
                final VIZImage vizBack = vizImages.getBackVizImage();
                if (vizBack != null) {
                    final Image vizBackImage = vizBack.getImage();
                    if (vizBackImage != null) {
                        final InputStream isi2 = vizBackImage.getImageData();
                        if (isi2 != null) {
                            final HttpRequest2 uploadVizBackImage = new HttpRequest2("PUT",
                                    "Sessions('%sessionId%')/vizImages/vizBack/image/image"
                                            .replace("%sessionId%", this.getSessionId()),
                                    new HttpStreamContent(isi2));
                            batch.parts.add(uploadVizBackImage);
                        }
                    }
                }
            }
        }

        // The MRZ image is gated by includeOcr, not by uploadVizImages, so it can be sent even
        // when VIZ uploads are off.
        final OCRSession ocr = this.getOCRSession();
        if (ocr != null && this.sessionOptions.includeOcr) {
            final Image mrzImage = ocr.getMRZImage();
            if (mrzImage != null) {
                final InputStream is3 = mrzImage.getImageData();
                if (is3 != null) {
                    final HttpRequest2 uploadMrzImage = new HttpRequest2("PUT",
                            "Sessions('%sessionId%')/ocrSession/mrzImage/image"
                                    .replace("%sessionId%", this.getSessionId()),
                            new HttpStreamContent(is3));
                    batch.parts.add(uploadMrzImage);
                }
            }
        }
        return batch;
    }

    /**
     * Converts one category of status-code counts to a JSON array. Null and empty input both give
     * null, and the result is null again when no item produced a non-empty object, so callers
     * never see an empty array.
     */
    static JSONArray toCodeCountsJson(final Collection<NFCCommunicationStatusCodeCount> items) {
        if (items == null) {
            return null;
        } else if (items.isEmpty()) {
            return null;
        }
        final JSONArray json = new JSONArray();
        for (final NFCCommunicationStatusCodeCount item : items) {
            final JSONObject sc = statusCodeCountToJson(item);
            if (!JsonHelper2.isEmptyObject(sc)) {
                json.put(sc);
            }
        }
        // For example, two items that both serialise to empty objects leave json with length 0,
        // and null is returned.
        return json.length() == 0 ? null : json;
    }

    /**
     * Maps each exception log item to an object with level, category, message, stack trace and
     * timestamp, keeping list order; a null or empty list gives null.
     */
    static JSONArray exceptionsToJson(final List<ExceptionLogItem> exceptions) {
        if (exceptions == null) {
            return null;
        } else if (exceptions.isEmpty()) {
            return null;
        }
        final JSONArray json = new JSONArray();
        for (final ExceptionLogItem exception : exceptions) {
            final JSONObject ej = new JSONObject();
            JsonHelper2.putString(ej, "level", exception.getLevel());
            JsonHelper2.putString(ej, "category", exception.getCategory());
            JsonHelper2.putString(ej, "message", exception.getMessage());
            JsonHelper2.putString(ej, "stackTrace", exception.getStackTrace());
            JsonHelper2.putLong(ej, "timestamp", exception.getTimestamp());
            json.put(ej);
        }
        return json;
    }

    /**
     * Copies the app's version, customer name and package name; a null app gives null.
     */
    static JSONObject appToJson(final App app) {
        if (app == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "appVersion", app.getAppVersion());
        JsonHelper2.putString(json, "customerName", app.getCustomerName());
        JsonHelper2.putString(json, "packageName", app.getPackageName());
        return json;
    }

    /**
     * Null entries in the chip type list are skipped. A non-null list is written even if that
     * leaves the array empty, while a null list omits the key.
     */
    static JSONObject chipToJson(final Chip chip) {
        if (chip == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        if (chip.getChipTypes() != null) {
            final JSONArray chipTypes = new JSONArray();
            for (final ChipType chipType : chip.getChipTypes()) {
                if (chipType != null) {
                    chipTypes.put(chipType.toString());
                }
            }
            JsonHelper2.putArray(json, "chipTypes", chipTypes);
        }
        // Read and extended-length support flags are written as given by the chip.
        JsonHelper2.putBoolean(json, "chipRead", chip.getChipRead());
        JsonHelper2.putBoolean(json, "extendedLengthAPDUSupported", chip.getExtendedLengthAPDUSupported());
        return json;
    }

    /**
     * Flattens the device description; the extended-length flag and the max transceive length sit
     * alongside brand, manufacturer, model, OS version and platform.
     */
    static JSONObject deviceInfoToJson(final DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "brand", deviceInfo.getBrand());
        JsonHelper2.putBoolean(json, "extendedLengthApduSupported", deviceInfo.getExtendedLengthApduSupported());
        JsonHelper2.putString(json, "manufacturer", deviceInfo.getManufacturer());
        JsonHelper2.putInteger(json, "maxTransceiveLength", deviceInfo.getMaxTransceiveLength());
        JsonHelper2.putString(json, "model", deviceInfo.getModel());
        JsonHelper2.putString(json, "OSVersion", deviceInfo.getOSVersion());
        JsonHelper2.putString(json, "platform", deviceInfo.getPlatform());
        return json;
    }

    /**
     * Returns null when the metadata is null or when all four of its fields are null, so an
     * all-empty metadata object is not sent. Enum fields are written by name.
     */
    static JSONObject documentMetadataToJson(final DocumentMetadata documentMetadata) {
        if ((documentMetadata == null) || ((documentMetadata.getAccessControlLimitation() == null) &&
                         documentMetadata.getExtendedLengthAPDUFallbackSupport() == null &&
                         documentMetadata.getNfcReadLocation() == null &&
                         documentMetadata.getNfcChipSupport() == null)) {
            return null;
        }

        final JSONObject json = new JSONObject();
        JsonHelper2.putBoolean(json, "extendedLengthAPDUFallbackSupport",
                               documentMetadata.getExtendedLengthAPDUFallbackSupport());
        JsonHelper2.putString(json, "accessControlLimitation",
                                   enumName(documentMetadata.getAccessControlLimitation()));
        JsonHelper2.putString(json, "nfcReadLocation",
                                   enumName(documentMetadata.getNfcReadLocation()));
        JsonHelper2.putString(json, "nfcChipSupport",
                                   enumName(documentMetadata.getNfcChipSupport()));
        return json;
    }

    /**
     * Serialises one detected feature: its rectangle via rectToJson, its result by enum name and
     * its required flag.
     */
    private static JSONObject featureToJson(final Feature feature) {
        if (feature == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "coordinates", rectToJson(feature.getCoordinates()));
        JsonHelper2.putString(json, "result", enumName(feature.getResult()));
        JsonHelper2.putBoolean(json, "required", feature.isRequired());
        return json;
    }

    /**
     * Combines the face-image and MRZ features, each through featureToJson so absent features
     * become null.
     */
    private static JSONObject featuresToJson(final Features features) {
        if (features == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "faceImage", featureToJson(features.getFaceImage()));
        JsonHelper2.putJsonObject(json, "", featureToJson(features.getMrz()));
        return json;
    }

    /**
     * Serialises library versions, the mobile country code, the OCR configuration, and MRTD
     * configuration and preferences. The AuthConfig is only passed on to mrtdConfigurationToJson.
     */
    static JSONObject libToJson(final Lib lib, final AuthConfig config) {
        if (lib == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "coreVersion", lib.getCoreVersion());
        JsonHelper2.putString(json, "mobileCountryCode", lib.getMobileCountryCode());
        JsonHelper2.putString(json, "ocrVersion", lib.getOCRVersion());
        JsonHelper2.putString(json, "nfcVersion", lib.getNFCVersion());
        JsonHelper2.putJsonObject(json, "ocrConfiguration", ocrConfigToJson(lib.getOCRConfiguration()));
        JsonHelper2.putString(json, "mobileCountryCode", lib.getMobileCountryCode());
        JsonHelper2.putString(json, "ocrVersion", lib.getOCRVersion());
        JsonHelper2.putString(json, "nfcVersion", lib.getNFCVersion());
        JsonHelper2.putJsonObject(json, "mrtdConfiguration", mrtdConfigurationToJson(
                lib.getMRTDConfiguration(), config));
        JsonHelper2.putJsonObject(json, "mrtdConfigurationPreferences",
                mrtdPreferencesToJson(lib.getMRTDConfigurationPreferences()));
        return json;
    }

    /**
     * Serialises the MRTD configuration. Allowed file ids are written as short numbers, and enable
     * flags, key store type, document type and NFC timing values follow.
     */
    static JSONObject mrtdConfigurationToJson(final MRTDConfiguration c, final AuthConfig config) {
        if (c == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        if (c.getAllowedFIDs() != null) {
            final JSONArray fids = new JSONArray();
            // Each Short is unboxed, so the list of allowed ids must not hold null entries.
            for (final Short fid : c.getAllowedFIDs()) {
                fids.put(fid.shortValue());
            }
            JsonHelper2.putArray(json, "allowedFids", fids);
        }
        JsonHelper2.putBoolean(json, "AAEnabled", c.getAAEnabled());
        JsonHelper2.putBoolean(json, "BACByDefaultEnabled", c.getBACByDefaultEnabled());
        // Client/server connection settings are only written when a config is supplied: the base
        // URL as a string, the retry count and the timeout in milliseconds.
        if (config != null) {
            JsonHelper2.putStringified(json, "clientServerBaseURL", config.getBaseUrl());
            JsonHelper2.putInteger(json, "clientServerHttpRetries", config.getMaxRetries());
            JsonHelper2.putLong(json, "clientServerHttpWaitPeriod", config.getTimeoutMs());
        }
        JsonHelper2.putString(json, "CSCAKeyStoreTypeName", c.getCSCAKeyStoreTypeName());
        JsonHelper2.putBoolean(json, "debugModeEnabled", c.getDebugModeEnabled());
        JsonHelper2.putBoolean(json, "extendedLengthAPDUEnabled", c.getExtendedLengthAPDUEnabled());
        JsonHelper2.putBoolean(json, "DSCSEnabled", c.getDSCSEnabled());
        JsonHelper2.putBoolean(json, "", c.getEACCAEnabled());
        JsonHelper2.putString(json, "documentType", c.getDocumentType() == null ?
                null : c.getDocumentType().toString());
        JsonHelper2.putInteger(json, "extendedLengthMaxBufferBlockSize", c.getExtendedLengthMaxBufferBlockSize());
        JsonHelper2.putInteger(json, "NFCReaderModePresenceCheckDelay", c.getNFCReaderModePresenceCheckDelay());
        JsonHelper2.putBoolean(json, "PACEEnabled", c.getPACEEnabled());
        JsonHelper2.putInteger(json, "NFCMinimalIsoDepTimeout", c.getNFCMinimalIsoDepTimeout());
        return json;
    }

    /**
     * Returns null unless at least one of the two preferences is set; each is written by enum
     * name.
     */
    static JSONObject mrtdPreferencesToJson(final MRTDConfigurationPreferences mrtdPreferences) {
        if (mrtdPreferences == null) {
            return null;
        } else if (mrtdPreferences.getExtendedLengthAPDUPreference() == null &&
                   mrtdPreferences.getAccessControlPreference() == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "extendedLengthAPDUPreference",
                enumName(mrtdPreferences.getExtendedLengthAPDUPreference()));
        JsonHelper2.putString(json, "accessControlPreference",
                enumName(mrtdPreferences.getAccessControlPreference()));
        return json;
    }

    /**
     * Serialises NFC timing, performance metrics, tag events and status-code counts. Tag lost and
     * found timestamp arrays are added only when non-empty, while the tag technology array goes
     * through putArray.
     */
    static JSONObject nfcToJson(final NFC nfc) {
        if (nfc == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putLong(json, "findTime", nfc.getFindTime());
        JsonHelper2.putJsonObject(json, "nfcPerformanceMetrics",
                performanceMetricsToJson(nfc.getNfcPerformanceMetrics()));
        JsonHelper2.putBoolean(json, "", nfc.getNFCTypeA());
        JsonHelper2.putBoolean(json, "", nfc.getNFCTypeB());
        JsonHelper2.putLong(json, "readTime", nfc.getReadTime());
        JsonHelper2.putJsonArrayIfNotEmpty(json, "tagLostTimestamps",
                JsonHelper2.toJsonArray(nfc.getTagLostTimestamps()));
        JsonHelper2.putJsonArrayIfNotEmpty(json, "tagFoundTimestamps",
                JsonHelper2.toJsonArray(nfc.getTagFoundTimestamps()));
        JsonHelper2.putArray(json,"tagTechnology",
                JsonHelper2.toJsonArray(nfc.getTagTechnology()));
        JsonHelper2.putBoolean(json, "extendedLengthFallBackTriggered",
                nfc.isExtendedLengthFallbackTriggered());
        JsonHelper2.putJsonObject(json, "nfcCommunicationStatusCodeCounts",
                statusCodeCountsToJson(nfc.getNfcCommunicationStatusCodeCounts()));
        return json;
    }

    /**
     * Builds a count plus status code object; the result is the value returned by
     * JsonHelper2.putString rather than the local json variable directly.
     */
    static JSONObject statusCodeCountToJson(final NFCCommunicationStatusCodeCount statusCodeCount) {
        if (statusCodeCount == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putInteger(json, "count", statusCodeCount.getCount());
        return JsonHelper2.putString(json, "statusCode", statusCodeCount.getStatusCode());
    }

    /**
     * Each of the four categories goes through toCodeCountsJson, which already turns empty
     * categories into null. When all four are empty the whole object becomes null.
     */
    static JSONObject statusCodeCountsToJson(final NFCCommunicationStatusCodeCounts c) {
        if (c == null) {
            return null;
        }
        final JSONArray accessControl = toCodeCountsJson(c.getAccessControl());
        final JSONArray ldsBuffering = toCodeCountsJson(c.getLdsBuffering());
        final JSONArray verification = toCodeCountsJson(c.getVerification());
        final JSONArray document = toCodeCountsJson(c.getDocument());
        if (JsonHelper2.isEmptyArray(accessControl) &&
                JsonHelper2.isEmptyArray(ldsBuffering) &&
                JsonHelper2.isEmptyArray(verification) &&
                JsonHelper2.isEmptyArray(document)) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonArrayIfNotEmpty(json, "accessControl", accessControl);
        JsonHelper2.putJsonArrayIfNotEmpty(json, "ldsBuffering", ldsBuffering);
        JsonHelper2.putJsonArrayIfNotEmpty(json, "verification", verification);
        // The last put's return value is what the method returns.
        return JsonHelper2.putJsonArrayIfNotEmpty(json, "document", document);
    }

    static JSONObject performanceMetricToJson(
            final NFCPerformanceMetric nfcPerformanceMetric) {
        if (nfcPerformanceMetric == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putInteger(json, "apduEventCount", nfcPerformanceMetric.getApduEventCount());
        JsonHelper2.putInteger(json, "bytesReceived", nfcPerformanceMetric.getBytesReceived());
        JsonHelper2.putInteger(json, "bytesSent", nfcPerformanceMetric.getBytesSent());
        JsonHelper2.putInteger(json, "duration", nfcPerformanceMetric.getDuration());
        JsonHelper2.putInteger(json, "maxCommandAPDUSize", nfcPerformanceMetric.getMaxCommandAPDUSize());
        JsonHelper2.putInteger(json, "maxResponseAPDUSize", nfcPerformanceMetric.getMaxResponseAPDUSize());
        JsonHelper2.putString(json, "readerStatus", nfcPerformanceMetric.getReaderStatus());
        return json;
    }

    static JSONObject performanceMetricsToJson(
            final NFCPerformanceMetrics nfcPerformanceMetrics) {
        if (nfcPerformanceMetrics == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "accessControl", performanceMetricToJson(nfcPerformanceMetrics.getAccessControl()));
        JsonHelper2.putJsonObject(json, "document", performanceMetricToJson(nfcPerformanceMetrics.getDocument()));
        JsonHelper2.putJsonObject(json, "ldsBuffering", performanceMetricToJson(nfcPerformanceMetrics.getLdsBuffering()));
        JsonHelper2.putJsonObject(json, "verification", performanceMetricToJson(nfcPerformanceMetrics.getVerification()));
        return json;
    }

    /**
     * Only a ClientServerNFCSession can serialise itself, through its writeJson; any other
     * NFCSession, like null, yields null.
     */
    static JSONObject nfcSessionToJson(final NFCSession nfcSession) {
        if (nfcSession == null) {
            return null;
        } else if (!(nfcSession instanceof ClientServerNFCSession)) {
            return null;
        }
        final ClientServerNFCSession clientServerNfcSession =
                (ClientServerNFCSession) nfcSession;
        JSONObject nfcSessionJson = new JSONObject();
        clientServerNfcSession.writeJson(nfcSessionJson);
        return nfcSessionJson;
    }

    /**
     * Serialises OCR settings. Allowed sizes are turned into strings with dimensionAsString,
     * skipping null dimensions.
     */
    static JSONObject ocrConfigToJson(final OCRConfiguration c) {
        if (c == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putInteger(json, "diligence", c.getDiligence());
        JsonHelper2.putString(json, "focusMode", c.getFocusMode());
        JsonHelper2.putString(json, "scaleMode", c.getScaleMode());
        JsonHelper2.putBoolean(json, "defaultCorrectnessCriterionUsed", c.getDefaultCorrectnessCriterionUsed());
        final Set<Dimension> allowedSizes = c.getAllowedSizes();
        if (allowedSizes != null) {
            final JSONArray sizes = new JSONArray();
            for (final Dimension dimension : allowedSizes) {
                if (dimension != null) {
                    sizes.put(dimensionAsString(dimension));
                }
            }
            JsonHelper2.putArray(json, "allowedSizes", sizes);
        }
        return json;
    }

    /**
     * Returns null when there is no OCR session or when options are given and includeOcr is false.
     * Null options count as included: for example, sessionToJson called with null options still
     * writes the OCR section.
     */
    static JSONObject ocrSessionToJson(final OCRSession ocrSession, final ServerConfig3 sessionOptions) {
        if (ocrSession == null) {
            return null;
        } else if (sessionOptions != null && !sessionOptions.includeOcr) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "", ocrSession.getMRZ());
        final OCRSession.MRZType mrzType = ocrSession.getMRZType();
        if (mrzType != null) {
            JsonHelper2.putString(json, "", mrzType.toString());
        }
        return json;
    }

    /**
     * Serialises the three image quality checks (no finger, no glare, sharp image), each via
     * qualityCriterionToJson.
     */
    private static JSONObject qualityCriteriaToJson(final QualityCriteria qc) {
        if (qc == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "noFinger", qualityCriterionToJson(qc.getNoFinger()));
        JsonHelper2.putJsonObject(json, "noGlare", qualityCriterionToJson(qc.getNoGlare()));
        JsonHelper2.putJsonObject(json, "sharpImage", qualityCriterionToJson(qc.getSharpImage()));
        return json;
    }

    /**
     * Writes the required flag and the enum name of the criterion's result.
     */
    private static JSONObject qualityCriterionToJson(final QualityCriterion qc) {
        if (qc == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putBoolean(json, "required", qc.isRequired());
        JsonHelper2.putString(json, "result", enumName(qc.getResult()));
        return json;
    }

    /**
     * Builds the request body for the new-session part: a flat object with identifiers and every
     * serialisable sub-section, which is then nested as the single member of an outer wrapper
     * object. Returns null only when the session is null.
     */
    static JSONObject sessionToJson(final ReadIDSession session, final ServerConfig3 sessionOptions,
            final AuthConfig config) throws JSONException {
        if (session == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json,
                decodeString(null, null, new byte[]{}, 127 - TextUtils.getCapsMode("", 0, 0)).intern(),
                session.getClientId());
        JsonHelper2.putString(json, "deviceId", session.getDeviceId());
        JsonHelper2.putString(json, "instanceId", session.getInstanceId());
        JsonHelper2.putString(json, "sessionId", session.getSessionId());
        JsonHelper2.putString(json, "opaqueId", session.getOpaqueId());
        JsonHelper2.putJsonObject(json, "nfcSession", nfcSessionToJson(session.getNFCSession()));
        JsonHelper2.putJsonObject(json, "ocrSession", ocrSessionToJson(session.getOCRSession(), sessionOptions));
        JsonHelper2.putJsonObject(json, "app", appToJson(session.getApp()));
        JsonHelper2.putJsonObject(json, "chip", chipToJson(session.getChip()));
        JsonHelper2.putJsonObject(json, "deviceInfo", deviceInfoToJson(session.getDeviceInfo()));
        JsonHelper2.putJsonObject(json, "lib", libToJson(session.getLib(), config));
        JsonHelper2.putJsonObject(json, "NFC", nfcToJson(session.getNFC()));
        JsonHelper2.putArray(json, "exceptions", exceptionsToJson(session.getExceptions()));
        JsonHelper2.putJsonObject(json, "documentMetadata", documentMetadataToJson(session.getDocumentMetadata()));
        JsonHelper2.putJsonObject(json, "", vizToJson(session.getViz()));
        JsonHelper2.putJsonObject(json, "vizImages", vizImagesToJson(session.getVIZImages()));
        // The server receives the wrapper, not the flat object, so any new top-level field must be
        // added to json above, not to the wrapper.
        final JSONObject wrapper = new JSONObject();
        wrapper.put(decodeString(null, null, new byte[]{},
                127 - ExpandableListView.getPackedPositionType(0L)).intern(), json);
        return wrapper;
    }

    /**
     * Writes position and size of the rectangle as integers.
     */
    private static JSONObject rectToJson(final Rect rect) {
        if (rect == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putInteger(json, "", rect.getX());
        JsonHelper2.putInteger(json, "", rect.getY());
        JsonHelper2.putInteger(json, "width", rect.getWidth());
        JsonHelper2.putInteger(json, "height", rect.getHeight());
        return json;
    }

    /**
     * Serialises the front, back and custom capture descriptions, each through vizCaptureToJson so
     * absent captures become null.
     */
    static JSONObject vizToJson(final VIZ viz) {
        if (viz == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "front", vizCaptureToJson(viz.getFront()));
        JsonHelper2.putJsonObject(json, "back", vizCaptureToJson(viz.getBack()));
        JsonHelper2.putJsonObject(json, "custom", vizCaptureToJson(viz.getCustom()));
        return json;
    }

    /**
     * Describes one capture attempt: allowed page configurations in their original order, failure
     * cause, cancellation time, completion state, and nested request and result objects.
     */
    static JSONObject vizCaptureToJson(final VIZCapture vizCapture) {
        if (vizCapture == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        if (vizCapture.getAllowedPageConfigurations() != null) {
            final JSONArray configurations = new JSONArray();
            for (final String configuration : vizCapture.getAllowedPageConfigurations()) {
                configurations.put(configuration);
            }
            JsonHelper2.putArray(json, "allowedPageConfigurations", configurations);
        }
        JsonHelper2.putString(json, "failureCase", vizCapture.getFailureCause());
        JsonHelper2.putLong(json, "cancelledAfter", vizCapture.getCancelledAfter());
        JsonHelper2.putString(json, "completion", enumName(vizCapture.getCompletion()));
        JsonHelper2.putJsonObject(json, "request", vizCaptureRequestToJson(vizCapture.getRequest()));
        JsonHelper2.putJsonObject(json, "result", vizCaptureResultToJson(vizCapture.getResult()));
        return json;
    }

    /**
     * Serialises the capture request: its description, the image quality and content requirements,
     * the relaxations that may be applied, the manual capture delay and the MRZ validation setting
     * as a string.
     */
    static JSONObject vizCaptureRequestToJson(final VIZCaptureRequest vizCaptureRequest) {
        if (vizCaptureRequest == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json,
                decodeString(null, null, new byte[]{},
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 127).intern(),
                vizCaptureRequest.getDescription());
        JsonHelper2.putBoolean(json, "requireSharpImage", vizCaptureRequest.getRequireSharpImage());
        JsonHelper2.putBoolean(json, "requireNoGlareOnDocument", vizCaptureRequest.getRequireNoGlareOnDocument());
        JsonHelper2.putBoolean(json, "requireNoFingerOnDocument", vizCaptureRequest.getRequireNoFingerOnDocument());
        JsonHelper2.putBoolean(json, "requireMRZ", vizCaptureRequest.getRequireMRZ());
        JsonHelper2.putBoolean(json, "requireFaceImage", vizCaptureRequest.getRequireFaceImage());
        JsonHelper2.putBoolean(json, "allowLoweringQualityRequirements", vizCaptureRequest.getAllowLoweringQualityRequirements());
        JsonHelper2.putBoolean(json, "allowDisregardingMRZRequirement", vizCaptureRequest.getAllowDisregardingMRZRequirement());
        JsonHelper2.putBoolean(json, "allowDisregardingFaceImageRequirement", vizCaptureRequest.getAllowDisregardingFaceImageRequirement());
        JsonHelper2.putLong(json, "allowManualCaptureAfter", vizCaptureRequest.getAllowManualCaptureAfter());
        JsonHelper2.putStringified(json, "mrzValidation", vizCaptureRequest.getMrzValidation());
        return json;
    }

    /**
     * Serialises capture timings and the number of full-resolution attempts for one result.
     */
    static JSONObject vizCaptureResultToJson(final VIZCaptureResult vizCaptureResult) {
        if (vizCaptureResult == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "pageCaptureConfigurationName", vizCaptureResult.getPageCaptureConfigurationName());
        JsonHelper2.putLong(json, "documentFirstSeenAfter", vizCaptureResult.getDocumentFirstSeenAfter());
        JsonHelper2.putLong(json, "documentCapturedAfter", vizCaptureResult.getDocumentCapturedAfter());
        JsonHelper2.putInteger(json, "numberOfFullResAttempts", vizCaptureResult.getNumberOfFullResAttempts());
        return json;
    }

    /**
     * Serialises one captured VIZ image: its description, capture mode, quality criteria, detected
     * features and per-image OCR session.
     */
    private static JSONObject vizImageToJson(final VIZImage vizImage) {
        if (vizImage == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        JsonHelper2.putString(json,
                decodeString(null, null, new byte[]{},
                        128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                vizImage.getDescription());
        JsonHelper2.putString(json, "captureMode", enumName(vizImage.getCaptureMode()));
        JsonHelper2.putJsonObject(json, "qualityCriteria", qualityCriteriaToJson(vizImage.getQualityCriteria()));
        JsonHelper2.putJsonObject(json,
                decodeString(null, null, new byte[]{}, 127 - View.resolveSizeAndState(0, 0, 0)).intern(),
                featuresToJson(vizImage.getFeatures()));
        JsonHelper2.putJsonObject(json, "ocrSession", vizOcrSessionToJson(vizImage.getVIZOCRSession()));
        return json;
    }

    /**
     * Serialises the front, back and custom VIZ images, each through vizImageToJson.
     */
    private static JSONObject vizImagesToJson(final VIZImages vizImages) {
        if (vizImages == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putJsonObject(json, "vizFront", vizImageToJson(vizImages.getFrontVizImage()));
        JsonHelper2.putJsonObject(json, "", vizImageToJson(vizImages.getBackVizImage()));
        JsonHelper2.putJsonObject(json, "vizCustom", vizImageToJson(vizImages.getCustomVizImage()));
        return json;
    }

    /**
     * Writes the per-image MRZ text and its type by enum name.
     */
    private static JSONObject vizOcrSessionToJson(final VIZOCRSession vizOcrSession) {
        if (vizOcrSession == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        JsonHelper2.putString(json, "", vizOcrSession.getMRZ());
        JsonHelper2.putString(json, "", enumName(vizOcrSession.getMrzType()));
        return json;
    }

    /**
     * Interprets the batch reply. It expects a multipart result whose first part is an embedded
     * HTTP response; every other shape is reported through errorCallback as
     * IllegalArgumentException. Exactly one of the two callbacks is invoked on each path shown.
     */
    private void dispatchResponse(
            final MimePart result,
            final IdSessionHandler callback,
            final ErrorCallback errorCallback) {
        if (result instanceof MultipartPart) {
            final MultipartPart mpResult = (MultipartPart) result;
            if (mpResult.parts.size() > 0) {
                final MimePart mp = mpResult.parts.get(0);
                if (mp instanceof EmbeddedHttpPart) {
                    final EmbeddedHttpPart ehr = (EmbeddedHttpPart)mp;
                    final MimePart mp2 = ehr.inner;
                    // An embedded response with no body and status 201 counts as success without a
                    // session, so the handler receives null. A bodiless response with any other
                    // status falls through to the HttpException branch below.
                    if (mp2 == null) {
                        if (ehr.statusCode == 201) {
                            callback.onIdSession(null);
                            return;
                        }
                    }
                    if (mp2 instanceof JsonPart) {
                        final JsonPart jp = (JsonPart)mp2;
                        try {
                            // A JSON body is parsed into a new session; parse failures are logged
                            // and sent to errorCallback instead of the handler.
                            final ClientServerReadIDSession session = parseSession(jp.json);
                            callback.onIdSession(session);
                        } catch (final JSONException | IllegalArgumentException e) {
                            logger.log(Level.SEVERE, "Error parsing response: " + e.getMessage(), e);
                            errorCallback.onError(e);
                        }
                    } else {
                        // Covers non-JSON bodies and bodiless non-201 replies, passing the
                        // embedded status code and reason on to the caller.
                        errorCallback.onError(
                                new HttpException(ehr.statusCode, ehr.reason));
                    }
                } else {
                    errorCallback.onError(
                            new IllegalArgumentException("Unexpected content in multipart response, expected wrapped HTTP response"));
                }
            } else {
                errorCallback.onError(
                        new IllegalArgumentException("MultipartMimeResponsePart does not contain any MIME parts"));
            }
        } else {
            errorCallback.onError(
                    new IllegalArgumentException("Response is not a MultipartMimeResponsePart"));
        }
    }

    /**
     * Returns an id that is stable for this app install, stored in private preferences under
     * "instanceId". The first call generates a random UUID and stores it.
     */
    private static String getOrCreateInstanceId(final Context context) {
        final SharedPreferences preferences =
                context.getSharedPreferences("identifier", Context.MODE_PRIVATE);
        if (preferences.contains("instanceId")) {
            return preferences.getString("instanceId", null);
        }
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("instanceId", UUID.randomUUID().toString());
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the read on the next line already sees the new value.
        editor.apply();
        return preferences.getString("instanceId", null);
    }

    /**
     * Lookup state for decodeString; filled once by initDecodeTable from the static initializer
     * before any method can run.
     */
    private static char[] decodeTable;
    private static int decodeOffset = 0;
    private static boolean decodeReady = false;
    private static boolean decodeAlternate = false;

    static {
        initDecodeTable();
    }

    // Decodes an encoded string by reading the given data backwards through the lookup table.
    private static String decodeString(int[] data, char[] data2, byte[] data3, int param) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] table = decodeTable;
        int shift = decodeOffset;
        int i = 0;
        if (decodeReady) {
            char[] out = new char[data3.length];
            for (i = 0; i < out.length; i++) {
                // Reads the input from its last element to its first, so output character i comes
                // from input element length-1-i; each table entry is shifted down by decodeOffset.
                out[i] = (char) (table[data3[out.length - 1 - i] + param] - shift);
            }
            return new String(out);
        } else if (decodeAlternate) {
            char[] out = new char[data2.length];
            for (i = 0; i < out.length; i++) {
                out[i] = (char) (table[data2[out.length - 1 - i] - param] - shift);
            }
            return new String(out);
        } else {
            char[] out = new char[data.length];
            for (i = 0; i < out.length; i++) {
                out[i] = (char) (table[data[out.length - 1 - i] - param] - shift);
            }
            return new String(out);
        }
    }

    /**
     * Sets both branch flags, the offset of 213 and the table. With decodeReady set, decodeString
     * takes the third-array branch.
     */
    static void initDecodeTable() {
        decodeAlternate = true;
        decodeReady = true;
        decodeOffset = 213;
        decodeTable = new char[]{};
    }

    /**
     * Asks TokenClient to obtain a verify token for this session, using the same connection config
     * as commit.
     */
    public void retrieveVerifyToken(final VerifyTokenRequest tokenRequest) {
        TokenClient.verifySession(tokenRequest, this, this.config);
    }

    /**
     * Passes the received token, with the original request, to TokenClient for validation.
     */
    public void validateVerifyToken(final VerifyTokenRequest tokenRequest, final VerifyToken token) {
        TokenClient.validateToken(tokenRequest, token, this.config);
    }

    /**
     * Starts the one-time upload of this session. A second call while SENDING or after COMMITTED
     * throws IllegalStateException; after a failed attempt the status is UNCOMMITTED again and
     * commit may be retried.
     */
    @Override
    public void commit(
            final IdSessionHandler handler,
            final ErrorCallback errorCallback) {
        if (commitStatus == Committable.CommitStatus.SENDING) {
            throw new IllegalStateException("Session has already been committed!");
        }
        if (commitStatus == Committable.CommitStatus.COMMITTED) {
            throw new IllegalStateException("Session has already been committed!");
        }
        // The status is set before the body is built so that a concurrent commit call sees
        // SENDING.
        commitStatus = Committable.CommitStatus.SENDING;
        try {
            final HttpsRequest request = createBatchCall(buildBatchBody());
            // The request's SendTask is wrapped in a BatchTask, which is what receives the result
            // and error callbacks added below.
            final BatchTask handle = new BatchTask<>(request.new SendTask());
            HttpsRequest.executor.execute(handle);
            handle.addCallbacks(new ResultCallback2() {
                @Override
                public final void onResult(final Object result) {
                    final MimePart resultPart = (MimePart) result;
                    // The status becomes COMMITTED as soon as any reply arrives, before its
                    // content is checked, so a reply that dispatchResponse rejects still leaves
                    // the session committed.
                    commitStatus = Committable.CommitStatus.COMMITTED;
                    dispatchResponse(resultPart, handler, errorCallback);
                }
            },
            new ErrorCallback() {
                @Override
                public final void onError(final Throwable error) {
                    // Only transport errors reported by the task reopen the session for another
                    // commit.
                    commitStatus = Committable.CommitStatus.UNCOMMITTED;
                    errorCallback.onError(error);
                }
            });
        } catch (IOException e) {
            // An IOException while preparing the request is reported the same way as a transport
            // error, and the session is reopened.
            commitStatus = Committable.CommitStatus.UNCOMMITTED;
            errorCallback.onError(e);
        }
    }

    @Override
    public Committable.CommitStatus getCommitStatus() {
        return commitStatus;
    }

    /**
     * Supplies the headers for the new-session part: a single entry whose name and value both come
     * from decodeString.
     */
    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put(decodeString(null, null, new byte[]{}, TextUtils.indexOf("", '0', 0) + 128).intern(),
                decodeString(null, null, new byte[]{},
                        127 - (android.os.Process.myTid() >> 22)).intern());
        return headers;
    }

    /**
     * Writes the wrapped session JSON as text to the part's stream. The writer is flushed but not
     * closed, so the caller's stream stays open for the rest of the multipart body; the platform
     * default charset is used.
     */
    @Override
    public void writeContent(final OutputStream outputStream) throws IOException {
        try {
            final Writer writer = new OutputStreamWriter(outputStream);
            writer.write(sessionToJson(this, sessionOptions, config)
                    .toString());
            writer.flush();
        } catch (JSONException e) {
            logger.log(Level.SEVERE, "Unable to serialize to JSON", e);
            // JSON errors are rethrown as IOException so they surface through the request's normal
            // I/O error path.
            throw new IOException("Error writing JSON", e);
        }
    }

    /**
     * Reports whether the session can no longer be committed. It is expired when it is committed,
     * when the NFC session is not a ClientServerNFCSession, or when its key data is not an
     * AaChallenge; otherwise the challenge age decides.
     */
    public boolean isExpired() {
        final NFCSession nfcSession = getNFCSession();
        if (nfcSession instanceof ClientServerNFCSession) {
            final ClientServerNFCSession cnfcSession = (ClientServerNFCSession) nfcSession;
            // A committed session is expired whatever its challenge age, which also covers
            // sessions built by parseSession.
            if (commitStatus == Committable.CommitStatus.COMMITTED) {
                return true;
            }
            if (!(cnfcSession.keyData instanceof AaChallenge)) {
                return true;
            }
            // expiryTime is treated as a duration measured from fetchTime. For example, with
            // expiryTime 600000 ms the session reports expired once 480000 ms have passed since
            // fetchTime.
            final AaChallenge challenge = (AaChallenge) cnfcSession.keyData;
            // counts as expired two minutes before the challenge actually expires
            return System.currentTimeMillis() - challenge.fetchTime >= challenge.expiryTime - 120000L;
        } else {
            return true;
        }
    }

    /**
     * Formats a dimension for the allowedSizes array. A null dimension, or one missing its width
     * or height, is logged as SEVERE and gives null.
     */
    public static String dimensionAsString(final Dimension dimension) {
        if (dimension == null) {
            logger.log(Level.SEVERE, "Dimension is null");
            return null;
        }
        final Integer width = dimension.getWidth();
        final Integer height = dimension.getHeight();

        if (width == null || height == null) {
            logger.log(Level.SEVERE, "Invalid dimension, width or height is null");
            return null;
        } else {
            return dimension.getWidth() + "" + dimension.getHeight();
        }
    }
}
