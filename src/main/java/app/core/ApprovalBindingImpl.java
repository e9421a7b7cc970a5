/*
 * Binds a ScanView view model and a ScanDialogPresenter to a dialog layout with a progress bar,
 * icon, title, message, separator and action button. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Each of six view model observables is
 * registered in its own slot, and onFieldChange routes that slot back to the bit that reruns its
 * part. Taps on the action button come back through onAction, which asks the presenter's
 * authenticator to start a scan.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brarerix.mobile.module.biometrics.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Action2 lets the single click listener built in the constructor call back into
 * onAction.
 */
public final class ApprovalBindingImpl extends ApprovalBinding implements ActionClickListener2.Action2 {

    /**
     * Only the container is looked up by view id here, and it lands at index 7 of the views array.
     */
    private static final SparseIntArray viewsWithIds;

    // Dirty bits: 0x1-0x20 view model observables, 0x40 view model, 0x80 presenter, 0x100 invalidate all.
    private long dirtyFlags = -1L;

    private final OnClickListener clickListener;

    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brarerix.mobile.R.id.container, 7);
    }

    public ApprovalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 8 views from the layout into an array, which the private
        // constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    private ApprovalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Index order decides which view fills which field: 1 progress bar, 2 icon, 3 title, 4
        // message, 5 separator, 6 action button, 7 container. Index 0 is the root layout.
        super(dataBindingComponent, view, (ProgressBar) views[1], (View) views[5], (FontIconView) views[2], (TextView) views[4], (ActionButton) views[6], (LinearLayout) views[7], (TextView) views[3]);
        this.progressBar.setTag(null);
        this.separator.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ActionClickListener2(this);
        synchronized (this) {
            // 256 marks everything dirty, so the first executeBindings fills every view and
            // attaches the click listener.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Slots match the registration indices used in executeBindings: 0 message, 1 icon style, 2
        // fallback visibility, 3 title, 4 loading, 5 button text. An unknown slot returns false,
        // so no rebind is asked for.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeActionText(fieldId);
                        }
                        return onChangeLoading(fieldId);
                    }
                    return onChangeTitle(fieldId);
                }
                return onChangeActionVisible(fieldId);
            }
            return onChangeIconStyle(fieldId);
        }
        return onChangeMessage(fieldId);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 256 set at construction, means the views still lag behind
            // the variables.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This resets to the single invalidate-all bit. Because 256 is inside every mask
            // tested in executeBindings, every view part runs again.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ScanView basketViewModel) {
        this.viewModel = basketViewModel;
        synchronized (this) {
            // Bit 64 is inside every view model mask, so a new view model reloads all six
            // observables and moves their registrations to the new objects.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(ScanDialogPresenter scanDialogPresenter) {
        this.presenter = scanDialogPresenter;
        synchronized (this) {
            // The presenter is read at tap time in onAction, so bit 128 lies outside every mask in
            // executeBindings and no view is redrawn for it.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known variable ids. Any other id is reported back as not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((ScanView) variable);
        } else if (BR.presenter != variableId) {
            return false;
        } else {
            setPresenter((ScanDialogPresenter) variable);
        }
        return true;
    }

    @Override
    public final void onAction() {
        ScanDialogPresenter scanDialogPresenter = this.presenter;
        // With no presenter set, a tap does nothing.
        if (scanDialogPresenter != null) {
            // A scan that is still running is left alone; otherwise the tap starts a new one.
            if (scanDialogPresenter.biometrics.authenticator.isActive()) {
                return;
            }
            scanDialogPresenter.biometrics.authenticator.start();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock. A change arriving during binding therefore
        // sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScanView basketViewModel = this.viewModel;
        int actionTextRes;
        int titleRes;
        int actionVisibility;
        int iconVisibility;
        boolean loading;
        MessageText messageText;
        IconStyle iconStyle;
        // 383 is 256 | 64 | 63, so the view model is not read when only the presenter bit changed.
        // Each mask below is 256 | 64 | its own bit; for example 321 = 256 + 64 + 1 for the
        // message.
        if ((383 & flags) != 0) {
            if ((flags & 321) != 0) {
                MessageWrapper messageWrapper;
                if (basketViewModel != null) {
                    messageWrapper = basketViewModel.message;
                } else {
                    messageWrapper = null;
                }
                // Registering on every pass swaps the listener from an earlier view model's
                // observable onto the current one. A null argument just drops the old
                // registration.
                updateRegistration(0, messageWrapper);
                if (messageWrapper != null) {
                    messageText = (MessageText) messageWrapper.value;
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            if ((flags & 322) != 0) {
                MessageWrapper messageWrapper2;
                if (basketViewModel != null) {
                    messageWrapper2 = basketViewModel.iconStyle;
                } else {
                    messageWrapper2 = null;
                }
                updateRegistration(1, messageWrapper2);
                if (messageWrapper2 != null) {
                    iconStyle = (IconStyle) messageWrapper2.value;
                } else {
                    iconStyle = null;
                }
            } else {
                iconStyle = null;
            }
            if ((flags & 324) != 0) {
                LoadingState2 loadingState;
                if (basketViewModel != null) {
                    loadingState = basketViewModel.fallbackVisible;
                } else {
                    loadingState = null;
                }
                updateRegistration(2, loadingState);
                // A missing view model or state counts as false, which hides the separator and
                // action button (8 is View.GONE, 0 is View.VISIBLE).
                boolean z = loadingState != null ? loadingState.value : false;
                if ((flags & 324) != 0) {
                    if (z) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
                if (!z) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            if ((flags & 328) != 0) {
                StringResource stringResource;
                if (basketViewModel != null) {
                    stringResource = basketViewModel.title;
                } else {
                    stringResource = null;
                }
                updateRegistration(3, stringResource);
                if (stringResource != null) {
                    titleRes = stringResource.value;
                } else {
                    titleRes = 0;
                }
            } else {
                titleRes = 0;
            }
            if ((flags & 336) != 0) {
                LiveData liveData;
                if (basketViewModel != null) {
                    liveData = basketViewModel.loading;
                } else {
                    liveData = null;
                }
                // Loading is LiveData, so it uses the LiveData registration. That registration
                // only receives updates once the binding has a lifecycle owner.
                updateLiveDataRegistration(4, liveData);
                Boolean bool;
                if (liveData != null) {
                    Object value = liveData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    bool = (Boolean) value;
                } else {
                    bool = null;
                }
                // A null value counts as not loading. While loading, the icon gets 8 (GONE), so
                // only the progress bar shows.
                loading = bool != null ? bool.booleanValue() : false;
                if ((flags & 336) != 0) {
                    if (loading) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                if (!loading) {
                    iconVisibility = 0;
                } else {
                    iconVisibility = 8;
                }
            } else {
                loading = false;
                iconVisibility = 0;
            }
            if ((flags & 352) != 0) {
                StringResource stringResource2;
                if (basketViewModel != null) {
                    stringResource2 = basketViewModel.buttonText;
                } else {
                    stringResource2 = null;
                }
                updateRegistration(5, stringResource2);
                if (stringResource2 != null) {
                    actionTextRes = stringResource2.value;
                } else {
                    actionTextRes = 0;
                }
            } else {
                actionTextRes = 0;
            }
        } else {
            actionTextRes = 0;
            titleRes = 0;
            actionVisibility = 0;
            iconVisibility = 0;
            loading = false;
            messageText = null;
            iconStyle = null;
        }
        // Mask 336 updates the progress bar and icon together, so they swap in one pass. Each time
        // this runs with loading true, the spinner is tinted with the theme's colorAccent and
        // faded in again.
        if ((flags & 336) != 0) {
            ProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBar, "$this$setProgressBarLoading");
            if (loading) {
                int color = ViewAttributesKt.colorFromAttribute(progressBar, android.R.attr.colorAccent);
                progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                progressBar.startAnimation(AnimationUtils.loadAnimation(progressBar.getContext(), android.R.anim.fade_in));
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            this.iconView.setVisibility(iconVisibility);
        }
        // The separator and button share one visibility value from the fallback state.
        if ((flags & 324) != 0) {
            this.separator.setVisibility(actionVisibility);
            this.actionButton.setVisibility(actionVisibility);
        }
        if ((flags & 322) != 0) {
            FontIconView fontIconView = this.iconView;
            Intrinsics.checkNotNullParameter(fontIconView, "$this$setIconStyle");
            // A null style leaves the icon's previous glyph, color and background in place. A
            // non-null style also replays the fade-in animation.
            if (iconStyle != null) {
                ColorStateList valueOf = ColorStateList.valueOf(ViewAttributesKt.colorFromAttribute(fontIconView, iconStyle.iconColor));
                Intrinsics.checkNotNullExpressionValue(valueOf, "ColorStateList.valueOf(c\u2026ute(iconStyle.iconColor))");
                fontIconView.setImageFontIcon(iconStyle.iconChar, valueOf);
                fontIconView.setBackgroundResource(iconStyle.backgroundRes);
                fontIconView.startAnimation(AnimationUtils.loadAnimation(fontIconView.getContext(), android.R.anim.fade_in));
            }
        }
        if ((flags & 321) != 0) {
            TextView textView = this.messageView;
            Intrinsics.checkNotNullParameter(textView, "$this$setMessage");
            // Resource messages are resolved through the view's resources, and plain messages are
            // set as they are. A null message or any other subtype leaves the old text.
            if (messageText != null) {
                if (messageText instanceof MessageText.TextResMessage) {
                    textView.setText(textView.getResources().getText(((MessageText.TextResMessage) messageText).textRes));
                } else if (messageText instanceof MessageText.TextMessage) {
                    textView.setText(((MessageText.TextMessage) messageText).text);
                }
            }
        }
        // The listener is attached only on full invalidation, that is, at construction or after
        // invalidateAll.
        if ((flags & 256) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 352) != 0) {
            this.actionButton.setText(actionTextRes);
        }
        if ((flags & 328) != 0) {
            this.titleView.setText(titleRes);
        }
    }

    private boolean onChangeMessage(int fieldId) {
        // Each handler reacts only to BR._all, the whole-object change, and sets the bit for its
        // slot. Any specific property id returns false and causes no rebind. Slot 0 maps to bit 1,
        // the message.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionVisible(int fieldId) {
        // Slot 2, the fallback state, maps to bit 4, which drives separator and button visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconStyle(int fieldId) {
        // Slot 1 maps to bit 2, which redraws the icon style.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionText(int fieldId) {
        // Slot 5 maps to bit 32, the button text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(int fieldId) {
        // Slot 3 maps to bit 8, the title.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(int fieldId) {
        // Slot 4 maps to bit 16, which reruns the progress bar and icon visibility part.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
}
