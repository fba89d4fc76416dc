/*
 * Search header with a status bar spacer, a clearable edit text and a cancel button. initView
 * inflates the layout and, from KitKat on, sets the spacer to the status bar height. setListener
 * connects one listener to four sources: cancel clicks, the keyboard search action, a text change
 * stream observed on the main thread, and a SearchTextWatcher on the edit text.
 * onDetachedFromWindow ends the subscription and removes the watcher.
 */
package com.ct.rantu.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import com.norrirel.uikit.util.StatusBarUtil;
import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.ct.rantu.R;
import com.ct.rantu.business.rx.text.TextChangeObservables;

public class SearchToolBar extends LinearLayout {

    /**
     * Package-private so SearchSubmitListener can read the current text when the search action
     * fires.
     */
    ClearEditText editText;

    private TextView cancelView;

    private View statusBarView;

    public SearchToolBar(Context context) {
        super(context);
        initView();
    }

    public SearchToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SearchToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.search_result_top_background));
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.search_tool_bar, this);
        editText = (ClearEditText) findViewById(R.id.search_edit_text);
        cancelView = (TextView) findViewById(R.id.cancel_search);
        // Below API 19 the spacer keeps the height given in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView = findViewById(R.id.status_bar_view);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    private TextWatcher textWatcher;

    public void setListener(final SearchToolBarListener toolBarListener) {
        // A null listener leaves every handler unset, so the toolbar reports nothing.
        if (toolBarListener != null) {
            cancelView.setOnClickListener(new ToolBarCancelListener(this, toolBarListener));
            editText.setOnEditorActionListener(new SearchSubmitListener(this, toolBarListener));
            // The stream is built with the value 400L and observed on the main thread so
            // SearchInputObserver can call UI code; the Subscription is kept so it can be ended on
            // detach.
            searchSubscription = TextChangeObservables.textChanges(editText, 400L).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchInputObserver(this, toolBarListener));
            // Kept in a field so the same watcher instance can be removed later.
            textWatcher = new SearchTextWatcher(this, toolBarListener);
            editText.addTextChangedListener(textWatcher);
        }
    }

    private Subscription searchSubscription;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing stops events from reaching the listener after the view has left the
        // window.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    public interface SearchToolBarListener {

        void onSearch(String content);

        void onCancel();

        void onTextChanged(String content);

        void onTextEdited(String content);
    }

    public void setSearchContent(String content) {
        // Null or empty content leaves the current text as it is, so this cannot clear the field;
        // otherwise the cursor goes to the end of the new text.
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            editText.setSelection(content.length());
        }
    }

    /**
     * Returns the raw text, without the trimming that the search and change callbacks apply.
     */
    public String getSearchContent() {
        return editText.getText().toString();
    }

    public void requestEditFocus() {
        // The field is made focusable in both modes first, because requestFocus does nothing on a
        // view that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
