/*
 * Common envelope that the response types here extend: two numeric status codes and two message
 * strings. Only errmsg gets processing, through getErrorMsg, which URL-decodes it as UTF-8.
 */
package com.ralsatix.app.module;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BaseResponse {
  public int retcode;
  public int code;
  public String errmsg;
  public String msg;

  public int getCode() {
    return retcode;
  }

  public String getErrmsg() {
    return errmsg;
  }

  public String getErrorMsg() {
    String ret = "";
    try {
      // A null or empty errmsg yields an empty string. Otherwise percent escapes and plus signs
      // are decoded, so "a%20b+c" becomes "a b c".
      ret = !TextUtils.isEmpty(errmsg) ? URLDecoder.decode(errmsg, "UTF-8") : "";
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return ret;
  }

  public int getRetcode() {
    return retcode;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setErrmsg(String errmsg) {
    this.errmsg = errmsg;
  }

  public void setErrorMsg(String msg) {
    this.msg = msg;
  }

  public void setRetcode(int code) {
    this.retcode = code;
  }
}
