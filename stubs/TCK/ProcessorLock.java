// Stand-in for the TCK's default ProcessorLock, a host that can't be had here; it does nothing.
package TCK;

public class ProcessorLock {
	public void start() {
	}
	public void done() {
	}
}
