/*
 * Holds one source-retained marker annotation, which the compiler discards.
 */
package com.ralsatix.app.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadType {

    @Retention(RetentionPolicy.SOURCE)//元注解，表示声明周期，这里表示只存在于编译时期
    public @interface checker {
    }

}
