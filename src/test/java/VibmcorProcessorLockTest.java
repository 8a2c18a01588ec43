/*
 * Checks that start narrows 0b1100 to its lowest processor, 0b0100, and done restores it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.realtime.Util;

public class VibmcorProcessorLockTest {
	@Test
	public void bindsToLowestProcessorThenBack() {
		Util.bindJavaThreads(0b1100);
		TCK.ProcessorLock lock = new VibmcorProcessorLock();
		lock.start();
		// Passing zero reads the mask without changing it.
		assertEquals(0b0100, Util.bindJavaThreads(0));
		lock.done();
		assertEquals(0b1100, Util.bindJavaThreads(0));
	}
}
