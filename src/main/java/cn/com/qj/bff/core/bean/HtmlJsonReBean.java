/*
 * Result envelope with a success flag, an error code, a message and an untyped payload;
 * HtmlIBaseService parses bus replies into it and checks isSuccess.
 */
package cn.com.qj.bff.core.bean;

/**
 * 描述：服务调用与页面请求的返回结果
 */
public class HtmlJsonReBean {

    /** 失败代码 **/
    public static final String ERRORCODE = "error";

    /** 是否成功 **/
    private boolean success = true;
    /** 错误代码 **/
    private String errorCode;
    /** 信息 **/
    private String msg;
    /** 返回数据 **/
    private Object dataObj;

    /**
     * Starts as a success with no payload.
     */
    public HtmlJsonReBean() {
    }

    /**
     * Builds a failure result: success becomes false and only the code and the message are set.
     */
    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
