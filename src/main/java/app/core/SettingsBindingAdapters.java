/*
 * Static helpers that bind setting-group state to Android views. One fills a RecyclerView with the
 * groups from a Groups state. Others show or hide views depending on whether the state is Empty or
 * Loading, or on a boolean. Another sets a TextView's left icon, and one hands an item list to a
 * SettingsGroupView.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SettingsBindingAdapters {
   public static final SettingsBindingAdapters INSTANCE = new SettingsBindingAdapters();

   private SettingsBindingAdapters() {
   }

   public static final void setSettingGroupAdapter(RecyclerView recyclerView, SettingGroups groups) {
      RecyclerView.Adapter current = recyclerView.getAdapter();
      // An existing SettingGroupAdapter is reused so its items are only replaced. Any other
      // adapter type is treated as absent, and a new adapter is created.
      if (!(current instanceof SettingGroupAdapter)) {
         current = null;
      }

      ItemSetter adapter = (SettingGroupAdapter) current;
      if (adapter == null) {
         adapter = new SettingGroupAdapter();
      }

      // Only attach the adapter when the list has none yet
      if (recyclerView.getAdapter() == null) {
         recyclerView.setAdapter(adapter);
      }

      List newGroups;
      // Only the Groups state supplies groups. Every other state, such as Loading or Empty, sets
      // an empty list, which clears the rows.
      if (groups instanceof SettingGroups.Groups) {
         newGroups = ((SettingGroups.Groups) groups).getGroups();
      } else {
         newGroups = EmptyList.INSTANCE;
      }

      adapter.setItems(newGroups);
   }

   public static final void visibleIfEmpty(View view, SettingGroups groups) {
      // The view shows only in the Empty state and is GONE in every other state.
      if (!(groups instanceof SettingGroups.Empty)) {
         view.setVisibility(View.GONE);
      } else {
         view.setVisibility(View.VISIBLE);
      }
   }

   public static final void hiddenWhenLoading(View view, SettingGroups groups) {
      byte visibility;
      if (!(groups instanceof SettingGroups.Loading)) {
         // 0 and 8 are View.VISIBLE and View.GONE, so the view is hidden only while the state is
         // Loading.
         visibility = 0;
      } else {
         visibility = 8;
      }

      view.setVisibility(visibility);
   }

   public static final void visible(View view, boolean isVisible) {
      byte visibility;
      // false gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
      if (!isVisible) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
   }

   // Falls back to a default drawable when no icon resource is given
   public static final void setTextViewIcon(TextView view, int resource) {
      TextView target;
      int left;
      int top;
      int right;
      // The icon goes in the left slot. A zero in the top, right and bottom slots means no
      // drawable there. A resource of 0 is replaced by the default settings icon.
      if (resource != 0) {
         target = view;
         left = resource;
         top = 0;
         right = 0;
         resource = 0;
         target.setCompoundDrawablesWithIntrinsicBounds(left, top, right, resource);
      } else {
         target = view;
         left = R.drawable.ic_settings_item_default;
         top = 0;
         right = 0;
         resource = 0;
         target.setCompoundDrawablesWithIntrinsicBounds(left, top, right, resource);
      }

   }

   public static final void setSettingItemAdapter(SettingsGroupView view, List<SettingItem> items) {
      // Passes the list straight to the view, which handles the display.
      view.setItems(items);
   }
}
