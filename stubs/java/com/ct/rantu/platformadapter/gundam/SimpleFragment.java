package com.ct.rantu.platformadapter.gundam;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.base.BaseView;

/**
 * Stand-in for the page host's fragment base: inflates the page, makes its presenter, hands it
 * the view, then lets the page set up its views; ends the presenter with the page.
 */
public abstract class SimpleFragment extends Fragment implements BaseView {
    private ViewGroup rootView;
    private BasePresenter presenter;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void onInitView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        presenter = createPresenter();
        presenter.attachView(this);
        presenter.initModel();
        presenter.onCreate();
        onInitView();
        return rootView;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
