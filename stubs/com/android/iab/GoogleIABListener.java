// Stand-in for the in-app billing helper's callback interface: BillingManager calls these with
// the answers of the billing service stand-in (BillingService).
package com.android.iab;

public interface GoogleIABListener {
	void initIABCall(boolean result);

	void buyProductCall(boolean result, String sku);

	void queryProductsCall(boolean result, String sku);

	void destroyOrderCall(boolean result, String sku);
}
