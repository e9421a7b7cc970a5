/*
 * Tracks vertical scrolling to sort each scroll step into an overscroll, edge or idle state.
 * scrollVerticallyBy lets the base layout manager scroll, then adds the consumed distance and the
 * unconsumed remainder to two running counters. Those counters are compared with density-scaled
 * thresholds, and both are cleared once any state is reached.
 */
package oneapp.transactions.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.OverScrollState;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link LinearLayoutManager} that tracks scroll state changes such as overscroll.
 */

public class OverScrollLinearLayoutManager extends LinearLayoutManager {

    public interface OverScrollListener {
    }

    private final OverScrollListener listener;

    private final float overScrollThreshold;

    private final float edgeThreshold;

    private int totalScroll = 0;

    private int overScrollOffset = 0;

    private OverScrollState scrollState = OverScrollState.IDLE;

    public OverScrollLinearLayoutManager(Context context, OverScrollListener listener) {
        super(context);
        this.listener = listener;
        // Thresholds are converted from dp to pixels, so 78dp becomes 234px at density 3.
        this.overScrollThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, context.getResources().getDisplayMetrics());
        this.edgeThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, context.getResources().getDisplayMetrics());
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false turns off RecyclerView's predictive item animations for this layout.
        return false;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // scrolledBy is the distance actually consumed, smaller in magnitude than dy at either end
        // of the list.
        int scrolledBy = super.scrollVerticallyBy(dy, recycler, state);
        OverScrollState newState = OverScrollState.IDLE;
        this.totalScroll += scrolledBy;
        // Part of the requested scroll that could not be consumed
        this.overScrollOffset += dy - scrolledBy;
        // Overscroll is checked before the edge cases, so it wins. Negative means upward: repeated
        // dy of -30 at the top with -10 consumed adds -20 each call.
        if (this.overScrollOffset < -this.overScrollThreshold) {
            newState = OverScrollState.UP_OVERSCROLL;
        } else if (this.overScrollOffset > this.overScrollThreshold) {
            newState = OverScrollState.DOWN_OVERSCROLL;
        } else if (this.totalScroll < -this.edgeThreshold) {
            newState = OverScrollState.UP;
        } else if (this.totalScroll > this.edgeThreshold) {
            newState = OverScrollState.DOWN;
        }

        // Both counters restart, so each new state needs a fresh run of scrolling.
        if (newState != OverScrollState.IDLE) {
            this.overScrollOffset = 0;
            this.totalScroll = 0;
        }

        // A call crossing no threshold yields IDLE, so a non-idle state drops back to IDLE on the
        // next small scroll.
        if (newState != this.scrollState) {
            this.scrollState = newState;
            if (this.scrollState != OverScrollState.IDLE) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }

        // The consumed amount is returned unchanged, so the list scrolls as the base class would.
        return scrolledBy;
    }

}
