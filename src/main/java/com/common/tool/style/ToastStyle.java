package com.common.tool.style;

/**
 * Look of a CustomToast. CustomToast only holds one; members come with the bodies that use them.
 */
public class ToastStyle {
}
