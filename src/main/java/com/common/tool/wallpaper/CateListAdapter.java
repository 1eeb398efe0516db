/*
 * Fills a list or grid with one image per CateListItem. getView inflates the row layout resourceId
 * only when no recycled view is offered, keeps the ImageView found by layoutId in a ViewHolder
 * stored as the view's tag, and has the shared ImageLoader load the item's thumbnail URL into it.
 */
package com.common.tool.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CateListAdapter extends ArrayAdapter<CateListItem> {
	private Activity activity;
	private int resourceId;
	private int layoutId;
	private List<CateListItem> items;
	/**
	 * Holds only the item bound by the latest getView call; each call overwrites it.
	 */
	private CateListItem item;
	
	public CateListAdapter(Activity activity, int resourceId, List<CateListItem> items, int layoutId) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.resourceId = resourceId;
		this.items = items;
		this.layoutId = layoutId;
	}

	static {fixHelper.fixfunc(new int[]{282, 1});}
@Override
public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
	// Recycled rows already carry their holder in the tag, so the view lookup runs once per
	// inflated row.
	if (convertView == null) {
		convertView = activity.getLayoutInflater().inflate(resourceId, parent, false);
		holder = new ViewHolder();
		holder.image = (ImageView) convertView.findViewById(layoutId);
		convertView.setTag(holder);
	} else
		holder = (ViewHolder) convertView.getTag();
	item = items.get(position);
	ImageLoader.getInstance().displayImage(item.getThumbUrl(), holder.image);
	return convertView;
}

	public class ViewHolder {
		public ImageView image;
	}
}
