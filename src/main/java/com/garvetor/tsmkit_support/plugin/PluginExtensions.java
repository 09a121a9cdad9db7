/*
 * Build-script settings for the Tsmkit extension; enable defaults to true.
 */
package com.garvetor.tsmkit_support.plugin;

public class PluginExtensions {
    /**
     * 是否启用 TsmkitTransform
     */
    public boolean enable = true;
}
