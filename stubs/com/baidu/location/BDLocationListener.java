// Stand-in for the Baidu location SDK's listener. Here LocationClient calls onReceiveLocation
// with each fix that Android's LocationManager gives it.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onConnectHotSpotMessage(String s, int i);
}
