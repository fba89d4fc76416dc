package cn.brivovia.maso.base.model;

/**
 * Stand-in for the network layer's response state: a code (200 is success) and a message.
 */
public class NGState {
    public int code;
    public String msg;
}
