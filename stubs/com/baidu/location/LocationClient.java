// Stand-in for the Baidu location SDK's client. It hands on to Android's LocationManager: start()
// gives the registered listeners the last known fix of each enabled provider and then every update.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final LocationManager manager;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener updates = this::deliver;

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		for (String provider : manager.getProviders(true)) {
			Location last = manager.getLastKnownLocation(provider);
			if (last != null)
				deliver(last);
			manager.requestLocationUpdates(provider, 60000, 0, updates);
		}
	}

	public void stop() {
		manager.removeUpdates(updates);
	}

	private void deliver(Location location) {
		BDLocation bdLocation = new BDLocation(location);
		for (BDLocationListener listener : listeners)
			listener.onReceiveLocation(bdLocation);
	}
}
