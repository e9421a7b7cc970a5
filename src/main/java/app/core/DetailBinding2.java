/*
 * Binds a payment detail screen from one view model. The amount, execution date, frequency,
 * description, destination IBAN and account name each go into a text view, and two groups are
 * shown only when the description or the frequency is present. Dirty bit 1 marks a new view model
 * and bit 2 marks the initial or invalidated state. executeBindings reads and clears the bits
 * under the lock and, when either bit is set, writes every value again. Views found by id through
 * viewIdMap are exposed to callers but never written here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

import androidx.databinding.DataBindingComponent;
import oneapp.pis.R;

public final class DetailBinding2 extends DetailBaseBinding {

    private static ViewDataBinding.IncludedLayouts callbacks;
    private static final SparseIntArray viewIdMap;

    private final ToolbarBinding3 rootView;

    private final ViewGroupHelper statusView2;

    private final ViewGroupHelper priceView2;
    private long dirtyFlags;

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps 26 views: index 0 is the root container, 1 to 8 are the views this class writes to,
        // and 9 to 25 are the ids listed in the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, callbacks, viewIdMap));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field for the written views: 1 phoneView (amount), 2 footerView (account name),
        // 3 statusView (IBAN), 4 categoryView (description), 5 priceView (date), 6 descriptionView
        // (frequency).
        super(bindingComponent, root, (ActionButton)bindings[25], (ApprovalLayoutBinding)bindings[20], (ImageView)bindings[21], (TextView)bindings[24], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[19], (TextView)bindings[10], (TextView)bindings[16], (TextView)bindings[14], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[13], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (FooterView)bindings[9]);
        this.dirtyFlags = -1L;
        this.rootView = (ToolbarBinding3)bindings[0];
        this.rootView.setTag(null);
        this.statusView2 = (ViewGroupHelper)bindings[7];
        this.statusView2.setTag(null);
        this.priceView2 = (ViewGroupHelper)bindings[8];
        this.priceView2.setTag(null);
        this.phoneView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        this.categoryView.setTag(null);
        this.statusView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 makes the first executeBindings write every value, even when no view model is
            // set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(PaymentDetails2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingIds3.summaryVariableId);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if(BindingIds3.summaryVariableId == variableId) {
            this.setViewModel((PaymentDetails2)value);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void executeBindings() {
        long j1;
        synchronized(this) {
            j1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentDetails2 viewModel = this.viewModel;
        // Mask 3 covers both bits, so any change, whether a new model or an invalidation,
        // refreshes all eight views; no single field is tracked on its own.
        long j4 = j1 & 3L;
        boolean flag = j4 != 0;
        String accountIban = null;
        String accountName = null;
        CharSequence description = null;
        Frequency frequency = null;
        Date date = null;

        if(flag) {
            AccountDetails2 account = null;
            if(viewModel != null) {
                account = viewModel.getDestinationAccount();
                frequency = viewModel.getFrequency();
                date = viewModel.getExecutionDate();
                description = viewModel.getDescription();
            }
            // Without a destination account, the IBAN and name stay null while the other values
            // still come from the view model. For example, setViewModel(null) gives state 1, 1 & 3
            // = 1, and every view is written with null.
            if(account != null) {
                accountIban = account.iban;
                accountName = account.name;
            }
        }
        if(flag) {
            // Groups 7 and 8 follow the description and the frequency. The amount adapter receives
            // the whole view model, which may be null.
            PaymentBindings.setVisibleWhenPresent(this.statusView2, description);
            PaymentBindings.setVisibleWhenPresent(this.priceView2, frequency);
            PaymentBindings.setPaymentAmount(this.phoneView, viewModel);
            PaymentBindings.setFormattedDate(this.priceView, date);
            PaymentBindings.setFrequency(this.descriptionView, frequency);
            BindingAdapters3.setText(this.categoryView, description);
            PaymentBindings.setFormattedIban(this.statusView, accountIban);
            BindingAdapters3.setText(this.footerView, accountName);
        }
    }

    @Override
    public final boolean onFieldChange(int index, int n) {
        boolean flag = false;
        return flag;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit is set, including between construction and the first
        // executeBindings.
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        // Views 9 to 25 are located by these ids. The indices must match the constructor's casts,
        // so changing one means changing the other.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.detail_footer, 9);
        viewIdMap.put(R.id.detail_distance, 10);
        viewIdMap.put(R.id.detail_email, 11);
        viewIdMap.put(R.id.detail_sort, 12);
        viewIdMap.put(R.id.detail_hours, 13);
        viewIdMap.put(R.id.detail_open_now, 14);
        viewIdMap.put(R.id.detail_address, 15);
        viewIdMap.put(R.id.detail_review_count, 16);
        viewIdMap.put(R.id.detail_time, 17);
        viewIdMap.put(R.id.detail_website, 18);
        viewIdMap.put(R.id.detail_rating, 19);
        viewIdMap.put(R.id.detail_tag_bar, 20);
        viewIdMap.put(R.id.detail_image, 21);
        viewIdMap.put(R.id.detail_title, 22);
        viewIdMap.put(R.id.detail_subtitle, 23);
        viewIdMap.put(R.id.detail_info, 24);
        viewIdMap.put(R.id.detail_header, 25);
    }
}
