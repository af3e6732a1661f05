/*
 * Holder for a Unit annotation that is kept in source only and discarded by the compiler.
 */
package com.ralsatix.app.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {


    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

}
