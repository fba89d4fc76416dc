package com.ct.rantu.libraries.mvp.base;

/**
 * Stand-in for the list library's model marker.
 */
public interface IModel {
}
