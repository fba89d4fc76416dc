/*
 * Drives the search screen: history, hot word, suggestion and game-search requests run on the io
 * scheduler, arrive on the main thread in small subscriber classes that fill the model and update
 * the view, and are kept through addSubscription. search resets paging and stores the keyword that
 * loadMore and the result click stat reuse, so it has to run before loadMore. Between onCreate and
 * onDestroy it also listens for profile changes and patches the user shown in the first search
 * result.
 */
package com.ct.rantu.search.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.basic.NotificationListener;

import com.vellatia.commonlibrary.util.stat.StatBuilder;
import com.ct.rantu.business.common.Navigator;
import com.ct.rantu.business.modules.review.ReviewNavigator;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.apollo.PlayVideoFragment;
import com.ct.rantu.business.widget.apollo.VideoData;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.fragment.source.SearchRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView, SearchRepository> implements NotificationListener, SearchContract.Presenter {

    /**
     * Page size for game searches and for the suggestion request; SearchFirstPageSubscriber
     * compares a page's size with it to decide whether more pages exist.
     */
    static int PAGE_SIZE = 10;

    /**
     * Last page loaded. search sets it to 1, loadMore asks for pageIndex + 1, and
     * SearchNextPageSubscriber increments it on success: after page 1, page 2 is requested and
     * pageIndex becomes 2.
     */
    int pageIndex = 1;

    /**
     * Keyword of the last search. loadMore and the result click stat reuse it.
     */
    private String keyword;

    @Override
    public void initModel() {
        setModel(new SearchRepository());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerProfileListener();
    }

    private void registerProfileListener() {
        // The same notification id is used here, in unregisterProfileListener and in handleEvent;
        // if they differ, events are missed or the listener stays registered after onDestroy.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterProfileListener();
    }

    private void unregisterProfileListener() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    @Override
    public void loadHistory() {
        // Associate words are cleared before the history list is shown, and at most 5 history
        // entries are requested.
        model.getAssociateWords().clear();
        view.showHistoryList();
        addSubscription(model.loadHistory(5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchKeywordSubscriber(this)));
    }

    @Override
    public void loadHotWords(boolean forceRefresh) {
        addSubscription(model.loadHotWords(9, forceRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HotKeywordSubscriber(this)));
    }

    @Override
    public void addHistory(String keyword) {
        model.addHistory(keyword);
    }

    @Override
    public void deleteHistory(String keyword) {

        // The in-memory list is updated first so the view changes at once; the stored entry is
        // removed afterwards whether or not a match was found here.
        List<SearchHistory> historyList = model.getHistoryWords().getDataList();
        if (historyList != null && !historyList.isEmpty()) {

            int index = -1;
            for (int i = 0; i < historyList.size(); i++) {
                SearchHistory history = historyList.get(i);
                // Only the first entry whose keyword equals the argument is removed; later
                // duplicates remain in the list.
                if (history.keyword.equals(keyword)) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                model.getHistoryWords().remove(index);
            }

            // Once the last entry is gone the history header goes too.
            if (historyList.isEmpty()) {
                view.clearHistoryHeader();
            }
        }


        model.removeHistory(keyword);
    }

    @Override
    public void clearHistory() {
        model.getHistoryWords().clear();
        model.clearHistory();

        view.clearHistoryHeader();
    }

    @Override
    public void loadAssociate(String keyword) {
        // Suggestions always ask for page 1 with PAGE_SIZE items; results go to
        // AssociateWordSubscriber.
        addSubscription(model.loadAssociateWords(keyword, 1, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AssociateWordSubscriber(this)));
    }

    @Override
    public void search(String keyword, String triggerWay) {
        if (triggerWay != null) {
            StatBuilder.newBuilder("btn_search").put("keyword", keyword).put("operating", triggerWay).commit();
        }

        // Paging and the stored keyword are reset before the request so loadMore continues this
        // search, not the previous one.
        pageIndex = 1;
        this.keyword = keyword;

        // The keyword goes to history before the request is made, so a search that fails is still
        // added.
        addHistory(keyword);

        view.showLoadingState();

        addSubscription(model.searchGames(keyword, pageIndex, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchFirstPageSubscriber(this)));
    }

    @Override
    public void loadMore() {

        // pageIndex is not changed here; only SearchNextPageSubscriber advances it once the page
        // arrives.
        addSubscription(model.searchGames(keyword, pageIndex + 1, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchNextPageSubscriber(this)));
    }

    @Override
    public void openGameReview(int gameId) {
        // The game id is logged as a "gid" item and then opens the game review.
        StatBuilder.newBuilder("btn_searchresult").put("keyword", keyword).itemType("gid").itemId(String.valueOf(gameId)).commit();
        ReviewNavigator.openGameReview(gameId, null);
    }

    @Override
    public void playVideo(String videoUrl) {
        final ArrayList<VideoData> urlList = new ArrayList<>();

        // A single entry with id 0 wraps the video URL. PlayVideoFragment receives it under
        // "video_urls".
        urlList.add(new VideoData(0L, videoUrl));

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("video_urls", urlList);
        FrameworkFacade.getInstance().getEnvironment().startFragment(PlayVideoFragment.class.getName(), bundle);
    }

    @Override
    public void openLink(String link) {
        Navigator.navigate(link);
    }

    @Override
    public void handleEvent(Notification msg) {
        if ("user_PROFILE_DETAIL_CHANGE".equals(msg.id)) {
            UserDetail account = msg.bundle.getParcelable("detail");
            if (account != null) {
                updateContentUser(account);
            }
        }
    }


    // 资料变更时同步更新首条搜索结果中的用户信息
    private void updateContentUser(@NonNull UserDetail account) {
        // Each guard stops quietly: no model, no results, a first result without content, or a
        // first content item without user or summary; only a user whose ucid equals the account
        // uid is updated.
        if (model != null) {
            if (model.getGameResults() != null && !model.getGameResults().isDataEmpty()) {

                SearchGameResponse.ResponseDataList data = model.getGameResults().getItem(0);

                if (!data.contentList.isEmpty()) {

                    SearchGameResponse.ResponseDataListContentlist question = data.contentList.get(0);

                    if (question.user != null) {

                        if (question.user.summary != null) {

                            if (question.user.summary.ucid == account.getUid()) {
                                mergeUserDetail(question.user, account);

                                model.getGameResults().notifyItemRangeChanged(0, 1);
                            }
                        }
                    }
                }
            }
        }
    }

    private void mergeUserDetail(SearchGameResponse.ResponseDataListContentlistUser bean, UserDetail account) {
        // Avatar and nickname are always overwritten from the account.
        bean.summary.avatar = account.getSummary().getAvatarUrl();
        bean.summary.nickName = account.getSummary().getNickname();

        // Equipments are replaced only when the result already lists some: with account equipments
        // A and B the list becomes new copies of A and B, with none it is emptied, and a null or
        // empty list stays as it is.
        if (bean.equipments != null && !bean.equipments.isEmpty()) {

            if (account.getEquipments() != null && !account.getEquipments().isEmpty()) {

                bean.equipments.clear();
                for (Equipment e : account.getEquipments()) {
                    SearchGameResponse.ResponseDataListContentlistUserEquipments newE = new SearchGameResponse.ResponseDataListContentlistUserEquipments();
                    newE.description = e.getDescription();
                    newE.name = e.getName();
                    newE.styleImgUrl = e.getStyleImageUrl();
                    newE.type = e.getType();
                    newE.styleType = e.getStyleType();

                    bean.equipments.add(newE);
                }
            } else {
                bean.equipments.clear();
            }
        }
    }
}
