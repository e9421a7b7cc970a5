/*
 * Base for the instruction animations here: each view finishes the inherited setup and is then
 * hidden until shown.
 */
package app.core;

import android.content.Context;

import com.pelmelin.core.animations.InstructionView;

public abstract class BaseInstructionView extends InstructionView {

    public BaseInstructionView(final Context context) {
        super(context);
    }

    @Override
    public void init(final Context context) {
        super.init(context);

        setVisibility(INVISIBLE);
    }

}
