/*
 * Detail panel for an address-book row. It inflates its layout into itself and sets up a
 * ContactOperationsView with the operations allowed for the row's account or contact. The adapter
 * calls setAddressBookAdapterItemDetail each time it binds this view.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarerix.mobile.R;
import java.util.EnumSet;

public final class AddressBookItemView extends FrameLayout {
    private ContactOperationsView detailView;

    public AddressBookItemView(Context context) {
        this(context, null, 0);
    }

    public AddressBookItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Calls onFinishInflate explicitly, because the framework calls it only for views inflated
     * from XML. Without this call, detailView would stay null when the view is built in code.
     */
    public AddressBookItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.address_book_item_detail, this, true);
        onFinishInflate();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.detailView = (ContactOperationsView) findViewById(R.id.address_book_item_operations);
    }

    /**
     * An account always gets SHARE, plus MAKE_PAYMENT when its features include TRANSFER_MONEY. A
     * contact gets its own permissions with DELETE taken out. The context is cast to
     * OperationsListener, so it must implement it. A null reference, or one with neither key,
     * leaves the view unchanged.
     */
    public final void setAddressBookAdapterItemDetail(Context context, ProductReference productReference) {
        if (productReference != null) {
            if (productReference.primaryKey != null) {
                EnumSet features = EnumSet.copyOf(productReference.primaryKey.features);
                EnumSet operations = EnumSet.noneOf(ContactPermission.class);
                operations.add(ContactPermission.SHARE);
                if (features.contains(AccountFeature.TRANSFER_MONEY)) {
                    operations.add(ContactPermission.MAKE_PAYMENT);
                }
                this.detailView.setAvailableOperations(productReference.primaryKey, null, operations);
                this.detailView.setViewListener((OperationsListener) context);
            } else if (productReference.secondaryKey != null) {
                EnumSet permissions = EnumSet.copyOf(productReference.secondaryKey.permissions);
                ContactOperationsView contactOperationsView = this.detailView;
                Contact contact = productReference.secondaryKey;
                // Only the set handed to the view loses DELETE. The contact's stored permission
                // set is not modified.
                if (!(permissions == null || !permissions.contains(ContactPermission.DELETE))) {
                    EnumSet withoutDelete = EnumSet.copyOf(permissions);
                    withoutDelete.remove(ContactPermission.DELETE);
                    permissions = withoutDelete;
                }
                contactOperationsView.setAvailableOperations(null, contact, permissions);
                this.detailView.setViewListener((OperationsListener) context);
            }
        }
    }
}
