package com.common.tool.search;

/**
 * Callback that receives the TagItem the user tapped, after InnTagView has selected it.
 */
public interface OnTagClickListener {

    public void onTagClick(TagItem tagItem);
}
