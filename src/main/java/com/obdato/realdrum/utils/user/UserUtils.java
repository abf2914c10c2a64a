package com.obdato.realdrum.utils.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.model.bean.UserBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The saved user, kept as JSON in SPUtils.
 */
public class UserUtils {

    public static class SpreContant {
        public static final String SP_IS_PRIVACY = "sp_is_privacy";
        public static final String SP_USER = "sp_user";
    }

    /**
     * The saved user, or an ordinary one (level 1, no open id) when none is saved, so callers never
     * get null.
     */
    public static UserBean getUser() {
        UserBean user = GsonUtils.fromJson(SPUtils.getInstance().getString(SpreContant.SP_USER), UserBean.class);
        return user == null ? new UserBean() : user;
    }

    public static boolean isLogin() {
        return SPUtils.getInstance().contains(SpreContant.SP_USER);
    }

    public static void saveUser(UserBean user) {
        SPUtils.getInstance().put(SpreContant.SP_USER, GsonUtils.toJson(user));
    }

    /**
     * Removes the user with the nickname and avatar saved beside it.
     */
    public static void deleteUser() {
        SPUtils.getInstance().remove(SpreContant.SP_USER);
        SPUtils.getInstance().remove("nickname");
        SPUtils.getInstance().remove("imgUrl");
    }

    /**
     * Unix seconds as yyyy/MM/dd.
     */
    public static String timeslashData(long endTime) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(new Date(endTime * 1000));
    }
}
