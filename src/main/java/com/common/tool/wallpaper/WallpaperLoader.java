package com.common.tool.wallpaper;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the wallpapers of WallpaperGridFragment (the image files in a folder, by name) off the main
 * thread and reports to its LoadListener on the main thread, unless cancelled first.
 */
public class WallpaperLoader {
	private final LoadListener listener;
	private volatile boolean cancelled;

	public WallpaperLoader(LoadListener listener) {
		this.listener = listener;
	}

	public void load(final File folder) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final List<ImageInfo> items = new ArrayList<ImageInfo>();
			File[] files = folder.listFiles();
			if (files != null) {
				Arrays.sort(files);
				for (File file : files)
					if (file.isFile()) {
						ImageInfo item = new ImageInfo(file.getName(), "file://" + file.getPath());
						item.setPosition(items.size());
						items.add(item);
					}
			}
			handler.post(() -> {
				if (!cancelled)
					listener.onLoaded(items);
			});
		}).start();
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * Receiver of a WallpaperLoader's results.
	 */
	public interface LoadListener {
		void onLoaded(List<ImageInfo> items);
	}
}
