package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/notes/model/CustomerNoteBody;", "", "", "createRequestBody", "()Ljava/lang/String;", "note", "Ljava/lang/String;", "getNote", "date", "getDate", "<init>", "(Ljava/lang/String;Ljava/lang/String;)V", "transactions_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\n\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0005\u001a\u00020\u0002\u0012\u0006\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001c\u0010\u0005\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0005\u0010\u0006\u001a\u0004\b\u0007\u0010\u0004R\u001c\u0010\b\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0006\u001a\u0004\b\t\u0010\u0004\u00a8\u0006\f")
public final class CustomerNoteBody {
	@SerializedName("customerNote")
	private final String customerNote;
	@SerializedName("transactionDate")
	private final String transactionDate;

	public CustomerNoteBody(final String note, final String date) {
		super();
		this.customerNote = note;
		this.transactionDate = date;
	}

}
