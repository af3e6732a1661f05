/*
 * Checked exception that carries only a message string, with a fixed serialVersionUID of 1.
 */
package com.sh.sdk.shareinstall.helper.reader;

public class ReaderException extends Exception {
	public static final long serialVersionUID = 1L;
	public ReaderException(String msg){
        super(msg);
    }
}
