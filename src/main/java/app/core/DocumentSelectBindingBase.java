/*
 * Declares the view references and the two bound variables for the document-selection screen, plus
 * a static inflater that builds the concrete binding from its layout. Subclasses fill the final
 * view fields through the constructor and implement both setters, which store the variable and
 * schedule a rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;

public abstract class DocumentSelectBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressIndicator progressView;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final ActionButton nextButton;

    @NonNull
    public final ActionButton continueButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Info object that supplies listeners, analytics and navigation. The subclass reads it during
     * binding and when a click arrives.
     */
    @Nullable
    protected IdDocumentInfo idDocInfo;

    /**
     * Source of the observable screen state: the options, the selection and the progress flag.
     */
    @Nullable
    protected IdDocumentViewModel idViewModel;

    /**
     * The parameter order differs from the field order. Two TextViews and two ActionButtons share
     * a type, so swapping them compiles but binds the wrong view.
     */
    protected DocumentSelectBindingBase(
            final Object component,
            @NonNull final View root,
            @NonNull final TextView titleText,
            @NonNull final ActionButton continueButton,
            @NonNull final RadioGroup optionGroup,
            @NonNull final AppBarLayout appBar,
            @NonNull final Toolbar toolbar,
            @NonNull final ImageView iconImage,
            @NonNull final ProgressIndicator progressView,
            @NonNull final ActionButton nextButton,
            @NonNull final TextView descriptionText) {

        // The last argument reserves one observable-field slot. The subclass uses slot 0 to watch
        // the view model's state LiveData.
        super(component, root, 1);

        this.titleText = titleText;
        this.continueButton = continueButton;
        this.optionGroup = optionGroup;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.nextButton = nextButton;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static DocumentSelectBindingBase inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // Uses the default binding component. Passing false for attach means the caller must add
        // the returned root to the parent.
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (DocumentSelectBindingBase) ViewDataBinding.inflateInternal(inflater,
                oneapp.mitek.optical.R.Layout2.mitek_optical__fragment_document_selection, parent, false, component);
    }

    public abstract void setIdViewModel(@Nullable IdDocumentViewModel idViewModel);

    public abstract void setIdDocInfo(@Nullable IdDocumentInfo idDocInfo);
}
