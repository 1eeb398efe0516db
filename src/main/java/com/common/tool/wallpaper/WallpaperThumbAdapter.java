/*
 * Array adapter that renders each Wallpaper as a cell showing its title and thumbnail. A recycled
 * cell is reused when offered; a new one is inflated otherwise, and its two views are found once
 * and kept in a ViewHolder tag. Each call binds the title and asks the shared ImageLoader for the
 * thumbnail URL, with a WallpaperThumbAdapter$1 listener that fades the cell during loading.
 */
package com.common.tool.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;

import java.util.List;

public class WallpaperThumbAdapter extends ArrayAdapter<Wallpaper> {
	private Activity context;
	private int layoutRes;
	private List<Wallpaper> items;
	private Wallpaper currentItem;

	static {
		fixHelper.fixfunc(new int[]{239, 1});
	}

	public WallpaperThumbAdapter(Activity context, int layoutRes,
			List<Wallpaper> items) {
		super(context, layoutRes, items);

		this.context = context;
		this.layoutRes = layoutRes;
		// This is the same list given to the superclass, so the index used in getView agrees with
		// the count ArrayAdapter reports.
		this.items = items;
	}

	public class ViewHolder {
		public ImageView thumbnail;
		public TextView title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(layoutRes, parent, false);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.wall_image);
			holder.title = (TextView) convertView.findViewById(R.id.wall_title);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		currentItem = items.get(position);
		holder.title.setText(currentItem.getTitle());
		ImageLoader.getInstance().displayImage(currentItem.getThumbUrl(), holder.thumbnail, new WallpaperThumbAdapter$1(this));
		return convertView;
	}

}
