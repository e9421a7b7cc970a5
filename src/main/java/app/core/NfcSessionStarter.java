/*
 * Starts NFC reading of machine-readable travel document chips: startReading and the deprecated
 * startWithAccessKey copy the trust-store settings into the session's Lib record and into a
 * parallel logged record. They also register the bitmap image decoder once and enable reader mode
 * with a TagDiscoveryHandler, which they return as the NfcReader. When the platform reports a tag,
 * the handler calls dispatchTag and onTagFound. These record the tag's technologies, stop with a
 * dialog if the license date has passed, prepare an Active Authentication challenge and an
 * optional EAC-CA callback, and run an NfcReadTask on a single background thread. The static
 * fields are shared by every reader in the process.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.AccessControlPreference;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ChipType;
import nl.galtatia.mrtd.model.DeviceInfo;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.NFC;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.BACKey;

public class NfcSessionStarter {
    /**
     * One worker thread, so read tasks for successive tags never run at the same time and start in
     * submission order.
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Object lock = new Object();
    private static final Logger logger = Logger.getLogger("nl.galtatia");
    /**
     * Guarded by lock; set after the first registration so later starts skip Image.addDecoder.
     */
    private static boolean decoderRegistered = false;

    private static String lastSessionId;
    /**
     * Reused by every tag read within one session id and rebuilt in onTagFound when that id
     * changes, so a new session never sends through an older session's channel.
     */
    private static DataProcessor eacCaCallback;

    private static int stateCounter = 1;
    private static int stateSlot;

    /**
     * Key for decodeString; assigned by the static initializer before any method of the class can
     * run.
     */
    private static long cipherKey;

    static void initCipherKey() {
        cipherKey = -2370406541302965351L;
    }

    static {
        initCipherKey();
        try {
            stateCounter = (stateSlot + 99) % 128;
        } catch (Exception localException) {
            throw localException;
        }
    }

    /**
     * Accepts only an AccessKeySpec, wrapped in a ReadRequest whose two trailing arguments are
     * null; any other KeySpec, including null, raises IllegalArgumentException.
     */
    @Deprecated
    public static NfcReader startWithAccessKey(Activity activity, TrustStoreConfig trustConfig, KeySpec keySpec, ReadListener2 listener, ReadIDSession session) {
        stateSlot = (stateCounter + 73) % 128;
        if (keySpec instanceof AccessKeySpec) {
            NfcReader reader = startNfcReader(activity, new ReadRequest((AccessKeySpec) keySpec, trustConfig, null, null), listener, session);
            int k = stateCounter + 1;
            stateSlot = k % 128;
            if (k % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return reader;
        }
        throw new IllegalArgumentException("Was expecting access key spec");
    }

    /**
     * Does all setup that precedes a tag: session and log records first, then reader mode, so the
     * records exist before the callback can fire. Returns the handler, which the caller keeps in
     * order to stop reading.
     */
    private static NfcReader startNfcReader(Activity activity, ReadRequest request, ReadListener2 listener, ReadIDSession session) {
        Context context = activity.getApplicationContext();
        // With no IsoDep yet, this only makes sure both device-info records exist; chip limits are
        // filled in once a tag is found.
        updateDeviceInfo(context, null, session);
        TrustStoreConfig trustConfig = request.trustConfig;
        Lib lib = session.getLib();
        if (lib == null) {
            lib = new Lib();
            session.setLib(lib);
        }
        lib.setCoreVersion("1.49.0");
        lib.setNFCVersion("1.49.1");
        MRTDConfiguration configuration = new MRTDConfiguration();
        Boolean aaEnabled = trustConfig.config.getAAEnabled();
        // Every unset Boolean setting below counts as false and every unset Number as 0.
        configuration.setAAEnabled(aaEnabled != null && aaEnabled);
        // Duplicates are dropped and FIDs sorted: [0x011E, 0x0101, 0x011E] becomes [0x0101,
        // 0x011E], and a null or empty list stays null.
        configuration.setAllowedFIDs(uniqueSortedFids(trustConfig.config.getAllowedFIDs()));
        Boolean bacByDefaultEnabled = trustConfig.config.getBACByDefaultEnabled();
        configuration.setBACByDefaultEnabled(bacByDefaultEnabled != null && bacByDefaultEnabled);
        String keyStoreType;
        if (trustConfig.keyStore != null) {
            keyStoreType = trustConfig.keyStore.getType();
        } else {
            keyStoreType = null;
        }
        configuration.setCSCAKeyStoreType(keyStoreType);
        Boolean debugModeEnabled = trustConfig.config.getDebugModeEnabled();
        configuration.setDebugModeEnabled(debugModeEnabled != null && debugModeEnabled);
        configuration.setDocumentType(trustConfig.config.getDocumentType());
        Boolean dscsEnabled = trustConfig.config.getDSCSEnabled();
        configuration.setDSCSEnabled(dscsEnabled != null && dscsEnabled);
        Boolean eacCaEnabled = trustConfig.config.getEACCAEnabled();
        configuration.setEACCAEnabled(eacCaEnabled != null && eacCaEnabled);
        Boolean extendedLengthEnabled = trustConfig.config.getExtendedLengthAPDUEnabled();
        configuration.setExtendedLengthAPDUEnabled(extendedLengthEnabled != null && extendedLengthEnabled);
        Number blockSize = trustConfig.config.getExtendedLengthMaxBufferBlockSize();
        configuration.setExtendedLengthMaxBufferBlockSize(blockSize == null ? 0 : blockSize.intValue());
        Number minimalTimeout = trustConfig.config.getNFCMinimalIsoDepTimeout();
        configuration.setNFCMinimalIsoDepTimeout(minimalTimeout == null ? 0 : minimalTimeout.intValue());
        Number presenceDelay = trustConfig.config.getNFCReaderModePresenceCheckDelay();
        configuration.setNFCReaderModePresenceCheckDelay(presenceDelay == null ? 0 : presenceDelay.intValue());
        Boolean paceEnabled = trustConfig.config.getPACEEnabled();
        configuration.setPACEEnabled(paceEnabled != null && paceEnabled);
        lib.setMRTDConfiguration(configuration);
        SessionLogger sessionLogger = RemoteLogger.getInstance(context, session);
        AccessControlPreference accessControlPreference = null;
        // Copies the access preference value for value; a null preference, or one without a case
        // here, is logged as null.
        ReaderConfig.AuthPreference authPreference = request.accessPreference;
        if (authPreference != null) {
            switch (authPreference) {
                case AUTO: {
                    accessControlPreference = AccessControlPreference.AUTO;
                    break;
                }
                case BAC_ONLY: {
                    accessControlPreference = AccessControlPreference.BAC_ONLY;
                    break;
                }
                case PACE_ONLY: {
                    accessControlPreference = AccessControlPreference.PACE_ONLY;
                    break;
                }
                case BAC_PREFERRED: {
                    accessControlPreference = AccessControlPreference.BAC_PREFERRED;
                    break;
                }
                case PACE_PREFERRED: {
                    accessControlPreference = AccessControlPreference.PACE_PREFERRED;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        sessionLogger.logAccessControlPreference(accessControlPreference);
        ExtendedLengthAPDUPreference extendedLengthPreference = null;
        // The authMode field supplies the extended-length preference; only AUTO and DISABLED are
        // mapped, anything else is logged as null.
        ReaderConfig.ToggleMode toggleMode = request.authMode;
        if (toggleMode != null) {
            switch (toggleMode) {
                case AUTO: {
                    extendedLengthPreference = ExtendedLengthAPDUPreference.AUTO;
                    break;
                }
                case DISABLED: {
                    extendedLengthPreference = ExtendedLengthAPDUPreference.DISABLED;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        sessionLogger.logExtendedLengthPreference(extendedLengthPreference);
        // The logged record repeats the configuration built above field by field, so a setting
        // added to one has to be added to the other as well.
        Library loggedLib = sessionLogger.data.lib;
        if (loggedLib == null) {
            loggedLib = new Library();
        }
        loggedLib.coreVersion = "1.49.0";
        loggedLib.NFCVersion = "1.49.1";
        MrtdConfiguration loggedConfiguration = new MrtdConfiguration();
        Boolean loggedAaEnabled = trustConfig.config.getAAEnabled();
        loggedConfiguration.AAEnabled = loggedAaEnabled != null && loggedAaEnabled;
        List<Short> fids = uniqueSortedFids(trustConfig.config.getAllowedFIDs());
        int[] fidArray;
        if (fids != null && !fids.isEmpty()) {
            fidArray = new int[fids.size()];
            for (int k = 0; k < fids.size(); k++) {
                // shortValue widens with sign extension, so a FID above 0x7FFF ends up negative,
                // for example 0x8001 gives -32767.
                fidArray[k] = fids.get(k).shortValue();
            }
        } else {
            fidArray = null;
        }
        loggedConfiguration.allowedFIDs = fidArray;
        Boolean loggedBacByDefaultEnabled = trustConfig.config.getBACByDefaultEnabled();
        loggedConfiguration.BACByDefaultEnabled = loggedBacByDefaultEnabled != null && loggedBacByDefaultEnabled;
        String loggedKeyStoreType;
        if (trustConfig.keyStore != null) {
            loggedKeyStoreType = trustConfig.keyStore.getType();
        } else {
            loggedKeyStoreType = null;
        }
        loggedConfiguration.CSCAKeyStoreType = loggedKeyStoreType;
        Boolean loggedDebugModeEnabled = trustConfig.config.getDebugModeEnabled();
        loggedConfiguration.debugModeEnabled = loggedDebugModeEnabled != null && loggedDebugModeEnabled;
        DocumentType documentType = trustConfig.config.getDocumentType();
        loggedConfiguration.documentType = documentType == null ? null : String.valueOf(documentType);
        Boolean loggedDscsEnabled = trustConfig.config.getDSCSEnabled();
        loggedConfiguration.DSCSEnabled = loggedDscsEnabled != null && loggedDscsEnabled;
        Boolean loggedEacCaEnabled = trustConfig.config.getEACCAEnabled();
        loggedConfiguration.EACCAEnabled = loggedEacCaEnabled != null && loggedEacCaEnabled;
        Boolean loggedExtendedLengthEnabled = trustConfig.config.getExtendedLengthAPDUEnabled();
        loggedConfiguration.extendedLengthAPDUEnabled = loggedExtendedLengthEnabled != null && loggedExtendedLengthEnabled;
        Number loggedBlockSize = trustConfig.config.getExtendedLengthMaxBufferBlockSize();
        loggedConfiguration.extendedLengthMaxBufferBlockSize = loggedBlockSize == null ? 0 : loggedBlockSize.intValue();
        Number loggedMinimalTimeout = trustConfig.config.getNFCMinimalIsoDepTimeout();
        loggedConfiguration.NFCMinimalIsoDepTimeout = loggedMinimalTimeout == null ? 0 : loggedMinimalTimeout.intValue();
        Number loggedPresenceDelay = trustConfig.config.getNFCReaderModePresenceCheckDelay();
        loggedConfiguration.NFCReaderModePresenceCheckDelay = loggedPresenceDelay == null ? 0 : loggedPresenceDelay.intValue();
        Boolean loggedPaceEnabled = trustConfig.config.getPACEEnabled();
        loggedConfiguration.PACEEnabled = loggedPaceEnabled != null && loggedPaceEnabled;
        loggedLib.MRTDConfiguration = loggedConfiguration;
        sessionLogger.logLib(loggedLib);
        // The check and the set happen under one lock, so two threads starting at once still add
        // the decoder only once.
        synchronized (lock) {
            if (!decoderRegistered) {
                Image.addDecoder(new BitmapImageDecoder());
                decoderRegistered = true;
            }
        }
        AccessKeySpec accessKey = request.accessKey;
        // readAttempts holds the hash of the last access key; elapsedOffset is reset to now only
        // when a different key arrives, so repeated starts with the same key keep the first
        // timestamp.
        if (NfcReadTask.readAttempts != accessKey.hashCode()) {
            NfcReadTask.readAttempts = accessKey.hashCode();
            NfcReadTask.elapsedOffset = System.currentTimeMillis();
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter != null) {
            logger.info("DEBUG: enableReaderMode is called on thread = " + Thread.currentThread());
            TrustStoreConfig readerConfig = request.trustConfig;
            Bundle extras = new Bundle();
            Number readerPresenceDelay = readerConfig.config.getNFCReaderModePresenceCheckDelay();
            // Passed under the platform's presence-check-delay key; 0 when the setting is unset.
            extras.putInt("presence", readerPresenceDelay == null ? 0 : readerPresenceDelay.intValue());
            // NFC-A, NFC-B and skip NDEF check; the larger value also turns off platform sounds
            int flags;
            // The two flag values differ only by 0x100, so loaded toggles that single bit.
            if (readerConfig.loaded) {
                flags = 387;
            } else {
                flags = 131;
            }
            logger.fine("DEBUG: enabling reader mode with flags: " + Integer.toHexString(flags));
            TagDiscoveryHandler handler = new TagDiscoveryHandler(adapter, activity, request, listener, session);
            adapter.enableReaderMode(activity, handler, flags, extras);
            return handler;
        }
        logger.severe("ERROR: enableReaderMode called but no NFC nfcAdapter present");
        // A null default adapter means the device has no NFC support, and the caller gets an
        // exception instead of a reader.
        throw new UnsupportedOperationException("no NFC nfcAdapter present");
    }

    /**
     * Entry used by TagDiscoveryHandler; forwards to onTagFound and returns its result, which is
     * null when the license has expired.
     */
    static NfcReader dispatchTag(Context context, ReadRequest request, Tag tag, ReadListener2 listener, ReadIDSession session, Runnable onFinished) {
        stateSlot = (stateCounter + 113) % 128;
        NfcReader reader = onTagFound(context, request, tag, listener, session, onFinished);
        stateSlot = (stateCounter + 99) % 128;
        return reader;
    }

    /**
     * Updates both the logged device record and the session's DeviceInfo, creating each if absent;
     * transceive limits are copied only when an IsoDep is given. The logged record is passed to
     * logDeviceInfo on every call, even when nothing in it changed.
     */
    private static void updateDeviceInfo(Context context, IsoDep isoDep, ReadIDSession session) {
        SessionLogger sessionLogger = RemoteLogger.getInstance(context, session);
        DeviceInfo2 loggedInfo = sessionLogger.data.deviceInfo;
        if (loggedInfo == null) {
            loggedInfo = new DeviceInfo2();
        }
        if (isoDep != null) {
            stateCounter = (stateSlot + 15) % 128;
            loggedInfo.extendedLengthApduSupported = isoDep.isExtendedLengthApduSupported();
            loggedInfo.maxTransceiveLength = isoDep.getMaxTransceiveLength();
        }
        sessionLogger.logDeviceInfo(loggedInfo);
        DeviceInfo deviceInfo = session.getDeviceInfo();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
            session.setDeviceInfo(deviceInfo);
            stateSlot = (stateCounter + 15) % 128;
        }
        if (isoDep != null) {
            deviceInfo.setExtendedLengthApduSupported(isoDep.isExtendedLengthApduSupported());
            deviceInfo.setMaxTransceiveLength(isoDep.getMaxTransceiveLength());
            stateSlot = (stateCounter + 97) % 128;
        }
    }

    /**
     * Reads the expiry text from Defaults.text and parses it with a pattern from decodeString in
     * the default locale. It returns true whenever the parsed moment lies strictly before the
     * current time. A missing text returns before any parsing is tried.
     */
    private static boolean isLicenseExpired() {
        int k = stateCounter + 117;
        stateSlot = k % 128;
        String expiry = Defaults.text;
        // Result used when the date has not passed or cannot be parsed depends on the counter's parity
        boolean fallback = k % 2 != 0;
        if (expiry == null) {
            int m = stateCounter + 97;
            stateSlot = m % 128;
            return m % 2 != 0;
        }
        long now;
        long time;
        try {
            // indexOf of an empty needle in an empty string is 0, so decodeString runs one round.
            int offset = TextUtils.indexOf("", "");
            Date date = new SimpleDateFormat(decodeString(new char[]{}, 1 - offset).intern(), Locale.getDefault()).parse(expiry);
            now = System.currentTimeMillis();
            time = date.getTime();
        } catch (ParseException localParseException) {
            return fallback;
        }
        if (now > time) {
            return true;
        }
        return fallback;
    }

    /**
     * Permutes the input with cipherKey, then from index 4 onward XORs each char with one of the
     * first four chars and with (index - 4) times the key, and drops the first four from the
     * result. At index 4 the multiplier is 0, so that char is XORed only with chars[0]. Empty
     * input returns the empty string.
     */
    private static String decodeString(char[] encoded, int rounds) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        stateSlot = (stateCounter + 79) % 128;
        char[] chars = BitPermutation.permuteChars(cipherKey, encoded, rounds);
        for (int index = 4; index < chars.length; index++) {
            stateCounter = (stateSlot + 43) % 128;
            // The long product is cut to its low 16 bits by the char cast.
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
        }
        String result = new String(chars, 4, chars.length - 4);
        stateSlot = (stateCounter + 113) % 128;
        return result;
    }

    /**
     * Returns null for a null or empty list; otherwise a new list with duplicates removed through
     * a HashSet and sorted in signed Short order.
     */
    private static List<Short> uniqueSortedFids(List<Short> fids) {
        if (fids != null) {
            stateSlot = (stateCounter + 81) % 128;
            if (!fids.isEmpty()) {
                ArrayList<Short> result = new ArrayList<>(new HashSet<>(fids));
                Collections.sort(result);
                int k = stateCounter + 37;
                stateSlot = k % 128;
                if (k % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return result;
            }
            return null;
        }
        return null;
    }

    /**
     * Lets the anonymous callbacks below reach the shared logger.
     */
    static Logger getLogger() {
        stateSlot = (stateCounter + 101) % 128;
        Logger result = logger;
        stateSlot = (stateCounter + 125) % 128;
        return result;
    }

    /**
     * Public entry for a fully built ReadRequest; delegates to startNfcReader.
     */
    public static NfcReader startReading(Activity activity, ReadRequest request, ReadListener2 listener, ReadIDSession session) {
        int k = stateSlot + 75;
        stateCounter = k % 128;
        boolean even = k % 2 == 0;
        NfcReader reader = startNfcReader(activity, request, listener, session);
        if (!even) {
            stateCounter = (stateSlot + 115) % 128;
            return reader;
        }
        throw new NullPointerException();
    }

    /**
     * Runs under the class lock, so setup for two tags never interleaves. The debug flag also sets
     * the level of the root logger, which switches java.util.logging output on or off for the
     * whole process.
     */
    private static NfcReader onTagFound(Context context, ReadRequest request, Tag tag, ReadListener2 listener, ReadIDSession session, Runnable onFinished) {
        synchronized (NfcSessionStarter.class) {
            TrustStoreConfig trustConfig = request.trustConfig;
            Logger rootLogger = Logger.getLogger("");
            Boolean debugModeEnabled = trustConfig.config.getDebugModeEnabled();
            boolean debug = debugModeEnabled != null && debugModeEnabled;
            if (!debug) {
                rootLogger.setLevel(Level.OFF);
                logger.setLevel(Level.OFF);
            } else {
                rootLogger.setLevel(Level.ALL);
                logger.setLevel(Level.ALL);
                logger.info("Debugging mode is on");
            }
            String[] techList = tag.getTechList();
            if (techList != null && techList.length > 0) {
                // Sorted in place, so the technology list stored below keeps the same alphabetical
                // order.
                Arrays.sort(techList);
                Set<ChipType> chipTypes = new TreeSet<>();
                Set<nl.galtatia.logging.data.ChipType> loggedChipTypes = new TreeSet<>();
                for (String tech : techList) {
                    if (tech == null || tech.isEmpty()) {
                        continue;
                    }
                    try {
                        // The enum name is the simple class name after the last dot, so
                        // android.nfc.tech.IsoDep gives IsoDep; a name without a matching constant
                        // adds Unknown instead.
                        chipTypes.add(ChipType.valueOf(tech.substring(tech.lastIndexOf(".") + 1)));
                    } catch (IllegalArgumentException e) {
                        chipTypes.add(ChipType.Unknown);
                    }
                    try {
                        loggedChipTypes.add(nl.galtatia.logging.data.ChipType.valueOf(tech.substring(tech.lastIndexOf(".") + 1)));
                    } catch (IllegalArgumentException e) {
                        loggedChipTypes.add(nl.galtatia.logging.data.ChipType.UNKNOWN);
                    }
                }
                List<String> technologies = new ArrayList<>();
                Collections.addAll(technologies, techList);
                NFC nfc = session.getNFC();
                if (nfc == null) {
                    nfc = new NFC();
                    session.setNFC(nfc);
                }
                nfc.setTagTechnology(technologies);
                ChipType typeA = ChipType.NfcA;
                nfc.setNFCTypeA(chipTypes.contains(typeA));
                ChipType typeB = ChipType.NfcB;
                nfc.setNFCTypeB(chipTypes.contains(typeB));
                Chip chip = session.getChip();
                if (chip == null) {
                    chip = new Chip();
                    session.setChip(chip);
                }
                chip.setChipTypes(chipTypes);
                SessionLogger sessionLogger = RemoteLogger.getInstance(context, session);
                NfcSessionStats stats = sessionLogger.data.NFC;
                if (stats == null) {
                    stats = new NfcSessionStats();
                }
                stats.tagTechnology = technologies.toArray(new String[0]);
                stats.NFCTypeA = chipTypes.contains(typeA);
                stats.NFCTypeB = chipTypes.contains(typeB);
                sessionLogger.logNfcData(stats);
                Chip2 chipInfo = sessionLogger.getChip();
                chipInfo.chipTypes = loggedChipTypes.toArray(new nl.galtatia.logging.data.ChipType[0]);
                sessionLogger.logChip(chipInfo);
            }
            if (isLicenseExpired()) {
                // The dialog is posted to the main looper so it is built on the UI thread whatever
                // thread delivered the tag; returning null means no read task starts.
                new Handler(Looper.getMainLooper()).post(new LicenseExpiredDialog(context));
                return null;
            }
            NFCSession nfcSession = session.getNFCSession();
            Boolean aaEnabled = trustConfig.config.getAAEnabled();
            boolean activeAuthentication = aaEnabled != null && aaEnabled;
            byte[] challenge;
            // No challenge when AA is off; a session that is a RawDataProvider supplies the
            // server's bytes; otherwise 8 bytes come from SecureRandom.
            if (!activeAuthentication) {
                challenge = null;
            } else if (nfcSession instanceof RawDataProvider) {
                challenge = ((RawDataProvider) nfcSession).getRawBytes();
                logger.log(Level.FINE, "Using server-generated AA challenge");
            } else {
                Random random = new SecureRandom();
                challenge = new byte[8];
                random.nextBytes(challenge);
                logger.log(Level.FINE, "Using locally generated AA challenge");
            }
            String sessionId = session.getSessionId();
            // A null session id also enters this branch every time, because lastSessionId then
            // stays null, so the callback is rebuilt for each tag.
            if (lastSessionId == null || !lastSessionId.equals(sessionId)) {
                eacCaCallback = null;
                lastSessionId = sessionId;
            }
            Boolean eacCaEnabled = trustConfig.config.getEACCAEnabled();
            boolean eacCa = eacCaEnabled != null && eacCaEnabled;
            // Built only when EAC-CA is on, the session is a SecureChannel and no callback exists
            // yet; otherwise the current value, possibly null, goes to the task.
            if (eacCa && nfcSession instanceof SecureChannel && eacCaCallback == null) {
                final SecureChannel channel = (SecureChannel) nfcSession;
                eacCaCallback = new DataProcessor() {
                    @Override
                    public final void process(byte[] data) {
                        try {
                            channel.sendCommand(data);
                        } catch (Throwable throwable) {
                            // Failures are logged and swallowed, so a send error does not end the
                            // read.
                            NfcSessionStarter.getLogger().log(Level.SEVERE, "Unexpected exception during request for blinded EAC-CA parameters", throwable);
                        }
                    }

                    @Override
                    public final BlindedCaParameters parse(byte[] data) {
                        try {
                            KeyParameters response = channel.transceive(data);
                            // A null response, or any exception below, returns null, which the log
                            // messages treat as skipping EAC-CA.
                            if (response == null) {
                                NfcSessionStarter.getLogger().warning("Received empty response for BlindedCAParameters. Not performing EAC-CA");
                                return null;
                            }
                            NfcSessionStarter.getLogger().fine("Received valid response for BlindedCAParameters. Performing EAC-CA");
                            return new BlindedCaParameters(response.getPublicValue(), response.getAlgorithm(), response.getParameters(), response.getEncodedKey());
                        } catch (Throwable throwable) {
                            NfcSessionStarter.getLogger().log(Level.SEVERE, "Unexpected exception during request for blinded EAC-CA parameters", throwable);
                            return null;
                        }
                    }
                };
            }
            try {
                listener.onTagDiscovered(tag);
            } catch (Exception e) {
                // A listener failure is only logged; the read still goes ahead.
                logger.log(Level.WARNING, "Exception during onTagFound", e);
            }
            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                int timeout = isoDep.getTimeout();
                Number minimalTimeout = trustConfig.config.getNFCMinimalIsoDepTimeout();
                int minimal = minimalTimeout == null ? 0 : minimalTimeout.intValue();
                // The timeout can only go up: a current 1000 ms with a minimum of 2000 gives 2000,
                // while a minimum of 0 keeps the tag's own value.
                isoDep.setTimeout(Math.max(minimal, timeout));
            }
            // Now called with the IsoDep, so extended-length support and the maximum transceive
            // length are recorded; a tag without IsoDep leaves them unchanged and the task
            // receives a null element.
            updateDeviceInfo(context, isoDep, session);
            NfcReadTask task = new NfcReadTask(context, session, request, eacCaCallback, listener, challenge, onFinished);
            // Queued on the single-thread executor, so it waits for any earlier read to finish.
            task.executeOnExecutor(executor, new IsoDep[]{isoDep});
            return task;
        }
    }

    /**
     * Builds a BAC key from the three given fields without checking them here.
     */
    public static AccessKeySpec createAccessKey(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        BACKey accessKey = new BACKey(documentNumber, dateOfBirth, dateOfExpiry);
        stateSlot = (stateCounter + 95) % 128;
        return accessKey;
    }

    /**
     * Reader-mode callback that is also the NfcReader the caller can stop. It holds the Activity
     * only weakly, so a pending read setup does not keep a destroyed screen alive, and both
     * methods synchronize on the handler.
     */
    static final class TagDiscoveryHandler
            implements NfcAdapter.ReaderCallback, NfcReader {
        final WeakReference<Activity> activityRef;
        final ReadListener2 listener;
        final ReadRequest request;
        final ReadIDSession session;
        final NfcAdapter adapter;
        /**
         * Set once a tag reaches dispatchTag; after that, stop() leaves disabling reader mode to
         * the completion runnable.
         */
        boolean tagDiscovered = false;
        NfcReader reader;

        private TagDiscoveryHandler(NfcAdapter adapter, Activity activity, ReadRequest request, ReadListener2 listener, ReadIDSession session) {
            this.adapter = adapter;
            this.activityRef = new WeakReference<>(activity);
            this.request = request;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public final void stop() {
            synchronized (this) {
                Activity activity = activityRef.get();
                // Reader mode is disabled here only if no tag has arrived yet and the Activity is
                // still alive; the current read task, if any, is stopped as well.
                if (!tagDiscovered && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    adapter.disableReaderMode(activity);
                }
                NfcReader current = this.reader;
                if (current != null) {
                    current.stop();
                }
            }
        }

        @Override
        public final void onTagDiscovered(Tag tag) {
            synchronized (this) {
                final Activity activity = activityRef.get();
                // Once the Activity has been collected, tags are ignored. Reader mode stays on
                // after a tag, so a later tag replaces reader with a new task.
                if (activity != null) {
                    NfcSessionStarter.getLogger().info("DEBUG: onTagDiscovered is called on thread = " + Thread.currentThread());
                    tagDiscovered = true;
                    reader = NfcSessionStarter.dispatchTag(activity, request, tag, listener, session, new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // Reader mode is turned off only for a live Activity, and a
                                // RuntimeException from the adapter is ignored so completion never
                                // fails on it.
                                if (!activity.isDestroyed() && !activity.isFinishing()) {
                                    adapter.disableReaderMode(activity);
                                }
                            } catch (RuntimeException ignored) {
                            }
                        }
                    });
                }
            }
        }
    }
}
