package com.common.tool.helper;

/**
 * Helper handed to the edge panel's button listeners.
 */
public class PanelHelper {
}
