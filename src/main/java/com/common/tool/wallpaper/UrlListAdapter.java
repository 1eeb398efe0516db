/*
 * Shows a list whose items are bare image URL strings. getView inflates resourceId only for new
 * rows, keeps the ImageView found under the id viewType in a ViewHolder tag, and loads urls at the
 * row's position through ImageLoader, with UrlListAdapter$1 dimming the view until loading ends.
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

public class UrlListAdapter extends ArrayAdapter<String> {

	private Activity activity;
	private int resourceId, viewType;
	List<String> urls;

	/**
	 * viewType is used only as the id of the ImageView inside the row layout.
	 */
	public UrlListAdapter(Activity activity, int resourceId, List<String> items, int viewType) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.resourceId = resourceId;
		this.urls = items;
		this.viewType = viewType;
	}

	static {fixHelper.fixfunc(new int[]{300, 1});}
@Override
public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
	if (convertView == null) {
		convertView = activity.getLayoutInflater().inflate(resourceId, parent, false);
		holder = new ViewHolder();
		holder.image = (ImageView) convertView.findViewById(viewType);
		convertView.setTag(holder);
	} else
		holder = (ViewHolder) convertView.getTag();
	ImageLoader.getInstance().displayImage(urls.get(position), holder.image, new UrlListAdapter$1(this));
	return convertView;
}

	public class ViewHolder {
		public ImageView image;
	}
	
}
