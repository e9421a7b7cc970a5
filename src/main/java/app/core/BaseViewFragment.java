package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the activation conversation step fragments: a Fragment with a cache of the views looked
 * up by id (the Kotlin synthetic-view cache), filled by getCachedView and dropped by clearViewCache
 * when the view is destroyed.
 */
public abstract class BaseViewFragment extends Fragment {

    public abstract void clearViewCache();

    public abstract View getCachedView(int id);

    /** Goes back from this step (the conversation's back press); the step animates out first. */
    public abstract void navigateBack();
}
