/*
 * Delivers one page of promotion rows with the total count, an addInfo flag and the page number.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.MyPromoteResponse;

import java.util.List;

public interface MyPromoteView {

    void showPromoteRows(List<MyPromoteResponse.DataEntity.RowsEntity> rows, int total, boolean addInfo, int page);

}
