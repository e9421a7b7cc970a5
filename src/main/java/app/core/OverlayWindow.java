/*
 * Builds a floating tooltip window from the AppCompat tooltip layout and removes it again. The
 * constructor inflates the view and sets up window parameters. dismiss removes the view through
 * the window manager, but only while it is attached.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class OverlayWindow {
    final WindowManager.LayoutParams layoutParams;

    OverlayWindow(Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.context = context;

        // Inflating with a null root leaves the view without a parent until it is added to a
        // window, which is the test dismiss relies on.
        View inflate = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_tooltip, null);

        this.rootView = inflate;
        this.label = (TextView) inflate.findViewById(androidx.appcompat.R.id.message);

        this.layoutParams.setTitle(getClass().getSimpleName());
        this.layoutParams.packageName = context.getPackageName();
        // application panel window
        this.layoutParams.type = 1002;
        // -2 is WRAP_CONTENT, so the window sizes itself to the message text.
        this.layoutParams.width = -2;
        this.layoutParams.height = -2;
        // translucent pixel format
        this.layoutParams.format = -3;
        this.layoutParams.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Tooltip;
        // not focusable, not touchable
        this.layoutParams.flags = 8 | 16;
    }

    final View rootView;
    final TextView label;
    final Context context;
    final Rect bounds = new Rect();
    final int[] anchorLocation = new int[2];
    final int[] windowLocation = new int[2];

    final void dismiss() {
        // A parent exists only after the view was added to a window, and removing a view that was
        // never added would throw.
        boolean attachedToWindow = rootView.getParent() != null;

        if (!attachedToWindow) {
            return;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(rootView);
    }
}
