// Stand-in for the ReadID NFC SDK's chip read session (the SDK's reading core is not served by any
// registry), built on JMRTD: access control (PACE when the chip offers it and it is enabled, else
// BAC), EF.COM and EF.SOD, the data groups listed in EF.COM (limited to the allowed file ids), then
// verification by the ChipReader. Every step is reported to the ReadEvents with the APDU counts of
// that step. Only ICAO documents are read; an eDL ends at once as FAILED_FATAL.
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.ResponseAPDU;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.PACEResult;

public final class ChipReadSession {
    private static final Logger logger = Logger.getLogger("nl.galtatia.nfcjmrtd");

    private final ChipReader chipReader;
    private final ErrorLogger errorLogger;
    /** READING while the read goes on; a cancel moves it on (see ReadState.nextStateAfterCancel). */
    public volatile ReadState state = ReadState.READING;

    public ChipReadSession(ChipReader chipReader, ErrorLogger errorLogger) {
        this.chipReader = chipReader;
        this.errorLogger = errorLogger;
    }

    /** Runs the whole read on the calling thread. */
    public void start(CardService cardService, AccessKeySpec accessKey, PreferenceOrders settings,
            SecuritySettings securitySettings, APDUListener apduListener, ReadEvents events, DataProcessor caParameters) {
        final Map<Integer, DataGroupValue<Object>> dataGroups = new TreeMap<>();
        final Stats total = new Stats();
        DocumentType documentType = settings.documentType;
        events.onDocumentStart(documentType);
        if (documentType != DocumentType.ICAO_MRTD) {
            logger.warning("Reading " + documentType + " documents is not supported");
            events.onDocumentFinished(dataGroups, total.chunk(ReadState.FAILED_FATAL));
            return;
        }
        int blockSize = settings.bufferBlockSize > 0 ? settings.bufferBlockSize : 0xDF;
        PassportService service = new PassportService(cardService, Math.max(settings.apduLength, 256), blockSize, false, false);
        Stats step = new Stats();
        service.addAPDUListener(total);
        if (apduListener != null) {
            service.addAPDUListener(apduListener);
        }
        try {
            service.open();
            // Access control
            service.addAPDUListener(step);
            events.onAccessControlStart();
            events.onProgress(0);
            AccessControlStatus accessStatus = new AccessControlStatus();
            boolean accessGranted = doAccessControl(service, accessKey, settings, accessStatus);
            service.removeAPDUListener(step);
            if (!accessGranted) {
                setState(ReadState.FAILED_FATAL);
            }
            events.onAccessControlFinished(accessStatus, step.chunk(current()));
            if (!accessGranted || stopped()) {
                events.onDocumentFinished(dataGroups, total.chunk(current()));
                return;
            }
            events.onProgress(10);

            // EF.COM and EF.SOD
            step = new Stats();
            service.addAPDUListener(step);
            byte[] rawCom = readFile(service, PassportService.EF_COM, -1, events);
            byte[] rawSod = readFile(service, PassportService.EF_SOD, -1, events);
            COMFile comFile = rawCom == null ? null : (COMFile) parse(PassportService.EF_COM, rawCom);
            SODFile sodFile = rawSod == null ? null : (SODFile) parse(PassportService.EF_SOD, rawSod);
            List<Integer> toRead = new ArrayList<>();
            if (comFile != null) {
                for (int number : LDSFileUtil.getDataGroupNumbers(comFile)) {
                    short fid = LDSFileUtil.lookupFIDByDataGroupNumber(number);
                    if (settings.allowedFids == null || settings.allowedFids.contains(fid)) {
                        toRead.add(number);
                    }
                }
                Collections.sort(toRead);
            }
            VerificationStatus presence = new VerificationStatus();
            presence.setAA(toRead.contains(15) ? VerificationStatus.Verdict.PRESENT_NOT_CHECKED : VerificationStatus.Verdict.NOT_PRESENT,
                    VerificationStatus.ReasonCode.PRESENCE_DETECTED, null);
            presence.setEACCA(toRead.contains(14) ? VerificationStatus.Verdict.PRESENT_NOT_CHECKED : VerificationStatus.Verdict.NOT_PRESENT,
                    VerificationStatus.ReasonCode.PRESENCE_DETECTED, null);
            events.onLdsStarted(toRead.size(), rawCom, comFile, rawSod, sodFile, accessStatus, presence);

            // Data groups
            int done = 0;
            for (int number : toRead) {
                if (stopped()) {
                    break;
                }
                Stats dgStats = new Stats();
                service.addAPDUListener(dgStats);
                short fid = LDSFileUtil.lookupFIDByDataGroupNumber(number);
                byte[] raw = readFile(service, fid, number, events);
                service.removeAPDUListener(dgStats);
                Object parsed = raw == null ? null : parse(fid, raw);
                if (raw != null) {
                    dataGroups.put(number, new DataGroupValue<Object>(raw, parsed));
                }
                events.onDGFinished(number, parsed, raw,
                        dgStats.chunk(raw == null && !stopped() ? ReadState.FAILED_CAN_CONTINUE : current()));
                done++;
                events.onProgress(10 + 80 * done / Math.max(1, toRead.size()));
            }
            service.removeAPDUListener(step);
            events.onLDSFinished(dataGroups, step.chunk(current()));
            if (stopped()) {
                events.onDocumentFinished(dataGroups, total.chunk(current()));
                return;
            }

            // Verification
            step = new Stats();
            events.onVerificationStart();
            Map<Integer, byte[]> raws = new TreeMap<>();
            for (Map.Entry<Integer, DataGroupValue<Object>> entry : dataGroups.entrySet()) {
                raws.put(entry.getKey(), entry.getValue().content);
            }
            VerificationStatus verification = chipReader.verify(documentType, securitySettings, raws, sodFile, null, null);
            events.onVerificationFinished(verification, step.chunk(current()));
            events.onProgress(100);
            events.onDocumentFinished(dataGroups, total.chunk(current()));
        } catch (Exception e) {
            logError(e);
            setState(ReadState.FAILED_FATAL);
            events.onDocumentFinished(dataGroups, total.chunk(current()));
        } finally {
            service.close();
        }
    }

    /** PACE first when enabled and offered by EF.CardAccess, BAC otherwise (or as fallback). */
    private boolean doAccessControl(PassportService service, AccessKeySpec key, PreferenceOrders settings, AccessControlStatus status) throws Exception {
        boolean paceSucceeded = false;
        PACEInfo paceInfo = null;
        if (settings.paceEnabled) {
            paceInfo = findPaceInfo(service, settings.cardAccessBytes);
        }
        if (paceInfo != null) {
            try {
                PACEResult result = service.doPACE(key, paceInfo.getObjectIdentifier(),
                        PACEInfo.toParameterSpec(paceInfo.getParameterId()), paceInfo.getParameterId());
                status.setPACE(AccessControlStatus.Verdict.PRESENT_SUCCEEDED, AccessControlStatus.ReasonCode.SUCCEEDED, key, paceInfo, result);
                paceSucceeded = true;
            } catch (Exception e) {
                logError(e);
                status.setPACE(AccessControlStatus.Verdict.PRESENT_FAILED, AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS, key, paceInfo, null);
                if (!settings.useBothAuth) {
                    return false;
                }
            }
        } else {
            status.setPACE(AccessControlStatus.Verdict.NOT_PRESENT, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null, null, null);
        }
        service.sendSelectApplet(paceSucceeded);
        if (paceSucceeded) {
            return true;
        }
        if (!(key instanceof BACKeySpec)) {
            status.setBAC(AccessControlStatus.Verdict.UNKNOWN, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null, null);
            return false;
        }
        try {
            BACResult result = service.doBAC(key);
            status.setBAC(AccessControlStatus.Verdict.PRESENT_SUCCEEDED, AccessControlStatus.ReasonCode.SUCCEEDED, (BACKeySpec) key, result);
            return true;
        } catch (Exception e) {
            logError(e);
            status.setBAC(AccessControlStatus.Verdict.PRESENT_FAILED, AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS, (BACKeySpec) key, null);
            return false;
        }
    }

    private PACEInfo findPaceInfo(PassportService service, byte[] cardAccessBytes) {
        try {
            InputStream in = cardAccessBytes != null ? new ByteArrayInputStream(cardAccessBytes)
                    : service.getInputStream(PassportService.EF_CARD_ACCESS);
            CardAccessFile cardAccess = new CardAccessFile(in);
            for (SecurityInfo info : cardAccess.getSecurityInfos()) {
                if (info instanceof PACEInfo) {
                    return (PACEInfo) info;
                }
            }
        } catch (Exception e) {
            logger.log(Level.FINE, "No usable EF.CardAccess, PACE not available", e);
        }
        return null;
    }

    /** Reads a whole file; null when it cannot be read or the read was stopped. */
    private byte[] readFile(PassportService service, short fid, int dataGroup, ReadEvents events) {
        try {
            CardFileInputStream in = service.getInputStream(fid);
            int length = in.getLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(length, 0));
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (stopped()) {
                    return null;
                }
                out.write(buffer, 0, n);
                if (dataGroup > 0) {
                    events.onDGProgress(dataGroup, out.size(), length);
                }
            }
            return out.toByteArray();
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    private Object parse(short fid, byte[] raw) {
        try {
            return LDSFileUtil.getLDSFile(fid, new ByteArrayInputStream(raw));
        } catch (IOException | RuntimeException e) {
            logError(e);
            return null;
        }
    }

    private synchronized void setState(ReadState newState) {
        if (state == ReadState.READING) {
            state = newState;
        }
    }

    private synchronized ReadState current() {
        return state;
    }

    private synchronized boolean stopped() {
        return state != ReadState.READING || Thread.currentThread().isInterrupted();
    }

    private void logError(Throwable t) {
        if (errorLogger != null) {
            errorLogger.log(Level.WARNING, t);
        } else {
            logger.log(Level.WARNING, "Chip read error", t);
        }
    }

    /** APDU counts of one step: exchanged APDUs, bytes each way, duration and status words. */
    static final class Stats implements APDUListener {
        private final long startMillis = System.currentTimeMillis();
        private int apdus;
        private long received;
        private long sent;
        private int maxCommand;
        private int maxResponse;
        private final Map<Short, SwCount> statusWords = new java.util.LinkedHashMap<>();

        @Override
        public synchronized void exchangedAPDU(APDUEvent event) {
            apdus++;
            if (event.getCommandAPDU() != null) {
                int length = event.getCommandAPDU().getBytes().length;
                sent += length;
                maxCommand = Math.max(maxCommand, length);
            }
            ResponseAPDU response = event.getResponseAPDU();
            if (response != null) {
                int length = response.getBytes().length;
                received += length;
                maxResponse = Math.max(maxResponse, length);
                short sw = (short) response.getSW();
                SwCount count = statusWords.get(sw);
                if (count == null) {
                    statusWords.put(sw, new SwCount(sw));
                } else {
                    count.count++;
                }
            }
        }

        /** tag = APDUs, timestamp = bytes received, size = bytes sent, offset = duration (ms). */
        synchronized ChunkInfo chunk(ReadState state) {
            return new ChunkInfo(System.currentTimeMillis() - startMillis, sent, received, apdus, maxCommand, maxResponse,
                    new ArrayList<>(statusWords.values()), state);
        }
    }

    static final class SwCount implements ChunkInfo.Item {
        private final short code;
        int count = 1;

        SwCount(short code) {
            this.code = code;
        }

        @Override
        public short getCode() {
            return code;
        }

        @Override
        public int getCount() {
            return count;
        }
    }
}
