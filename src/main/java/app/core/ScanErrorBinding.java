/*
 * Base class for the scan error layout's data binding. inflate builds the layout with the default
 * binding component and no parent. The generated subclass applies the presenter from setPresenter
 * and follows the error content held in the LiveData from setState.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the scan error layout, driven by a presenter and a LiveData of SelfieErrorState.ErrorContent.
 */
public abstract class ScanErrorBinding extends ViewDataBinding {

  public final TextView messageText;

  public final ImageView iconImage;

  public final ActionButton header;

  public final TextView titleText;

  public final androidx.appcompat.widget.Toolbar actionButton;

  protected LiveData<SelfieErrorState.ErrorContent> mState;

  protected StatePresenter mPresenter;

  protected ScanErrorBinding(final Object _bindingComponent,
                             final View _root,
                             final TextView messageText,
                             final ImageView iconImage,
                             final ActionButton header,
                             final TextView titleText,
                             final androidx.appcompat.widget.Toolbar actionButton) {
    // The 1 registers one observable local field, the mState LiveData, so changes to it trigger a
    // rebind.
    super(_bindingComponent, _root, 1);
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.header = header;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  /**
   * A LiveData set here is observed only once a lifecycle owner has been set on the binding; until
   * then, error content updates do not reach the views.
   */
  public abstract void setState(final LiveData<SelfieErrorState.ErrorContent> state);

  public abstract void setPresenter(final StatePresenter presenter);


  /**
   * With a null parent, the root gets no layout params from a container and is not attached, so
   * the caller must add it.
   */
  public static ScanErrorBinding inflate(final LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ScanErrorBinding) ViewDataBinding.inflateInternal(inflater,
        com.drabevik.identification.face.R.layout.fragmentScanErrorLayout, null, false, bindingComponent);
  }
}
