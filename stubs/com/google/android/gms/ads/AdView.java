// Stand-in for the Google Mobile Ads SDK's banner view. It is an empty view: no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	/** No ad ever loads, so the listener never hears from the view. */
	public void setAdListener(AdListener listener) {
	}
}
