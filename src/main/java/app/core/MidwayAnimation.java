/*
 * Second half of the switch to the message view, run by animateOut once the previous child has
 * slid out. It first runs onMidway, then slides tvMessage in, and an AnimationEndCallback built
 * from this instance later runs onEnd.
 */
package app.core;

import android.widget.TextView;

import com.brarerix.mobile.tpa.widget.pin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MidwayAnimation extends Lambda implements Function0 {
    final Function0 onMidway;
    final Function0 onEnd;
    final PinHeaderView header;

    @Override
    public final Object invoke() {
        this.onMidway.invoke();
        TextView message = (TextView)this.header.findCachedView(R.id.tvMessage);
        PinHeaderView.animateIn(this.header, message, new AnimationEndCallback(this));
        return Unit.INSTANCE;
    }

    MidwayAnimation(PinHeaderView header, Function0 onMidway, Function0 onEnd) {
        super(0);
        this.header = header;
        this.onMidway = onMidway;
        this.onEnd = onEnd;
    }
}
