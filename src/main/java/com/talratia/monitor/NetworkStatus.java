package com.talratia.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.talratia.taz.strings.StringKeys;

public final class NetworkStatus extends StatusHolder {

  /**
   * Returns false when the service is missing, the permission is absent or any call throws; only a
   * positive roaming signal gives true.
   */
  private static boolean isRoamingNetwork(Context context) {
    final ConnectivityManager cmgr =
        (ConnectivityManager) context
            .getSystemService(StringKeys.context_connectivity_service.value());
    if (cmgr == null) {
      return false;
    }
    try {
      if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
        boolean roaming = false;
        // From Q on, the active network counts as roaming when NOT_ROAMING is missing. Older
        // versions look only at the mobile network info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          Network nw = cmgr.getActiveNetwork();
          NetworkCapabilities nwc = cmgr.getNetworkCapabilities(nw);
          if (nwc != null) {
            roaming = !nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
          }
        } else {
          NetworkInfo info = cmgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
          if (info != null) {
            roaming = info.isRoaming();
          }
        }
        return roaming;
      }
    } catch (Exception e) {
      Logger2.logDebug(StringKeys.err_in_roaming_check.value() + e.getMessage());
    }
    return false;
  }

  /**
   * Reports only cellular: from Q, whether the active network uses the cellular transport, and
   * before that, whether the mobile info is connected. Wi-Fi alone gives false.
   */
  private static boolean isNetworkConnected(Context context) {
    final ConnectivityManager cmgr =
        (ConnectivityManager) context
            .getSystemService(StringKeys.context_connectivity_service.value());
    if (cmgr == null) {
      return false;
    }
    try {
      if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
        boolean isCellularConnected = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          Network nw = cmgr.getActiveNetwork();
          NetworkCapabilities nwc = cmgr.getNetworkCapabilities(nw);
          if (nwc != null) {
            isCellularConnected = nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
          }
        } else {
          NetworkInfo info = cmgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
          if (info != null) {
            isCellularConnected = info.isConnected();
          }
        }
        return isCellularConnected;
      }
    } catch (Exception e) {
      Logger2.logDebug(StringKeys.err_network_connection_check.value() + e.getMessage());
    }
    return false;
  }
}
