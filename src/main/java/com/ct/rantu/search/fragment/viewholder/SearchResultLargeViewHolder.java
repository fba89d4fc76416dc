/*
 * Shows a featured game result in a SearchResultLargeView whose background is a pulsing circle
 * drawable. The pulse is started through a posted AnimationStarter the first time the holder's
 * view is attached. It is stopped whenever the view is detached, and the one-shot flag keeps it
 * from restarting on later attachments. Data binding and the click listener are passed to the
 * large view.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;

import com.norrirel.uikit.util.ViewUtil;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.widget.PulseCircleDrawable;
import com.ct.rantu.search.widget.SearchResultLargeView;

public class SearchResultLargeViewHolder extends ItemViewHolder<SearchGameResponse.ResponseDataList> {
    private SearchResultLargeView largeView;
    /**
     * Package-visible so AnimationStarter can start it.
     */
    PulseCircleDrawable animator;

    private boolean shouldAnimate = true; // flag for one time animation

    @Override
    public void bindItem(Object data) {
        bindGame((SearchGameResponse.ResponseDataList) data);
    }

    public SearchResultLargeViewHolder(View itemView) {
        super(itemView);
        largeView = (SearchResultLargeView) itemView.findViewById(R.id.search_large_view);
        animator = new PulseCircleDrawable();
        // The pulse drawable becomes the large view's background, so the animation plays behind
        // the view's content.
        ViewUtil.setBackground(largeView, animator);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if (shouldAnimate) {
            // Posting defers the start to the view's message queue, after the attach pass. The
            // flag is cleared right away, so a later re-attach of this holder never posts again.
            largeView.post(new AnimationStarter(this));
            shouldAnimate = false;
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Only a running drawable is stopped. Because shouldAnimate is already false, the pulse
        // stays stopped if the view is attached again.
        if (animator != null && animator.isRunning()) {
            animator.stop();
        }
    }

    public void bindGame(SearchGameResponse.ResponseDataList item) {
        super.bindItem(item);
        largeView.setData(item);
    }

    @Override
    public void bindListener(SearchGameResponse.ResponseDataList item, Object data) {
        super.bindListener(item, data);
        // The extra data must be a SearchResultListener, and it is attached together with the
        // bound item.
        largeView.setListener(item, (SearchResultLargeView.SearchResultListener) data);
    }
}
