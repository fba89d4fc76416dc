package com.ct.rantu.libraries.uikit.stateview;

/**
 * Stand-in for the UI library's page states.
 */
public enum ViewState {
    CONTENT, LOADING, ERROR
}
