// Stand-in for the packer runtime that bound the native method bodies at load time in the packed
// build. The bodies are Java now, so this binds nothing.
package com.ali;

public class fixHelper {
	public static void fixfunc(int[] ids) {
	}
}
