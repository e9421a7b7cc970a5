package app.core;

/** Told when a row of a selectable list is selected or deselected. */
public interface SelectionListener {
    void onItemSelected(int position);

    void onItemDeselected(int position);
}
