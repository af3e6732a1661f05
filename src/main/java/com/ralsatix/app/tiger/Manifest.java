/*
 * Empty constants holder with an empty nested permission class; it defines nothing.
 */
package com.ralsatix.app.tiger;

public final class Manifest {

	public static final class permission {
	}
}
