package com.ct.rantu.libraries.icon;

/**
 * Stand-in for the icon library's provider of icons by raw id.
 */
public interface IconProvider {
    BaseIcon getIcon(int resId);
}
