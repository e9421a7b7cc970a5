package com.talratia.monitor;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.talratia.taz.strings.StringKeys;

import java.util.EnumSet;

/**
 * Registering and unregistering broadcast receivers, call native code when a trigger is fired
 */
public final class TriggerManager {

    /**
     * Android context
     */
    private Context context;

    /**
     * Handler for calling receivers in a separate thread
     */
    private Handler handler;

    /**
     * Currently registered triggers
     */
    private EnumSet<TriggerType> registered;

    /**
     * Array of receivers, index is the trigger's ordinal
     */
    private TriggerReceiver[] receivers;

    /**
     * Enum for all the different triggers that should be monitored
     */
    enum TriggerType {
        /**
         * The bit each trigger uses with native code is 1 << ordinal: ApkInstall 1, ApkUninstall
         * 2, ApkUpdate 4, WifiConnEstablished 8, CellularConnEstablished 16. Reordering or
         * inserting constants changes those bits and the layout of the receivers array.
         */
        ApkInstall,
        ApkUninstall,
        ApkUpdate,
        WifiConnEstablished,
        CellularConnEstablished;

        /**
         * Cached once so that fromOrdinal does not get a fresh copy of the array from values() on
         * every call.
         */
        private static final TriggerType[] values;
        private static final int count;

        static {
            values = TriggerType.values();
            count = values.length;
        }

        /**
         * Returns null instead of throwing for an ordinal outside 0 to count - 1.
         */
        public static TriggerType fromOrdinal(int ordinal) {
            return ordinal >= 0 && ordinal < count ? values[ordinal] : null;
        }
    }

    /**
     * Basic TriggerReceiver, will call native code on each intent received
     */
    public class TriggerReceiver extends BroadcastReceiver {

        /**
         * Stores the trigger type
         */
        protected final TriggerType trigger;

        /**
         * Constructor
         * @param trigger Instance of trigger type enum
         */
        TriggerReceiver(TriggerType trigger) {
            this.trigger = trigger;
        }

        /**
         * Ignores intents carrying the replacing extra, unless the action is a package replacement
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents with the replacing extra set to true are dropped for every action except the
            // package-replaced one. Those events therefore reach native code only through the
            // receiver whose filter holds that action.
            if (!intent.getAction().equals(StringKeys.intent_action_package_replaced.value())) {
                if (intent.getBooleanExtra(StringKeys.intent_extra_replacing.value(), false)) {
                    return;
                }
            }

            Logger2.logDebug(intent.getAction() + StringKeys.calling_native_trigger.value());
            // Native code gets a mask with exactly one bit set. For example, an ApkUpdate event
            // sends 4.
            TriggerManager.this.p(1 << trigger.ordinal(), intent);
        }

        /**
         * Called before registering
         */
        public void reset() {
        }
    }

    /**
     * Extended TriggerReceiver for wifi and cellular connection events
     */
    public final class ConnectivityReceiver extends TriggerReceiver {

        /**
         * Indicates whether it's the first time onReceive() is called, we ignore the first event
         */
        private boolean firstIntent = true;

        /**
         * Constructor
         *
         * @param trigger Instance of trigger type enum
         */
        ConnectivityReceiver(TriggerType trigger) {
            super(trigger);
        }

        /**
         * Gathering more details on the network connection before deciding if to trigger
         *
         * @param context Android context
         * @param intent Android intent
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            Logger2.logDebug(intent.getAction());

            /*
             * Ignoring first sticky intent, that's the current status,
             * which we not interested in
             */
            if (firstIntent) {
                firstIntent = false;
                Logger2.logDebug(StringKeys.ignoring_first_sticky_intent.value());
                return;
            }

            // Only the presence of the no-connectivity extra is checked, so its value does not
            // matter.
            if (intent.hasExtra(StringKeys.connectivity_extra_no_connectivity.value())) {
                Logger2.logDebug(StringKeys.no_connectivity.value());
                return;
            }

            // The ConnectivityManager queries below need this permission, so without it the event
            // is dropped.
            if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                Logger2.logDebug(Manifest.permission.ACCESS_NETWORK_STATE + StringKeys.permission_not_granted.value());
                return;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringKeys.context_connectivity_service.value());
            if (cm == null) {
                Logger2.logDebug(StringKeys.no_connectivity_manager.value());
                return;
            }

            // This local boolean shadows the trigger field, so the field is reached below through
            // this.trigger and super.trigger.
            boolean trigger = false;
            // From Android 10 on, only the active network's capabilities decide. Unlike the older
            // branch, no separate connected check is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = cm.getActiveNetwork();
                NetworkCapabilities cap = cm.getNetworkCapabilities(network);

                // When there is no active network or its capabilities are unknown, the event ends
                // here without firing.
                if (cap == null) {
                    Logger2.logDebug(StringKeys.no_capabilities.value());
                    return;
                }

                Logger2.logDebug(cap.toString());

                // Anything that is not Wi-Fi counts as cellular, so the CellularConnEstablished
                // receiver fires for every other transport as well.
                trigger =
                        (this.trigger == TriggerType.WifiConnEstablished && cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) ||
                        (this.trigger != TriggerType.WifiConnEstablished && !cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            }
            else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork == null) {
                    Logger2.logDebug(StringKeys.no_active_network.value());
                    return;
                }
                // Below Android 10, the active network must also report connected, and its legacy
                // type decides between Wi-Fi and everything else.
                trigger =
                        activeNetwork.isConnected() &&
                        ((this.trigger == TriggerType.WifiConnEstablished && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) ||
                        (this.trigger != TriggerType.WifiConnEstablished && activeNetwork.getType() != ConnectivityManager.TYPE_WIFI));
            }

            if (trigger) {
                Logger2.logDebug(StringKeys.calling_native_trigger.value());
                TriggerManager.this.p(1 << super.trigger.ordinal(), intent);
            }
        }

        /**
         * Resets the firstIntent param
         */
        @Override
        public final void reset() {
            // Called before every registration so that each new registration again skips the
            // sticky intent that comes with it.
            firstIntent = true;
        }
    }

    /**
     * Private constructor
     */
    private TriggerManager(Context context) {
        Logger2.logDebug(StringKeys.enter.value());

        // The application context is kept so that receivers registered on it are not tied to the
        // lifetime of the context passed in.
        this.context = context.getApplicationContext();
        registered = EnumSet.noneOf(TriggerType.class);

        /*
         * Looper code, starting a separate thread with a handler for those receivers
         */
        Thread looperThread = new Thread(new Runnable() {
            // Looper.loop blocks until stopLooper quits this looper. Until then, every receiver is
            // dispatched on this thread through handler. A Throwable is only logged, and the
            // thread then ends.
            public final void run() {
                try {
                    Looper.prepare();
                    handler = new Handler();
                    Looper.loop();
                } catch (Throwable t) {
                    StringKeys trigger_thread_err = StringKeys.trigger_thread_err;
                    Logger2.logError(trigger_thread_err.value());
                }
            }
        });
        looperThread.start();

        /*
         * Creating all our receivers
         */
        receivers = new TriggerReceiver[TriggerType.count];
        // Wi-Fi and cellular triggers get a ConnectivityReceiver and all others get the basic one.
        // Each receiver sits at its trigger's ordinal.
        for (int i = 0; i < receivers.length; ++i) {
            if (TriggerType.WifiConnEstablished.ordinal() == i || TriggerType.CellularConnEstablished.ordinal() == i) {
                receivers[i] = new ConnectivityReceiver(TriggerType.fromOrdinal(i));
            }
            else {
                receivers[i] = new TriggerReceiver(TriggerType.fromOrdinal(i));
            }
        }
    }

    /**
     * Registers the requested triggers that are not registered yet
     * @param triggers The requested triggers in a bit mask
     */
    private void registerTriggers(int triggers) {
        // An empty mask or one with only unknown bits returns early. Requesting triggers that are
        // already registered does nothing.
        Logger2.logDebug(StringKeys.triggers_reg.value() + triggers);

        EnumSet<TriggerType> requestedTriggers = decodeTriggers(triggers);
        if (requestedTriggers.isEmpty()) {
            return;
        }

        EnumSet<TriggerType> triggersToEnable = EnumSet.noneOf(TriggerType.class);

        // complementOf yields the triggers not yet registered. Each requested one is marked
        // registered before its receiver is actually registered.
        for (TriggerType trigger : EnumSet.complementOf(registered)) {
            if (requestedTriggers.contains(trigger)) {
                triggersToEnable.add(trigger);
                registered.add(trigger);
            }
        }

        if (triggersToEnable.isEmpty()) {
            return;
        }

        Logger2.logDebug(StringKeys.triggers_registering.value() + triggersToEnable);

        /*
         * Registering all requested triggers
         */
        for (TriggerType trigger : triggersToEnable) {
            // Every case calls reset before registering, and only the connectivity receivers act
            // on it. Intents carrying data match only filters that list their data scheme, which
            // is why the package filters add one.
            switch (trigger) {

                /*
                 * BR for installing new apk
                 */
                case ApkInstall: {
                    IntentFilter apkInstall = new IntentFilter();
                    apkInstall.addAction(StringKeys.intent_action_package_added.value());
                    apkInstall.addDataScheme(StringKeys.str_package.value());
                    receivers[trigger.ordinal()].reset();
                    context.registerReceiver(receivers[trigger.ordinal()], apkInstall, null, handler);
                    break;
                }

                /*
                 * BR for uninstalling an apk
                 */
                case ApkUninstall: {
                    IntentFilter apkUninstall = new IntentFilter();
                    apkUninstall.addAction(StringKeys.intent_action_package_fully_removed.value());
                    apkUninstall.addAction(StringKeys.intent_action_package_removed.value());
                    apkUninstall.addDataScheme(StringKeys.str_package.value());
                    receivers[trigger.ordinal()].reset();
                    context.registerReceiver(receivers[trigger.ordinal()], apkUninstall, null, handler);
                    break;
                }

                /*
                 * BR for updating an apk
                 */
                case ApkUpdate: {
                    IntentFilter apkUpdate = new IntentFilter();
                    apkUpdate.addAction(StringKeys.intent_action_package_replaced.value());
                    apkUpdate.addDataScheme(StringKeys.str_package.value());
                    receivers[trigger.ordinal()].reset();
                    context.registerReceiver(receivers[trigger.ordinal()], apkUpdate, null, handler);
                    break;
                }

                /*
                 * BR for monitoring wifi and cellular connection
                 */
                case WifiConnEstablished:
                // Both connectivity triggers share one action but use separate receiver instances,
                // so each drops its own first sticky intent.
                case CellularConnEstablished: {
                    IntentFilter connectivity = new IntentFilter();
                    connectivity.addAction(StringKeys.connectivity_action.value());
                    receivers[trigger.ordinal()].reset();
                    context.registerReceiver(receivers[trigger.ordinal()], connectivity, null, handler);
                    break;
                }
            }
        }

    }

    /**
     * Unregister all of the currently active triggers
     */
    private void unregisterAll() {
        Logger2.logDebug(StringKeys.enter.value());

        for (TriggerType trigger : registered) {
            context.unregisterReceiver(receivers[trigger.ordinal()]);
        }
    }

    /**
     * Unregisters the given triggers that are currently registered
     * @param triggers The triggers that should be unregistered in a bit mask
     */
    private void unregisterTriggers(int triggers) {
        // Only triggers that are currently registered get unregistered, because unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered. Unknown bits are
        // ignored.
        Logger2.logDebug(StringKeys.triggers_unreg.value() + triggers);

        EnumSet<TriggerType> requestedTriggers = decodeTriggers(triggers);
        if (requestedTriggers.isEmpty()) {
            return;
        }

        EnumSet<TriggerType> triggersToDisable = EnumSet.noneOf(TriggerType.class);

        // Iterates over a copy because registered is modified inside the loop.
        for (TriggerType trigger : EnumSet.copyOf(registered)) {
            if (requestedTriggers.contains(trigger)) {
                triggersToDisable.add(trigger);
                registered.remove(trigger);
            }
        }

        if (triggersToDisable.isEmpty()) {
            return;
        }

        for (TriggerType trigger : triggersToDisable) {
            context.unregisterReceiver(receivers[trigger.ordinal()]);
        }
    }

    /**
     * Utility to convert trigger type bit mask to EnumSet
     * @param triggers Bit mask of triggers
     * @return EnumSet containing the all the triggers
     */
    private static EnumSet<TriggerType> decodeTriggers(int triggers) {
        EnumSet<TriggerType> decodedTriggers = EnumSet.noneOf(TriggerType.class);

        for (TriggerType trigger : TriggerType.values()) {
            // Example: a mask of 9 (binary 01001) decodes to ApkInstall and WifiConnEstablished.
            // Bits from 5 upward match no trigger and are ignored.
            int triggerTypeFlag = 1 << trigger.ordinal();
            if ((triggers & triggerTypeFlag) == triggerTypeFlag) {
                decodedTriggers.add(trigger);
            }
        }

        return decodedTriggers;
    }

    /**
     * Called when exiting, stopping all active receivers and their thread
     */
    private void stopLooper() {
        Logger2.logDebug(StringKeys.enter.value());

        Logger2.logDebug(StringKeys.enter.value());

        for (TriggerType trigger : registered) {
            context.unregisterReceiver(receivers[trigger.ordinal()]);
        }

        // Quitting ends Looper.loop in the looper thread, which lets that thread finish.
        handler.getLooper().quit();
    }

    /**
     * JNI into native code
     * @param triggerType triggers monitored by the monitor agent
     * @param intent original intent
     */
    public final native void p(int triggerType, Intent intent);
}
