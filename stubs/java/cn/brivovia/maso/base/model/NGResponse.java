package cn.brivovia.maso.base.model;

/**
 * Stand-in for the network layer's response body: the call's result.
 */
public class NGResponse<T> {
    public T result;
}
