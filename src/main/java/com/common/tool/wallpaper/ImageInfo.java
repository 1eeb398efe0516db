/*
 * Plain holder for an image's title and URL, plus a position that can be set but is read by no
 * method of this class. CategoryFragment builds one per category cover, with the category name as
 * title and the first wallpaper's thumbnail URL.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

public class ImageInfo
{
  private int position;
  private String title;
  private String url;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{2575, 2576, 2577, 2578, 2579});
  }

  public ImageInfo()
  {
  }

  public ImageInfo(String url)
  {
    this.url = url;
  }

  public ImageInfo(String title, String url)
  {
    this.title = title;
    this.url = url;
  }

  public String getTitle()
  {
    return title;
  }

  public void setPosition(int position)
  {
    this.position = position;
  }

  public void setTitle(String value)
  {
    this.title = value;
  }

  public String getUrl()
  {
    return url;
  }

  public void setUrl(String value)
  {
    this.url = value;
  }
}
