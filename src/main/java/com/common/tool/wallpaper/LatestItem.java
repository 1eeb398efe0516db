/*
 * Plain holder for a title and a url, built by LatestDatabase.getAllItems from each stored row or
 * filled through its setters.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

public class LatestItem {
	public LatestItem(){
		
	}
	public LatestItem(String title, String url){
		this.title = title;
		this.url = url;
	}
	private String title;
	private String url;
static {fixHelper.fixfunc(new int[]{484, 485, 486, 487});}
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

}
