/*
 * Declares the view references and the two bound variables for the scan instruction screen, plus a
 * static inflater for its layout. Subclasses pass every view through the constructor and implement
 * setScanInfo and setDocType, which store the variable and schedule a rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;

public abstract class ScanInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final ActionButton actionButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Supplies analytics, events and scan data for the subclass's click handling.
     */
    @Nullable
    protected ScanViewModel2 scanInfo;

    /**
     * Chooses the animation and whether the guide image and hint are shown.
     */
    @Nullable
    protected OpticalMeansConfig.DocumentType docType;

    /**
     * The parameter order differs from the field order. Several parameters share a type, so
     * swapping two ImageViews or TextViews compiles but binds the wrong view.
     */
    protected ScanInfoBindingBase(
            final Object component,
            @NonNull final View root,
            @NonNull final ImageView previewImage,
            @NonNull final ImageView iconImage,
            @NonNull final ImageView frameImage,
            @NonNull final ImageView guideImage,
            @NonNull final AnimationView animationView,
            @NonNull final TextView titleText,
            @NonNull final TextView descriptionText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView hintView,
            @NonNull final ActionButton actionButton,
            @NonNull final TextView labelText,
            @NonNull final Toolbar toolbar,
            @NonNull final AppBarLayout appBar) {

        // Reserves zero observable-field slots, so nothing in this binding is watched for changes.
        super(component, root, 0);

        this.previewImage = previewImage;
        this.iconImage = iconImage;
        this.frameImage = frameImage;
        this.guideImage = guideImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.hintView = hintView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    @NonNull
    public static ScanInfoBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Uses the default binding component and does not attach to the parent. The caller must
        // add the returned root itself.
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (ScanInfoBindingBase) ViewDataBinding.inflateInternal(inflater,
                oneapp.mitek.optical.R.Layout2.mitek_optical__instruction_fragment, parent, false, component);
    }

    public abstract void setScanInfo(@Nullable ScanViewModel2 scanInfo);

    public abstract void setDocType(@Nullable OpticalMeansConfig.DocumentType docType);
}
