/*
 * A SeekBar that passes its construction attributes, and its drawable-state, jump and draw
 * callbacks, to a helper bound to it. Each override runs the SeekBar behaviour first, then the
 * helper, so the helper sees state the framework has already updated.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatAccess;

public class ThemedSeekBar extends SeekBar {
    private final AppCompatAccess.SeekBarHelper drawableHelper;

    public ThemedSeekBar(Context context) {
        // Chains down to the three-argument constructor with no attribute set.
        this(context, null);
    }

    public ThemedSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, AppResources5.AttrIds.seekBarStyle);
    }

    public ThemedSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        AppCompatAccess.SeekBarHelper seekBarHelper = new AppCompatAccess.SeekBarHelper(this);
        this.drawableHelper = seekBarHelper;
        // Gets the same attribute set and default style the superclass received.
        seekBarHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.drawableHelper.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.drawableHelper.jumpDrawablesToCurrentState();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so the helper's drawing lands on top of the bar.
        this.drawableHelper.drawTickMarks(canvas);
    }
}
