/*
 * Groups counts of NFC status codes into four separate lists, one each for access control, LDS
 * buffering, verification and the document, and gives the group value semantics. The constructor
 * starts all four lists empty. equals and hashCode delegate to list equality, which compares
 * elements pairwise in order, and toString prints each list.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NfcStatusCodeCounts implements Serializable{
	/**
	 * Fixed serialization stream id; changing it makes previously written streams fail to read
	 * back.
	 */
	private static final long serialVersionUID = 564966;
	public List<NfcStatusCodeCount> accessControl;
	public List<NfcStatusCodeCount> ldsBuffering;
	public List<NfcStatusCodeCount> verification;
	public List<NfcStatusCodeCount> document;

	/**
	 * The lists start empty rather than null, so callers can add entries at once. Because the
	 * fields are public they can still be replaced with null, which the methods below handle.
	 */
	public NfcStatusCodeCounts() {
    this.accessControl = new ArrayList<NfcStatusCodeCount>();
    this.ldsBuffering = new ArrayList<NfcStatusCodeCount>();
    this.verification = new ArrayList<NfcStatusCodeCount>();
    this.document = new ArrayList<NfcStatusCodeCount>();
  }

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NfcStatusCodeCounts))
			return false;
		NfcStatusCodeCounts other = (NfcStatusCodeCounts)o;
		List<NfcStatusCodeCount> this$accessControl = this.accessControl;
		List<NfcStatusCodeCount> other$accessControl = other.accessControl;
		// List.equals requires the same size and pairwise-equal elements in the same order. Two
		// lists holding the same entries in a different order are unequal, and element equality
		// depends on NfcStatusCodeCount.equals.
		if (this$accessControl == null ? other$accessControl != null : !this$accessControl.equals(other$accessControl))
			return false;
		List<NfcStatusCodeCount> this$ldsBuffering = this.ldsBuffering;
		List<NfcStatusCodeCount> other$ldsBuffering = other.ldsBuffering;
		if (this$ldsBuffering == null ? other$ldsBuffering != null : !this$ldsBuffering.equals(other$ldsBuffering))
			return false;
		List<NfcStatusCodeCount> this$verification = this.verification;
		List<NfcStatusCodeCount> other$verification = other.verification;
		if (this$verification == null ? other$verification != null : !this$verification.equals(other$verification))
			return false;
		List<NfcStatusCodeCount> this$document = this.document;
		List<NfcStatusCodeCount> other$document = other.document;
		return !(this$document == null ? other$document != null : !this$document.equals(other$document));
	}

	public int hashCode() {
		int result = 1;
		List<NfcStatusCodeCount> $accessControl = this.accessControl;
		// List.hashCode is order-sensitive, matching the order-sensitive equals. An empty list
		// hashes to 1, so four empty lists give 60, 3541, 208920 and finally 12326281.
		result = result * 59 + ($accessControl == null ? 43 : $accessControl.hashCode());
		List<NfcStatusCodeCount> $ldsBuffering = this.ldsBuffering;
		result = result * 59 + ($ldsBuffering == null ? 43 : $ldsBuffering.hashCode());
		List<NfcStatusCodeCount> $verification = this.verification;
		result = result * 59 + ($verification == null ? 43 : $verification.hashCode());
		List<NfcStatusCodeCount> $document = this.document;
		return result * 59 + ($document == null ? 43 : $document.hashCode());
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label differs from the class name. Each list prints through its own toString, for
		// example [] when empty.
		builder.append("NFCCommunicationStatusCodeCounts(accessControl=");
		builder.append(this.accessControl);
		builder.append(", ldsBuffering=");
		builder.append(this.ldsBuffering);
		builder.append(", verification=");
		builder.append(this.verification);
		builder.append(", document=");
		builder.append(this.document);
		builder.append(")");
		return builder.toString();
	}

  
}
