// Stand-in for the real-time JVM's thread binding: it keeps the mask and binds no real thread.
package com.ibm.realtime;

public class Util {
	private static long mask = -1L >>> (64 - Runtime.getRuntime().availableProcessors());

	public static synchronized long bindJavaThreads(long newMask) {
		long oldMask = mask;
		if(newMask != 0) mask = newMask;
		return oldMask;
	}
}
