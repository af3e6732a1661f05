/*
 * Declares an empty abstract base class with no superclass or members.
 */
package com.ralsatix.app.base;

public abstract class MyBaseFragment {

}
