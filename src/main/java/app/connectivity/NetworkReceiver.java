/*
 * Listens for connectivity changes once consent is given, through a default network callback on
 * API N and later or the CONNECTIVITY_CHANGE broadcast before that. Each broadcast records in
 * NetworkStateHolder whether the active network is cellular, then passes a connected flag to
 * notifyConnectionChanged. That method acts only when the state flips: it sets the hub's online
 * flag, then calls resume or goOffline on every non-null registered ConnectivityListener.
 * isRegistered makes repeated register or unregister calls do nothing until the opposite call has
 * run.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("deprecation")
public final class NetworkReceiver extends BroadcastReceiver implements Lifecycle {
    /**
     * Both registerReceiver and unregisterReceiver use this one application context, because a
     * receiver must be unregistered from the same context it was registered on.
     */
    public final Context appContext;
    /**
     * wasConnected holds the last state passed on to listeners, and notifyConnectionChanged
     * compares each new event against it.
     */
    public Boolean isRegistered, wasConnected;
    public ConnectivityCallback networkCallback;

    public NetworkReceiver(Context context) {
        networkCallback = null;
        appContext = context.getApplicationContext();
        // Registration waits for onConsentGiven, so no network events arrive before consent.
        ConnectivityHub.getInstance().consentListeners.add(this);
        // Starting at false makes the first connected event call resume().
        isRegistered = wasConnected = false;
    }

    @Override
    public void onConsentGiven() {
        register();
    }

    @Override
    public void unregister() {
        if (isRegistered) {
            // The same SDK check as in register, so the mechanism that was set up is the one torn
            // down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            } else {
                appContext.unregisterReceiver(this);
            }
            isRegistered = false;
        }
    }

    public void register() {
        try {
            if (!isRegistered) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // The callback is created once and kept, so unregisterNetworkCallback receives
                    // the same instance that was registered, and a later register reuses it.
                    if (networkCallback == null) networkCallback = new ConnectivityCallback(0, this);
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } else {
                    appContext.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                }
                // The flag is set only after the registration call returns. If that call throws,
                // the flag stays false, the error is logged, and a later register tries again.
                isRegistered = true;
            }
        } catch (Exception exception) {
            Logger.log(Log.ERROR, "Unable to register Network Receiver : " + exception.getMessage());
        }
    }

    /**
     * A null capabilities object counts as not mobile.
     */
    public static void updateCapabilities(NetworkReceiver networkReceiver, NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null) {
            // only the cellular transport is recorded
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkStateHolder.getInstance().isMobile = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            if (NetworkStateHolder.getInstance().isMobile) {
                ((TelephonyManager) networkReceiver.appContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
            }
        } else {
            NetworkStateHolder.getInstance().isMobile = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when there is no active network. That case is recorded
        // as not mobile and reported as disconnected with an empty type name.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null) {
            info.getType();
            info.getType();
            NetworkStateHolder.getInstance().isMobile = info.getType() == ConnectivityManager.TYPE_MOBILE;
            if (NetworkStateHolder.getInstance().isMobile) {
                ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
            }
        } else {
            NetworkStateHolder.getInstance().isMobile = false;
        }
        boolean state = info != null && info.isConnected();
        if (info != null) {
            notifyConnectionChanged(info.getTypeName(), state);
        } else {
            notifyConnectionChanged("", false);
        }
    }

    /**
     * Edge-triggered: repeated events with the same state do nothing. For example, two connected
     * events in a row call resume on the listeners only once. The first connected event always
     * fires, because wasConnected starts false.
     */
    public void notifyConnectionChanged(String connectionType, boolean connected) {
        if (connectionType != null) {
            connectionType.equals("");
        }
        if (connected) {
            if (!wasConnected) {
                ConnectivityHub hub = ConnectivityHub.getInstance();
                // online is set before the listeners run, so a RequestQueue.resume that flushes
                // straight away already sees the hub as online.
                hub.online = true;
                // A CopyOnWriteArrayList iterator walks a snapshot, so a listener added during
                // this loop is not notified this round.
                for (ConnectivityListener listener : (CopyOnWriteArrayList<ConnectivityListener>) hub.connectivityListeners) {
                    if (listener != null) {
                        listener.resume();
                    }
                }
                wasConnected = true;
            }
        } else {
            if (wasConnected) {
                ConnectivityHub hub = ConnectivityHub.getInstance();
                hub.online = false;
                for (ConnectivityListener listener : (CopyOnWriteArrayList<ConnectivityListener>) hub.connectivityListeners) {
                    if (listener != null) {
                        listener.goOffline();
                    }
                }
                wasConnected = false;
            }
        }
    }
}
