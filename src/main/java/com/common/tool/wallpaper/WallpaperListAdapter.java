package com.common.tool.wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.raldarix.edge_screen_s8.R;

import java.util.List;

public class WallpaperListAdapter extends ArrayAdapter<Wallpaper> {
	private Activity context;
	private int layoutRes;
	private List<Wallpaper> items;
	private Wallpaper currentItem;

	static {
		fixHelper.fixfunc(new int[]{281, 1});
	}

	public WallpaperListAdapter(Activity context, int layoutRes,
			List<Wallpaper> items) {
		// ArrayAdapter and the items field share one list object, so changes made through either
		// show in both.
		super(context, layoutRes, items);

		this.context = context;
		this.layoutRes = layoutRes;
		this.items = items;
	}

	/**
	 * Inner class, so each holder also references its adapter.
	 */
	public class ViewHolder {
		public ImageView thumbnail;
		public TextView title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		currentItem = items.get(position);
		return row(context.getLayoutInflater(), layoutRes, R.id.wall_image, convertView, parent, currentItem.c(),
				currentItem.e(), new WallpaperListAdapter$1(this));
	}

	/**
	 * The row of the wallpaper adapters: convertView, or a new one of layout, whose image imageId shows url
	 * and, when title is not null, whose wall_title shows title.
	 */
	static View row(LayoutInflater inflater, int layout, int imageId, View convertView, ViewGroup parent, String url,
			String title, ImageLoadingListener listener) {
		if (convertView == null)
			convertView = inflater.inflate(layout, parent, false);
		if (title != null)
			((TextView) convertView.findViewById(R.id.wall_title)).setText(title);
		ImageLoader.getInstance().displayImage(url, (ImageView) convertView.findViewById(imageId), listener);
		return convertView;
	}

}
