// Stand-in for the store's in-app billing service. It answers unpaid: it connects, nothing is
// owned, and a purchase fails.
package com.android.iab;

import android.app.Activity;

public class BillingService {
	public boolean connect() {
		return true;
	}

	public boolean isOwned(String sku) {
		return false;
	}

	public boolean purchase(Activity activity, String sku) {
		return false;
	}
}
