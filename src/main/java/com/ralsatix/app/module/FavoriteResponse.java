/*
 * Result of a favorite request: besides the shared status fields, it carries only the integer
 * taskdone from the "data" object.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

public class FavoriteResponse extends BaseResponse {

  @SerializedName("data")
  public DataEntity data;

  public static class DataEntity {
    @SerializedName("taskdone")
    public int taskdone;
  }
}
