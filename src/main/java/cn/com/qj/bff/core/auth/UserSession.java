/*
 * Serializable holder for the logged-in user's code and the code of the member that user belongs
 * to, so that it can be stored in the HTTP session.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 描述：登录用户，存放在HTTP会话的 userSession 中
 */
public class UserSession implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户代码 **/
    private String userCode;
    /** 用户所属会员代码 **/
    private String userPcode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }
}
