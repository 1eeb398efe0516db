package com.common.data.app;

import android.content.Context;

import java.util.concurrent.ConcurrentSkipListMap;

/** Holds the icon overrides ("package:class" to drawable id) that app icons are drawn with. */
public class IconLoader {
	private ConcurrentSkipListMap<String, Integer> iconMap;

	public IconLoader(Context context, ConcurrentSkipListMap<String, Integer> iconMap) {
		this.iconMap = iconMap;
	}

	public void setIconMap(ConcurrentSkipListMap<String, Integer> iconMap) {
		this.iconMap = iconMap;
	}

	public void release() {
		iconMap = null;
	}
}
