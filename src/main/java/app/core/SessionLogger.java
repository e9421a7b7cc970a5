/*
 * Builds a diagnostic record of one NFC document read in two parallel models: a LogMessage kept in
 * the public data field and a ReadIDSession. Each public log method fills or replaces one part of
 * these models and returns this, so calls can be chained. The private getters create missing
 * containers on first use, so a log method never needs a prepared record. Each log method catches
 * its own failures and reports them through logMessage, which writes to java.util.logging and adds
 * an exception item to the record. After a change, the protected afterChange hook receives the
 * record, and its return value becomes the new data.
 */
package app.core;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;

import net.sf.scuba.data.Gender;

import nl.galtatia.mrtd.model.AAConfig;
import nl.galtatia.mrtd.model.AccessControlLimitation;
import nl.galtatia.mrtd.model.AccessControlPreference;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.MRTDConfigurationPreferences;
import nl.galtatia.mrtd.model.NFC;
import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCount;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCounts;
import nl.galtatia.mrtd.model.NFCPerformanceMetric;
import nl.galtatia.mrtd.model.NFCPerformanceMetrics;
import nl.galtatia.mrtd.model.NFCReadLocation;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.icao.LDSVersionInfo;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;

public class SessionLogger implements RecordBuilder {

	/**
	 * Session-side model. It stays null until it is passed in, set through setSession, or created
	 * by getSession. logMessage mirrors exceptions into it only when it is already non-null.
	 */
	private ReadIDSession session;

	private Logger logger;
	private final Level infoLevel = Level.INFO;
	private final DataGroupHelper digester;

	/**
	 * Record-side model, exposed publicly and allowed to be null. Every lazy getter and every
	 * direct setter below creates a LogMessage when this is null. After each log call it is
	 * replaced by whatever afterChange returns.
	 */
	public LogMessage data;
	/**
	 * Only its environment DataUtils is read, to join COM tag numbers in logDrivingLicenseFile.
	 */
	private ValidationContext settings;
	private final ProjectFacade readerConfig;
	private final DataUtils util;
	/**
	 * Supplies the projectors and helpers used for DG2, DG11, DG14, COM and DG1, so those groups
	 * are turned into record objects outside this class.
	 */
	private final LdsProjector dgParser;
	private EnvironmentRef optionals;
	private final ProjectContext phaseMapper;

	/**
	 * Starts with neither record nor session. Both are created lazily by the getters the first
	 * time a log method writes to them.
	 */
	protected SessionLogger() {
		this(null);
	}

	private SessionLogger(LogMessage data) {
		this(data, null, DataUtils.getInstance(), ProjectFacade.InstanceHolder.INSTANCE,
				LdsProjector.InstanceHolder.INSTANCE, ValidationContext.Holder.INSTANCE,
				EnvironmentRef.Holder.INSTANCE, DataGroupHelper.InstanceHolder.instance,
				ProjectContext.InstanceHolder.INSTANCE);
	}

	/**
	 * Either argument may be null. A null record or session is created on first use, and a created
	 * session gets a random UUID as its id.
	 */
	public SessionLogger(LogMessage data, ReadIDSession session) {
		this(data, session, DataUtils.getInstance(), ProjectFacade.InstanceHolder.INSTANCE,
				LdsProjector.InstanceHolder.INSTANCE, ValidationContext.Holder.INSTANCE,
				EnvironmentRef.Holder.INSTANCE, DataGroupHelper.InstanceHolder.instance,
				ProjectContext.InstanceHolder.INSTANCE);
	}

	/**
	 * Every collaborator comes from its singleton holder in the public constructors. Only this
	 * constructor assigns them, and the logger is looked up under this class's name.
	 */
	private SessionLogger(LogMessage data, ReadIDSession session, DataUtils util, ProjectFacade readerConfig,
			LdsProjector dgParser, ValidationContext settings, EnvironmentRef optionals,
			DataGroupHelper digester, ProjectContext phaseMapper) {
		this.data = data;
		this.logger = Logger.getLogger(SessionLogger.class.getName());
		this.util = util;
		this.readerConfig = readerConfig;
		this.dgParser = dgParser;
		this.settings = settings;
		this.optionals = optionals;
		this.digester = digester;
		this.phaseMapper = phaseMapper;

		this.session = session;
	}

	/**
	 * Returns the document part of the record, creating the LogMessage and then its Document3 when
	 * either is missing. Every data-group method writes its projection into the object returned
	 * here.
	 */
	private Document3 getDocument() {
		if (data == null) {
			data = new LogMessage();
		}
		if (data.document == null) {
			data.document = new Document3();
		}
		return data.document;
	}

	/**
	 * Creates a session with a random UUID id only when none exists. Later calls return that same
	 * instance, so all session-side writes land in one object until setSession replaces it.
	 */
	private ReadIDSession getSession() {
		if (this.session == null) {
			ReadIDSession s = new ReadIDSession();
			this.session = s;
			s.setSessionId(UUID.randomUUID().toString());
		}
		return this.session;
	}

	/**
	 * Record-side preferences: creates LogMessage, Library and MRTDConfigurationPreferences2 in
	 * that order as needed. logLib can later replace the Library, and with it these preferences.
	 */
	private MRTDConfigurationPreferences2 getLibPreferences() {
		if (data == null) {
			data = new LogMessage();
		}
		if (data.lib == null) {
			data.lib = new Library();
		}

		if (data.lib.MRTDConfigurationPreferences == null) {
			data.lib.MRTDConfigurationPreferences = new MRTDConfigurationPreferences2();
		}

		return data.lib.MRTDConfigurationPreferences;
	}

	/**
	 * Session-side NFC data. It also makes sure the performance-metrics container exists, which
	 * withDetails relies on because it reads that container without a null check. The session
	 * field is non-null here because getSession has just assigned it.
	 */
	private NFC getNfc() {
		NFC nfc = getSession().getNFC();
		if (nfc == null) {
			nfc = new NFC();
			session.setNFC(nfc);
		}

		if (nfc.getNfcPerformanceMetrics() == null) {
			nfc.setNfcPerformanceMetrics(new NFCPerformanceMetrics());
		}

		return nfc;
	}

	/**
	 * Record-side NFC statistics, created along with the LogMessage when missing. logNfcData can
	 * replace this object wholesale.
	 */
	private NfcSessionStats getNfcData() {
		if (data == null) {
			data = new LogMessage();
		}
		if (data.NFC == null) {
			data.NFC = new NfcSessionStats();
		}
		return data.NFC;
	}

	/**
	 * Record-side document metadata. It holds the enum names that mirror the enums stored in the
	 * session's DocumentMetadata.
	 */
	private DocumentMetadata2 getDocumentMetadataData() {
		if (data == null) {
			data = new LogMessage();
		}
		if (data.documentMetadata == null) {
			data.documentMetadata = new DocumentMetadata2();
		}

		return data.documentMetadata;
	}

	/**
	 * Session-side preferences. It creates the Lib and its MRTDConfigurationPreferences when
	 * missing, mirroring getLibPreferences on the record side.
	 */
	private MRTDConfigurationPreferences getMrtdPreferences() {
		Lib lib = getSession().getLib();
		if (lib == null) {
			lib = new Lib();
			session.setLib(lib);
		}

		MRTDConfigurationPreferences prefs = lib.getMRTDConfigurationPreferences();
		if (prefs == null) {
			prefs = new MRTDConfigurationPreferences();
			lib.setMRTDConfigurationPreferences(prefs);
		}

		return prefs;
	}

	/**
	 * Stamps the current time as a tag-found event in both models. The containers are fetched
	 * before the before-change step, so they already exist even if the later writes fail. The
	 * finally block runs afterChange whether recording succeeded or not.
	 */
	public final RecordBuilder logTagFound2() {
		try {
			try {
				final long now = System.currentTimeMillis();
				final NfcSessionStats nfcStats = getNfcData();
				final NFC nfc = getNfc();

				try {
					data = data; // before-change step keeps the record unchanged
				} catch (Exception ex) {
					logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
				}

				// The record keeps the timestamps as an array rebuilt through
				// DataUtils.prependLong. The session keeps a list that is appended to. Both
				// receive the same now value.
				nfcStats.tagFoundTimestamps = DataUtils.prependLong(now, nfcStats.tagFoundTimestamps);
				nfc.getTagFoundTimestamps().add(now);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logTagFound()", e);
			}
		} finally {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Records a throwable with an empty message. When the level is null or not loggable by this
	 * logger, nothing is recorded and afterChange is not called.
	 */
	public final RecordBuilder logThrowable(Level level, Throwable e) {
		if (level == null || !logger.isLoggable(level)) {
			return this;
		}
		return logMessage(level, "", e);
	}

	/**
	 * A null limitation only runs afterChange. Otherwise the enum goes into the session's
	 * DocumentMetadata, created when missing, and its name string goes into the record's metadata.
	 */
	public final RecordBuilder logAccessControlLimitation(AccessControlLimitation aCL) {
		if (aCL == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}

			try {

				DocumentMetadata documentMetadata = getSession().getDocumentMetadata();
				if (documentMetadata == null) {
					documentMetadata = new DocumentMetadata();
					getSession().setDocumentMetadata(documentMetadata);
				}
				documentMetadata.setAccessControlLimitation(aCL);

				getDocumentMetadataData().accessControlLimitation = DataUtils.enumName(aCL);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.mrtd.model.AccessControlLimitation)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null preference only runs afterChange. Otherwise the enum is stored in the session
	 * preferences and its name in the record preferences.
	 */
	public final RecordBuilder logExtendedLengthPreference(ExtendedLengthAPDUPreference eLP) {
		if (eLP == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				getMrtdPreferences().setExtendedLengthAPDUPreference(eLP);

				getLibPreferences().extendedLengthAPDUPreference = DataUtils.enumName(eLP);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in  log(nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference)",
						e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Adds count occurrences of a status code to the phase's list in both models. The phase must
	 * be non-null, the code must lie in 0..0xFFFF and count must be at least 1. Any other input
	 * logs a SEVERE exception through logThrowable and returns without touching the counters,
	 * although the finally block still runs afterChange.
	 */
	@Override
	public final RecordBuilder withStage(AuthStep readerPhase, int statuscode, final int count) {
		try {
			try {
				if (readerPhase == null) {
					RecordBuilder res = logThrowable(Level.SEVERE, new NullPointerException("readerPhase is null"));
					return res;
				}
				if (statuscode < 0) {
					RecordBuilder res = logThrowable(Level.SEVERE,
							new IllegalArgumentException(String.format("statuscode is negative: %d", statuscode)));
					return res;
				}
				if (count <= 0) {
					RecordBuilder res = logThrowable(Level.SEVERE,
							new IllegalArgumentException(String.format("count is negative: %d", count)));
					return res;
				}
				if (statuscode > 0xFFFF) {
					RecordBuilder res = logThrowable(Level.SEVERE,
							new IllegalArgumentException(String.format("statusCode is >65535:  %d", statuscode)));
					return res;
				}
				// Codes are keyed as upper-case hex. For example, 27010 becomes "6982" and 2304
				// becomes "900" before DataUtils.padWithZeros is applied, so the same code always
				// maps to the same key.
				final String statusCodeStringFormat = DataUtils
						.padWithZeros(Integer.toHexString(statuscode).toUpperCase());
				try {
					data = data; // before-change step keeps the record unchanged
				} catch (Exception ex) {
					logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
				}
				final NfcSessionStats nfcStats = getNfcData();
				NfcStatusCodeCounts statusCodeCounts = nfcStats.nfcCommunicationStatusCodeCounts;
				if (statusCodeCounts == null) {
					statusCodeCounts = new NfcStatusCodeCounts();
					nfcStats.nfcCommunicationStatusCodeCounts = statusCodeCounts;
				}
				final List<NfcStatusCodeCount> nfcStatusCodeCounts;
				// The phase picks the list to update. An unlisted constant throws
				// IllegalStateException, which the outer catch turns into a logged SEVERE entry.
				switch (readerPhase) {
				case ACCESS_CONTROL:
					nfcStatusCodeCounts = statusCodeCounts.accessControl;
					break;
				case DOCUMENT:
					nfcStatusCodeCounts = statusCodeCounts.document;
					break;
				case LDS_BUFFERING:
					nfcStatusCodeCounts = statusCodeCounts.ldsBuffering;
					break;
				case VERIFICATION:
					nfcStatusCodeCounts = statusCodeCounts.verification;
					break;
				default:
					throw new IllegalStateException("Unknown Reader phase in logging.");
				}

				NFC nfc = getNfc();
				NFCCommunicationStatusCodeCounts statusCodeCounts2 = nfc.getNfcCommunicationStatusCodeCounts();
				if (statusCodeCounts2 == null) {
					statusCodeCounts2 = new NFCCommunicationStatusCodeCounts();
					nfc.setNfcCommunicationStatusCodeCounts(statusCodeCounts2);
				}

				final List<NFCCommunicationStatusCodeCount> nfcStatusCodeCounts2;

				if (readerPhase == null) {
					logThrowable(Level.SEVERE, new IllegalArgumentException("readerPhase is null"));
					nfcStatusCodeCounts2 = Collections.emptyList();
				} else {
					switch (readerPhase) {
					case ACCESS_CONTROL:
						nfcStatusCodeCounts2 = statusCodeCounts2.getAccessControl();
						break;
					case DOCUMENT:
						nfcStatusCodeCounts2 = statusCodeCounts2.getDocument();
						break;
					case LDS_BUFFERING:
						nfcStatusCodeCounts2 = statusCodeCounts2.getLdsBuffering();
						break;
					case VERIFICATION:
						nfcStatusCodeCounts2 = statusCodeCounts2.getVerification();
						break;
					default:
						throw new IllegalStateException("Unknown Reader phase in logging.");
					}
				}
				// Consecutive reports of the same code are merged into the last entry; a different
				// code starts a new one. For example, calls (9000,2), (6982,1), (9000,1) give
				// entries 9000:2, 6982:1, 9000:1, not one 9000:3 total.
				if (nfcStatusCodeCounts.isEmpty()) {
					nfcStatusCodeCounts.add(NfcStatusCodeCount.create(statusCodeStringFormat, count));
					nfcStatusCodeCounts2.add(NFCCommunicationStatusCodeCount.of(statusCodeStringFormat, count));
				} else {
					// The session list is read at the same index as the record list, because this
					// method appends to both lists together.
					NfcStatusCodeCount nfcStatusCodeCount = nfcStatusCodeCounts.get(nfcStatusCodeCounts.size() - 1);
					NFCCommunicationStatusCodeCount nfcStatusCodeCount2 = nfcStatusCodeCounts2
							.get(nfcStatusCodeCounts.size() - 1);
					if (nfcStatusCodeCount.statusCode.equals(statusCodeStringFormat)) {
						nfcStatusCodeCount.count += count;
						nfcStatusCodeCount2.setCount(nfcStatusCodeCount2.getCount() + count);
					} else {
						nfcStatusCodeCounts.add(NfcStatusCodeCount.create(statusCodeStringFormat, count));
						nfcStatusCodeCounts2.add(NFCCommunicationStatusCodeCount.of(statusCodeStringFormat, count));
					}
				}
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logNFCCommunicationStatusCode(NFCReaderPhase,int, int)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * getChip creates the chip record when missing, so this flag can be set before any other chip
	 * data exists. Only the record side is written.
	 */
	public final RecordBuilder logChipRead2(final boolean chipRead) {
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {

				getChip().chipRead = chipRead;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception logChipRead(boolean)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Stores the read time in both models, overwriting any earlier value.
	 */
	public final RecordBuilder logReadTime(long nFCReadTime) {
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {

				getNfcData().readTime = nFCReadTime;
				getNfc().setReadTime(nFCReadTime);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logNFCReadTime(long)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Projects a driving-licence data group into the record according to its runtime type. A null
	 * identifier returns at once without afterChange. Each matching branch returns this, but the
	 * finally block still runs afterChange. A type with no branch reaches only afterChange.
	 */
	public final RecordBuilder logDrivingLicenseFile(TagCodec indentifier) {
		if (indentifier == null) {
			return this;
		}
		try {
			try
			{
				data = data; // before-change step keeps the record unchanged
			} 
			catch (Exception ex) 
			{
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}

			try {

				final Document3 document = getDocument();
				// Builds EdlDg1Data from the file's mrzText and mrz details. Each Exists flag
				// records only whether the named source field is non-empty, not its content.
				if (indentifier instanceof DG1File) {
					final DG1File fileAsEdlDg1 = (DG1File) indentifier;
					final EdlDg1Data dg1Data = new EdlDg1Data();
					final OptionalValue<EdlDg1Data> edlDg1DataParsed;
					if (fileAsEdlDg1 == null) {
						edlDg1DataParsed = OptionalValue.empty();
					} else {
						dg1Data.chipIdentifier = fileAsEdlDg1.mrzText;
						final BirthDetails details = fileAsEdlDg1.mrz;
						if (details != null) {
							dg1Data.countryCode = details.primaryIdentifier;
							dg1Data.birthPlaceExists = !DataUtils.isNullOrEmpty(details.gender);
							dg1Data.documentNumberExists = !DataUtils.isNullOrEmpty(details.placeOfBirthDetail);
							dg1Data.givenNamesExists = !DataUtils.isNullOrEmpty(details.nationality);
							dg1Data.lastNameExists = !DataUtils.isNullOrEmpty(details.secondaryIdentifier);
							// Only the year of the date of birth is kept, read through the
							// calendar from DataUtils.getCalendar. A missing date leaves
							// yearOfBirth null.
							final Date dateOfBirth = details.dateOfBirth;
							final IntOptional year;
							if (dateOfBirth == null) {
								year = IntOptional.empty();
							} else {
								final long time = dateOfBirth.getTime();
								final Calendar calendar = DataUtils.getCalendar();
								calendar.setTimeInMillis(time);
								year = IntOptional.of(calendar.get(Calendar.YEAR));
							}
							dg1Data.yearOfBirth = year.present ? year.value : null;
							dg1Data.issuer = details.placeOfBirth;
							// Both dates are parsed with the eight-digit day, month, four-digit
							// year pattern. A field is set to epoch milliseconds only when parsing
							// yields a calendar; otherwise it keeps its default.
							final OptionalValue<Calendar> dateOfExpiry = DataUtils.parseDate(details.optionalDataHex,
									"ddMMyyyy");
							if (dateOfExpiry.value != null) {
								dg1Data.dateOfExpiry = dateOfExpiry.value.getTimeInMillis();
							}
							final OptionalValue<Calendar> dateOfIssue = DataUtils.parseDate(details.personalNumber,
									"ddMMyyyy");
							if (dateOfIssue.value != null) {
								dg1Data.dateOfIssue = dateOfIssue.value.getTimeInMillis();
							}
						}
						edlDg1DataParsed = OptionalValue.of(dg1Data);
					}
					document.edldg1 = edlDg1DataParsed.value;
					return this;
				}

				// Only the image length and MIME type are recorded; the image bytes themselves are
				// not copied into the record.
				if (indentifier instanceof Dg5ImageFile) {
					final Dg5ImageFile dg5File = (Dg5ImageFile) indentifier;
					final DataGroup5 dg5Data = new DataGroup5();
					final OptionalValue<DataGroup5> edlDg5ParsedData;
					if (dg5File == null) {
						edlDg5ParsedData = OptionalValue.empty();
					} else {
						final byte[] image = dg5File.imageData;
						if (image != null) {
							dg5Data.imageLength = image.length;
						}
						dg5Data.mimeType = dg5File.mimeType;
						edlDg5ParsedData = OptionalValue.of(dg5Data);
					}
					document.edldg5 = edlDg5ParsedData.value;
					return this;
				}
				// The fields are copied into a TreeMap and read by integer key. bsnIsElevenProof
				// stays null when DataUtils.checkDocumentNumber gives no answer, for example when
				// the value is absent.
				if (indentifier instanceof DG11File) {
					final DG11File dg11File = (DG11File) indentifier;
					final EdlDg11Presence presence = new EdlDg11Presence();
					final OptionalValue<EdlDg11Presence> edlDg11Data;
					if (dg11File == null) {
						edlDg11Data = OptionalValue.empty();
					} else {
						final Map<Integer, String> elements = new TreeMap<>(dg11File.fields);
						final String bsn = elements.get(128);
						presence.bsnPresent = !DataUtils.isNullOrEmpty(bsn);
						final OptionalBoolean elevenProof = DataUtils.checkDocumentNumber(bsn);
						presence.bsnIsElevenProof = elevenProof.present ? elevenProof.value : null;
						presence.nationalityPresent = !DataUtils.isNullOrEmpty(elements.get(129));
						presence.placeOfBirthPresent = !DataUtils.isNullOrEmpty(elements.get(135));
						presence.genderPresent = !DataUtils.isNullOrEmpty(elements.get(130));
						presence.nameGBAPresent = !DataUtils.isNullOrEmpty(elements.get(133));
						presence.firstNameGBAExists = !DataUtils.isNullOrEmpty(elements.get(134));
						presence.firstNameICAOPresent = !DataUtils.isNullOrEmpty(elements.get(132));
						edlDg11Data = OptionalValue.of(presence);
					}
					document.edldg11 = edlDg11Data.value;
					return this;
				}
				// Delegated with a null comparison string, so no match bits are built. logDg12File
				// runs afterChange itself, and the finally block here runs it again.
				if (indentifier instanceof DG12File) {
					return logDg12File((DG12File) indentifier, null);
				}
				// The version is copied, and the tag numbers are joined with ", " through the
				// environment DataUtils. A null tag collection leaves tagList null.
				if (indentifier instanceof ComFile) {
					final DataUtils envUtils = settings.environment;
					OptionalValue<CommonFileData> com = OptionalValue.empty();
					if (indentifier != null) {
						final ComFile castedIdent = (ComFile) indentifier;
						CommonFileData commonFileData = new CommonFileData();
						com = OptionalValue.of(commonFileData);
						commonFileData.LDSVersion = castedIdent.getVersion();
						final Collection<Integer> tags = castedIdent.tagList;
						final OptionalValue<String> joined;
						if (tags == null) {
							joined = OptionalValue.empty();
						} else {
							joined = envUtils.join(", ", tags.toArray());
						}
						commonFileData.tagList = joined.value;
					}
					document.edlEFCOM = com.value;
					return this;
				}

			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(DrivingLicenseFile, byte...)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null argument only runs afterChange. Otherwise the device info replaces any earlier value
	 * in the record.
	 */
	public final RecordBuilder logDeviceInfo(DeviceInfo2 deviceInfo) {
		if (deviceInfo == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (data == null) {
					data = new LogMessage();
				}
				data.deviceInfo = deviceInfo;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(DeviceInfo)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Projects an ICAO LDS file into the record by runtime type. A null file returns without
	 * afterChange. The raw bytes are used only for DG14, DG15 and SOD, and digesters only for SOD.
	 * Each branch returns this, and the finally block still runs afterChange.
	 */
	public final RecordBuilder logLdsFile(LDSFile file, Set<String> digesters, byte... bytes) {
		if (file == null) {
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				// Turns each face entry into person records through dgParser's RecordProjector.
				if (file instanceof DG2File) {
					final Document3 document = getDocument();
					final LdsProjector projector = dgParser;
					final DG2File faceGroup = (DG2File) file;
					final Dg2Data group = new Dg2Data();
					final OptionalValue<Dg2Data> parsedDataGroup;
					if (faceGroup == null) {
						parsedDataGroup = OptionalValue.empty();
					} else {
						final RecordProjector faceProjector = projector.projector;
						List<org.jmrtd.lds.iso19794.FaceInfo> faceGroupEntries = faceGroup.getFaceInfos();
						if (faceGroupEntries == null) {
							faceGroupEntries = new ArrayList<>();
						}
						final List<org.jmrtd.lds.iso19794.FaceInfo> entries = new ArrayList<>(faceGroupEntries);
						final List faceInfos = new LinkedList<>();
						// toPersonRecords is called twice per entry, once to test and once to take
						// the value. Only entries with a non-null result are kept, and an empty
						// result list is stored as null rather than as an empty list.
						for (org.jmrtd.lds.iso19794.FaceInfo entry : entries) {
							if (faceProjector.toPersonRecords(entry).value != null) {
								final Object faceInfo = faceProjector.toPersonRecords(entry).value;
								if (faceInfo == null) {
									throw new NoSuchElementException("Optional is empty");
								}
								faceInfos.add(faceInfo);
							}
						}
						final OptionalValue<List> faceInfosParsed;
						if (faceInfos.isEmpty()) {
							faceInfosParsed = OptionalValue.empty();
						} else {
							faceInfosParsed = OptionalValue.of(faceInfos);
						}
						group.faceInfos = faceInfosParsed.value;
						parsedDataGroup = OptionalValue.of(group);
					}

					document.dg2 = parsedDataGroup.value;
					return this;
				}

				// Records only whether the signature image list is non-empty; no image data is
				// kept.
				if (file instanceof DG7File) {
					final Document3 document = getDocument();
					final DG7File signatureGroup = (DG7File) file;
					final Dg7Data group = new Dg7Data();
					final OptionalValue<Dg7Data> parsedDataGroup;
					if (signatureGroup == null) {
						parsedDataGroup = OptionalValue.empty();
					} else {
						group.handwrittenSignaturePresent = !new ArrayList<>(signatureGroup.getImages()).isEmpty();
						parsedDataGroup = OptionalValue.of(group);
					}

					document.dg7 = parsedDataGroup.value;
					return this;
				}
				// Reduces the group to presence flags, the sorted tag list, the issue year and a
				// formatted personalisation time.
				if (file instanceof org.jmrtd.lds.icao.DG12File) {
					final Document3 document = getDocument();
					final org.jmrtd.lds.icao.DG12File extraGroup = (org.jmrtd.lds.icao.DG12File) file;
					final Dg12Data group = new Dg12Data();
					final OptionalValue<Dg12Data> parsedDataGroup;
					if (extraGroup == null) {
						parsedDataGroup = OptionalValue.empty();
					} else {
						// The issue date uses the yyyyMMdd pattern. When it parses, both
						// dateOfIssuePresent and yearOfIssue come from it; otherwise yearOfIssue
						// keeps its default.
						final OptionalValue<Calendar> dateOfIssue = DataUtils.parseDate(extraGroup.getDateOfIssue(),
								"yyyyMMdd");
						group.dateOfIssuePresent = dateOfIssue.value != null;
						group.endorsementsObservationsPresent = !DataUtils
								.isNullOrEmpty(extraGroup.getEndorsementsAndObservations());
						group.imageOfBackPresent = !DataUtils.isNullOrEmptyBytes(extraGroup.getImageOfRear());
						group.imageOfFrontPresent = !DataUtils.isNullOrEmptyBytes(extraGroup.getImageOfFront());
						group.issuingAuthorityPresent = !DataUtils.isNullOrEmpty(extraGroup.getIssuingAuthority());
						group.otherPersonDetailsPresent = !DataUtils
								.isNullOrEmptyList(extraGroup.getNamesOfOtherPersons());
						final OptionalValue<List<Integer>> tagList = DataUtils.collectSorted(extraGroup.getTagPresenceList(),
								new ArrayList<Integer>());
						group.tagPresenceList = tagList.value;
						if (dateOfIssue.value != null) {
							group.yearOfIssue = dateOfIssue.value.get(Calendar.YEAR);
						}
						// The personalisation string is parsed with a pattern down to seconds,
						// parsed again, and formatted with DataUtils.createDateFormat.
						final OptionalValue<Calendar> personalization = DataUtils
								.parseDate(extraGroup.getDateAndTimeOfPersonalization(), "yyyyMMddHHmmss");
						// only years after 1880 count as a real personalisation time
						if (personalization.value != null && personalization.value.get(Calendar.YEAR) > 1880) {
							final OptionalValue<Calendar> reparsed = DataUtils
									.parseDate(extraGroup.getDateAndTimeOfPersonalization(), "yyyyMMddHHmmss");
							String personalisationTime = "";
							if (reparsed.value != null) {
								final DateFormat format = DataUtils.createDateFormat();
								personalisationTime = format.format(reparsed.value.getTime());
							}
							group.personalisationTime = personalisationTime;
						}
						// An empty or missing serial number leaves the field untouched rather than
						// storing an empty string.
						if (!DataUtils.isNullOrEmpty(extraGroup.getPersonalizationSystemSerialNumber())) {
							group.personalizationDeviceSerialNumber = extraGroup.getPersonalizationSystemSerialNumber();
						}
						group.taxExitRequirementsPresent = !DataUtils.isNullOrEmpty(extraGroup.getTaxOrExitRequirements());
						parsedDataGroup = OptionalValue.of(group);
					}

					document.dg12 = parsedDataGroup.value;
					return this;
				}
				// Both the raw bytes and the parsed file are passed on, and dgParser decides what
				// ends up in the record.
				if (file instanceof DG14File) {
					final Document3 document = getDocument();
					final OptionalValue<DataGroup14> parsed = dgParser.toPaceSecurityInfo(bytes,
							(DG14File) file);

					document.dg14 = parsed.value;
					return this;
				}
				// Keeps the raw bytes and the key's algorithm name as given by
				// PublicKey.getAlgorithm, for example "RSA" or "EC". The name is an empty string
				// when the file has no key.
				if (file instanceof DG15File) {
					final Document3 document = getDocument();
					final DG15File dg15File = (DG15File) file;
					final DataGroup15 group = new DataGroup15();
					final OptionalValue<DataGroup15> parsed;
					if (dg15File == null) {
						parsed = OptionalValue.empty();
					} else {
						group.rawData = bytes;
						String typeOfPublicKey = "";
						final PublicKey publicKey = dg15File.getPublicKey();
						if (publicKey != null) {
							typeOfPublicKey = publicKey.getAlgorithm();
						}
						group.typeOfPublicKey = typeOfPublicKey;
						parsed = OptionalValue.of(group);
					}

					document.dg15 = parsed.value;
					return this;
				}
				// The COM projection is produced entirely by dgParser.toLdsInfo.
				if (file instanceof COMFile) {
					final Document3 document = getDocument();
					final OptionalValue<EfComFile> parsed = dgParser.toLdsInfo((COMFile) file);
					document.EFCOM = parsed.value;
					return this;
				}
				// A null digester set is treated as empty. The raw bytes are kept only when bytes
				// were supplied and no digesters were named.
				if (file instanceof SODFile) {
					final Document3 document = getDocument();
					SODFile dgSet = (SODFile) file;
					final DocumentSecurityObject signedData = new DocumentSecurityObject();
					if (digesters == null) {
						digesters = new HashSet<>();
					}
					final OptionalValue<DocumentSecurityObject> obj;
					if (dgSet == null) {
						obj = OptionalValue.empty();
					} else {
						if (bytes != null && digesters.isEmpty()) {
							signedData.rawData = bytes;
						}

						// For each data group from 1 to 16, DataGroupHelper.getDataGroup chooses
						// the hash value from the SOD's hash map together with the digester set.
						final Map<Integer, byte[]> dataHashes = dgSet.getDataGroupHashes();
						signedData.dg1hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 1).value;
						signedData.dg2hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 2).value;
						signedData.dg3hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 3).value;
						signedData.dg4hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 4).value;
						signedData.dg5hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 5).value;
						signedData.dg6hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 6).value;
						signedData.dg7hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 7).value;
						signedData.dg8hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 8).value;
						signedData.dg9hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 9).value;
						signedData.dg10hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 10).value;
						signedData.dg11hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 11).value;
						signedData.dg12hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 12).value;
						signedData.dg13hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 13).value;
						signedData.dg14hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 14).value;

						signedData.dg15hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 15).value;
						signedData.dg16hash = DataGroupHelper.getDataGroup(digesters, dataHashes, 16).value;

						signedData.digestAlgorithm = dgSet
								.getDigestAlgorithm();
						signedData.digestEncryptionAlgorithm = dgSet
								.getDigestEncryptionAlgorithm();
						// The document-signing certificate is copied into signedData by
						// DataGroupHelper rather than here.
						DataGroupHelper.setDocSigningCertificate(dgSet, signedData);
						signedData.encryptedDigest = dgSet.getEncryptedDigest();
						// The issuer is stored as the principal's DER-encoded bytes, not as a
						// readable name.
						X500Principal issuerPrincipal = dgSet.getIssuerX500Principal();
						if (issuerPrincipal != null) {
							signedData.issuerX500Principal = issuerPrincipal.getEncoded();
						}

						BigInteger serialNumber = dgSet.getSerialNumber();

						final String dataGroupHashes = dgSet
								.getLDSVersion();
						signedData.ldsVersion = dataGroupHashes;
						// The serial number is kept in decimal, so a serial of 255 is stored as
						// "255"; a missing serial stays null.
						signedData.serialNumber = serialNumber == null ? null : serialNumber.toString();
						signedData.signerInfoDigestAlgorithm = dgSet
								.getSignerInfoDigestAlgorithm();
						final String versionInfo = dgSet.getUnicodeVersion();
						signedData.unicodeVersion = versionInfo;
						obj = OptionalValue.of(signedData);
					}
					document.EFSOD = obj.value;
					return this;
				}

			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(LDSFile, Set<String>, byte...)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Builds text statistics for every DG11 field. A null file only runs afterChange. On success
	 * afterChange runs once inside the try and again in the finally block, so an override must
	 * tolerate repeated calls.
	 */
	public final RecordBuilder logDg11File(org.jmrtd.lds.icao.DG11File file, final org.jmrtd.lds.icao.DG1File dg1) {
		if (file == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				final Document3 document = getDocument();
				final LdsProjector projector = dgParser;
				final DataGroup11 group = new DataGroup11();
				final OptionalValue<DataGroup11> parsed;
				if (file == null) {
					parsed = OptionalValue.empty();
				} else {
					final org.jmrtd.lds.icao.DG11File additionalDetailsGroup = file;

					// Every text field is measured by projectSupport.fillCharacteristics into a
					// fresh StringCharacteristics, and the results are copied field by field under
					// that field's prefix.
					StringCharacteristics characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getCustodyInformation(), new StringCharacteristics());

					group.custodyInformationPresent = characteristics.present;
					group.custodyInformationAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.custodyInformationAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.custodyInformationAllMRZ = characteristics.allMRZ;
					group.custodyInformationAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.custodyInformationAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.custodyInformationContainsMRZFiller = characteristics.containsMRZFiller;
					group.custodyInformationContainsWhitespace = characteristics.containsWhitespace;
					group.custodyInformationCount = characteristics.count;
					group.custodyInformationUnicodeBlocks = characteristics.UnicodeBlocks;
					group.custodyInformationUnicodeScripts = characteristics.unicodeScripts;

					// Only the name of holder and the other names also record containsAllASCII and
					// containsDiacritics.
					characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getNameOfHolder(), new StringCharacteristics());

					group.nameOfHolderPresent = characteristics.present;
					group.nameOfHolderAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.nameOfHolderAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.nameOfHolderAllMRZ = characteristics.allMRZ;
					group.nameOfHolderAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.nameOfHolderAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.nameOfHolderContainsMRZFiller = characteristics.containsMRZFiller;
					group.nameOfHolderContainsWhitespace = characteristics.containsWhitespace;
					group.nameOfHolderCount = characteristics.count;
					group.nameOfHolderUnicodeBlocks = characteristics.UnicodeBlocks;
					group.nameOfHolderUnicodeScripts = characteristics.unicodeScripts;
					group.nameOfHolderContainsAllASCII = characteristics.containsAllASCII;
					group.nameOfHolderContainsDiacritics = characteristics.containsDiacritics;

					// Address lines are joined with an empty separator before they are measured.
					// The number of lines is therefore kept on its own, so two lines give
					// permanentAddressPartsCount 2. A null list or a failed join sets present to
					// false.
					final List<String> address = additionalDetailsGroup.getPermanentAddress();
					if (address == null) {
						group.permanentAddressPresent = false;
					} else {
						final OptionalValue<String> addressLines = DataUtils.kjoin("",
								address.toArray(new Object[address.size()]));
						if (addressLines.value != null) {
							characteristics = projector.projectSupport.fillCharacteristics(addressLines.value,
									new StringCharacteristics());

							group.permanentAddressPresent = characteristics.present;
							group.permanentAddressAllAlphaNummeric = characteristics.allAlphaNummeric;
							group.permanentAddressAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
							group.permanentAddressAllMRZ = characteristics.allMRZ;
							group.permanentAddressAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
							group.permanentAddressAllDefinedCodePoints = characteristics.allDefinedCodePoints;
							group.permanentAddressContainsMRZFiller = characteristics.containsMRZFiller;
							group.permanentAddressContainsWhitespace = characteristics.containsWhitespace;
							group.permanentAddressCount = characteristics.count;
							group.permanentAddressPartsCount = address.size();
							group.permanentAddressUnicodeBlocks = characteristics.UnicodeBlocks;
							group.permanentAddressUnicodeScripts = characteristics.unicodeScripts;
						} else {
							group.permanentAddressPresent = false;
						}
					}

					characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getPersonalNumber(), new StringCharacteristics());

					group.personalNumberPresent = characteristics.present;
					group.personalNumberAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.personalNumberAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.personalNumberAllMRZ = characteristics.allMRZ;
					group.personalNumberAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.personalNumberAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.personalNumberContainsMRZFiller = characteristics.containsMRZFiller;
					group.personalNumberContainsWhitespace = characteristics.containsWhitespace;
					group.personalNumberCount = characteristics.count;
					group.personalNumberUnicodeBlocks = characteristics.UnicodeBlocks;
					group.personalNumberUnicodeScripts = characteristics.unicodeScripts;

					characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getPersonalSummary(), new StringCharacteristics());

					group.personalSummaryPresent = characteristics.present;
					group.personalSummaryAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.personalSummaryAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.personalSummaryAllMRZ = characteristics.allMRZ;
					group.personalSummaryAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.personalSummaryAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.personalSummaryContainsMRZFiller = characteristics.containsMRZFiller;
					group.personalSummaryContainsWhitespace = characteristics.containsWhitespace;
					group.personalSummaryCount = characteristics.count;
					group.personalSummaryUnicodeBlocks = characteristics.UnicodeBlocks;
					group.personalSummaryUnicodeScripts = characteristics.unicodeScripts;

					// When the join returns no value, the place-of-birth fields, including the
					// present flag, keep their defaults.
					final List<String> place = additionalDetailsGroup.getPlaceOfBirth();
					if (place == null) {
						group.placeOfBirthPresent = false;
					} else {
						final OptionalValue<String> placeOfBirth = projector.projectSupport.join("",
								place.toArray(new Object[place.size()]));
						if (placeOfBirth.value != null) {
							characteristics = projector.projectSupport.fillCharacteristics(placeOfBirth.value,
									new StringCharacteristics());

							group.placeOfBirthPresent = characteristics.present;
							group.placeOfBirthAllAlphaNummeric = characteristics.allAlphaNummeric;
							group.placeOfBirthAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
							group.placeOfBirthAllMRZ = characteristics.allMRZ;
							group.placeOfBirthAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
							group.placeOfBirthAllDefinedCodePoints = characteristics.allDefinedCodePoints;
							group.placeOfBirthContainsMRZFiller = characteristics.containsMRZFiller;
							group.placeOfBirthContainsWhitespace = characteristics.containsWhitespace;
							group.placeOfBirthCount = characteristics.count;
							group.placeOfBirthPartsCount = place.size();
							group.placeOfBirthUnicodeBlocks = characteristics.UnicodeBlocks;
							group.placeOfBirthUnicodeScripts = characteristics.unicodeScripts;
						}
					}

					characteristics = projector.projectSupport
							.fillCharacteristics(additionalDetailsGroup.getProfession(), new StringCharacteristics());

					group.professionPresent = characteristics.present;
					group.professionAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.professionAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.professionAllMRZ = characteristics.allMRZ;
					group.professionAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.professionAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.professionContainsMRZFiller = characteristics.containsMRZFiller;
					group.professionContainsWhitespace = characteristics.containsWhitespace;
					group.professionCount = characteristics.count;
					group.professionUnicodeBlocks = characteristics.UnicodeBlocks;
					group.professionUnicodeScripts = characteristics.unicodeScripts;

					// Only the presence of the proof-of-citizenship bytes is recorded.
					group.proofOfCitizenshipPresent = !DataUtils
							.isNullOrEmptyBytes(additionalDetailsGroup.getProofOfCitizenship());

					characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getTelephone(), new StringCharacteristics());

					group.telephonePresent = characteristics.present;
					group.telephoneAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.telephoneAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.telephoneAllMRZ = characteristics.allMRZ;
					group.telephoneAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.telephoneAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.telephoneContainsMRZFiller = characteristics.containsMRZFiller;
					group.telephoneContainsWhitespace = characteristics.containsWhitespace;
					group.telephoneCount = characteristics.count;
					group.telephoneUnicodeBlocks = characteristics.UnicodeBlocks;
					group.telephoneUnicodeScripts = characteristics.unicodeScripts;

					characteristics = projector.projectSupport.fillCharacteristics(
							additionalDetailsGroup.getTitle(), new StringCharacteristics());

					group.titlePresent = characteristics.present;
					group.titleAllAlphaNummeric = characteristics.allAlphaNummeric;
					group.titleAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
					group.titleAllMRZ = characteristics.allMRZ;
					group.titleAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
					group.titleAllDefinedCodePoints = characteristics.allDefinedCodePoints;
					group.titleContainsMRZFiller = characteristics.containsMRZFiller;
					group.titleContainsWhitespace = characteristics.containsWhitespace;
					group.titleCount = characteristics.count;
					group.titleUnicodeBlocks = characteristics.UnicodeBlocks;
					group.titleUnicodeScripts = characteristics.unicodeScripts;

					// A null list is treated as empty, and an empty list sets otherNamesPresent to
					// false without measuring anything.
					List<String> f = additionalDetailsGroup.getOtherNames() != null ? additionalDetailsGroup.getOtherNames()
							: new ArrayList<>();
					List<String> otherNames = new ArrayList<>(f);
					if (otherNames.isEmpty()) {
						group.otherNamesPresent = false;
					} else {
						final OptionalValue<String> name = projector.projectSupport.join("",
								otherNames.toArray(new Object[otherNames.size()]));
						if (name.value != null) {
							characteristics = projector.projectSupport.fillCharacteristics(name.value,
									new StringCharacteristics());

							group.otherNamesPresent = characteristics.present;
							group.otherNamesAllAlphaNummeric = characteristics.allAlphaNummeric;
							group.otherNamesAllLetterCharactersAreUpperCase = characteristics.allLetterCharactersAreUpperCase;
							group.otherNamesAllMRZ = characteristics.allMRZ;
							group.otherNamesAllUpperLowerCaseAZ = characteristics.allUpperLowerCaseAZ;
							group.otherNamesAllDefinedCodePoints = characteristics.allDefinedCodePoints;
							group.otherNamesContainsMRZFiller = characteristics.containsMRZFiller;
							group.otherNamesContainsWhitespace = characteristics.containsWhitespace;
							group.otherNamesCount = characteristics.count;
							group.otherNamesPartsCount = otherNames.size();
							group.otherNamesUnicodeBlocks = characteristics.UnicodeBlocks;
							group.otherNamesUnicodeScripts = characteristics.unicodeScripts;
							group.otherNamesContainsAllASCII = characteristics.containsAllASCII;
							group.otherNamesContainsDiacritics = characteristics.containsDiacritics;
						} else {
							group.otherNamesPresent = false;
						}
					}

					// Only presence and year are kept from the full date of birth, parsed with the
					// yyyyMMdd pattern.
					final OptionalValue<Calendar> dob = DataUtils.parseDate(additionalDetailsGroup.getFullDateOfBirth(),
							"yyyyMMdd");

					group.fullDateOfBirthPresent = dob.value != null;
					if (dob.value != null) {
						group.yearOfBirth = dob.value.get(Calendar.YEAR);
					}

					// Present tests only for null, while NotEmpty is decided by
					// DataUtils.isNullOrEmptyList, so an existing but empty list can set Present
					// without NotEmpty.
					group.otherValidTDNumbersNotEmpty = !DataUtils
							.isNullOrEmptyList(file.getOtherValidTDNumbers());

					group.otherValidTDNumbersPresent = file.getOtherValidTDNumbers() != null;

					// The tag presence list is copied in sorted form into a new list through
					// DataUtils.collectSorted.
					final OptionalValue<List<Integer>> tagList = DataUtils.collectSorted(file.getTagPresenceList(),
							new ArrayList<Integer>());
					group.tagPresenceList = tagList.value;
					// With a DG1 file, dgParser.fillMatchFlags compares the two groups, and the
					// group it returns is stored. Without one, the group is stored without match
					// flags.
					if (dg1 != null) {
						final DataGroup11 filledGroup = projector.fillMatchFlags(file, group, dg1);
						parsed = OptionalValue.of(filledGroup);
					} else {
						parsed = OptionalValue.of(group);
					}
				}
				document.dg11 = parsed.value;
				data = afterChange(data);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(org.jmrtd.lds.icao.DG11File, org.jmrtd.lds.icao.DG1File)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Hook called after every change with the current record; its return value becomes data. The
	 * default returns the record unchanged. Many paths call it more than once per log call, and
	 * logMessage calls it from inside other methods' error handling.
	 */
	protected LogMessage afterChange(LogMessage currentRecord) {
		return currentRecord;
	}

	/**
	 * Later session-side writes go to the new session. Anything written earlier stays in the old
	 * object, and a null here makes getSession create a fresh session on next use.
	 */
	public final void setSession(ReadIDSession session) {
		this.session = session;
	}

	/**
	 * A null argument only runs afterChange. Otherwise the enum is stored in the session's
	 * DocumentMetadata, created when missing, and its name in the record metadata.
	 */
	public final RecordBuilder logChipSupport(NFCChipSupport chipSupport) {
		if (chipSupport == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				DocumentMetadata documentMetadata = getSession().getDocumentMetadata();
				if (documentMetadata == null) {
					documentMetadata = new DocumentMetadata();
					getSession().setDocumentMetadata(documentMetadata);
				}
				documentMetadata.setNfcChipSupport(chipSupport);

				getDocumentMetadataData().nfcChipSupport = DataUtils.enumName(chipSupport);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.mrtd.model.NFCChipSupport)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null app only runs afterChange; otherwise the app replaces any earlier one in the record.
	 */
	public final RecordBuilder logApp(App2 app) {
		if (app == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (data == null) {
					data = new LogMessage();
				}
				data.app = app;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "log(nl.galtatia.logging.data.App)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Replaces the whole record-side Library, including any preferences written earlier through
	 * getLibPreferences. The session-side Lib is not touched.
	 */
	public final RecordBuilder logLib(Library lib) {
		if (lib == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (data == null) {
					data = new LogMessage();
				}
				data.lib = lib;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.logging.data.Lib)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null argument only runs afterChange. On success afterChange runs twice, once after the
	 * assignment and once in the finally block.
	 */
	public final RecordBuilder logMrzOcr(MrzOcrData mrzOcr) {
		if (mrzOcr == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {

			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (data == null) {
					data = new LogMessage();
				}
				data.MRZOCR = mrzOcr;
				data = afterChange(data);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(MRZOCR)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * The tag-lost counterpart of logTagFound2: the same timestamp goes into the record's array
	 * through DataUtils.prependLong and into the session's list.
	 */
	public final RecordBuilder logTagLost2() {
		try {
			try {

				final long now = System.currentTimeMillis();
				final NfcSessionStats nfcStats = getNfcData();
				final NFC nfc = getNfc();

				try {

					data = data; // before-change step keeps the record unchanged
				} catch (Exception ex) {
					logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
				}

				nfcStats.tagLostTimestamps = DataUtils.prependLong(now, nfcStats.tagLostTimestamps);
				nfc.getTagLostTimestamps().add(now);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logTagLost()", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Stores the find time in both models, overwriting any earlier value.
	 */
	public final RecordBuilder logFindTime(long nFCFindTime) {
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				getNfcData().findTime = nFCFindTime;
				getNfc().setFindTime(nFCFindTime);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logNFCFindTime(long)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Takes a boxed Boolean so that null can mean no information; a null only runs afterChange.
	 * Otherwise the value is stored in both metadata objects.
	 */
	public final RecordBuilder logExtendedLengthFallbackSupport(Boolean extendedLengthFallbackSupport) {
		if (extendedLengthFallbackSupport == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}

		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}

			try {

				DocumentMetadata documentMetadata = getSession().getDocumentMetadata();
				if (documentMetadata == null) {
					documentMetadata = new DocumentMetadata();
					getSession().setDocumentMetadata(documentMetadata);
				}
				documentMetadata.setExtendedLengthAPDUFallbackSupport(extendedLengthFallbackSupport);

				getDocumentMetadataData().extendedLengthAPDUFallbackSupport = extendedLengthFallbackSupport;
			} catch (Exception e) {
				logMessage(Level.SEVERE,
						"Exception in logextendedLengthAPDUFallbackSupport(boolean)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null preference only runs afterChange. Otherwise the enum goes to the session preferences
	 * and its name to the record preferences.
	 */
	public final RecordBuilder logAccessControlPreference(AccessControlPreference aCP) {
		if (aCP == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				getMrtdPreferences().setAccessControlPreference(aCP);

				getLibPreferences().accessControlPreference = DataUtils.enumName(aCP);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.mrtd.model.AccessControlPreference)",
						e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;

	}

	/**
	 * Copies the access-control outcome into the chip record's AccessControlStatus2. A null status
	 * only runs afterChange.
	 */
	public final RecordBuilder logAccessControlStatus(AccessControlStatus acs) {
		if (acs == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				// getChip creates the Chip2 but not this member, so nothing is written unless the
				// chip record already holds an AccessControlStatus2.
				final AccessControlStatus2 ch = getChip().accessControlStatus;

				final OptionalValue<AccessControlStatus2> parsed;
				if (acs == null) {
					parsed = OptionalValue.empty();
				} else if (ch == null) {
					parsed = OptionalValue.empty();
				} else {
					final AccessControlStatus iSO7816PROTECTED = acs;

					ch.BACVerdict = DataUtils.enumName(iSO7816PROTECTED.getBAC());
					AccessControlStatus.Verdict pACE = iSO7816PROTECTED.getPACE();
					ch.PACEVerdict = DataUtils.enumName(pACE);
					// The PACE algorithm and parameter id are recorded only when the PACE verdict
					// says PACE was present, whether it failed or succeeded.
					if (pACE == AccessControlStatus.Verdict.PRESENT_FAILED
							|| pACE == AccessControlStatus.Verdict.PRESENT_SUCCEEDED) {
						final PACEInfo paceInfo = iSO7816PROTECTED.getPACEInfo();
						if (paceInfo != null) {
							ch.usedPACEAlgorithmOID = paceInfo.getObjectIdentifier();
							// The parameter id is copied only when its bit length is at most 32.
							// For example, id 13 has bit length 4 and is kept.
							if (paceInfo.getParameterId() != null && paceInfo.getParameterId().bitLength() <= 32) {
								ch.usedPACEDomainParametersID = paceInfo.getParameterId().intValue();
							}
						}
					}
					// A null or empty list gives a zero-length array, and null entries are
					// dropped, so ["A", null, "B"] becomes ["A", "B"].
					final List<String> types = iSO7816PROTECTED
							.getCredentialTypesUsed();

					final String credentialTypes[];
					if (types == null) {
						credentialTypes = new String[0];
					} else if (types.isEmpty()) {
						credentialTypes = new String[0];
					} else {
						final List<String> strings = new ArrayList<>(types.size());
						for (String t : types) {
							if (t != null) {
								String s = t;
								strings.add(s);
							}
						}
						credentialTypes = strings.toArray(new String[strings.size()]);
					}
					ch.credentialTypesUsed = credentialTypes;
					parsed = OptionalValue.of(ch);
				}
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(AccessControlStatus)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Copies the verification outcome into the chip record's VerificationStatus2. A null status
	 * returns without afterChange. As with access control, nothing is written unless the chip
	 * record already holds the VerificationStatus2.
	 */
	public final RecordBuilder logVerificationStatus(final VerificationStatus vs) {
		if (vs == null) {
			return this;
		}
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				final VerificationStatus2 ch = getChip().verificationStatus;

				final OptionalValue<VerificationStatus2> parsed;
				if (vs == null) {
					parsed = OptionalValue.empty();
				} else if (ch == null) {
					parsed = OptionalValue.empty();
				} else {
					final VerificationStatus iSO7816PROTECTED = vs;

					ch.AAReason = DataUtils.enumName(iSO7816PROTECTED.getAAReason());
					ch.AAVerdict = DataUtils.enumName(iSO7816PROTECTED.getAA());

					// The active-authentication result keeps the challenge and response. Its
					// config keeps the digest algorithm, the encoded public key (null when there
					// is no key) and the signature algorithm.
					final OptionalValue<ActiveAuthenticationResult2> activeAuthResult;
					final ActiveAuthenticationResult aAResult = iSO7816PROTECTED.getAAResult();

					if (aAResult == null) {
						activeAuthResult = OptionalValue.empty();
					} else {
						final ActiveAuthenticationResult2 activeAuthResult2 = new ActiveAuthenticationResult2();

						activeAuthResult2.challenge = aAResult.getChallenge();
						activeAuthResult2.response = aAResult.getResponse();
						final OptionalValue<AaConfig> aaConfig;
						final AAConfig config = aAResult.getAAConfig();

						if (config == null) {
							aaConfig = OptionalValue.empty();
						} else {
							final String digestAlgorithm = config.getDigestAlgorithm();
							final OptionalValue<byte[]> encodedKey;
							if (config == null) {
								encodedKey = OptionalValue.empty();
							} else {
								final PublicKey publicKey = config.getPublicKey();
								if (publicKey == null) {
									encodedKey = OptionalValue.empty();
								} else {
									encodedKey = OptionalValue.ofNullable(publicKey.getEncoded());
								}
							}
							final byte[] publicKeyBytes = encodedKey.value;
							final String signatureAlgorithm = config.getSignatureAlgorithm();

							final AaConfig aaConfigData = AaConfig.create(digestAlgorithm, publicKeyBytes,
									signatureAlgorithm);
							aaConfig = OptionalValue.of(aaConfigData);
						}

						final AaConfig aaConfigData = aaConfig.value;
						activeAuthResult2.AAConfig = aaConfigData;
						activeAuthResult = OptionalValue.of(activeAuthResult2);
					}
					final ActiveAuthenticationResult2 aactiveAuthResult = activeAuthResult.value;
					ch.AAResult = aactiveAuthResult;
					ch.CSReason = DataUtils.enumName(iSO7816PROTECTED.getCSReason());
					ch.CSVerdict = DataUtils.enumName(iSO7816PROTECTED.getCS());
					ch.DSReason = DataUtils.enumName(iSO7816PROTECTED.getDSReason());
					ch.DSVerdict = DataUtils.enumName(iSO7816PROTECTED.getDS());
					ch.EACCAReason = DataUtils.enumName(iSO7816PROTECTED.getEACCAReason());
					ch.EACCAVerdict = DataUtils.enumName(iSO7816PROTECTED.getEACCA());

					// For chip authentication, keyHash is always set to null, and the key id is
					// stored through DataUtils.toNullSafeString together with the OID.
					final CAResult eACCAResults = iSO7816PROTECTED.getEACCAResult();
					final ChipAuthenticationResult eacca = new ChipAuthenticationResult();
					final OptionalValue<ChipAuthenticationResult> caParsed;

					if (eACCAResults == null) {
						caParsed = OptionalValue.empty();
					} else {
						eacca.keyHash = null;
						eacca.keyId = DataUtils.toNullSafeString(eACCAResults.getKeyId());
						eacca.OID = eACCAResults.getOid();
						caParsed = OptionalValue.of(eacca);
					}
					ch.EACCAResult = caParsed.value;
					ch.HTReason = DataUtils.enumName(iSO7816PROTECTED.getHTReason());
					ch.HTVerdict = DataUtils.enumName(iSO7816PROTECTED.getHT());

					// Each certificate in the chain becomes a Certificate2. Null entries are
					// skipped, and a missing chain, an empty chain or a chain of only nulls is
					// stored as null.
					final OptionalValue<Certificate2[]> certificateChainData;
					final List<Certificate> certificateChain = iSO7816PROTECTED.getCertificateChain();

					if (certificateChain == null || certificateChain.isEmpty()) {
						certificateChainData = OptionalValue.empty();
					} else {
						final List<Certificate2> list = new ArrayList<>(certificateChain.size());
						for (Certificate cert : certificateChain) {
							final OptionalValue<Certificate2> certInfo;
							if (cert == null) {
								certInfo = OptionalValue.empty();
							} else if (!(cert instanceof X509Certificate)) {
								final Certificate2 c = Certificate2.create(cert.getClass().getName(), null, null, null,
										null, null, null, null, false);
								certInfo = OptionalValue.of(c);
							} else {
								// For X.509 certificates, issuer, subject and serial are stored
								// through DataUtils.toNullSafeString, along with the validity
								// bounds, signature algorithm name and version.
								final X509Certificate x509 = (X509Certificate) cert;
								final Certificate2 c = Certificate2.create(cert.getClass().getName(),
										DataUtils.toNullSafeString(x509.getIssuerDN()), x509.getNotAfter(),
										x509.getNotBefore(),
										DataUtils.toNullSafeString(x509.getSerialNumber()),
										x509.getSigAlgName(),
										DataUtils.toNullSafeString(x509.getSubjectDN()), x509.getVersion(), true);
								certInfo = OptionalValue.of(c);
							}
							if (certInfo.value != null) {
								list.add(certInfo.value);
							}

						}
						if (!list.isEmpty()) {
							certificateChainData = OptionalValue.of(list.toArray(new Certificate2[list.size()]));
						} else {
							certificateChainData = OptionalValue.empty();
						}
					}
					ch.certificateChain = certificateChainData.value;

					parsed = OptionalValue.of(ch);
				}
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(VerificationStatus)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Stores one set of performance figures for a phase in both models. Each call replaces the
	 * phase's earlier figures rather than adding to them, unlike withStage. A null phase throws in
	 * requireNonNull, and that is caught and logged.
	 */
	@Override
	public final RecordBuilder withDetails(AuthStep readerPhase, int APDUsExchanged, int received,
			int sent, int duration, int maxCommandAPDUSize, int maxResponseAPDUSize, String transceiverState) {
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				String readerPhaseName = Objects.requireNonNull(readerPhase).name();
				// Each figure is passed to DataUtils.checkNonNegative with a message that names
				// the phase and the figure.
				DataUtils.checkNonNegative(APDUsExchanged, "Phase " + readerPhaseName + ". APDUsExchanged: %s ");
				DataUtils.checkNonNegative(received, "Phase " + readerPhaseName + ". Received: %s ");
				DataUtils.checkNonNegative(sent, "Phase  " + readerPhaseName + ". Sent: %s ");

				DataUtils.checkNonNegative(duration, "Phase " + readerPhaseName + ". Duration: %s ");
				DataUtils.checkNonNegative(maxCommandAPDUSize, "Phase " + readerPhaseName + ". maxCommandAPDUSize: %s ");
				DataUtils.checkNonNegative(maxResponseAPDUSize, "Phase " + readerPhaseName + ". maxResponseAPDUSize: %s ");

				// This local named data shadows the field only within this try block; the finally
				// block below still assigns to the field.
				final NfcPerformanceMetric data = NfcPerformanceMetric.create(APDUsExchanged, received, sent, duration,
						maxCommandAPDUSize, maxResponseAPDUSize, transceiverState);
				final NFCPerformanceMetric metrics = NFCPerformanceMetric.of(APDUsExchanged, received, sent, duration,
						maxCommandAPDUSize, maxResponseAPDUSize, transceiverState);
				final NfcSessionStats nfcData2 = getNfcData();
				final NFC nfc = getNfc();
				NfcPerformanceMetrics performanceMetrics = nfcData2.nfcPerformanceMetrics;
				if (performanceMetrics == null) {
					performanceMetrics = new NfcPerformanceMetrics();
					nfcData2.nfcPerformanceMetrics = performanceMetrics;
				}
				final NFCPerformanceMetrics nfcMetrics = nfc.getNfcPerformanceMetrics();
				// The metrics container is used without a null check because getNfc always creates
				// it.
				switch (readerPhase) {
				case ACCESS_CONTROL:
					nfcMetrics.setAccessControl(metrics);
					performanceMetrics.accessControl = data;
					break;
				case DOCUMENT:
					nfcMetrics.setDocument(metrics);
					performanceMetrics.document = data;
					break;
				case LDS_BUFFERING:
					nfcMetrics.setLdsBuffering(metrics);
					performanceMetrics.ldsBuffering = data;
					break;
				case VERIFICATION:

					nfcMetrics.setVerification(metrics);
					performanceMetrics.verification = data;
					break;
				default:
					throw new IllegalStateException("Unknown Reader phase in logging.");
				}

			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(NFCReaderPhase, int, int, int, int, nt, int, String)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * The parameter named data shadows the field, so the record is reached through this.data. A
	 * null chip is stored as given, and getChip later creates a fresh Chip2 in its place.
	 */
	public final RecordBuilder logChip(Chip2 data) {
		try {
			try {

				this.data = this.data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (this.data == null) {
					this.data = new LogMessage();
				}
				this.data.chip = data;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.logging.data.Chip)", e);
			}
		} finally {
			try {

				this.data = afterChange(this.data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Projects DG1 into the record's dg1 entry. When the MRZ is missing, an empty DataGroup1 is
	 * stored. A null file only runs afterChange. On success afterChange runs both inside the try
	 * and in the finally block.
	 */
	public final RecordBuilder logDg1File(org.jmrtd.lds.icao.DG1File dg, String bitString) {
		if (dg == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}

		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				data = data; // before-change step keeps the record unchanged
				final Document3 document = getDocument();
				final LdsProjector projector = dgParser;
				final DataGroup1 parsedDataGroup1 = new DataGroup1();
				final OptionalValue<DataGroup1> parsedDataGroup2;
				if (dg == null) {
					parsedDataGroup2 = OptionalValue.empty();
				} else if (dg.getMRZInfo() == null) {
					parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
				} else {
					// Newlines are removed from both strings and both are trimmed. mrzLength is
					// recorded only when a comparison string is given, and the match bits only
					// when both strings then have equal length.
					String bitStringNew = dg.getMRZInfo().toString();
					// the match bit string is only built when both MRZ texts are there and of equal length
					if (bitStringNew != null) {
						bitStringNew = bitStringNew.replace("\n", "");
						if (bitString != null) {
							bitStringNew = bitStringNew.replace("\n", "").trim();
							parsedDataGroup1.mrzLength = bitStringNew.length();
							bitString = bitString.replace("\n", "").trim();
							if (bitString.length() == bitStringNew.length()) {
								final OptionalValue<int[]> dgCodePointsParsed = MrzCharValidator
										.toCodePoints(bitString);
								if (dgCodePointsParsed.value == null) {
									throw new NoSuchElementException("Optional is empty");
								}
								final int[] dgCodePoints = dgCodePointsParsed.value;
								final OptionalValue<int[]> inputCodePointsParsed = MrzCharValidator
										.toCodePoints(bitStringNew);
								if (inputCodePointsParsed.value == null) {
									throw new NoSuchElementException("Optional is empty");
								}
								final int[] inputCodePoints = inputCodePointsParsed.value;

								final StringBuilder matchBits = new StringBuilder(dgCodePoints.length);
								// One character per position, 1 where the code points agree and 0
								// where they differ. For example, "P<ABC" against "P<ABD" gives
								// "11110".
								for (int i = 0; i < inputCodePoints.length; i++) {
									if (dgCodePoints[i] == inputCodePoints[i]) {
										matchBits.append(1);
									} else {
										matchBits.append(0);
									}
								}
								parsedDataGroup1.mrzBitString = matchBits.toString();
							}
						}
					}

					parsedDataGroup1.dateOfExpiry = dg.getMRZInfo().getDateOfExpiry();
					parsedDataGroup1.documentCode = dg.getMRZInfo().getDocumentCode();

					// genderPresent means the gender is in DataUtils.genders. UNKNOWN and
					// UNSPECIFIED have their own flags.
					final Gender g = dg.getMRZInfo().getGender();
					parsedDataGroup1.genderPresent = DataUtils.genders.contains(g);
					parsedDataGroup1.genderUnknown = Gender.UNKNOWN.equals(g);
					parsedDataGroup1.genderUnspecified = Gender.UNSPECIFIED.equals(g);

					final OptionalBoolean natCountrysame;
					if (dg.getMRZInfo() == null) {
						natCountrysame = OptionalBoolean.empty();
					} else {
						// The nationality is compared with the issuing state. The flag stays null
						// when DataUtils.compareStrings gives no answer.
						natCountrysame = DataUtils.compareStrings(dg.getMRZInfo().getNationality(),
								dg.getMRZInfo().getIssuingState());

					}
					parsedDataGroup1.issuingStateOrOrganizationEqualsNationality = natCountrysame.present
							? natCountrysame.value
							: null;
					parsedDataGroup1.issuingStateOrOrganization =

							dg.getMRZInfo().getIssuingState();

					parsedDataGroup1.nationalityPresent = !DataUtils
							.isNullOrEmpty(dg.getMRZInfo().getNationality());
					parsedDataGroup1.optionalData1Present = !DataUtils
							.isNullOrEmpty(dg.getMRZInfo().getOptionalData1());
					parsedDataGroup1.optionalData2Present = !DataUtils
							.isNullOrEmpty(dg.getMRZInfo().getOptionalData2());
					// Filler is stripped from the identifier first. Its length, Unicode script
					// names and Unicode block names, each list joined with ",", are stored. A
					// missing identifier sets present to false and nulls the other three fields.
					final OptionalValue<String> primaryIdentifier = MrzCharValidator
							.stripFiller(dg.getMRZInfo().getPrimaryIdentifier());
					if (primaryIdentifier.value == null) {
						parsedDataGroup1.primaryIdentifierPresent = false;
						parsedDataGroup1.primaryIdentifierCount = null;
						parsedDataGroup1.primaryIdentifierUnicodeScripts = null;
						parsedDataGroup1.primaryIdentifierUnicodeBlocks = null;
					} else {
						parsedDataGroup1.primaryIdentifierPresent = true;
						parsedDataGroup1.primaryIdentifierCount = primaryIdentifier.value.length();
						final OptionalValue<int[]> codePointsParsed = MrzCharValidator
								.toCodePoints(primaryIdentifier.value);
						if (codePointsParsed.value == null) {
							throw new NoSuchElementException("Optional is empty");
						}
						int codePoints[] = codePointsParsed.value;

						final OptionalValue<String[]> scriptNames = projector.codePointQueries
								.unicodeScriptNames(codePoints);
						parsedDataGroup1.primaryIdentifierUnicodeScripts = projector.projectSupport
								.join(",", scriptNames.value).value;
						final OptionalValue<String[]> blockNames = MrzCharValidator.unicodeBlockNames(codePoints);
						parsedDataGroup1.primaryIdentifierUnicodeBlocks = projector.projectSupport
								.join(",", blockNames.value).value;

					}

					// The secondary identifier follows the same steps as the primary identifier,
					// writing to the secondaryIdentifier fields.
					final OptionalValue<String> secondaryIdentifier = MrzCharValidator
							.stripFiller(dg.getMRZInfo().getSecondaryIdentifier());
					if (secondaryIdentifier.value == null) {
						parsedDataGroup1.secondaryIdentifierPresent = false;
						parsedDataGroup1.secondaryIdentifierCount = null;
						parsedDataGroup1.secondaryIdentifierUnicodeScripts = null;
						parsedDataGroup1.secondaryIdentifierUnicodeBlocks = null;
					} else {
						parsedDataGroup1.secondaryIdentifierPresent = true;
						parsedDataGroup1.secondaryIdentifierCount = secondaryIdentifier.value.length();
						final OptionalValue<int[]> codePointsParsed = MrzCharValidator
								.toCodePoints(secondaryIdentifier.value);
						if (codePointsParsed.value == null) {
							throw new NoSuchElementException("Optional is empty");
						}
						int codePoints[] = codePointsParsed.value;

						final OptionalValue<String[]> scriptNames = projector.codePointQueries
								.unicodeScriptNames(codePoints);
						parsedDataGroup1.secondaryIdentifierUnicodeScripts = projector.projectSupport
								.join(",", scriptNames.value).value;
						final OptionalValue<String[]> blockNames = MrzCharValidator.unicodeBlockNames(codePoints);
						parsedDataGroup1.secondaryIdentifierUnicodeBlocks = projector.projectSupport
								.join(",", blockNames.value).value;
					}

					// Only the presence of the date of birth is recorded, not its value.
					parsedDataGroup1.dateOfBirthPresent = !DataUtils
							.isNullOrEmpty(dg.getMRZInfo().getDateOfBirth());

					parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
				}
				document.dg1 = parsedDataGroup2.value;
				data = afterChange(data);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(org.jmrtd.lds.icao.DG1File, String)", e);
			}
		} finally {

			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Stores the fallback flag in both models, overwriting any earlier value.
	 */
	public final RecordBuilder logExtendedLengthFallbackTriggered(final boolean nFCExtendedLengthFallbackTriggered) {

		try {
			try {
				data = data; // before-change step keeps the record unchanged

			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", e);
			}
			try {
				getNfcData().extendedLengthFallbackTriggered = nFCExtendedLengthFallbackTriggered;
				getNfc().setExtendedLengthFallbackTriggered(nFCExtendedLengthFallbackTriggered);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in logNFCextendedLengthFallbackTriggered(boolean)", e);
			}
		} finally {
			try {
				data = afterChange(data);
			} catch (Exception e1) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", e1);
			}
		}
		return this;
	}

	/**
	 * Central error path that every other method uses. The message is first written to the JUL
	 * logger. DataUtils.createLogEntry then builds an item for the record's exception list, which
	 * is created when missing. When the level is null or not loggable, nothing is written,
	 * recorded or passed to afterChange.
	 */
	public final RecordBuilder logMessage(Level level, String msg, Throwable e) {
		if (level == null || !logger.isLoggable(level)) {
			return this;
		}
		try {
			try {
				logger.log(level, msg, e);
				try {
					data = data; // before-change step keeps the record unchanged
				} catch (Exception ex) {
					logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
				}
				final OptionalValue<ExceptionLogItem2> exception = DataUtils.createLogEntry(e, msg, level);
				if (exception.value != null) {
					if (data == null) {
						data = new LogMessage();
					}
					if (data == null) {
						data = new LogMessage();
					}
					List<ExceptionLogItem2> exceptions = this.data.getExceptionLogItems();
					if (exceptions == null) {
						exceptions = new ArrayList<>();
						this.data.setExceptionLogItems(exceptions);
					}

					exceptions.add(exception.value);
				}

				// The session copy is made only when a session already exists, so an error never
				// creates a session. getSession then returns that same instance.
				if (session != null) {
					final OptionalValue<?> exceptionOptional = DataUtils.toExceptionLogItem(e, msg,
							level);
					if (exceptionOptional.value != null) {
						final List sessionExceptions = getSession().getExceptions();
						sessionExceptions.add(exceptionOptional.value);
					}

				}
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in log(Level, String, Throwable)", ex);
			}
		} finally {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * A null location only runs afterChange. Otherwise the enum goes into the session's
	 * DocumentMetadata, created when missing, and its name into the record metadata.
	 */
	public final RecordBuilder logReadLocation(final NFCReadLocation readLocation) {
		if (readLocation == null) {
			try {
				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
			return this;
		}
		try {
			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {

				DocumentMetadata documentMetadata = getSession().getDocumentMetadata();
				if (documentMetadata == null) {
					documentMetadata = new DocumentMetadata();
					getSession().setDocumentMetadata(documentMetadata);
				}
				documentMetadata.setNfcReadLocation(readLocation);

				getDocumentMetadataData().nfcReadLocation = DataUtils.enumName(readLocation);
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.mrtd.model.NFCReadLocation)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Projects the driving-licence DG12 into the record's edldg12 entry. A null file returns
	 * without afterChange. The comparison works like the MRZ comparison in logDg1File, applied to
	 * the type description.
	 */
	public final RecordBuilder logDg12File(DG12File dg, String bitString) {
		if (dg == null) {
			return this;
		}
		try {

			try {
				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				final Document3 document = getDocument();
				final OptionalValue<DataGroup12> parsedDataGroup2;
				final DataGroup12 parsedDataGroup1 = new DataGroup12();
				if (dg == null) {
					parsedDataGroup2 = OptionalValue.empty();
				} else {
					// The method description is always kept. The type description, with newlines
					// removed and trimmed, gives saiLength, and it is compared with the given
					// string only when a string is supplied.
					parsedDataGroup1.method = dg.describeMethod();
					final String mrz = dg.describeType();
					if (mrz == null) {
						parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
					} else {
						String mrzNew = mrz.replace("\n", "").trim();
						parsedDataGroup1.saiLength = mrzNew.length();
						if (bitString == null) {
							parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
						} else {
							bitString = bitString.replace("\n", "").trim();
							// Strings of different lengths produce no bit string; the group is
							// still stored with its method and length.
							if (bitString.length() != mrzNew.length()) {
								parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
							} else {
								final OptionalValue<int[]> dgCodePointsParsed = MrzCharValidator
										.toCodePoints(bitString);
								if (dgCodePointsParsed.value == null) {
									throw new NoSuchElementException("Optional is empty");
								}
								final int[] dgCodePoints = dgCodePointsParsed.value;
								final OptionalValue<int[]> inputCodePointsParsed = MrzCharValidator
										.toCodePoints(mrzNew);
								if (inputCodePointsParsed.value == null) {
									throw new NoSuchElementException("Optional is empty");
								}
								final int[] inputCodePoints = inputCodePointsParsed.value;

								final StringBuilder matchBits = new StringBuilder(dgCodePoints.length);
								for (int i = 0; i < inputCodePoints.length; i++) {
									if (dgCodePoints[i] == inputCodePoints[i]) {
										matchBits.append(1);
									} else {
										matchBits.append(0);
									}
								}
								parsedDataGroup1.saiBitString = matchBits.toString();
								parsedDataGroup2 = OptionalValue.of(parsedDataGroup1);
							}
						}
					}
				}
				document.edldg12 = parsedDataGroup2.value;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.euedl.lds.DG12File,String)", e);
			}

		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Replaces the whole record-side NFC statistics, possibly with null, which drops any
	 * timestamps and counts recorded there before. The session's NFC object is not touched.
	 */
	public final RecordBuilder logNfcData(NfcSessionStats nfcSessionStats) {
		try {
			try {

				data = data; // before-change step keeps the record unchanged
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling beforeChange implementation", ex);
			}
			try {
				if (data == null) {
					data = new LogMessage();
				}
				data.NFC = nfcSessionStats;
			} catch (Exception e) {
				logMessage(Level.SEVERE, "Exception in log(nl.galtatia.logging.data.NFC)", e);
			}
		} finally {
			try {

				data = afterChange(data);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Exception in calling afterChange implementation", ex);
			}
		}
		return this;
	}

	/**
	 * Public accessor that creates the LogMessage and its Chip2 on first use. The chip-status
	 * methods rely on it and write into members of the object it returns.
	 */
	public final Chip2 getChip() {
		if (data == null) {
			data = new LogMessage();
		}
		if (data.chip == null) {
			data.chip = new Chip2();
		}
		return data.chip;
	}
}
