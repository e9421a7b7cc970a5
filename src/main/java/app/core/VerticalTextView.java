/*
 * Lays text out as a normal horizontal text view but draws it turned 90 degrees clockwise. Width
 * and height are swapped during measuring so the turned text fits the view.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();
        canvas.save();
        // Moving to the right edge and then rotating places the text's top-left at the view's
        // top-right, so lines run downward.
        canvas.translate((float) this.getWidth(), 0.0F);
        canvas.rotate(90.0F);
        // These padding offsets apply after rotation, so they act in the text's own unrotated
        // frame.
        canvas.translate((float) this.getCompoundPaddingLeft(), (float) this.getExtendedPaddingTop());
        this.getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is measured with swapped specs, then the result is swapped back; for example,
        // text needing 200 by 40 makes a view 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }
}
