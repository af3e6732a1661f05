/*
 * Base RxJava observer for API responses. It closes the loading dialog in onNext, onError and
 * onComplete, passes a response whose code is 0 to the subclass's onSuccess, and opens the
 * register route when the code is -9999. Transport and parsing failures are mapped to an
 * ExceptionReason and handed to handleException, where by default only parse errors show a toast.
 * Status codes live in StatusCode, whose constants are mutable.
 */
package com.ralsatix.app.net;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class DefaultObserver<T extends BaseResponse> implements Observer<T> {
    public Context context;
    public boolean loading = false;

    public abstract void onSuccess(T response);

    public DefaultObserver(Context context) {
        this.context = context;
    }

    /**
     * The Disposable is not kept here; a subclass that needs to cancel the request must override
     * this method and store it.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    public void dismissLoading() {
        LoadDialog.dismissLoading();
    }

    @Override
    public void onNext(T value) {
        LoadDialog.dismissLoading();

        // Success is judged only by a code equal to StatusCode.SUCCESS (0). Any other code, such
        // as 6 or 24, gives no onSuccess call and goes to handleNotLogin, which acts only on
        // -9999.
        if (value.getCode() == DefaultObserver.StatusCode.SUCCESS.getCode()) {
            onSuccess(value);
        } else {
            handleNotLogin(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadDialog.dismissLoading();
        dismissLoading();
        handleNotLogin(null);
        // The checks run in this order. For example, a SocketTimeoutException is an
        // InterruptedIOException and so becomes CONNECT_TIMEOUT, and Gson's JsonSyntaxException is
        // a JsonParseException and so becomes PARSE_ERROR.
        if (e instanceof HttpException) {     //   HTTP错误
            handleException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            handleException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            handleException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            handleException(ExceptionReason.PARSE_ERROR);
        } else {
            handleException(ExceptionReason.UNKNOWN_ERROR);
        }

    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * Opens /activity/register through ARouter only when a non-null response carries NOT_LOGIN
     * (-9999), whatever kind of context this observer holds; codes 17 and 18 do not trigger it.
     */
    public void handleNotLogin(T value) {
        if (value != null && value.getCode() == DefaultObserver.StatusCode.NOT_LOGIN.getCode()) {
            if (context instanceof MainActivity) {
                ARouter.getInstance().build("/activity/register").navigation();
            } else {
                ARouter.getInstance().build("/activity/register").navigation();
            }
        }

    }

    /**
     * Public so subclasses can override it; by default only PARSE_ERROR shows a toast and the
     * other reasons do nothing.
     */
    public void handleException(ExceptionReason reason) {
        switch (reason) {
            case BAD_NETWORK:

                break;
            case CONNECT_ERROR:

                break;

            case CONNECT_TIMEOUT:

                break;

            case PARSE_ERROR:
                ToastUtils.showShort("解析异常");
                break;

            case UNKNOWN_ERROR:

                break;
        }
    }

    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    public enum StatusCode {
        SUCCESS(0, "成功"),
        FAIL(2, "参数错误"),
        NOT_LOGIN(-9999, "未登录"),
        USER_BLOCK(3, "用户被冻结"),
        USER_NOT_EXIST(4, "用户不存在"),
        USER_EXIST(5, "用户已经存在"),
        USER_PASSWORD_ERROR(6, "登录密码错误"),
        IP_LIMIT(7, "IP被限制访问"),
        SERVICE_NOT_EXIT(8, "访问的服务不存在"),
        SERVICE_DB_ANOMALY(9, "服务器DB异常"),
        SERVICE_ERROR(10, "服务器系统错误"),
        NET_ANOMALY(11, "网络异常"),

        VERIFY_CODE_ERROR(12, "手机验证码错误"),
        VERIFY_CODE_EXPIRED(13, "验证码已过期"),
        PHONE_HAS_BOUND(14, "手机号已被绑定"),
        PHONE_ALREADY_BOUND(15, "已经绑定手机"),
        VERIFY_IMAGE_CODE_ERROR(16, "图片验证码错误"),
        USER_UNLOGIN(17, "用户未登录"),
        LOGON_STATUS_EXPIRED(18, "登录态过期"),
        INSUFFICIENT_ACCOUNT_BALANCE(19, "授权失败"),
        AUTHORIZATION_FAILURE(20, "账号余额不足"),
        FREEZE_AMOUNT_INSUFFICIENT(21, "账号冻结金额不足"),
        VERSION_TOO_LOW(22, "版本号过低"),
        SERVICE_PRESERVE(23, "服务器正在维护"),
        SIGNA_ERROR(24, "签名错误"),
        ACCOUNT_NOT_BIND_PHONE(25, "账号未绑定手机"),
        RESTRICTED_VISITOR_ACCOUNT(26, "限制游客账号"),
        INVITATION_CODE_ERROR(27,"邀请码不正确"),
        FAILED(99, "失败"),
        BOOK_NO_EXIT(101, "书籍不存在");

        public int code;
        public String msg;

        StatusCode(int code, String msg) {
            this.msg = msg;
            this.code = code;
        }


        /**
         * Scans the constants in order and returns the message of the first one with that code, or
         * null if none matches; getName(7) gives IP_LIMIT's message, while getName(1) gives null.
         */
        public static String getName(int traffic) {
            for (StatusCode traff :
                    StatusCode.values()) {
                if (traff.getCode() == traffic) {
                    return traff.msg;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Setters change the shared enum constant for the whole process, so changing SUCCESS's
         * code would change what onNext treats as success.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
