package com.common.tool.wallpaper;

import com.ali.fixHelper;

public class CateListItem {
	/**
	 * Leaves title, url and thumbUrl null until the setters run.
	 */
	public CateListItem(){
		
	}
	/**
	 * Argument order is title, url, thumbUrl, while the fields are declared title, thumbUrl, url.
	 */
	public CateListItem(String title, String url, String thumbUrl){
		this.title = title;
		this.url = url;
		this.thumbUrl = thumbUrl;
	}
	private String title;
	private String thumbUrl;
	private String url;
static {fixHelper.fixfunc(new int[]{445, 446, 447, 448, 449, 450});}
public String a() {
	return title;
}

public void a(String title) {
	this.title = title;
}

public String b() {
	return url;
}

public void b(String url) {
	this.url = url;
}

public String c() {
	return thumbUrl;
}

public void c(String thumbUrl) {
	this.thumbUrl = thumbUrl;
}
}
