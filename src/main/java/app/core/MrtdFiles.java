/*
 * Reads, decodes and classifies chip files for two document types, ICAO_MRTD and EU_EDL, each
 * handled by its own switch branch. createCardFileService picks the card service, and the read
 * methods pull whole files through readFile and pair the raw bytes with a parsed object in a
 * DataGroupValue, leaving the parsed part null when parsing fails. Data group numbers come from
 * the COM object, the security object's hash list or fixed lists, and toFileId turns them into
 * file ids for filtering. A shared ReadState lets callers stop early, which yields null or partial
 * bytes.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import nl.galtatia.mrtd.model.DocumentType;

import org.jmrtd.AbstractMRTDCardService;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CVCAFile;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG3File;
import org.jmrtd.lds.icao.DG4File;
import org.jmrtd.lds.icao.DG7File;

public final class MrtdFiles {
   /**
    * Fixed data group number lists, built once in the static block at the end of the class and
    * wrapped unmodifiable; the public getters hand out filtered copies of them.
    */
   private static final Collection<Integer> icaoDataGroups;
   private static final Collection<Integer> euDataGroups;
   private static final Collection<Integer> eddTags;
   private static final Collection<Integer> emptyTags;
   private static final Logger logger = Logger.getLogger("nl.galtatia.mrtd");
   private static final Collection<Integer> icaoRequiredTags;
   private static final Collection<Integer> eddRequiredTags;

   /**
    * Copies the fixed list for the document type and, when a filter is given, keeps only numbers
    * found in it, in the fixed list's order. A null filter returns the whole list, and an empty
    * filter returns an empty list. Example: ICAO_MRTD with filter [3, 1, 2] gives [1, 2], because
    * 3 is not in the ICAO list.
    */
   public static List<Integer> getAvailableDataGroups(DocumentType doc, List<Integer> filter) {
      ArrayList all;
      switch(doc) {
      case ICAO_MRTD:
         all = new ArrayList<>(icaoDataGroups);
         if (filter != null) {
            all.retainAll(filter);
         }

         return all;
      case EU_EDL:
         all = new ArrayList<>(eddTags);
         if (filter != null) {
            all.retainAll(filter);
         }

         return all;
      default:
         throw new IllegalArgumentException("Unsupported document type " + doc);
      }
   }

   /**
    * Converts COM file tags to data group numbers through the jmrtd lookup. A tag the lookup
    * cannot map is logged and skipped, so the result may be shorter than the input. Null input
    * gives an immutable empty list.
    */
   private static List<Integer> tagsToDataGroups(int[] tags) {
      if (tags == null) {
         return Collections.emptyList();
      } else {
         List<Integer> result = new ArrayList<>(tags.length);
         int[] tagArray = tags;
         int length = tags.length;

         for(int index = 0; index < length; ++index) {
            int i = tagArray[index];

            try {
               result.add(LDSFileUtil.lookupDataGroupNumberByTag(i));
            } catch (NumberFormatException e) {
               logger.log(Level.WARNING, "Could not find DG number for tag: " + Integer.toHexString(i), e);
            }
         }

         return result;
      }
   }

   public static CardFileInputStream readFileStream(AbstractMRTDCardService service, short fileId, int maxLength, ReadState state) throws CardServiceException {
      // When the shared ReadState asks to stop, this returns null without touching the card, so
      // callers must handle a null stream.
      return state.shouldStopReading() ? null : service.getInputStream(fileId, maxLength);
   }

   /**
    * Reads the whole file for the document type and then tries to parse it. Read failures
    * propagate unchecked through readFile, while a parse failure is logged and leaves the parsed
    * value null beside the raw bytes.
    */
   public static DataGroupValue<SODFile> readSodFile(DocumentType doc, AbstractMRTDCardService service) {
      byte[] rawData;
      SODFile parsed;
      switch(doc) {
      case ICAO_MRTD:
         rawData = readFile(service, (short)285);

         try {
            parsed = new SODFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse SOd file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      case EU_EDL:
         rawData = readFile(service, (short)29);

         try {
            parsed = new SODFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse SOd file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      default:
         throw new IllegalArgumentException("Unsupported document type " + doc);
      }
   }

   public static DataGroupValue<CardAccessFile> readCardAccessFile(AbstractMRTDCardService service, ReadState state) {
      // Returns null when reading should stop. Otherwise it follows the readSodFile pattern: read
      // errors propagate and parse errors give a null parsed value.
      if (state.shouldStopReading()) {
         logger.info("Not reading EF.CardAccess, interrupted.");
         return null;
      } else {
         byte[] rawData = readFile(service, (short)284);

         CardAccessFile parsed;
         try {
            parsed = new CardAccessFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse CardAccess file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      }
   }

   // Returns what has been read so far when reading is interrupted.
   private static byte[] readAllBytes(InputStream inputStream, ReadState state) throws IOException {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();

      try {
         // Input is consumed in 16384-byte chunks and accumulated in the buffer.
         byte[] readBuffer = new byte[16384];

         int bytesRead;
         while((bytesRead = inputStream.read(readBuffer, 0, readBuffer.length)) != -1) {
            // The stop check runs after each read, so the chunk just read is dropped. Example: for
            // a 40000-byte stream with a stop raised during the second read, the result holds only
            // the first 16384 bytes.
            if (state.shouldStopReading()) {
               byte[] partial = buffer.toByteArray();
               return partial;
            }

            buffer.write(readBuffer, 0, bytesRead);
         }

         buffer.flush();
         return buffer.toByteArray();
      } finally {
         buffer.close();
      }
   }

   /**
    * Turns a parsed COM object into data group numbers. It must be the object readComFile produced
    * for the same document type, because each branch casts to a different class and a mismatch
    * throws ClassCastException. A null object, as left by a failed COM parse, gives an immutable
    * empty list.
    */
   public static List<Integer> getDataGroupNumbers(DocumentType doc, Object comFileObj) {
      if (comFileObj == null) {
         return Collections.emptyList();
      } else {
         List result;
         switch(doc) {
         case ICAO_MRTD:
            result = new ArrayList<>();
            result.addAll(tagsToDataGroups(((COMFile)comFileObj).getTagList()));
            // Sorting gives ascending numbers whatever order the tags had in the COM file.
            Collections.sort(result);
            return result;
         case EU_EDL:
            return ((ComFile)comFileObj).getDataGroupNumbers();
         default:
            throw new IllegalArgumentException("Unsupported document type " + doc);
         }
      }
   }

   /**
    * Keeps the data groups whose file id, from toFileId, is in the filter, preserving input order.
    * A null filter returns the input list instance itself, not a copy.
    */
   public static List<Integer> filterDataGroupsByFileIds(DocumentType doc, List<Integer> dataGroups, List<Short> filterFileIds) {
      if (filterFileIds == null) {
         return dataGroups;
      } else {
         ArrayList filtered = new ArrayList(dataGroups.size());
         Iterator iterator = dataGroups.iterator();

         while(iterator.hasNext()) {
            int tag = (Integer)iterator.next();
            // toFileId returns a short, which is boxed to Short here, so it compares equal to the
            // filter's Short entries.
            if (filterFileIds.contains(toFileId(doc, tag))) {
               filtered.add(tag);
            }
         }

         return filtered;
      }
   }

   /**
    * Builds the card service for the configured document type, passing the same four tuning values
    * to either constructor. Null arguments and a CardServiceException both surface as
    * IllegalArgumentException; the CardServiceException is only logged and not attached as the
    * cause.
    */
   public static AbstractMRTDCardService createCardFileService(CardService service, PreferenceOrders cfg) {
      if (service == null) {
         throw new IllegalArgumentException("Cannot read from null");
      } else if (cfg == null) {
         throw new IllegalArgumentException("Cannot use null configuration");
      } else {
         DocumentType doc = cfg.documentType;

         try {
            switch(doc) {
            case ICAO_MRTD:
               return new PassportService(service, cfg.apduLength, cfg.bufferBlockSize, cfg.retryOnFailure, cfg.strictMode);
            case EU_EDL:
               return new EdlCardService(service, cfg.apduLength, cfg.bufferBlockSize, cfg.retryOnFailure, cfg.strictMode);
            default:
               throw new IllegalArgumentException("Unsupported document type " + doc);
            }
         } catch (CardServiceException e) {
            logger.log(Level.WARNING, "Cannot create service", e);
            throw new IllegalArgumentException("Cannot create service");
         }
      }
   }

   public static boolean isRequiredDataGroup(DocumentType doc, int tag) {
      // Unlike the other switches here, an unhandled document type yields false instead of
      // throwing.
      switch(doc) {
      case ICAO_MRTD:
         return icaoRequiredTags.contains(tag);
      case EU_EDL:
         return eddRequiredTags.contains(tag);
      default:
         return false;
      }
   }

   /**
    * Maps each data group key to its stream's file length, counting a null stream as 0. The
    * TreeMap returns the keys in ascending order.
    */
   public static Map<Integer, Integer> getFileLengths(Map<Integer, CardFileInputStream> files) {
      TreeMap lengths = new TreeMap();
      Iterator iterator = files.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<Integer, CardFileInputStream> entry = (Entry)iterator.next();
         int tag = entry.getKey();
         CardFileInputStream fileStream = entry.getValue();
         lengths.put(tag, fileStream == null ? 0 : fileStream.getLength());
      }

      return lengths;
   }

   public static short toFileId(DocumentType doc, int tag) {
      // ICAO_MRTD numbers go through the jmrtd lookup, while EU_EDL numbers are delegated to
      // TagCodec.
      switch(doc) {
      case ICAO_MRTD:
         return LDSFileUtil.lookupFIDByDataGroupNumber(tag);
      case EU_EDL:
         return TagCodec.toDataGroup(tag);
      default:
         throw new IllegalArgumentException("Unsupported document type " + doc);
      }
   }

   public static byte[] readStreamBytes(InputStream inputStream, ReadState state) throws IOException {
      // Public entry to readAllBytes, with the same partial result when ReadState asks to stop.
      return readAllBytes(inputStream, state);
   }

   /**
    * Adds all lengths, treating null values as 0. This is plain int addition, so a total beyond
    * Integer.MAX_VALUE wraps around. Example: {1: 100, 2: null, 3: 50} sums to 150.
    */
   public static int sumLengths(Map<Integer, Integer> lengths) {
      int total = 0;
      Iterator iterator = lengths.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<Integer, Integer> entry = (Entry)iterator.next();
         total += entry.getValue() == null ? 0 : entry.getValue();
      }

      return total;
   }

   /**
    * Copies a fixed list as the default selection and filters it the same way as
    * getAvailableDataGroups. For ICAO_MRTD the source is euDataGroups (3 and 4). For EU_EDL it is
    * the empty list, so that result is always empty.
    */
   public static List<Integer> getDefaultDataGroups(DocumentType doc, List<Integer> filter) {
      switch(doc) {
      case ICAO_MRTD:
         ArrayList all = new ArrayList(euDataGroups);
         if (filter != null) {
            all.retainAll(filter);
         }

         return all;
      case EU_EDL:
         List<Integer> empty = new ArrayList(emptyTags);
         if (filter != null) {
            empty.retainAll(filter);
         }

         return empty;
      default:
         throw new IllegalArgumentException("Unsupported document type " + doc);
      }
   }

   /**
    * Lists the data group numbers that have hashes in the security object, sorted ascending. A
    * null object gives an empty, modifiable list.
    */
   public static List<Integer> getDataGroupsFromSod(SODFile sod) {
      ArrayList result = new ArrayList();
      if (sod == null) {
         return result;
      } else {
         result.addAll(sod.getDataGroupHashes().keySet());
         Collections.sort(result);
         return result;
      }
   }

   /**
    * Reads one file completely: the stream's length sizes the buffer and readFully fills it, so a
    * stream that ends early throws EOFException. Any throwable is rethrown unchecked, so card and
    * IO errors reach callers even though no throws clause declares them.
    */
   private static byte[] readFile(AbstractMRTDCardService service, short fid) {
      try {
         boolean closed = false;
         CardFileInputStream fs = null;
         DataInputStream in = null;

         byte[] data;
         try {
            fs = service.getInputStream(fid, 223);
            byte[] buffer = new byte[fs.getLength()];
            in = new DataInputStream(fs);
            in.readFully(buffer);
            // Set before closing so the finally block does not close the streams a second time
            // after a normal read.
            closed = true;
            in.close();
            fs.close();
            data = buffer;
         } finally {
            if (!closed && in != null) {
               in.close();
            }

            if (!closed && fs != null) {
               fs.close();
            }

         }

         return data;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decodes raw data group bytes into a file object chosen by document type and number. Numbers
    * without a parser come back as the same byte array, so callers must check the runtime type of
    * the result. Parser IOExceptions propagate.
    */
   public static Object parseDataGroup(DocumentType type, int tag, byte[] raw) throws IOException {
      switch(type) {
      case ICAO_MRTD:
         // Only the ICAO_MRTD branch accepts null raw data, and it returns null for it.
         if (raw == null) {
            return null;
         } else {
            ByteArrayInputStream in = new ByteArrayInputStream(raw);
            // Every case of this inner switch returns, so control never falls through into the
            // EU_EDL branch below.
            switch(tag) {
            case 1:
               return new org.jmrtd.lds.icao.DG1File(in);
            case 2:
               return new DG2File(in);
            case 3:
               return new DG3File(in);
            case 4:
               return new DG4File(in);
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 13:
            case 16:
            default:
               return raw;
            case 7:
               return new DG7File(in);
            case 11:
               return new org.jmrtd.lds.icao.DG11File(in);
            case 12:
               return new org.jmrtd.lds.icao.DG12File(in);
            case 14:
               return new DG14File(in);
            case 15:
               return new DG15File(in);
            }
         }
      case EU_EDL:
         ByteArrayInputStream in = new ByteArrayInputStream(raw);
         // EU_EDL numbering differs from ICAO numbering: for example, 6 is decoded with DG2File
         // and 13 with DG15File.
         switch(tag) {
         case 1:
            return new DG1File(in);
         case 5:
            return new Dg5ImageFile(in);
         case 6:
            return new DG2File(in);
         case 11:
            return new DG11File(in);
         case 12:
            return new DG12File(in);
         case 13:
            return new DG15File(in);
         case 14:
            return new DG14File(in);
         default:
            return raw;
         }
      default:
         throw new IllegalArgumentException("Unsupported document type " + type);
      }
   }

   /**
    * Uses the same read-then-parse pattern as readSodFile, with COMFile for ICAO_MRTD and ComFile
    * for EU_EDL; the returned object is what getDataGroupNumbers expects.
    */
   public static DataGroupValue<Object> readComFile(DocumentType doc, AbstractMRTDCardService service) {
      byte[] rawData;
      Object parsed;
      switch(doc) {
      case ICAO_MRTD:
         rawData = readFile(service, (short)286);

         try {
            parsed = new COMFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse COM file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      case EU_EDL:
         rawData = readFile(service, (short)30);

         try {
            parsed = new ComFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse COM file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      default:
         throw new IllegalArgumentException("Unsupported document type " + doc);
      }
   }

   /**
    * Unlike the other readers, this one also catches failures while reading: any exception is
    * logged and yields null instead of a DataGroupValue. The file id comes from
    * ChipInfoSelector.getPreferredFieldSize for the given security infos.
    */
   public static DataGroupValue<CVCAFile> readCvcaFile(AbstractMRTDCardService service, Collection<SecurityInfo> algorithms) {
      try {
         byte[] rawData = readFile(service, ChipInfoSelector.getPreferredFieldSize(algorithms));

         CVCAFile parsed;
         try {
            parsed = new CVCAFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse CVCA file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      } catch (Exception e) {
         logger.log(Level.WARNING, "Could not read EF.CVCA", e);
         return null;
      }
   }

   public static DataGroupValue<SODFile> readCardSecurityFile(AbstractMRTDCardService service, ReadState state) {
      logger.info("Inspecting card security file");
      // Returns null when stopped. Otherwise it reads the same file id as the ICAO_MRTD branch of
      // readSodFile, parses it as a SODFile and keeps the raw bytes if parsing fails.
      if (state.shouldStopReading()) {
         logger.info("Not reading EF.CardSecurity, interrupted.");
         return null;
      } else {
         byte[] rawData = readFile(service, (short)285);

         SODFile parsed;
         try {
            parsed = new SODFile(new ByteArrayInputStream(rawData));
         } catch (Exception e) {
            logger.log(Level.WARNING, "Could not parse CardSecurity file", e);
            parsed = null;
         }

         return new DataGroupValue<>(rawData, parsed);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns this cast into a no-op, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // that the path ends.
      throw (T) thrown;
   }

   static {
      // The ICAO_MRTD available groups are 1, 2 and 5 to 16, and the EU_EDL groups are 1 to 16.
      // The required groups are 2, 3 and 4 for ICAO_MRTD and 6 for EU_EDL. Every list is
      // unmodifiable, so changing a selection means editing this block.
      Integer dg1Tag = 1;
      Integer dg2Tag = 2;
      Integer dg3Tag = 3;
      Integer dg4Tag = 4;
      Integer dg5Tag = 5;
      Integer dg6Tag = 6;
      Integer dg7Tag = 7;
      Integer dg8Tag = 8;
      Integer dg9Tag = 9;
      Integer dg10Tag = 10;
      Integer dg11Tag = 11;
      Integer dg12Tag = 12;
      Integer dg13Tag = 13;
      Integer dg14Tag = 14;
      Integer dg15Tag = 15;
      Integer dg16Tag = 16;
      euDataGroups = Collections.unmodifiableList(Arrays.asList(dg3Tag, dg4Tag));
      icaoDataGroups = Collections.unmodifiableList(Arrays.asList(dg1Tag, dg2Tag, dg5Tag, dg6Tag, dg7Tag, dg8Tag, dg9Tag, dg10Tag, dg11Tag, dg12Tag, dg13Tag, dg14Tag, dg15Tag, dg16Tag));
      emptyTags = Collections.unmodifiableList(Collections.emptyList());
      eddTags = Collections.unmodifiableList(Arrays.asList(dg1Tag, dg2Tag, dg3Tag, dg4Tag, dg5Tag, dg6Tag, dg7Tag, dg8Tag, dg9Tag, dg10Tag, dg11Tag, dg12Tag, dg13Tag, dg14Tag, dg15Tag, dg16Tag));
      icaoRequiredTags = Collections.unmodifiableList(Arrays.asList(dg2Tag, dg3Tag, dg4Tag));
      eddRequiredTags = Collections.unmodifiableList(Arrays.asList(dg6Tag));
   }
}
