package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ct.rantu.libraries.mvp.template.view.state.StateView;

/**
 * Stand-in for the UI library's state layout: its children are the content, shown in the content
 * state; the loading state shows a progress bar, the error state a retry control.
 */
public class AGStateLayout extends FrameLayout {
    private final ProgressBar loadingView;
    private final TextView errorView;
    private StateView.OnRetryListener retryListener;
    private ViewState state = ViewState.CONTENT;

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        errorView = new TextView(context);
        errorView.setText("Failed to load. Tap to retry");
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(loadingView, new LayoutParams(-2, -2, Gravity.CENTER));
        addView(errorView, new LayoutParams(-1, -1));
        showState(ViewState.CONTENT);
    }

    public void setOnRetryListener(StateView.OnRetryListener listener) {
        this.retryListener = listener;
    }

    public void showLoadingState() {
        showState(ViewState.LOADING);
    }

    public void showContentState() {
        showState(ViewState.CONTENT);
    }

    public ViewState getState() {
        return state;
    }

    public void showState(ViewState state) {
        this.state = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == loadingView ? state == ViewState.LOADING
                    : child == errorView ? state == ViewState.ERROR : state == ViewState.CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
