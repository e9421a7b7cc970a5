package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.data.Country;
import net.sf.scuba.data.Gender;

import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.Image;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

/**
 * Utility methods for interpreting the content of the chip.
 */
public final class InterpretationUtils {

	private static final Logger logger = Logger.getLogger("nl.galtatia");


	/**
	 * Gives a human readable nationality based on the given country code.
	 * Will give back the given input on any error.
	 *
	 * @param countryCode the code of the country
	 * @return an empty string if input is null, a human readable nationality or country name on success,
	 * or the given input in all other cases (invalid format, unknown country code etc).
	 */
	public static String toNationality(final String countryCode) {
		if (countryCode == null) {
			return "";
		}

		Country country;
		try {
			country = Country.getInstance(countryCode);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Unexpected exception", e);
			return countryCode;
		}
		if (country == null) {
			return countryCode;
		}
		// Falls back from nationality to country name to the code itself. A lookup exception is
		// logged and the code is returned.
		final String result = country.getNationality();
		if (result != null) {
			return result;
		}
		final String name = country.getName();
		if (name != null) {
			return name;
		}
		return countryCode;
	}

	/**
	 * Takes a primary and secondary identifier and joins them to a full name.
	 *
	 * @param primary   the primary identifier
	 * @param secondary the secondary identifier
	 * @return the full name.
	 */
	public static String formatName(String primary, String secondary) {
		final StringBuilder buffer = new StringBuilder();
		// A null identifier appends the text null. Fillers become spaces and a double filler
		// becomes a comma, so SMITH<<JOHN<PAUL gives SMITH, JOHN PAUL.
		buffer.append(primary == null ? null : primary.replace("<", " ").trim().replace("  ", ", ").trim());
		buffer.append(", ");
		buffer.append(secondary == null ? null : secondary.replace("<", " ").trim().replace("  ", ", ").trim());
		return buffer.toString();
	}

	/**
	 * Tries to format a date using a specific format.
	 *
	 * @param date         the input date.
	 * @param fmt          the format.
	 * @param defaultValue value to be returned in case an exception is caught.
	 * @return the input date formatted as a string, or the default value in case of failure.
	 */
	public static String formatDate(Date date, DateFormat fmt, String defaultValue) {
		try {
			// A null date or an argument the format cannot handle ends here and yields
			// defaultValue.
			return fmt.format(date);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception", e);
			logger.warning("Returning input date, probably wrong format");
			return defaultValue;
		}
	}

	/**
	 * Moves the given date forward in steps of 100 years until it is no longer before the lowerbound.
	 *
	 * @param date       the date to evaluate
	 * @param lowerbound the lowerbound
	 * @return the resulting date
	 */
	private static Date roll100YearsForward(Date date, Date lowerbound) {
		final Calendar cal = Calendar.getInstance();
		// Stops once date is no longer before the bound, so a date equal to the bound is kept.
		while (date.before(lowerbound)) {
			cal.setTime(date);
			cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 100);
			date = cal.getTime();
		}
		return date;
	}

    /**
     * Re-arrange ddMMyyyy into yyyyMMdd
     *
     * @param date the date in ddMMyyyy form
     * @return reordered date (unmodified if not in the expected format)
     */
    public static String reorderDate(String date) {
        // Only the length is checked, so any 8-character text is reordered, digits or not. For
        // example, 31122001 gives 20011231.
        if (date == null || date.length() != 8) {
            logger.warning("Unexpected date format");
            return date;
        }
        final String day = date.substring(0, 2);
        final String month = date.substring(2, 4);
        final String year = date.substring(4, 8);

        final StringBuilder b = new StringBuilder();
        b.append(year);
        b.append(month);
        b.append(day);
        return b.toString();
    }

	/**
	 * Takes a date string yyMMdd and tries to fix the date of birth based on
	 * heuristics.
	 *
	 * @param rawDate       the date to format.
	 * @param referenceDate a date used for interpreting the date.
	 * @param lower         the lower date that should always be smaller than the resulting
	 *                      date.
	 * @param pattern       the format to use for the result.
	 * @return the formatted date or the input date on failure.
	 */
	public static String parseBirthDate(final String rawDate, final Date referenceDate,
										final String lower, final String pattern) {
		try {
			final Calendar calendar = Calendar.getInstance();
			final Date d = new SimpleDateFormat("yyMMdd").parse(rawDate);
			final SimpleDateFormat df = new SimpleDateFormat(pattern);
			calendar.setTime(referenceDate);
			calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100);
			df.set2DigitYearStart(referenceDate);
			// The yyMMdd parse above resolves the two-digit year with the default window.
			// Formatting with the output pattern and parsing back re-resolves the century against
			// referenceDate only when that pattern itself has a two-digit year. A four-digit
			// pattern keeps the year from the first parse.
			Date date = df.parse(df.format(d));
			final Date lowerDate;
			try {
				// lower must be written in the output pattern. If it does not parse, the date
				// built below is used as the bound instead.
				lowerDate = df.parse(lower);
			} catch (ParseException pe) {
				final Calendar tmp = new GregorianCalendar(2000, 0, 1);
				final Date fallbackLower = tmp.getTime();
				logger.log(Level.FINEST, "Failed to parse date of birth, falling back to lower bound date " + fallbackLower, pe);
				return df.format(roll100YearsForward(date, fallbackLower));
			}
			// For example, a date in 1925 with a lower bound in 1950 comes back in 2025.
			return df.format(roll100YearsForward(date, lowerDate));
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception", e);
			logger.warning("Returning input date, probably wrong format");
			return rawDate;
		}
	}

	/**
	 * Converts a human readable name to its MRZ representation.
	 *
	 * @param name the name
	 * @return null if input is null, otherwise the name in upper case with fillers.
	 */
	public static String toMrzName(final String name) {
		if (name == null) {
			return null;
		}
		// This is the reverse of toDisplayName: Smith, John Paul becomes SMITH<<JOHN<PAUL.
		return name.toUpperCase().replace(", ", "  ").trim().replace(" ", "<");
	}

	/**
	 * Joins two identifiers, separated by a comma.
	 *
	 * @param secondaryIdentifier the first identifier
	 * @param primaryIdentifier   the second identifier
	 * @return the joined identifiers.
	 */
	public static String joinName(String secondaryIdentifier, String primaryIdentifier) {
		final StringBuilder sb;
		sb = new StringBuilder();
		// The arguments are appended unchanged, so fillers stay in and a null argument appears as
		// the text null. SMITH and JOHN give SMITH, JOHN.
		sb.append(secondaryIdentifier);
		sb.append(", ");
		sb.append(primaryIdentifier);
		return sb.toString();
	}

	/**
	 * Formats a MRZ date of birth to a human readable date.
	 *
	 * @param rawDateOfBirth the raw date of birth.
	 * @param referenceDate  the date used for resolving the century (based on
	 *                       heuristic).
	 * @param pattern        the pattern to use in the output
	 * @return the formatted date.
	 */
	public static String formatBirthDate(String rawDateOfBirth, Date referenceDate, String pattern) {
        try {
            final SimpleDateFormat inputFmt = new SimpleDateFormat("yyMMdd");
            // Two-digit years resolve into the 100 years starting at referenceDate, and
            // roll100YearsBack then moves any result after referenceDate back one century. For a
            // reference in 2030, 850307 first resolves to 2085 and is returned as 1985.
            inputFmt.set2DigitYearStart(referenceDate);

            final DateFormat outputFormt = new SimpleDateFormat(pattern);

            try {
                final Date date = inputFmt.parse(rawDateOfBirth);
                final Date rolledDate = roll100YearsBack(date, referenceDate);
                return outputFormt.format(rolledDate);
            } catch (ParseException pe) {
                logger.log(Level.WARNING, "Parse exception in date", pe);
                // Fillers make the numeric fields fail to parse, so YY<<<< and YYMM<< forms land
                // here. An IllegalArgumentException from the helper is caught by the outer
                // handler, which returns the raw input.
                return formatIncompleteDate(rawDateOfBirth, referenceDate, inputFmt);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception", e);
            logger.warning("Returning input date, probably wrong format");
            return rawDateOfBirth;
        }
	}


	/**
	 * Maps a gender to the corresponding document content gender.
	 *
	 * @param gender the gender
	 * @return the document content gender.
	 */
	public static ICAODocumentContent.Gender toIcaoGender(final Gender gender) {
        // A null gender throws NullPointerException from the switch. Any constant other than the
        // three listed maps to UNKNOWN.
        switch (gender) {
            case MALE: return ICAODocumentContent.Gender.MALE;
            case FEMALE: return ICAODocumentContent.Gender.FEMALE;
            case UNSPECIFIED: return ICAODocumentContent.Gender.UNSPECIFIED;
            default:
                return ICAODocumentContent.Gender.UNKNOWN;
        }
    }

    /**
     * Converts a MRZ name to a human readable name.
     *
     * @param mrzName the name with fillers
     * @return null if input is null, otherwise the readable name.
     */
    public static String toDisplayName(final String mrzName) {
	    if (mrzName == null) {
	        return null;
        }
        // For example, SMITH<<JOHN<PAUL<<< gives SMITH, JOHN PAUL.
        return mrzName.replace("<", " ").trim().replace("  ", ", ").trim();
    }

    /**
     * Formats the incomplete date in YY<<<< or YYMM<< forms.
     *
     * @param date         the date to format.
     * @param referenceDate the date used for resolving the century (based on heuristic).
     * @param inputFmt     the format of the input date.
     * @return a human-readable date, or the input date if it cannot be parsed.
     * @throws IllegalArgumentException if the input is null or in an unsupported format.
     */
    private static String formatIncompleteDate(String date, Date referenceDate, SimpleDateFormat inputFmt) {
        try {
            // Only the two filler forms are accepted. Null or any other text throws
            // IllegalArgumentException out of this method, because only ParseException is caught
            // below.
            if (date == null || (!date.matches("[0-9]{2}<<<<") && !date.matches("[0-9]{4}<<"))) {
                throw new IllegalArgumentException("Unsupported incomplete date format");
            }

            final String yearStr = date.substring(0, 2);
            final Calendar cal = Calendar.getInstance();
            if (date.matches("[0-9]{2}<<<<")) {
                final String yyyy0101Pad = yearStr + "0101";
                cal.setTime(roll100YearsBack(inputFmt.parse(yyyy0101Pad), referenceDate));
                final int year = cal.get(Calendar.YEAR);
                final StringBuilder fmtDate = new StringBuilder();
                // Unknown day and month are printed as 00, always in dd.MM.yyyy order whatever
                // pattern the caller asked for. For a reference in 2030, 85<<<< gives 00.00.1985.
                return fmtDate.append("00.00.").append(String.format("%04d", year)).toString();
            } else if (date.matches("[0-9]{4}<<")) {
                final String monthStr = date.substring(2, 4);
                final String yyyyMM01Pad = yearStr + monthStr + "01";
                // The month is parsed leniently, so 13 rolls into January of the next year. For a
                // reference in 2030, 8513<< gives 00.01.1986.
                cal.setTime(roll100YearsBack(inputFmt.parse(yyyyMM01Pad), referenceDate));
                final int month = cal.get(Calendar.MONTH) + 1;
                final int year = cal.get(Calendar.YEAR);
                final StringBuilder fmtDate = new StringBuilder();
                return fmtDate.append("00.").append(String.format("%02d", month))
                        .append(".").append(String.format("%04d", year)).toString();
            } else {
                throw new IllegalArgumentException("Unsupported incomplete date format");
            }
        } catch (ParseException pe) {
            logger.log(Level.WARNING, "Returning input date, probably wrong format", pe);
            return date;
        }
    }

	/**
	 * Moves the given date back in steps of 100 years until it is no longer after the bound.
	 *
	 * @param date       the date to evaluate
	 * @param lowerbound the bound
	 * @return the resulting date
	 */
	private static Date roll100YearsBack(Date date, Date lowerbound) {
		final Calendar cal = Calendar.getInstance();
		// Stops once date is no longer after the bound, so a date equal to it is kept.
		while (date.after(lowerbound)) {
			cal.setTime(date);
			cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 100);
			date = cal.getTime();
		}
		return date;
	}

	/**
	 * Reads all face images of the given face info.
	 *
	 * @param fii      the face info
	 * @param validate whether the images are validated
	 * @return the face images that could be read.
	 */
	public static List<FaceImage> getFaceImages(FaceInfo fii, boolean validate) {
		// JMRTD hands out a fresh list (never null). The copy below lets the loop run on a
		// snapshot.
		final List<FaceImageInfo> infos = new ArrayList<>(fii.getFaceImageInfos());
		final List<FaceImage> result = new ArrayList<>(infos.size());

		if (infos.isEmpty()) {
			logger.info("No face image infos in face info");
		}
		else {
			if (infos.size() != 1) {
				logger.info("Found " + infos.size() + " face image infos in face info");
			}
			for (final FaceImageInfo fiim : infos) {
				try {
					result.add(readFaceImage(fiim, validate));
				} catch (IOException ioe) {
					logger.log(Level.WARNING, "Error interpreting face image info", ioe);
				}
			}
		}

		return result;
	}

	/**
	 * Quick copy of the data group content to allow garbage collection of the data
	 * group itself.
	 *
	 * @param dataGroups the data groups to copy
	 * @return the copied content of the data groups.
	 */
	public static Map<Integer,byte[]> copyDataGroups(final Map<Integer,DataGroupValue<Object>> dataGroups) {
		if (dataGroups == null) {
			return null;
		}
		// The TreeMap yields groups in ascending number order, and entries with a null value are
		// left out. The byte arrays are stored as they are, so the copy shares them with the data
		// groups. A null key fails when unboxed to int.
		final Map<Integer,byte[]> copy = new TreeMap<>();
		for (final Map.Entry<Integer,DataGroupValue<Object>> entry : dataGroups.entrySet()) {
			final int index = entry.getKey();
			final DataGroupValue<Object> value = entry.getValue();
			if (value != null) {
				copy.put(index, value.content);
			}
		}
		return copy;
	}

	/**
	 * Reads a face image from a face image info.
	 *
	 * @param fiim     the face image info delivering the face image.
	 * @param validate whether the image is validated
	 * @return the face image.
	 * @throws java.io.IOException on error reading from the input stream.
	 */
	private static FaceImage readFaceImage(FaceImageInfo fiim, boolean validate) throws IOException {
		final int length = fiim.getImageLength();
		// Checked before reading, so a negative length becomes an IOException that getFaceImages
		// skips.
		if (length < 0) {
			throw new IOException("Invalid face image length " + length);
		}

		DataInputStream dataInputStream = null;
		try {
			dataInputStream = new DataInputStream(fiim.getImageInputStream());
			// Reads exactly length bytes, and a shorter stream throws EOFException. The finally
			// block closes the wrapper, and with it the stream from getDataStream, even when a
			// later check fails.
			final byte[] imageData = readBytes(dataInputStream, length);

			// The indexes pick enum constants by declaration order. Out-of-range values throw
			// IOException through valueAt.
			final Image.ImageDataType imageDataType = valueAt(Image.ImageDataType.values(), fiim.getImageDataType(), "image data type");
			final Image.ImageColorSpace colorSpace = valueAt(Image.ImageColorSpace.values(), fiim.getColorSpace(), "color space");
			final FaceImage.SourceType sourceType = valueAt(FaceImage.SourceType.values(), fiim.getSourceType(), "source type");
			final int width = fiim.getWidth();
			final int height = fiim.getHeight();
			final InputStream imageIn = new ByteArrayInputStream(imageData);

			return new FaceImage(width, height, imageDataType, colorSpace, sourceType, imageIn, validate);
		} finally {
			if (dataInputStream != null) {
				dataInputStream.close();
			}
		}
	}

	private static byte[] readBytes(InputStream in, int length) throws IOException {
		final byte[] buffer = new byte[8192];
		// Initial capacity is capped at one chunk, so a large declared length is not allocated up
		// front. A length of 0 returns an empty array without reading.
		final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
		int remaining = length;
		while (remaining > 0) {
			// With a positive count, read returns at least one byte or -1, so each pass either
			// makes progress or throws.
			final int n = in.read(buffer, 0, Math.min(buffer.length, remaining));
			if (n < 0) {
				throw new EOFException("Unexpected end of face image data");
			}
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	private static <T> T valueAt(T[] values, int index, String name) throws IOException {
		if (index < 0 || index >= values.length) {
			throw new IOException("Invalid " + name + " index " + index);
		}
		return values[index];
	}

	/**
	 * Gives a human readable country name based on the given country code.
	 * Will give back the given input on any error.
	 *
	 * @param countryCode the code of the country
	 * @return an empty string if input is null, a human readable country name on success,
	 * or the given input in all other cases (invalid format, unknown country code etc).
	 */
	public static String getCountryName(final String countryCode) {
		if (countryCode == null) {
			return "";
		}

		Country country;
		try {
			country = Country.getInstance(countryCode);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Unexpected exception", e);
			return countryCode;
		}
		if (country == null) {
			return countryCode;
		}
		// Falls back from the country name to the code itself, and lookup exceptions are logged,
		// not thrown.
		final String name = country.getName();
		if (name != null) {
			return name;
		}
		return countryCode;
	}
}
