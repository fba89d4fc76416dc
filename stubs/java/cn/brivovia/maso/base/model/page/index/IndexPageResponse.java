package cn.brivovia.maso.base.model.page.index;

/**
 * Stand-in for the network layer's paged response data.
 */
public class IndexPageResponse {
}
