package com.ralsatix.app.module;

/**
 * 上传文件、提交反馈 返回结果，只读取状态字段
 */
public class FileResponse extends BaseResponse {
}
