package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;

import java.util.Collection;
import java.util.EnumMap;

public class ContactOperationsView extends TripleSelectorView {
	/**
	 * Maps each permission to a pair of resource ids. EDIT_DESC and EDIT_ALL share one pair.
	 */
	private static final EnumMap<ContactPermission, Pair<Integer, Integer>> operationLabels = new EnumMap<>(ContactPermission.class);
	/**
	 * Three rows of three slot ids, giving at most nine operations.
	 */
	private static final int[][] operationButtonIds = new int[][]{{2131361959, 2131361960, 2131361961}, {2131361962, 2131361963, 2131361964}, {2131361965, 2131361966, 2131361967}};
	private OperationsListener listener;
	private Contact contact;
	private Account account;

	public ContactOperationsView(Context context) {
		this(context, null, 0);
	}

	public ContactOperationsView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public ContactOperationsView(Context context, AttributeSet attributeSet, int defStyle) {
		super(ContactPermission.class, context, attributeSet, defStyle);
		LayoutInflater.from(context).inflate(2131559085, this, true);
		onFinishInflate();
	}

	@Override
	public final int[][] getSlotIds() {
		return operationButtonIds;
	}

	@Override
	public final void onSlotSelected(Enum operation) {
		ContactPermission contactOperation = (ContactPermission)operation;
		if (listener != null) {
			if (account != null) {
				listener.onAccountOperation(account, contactOperation);
			} else if (contact != null) {
				listener.onContactOperation(contact, contactOperation);
			}
		}
	}

	@Override
	public final Pair<Integer, Integer> getSlotResources(Enum operation) {
		ContactPermission contactOperation = (ContactPermission)operation;
		// Returns null for permissions that have no entry, such as DELETE.
		return operationLabels.get(contactOperation);
	}

	public void setAvailableOperations(Account account, Contact contact, Collection<ContactPermission> operations) {
		this.account = account;
		this.contact = contact;
		// This mutates the caller's collection, which must support remove. DELETE is never offered
		// as a slot.
		if (operations.contains(ContactPermission.DELETE)) {
			operations.remove(ContactPermission.DELETE);
		}

		super.setItems(operations);
	}

	public void setViewListener(OperationsListener listener) {
		this.listener = listener;
	}

	static {
		operationLabels.put(ContactPermission.EDIT_DESC, new Pair(Integer.valueOf(2131231550), Integer.valueOf(2131889475)));
		operationLabels.put(ContactPermission.EDIT_ALL, new Pair(Integer.valueOf(2131231550), Integer.valueOf(2131889475)));
		operationLabels.put(ContactPermission.SHARE, new Pair(Integer.valueOf(2131231694), Integer.valueOf(2131889474)));
		operationLabels.put(ContactPermission.MAKE_PAYMENT, new Pair(Integer.valueOf(2131231725), Integer.valueOf(2131892101)));
	}
}
