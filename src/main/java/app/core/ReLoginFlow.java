/*
 * Handles a re-login intent by sending the user straight to the home screen on its RE_LOGIN route.
 * It never matches an incoming intent on its own, needs no prior login, reports itself unavailable
 * and is treated as a root handler.
 */
package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

public final class ReLoginFlow
  extends IntentHandler
{
  ReLoginFlow(Intent intent)
  {
    super(intent);
  }
  
  @Override
  public final String getName()
  {
    return "re-login";
  }
  
  @Override
  public final void handle(FragmentActivity activity, IntentHandler.Listener listener)
  {
    // The listener receives the home intent directly, with no waiting or extra checks.
    listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.RE_LOGIN));
  }
  
  @Override
  public final boolean matches()
  {
    return false;
  }
  
  @Override
  public final boolean requiresLogin()
  {
    return false;
  }
  
  @Override
  public final boolean isAvailable()
  {
    return false;
  }
  
  @Override
  public final int getLoginTextResId()
  {
    // Text resource shown on the login screen for this flow.
    return R.string.login_relogin_text;
  }
  
  @Override
  public final boolean isRoot()
  {
    return true;
  }
}
