package com.ct.rantu.business.modules.review;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

/**
 * Stand-in for the app's review navigator: opens the game review page for a game id.
 */
public class ReviewNavigator {
    public static void openGameReview(int gameId, Bundle args) {
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putInt("gameId", gameId);
        FrameworkFacade.getInstance().getEnvironment().startFragment(GameReviewFragment.class.getName(), bundle);
    }
}
