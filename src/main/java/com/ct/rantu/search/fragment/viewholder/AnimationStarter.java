/*
 * Runnable that SearchResultLargeViewHolder posts to its view, so the pulse drawable starts after
 * attachment.
 */
package com.ct.rantu.search.fragment.viewholder;

class AnimationStarter implements Runnable {
    final SearchResultLargeViewHolder holder;

    AnimationStarter(SearchResultLargeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Reads the holder's current animator when it runs, not when it is posted.
        holder.animator.start();
    }
}
