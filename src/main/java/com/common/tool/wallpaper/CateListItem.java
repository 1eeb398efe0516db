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
public native String a();

public native void a(String title);

public native String b();

public native void b(String url);

public native String c();

public native void c(String thumbUrl);
}
