/*
 * Pairs a user detail with a text string that starts as "" rather than null.
 */
package com.ct.rantu.search.data.entity;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

public class UserDetailHolder {
    public String text = "";

    public UserDetail userDetail;
}
