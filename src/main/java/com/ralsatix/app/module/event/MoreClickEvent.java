package com.ralsatix.app.module.event;

/**
 * 点击“更多”，主页切换到分类页
 */
public class MoreClickEvent {
}
