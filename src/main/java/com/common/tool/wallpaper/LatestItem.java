package com.common.tool.wallpaper;

import com.ali.fixHelper;

public class LatestItem {
	/**
	 * Leaves title and url null until the setters run.
	 */
	public LatestItem(){
		
	}
	public LatestItem(String title, String url){
		this.title = title;
		this.url = url;
	}
	private String title;
	private String url;
static {fixHelper.fixfunc(new int[]{484, 485, 486, 487});}
public native String a();

public native void a(String title);

public native String b();

public native void b(String url);

}
