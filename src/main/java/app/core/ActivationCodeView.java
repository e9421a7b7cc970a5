/*
 * Builds an entry widget for a numeric code: a horizontally centred row of codeLength digit boxes,
 * with one edit field laid over that row after the first layout pass. Typing goes into the field,
 * which is capped at codeLength characters and carries an ActivationTextWatcher. fillDigits copies
 * a string into the boxes one character each and blanks the rest. onMeasure clamps the row width
 * and shares it among the boxes, setCodeLength rebuilds the boxes and watcher together, and the
 * IME done action notifies the submit listener. Code, length, enabled flag and completed flag
 * survive recreation through a Bundle.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.brarerix.sdk.android.widgets.activationcode.R;

import java.util.Objects;
import java.util.regex.Pattern;

public final class ActivationCodeView extends RelativeLayout {
  public static final Companion Companion = new Companion((byte) 0);

  /**
   * loadDigits fills this row with only the boxes, in order, and fillDigits and onMeasure index
   * them by position.
   */
  private final LinearLayoutCompat container;
  /**
   * Read from the codeLength attribute with a default of 6. After construction it changes only
   * through setCodeLength, which keeps the boxes, the length filter and the watcher in step.
   */
  private int codeLength;

  public final ActivationDigitEditText codePlaceholder;

  /**
   * Left margin placed before every box except the first, so a row of n boxes has n - 1 gaps.
   */
  private final float childMargin;

  /**
   * Doubled here; onMeasure subtracts it once from the row width before sharing the rest among the
   * boxes.
   */
  private final float containerMargin;

  /**
   * Bounds used in onMeasure: the width pair clamps the row, and the child pair clamps each box.
   */
  private final float minWidth;

  private final float maxWidth;

  private final float minChildWidth;

  private final float maxChildWidth;

  private final TextView.OnEditorActionListener onEditorActionListener;
  private TextWatcher textWatcher;
  /**
   * Within this class it changes only on restore or through setCompleted. It is saved with the
   * instance state.
   */
  public boolean completed;
  OnActivationCodeStatusChange onActivationCodeStatusChange;
  OnActivationCodeSubmit onActivationCodeSubmit;

  public ActivationCodeView(Context context) {
    // 6 & 2 is nonzero, so the private constructor drops the attribute set and passes defStyle 0.
    this(context, null, 6, (byte) 0);
  }

  public ActivationCodeView(Context context, AttributeSet attributeSet) {
    // 4 & 2 is zero, so attributeSet is kept and defStyle still becomes 0.
    this(context, attributeSet, 4, (byte) 0);
  }

  public ActivationCodeView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    this.childMargin = getResources().getDimension(R.dimen.child_margin);
    this.containerMargin = getResources().getDimension(R.dimen.container_margin) * 2;
    this.minWidth = getResources().getDimension(R.dimen.min_width);
    this.maxWidth = getResources().getDimension(R.dimen.max_width);
    this.minChildWidth = getResources().getDimension(R.dimen.min_child_width);
    this.maxChildWidth = getResources().getDimension(R.dimen.max_child_width);
    this.onEditorActionListener = new TextView.OnEditorActionListener() {
      @Override // android.widget.TextView.OnEditorActionListener
      public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        // 6 is the IME "done" action
        if (actionId != 6) {
          handled = false;
        } else {
          OnActivationCodeSubmit onActivationCodeSubmit = ActivationCodeView.this.onActivationCodeSubmit;
          if (onActivationCodeSubmit != null) {
            ActivationCodeView.this.codePlaceholder.getText();
            isCompleted(ActivationCodeView.this);
            onActivationCodeSubmit.onComplete();
          }
          // Done is consumed even when no submit listener is set; any other action returns false
          // and is left to the system.
          handled = true;
        }
        return handled;
      }
    };
    // Read before loadDigits below, which needs codeLength; recycle releases the TypedArray.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActivationCodeView, defStyle, 0);
    this.codeLength = typedArray.getInt(R.styleable.ActivationCodeView_codeLength, 6);
    typedArray.recycle();
    LinearLayoutCompat activationCodeContainer = new LinearLayoutCompat(getContext());
    // -2 is WRAP_CONTENT. Rule 14 is CENTER_HORIZONTAL, gravity 1 centres horizontally, and
    // orientation 0 lays the boxes out horizontally.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, (int) getResources().getDimension(R.dimen.container_height));
    layoutParams.addRule(14);
    activationCodeContainer.setLayoutParams(layoutParams);
    activationCodeContainer.setGravity(1);
    activationCodeContainer.setOrientation(0);
    this.container = activationCodeContainer;
    activationCodeContainer.setId(R.id.activation_code_container);
    loadDigits(activationCodeContainer, this.codeLength);
    // The row is added before the edit field, so the field is drawn above it.
    addView(activationCodeContainer);
    ActivationDigitEditText activationDigitEditText = new ActivationDigitEditText(context, null, 6, (byte) 0);
    this.codePlaceholder = activationDigitEditText;
    configureCodePlaceholder(activationDigitEditText, this.codeLength);
    addView(activationDigitEditText);
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
      public final void onGlobalLayout() {
        // Removes itself first so the sizing runs only once, after the first layout pass has given
        // the row a measured size.
        ActivationCodeView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // the hidden input field covers the row of digits
        codePlaceholder(ActivationCodeView.this).getLayoutParams().width = container(ActivationCodeView.this).getMeasuredWidth();
        codePlaceholder(ActivationCodeView.this).getLayoutParams().height = container(ActivationCodeView.this).getMeasuredHeight();
        ViewGroup.LayoutParams currentParams = codePlaceholder(ActivationCodeView.this).getLayoutParams();
        RelativeLayout.LayoutParams relativeParams = currentParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) currentParams : null;
        if (relativeParams != null) {
          // Only RelativeLayout params carry rules; centring the field the same way as the row
          // keeps the two aligned.
          relativeParams.addRule(14);
        }
        codePlaceholder(ActivationCodeView.this).requestLayout();
      }
    });
  }

  // bit 2 of defStyle means the attribute set was left out by the caller
  private ActivationCodeView(Context context, AttributeSet attributeSet, int defStyle, byte part) {
    this(context, (defStyle & 2) != 0 ? null : attributeSet, 0);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }

  /**
   * These static accessors let the anonymous listeners above and outside callers reach the fields.
   */
  public static final LinearLayoutCompat container(ActivationCodeView view) {
    return view.container;
  }

  public static final ActivationDigitEditText codePlaceholder(ActivationCodeView view) {
    return view.codePlaceholder;
  }

  public static final void setCompleted(ActivationCodeView view, boolean completed) {
    view.completed = completed;
  }

  public static final boolean isCompleted(ActivationCodeView view) {
    return view.completed;
  }

  /**
   * Writes text into the boxes position by position, then blanks the boxes from text.length() up
   * to length. For example, text "42" with length 6 sets boxes 0 and 1 to "4" and "2" and clears
   * boxes 2 to 5. Positions without an ActivationDigitView child are skipped.
   */
  public static final void fillDigits(ActivationCodeView view, String text, int length) {
    for (int i = 0; i < text.length(); i++) {
      char digit = text.charAt(i);
      if (view.container.getChildAt(i) != null && view.container.getChildAt(i) instanceof ActivationDigitView) {
        View child = view.container.getChildAt(i);
        ActivationDigitView digitView = child instanceof ActivationDigitView ? (ActivationDigitView) child : null;
        if (digitView == null) {
          throw new IllegalStateException("Required value was null.");
        }
        digitView.setValue$activation_code_release(String.valueOf(digit));
      }
    }
    // clear the digits past the entered text
    for (int i = text.length(); i < length; i++) {
      if (view.container.getChildAt(i) != null && view.container.getChildAt(i) instanceof ActivationDigitView) {
        View child = view.container.getChildAt(i);
        ActivationDigitView digitView = child instanceof ActivationDigitView ? (ActivationDigitView) child : null;
        if (digitView == null) {
          throw new IllegalStateException("Required value was null.");
        }
        digitView.setValue$activation_code_release("");
      }
    }
  }

  /**
   * Removes the previous watcher before attaching a new one, so a call from setCodeLength leaves a
   * single watcher bound to the current length. setFilters replaces any earlier filters with the
   * new length cap.
   */
  private final void configureCodePlaceholder(ActivationDigitEditText activationDigitEditText, int codeLength) {
    activationDigitEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(codeLength)});
    TextWatcher textWatcher = this.textWatcher;
    if (textWatcher != null) {
      activationDigitEditText.removeTextChangedListener(textWatcher);
    }
    ActivationTextWatcher newTextWatcher = new ActivationTextWatcher(this, codeLength, activationDigitEditText);
    this.textWatcher = newTextWatcher;
    activationDigitEditText.addTextChangedListener(newTextWatcher);
    activationDigitEditText.setOnEditorActionListener(this.onEditorActionListener);
  }

  /**
   * Clears the row first, so a rebuild after a length change starts empty. The first box keeps
   * default params with no margin. Each later box gets WRAP_CONTENT params with a child_margin
   * left margin, which gives the n - 1 gaps that onMeasure subtracts.
   */
  private final void loadDigits(ViewGroup viewGroup, int codeLength) {
    viewGroup.removeAllViews();
    for (int i = 0; i < codeLength; i++) {
      Context context = getContext();
      final ActivationDigitView activationDigitView = new ActivationDigitView(context, null, 0, 0, 14);
      viewGroup.addView(activationDigitView);
      if (i != 0) {
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-2, -2);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.child_margin);
        activationDigitView.setLayoutParams(layoutParams);
      }
    }
  }

  @Override // android.view.View
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Sets the container width to the measured width, clamped to [minWidth, maxWidth].
    if (getMeasuredWidth() > this.maxWidth) {
      this.container.getLayoutParams().width = (int) this.maxWidth;
    } else if (getMeasuredWidth() < this.minWidth) {
      this.container.getLayoutParams().width = (int) this.minWidth;
    } else {
      this.container.getLayoutParams().width = getMeasuredWidth();
    }
    int width = this.container.getLayoutParams().width;
    int length = this.codeLength;
    float margins = 0.0f;
    if (length > 1) {
      margins = this.childMargin * (length - 1);
    }
    // Example: row width 600, containerMargin 40, childMargin 8 and length 6 give margins 40, so
    // (600 - 40 - 40) / 6 = 86.67, truncated to 86 and then clamped to [minChildWidth,
    // maxChildWidth]. A length of 1 subtracts no gap.
    int childWidth = (int) ((width - this.containerMargin - margins) / length);
    final float computedWidth = childWidth;
    final float maxChildWidth = this.maxChildWidth;
    if (computedWidth > maxChildWidth) {
      childWidth = (int) maxChildWidth;
    } else {
      final float minChildWidth = this.minChildWidth;
      if (computedWidth < minChildWidth) {
        childWidth = (int) minChildWidth;
      }
    }
    // Only the layout params change here; no child is measured again within this call.
    for (int i = 0; i < length; i++) {
      View childAt = this.container.getChildAt(i);
      childAt.getLayoutParams().width = childWidth;
    }
  }

  @Override // android.view.View
  protected final void onRestoreInstanceState(Parcelable state) {
    // Anything other than the Bundle built by onSaveInstanceState goes straight to the superclass.
    if (!(state instanceof Bundle)) {
      super.onRestoreInstanceState(state);
      return;
    }
    Bundle bundle = (Bundle) state;
    // Each default is the current value, so a missing key leaves that property unchanged.
    final String candidateCode = bundle.getString("param_activation_code", String.valueOf(this.codePlaceholder.getText()));
    if (!Objects.equals(candidateCode, String.valueOf(this.codePlaceholder.getText()))) {
      // The code is posted rather than set now, so it runs after this method returns, which is
      // after setCodeLength below has cleared the field. It is skipped when the code is unchanged,
      // so the watcher sees no needless text change.
      post(new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
          codePlaceholder(ActivationCodeView.this).setText(candidateCode);
        }
      });
    }
    // This comes before setEnabled. setCodeLength does nothing while the view is disabled, so it
    // acts on the current enabled state, not the saved one.
    int i = bundle.getInt("param_activation_code_length", this.codeLength);
    if (i != this.codeLength) {
      setCodeLength(i);
    }
    setEnabled(bundle.getBoolean("param_activation_code_enabled", isEnabled()));
    this.completed = bundle.getBoolean("param_activation_code_completed", this.completed);
    // The superclass gets back exactly the state it produced in onSaveInstanceState.
    Parcelable superState = bundle.getParcelable("param_activation_code_super");
    super.onRestoreInstanceState(superState);
  }

  @Override // android.view.View
  protected final Parcelable onSaveInstanceState() {
    // These keys must match the ones read in onRestoreInstanceState.
    Bundle bundle = new Bundle();
    bundle.putString("param_activation_code", String.valueOf(this.codePlaceholder.getText()));
    bundle.putInt("param_activation_code_length", this.codeLength);
    bundle.putBoolean("param_activation_code_enabled", isEnabled());
    bundle.putBoolean("param_activation_code_completed", this.completed);
    bundle.putParcelable("param_activation_code_super", super.onSaveInstanceState());
    return bundle;
  }

  public final void setCode(String candidateCode) {
    if (isEnabled()) {
      // the code must consist of exactly codeLength digits
      StringBuilder builder = new StringBuilder();
      // Example: length 6 builds ^\d{6}+$. The possessive {6}+ still means exactly six digits 0-9,
      // so "123456" is set, while "12345" or "12a456" is ignored without error.
      builder.append("^\\d{");
      builder.append(this.codeLength);
      builder.append("}+$");
      if (Pattern.compile(builder.toString()).matcher(candidateCode).matches()) {
        this.codePlaceholder.setText(candidateCode);
      }
    }
  }

  public final void setCodeLength(int codeLength) {
    // Does nothing while disabled or when the length is unchanged, so a repeated call does not
    // wipe the code.
    if (!isEnabled() || codeLength == this.codeLength) {
      return;
    }
    this.codeLength = codeLength;
    loadDigits(this.container, codeLength);
    configureCodePlaceholder(this.codePlaceholder, codeLength);
    // The old text is discarded because it may not fit the new length.
    this.codePlaceholder.setText("");
    invalidate();
  }

  @Override // android.view.View
  public final void setEnabled(boolean enabled) {
    // The edit field gets the same flag, so typing is enabled or disabled together with the
    // widget. setCode and setCodeLength both check isEnabled.
    this.codePlaceholder.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  public final void setOnActivationCodeSubmit(OnActivationCodeSubmit onActivationCodeSubmit) {
    this.onActivationCodeSubmit = onActivationCodeSubmit;
  }

  public final void setOnActivationCodeStatusChange(OnActivationCodeStatusChange onActivationCodeStatusChange) {
    this.onActivationCodeStatusChange = onActivationCodeStatusChange;
  }
}
