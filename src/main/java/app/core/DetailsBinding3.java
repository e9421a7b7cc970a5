/*
 * Binds a MessageDetails object onto a message-detail layout by pushing its sender, subject, sent
 * date and HTML through the InboxBindingsKt adapters and TextViewBindingAdapter.
 * setDetailsViewModel stores the object and sets dirty bit 1. Construction and invalidateAll set
 * bit 2, which means every value is stale. executeBindings then applies the values. No observable
 * fields are registered, so only a new details object or a full invalidation refreshes the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;
import androidx.databinding.DataBindingComponent;

public final class DetailsBinding3 extends DetailsBaseBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expressions but still need fields, so mapBindings places them at
     * these slots of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ApprovalLayoutBinding detailsHolder;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(oneapp.inbox.R.id.icon, 5);
        sViewsWithIds.put(oneapp.inbox.R.id.footer, 6);
        sViewsWithIds.put(oneapp.inbox.R.id.divider_view, 7);
        sViewsWithIds.put(oneapp.inbox.R.id.header, 8);
    }

    public DetailsBinding3(DataBindingComponent component, View view) {
        // Requests 9 slots, one for each index 0 to 8 that the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private DetailsBinding3(DataBindingComponent component, View view, Object[] objArr) {
        // Slot order differs from argument order: header is slot 8, web view 4, icon 5, divider 7,
        // the three text views 2, 1 and 3, and footer 6.
        super(component, view, (LinearLayout) objArr[8], (WebView) objArr[4], (ImageView) objArr[5], (View) objArr[7], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[3], (LinearLayout) objArr[6]);
        this.dirtyFlags = -1;
        this.webView.setTag(null);
        this.senderText.setTag(null);
        this.sentDateText.setTag(null);
        this.subjectText.setTag(null);
        this.detailsHolder = (ApprovalLayoutBinding) objArr[0];
        ((View) this.detailsHolder).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.details != i) {
            return false;
        }
        setDetailsViewModel((MessageDetails) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String sender;
        String html = null;
        Object sentDate;
        Object subject;
        synchronized (this) {
            try {
                j = this.dirtyFlags;
                // Flags are read and cleared under the lock, so a setDetailsViewModel that runs
                // during this pass sets bit 1 again instead of being lost.
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        MessageDetails details = this.detailsViewModel;
        // Mask 3 covers bit 1 (new details) and bit 2 (full refresh). If details is null while
        // either bit is set, every value stays null, so the views are cleared rather than left
        // showing the previous message.
        if ((j & 3) != 0 && details != null) {
            sender = details.sender;
            subject = details.subject;
            sentDate = details.sentDate;
            html = details.html;
        } else {
            sender = null;
            sentDate = null;
            subject = null;
        }
        if ((j & 3) != 0) {
            InboxBindingsKt.setHTMLData(this.webView, html);
            InboxBindingsKt.setMessageSenderDetail(this.senderText, sender);
            InboxBindingsKt.setMessageSentDateDetail(this.sentDateText, (Date) sentDate);
            TextViewBindingAdapter.setText(this.subjectText, (CharSequence) subject);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        return false;
    }

    @Override
    public final void setDetailsViewModel(MessageDetails details) {
        this.detailsViewModel = details;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            try {
                this.dirtyFlags = 2;
            } catch (Throwable th) {
                throw th;
            }
        }
        requestRebind();
    }
}
