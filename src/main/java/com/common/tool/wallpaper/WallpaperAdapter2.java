package com.common.tool.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldarix.free_edge.tool.ShareHelper;
import com.common.tool.callback.LoadCallback;
import com.common.tool.ads.AdController;
import com.ali.fixHelper;

import java.util.List;

/**
 * Adapter over Wallpaper rows, with a title view in each ViewHolder.
 */
public class WallpaperAdapter2 extends ArrayAdapter<Wallpaper> {
	private Activity activity;
	private int resourceId;
	private int layoutId;
	List<Wallpaper> items;
	private Wallpaper selectedItem;
	private boolean showNames = true;
	private LoadCallback loadCallback;
	private AdController imageManager;
	/**
	 * Starts null and is not set by either constructor.
	 */
	private android.support.v7.app.AlertDialog dialog = null;

	public WallpaperAdapter2(Activity activity, int resourceId,
			List<Wallpaper> items, int layoutId, boolean showNames,
			LoadCallback loadCallback) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.resourceId = resourceId;
		this.layoutId = layoutId;
		this.items = items;
		this.showNames = false;
		this.loadCallback = loadCallback;

		// In landscape imageManager stays null, so any later use must allow for null.
		if (!ShareHelper.isLandscape)
			imageManager = AdController.getInstance(activity.getApplicationContext());
	}

	/**
	 * This form leaves showNames at its initial true and loadCallback null.
	 */
	public WallpaperAdapter2(Activity activity, int resourceId,
			List<Wallpaper> items, int layoutId) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.resourceId = resourceId;
		this.layoutId = layoutId;
		this.items = items;

		// Same landscape rule as the other constructor: imageManager stays null there.
		if (!ShareHelper.isLandscape)
			imageManager = AdController.getInstance(activity.getApplicationContext());
	}

static {fixHelper.fixfunc(new int[]{354, 355, 356, 357, 358});}
public native void a(ImageView image, String imageUrl, String title);

@Override
public native View getView(int position, View convertView, ViewGroup parent);

	public class ViewHolder {
		public ImageView image;
		public TextView title;
	}

public native void a(ImageView imageView, String imageUrl,
			String imageUrl2, boolean andCopy);

public native void a(String imageUrl, String title);

public native void b(ImageView imageView, String imageUrl,
			String imageTitle);

}
