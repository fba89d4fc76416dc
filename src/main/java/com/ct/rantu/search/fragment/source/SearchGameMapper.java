package com.ct.rantu.search.fragment.source;

import b.d.z;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

import java.util.List;

class SearchGameMapper implements z<SearchGameResponse, List<SearchGameResponse.ResponseDataList>> {

    final SearchDataSource dataSource;

    SearchGameMapper(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public List<SearchGameResponse.ResponseDataList> a(SearchGameResponse response) {
        // Returns the list from result.data as it is, with no copy and no empty default.
        return response.result.data.list;
    }
}
