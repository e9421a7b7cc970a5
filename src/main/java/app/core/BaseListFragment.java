package app.core;

import androidx.fragment.app.ListFragment;

/** Common base of the app's list screens (address book, order results). */
public abstract class BaseListFragment extends ListFragment {
}
