/*
 * Grid adapter for wallpapers that also carries out the actions on them. getView binds each
 * Wallpaper's thumbnail, title, star and buttons to small listener objects that capture the row's
 * url and title, and these call toggleFavourite, showSetDialog or saveWallpaper, or open
 * WallpaperTask. showSetDialog must come before setWallpaper, since it stores the dialog and
 * selectedItem that setWallpaper dismisses and reads. setWallpaper and saveWallpaper download the
 * full image synchronously, so they run off the main thread and post their toast through
 * runOnUiThread.
 */
package com.common.tool.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.tool.callback.LoadCallback;
import com.common.tool.ads.AdController;
import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WallpaperAdapter2 extends ArrayAdapter<Wallpaper> {
	private Activity activity;
	private int resourceId;
	private int layoutId;
	/**
	 * Package-visible so WallpaperAdapter2$11 and WallpaperAdapter2$9$1 can search it for the
	 * clicked url's index.
	 */
	List<Wallpaper> items;
	/**
	 * Set only by showSetDialog, with a title and url but no thumbnail.
	 */
	private Wallpaper selectedItem;
	private boolean showNames = true;
	private LoadCallback loadCallback;
	private AdController adController;
	/**
	 * Stays null until the first showSetDialog; saveWallpaper checks for null, while setWallpaper
	 * needs it set.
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
		this.showNames = showNames;
		this.loadCallback = loadCallback;

		// In landscape adController stays null, so any later use must allow for null.
		if (!ShareHelper.isLandscape)
			adController = AdController.getInstance(activity.getApplicationContext());
	}

	public WallpaperAdapter2(Activity activity, int resourceId,
			List<Wallpaper> items, int layoutId) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.resourceId = resourceId;
		this.layoutId = layoutId;
		this.items = items;

		// Same landscape rule as the other constructor: adController stays null there.
		if (!ShareHelper.isLandscape)
			adController = AdController.getInstance(activity.getApplicationContext());
	}

static {fixHelper.fixfunc(new int[]{354, 355, 356, 357, 358});}
public void showSetDialog(ImageView image, String imageUrl, String title) {
	// The set-as-wallpaper choices for one wallpaper.
	selectedItem = new Wallpaper(title, imageUrl, null);
	// The lookups below come after show(), by which point the dialog's content view has been
	// inflated.
	dialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle(title).setView(R.layout.wall_set_dialog).show();
	dialog.findViewById(R.id.wall_home).setOnClickListener(new WallpaperAdapter2$6(this, imageUrl, false, image, imageUrl, title));
	dialog.findViewById(R.id.wall_copy).setOnClickListener(new WallpaperAdapter2$6(this, imageUrl, true, image, imageUrl, title));
	dialog.findViewById(R.id.wall_save).setOnClickListener(new WallpaperAdapter2$10(this, imageUrl, title));
	dialog.findViewById(R.id.wall_view).setOnClickListener(new WallpaperAdapter2$9(this, imageUrl, title));
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
	if (convertView == null) {
		convertView = activity.getLayoutInflater().inflate(resourceId, parent, false);
		holder = new ViewHolder();
		holder.image = (ImageView) convertView.findViewById(layoutId);
		holder.title = (TextView) convertView.findViewById(R.id.wall_title);
		convertView.setTag(holder);
	} else
		holder = (ViewHolder) convertView.getTag();
	Wallpaper item = items.get(position);
	// Only the thumbnail is shown here; the full url is loaded when the wallpaper is set or saved.
	ImageLoader.getInstance().displayImage(item.getThumbUrl(), holder.image, new WallpaperAdapter2$1(this));
	holder.title.setText(item.getTitle());
	holder.title.setVisibility(showNames ? View.VISIBLE : View.GONE);
	// The listeners are rebuilt on every bind, so a recycled view never keeps the previous row's
	// url.
	holder.title.setOnClickListener(new WallpaperAdapter2$11(this, item.getUrl()));
	ImageView star = (ImageView) convertView.findViewById(R.id.wall_fav);
	star.setImageResource(item.isFavorite() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
	star.setOnClickListener(new WallpaperAdapter2$4(this, item.getUrl(), item.isFavorite(), star, item.getThumbUrl(), item.getTitle()));
	convertView.findViewById(R.id.wall_set).setOnClickListener(new WallpaperAdapter2$5(this, item.getUrl(), item.isFavorite(), holder.image, item.getThumbUrl(), item.getTitle()));
	convertView.findViewById(R.id.wall_save).setOnClickListener(new WallpaperAdapter2$2(this, item.getUrl(), item.getTitle()));
	return convertView;
}

	public class ViewHolder {
		public ImageView image;
		public TextView title;
	}

public void setWallpaper(ImageView imageView, String imageUrl,
			String imageUrl2, boolean andCopy) {
	// Sets imageUrl as the wallpaper off the main thread; with andCopy imageUrl2 is saved too.
	dialog.dismiss();
	final String title = selectedItem.getTitle();
	new Thread(() -> {
		Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageUrl);
		boolean done = bitmap != null;
		try {
			if (done)
				WallpaperManager.getInstance(activity).setBitmap(bitmap);
		} catch (IOException e) {
			done = false;
		}
		// The success toast is posted before the copy starts; the copy then runs on this same
		// thread and posts a toast of its own.
		activity.runOnUiThread(done ? new WallpaperAdapter2$8(this, imageView, imageUrl2, title, false) : new WallpaperAdapter2$7(this, imageView, imageUrl2, title));
		if (done && andCopy)
			saveWallpaper(imageUrl2, title);
	}).start();
}

public void saveWallpaper(String imageUrl, String title) {
	// Saves the image among the wallpapers on this phone; blocking, so off the main thread.
	if (dialog != null)
		dialog.dismiss();
	Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageUrl);
	// The name is the url's last path segment: a url ending in /walls/sea.jpg gives Android
	// Wallpaper3/sea.jpg, and a same-named image from another url replaces it.
	File file = new File(Environment.getExternalStorageDirectory(), "Android Wallpaper3/" + Uri.parse(imageUrl).getLastPathSegment());
	// The mkdirs result is ignored; if the folder can't be made, opening the stream throws an
	// IOException and done turns false.
	file.getParentFile().mkdirs();
	boolean done = bitmap != null;
	if (done)
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Always PNG at quality 100, whatever extension the file name carries.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			ShareHelper.scanMediaFile(activity, file.getPath());
		} catch (IOException e) {
			done = false;
		}
	// No view goes with a save, so imageView is null here.
	activity.runOnUiThread(done ? new WallpaperAdapter2$8(this, null, imageUrl, title, true) : new WallpaperAdapter2$7(this, null, imageUrl, title));
}

public void toggleFavourite(ImageView imageView, String imageUrl,
			String imageTitle) {
	// Turns the wallpaper's favourite mark on or off, stored and shown on imageView.
	for (Wallpaper item : items)
		if (item.getUrl().equals(imageUrl)) {
			item.setFavorite(!item.isFavorite());
			CategoryDatabase db = new CategoryDatabase(activity);
			db.saveWallpaper(item);
			db.close();
			imageView.setImageResource(item.isFavorite() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
		}
}

}
