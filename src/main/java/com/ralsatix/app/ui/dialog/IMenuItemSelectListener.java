/*
 * Single-method callback taking an int; MenuDialog stores one as selectListener.
 */
package com.ralsatix.app.ui.dialog;

public interface IMenuItemSelectListener {
	public void onMenuItemSelect(int position);
}
