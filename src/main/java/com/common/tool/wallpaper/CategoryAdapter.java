/*
 * Binds a list of ImageInfo entries to grid cells. getView inflates a cell only when no recycled
 * view is offered, and keeps the cell's ImageView in a ViewHolder stored as the view tag. It then
 * sets the entry's title as the content description and hands the entry's URL to the shared
 * ImageLoader with a CategoryAdapter$1 listener. Count, item and id are read straight from the
 * list, so changes to it show only after notifyDataSetChanged.
 */
package com.common.tool.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	private List<ImageInfo> items;
	private Activity context;
	private LayoutInflater inflater;
	private int layoutRes;

	private ImageInfo currentItem;

	static {
		fixHelper.fixfunc(new int[]{286, 287, 288, 289});
	}

	class ViewHolder {
		public ImageView thumbnail;
	}

	public CategoryAdapter(List<ImageInfo> items, Activity context, int layoutRes) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		this.layoutRes = layoutRes;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so ids shift whenever entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Passing parent with false takes the grid's layout params without attaching the view,
			// which AdapterView requires of its children.
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.wall_image);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		currentItem = items.get(position);
		holder.thumbnail.setContentDescription(currentItem.getTitle());
		ImageLoader.getInstance().displayImage(currentItem.getUrl(), holder.thumbnail, new CategoryAdapter$1(this));
		return convertView;
	}

}
