package com.common.tool;

import android.app.Activity;

import com.android.iab.BillingService;
import com.android.iab.GoogleIABListener;

import java.util.List;

/**
 * The app's billing helper over the store's billing service: each call hands the service's answer
 * to the listener.
 */
public class BillingManager {
	private final Activity activity;
	private final GoogleIABListener listener;
	private final BillingService service = new BillingService();

	public BillingManager(Activity activity, GoogleIABListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void init() {
		listener.initIABCall(service.connect());
	}

	public void queryProducts(List<String> productIds) {
		for (String sku : productIds)
			listener.queryProductsCall(service.isOwned(sku), sku);
	}

	public void buyProduct(String sku) {
		listener.buyProductCall(service.purchase(activity, sku), sku);
	}

	public boolean isProductOwned(String sku) {
		return service.isOwned(sku);
	}
}
