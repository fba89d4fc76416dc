package cn.brivovia.maso.base.model;

/**
 * Stand-in for the network layer's request body: the call's data.
 */
public class NGRequest<T> {
    public T data;
}
