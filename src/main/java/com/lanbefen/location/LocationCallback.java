/*
 * Notifies a listener that a location search has begun, then delivers its result.
 */
package com.lanbefen.location;

public interface LocationCallback {
    void onLocationReceived(LocationData locationData);
    void onLocationSearching();
}
