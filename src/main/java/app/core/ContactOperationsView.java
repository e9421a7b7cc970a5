/*
 * Shows up to three operation buttons for a selected account or contact and reports the tapped
 * operation to a listener. TripleSelectorView drives the slots. It takes each slot's container,
 * icon and label ids from getSlotIds and an operation's icon and text from getSlotResources, and
 * it calls onSlotSelected on a tap. setAvailableOperations stores the target, drops DELETE and
 * hands the rest on as the slot items.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;

import com.brarerix.mobile.R;
import java.util.Collection;
import java.util.EnumMap;

public class ContactOperationsView extends TripleSelectorView {
	/**
	 * Icon drawable and label string per permission; a permission not put in the static block maps
	 * to null.
	 */
	private static final EnumMap<ContactPermission, Pair<Integer, Integer>> operationLabels = new EnumMap<>(ContactPermission.class);
	/**
	 * One row per slot, in slot order: container, icon and label view ids.
	 */
	private static final int[][] operationButtonIds = new int[][]{{R.id.contact_operation_1, R.id.contact_operation_1_icon, R.id.contact_operation_1_label}, {R.id.contact_operation_2, R.id.contact_operation_2_icon, R.id.contact_operation_2_label}, {R.id.contact_operation_3, R.id.contact_operation_3_icon, R.id.contact_operation_3_label}};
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
		LayoutInflater.from(context).inflate(R.layout.contact_operations_view, this, true);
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
		return operationLabels.get(contactOperation);
	}

	public void setAvailableOperations(Account account, Contact contact, Collection<ContactPermission> operations) {
		this.account = account;
		this.contact = contact;
		// DELETE is removed from the caller's collection itself, so it must be modifiable and the
		// caller sees the change.
		if (operations.contains(ContactPermission.DELETE)) {
			operations.remove(ContactPermission.DELETE);
		}

		super.setItems(operations);
	}

	public void setViewListener(OperationsListener listener) {
		this.listener = listener;
	}

	static {
		// EDIT_DESC and EDIT_ALL share one icon and label, so both appear as the same edit button.
		operationLabels.put(ContactPermission.EDIT_DESC, new Pair(Integer.valueOf(R.drawable.ic_operation_edit), Integer.valueOf(R.string.address_book_operation_edit)));
		operationLabels.put(ContactPermission.EDIT_ALL, new Pair(Integer.valueOf(R.drawable.ic_operation_edit), Integer.valueOf(R.string.address_book_operation_edit)));
		operationLabels.put(ContactPermission.SHARE, new Pair(Integer.valueOf(R.drawable.ic_operation_share), Integer.valueOf(R.string.address_book_operation_share)));
		operationLabels.put(ContactPermission.MAKE_PAYMENT, new Pair(Integer.valueOf(R.drawable.ic_operation_pay), Integer.valueOf(R.string.operation_make_payment)));
	}
}
