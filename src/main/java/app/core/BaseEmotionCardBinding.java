package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the feedback emotion card binding (EmotionCardBinding): the card's action button (root),
 * icon, title and description, and the bound card model (variable BR.data).
 */
public abstract class BaseEmotionCardBinding extends ViewDataBinding {
    public final ActionButton root;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    protected EmotionCardModel data;

    protected BaseEmotionCardBinding(Object bindingComponent, View view, ActionButton root, TextView description,
            ImageView icon, TextView title) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
