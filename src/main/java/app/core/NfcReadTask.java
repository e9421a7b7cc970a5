/*
 * Reads an identity-document chip over an IsoDep NFC connection and turns the chip reader's
 * callbacks into session state, remote log records and listener calls. onPreExecute creates either
 * an ICAO or an eDL content holder, based on the configured document type. doInBackground builds
 * access and security settings from the trust configuration and starts a ChipReadSession, which
 * reports back through the ReadEvents methods below. onDocumentStart resets timing and the
 * data-group map, onDGFinished stores and interprets each group, and onLDSFinished and
 * onDocumentFinished log the buffered groups, the chip outcome and metadata lookups. The static
 * counters are shared by all tasks and are reset after a successful read.
 */
package app.core;

import android.content.Context;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.CipherInputStream;

import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardService;

import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.AccessControlLimitation;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ConsolidatedDocumentContentContributor;
import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.model.NFCReadLocation;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.SessionType;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;

/**
 * Task for performing a new passport read
 */
final class NfcReadTask extends AsyncTask<IsoDep, Void, Void> implements ReadEvents, NfcReader {

	/**
	 * Local diagnostics only; session records meant for remote reporting go through RemoteLogger
	 * instead.
	 */
	private static final Logger logger = Logger.getLogger("nl.galtatia.nfcjmrtd");

	private final ReadIDSession session;
	/**
	 * Held weakly so the task does not keep the Context alive; get() can return null later, and
	 * that null is passed on to RemoteLogger as is.
	 */
	private WeakReference<Context> contextRef;
	private ReadListener2 listener;
	/**
	 * Null until readChip creates the session; stop() reads it to move the session into its
	 * post-cancel state.
	 */
	private ChipReadSession readerTask;
	private final NFCSession nfcSession;
	private DataProcessor options;
	private ReadRequest readConfig;
	private ChipReader chipReader;
	/**
	 * Optional caller-supplied card access bytes; readChip gives the reader preferences a copy
	 * rather than this array.
	 */
	private byte[] cardAccessBytes;
	private ErrorLogger errorHandler;
	/**
	 * Static, so one listener value is shared by every task and passed to each ChipReadSession
	 * start.
	 */
	private static APDUListener apduListener;
	/**
	 * Static and package-visible, so it is shared across tasks; updateChipStatus sets it back to
	 * zero after a successful read.
	 */
	static int readAttempts = 0;
	/**
	 * Run at the start of every updateChipStatus call, before any logging.
	 */
	private Runnable beforeRead;

	/**
	 * TreeMap keyed by data group number, so onLDSFinished walks groups in ascending order;
	 * cleared in onDocumentStart, and a repeated tag replaces the earlier object.
	 */
	private final Map<Integer, Object> dataGroups = new TreeMap<Integer, Object>();

	/**
	 * Set by readChip; onLDSFinished reads its bufferBlockSize, so the read must have been
	 * configured before that callback arrives.
	 */
	private PreferenceOrders accessConfig;

	/**
	 * Stamped in onDocumentStart; updateChipStatus uses it as the end of the find time and the
	 * start of the read time.
	 */
	private long startMillis;
	/**
	 * Subtracted from startMillis to give the logged find time; shared by all tasks and zeroed
	 * after a successful read.
	 */
	static long elapsedOffset = 0;

	private byte[] sodBytes;
	/**
	 * Set in onDocumentStart and switched on by the DG, LDS and document callbacks; onDGFinished
	 * switches on it directly, so a null value there throws NullPointerException.
	 */
	private DocumentType documentType;
	/**
	 * onPreExecute creates only one of icaoData and edlData, matching the configured type; the
	 * other stays null for the whole task.
	 */
	private IcaoDocumentData icaoData = null;
	private DocumentContentInterpreter edlData = null;

	/**
	 * Adds the NFC security provider, sets up an error logger that reports both remotely and
	 * locally, and builds the chip reader from the configured trusted stores while the extra
	 * providers are installed.
	 */
	NfcReadTask(Context context, ReadIDSession session,
			ReadRequest readConfig, DataProcessor options,
			ReadListener2 listener, byte[] cardAccessBytes, Runnable beforeRead) {
		// Security.addProvider adds nothing and returns -1 when a provider with the same name is
		// already installed, so building many tasks does not stack duplicates.
		Security.addProvider(new NfcSecurityProvider());
		this.contextRef = new WeakReference<>(context);
		// Each reader or verifier error goes to the remote session log and to the local logger;
		// contextRef is read at log time, so it may already be null.
		this.errorHandler = new ErrorLogger() {
			@Override
			public void log(Level level, Throwable exception) {
				RemoteLogger.getInstance(NfcReadTask.this.contextRef.get(), session).logThrowable(level, exception);
				logger.log(level, "Exception in reader or verifier", exception);
			}
		};
		this.session = session;
		this.nfcSession = session.getNFCSession();
		this.readConfig = readConfig;
		this.options = options;

		// The provider set returned here is what the finally block puts back, even when
		// createReader throws.
		Provider[] providersBefore = ProviderUtil.installProviders();
		try {
			new ChipReaderFactory();
			// The trusted stores are handed over as a read-only view, so the reader cannot add or
			// remove stores through it.
			this.chipReader = ChipReaderFactory.createReader(Collections.unmodifiableCollection(readConfig.trustConfig.trustedStores), errorHandler);
		} finally {
			// Restore previously installed providers
			ProviderUtil.restoreProviders(providersBefore);
		}
		this.cardAccessBytes = cardAccessBytes;
		this.listener = listener;
		this.beforeRead = beforeRead;
	}

	/**
	 * Records a read outcome: only READING counts as a chip read, and every other state is logged
	 * as not read. Example: startMillis 10000 and elapsedOffset 4000 give a find time of 6000; a
	 * successful read finishing at 12500 logs a read time of 2500, then both static counters
	 * return to zero. Extended-length support is marked only when the read succeeded and the
	 * config enabled extended-length APDUs.
	 */
	private void updateChipStatus(ReadState status) {
		beforeRead.run();
		boolean read = status == ReadState.READING;
		boolean readWithAPDUExtended = false;
		if (read) {
			Boolean extendedLengthAPDUEnabled = readConfig.trustConfig.config.getExtendedLengthAPDUEnabled();
			// A null config flag counts as disabled.
			readWithAPDUExtended = extendedLengthAPDUEnabled != null && extendedLengthAPDUEnabled;
		}
		SessionLogger sessionLogger = RemoteLogger.getInstance(contextRef.get(), session);
		if (readWithAPDUExtended) {
			sessionLogger.getChip().extendedLengthAPDUSupported = Boolean.TRUE;
		}
		sessionLogger.logChipRead2(read);
		sessionLogger.logFindTime(startMillis - elapsedOffset);
		if (read) {
			sessionLogger.logReadTime(System.currentTimeMillis() - startMillis);
			readAttempts = 0;
			elapsedOffset = 0;
		}
		// Creates and attaches a Chip when the session has none, so setChipRead always has a
		// target.
		Chip chip = session.getChip();
		if (chip == null) {
			chip = new Chip();
			session.setChip(chip);
		}
		chip.setChipRead(read);
		if (readWithAPDUExtended) {
			chip.setExtendedLengthAPDUSupported(true);
		}
	}

	/**
	 * Background work: wraps the IsoDep in a CardService, copies nullable config flags into reader
	 * preferences (null becomes false), builds security settings and starts a ChipReadSession with
	 * this task as the event receiver. Any exception while doing so is logged locally and remotely
	 * and recorded as a FAILED_FATAL chip status. Always returns null.
	 */
	private Void readChip(IsoDep... params) {
		// Only the first IsoDep is used; an empty array throws ArrayIndexOutOfBoundsException
		// here, before the try block.
		IsoDep isoDep = params[0];
		Provider[] originalProviders = null;

		try {
			// Installed inside the try so the finally block restores them; if installProviders
			// itself throws, originalProviders stays null and nothing is restored.
			originalProviders = ProviderUtil.installProviders();
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
			CardService cardService = CardService.getInstance(isoDep);
			// Without a CardService nothing can be sent to the chip, so the read is recorded as
			// fatal and the method ends.
			if (cardService == null) {
				logger.severe("Could not build service from IsoDep");
				updateChipStatus(ReadState.FAILED_FATAL);
				return null;
			}

			ReadRequest readRequest = readConfig;
			byte[] inputCardAccess = cardAccessBytes;
			TrustStoreConfig trustStoreConfig = readRequest.trustConfig;
			ReaderConfig.AuthPreference authPreference = readRequest.accessPreference;

			ReaderSettingsBuilder readerSettingsBuilder = new ReaderSettingsBuilder();

			DocumentType documentType = trustStoreConfig.config.getDocumentType();
			readerSettingsBuilder.preferences.documentType = documentType;

			Boolean usePACE = trustStoreConfig.config.getPACEEnabled();
			readerSettingsBuilder.preferences.paceEnabled = usePACE == null ? false : usePACE;

			Boolean useBAC = trustStoreConfig.config.getBACByDefaultEnabled();
			readerSettingsBuilder.preferences.bacEnabled = useBAC == null ? false : useBAC;

			List allowedFIDs = trustStoreConfig.config.getAllowedFIDs();
			// Copied so later changes to the config's list do not reach the reader; null passes no
			// list at all.
			readerSettingsBuilder.preferences.allowedFids = allowedFIDs == null ? null : new ArrayList<>(allowedFIDs);

			Boolean useAA = trustStoreConfig.config.getAAEnabled();
			readerSettingsBuilder.preferences.aaEnabled = useAA == null ? false : useAA;

			if (inputCardAccess == null) {
				readerSettingsBuilder.preferences.cardAccessBytes = null;
			} else {
				// The reader gets its own copy of the card access bytes, so the caller's array is
				// never shared.
				byte[] input2 = new byte[inputCardAccess.length];
				readerSettingsBuilder.preferences.cardAccessBytes = input2;
				System.arraycopy(inputCardAccess, 0, input2, 0, inputCardAccess.length);
			}

			Boolean useEACCA = trustStoreConfig.config.getEACCAEnabled();
			readerSettingsBuilder.preferences.eaccaEnabled = useEACCA == null ? false : useEACCA;

			readerSettingsBuilder.preferences.retryOnFailure = false;
			readerSettingsBuilder.preferences.strictMode = false;

			Boolean isExtendedLengthAPDUEnabled = trustStoreConfig.config.getExtendedLengthAPDUEnabled();
			isExtendedLengthAPDUEnabled = isExtendedLengthAPDUEnabled == null ? false : isExtendedLengthAPDUEnabled;
			// Extended-length enabled gives a maximum APDU length of 65536, otherwise the
			// short-APDU limit of 256.
			readerSettingsBuilder.preferences.apduLength = isExtendedLengthAPDUEnabled ? 65536 : 256;

			// With extended length the block size comes from config, and a missing value gives 0;
			// otherwise it is 0xDF (223). onLDSFinished only credits a fallback when this value
			// exceeds 256.
			int bufferBlockSize;
			Boolean extendedLengthEnabled = trustStoreConfig.config.getExtendedLengthAPDUEnabled();
			if (extendedLengthEnabled != null && extendedLengthEnabled) {
				Number number = trustStoreConfig.config.getExtendedLengthMaxBufferBlockSize();
				bufferBlockSize = number == null ? 0 : number.intValue();
			} else {
				bufferBlockSize = 0xDF;
			}

			readerSettingsBuilder.preferences.bufferBlockSize = bufferBlockSize;

			// True unless the preference is BAC_ONLY or PACE_ONLY; a null preference also gives
			// true, because equals on a constant returns false for null.
			boolean useBothAuth = !ReaderConfig.AuthPreference.BAC_ONLY.equals(authPreference) && !ReaderConfig.AuthPreference.PACE_ONLY.equals(authPreference);
			readerSettingsBuilder.preferences.useBothAuth = useBothAuth;

			// Kept on the task because onLDSFinished later reads its bufferBlockSize.
			this.accessConfig = new PreferenceOrders(readerSettingsBuilder.preferences);
			TrustStoreConfig trustStoreConfig0 = readConfig.trustConfig;

			SecuritySettingsBuilder securitySettingsBuilder = new SecuritySettingsBuilder();

			// Security settings follow the same rule as above: each missing Boolean becomes false.
			Boolean dSCsEnabled = trustStoreConfig0.config.getDSCSEnabled();
			securitySettingsBuilder.builder.dscsEnabled = dSCsEnabled == null ? false : dSCsEnabled;

			Boolean aAEnabled = trustStoreConfig0.config.getAAEnabled();
			securitySettingsBuilder.builder.aaEnabled = aAEnabled == null ? false : aAEnabled;

			Boolean eACCAEnabled = trustStoreConfig0.config.getEACCAEnabled();
			securitySettingsBuilder.builder.eaccaEnabled = eACCAEnabled == null ? false : eACCAEnabled;

			SecuritySettings securitySettings = new SecuritySettings(securitySettingsBuilder.builder);

			ChipReadSession readerSession = new ChipReadSession(chipReader, errorHandler);
			this.readerTask = readerSession;
			// This task is passed as the event receiver, so the callbacks below are how the reader
			// session reports its progress and results.
			readerSession.start(cardService, readConfig.accessKey, accessConfig, securitySettings, apduListener, this, options);
		} catch (Exception e) {
			// Any configuration or start failure ends as a logged exception and a FAILED_FATAL
			// chip status, not as an exception thrown out of the task.
			logger.log(Level.WARNING, "Exception in reading task", e);
			RemoteLogger.getInstance(contextRef.get(), session).logThrowable(Level.SEVERE, e);
			updateChipStatus(ReadState.FAILED_FATAL);
		} finally {
			if (originalProviders != null) {
				ProviderUtil.restoreProviders(originalProviders);
			}
		}
		return null;
	}

	/**
	 * AsyncTask entry point; delegates to readChip, which always yields null.
	 */
	@Override
	protected Void doInBackground(IsoDep... isoDeps) {
		return readChip(isoDeps);
	}

	/**
	 * Moves the reader session to its post-cancel state while holding the session's monitor, then
	 * cancels the AsyncTask and allows interruption.
	 */
	@Override
	public void stop() {
		// The field is read once into a local, so the null check and the synchronized block use
		// the same object.
		ChipReadSession readerTask = this.readerTask;
		if (readerTask != null) {
			synchronized (readerTask) {
				readerTask.state = ReadState.nextStateAfterCancel(readerTask.state);
			}
		}
		super.cancel(true);
	}

	/**
	 * Listener throwables are caught and only logged, so a failing listener cannot end the read.
	 */
	@Override
	public void onProgress(int percentage) {
		try {
			listener.onProgress(percentage);
		} catch (Throwable throwable) {
			logger.log(Level.SEVERE, "Exception in onDGStart callback",	throwable);
		}
	}

	/**
	 * Notifies the listener that access control has begun; its throwables are caught and only
	 * logged.
	 */
	@Override
	public void onAccessControlStart() {
		try {
			listener.onCompleted();
		} catch (Throwable throwable) {
			logger.log(Level.SEVERE, "Exception in onAccessControlStart callback", throwable);
		}
	}

	/**
	 * chunkInfo.parent carries the read state for this step. APDU status entries are logged before
	 * the access-control status, and the status is stored on the NFC session whatever the outcome.
	 */
	@Override
	public void onAccessControlFinished(AccessControlStatus accessStatus, ChunkInfo chunkInfo) {
		ReadState status = chunkInfo.parent;
		SessionLogger sessionLogger = RemoteLogger.getInstance(contextRef.get(), session);
		logApduList(sessionLogger, AuthStep.ACCESS_CONTROL, chunkInfo.entries);
		sessionLogger.logAccessControlStatus(accessStatus).withDetails(AuthStep.ACCESS_CONTROL, chunkInfo.tag, (int) chunkInfo.timestamp, (int) chunkInfo.size, (int) chunkInfo.offset, chunkInfo.flags, chunkInfo.index, status.toString());
		// Any state other than READING is reported to the NFC session as a BAC failure.
		if (status != ReadState.READING && nfcSession != null) {
			nfcSession.onBACFailed();
		}
		if (nfcSession != null) {
			nfcSession.setAccessControlStatus(accessStatus);
		}
		try {
			listener.onAccessControlStatus(accessStatus, status);
		} catch (Throwable throwable) {
			logger.log(Level.SEVERE, "Exception in onAccessControlFinished callback", throwable);
		}
	}

	@Override
	public void onVerificationStart() {
		try {
			listener.onSessionStarted(session);
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Exception in onVerificationStart callback", e);
		}
	}

	/**
	 * Stores the verification status and notifies the listener before logging the APDUs and
	 * status, so a listener failure does not prevent the remote record.
	 */
	@Override
	public void onVerificationFinished(VerificationStatus vStatus, ChunkInfo chunkInfo) {
		if (nfcSession != null) {
			nfcSession.setVerificationStatus(vStatus);
		}
		try {
			listener.onSessionProgress(session, chunkInfo.parent);
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Exception in onVerificationFinished callback", e);
		}
		SessionLogger sessionLogger = RemoteLogger.getInstance(contextRef.get(), session);
		logApduList(sessionLogger, AuthStep.VERIFICATION, chunkInfo.entries);
		sessionLogger.logVerificationStatus(vStatus).withDetails(AuthStep.VERIFICATION, chunkInfo.tag, (int) chunkInfo.timestamp, (int) chunkInfo.size, (int) chunkInfo.offset, chunkInfo.flags, chunkInfo.index, chunkInfo.parent.toString());
	}

	/**
	 * Adds one stage record per APDU item under the given step. The mask turns the signed short
	 * into its unsigned value: 0x9000 as a short is -28672, and masking it gives 36864.
	 */
	private static void logApduList(RecordBuilder attempt, AuthStep step, List<ChunkInfo.Item> data) {
		for (int index = 0; index < data.size(); ++index) {
			ChunkInfo.Item item = data.get(index);
			attempt.withStage(step, item.getCode() & 0xffff, item.getCount());
		}
	}

	/**
	 * Handles the COM and SOD once they are read. The COM is checked first against the ICAO type
	 * and then the eDL type, and stored in the matching content holder; a COM of the other kind
	 * meets a null holder, and the resulting throwable is only logged.
	 */
	@Override
	public void onLdsStarted(int tag, byte[] sodFile, Object comFile, byte[] comSodFileData,
			Object tmpDGs,	AccessControlStatus aStatus, VerificationStatus vStatus) {
		try {
			SessionLogger sessionLogger = RemoteLogger.getInstance(contextRef.get(), session);
            if (comFile instanceof COMFile) {
                sessionLogger.logLdsFile((COMFile)comFile, null);
                this.icaoData.comFile = (COMFile) comFile;
                logger.info("Handle COM for ICAO case");
            } else if (comFile instanceof ComFile) {
                sessionLogger.logDrivingLicenseFile((ComFile)comFile);
                this.edlData.commonData = (ComFile) comFile;
                logger.info("Handle COM for eDL case");
            }
            // tmpDGs is cast to SODFile; the raw bytes logged alongside it, and kept in sodBytes,
            // are comSodFileData.
            sessionLogger.logLdsFile((SODFile) tmpDGs, null, comSodFileData);
			sodBytes = comSodFileData;
			SessionType newSessionType = session.getSessionType();
			if (nfcSession != null) {
				// Both flags come from the same isBACPresent call, split by document type.
				// Example: an EU_EDL read with BAC present passes false for ICAO BAC and true for
				// eDL BAC.
				boolean bacPresent = documentType == DocumentType.ICAO_MRTD && aStatus.isBACPresent();
				boolean edlBacPresent = documentType == DocumentType.EU_EDL && aStatus.isBACPresent();
				nfcSession.onFeaturesDiscovered(
						vStatus.isAAPresent(), bacPresent,
						edlBacPresent, vStatus.isEACCAPresent(),
						aStatus.isPACEPresent()
				);
				nfcSession.setVerificationStatus(vStatus);
			}
			// A null session type is treated as STANDARD; LIGHT and every other type forward the
			// tag through onPercent.
			if (newSessionType == null) {
				newSessionType = SessionType.STANDARD;
			}
			switch (newSessionType) {
				case LIGHT:
					listener.onPercent(tag);
					break;
				default:
					listener.onPercent(tag);
					break;
			}
			if (nfcSession != null) {
				nfcSession.onSODFinished(comSodFileData, sodFile);
			}
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Exception in onLDSStart callback", e);
		}
	}

	/**
	 * Begins a new document: records its type, stamps startMillis for the find and read times, and
	 * clears dataGroups so groups from an earlier document are not mixed in. The analytics call
	 * and the listener call each have their own try, so a failure in one does not skip the other.
	 */
	@Override
	public void onDocumentStart(DocumentType documentType) {
		this.documentType = documentType;
		if (nfcSession != null) {
			nfcSession.onDocumentStart(documentType);
		}
		startMillis = System.currentTimeMillis();
		dataGroups.clear();
		try {
			RemoteLogger.getInstance(contextRef.get(), session).logTagFound2();
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception in  ReadID Analytics logging in onDocumentStart callback", t);
		}
		try {
			listener.onDocumentType(documentType);
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception in onDocumentStart callback", t);
		}
	}

	/**
	 * Stores each group under its tag, reports non-READING states to the NFC session as failures,
	 * then casts the object by tag into the typed holder field. The session's DocumentContent is
	 * rebuilt after every group, so it grows as groups arrive. A cast failure is not caught here,
	 * but the finally block still reports step progress.
	 */
	@Override
	public void onDGFinished(int tag, Object dgFile, byte[] rawDgData, ChunkInfo chunkInfo) {
		final ReadState status = chunkInfo.parent;
		try {
			dataGroups.put(tag, dgFile);
			if (nfcSession != null) {
				if (status != ReadState.READING) {
					nfcSession.onDGFailed(tag);
				}
				nfcSession.onDGFinished(tag, rawDgData);
			}

			switch (documentType) {
			case EU_EDL:
				// eDL mapping: 1 is the DG1 data, 5 the Dg5 image, 6 the face DG2, and 11 and 12
				// are the extra groups; any other tag is logged and the content is still rebuilt.
				switch(tag) {
				case 1:
					DG1File dg1File = (DG1File) dgFile;
					edlData.mrzData = dg1File;
					break;
				case 5:
					Dg5ImageFile dg5 = (Dg5ImageFile) dgFile;
					edlData.signatureData = dg5;
					break;
				case 6:
					DG2File faceImageGroup = (DG2File) dgFile;
					edlData.faceGroup = faceImageGroup;
					break;
				case 11:
					DG11File additionalDetails = (DG11File) dgFile;
					edlData.additionalDetails = additionalDetails;
					break;
				case 12:
					DG12File edlSecurityInfo = (DG12File) dgFile;
					edlData.securityInfo = edlSecurityInfo;
					break;

				default:
					logger.warning(String.format("Not interpreting DG%d: %s", tag, dgFile == null ? null : dgFile.toString()));
					break;
				}
				session.setDocumentContent(edlData.buildContent());
				break;
			case ICAO_MRTD:
				// ICAO mapping: 1 is the MRZ, 2 the face, 7 the signature, and 11 and 12 the extra
				// groups; 14 and 15 pass silently, and other tags only warn.
				switch (tag) {
				case 1:
					org.jmrtd.lds.icao.DG1File mrzDataGroup = (org.jmrtd.lds.icao.DG1File) dgFile;
					icaoData.mrzGroup = mrzDataGroup;
					break;
				case 2:
					DG2File faceImageGroup = (DG2File) dgFile;
					icaoData.faceGroup = faceImageGroup;
					break;
				case 7:
					DG7File signatureImageGroup = (DG7File) dgFile;
					icaoData.signatureGroup = signatureImageGroup;
					break;
				case 14:
				case 15:
					// DG14 and DG15 are not interpreted here
					break;
				case 11:
					org.jmrtd.lds.icao.DG11File additionalDetails = (org.jmrtd.lds.icao.DG11File) dgFile;
					icaoData.additionalDetails = additionalDetails;
					break;
				case 12:
					org.jmrtd.lds.icao.DG12File extraGroup = (org.jmrtd.lds.icao.DG12File) dgFile;
					icaoData.extraGroup = extraGroup;
					break;

				default:
					logger.warning(String.format("Not interpreting DG%d: %s", tag, dgFile == null ? null : dgFile.toString()));
					break;
				}
				session.setDocumentContent(icaoData.buildContent());
				break;
			// Other document types update no content, but consolidation below still runs.
			default:
				break;
			}
			// Creates the consolidated identity data on first use, then recomputes it from the
			// session's current content.
			ConsolidatedIdentityData consolidatedIdentityData = session.getConsolidatedIdentityData();
			if (consolidatedIdentityData == null) {
				consolidatedIdentityData = new ConsolidatedIdentityData();
				session.setConsolidatedIdentityData(consolidatedIdentityData);
			}
			ConsolidatedDocumentContentContributor.contributeTo(consolidatedIdentityData, session);
		} finally {
			// Runs even when interpretation throws, so the listener always hears about the step;
			// its own throwables are only logged.
			try {
				SessionType newSessionType = session.getSessionType();
				if (newSessionType == null) {
					newSessionType = SessionType.STANDARD;
				}
				switch (newSessionType) {
				case LIGHT:
					listener.onStepProgress(tag, status);
					break;
				default:
					listener.onStepProgress(tag, status);
					break;
				}
			} catch (Throwable e) {
				logger.log(Level.SEVERE, "Exception in onDGFinished callback", e);
			}
		}
	}

	/**
	 * Forwards per-group progress; listener throwables are caught and only logged.
	 */
	@Override
	public void onDGProgress(int tag, int progress, int max) {
		try {
			listener.onProgressRange(tag, progress, max);
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Exception in onDGProgress callback",	e);
		}
	}

	/**
	 * Final callback for a document. Records the chip status, logs APDUs and details, and records
	 * a lost tag on FAILED_FATAL. When content exists, it looks up the document version in an
	 * encrypted asset database and logs chip support, read location, access limitation and
	 * fallback support. Lookup failures are only logged, and onSessionFinished is still attempted
	 * afterwards.
	 */
	@Override
	public void onDocumentFinished(Map<Integer, DataGroupValue<Object>> rawInputDgs, ChunkInfo chunkInfo) {
		InterpretationUtils.copyDataGroups(rawInputDgs);

		final ReadState readState = chunkInfo.parent;
		// Runs first so the chip-read flag and timings are set before the document records below.
		updateChipStatus(readState);

		Context context = contextRef.get();
		SessionLogger sessionLogger = RemoteLogger.getInstance(context, session);

		logApduList(sessionLogger, AuthStep.DOCUMENT, chunkInfo.entries);
		sessionLogger.withDetails(AuthStep.DOCUMENT, chunkInfo.tag, (int) chunkInfo.timestamp,
				(int) chunkInfo.size, (int) chunkInfo.offset, chunkInfo.flags, chunkInfo.index, readState.toString());
		if (ReadState.FAILED_FATAL.equals(readState)) {
			sessionLogger.logTagLost2();
		}
		DocumentType localDocumentType = documentType;
		ReadIDSession localSession = session;

		try {
			DocumentContent documentContent1 = localSession.getDocumentContent();
			if (documentContent1 != null) {
				// The asset is read through a CipherInputStream. Cipher creation can throw
				// GeneralSecurityException and opening the asset can throw IOException; each is
				// caught below with its own message, and a null context fails into the generic
				// catch.
				DocumentInfoDatabase database = new DocumentInfoDatabase(new CipherInputStream(context.getAssets().open("metadata.enc"), CryptoHelper.createCipher("1.49.1", 1)));
				DocumentVersion documentVersion = null;
				String expiryDate = documentContent1.getDateOfExpiry();
				String issuerCode = documentContent1.getIssuingCountry();
				String dateOfBirth = documentContent1.getDateOfBirth();
				switch (localDocumentType) {
				case EU_EDL:
					// The eDL code string is always "D1". The number comes from the upper-cased
					// SAI prefix: "d1nld2x" becomes "D1NLD2X" and gives 2, while a NLD1 prefix,
					// any other value or a null SAI gives 1.
					int documentCode;
					String documentCodeStr = "D1";
					String sai = ((EDLDocumentContent)documentContent1).getSAIString();
					if (sai == null) {
						documentCode = 1;
					} else {
						String capitalSai = sai.toUpperCase();
						if (capitalSai.startsWith("NLD1") || capitalSai.startsWith("1NLD1") || capitalSai.startsWith("D1NLD1")) {
							documentCode = 1;
						} else if (capitalSai.startsWith("NLD2") || capitalSai.startsWith("1NLD2") || capitalSai.startsWith("D1NLD2")) {
							documentCode = 2;
						} else {
							documentCode = 1;
						}
					}
					documentVersion = database.getInfo(documentCodeStr, issuerCode, documentCode);
					break;
				case ICAO_MRTD:
					String documentCode1 = ((ICAODocumentContent)documentContent1).getDocumentCode();
					// The ICAO lookup keys on document code, issuer, date of birth and date of
					// expiry.
					documentVersion = database.getInfoForDates(documentCode1, issuerCode, dateOfBirth, expiryDate);
					break;
				default:
					logger.warning("Unsupported document-type " + localDocumentType);
				}
				// When no version is found, nothing about the version is logged.
				if (documentVersion != null) {
					// Each database enum is mapped case by case to its model counterpart, with
					// NO_CHIP becoming NO_NFC_CHIP; a null value logs null, and an unmatched value
					// logs null after a warning.
					ChipSupportStatus tmp = documentVersion.chipSupport;
					NFCChipSupport chipFound;
					if (tmp != null) {
						switch (tmp) {
						case SUPPORTED:
							chipFound = NFCChipSupport.SUPPORTED;
							break;
						case UNSUPPORTED:
							chipFound = NFCChipSupport.UNSUPPORTED;
							break;
						case NO_CHIP:
							chipFound = NFCChipSupport.NO_NFC_CHIP;
							break;
						case UNKNOWN:
							chipFound = NFCChipSupport.UNKNOWN;
							break;
						default:
                            chipFound = null;
							logger.warning("Unsupported support type " + tmp);
							break;
						}
					} else {
						chipFound = null;
					}
					sessionLogger.logChipSupport(chipFound);
					ScanRegionType scanRegionType = documentVersion.readLocation;
					NFCReadLocation readLocation;
					if (scanRegionType != null) {
						switch (scanRegionType) {
						case ID_MIDDLE:
							readLocation = NFCReadLocation.ID_MIDDLE;
							break;
						case DL_MIDDLE:
							readLocation = NFCReadLocation.DL_MIDDLE;
							break;
						case PASSPORT_FRONT_MIDDLE:
							readLocation = NFCReadLocation.PASSPORT_FRONT_MIDDLE;
							break;
						case PASSPORT_FRONT_LOW:
							readLocation = NFCReadLocation.PASSPORT_FRONT_LOW;
							break;
						case PASSPORT_INNER_BACK_MIDDLE:
							readLocation = NFCReadLocation.PASSPORT_INNER_BACK_MIDDLE;
							break;
						default:
                            readLocation = null;
							logger.warning("Unsupported read location info " + scanRegionType);
							break;
						}
					} else {
						readLocation = null;
					}
					sessionLogger.logReadLocation(readLocation);
					AuthStatus2 status = documentVersion.accessControlLimitation;
					AccessControlLimitation limitation;
					if (status == null) {
						limitation = null;
					} else {
						switch (status) {
						case NO_BAC:
							limitation = AccessControlLimitation.NO_BAC;
							break;
						case NO_PACE:
							limitation = AccessControlLimitation.NO_PACE;
							break;
						case NONE:
							limitation = AccessControlLimitation.NONE;
							break;
						case UNKNOWN:
							limitation = AccessControlLimitation.UNKNOWN;
							break;
						default:
                            limitation = null;
							logger.warning("Unsupported access control limitation type " + status);
							break;
						}
					}
					sessionLogger.logAccessControlLimitation(limitation);
					// This fallback flag comes from the database, while onLDSFinished logs one
					// measured from the chip's responses.
					sessionLogger.logExtendedLengthFallbackSupport(documentVersion.extendedLengthApduFallbackSupported);
				}
			}
		} catch (GeneralSecurityException e) {
			logger.log(Level.WARNING, "Could not decrypt metadata DB", e);
			sessionLogger.logMessage(Level.WARNING, "Could not decrypt metadata DB", e);
		} catch (IOException e) {
			logger.log(Level.WARNING, "Could not open metadata DB", e);
			sessionLogger.logMessage(Level.WARNING, "Could not open metadata DB", e);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Unexpected exception while trying to log document-version", e);
		}
		try {
			SessionType newSessionType = session.getSessionType();
			if (newSessionType == null) {
				newSessionType = SessionType.STANDARD;
			}
			switch (newSessionType) {
			case LIGHT:
				listener.onSessionFinished(session, readState);
				break;
			default:
				listener.onSessionFinished(session, readState);
				break;
			}
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception in onDocumentFinished callback", t);
		}
	}

	/**
	 * After LDS buffering: logs the buffering APDUs, decides whether extended-length fallback
	 * worked, logs every stored group according to its type, then passes the final state to
	 * onError2.
	 */
	@Override
	public void onLDSFinished(Map<Integer, DataGroupValue<Object>> rawInputDgs, ChunkInfo chunkInfo) {
		final Map<Integer, byte[]> rawDgs = InterpretationUtils.copyDataGroups(rawInputDgs);
		SessionLogger sessionLogger = RemoteLogger.getInstance(contextRef.get(), session);
		List<ChunkInfo.Item> entries = chunkInfo.entries;
		logApduList(sessionLogger, AuthStep.LDS_BUFFERING, entries);
		PreferenceOrders config = accessConfig;
		boolean fallbackSupported = false;

		Iterator<ChunkInfo.Item> itr = entries.iterator();

		// Detects a wrong-length status word followed later by a success status word
		int wrongLengthFlag = 0;
		boolean fallbackFlag = false;
		// The mask matches any code with all bits of 0x6700 set, such as 0x6700 or 0x6F00.
		// Example: 0x6700 then 0x9000 sets fallbackFlag, while 0x9000 then 0x6700 does not.
		while (itr.hasNext()) {
			ChunkInfo.Item command = itr.next();
			short code = command.getCode();
			if ((code & 0x6700) == 0x6700) {
				wrongLengthFlag = 1;
			}
			if (code == (short) 0x9000) {
				if (wrongLengthFlag != 0) {
					fallbackFlag = true;
				}
			}
		}
		// Only block sizes above 256 qualify, so the short-APDU default of 0xDF never does.
		// Example: block size 1000 with the pattern above logs true, while 223 logs false.
		if (config.bufferBlockSize > 256 && fallbackFlag) {
			fallbackSupported = true;
		}
		sessionLogger.logExtendedLengthFallbackSupport(fallbackSupported);
		sessionLogger.withDetails(AuthStep.LDS_BUFFERING, chunkInfo.tag, (int) chunkInfo.timestamp, (int) chunkInfo.size,
				(int) chunkInfo.offset, chunkInfo.flags, chunkInfo.index, chunkInfo.parent.toString());
		Context context = contextRef.get();
		SessionLogger sessionLogger1 = RemoteLogger.getInstance(context, session);
		// Walks groups in ascending tag order. The specific ICAO DG1 and DG11 checks come before
		// the generic DataGroup branch, which those types would otherwise also match.
		for (Map.Entry<Integer, Object> entry : dataGroups.entrySet()) {
			int dgNumber = entry.getKey();
			Object dgFile = entry.getValue();
			DG12File dg12File;
			if (dgFile instanceof org.jmrtd.lds.icao.DG1File) {
				org.jmrtd.lds.icao.DG1File dg1 = (org.jmrtd.lds.icao.DG1File) dgFile;
				String mrz = null;
				// Includes the OCR-read MRZ when an OCR session exists; otherwise null is passed.
				if (session.getOCRSession() != null) {
					mrz = session.getOCRSession().getMRZ();
				}
				sessionLogger1.logDg1File(dg1, mrz);
			} else if (dgFile instanceof org.jmrtd.lds.icao.DG11File) {
				org.jmrtd.lds.icao.DG11File dg11 = (org.jmrtd.lds.icao.DG11File) dgFile;
				// DG11 is logged together with the stored DG1, which is null when DG1 was not
				// read.
				org.jmrtd.lds.icao.DG1File dg1 = (org.jmrtd.lds.icao.DG1File) dataGroups.get(1);
				sessionLogger1.logDg11File(dg11, dg1);
			} else if (dgFile instanceof DG12File) {
				dg12File = (DG12File)dgFile;
				String mrz = null;
				if (session.getOCRSession() != null) {
					mrz = session.getOCRSession().getMRZ();
				}
				sessionLogger1.logDg12File(dg12File, mrz);
			} else if (dgFile instanceof org.jmrtd.lds.DataGroup) {
				org.jmrtd.lds.DataGroup dg14 = (org.jmrtd.lds.DataGroup) dgFile;
				byte[] rawDG = rawDgs.get(dgNumber);
				sessionLogger1.logLdsFile(dg14, null, rawDG);
			} else if (dgFile instanceof TagCodec) {
				TagCodec dl04 = (TagCodec) dgFile;
				byte[] rawDG = rawDgs.get(dgNumber);
				sessionLogger1.logDrivingLicenseFile(dl04);
			} else {
				// Objects that match no branch only produce a local warning.
				logger.log(Level.WARNING, "Could not log DG" + dgNumber);
			}
		}
		try {
			// onError2 receives the final state whether it succeeded or not; listener throwables
			// are only logged.
			SessionType newSessionType = session.getSessionType();
			if (newSessionType == null) {
				newSessionType = SessionType.STANDARD;
			}
			switch (newSessionType) {
			case LIGHT:
				listener.onError2(chunkInfo.parent);
				break;
			default:
				listener.onError2(chunkInfo.parent);
				break;
			}
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception in onLDSFinished callback", t);
		}
	}

	/**
	 * Runs before doInBackground and creates only the holder matching the configured type. A null
	 * or unsupported type throws IllegalStateException, so no chip read starts.
	 */
	@Override
	protected void onPreExecute() {
		final DocumentType localDocumentType1 = readConfig.trustConfig.config.getDocumentType();
		logger.info("DocumentType = " + localDocumentType1);
		if (localDocumentType1 != null) {
			switch (localDocumentType1) {
				case EU_EDL:
					edlData = new DocumentContentInterpreter();
					break;
				case ICAO_MRTD:
					icaoData = new IcaoDocumentData();
					break;
				default:
					throw new IllegalStateException("Unsupported document type: " + localDocumentType1);
			}
		} else {
			throw new IllegalStateException("Document type is null");
		}
	}

}
