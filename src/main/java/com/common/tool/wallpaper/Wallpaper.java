/*
 * Model for one wallpaper: full image url, title, thumbnail url and a favourite flag that starts
 * false. CategoryDatabase builds these from rows and writes them back, and WallpaperAdapter2 reads
 * them to fill each row.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

public class Wallpaper {
	public Wallpaper() {
	}

	public Wallpaper(String title, String url, String thumbUrl) {
		this.title = title;
		this.url = url;
		this.thumbUrl = thumbUrl;
	}

	private String url;
	private String title;
	private String thumbUrl;
	private boolean favorite = false;
	/**
	 * Fixed at the drawable ios_theme; no setter changes it.
	 */
	private int placeholderRes = R.drawable.ios_theme;

static {fixHelper.fixfunc(new int[]{430, 431, 432, 433, 434, 435, 436, 437, 438});}
public String getThumbUrl() {
	return thumbUrl;
}

public void setThumbUrl(String thumbUrl) {
	this.thumbUrl = thumbUrl;
}

public String getUrl() {
	return url;
}

public String getTitle() {
	return title;
}

public void setUrl(String url) {
	this.url = url;
}

public void setFavorite(boolean favorite) {
	this.favorite = favorite;
}

public void setTitle(String title) {
	this.title = title;
}

public int getPlaceholderRes() {
	return placeholderRes;
}

public boolean isFavorite() {
	return favorite;
}
}
