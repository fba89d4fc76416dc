/*
 * Carries a page number and page size as request parameters; both fields stay public and mutable.
 */
package com.ct.rantu.search.fragment.paging;

import com.ct.rantu.business.common.BaseParam;

public class PagingParams extends BaseParam {

    public int pageIndex;

    public int pageSize;

    public PagingParams(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
