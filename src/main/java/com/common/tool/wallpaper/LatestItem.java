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

}
