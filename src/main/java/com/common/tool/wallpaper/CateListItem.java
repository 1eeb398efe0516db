/*
 * Plain holder for one category entry: a title, a url and a thumbnail url, filled by the
 * three-argument constructor when CateListDatabase reads a row, or through the setters.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

public class CateListItem {
	public CateListItem(){
		
	}
	public CateListItem(String title, String url, String thumbUrl){
		this.title = title;
		this.url = url;
		this.thumbUrl = thumbUrl;
	}
	private String title;
	private String thumbUrl;
	private String url;
static {fixHelper.fixfunc(new int[]{445, 446, 447, 448, 449, 450});}
public String getTitle() {
	return title;
}

public void setTitle(String title) {
	this.title = title;
}

public String getUrl() {
	return url;
}

public void setUrl(String url) {
	this.url = url;
}

public String getThumbUrl() {
	return thumbUrl;
}

public void setThumbUrl(String thumbUrl) {
	this.thumbUrl = thumbUrl;
}
}
