/*
 * Projects JMRTD data groups onto the app's own records: the COM file becomes an EfComFile, DG14
 * becomes a DataGroup14 listing its PACE algorithm OIDs, and DG1's MRZ is compared with DG11 to
 * set name and personal number match flags. A shared DataUtils joins strings, and an
 * MrzCharValidator strips filler and whitespace before any comparison. A null COM file or DG14
 * parser yields an empty OptionalValue instead of a partly filled record.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;

public final class LdsProjector {
	final DataUtils projectSupport;
	final RecordProjector projector;
	final MrzCharValidator codePointQueries;

	/**
	 * All three collaborators are required; a null one throws NullPointerException before any
	 * field is set.
	 */
	LdsProjector(DataUtils projectSupport, RecordProjector projector, MrzCharValidator codePointQueries) {
		Objects.requireNonNull(projectSupport, "ProjectSupport should not be null");
		Objects.requireNonNull(projector, "BioMetricsProjector should not be null");
		Objects.requireNonNull(codePointQueries, "CodePointQueries should not be null");
		this.projectSupport = projectSupport;
		this.projector = projector;
		this.codePointQueries = codePointQueries;
	}

	static final class InstanceHolder {
		/**
		 * The holder class builds this instance on first use, from the shared instances of the
		 * three helper classes.
		 */
		final static LdsProjector INSTANCE = new LdsProjector(DataUtils.getInstance(), RecordProjector.InstanceHolder.INSTANCE, MrzCharValidator.getInstance());
	}

	final OptionalValue<EfComFile> toLdsInfo(COMFile icaoComFile) {
		OptionalValue<EfComFile> efCom;
		final EfComFile efComFile = new EfComFile();
		if (icaoComFile == null) {
			efCom = OptionalValue.empty();
		} else {
			efComFile.LDSVersion = icaoComFile.getLDSVersion();
			efComFile.UnicodeVersion = icaoComFile.getUnicodeVersion();
			// Tags are written as decimal strings joined with a comma and a space, so tags 0x61
			// and 0x75 give 97, 117; an empty list stores the value of an empty OptionalValue.
			final int[] tags = icaoComFile.getTagList();
			final OptionalValue<String> tagsOptional;
			if (tags.length == 0) {
				tagsOptional = OptionalValue.empty();
			} else {
				final List<String> tagStrings = new ArrayList<>(tags.length);
				for (int tag : tags) {
					tagStrings.add(Integer.toString(tag));
				}
				tagsOptional = projectSupport.join(", ", tagStrings.toArray());
			}
			efComFile.tagList = tagsOptional.value;
			efCom = OptionalValue.of(efComFile);
		}
		return efCom;
	}

	/**
	 * Without MRZ info in the DG1File, the DG11 record is returned untouched; each flag below is
	 * set only when both values it compares are present, and otherwise it keeps its earlier value.
	 */
	final DataGroup11 fillMatchFlags(DG11File dg1, final DataGroup11 mutableDg11, final DG1File mrzDataGroup) {
		if (mrzDataGroup.getMRZInfo() != null) {
			final MRZInfo nameDetailsFromMrz = mrzDataGroup.getMRZInfo();
			final OptionalValue<String> primaryIdentifierFromMrzOptional = codePointQueries.stripFillerAndWhitespace(false, nameDetailsFromMrz.getPrimaryIdentifier());
			final OptionalValue<String> secondaryIdentifiersFromMrzOptional = codePointQueries.stripFillerAndWhitespace(false, nameDetailsFromMrz.getSecondaryIdentifier());
			final OptionalValue<String> personalNumberFromMrzOptional = codePointQueries.stripFillerAndWhitespace(true, nameDetailsFromMrz.getPersonalNumber());
			// The DG11File argument, though named dg1, supplies the name of holder, the other
			// names and the personal number.
			final OptionalValue<String> personalNumberFromDG1Optional = codePointQueries.stripFillerAndWhitespace(true, dg1.getPersonalNumber());
			final OptionalValue<String> nameOfHolderFromDG1Optional = codePointQueries.stripFillerAndWhitespace(false, dg1.getNameOfHolder());
			final List<String> otherNames;
			if (dg1.getOtherNames() == null) {
				otherNames = new ArrayList<>();
			} else {
				// Copying into a new list lets a missing other-names list join as an empty one.
				otherNames = new ArrayList<>(dg1.getOtherNames());
			}
			// Other names are joined without a separator, so a match can span two names: AB and CD
			// join to ABCD, which contains BC.
			final OptionalValue<String> otherNamesJoined = projectSupport.join("", otherNames.toArray(new Object[otherNames.size()]));
			if (nameOfHolderFromDG1Optional.value != null) {
				if (primaryIdentifierFromMrzOptional.value != null) {
					// If the stripped name of holder is SMITHJOHN, a primary identifier SMITH is
					// both a prefix and contained, while a secondary identifier JOHN is contained
					// but not a prefix.
					mutableDg11.primaryIdentifierIsPrefixOfNameOfHolder = nameOfHolderFromDG1Optional.value.startsWith(primaryIdentifierFromMrzOptional.value);
					mutableDg11.primaryIdentifierIsContainedInNameOfHolder = nameOfHolderFromDG1Optional.value.contains(primaryIdentifierFromMrzOptional.value);
				}
				if (secondaryIdentifiersFromMrzOptional.value != null) {
					mutableDg11.secondaryIdentifierIsPrefixOfNameOfHolder = nameOfHolderFromDG1Optional.value.startsWith(secondaryIdentifiersFromMrzOptional.value);
					mutableDg11.secondaryIdentifierIsContainedInNameOfHolder = nameOfHolderFromDG1Optional.value.contains(secondaryIdentifiersFromMrzOptional.value);
				}
			}
			if (otherNamesJoined.value != null) {
				if (primaryIdentifierFromMrzOptional.value != null) {
					mutableDg11.primaryIdentifierIsContainedInOtherNames = otherNamesJoined.value.contains(primaryIdentifierFromMrzOptional.value);
				}
				if (secondaryIdentifiersFromMrzOptional.value != null) {
					mutableDg11.secondaryIdentifierIsContainedInOtherNames = otherNamesJoined.value.contains(secondaryIdentifiersFromMrzOptional.value);
				}
			}
			if (personalNumberFromDG1Optional.value != null) {
				if (personalNumberFromMrzOptional.value != null) {
					// Personal numbers must be exactly equal after stripping; a prefix or a
					// substring does not count.
					mutableDg11.personalNumberMatchesDG1 = personalNumberFromMrzOptional.value.equals(personalNumberFromDG1Optional.value);
				}
			}
		}
		return mutableDg11;
	}

	/**
	 * A null DG14File gives empty and ignores data; otherwise the raw bytes are stored as given
	 * and the OID of each PACEInfo is kept in iteration order, while other SecurityInfo kinds are
	 * skipped.
	 */
	final OptionalValue<DataGroup14> toPaceSecurityInfo(byte[] data, DG14File parser) {
		final OptionalValue<DataGroup14> dg14Optional;
		final DataGroup14 dataGroup14Obj = new DataGroup14();
		if (parser == null) {
			dg14Optional = OptionalValue.empty();
		} else {
			dataGroup14Obj.rawData = data;
			final Collection<SecurityInfo> securityInfosFromDg14 = parser.getSecurityInfos();
			final String[] paceAlgorithmOIDs;
			if (securityInfosFromDg14 == null) {
				paceAlgorithmOIDs = new String[0];
			} else {
				if (securityInfosFromDg14.isEmpty()) {
					paceAlgorithmOIDs = new String[0];
				} else {
					final List<String> supportedPACEAlgorithmOIDs = new ArrayList<>();
					for (final SecurityInfo securityInfo : securityInfosFromDg14) {
						if (securityInfo instanceof PACEInfo) {
							supportedPACEAlgorithmOIDs.add(securityInfo.getObjectIdentifier());
						}
					}
					if (supportedPACEAlgorithmOIDs.isEmpty()) {
						// No PACE entries, like a null or empty collection, gives an empty array,
						// never null.
						paceAlgorithmOIDs = new String[0];
					} else {
						paceAlgorithmOIDs = supportedPACEAlgorithmOIDs.toArray(new String[supportedPACEAlgorithmOIDs.size()]);
					}
				}
			}
			dataGroup14Obj.supportedPACEAlgorithmOIDs = paceAlgorithmOIDs;
			dg14Optional = OptionalValue.of(dataGroup14Obj);
		}
		return dg14Optional;
	}

}
