/**
 * Runs one processor lock through a start and done cycle.
 */
public class Example {
	public static void main(String[] args) {
		TCK.ProcessorLock lock = new VibmcorProcessorLock();
		lock.start();
		lock.done();
	}
}
