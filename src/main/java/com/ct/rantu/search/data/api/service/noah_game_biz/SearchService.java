/*
 * Retrofit interface for the two keyword endpoints. Each method POSTs its request model as the
 * JSON body, and ServiceName tags the calls with the "noah_game_biz" service that
 * SearchKeywordService checks. The suggestion call also carries ApiGroup "index", matching its
 * paged request. The paths and versions repeat the strings built by each request model's toString,
 * so both must change together.
 */
package com.ct.rantu.search.data.api.service.noah_game_biz;

import cn.brivovia.maso.annotation.ApiGroup;
import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchService {
    /**
     * 获取热门搜索词
     *
     * @param request 请求参数
     */
    @ServiceName(value = "noah_game_biz")
    @POST("/api/noah_game_biz.search.listHotSearchKeyword?ver=1.0.0")
    Call<ListHotSearchKeywordResponse> listHotSearchKeyword(
            @Body ListHotSearchKeywordRequest request);

    /**
     * 获取搜索建议（根据关键词）
     *
     * @param request 请求参数
     */
    @ServiceName(value = "noah_game_biz")
    @POST("/api/noah_game_biz.search.listSearchKeyword?ver=1.0.0")
    @ApiGroup(value = "index")
    Call<ListSearchKeywordResponse> listSearchKeyword(
            @Body ListSearchKeywordRequest request);
}
