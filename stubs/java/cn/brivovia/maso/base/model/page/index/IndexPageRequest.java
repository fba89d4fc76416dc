package cn.brivovia.maso.base.model.page.index;

/**
 * Stand-in for the network layer's paged request data: page number (from 1) and page size.
 */
public class IndexPageRequest {
    public Page page = new Page();

    public static class Page {
        public int page;
        public int size;
    }
}
