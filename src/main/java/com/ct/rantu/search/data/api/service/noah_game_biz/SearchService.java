package com.ct.rantu.search.data.api.service.noah_game_biz;

import cn.brivovia.maso.annotation.d;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * The paths and versions here repeat the ones built in each request's toString, so change both
 * together. Both calls go through the noah_game_biz service.
 */
public interface SearchService {
    /**
     * 获取热门搜索词
     *
     * @param request 请求参数
     */
    @cn.brivovia.maso.annotation.a(a = "noah_game_biz")
    @o(a = "/api/noah_game_biz.search.listHotSearchKeyword?ver=1.0.0")
    b_2<ListHotSearchKeywordResponse> listHotSearchKeyword(
            @com.e.d.a.a ListHotSearchKeywordRequest request);

    /**
     * 获取搜索建议（根据关键词）
     *
     * @param request 请求参数
     */
    @cn.brivovia.maso.annotation.a(a = "noah_game_biz")
    @o(a = "/api/noah_game_biz.search.listSearchKeyword?ver=1.0.0")
    @d(a = "index")
    b_2<ListSearchKeywordResponse> listSearchKeyword(
            @com.e.d.a.a ListSearchKeywordRequest request);
}
