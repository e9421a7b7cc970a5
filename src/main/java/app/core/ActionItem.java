package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** An entry of an actions menu (transfer, payment request, search): its operation name, label and tinted icon. */
public interface ActionItem {
    Drawable getIcon(Context context);

    String getOperation();

    String getLabel(Resources res);
}
