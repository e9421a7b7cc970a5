/*
 * Parses a TLV-encoded common file from a stream in a fixed order: an outer 0x60 tag, a two-byte
 * version under 0x5F01, a tag list under 0x5C, and then an optional security-info block under
 * 0x86. Each tag-list byte is kept as an unsigned int, and getDataGroupNumbers and toString turn
 * these into numbers through the inherited mapTagCode. The security block is an ASN.1 SET whose
 * members become SecurityInfo objects. Any IOException leaves the constructor unchecked through
 * sneakyThrow.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.tlv.TLVInputStream;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

/**
 * Data structure for the Common File.
 */
public final  class ComFile extends TagCodec {
	private int majorVersion;
	private int minorVersion;
	public List<Integer> tagList;
	private SecurityInfo[] securityObjects;

	public ComFile(InputStream inputStream) {
		try {
			TLVInputStream tlvIn = new TLVInputStream(inputStream);
			int tag = tlvIn.readTag();
			if (tag != EF_COM_TAG) {
				throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(EF_COM_TAG) + ", found " + Integer.toHexString(tag));
			}
			// The length is read only to move past it and is not checked against the content.
			tlvIn.readLength();
			int ldsTag = tlvIn.readTag();
			if (ldsTag != LDS_VERSION_TAG) {
				throw new IllegalArgumentException("Wrong LDS version tag, expected " + Integer.toHexString(LDS_VERSION_TAG) +
						", found " + Integer.toHexString(ldsTag));
			}
			tlvIn.readLength();
			byte[] ldsVersion = tlvIn.readValue();
			if (ldsVersion.length != 2) {
				throw new IllegalArgumentException("Wrong length of LDS version object, expected 2, found " + ldsVersion.length);
			}
			// The bytes are signed, so bytes 0x01 and 0x00 give "1.0", but a byte above 0x7F would
			// come out negative.
			majorVersion = ldsVersion[0];
			minorVersion = ldsVersion[1];
			int tagListTag = tlvIn.readTag();
			if (tagListTag != TAG_LIST_TAG) {
				throw new IllegalArgumentException("Wrong tag list tag, expected " + Integer.toHexString(TAG_LIST_TAG) + ", found " + Integer.toHexString(tagListTag));
			}
			tlvIn.readLength();
			byte[] tagListBytes = tlvIn.readValue();
			tagList = new ArrayList<Integer>();
			for (byte tagListByte : tagListBytes) {
				// Masking keeps tags unsigned, so byte 0xA1 is stored as 161 rather than -95.
				tagList.add(tagListByte & 0XFF);
			}
			try {
				int securityTag = tlvIn.readTag();
				if (securityTag != SECURITY_INFO_TAG) {
					throw new IllegalArgumentException("Wrong security object indicator tag, expected " + Integer.toHexString(SECURITY_INFO_TAG) + ", found " + Integer.toHexString(securityTag));
				}
				tlvIn.readLength();
				byte[] data = tlvIn.readValue();
				
				ASN1InputStream asn1In = new ASN1InputStream(data);
				try {
					ASN1Set s = (ASN1Set)asn1In.readObject();
					// The array has one slot per SET member, and the loop fills every index.
					securityObjects = new SecurityInfo[s.size()];
					for (int i = 0; i < s.size(); i++) {
						ASN1Sequence obj = (ASN1Sequence)s.getObjectAt(i);
						SecurityInfo ec = new SecurityInfo(obj);
						// Members of type 13 are parsed a second time from the same sequence as
						// the tagged subclass.
						if (ec.getType() == 13) {
							securityObjects[i] = new SecurityInfoTagged13(obj);
						} else {
							securityObjects[i] = ec;
						}					
					}
				} finally {
					asn1In.close();
				}
			} catch (EOFException eofe) {
				// No security objects present
				securityObjects = new SecurityInfo[0];
				log.log(Level.FINE, "End of file", eofe);
			}
		} catch (IOException e) {
			// sneakyThrow throws the original exception itself, so this throw is never reached and
			// callers get the IOException undeclared.
			throw sneakyThrow(e);
		}
    }
	
	public List<Integer> getDataGroupNumbers() {
		List<Integer> result = new ArrayList<>();
		for (int tagCode : tagList) {
			result.add(mapTagCode(tagCode));
		}
		return result;
	}
	
	public String getVersion() {
		return majorVersion + "." + minorVersion;
	}
	
	@Override
    public String toString() {
    	StringBuilder result = new StringBuilder();
    	result.append("COMFile: ");
    	result.append("Version " + majorVersion + "." + minorVersion);
    	result.append(", ");
    	result.append("[");
    	int count = 0;
    	int countMax = tagList.size();
    	for (int tagCode : tagList) {
    		int dgNum = mapTagCode(tagCode);
    		result.append("DG" + dgNum);
    		// A separator goes only between items, so three tags get two commas.
    		if (count < countMax - 1) {
    			result.append(", ");
    		}
    		count++;
    	}
    	result.append("]");
    	for (SecurityInfo ec : securityObjects) {
            result.append(" ");
            result.append(ec.toString());
        }
    	return result.toString();
    }

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, the cast is not checked at run time, and the checked exception
		// passes out unchanged.
		throw (T) thrown;
	}
	
	private static final int EF_COM_TAG = 0x60;
	private static final int LDS_VERSION_TAG = 0x5F01;
	private static final int TAG_LIST_TAG = 0x5C;
	private static final int SECURITY_INFO_TAG = 0x86;
	private static final Logger log = Logger.getLogger("nl.galtatia.euedl.lds");
}
