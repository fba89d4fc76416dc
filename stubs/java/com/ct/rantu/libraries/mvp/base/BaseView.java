package com.ct.rantu.libraries.mvp.base;

/**
 * Stand-in for the list library's view marker.
 */
public interface BaseView {
}
