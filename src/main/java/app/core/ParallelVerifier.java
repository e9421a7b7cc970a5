/*
 * Wraps another ChipReader, and in verify runs its checks concurrently on an executor: Active
 * Authentication, EAC chip authentication, a task doing document signature then chip security, and
 * a hash-table task. All tasks write into one VerificationResult created per call, and verify
 * blocks on each started task in turn before converting the status. Which tasks start depends on
 * the SecuritySettings flags and on presence flags set from the SODFile's group numbers, the raw
 * group map and the DG14 security infos. Every single-check method simply forwards to the delegate
 * on the calling thread.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.AAConfig;
import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;

public final class ParallelVerifier implements ChipReader {
    /**
     * Shared by all instances that get no executor; a cached pool makes threads on demand and
     * reuses idle ones, so the four tasks of a call can run at once.
     */
    private static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    private static final Logger LOG = Logger.getLogger("nl.galtatia");
    /**
     * Does the real checks; every method and task here ends in a call on it.
     */
    ChipReader delegate;
    private Executor executor;
    private FutureTask<Boolean> aaTask;
    private FutureTask<Boolean> eaccaTask;
    private FutureTask<Void> dsTask;
    private FutureTask<Void> htTask;
    private ActiveAuthVerifier rules;

    public ParallelVerifier(ChipReader chipReader) {
        this(chipReader, null);
    }

    private ParallelVerifier(ChipReader chipReader, Executor executor) {
        this.delegate = chipReader;
        // The public constructor always passes null, so in practice every instance uses the shared
        // default pool.
        this.executor = executor == null ? DEFAULT_EXECUTOR : executor;
        this.rules = new ActiveAuthVerifier();
    }

    /**
     * These forwarding methods run the delegate directly, without the executor.
     */
    @Override
    public final void checkChipSecurity(SODFile dataGroupSet, VerificationResult verificationResult) {
        this.delegate.checkChipSecurity(dataGroupSet, verificationResult);
    }

    @Override
    public final boolean checkActiveAuth(DocumentType documentType, ActiveAuthenticationResult activeAuthenticationResult, VerificationResult verificationResult) {
        return this.delegate.checkActiveAuth(documentType, activeAuthenticationResult, verificationResult);
    }

    @Override
    public final void checkHashTables(Map<Integer, byte[]> map, SODFile dataGroupSet, VerificationResult verificationResult) {
        this.delegate.checkHashTables(map, dataGroupSet, verificationResult);
    }

    @Override
    public final void checkDocumentSignature(SODFile dataGroupSet, VerificationResult verificationResult) {
        this.delegate.checkDocumentSignature(dataGroupSet, verificationResult);
    }

    @Override
    public final VerificationStatus verify(DocumentType documentType, SecuritySettings securitySettings, Map<Integer, byte[]> map, SODFile dataGroupSet, ActiveAuthenticationResult activeAuthenticationResult, CAResult cAResult) {
        // Shared by every task below; each task's delegate call writes its own check into
        // result.status.
        VerificationResult verificationResult = new VerificationResult();
        ArrayList<SecurityInfo> arrayList = new ArrayList<SecurityInfo>();
        // The map is keyed by data group number; key 14 holds the raw DG14 bytes, whose security
        // infos feed the presence check and the AA configuration.
        byte[] dataGroup14 = map.get(14);
        if (dataGroup14 != null) {
            try {
                DG14File dataGroup14Parser = new DG14File(new ByteArrayInputStream(dataGroup14));
                arrayList.addAll(dataGroup14Parser.getSecurityInfos());
            }
            catch (IOException iOException) {
                // A parse failure is only logged: arrayList stays empty and verification continues
                // as if DG14 had no security infos.
                LOG.log(Level.WARNING, "Could not create data group 14", iOException);
            }
        }
        // The TreeMap holds the SODFile's groups in ascending number order. With a null set
        // it stays empty, so the hash task has no numbers to check.
        TreeMap<Integer, byte[]> treeMap = new TreeMap<Integer, byte[]>();
        if (dataGroupSet != null) {
            treeMap.putAll(dataGroupSet.getDataGroupHashes());
        }
        // This call gets the document type, the SOD's group numbers, the read group numbers and
        // the DG14 security infos; the isAAPresent and isEACCAPresent tests below read the status
        // it receives.
        ActiveAuthVerifier.setVerificationStatus(documentType, treeMap.keySet(), map.keySet(), arrayList, verificationResult);
        if (securitySettings.aaEnabled && verificationResult.status.isAAPresent()) {
            AAConfig aAConfig = ActiveAuthVerifier.createAAConfig(documentType, map, arrayList);
            ActiveAuthenticationResult configuredAaResult = null;
            // With no AA result supplied the task gets null; otherwise the result is rebuilt
            // around the derived AAConfig, keeping the chip's challenge and response.
            if (activeAuthenticationResult != null) {
                configuredAaResult = new ActiveAuthenticationResult(aAConfig, activeAuthenticationResult.getChallenge(), activeAuthenticationResult.getResponse());
            }
            this.aaTask = new FutureTask(new ActiveAuthTask(documentType, configuredAaResult, verificationResult));
            this.executor.execute(this.aaTask);
        }
        if (securitySettings.eaccaEnabled && verificationResult.status.isEACCAPresent()) {
            // map.get(14) gives the task the raw DG14 bytes, or null when DG14 was not read.
            this.eaccaTask = new FutureTask(new ChipAuthTask(documentType, cAResult, arrayList, map.get(14), verificationResult));
            this.executor.execute(this.eaccaTask);
        }
        // One flag gates both the signature and chip-security task and the hash-table task.
        if (securitySettings.dscsEnabled) {
            // A live key view of treeMap, which is not changed after this point, so it holds
            // exactly the SOD group numbers.
            Set set = treeMap.keySet();
            this.dsTask = new FutureTask<Void>(new DscsTask(dataGroupSet, verificationResult));
            this.executor.execute(this.dsTask);
            // Only data groups present in the SODFile are hash-checked, using bytes from the
            // raw map.
            this.htTask = new FutureTask<Void>(new HashTableTask(dataGroupSet, map, (Collection<Integer>)set, verificationResult));
            this.executor.execute(this.htTask);
        }
        // Tasks are awaited in a fixed order, and get blocks until that task ends. A delegate
        // exception arrives wrapped in an ExecutionException and, like an interruption, is only
        // logged, so verify still returns a status.
        if (this.aaTask != null) {
            try {
                this.aaTask.get();
            }
            catch (Exception exception) {
                LOG.log(Level.WARNING, "Exception during AA verification task", exception);
            }
        }
        if (this.eaccaTask != null) {
            try {
                this.eaccaTask.get();
            }
            catch (Exception exception) {
                LOG.log(Level.WARNING, "Exception during EACCA verification task", exception);
            }
        }
        if (this.dsTask != null) {
            try {
                this.dsTask.get();
            }
            catch (Exception exception) {
                LOG.log(Level.WARNING, "Exception during DSCS verification task", exception);
            }
        }
        if (this.htTask != null) {
            try {
                this.htTask.get();
            }
            catch (Exception exception) {
                LOG.log(Level.WARNING, "Exception during HT verification task", exception);
            }
        }
        // Reached only after every started task has ended or failed, so the status holds all their
        // writes.
        return VerificationResult.toStatus(verificationResult.status);
    }

    @Override
    public final boolean checkChipAuth(DocumentType documentType, CAResult cAResult, byte[] dataGroup14Bytes, VerificationResult verificationResult) {
        return this.delegate.checkChipAuth(documentType, cAResult, dataGroup14Bytes, verificationResult);
    }

    @Override
    public final boolean isSkipped(SODFile sodFile, Chip chipInfo, VerificationResult verificationResult) {
        return this.delegate.isSkipped(sodFile, chipInfo, verificationResult);
    }

    /**
     * Runs both SOD-based checks one after the other on the same pool thread, signature first.
     */
    class DscsTask
    implements Callable<Void> {
        private SODFile source;
        private VerificationResult result;

        DscsTask(SODFile dataGroupSet, VerificationResult verificationResult) {
            this.source = dataGroupSet;
            this.result = verificationResult;
        }

        @Override
        public final Void call() {
            ParallelVerifier.this.delegate.checkDocumentSignature(this.source, this.result);
            ParallelVerifier.this.delegate.checkChipSecurity(this.source, this.result);
            return null;
        }
    }

    class HashTableTask
    implements Callable<Void> {
        private SODFile source;
        private Map<Integer, byte[]> dataGroups;
        private Collection<Integer> dataGroupNumbers;
        private VerificationResult result;

        HashTableTask(SODFile dataGroupSet, Map<Integer, byte[]> map, Collection<Integer> collection, VerificationResult verificationResult) {
            this.source = dataGroupSet;
            this.dataGroups = map;
            this.dataGroupNumbers = collection;
            this.result = verificationResult;
        }

        @Override
        public final Void call() {
            // Only the data groups listed in the set are hash-checked
            TreeMap<Integer, byte[]> treeMap = new TreeMap<Integer, byte[]>();
            // Example: SOD numbers {1, 2, 14} with raw groups {1, 2} give a map of 1 and 2; DG14
            // is dropped because its bytes were not read.
            for (int n : this.dataGroupNumbers) {
                byte[] dataGroupBytes = this.dataGroups.get(n);
                if (dataGroupBytes == null) continue;
                treeMap.put(n, dataGroupBytes);
            }
            // The delegate sees the filtered map in ascending group order.
            ParallelVerifier.this.delegate.checkHashTables(treeMap, this.source, this.result);
            return null;
        }
    }

    /**
     * Its call hands the delegate the document type, CA result and raw DG14 bytes; the Boolean it
     * returns becomes the future's value, which verify does not use beyond waiting.
     */
    class ChipAuthTask
    implements Callable<Boolean> {
        private Collection<SecurityInfo> dataGroupList;
        private byte[] dataGroup14Bytes;
        private CAResult caResult;
        private DocumentType documentType;
        private VerificationResult result;

        ChipAuthTask(DocumentType documentType, CAResult cAResult, Collection<SecurityInfo> collection, byte[] dataGroup14Bytes, VerificationResult verificationResult) {
            this.documentType = documentType;
            this.caResult = cAResult;
            this.dataGroupList = collection;
            this.dataGroup14Bytes = dataGroup14Bytes;
            this.result = verificationResult;
        }

        @Override
        public final Boolean call() {
            return ParallelVerifier.this.delegate.checkChipAuth(this.documentType, this.caResult, this.dataGroup14Bytes, this.result);
        }
    }

    /**
     * aaResult is null when verify got no AA result, and the delegate receives it as is.
     */
    class ActiveAuthTask
    implements Callable<Boolean> {
        private VerificationResult result;
        private DocumentType documentType;
        private ActiveAuthenticationResult aaResult;

        ActiveAuthTask(DocumentType documentType, ActiveAuthenticationResult activeAuthenticationResult, VerificationResult verificationResult) {
            this.documentType = documentType;
            this.aaResult = activeAuthenticationResult;
            this.result = verificationResult;
        }

        @Override
        public final Boolean call() {
            return ParallelVerifier.this.delegate.checkActiveAuth(this.documentType, this.aaResult, this.result);
        }
    }
}
