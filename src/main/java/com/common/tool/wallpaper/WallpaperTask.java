package com.common.tool.wallpaper;

import android.content.Context;
import android.content.Intent;

import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Wallpaper fetch task that the wallpaper fragments hold in their task field: fetches a list from the
 * wallpaper server (base URL: preference wallpaper_base_url, else string wallpaper_base_url) and parses it.
 * A list is a JSON array of {"title": category, "url": image, "thumb": thumbnail}; paths are relative to
 * the base URL. Lists: lists/&lt;category&gt;.json, lists/latest.json, lists/wallpapers.json and
 * lists/landscape.json (all wallpapers, ranked; the second for landscape mode).
 */
public class WallpaperTask {
	final String baseUrl;

	public WallpaperTask(Context context) {
		baseUrl = EasyController.getInstance().prefs.getString("wallpaper_base_url", context.getString(R.string.wallpaper_base_url));
	}

	public String url(String path) {
		return path.contains("://") ? path : baseUrl + path;
	}

	/** The list of all wallpapers for the current orientation. */
	public String wallpapers() {
		return url(ShareHelper.isLandscape ? "lists/landscape.json" : "lists/wallpapers.json");
	}

	/** The text at url, or null when the server can't be reached or has no such file. */
	public static String fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	/** Rows of {title, url, thumb} with full URLs; entries without a url are left out. */
	public List<String[]> parse(String json) {
		List<String[]> rows = new ArrayList<String[]>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String image = item.optString("url");
				if (!image.isEmpty())
					rows.add(new String[] { item.optString("title"), url(image), url(item.optString("thumb", image)) });
			}
		} catch (JSONException e) {
		}
		return rows;
	}

	/**
	 * Stores the wallpapers of a fetched list (null: the fetch failed) in db and returns the text for a
	 * list that is still empty: wall_error after a failed fetch, else wall_empty.
	 */
	public int store(String json, CategoryDatabase db) {
		if (json == null)
			return R.string.wall_error;
		for (String[] row : parse(json))
			db.saveWallpaper(new Wallpaper(row[0], row[1], row[2]));
		return R.string.wall_empty;
	}

	/** Opens the wallpapers in SlideImageActivity at position. */
	public static void open(Context context, List<String> urls, List<String> titles, int position) {
		context.startActivity(new Intent(context, SlideImageActivity.class)
				.putExtra("urls", urls.toArray(new String[0]))
				.putExtra("names", titles.toArray(new String[0]))
				.putExtra("position", position));
	}

	public static void open(Context context, List<Wallpaper> items, int position) {
		List<String> urls = new ArrayList<String>(), titles = new ArrayList<String>();
		for (Wallpaper item : items) {
			urls.add(item.getUrl());
			titles.add(item.getTitle());
		}
		open(context, urls, titles, position);
	}
}
