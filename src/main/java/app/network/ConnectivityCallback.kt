/*
 * Reacts to Android network events, choosing its work by `kind` and casting `target` to the type
 * that kind needs. Kind 0 switches an AnalyticsTracker between online and offline. Kind 1 rebuilds
 * a NetworkStateTracker's state on a capability change or a lost network. Kind 2 reports
 * availability to a RealNetworkObserver. A kind and event pair with no case of its own goes to the
 * default handler, except `onLost`.
 */
package app.network

import app.tracking.AnalyticsTracker
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import coil.network.RealNetworkObserver
import connectivity.ApiHolder
import logging.DropdownMenuLambda
import mms.DispatchingAdapter
import trackers.ContentState
import trackers.NetworkStateTracker

// kind 0 forwards to the analytics tracker, 1 refreshes the network state tracker, other values report to
// coil's network observer.
class ConnectivityCallback(
    val target: Any?,
    val kind: Int
) : ConnectivityManager.NetworkCallback() {
    
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                // For kind 0 the target must be an ApiHolder. A null callback skips the block, and
                // a callback that is not a DispatchingAdapter throws ClassCastException.
                val holder = target as ApiHolder
                (holder.callback as DispatchingAdapter?)?.let { adapter ->
                    val tracker = adapter.target as AnalyticsTracker
                    tracker.logger.debug("AndroidNetworkListener, onNetworkAvailable.")
                    // The offline flag is cleared before `flush` is called.
                    tracker.configuration.offline = false
                    tracker.flush()
                }
            }
            // Kind 1 and any kind above 2 reach the default handler on availability. Yet `onLost`
            // still casts their target to RealNetworkObserver.
            2 -> {
                (target as RealNetworkObserver).onConnectivityChange(network, true)
            }
            else -> super.onAvailable(network)
        }
    }
    
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            // The capabilities are only logged; the new state is read again from the tracker's
            // connectivity manager.
            1 -> {
                DropdownMenuLambda.get().debug(ContentState.TAG, "Network capabilities changed: $networkCapabilities")
                val tracker = target as NetworkStateTracker
                tracker.setState(ContentState.activeNetworkState(tracker.connectivityManager))
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }
    
    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                val holder = target as ApiHolder
                (holder.callback as DispatchingAdapter?)?.let { adapter ->
                    val tracker = adapter.target as AnalyticsTracker
                    tracker.logger.debug("AndroidNetworkListener, onNetworkUnavailable.")
                    // Going offline sets the flag but does not call `flush`.
                    tracker.configuration.offline = true
                }
            }
            1 -> {
                DropdownMenuLambda.get().debug(ContentState.TAG, "Network connection lost")
                val tracker = target as NetworkStateTracker
                tracker.setState(ContentState.activeNetworkState(tracker.connectivityManager))
            }
            else -> {
                // Every kind other than 0 and 1 reports the loss to coil's observer with false.
                (target as RealNetworkObserver).onConnectivityChange(network, false)
            }
        }
    }
}
