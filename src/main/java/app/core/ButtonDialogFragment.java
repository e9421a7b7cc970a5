/*
 * A dialog fragment that draws a shared frame with an optional icon and message and one or two
 * buttons, and puts a subclass layout in its body. The constructor stores that layout and the
 * theme, onCreate applies the theme, and onCreateView inflates the frame, caches its views and
 * hands the inflated body to bindContent. The button and icon setters work on the cached views, so
 * they can only run once onCreateView has run. Button clicks and cancellation set or keep the
 * confirmed flag and report it to a ResultListener.
 */
package app.core;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import oneapp.ui.R;
import androidx.fragment.app.DialogFragment;

@Deprecated
public abstract class ButtonDialogFragment extends DialogFragment implements View.OnClickListener {

  /**
   * Value reported to the listener: onConfirm sets it true and the cancel button sets it false,
   * while onCancel reports whatever it already holds.
   */
  protected boolean confirmed;
  
  private StyledTextView cancelButton;
  private StyledTextView confirmButton;
  private FontIconView iconView;
  private FontTextView messageView;
  private LinearLayout buttonContainer;
  private View divider;
  /**
   * Layout inflated into the content stub as the dialog body.
   */
  private final int layoutResId;
  private final int theme;

  public ButtonDialogFragment(int layoutResId, int theme) {
    this.layoutResId = layoutResId;
    this.theme = theme;
  }

  public ButtonDialogFragment(int layoutResId) {
    this(layoutResId, R.style.ButtonDialog);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(true);
    // STYLE_NO_FRAME leaves all framing to the inflated button_dialog layout, with the stored
    // theme applied.
    setStyle(STYLE_NO_FRAME, theme);
  }

  @Override public View onCreateView(@Nonnull LayoutInflater inflater,
      ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.button_dialog, container, false);
    iconView = (FontIconView) view
        .findViewById(R.id.button_dialog_icon);
    messageView = (FontTextView) view
        .findViewById(R.id.button_dialog_message);
    buttonContainer = (LinearLayout) view.findViewById(R.id.button_dialog_buttons);
    cancelButton = (StyledTextView) view
        .findViewById(R.id.button_dialog_cancel);
    cancelButton.setOnClickListener(this);
    divider = view.findViewById(R.id.button_dialog_divider);
    confirmButton = (StyledTextView) view
        .findViewById(R.id.button_dialog_confirm);
    confirmButton.setOnClickListener(this);


    // The stub is replaced by the subclass layout and bindContent runs before the view is
    // returned, after every cached field is set, so bindContent may already call setSingleButton,
    // setTwoButtons or setIcon.
    ViewStub stub = (ViewStub) view.findViewById(R.id.button_dialog_content);
    stub.setLayoutResource(layoutResId);
    bindContent(stub.inflate(), savedInstanceState);
    return view;
  }

  protected abstract void bindContent(View contentView, Bundle savedInstanceState);

  /**
   * Clicks are matched by identity against the two cached buttons, and any other view is ignored.
   */
  @Override public void onClick(View v) {
    if (v == cancelButton) {
      confirmed = false;
      dismiss();
      notifyListener();
    } else if (v == confirmButton) {
      onConfirm();
    }
  }

  @Override public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    notifyListener();
  }

  public void onConfirm() {
    confirmed = true;
    dismiss();
    notifyListener();
  }

  /**
   * Looks first for a listener in the target fragment and then in the activity. The call is
   * skipped when neither implements ResultListener or while isRemoving() returns true.
   */
  private void notifyListener() {
    ResultListener target = null;
    if (getTargetFragment() instanceof ResultListener){
      target = (ResultListener) getTargetFragment();
    } else if (getActivity() instanceof ResultListener) {
      target = (ResultListener) getActivity();
    }

    if (target != null && !isRemoving()) {
      target.onResult(this, confirmed);
    }
  }

  public interface ResultListener {

    void onResult(ButtonDialogFragment buttonDialogFragment, boolean confirmed);
  }

  /**
   * Enables the confirm button.
   * This method should be called when the content of the dialog is valid.
   */
  public final void enableConfirm() {
    confirmButton.setEnabled(true);
  }

  /**
   * Hides the cancel button and the divider and puts the text on the confirm button, setting the
   * weight sum to the single visible button.
   */
  public final void setSingleButton(int textId) {
    String text = getString(textId);
    cancelButton.setVisibility(View.GONE);
    confirmButton.setText(text);
    confirmButton.setVisibility(View.VISIBLE);
    divider.setVisibility(View.GONE);
    buttonContainer.setWeightSum(1);
  }

  /**
   * Shows both buttons with the divider between them, with a weight sum of 2 for the two buttons.
   */
  public final void setTwoButtons(int negativeId, int positiveId) {
    String negativeText = getString(negativeId);
    String positiveText = getString(positiveId);
    cancelButton.setText(negativeText);
    cancelButton.setVisibility(View.VISIBLE);
    confirmButton.setText(positiveText);
    confirmButton.setVisibility(View.VISIBLE);
    divider.setVisibility(View.VISIBLE);
    buttonContainer.setWeightSum(2);
  }

  /**
   * Draws the glyph from the icon font in the button_dialog_icon colour, and shows
   * contentDescription as the message text, whose view is hidden when it is null.
   */
  public final void setIcon(char icon, CharSequence contentDescription) {
    setIconAndMessage(new FontIconDrawable(
        FontLoader.getIconFont(getActivity()),
        icon, getResources().getColor(R.color.button_dialog_icon)), contentDescription);
  }

  private void setIconAndMessage(Drawable drawable, CharSequence message) {
    iconView.setImageDrawable(drawable);
    iconView.setVisibility(View.VISIBLE);
    messageView.setText(message);
    messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
  }

  /**
   * A descriptionId of 0 passes a null description, so the message view is set to GONE.
   */
  public final void setIconFromResource(char glyph, int descriptionId) {
    String description = descriptionId == 0 ? null
        : getResources().getString(descriptionId);
    setIcon(glyph, description);
  }
}
