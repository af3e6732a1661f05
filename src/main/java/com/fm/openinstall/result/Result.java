package com.fm.openinstall.result;

/**
 * The outcome of one call: status, code (0 on success, the server's code on FAIL, a negative
 * client code otherwise), a message, and the "data" text of the server's answer.
 */
public class Result {
    public ResultStatus status;
    public int code;
    public String message;
    public String data;

    public Result(ResultStatus status, int code) {
        this.status = status;
        this.code = code;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
