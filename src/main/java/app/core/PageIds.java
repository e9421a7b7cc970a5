/*
 * Holds the string resource id used as this settings page's name.
 */
package app.core;

import com.brarerix.mobile.R;

public final class PageIds {
   public static final int PAGE = R.string.settings_hub_page_name;
}
