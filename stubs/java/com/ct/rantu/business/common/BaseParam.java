package com.ct.rantu.business.common;

/**
 * Stand-in for the app's base class of request parameters.
 */
public class BaseParam {
}
