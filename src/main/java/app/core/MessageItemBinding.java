/*
 * Binds one inbox message row to an InboxMessage. Its read flag, sender state, sent date and
 * sender name decide icon and badge visibility, the two texts, the title's read styling and
 * content description, and the divider. The message is the only input and has no observable
 * fields. Apart from invalidateAll, setCardViewModel is therefore the only thing that triggers a
 * rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;
import androidx.databinding.DataBindingComponent;

public final class MessageItemBinding extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        // Found by id into slots 6 to 8 of the nine-slot array; slot 0 becomes timeBinding.
        ids.put(oneapp.inbox.R.id.message_layout, 6);
        ids.put(oneapp.inbox.R.id.message_image, 7);
        ids.put(oneapp.inbox.R.id.message_panel, 8);
    }

    private final ToolbarBinding3 timeBinding;

    /**
     * Bit 1 means the message was replaced and bit 2 means everything was invalidated; mask 3 in
     * executeBindings covers both.
     */
    private long dirtyFlags = -1;

    public MessageItemBinding(DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private MessageItemBinding(DataBindingComponent dataBindingComponent, final View root,
            final Object[] _bindings) {
        super(dataBindingComponent, root, (ImageView) _bindings[5], (ImageView) _bindings[3],
                (ImageView) _bindings[7], (RelativeLayout) _bindings[6],
                (ToolbarBinding3) _bindings[8], (TextView) _bindings[4], (TextView) _bindings[2],
                (View) _bindings[1]);

        iconView.setTag(null);
        badgeView.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        divider.setTag(null);

        timeBinding = (ToolbarBinding3) _bindings[0];
        ((View) this.timeBinding).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxMessage itemValue = message;
        boolean itemIconIsVisible = false;
        boolean itemAvatarIsVisible = false;
        boolean itemMessageAsRead = false;
        SenderState itemSender = null;
        Date itemSentDate = null;
        String itemSentFrom = null;

        if ((localFieldDirtyFlags & 3L) != 0) {

            // A null message leaves isRead false and the sender, date and name null.
            if (itemValue != null) {
                itemMessageAsRead = itemValue.isRead;
                itemSender = itemValue.sender;
                itemSentDate = itemValue.sentDate;
                itemSentFrom = itemValue.sentFrom;
            }

            // Loaded shows badgeView and Missing shows iconView; any other sender state, or null,
            // hides both.
            itemAvatarIsVisible = itemSender instanceof SenderState.Loaded;
            itemIconIsVisible = itemSender instanceof SenderState.Missing;
        }

        if ((localFieldDirtyFlags & 3L) != 0) {
            InboxBindingsKt.setVisible(iconView, itemIconIsVisible);
            InboxBindingsKt.setVisible(badgeView, itemAvatarIsVisible);
            // The date and the name may be null and are passed through as they are.
            InboxBindingsKt.setMessageSentDate(subtitleText, itemSentDate);
            TextViewBindingAdapter.setText(titleText, (CharSequence) itemSentFrom);
            InboxBindingsKt.setMessageAsRead(titleText, itemMessageAsRead);
            // The whole message, possibly null, goes to the content-description setter.
            InboxBindingsKt.setMessageTitleContentDescription(titleText, itemValue);
            // Example: a read message passes true to both setMessageAsRead and setInvisible for
            // the divider; an unread or null message passes false to both.
            InboxBindingsKt.setInvisible(divider, itemMessageAsRead);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean returnValue = true;
        if (BR.cardViewModel == variableId) {
            setCardViewModel((InboxMessage) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void setCardViewModel(final InboxMessage cardViewModel) {
        this.message = cardViewModel;
        synchronized (this) {
            // Bit 1 alone is enough to pass mask 3 on the next executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.cardViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index0, int localFieldId) {
        // No observable slot is registered, so there is never a field change to handle.
        return false;
    }
}
