/*
 * Pins the threads to one processor between start and done, using the IBM real-time binding call
 * when it reports a nonzero mask and otherwise delegating to a plain ProcessorLock; done undoes
 * start, so it must follow it.
 */
import TCK.ProcessorLock;

public class VibmcorProcessorLock extends ProcessorLock {
	private final static int forceDefaultPL = Integer.getInteger("com.realtime.tck.forceDefaultPL", 0).intValue();
	private final static int debug = Integer.getInteger("com.realtime.tck.debug", 0).intValue();
	long oldMask;
	long newMask;
	ProcessorLock pl;
	boolean doIBMWay;
	
	@Override
	public void start() {
		try {
			// The result is kept as the mask that done restores; a missing IBM class leaves it
			// zero, which selects the fallback.
			oldMask = com.ibm.realtime.Util.bindJavaThreads(0);
		} catch (NoClassDefFoundError ex) {
			oldMask = 0;
		}
		doIBMWay = (oldMask != 0 && forceDefaultPL == 0);
		
		if(doIBMWay) {
			int i;
			long mask = oldMask;
			// bind to the lowest processor set in the current mask
			for(i = 0; ; i++) {
				if((mask & 0x1) != 0) {
					// For example, oldMask 0b1100 shifts twice, so i is 2 and newMask is 4.
					newMask = 1L << i;
					if(debug != 0) System.out.println("IBM.TCK> VibmcorProcessorLock.start() - binding to processor: " + newMask);
					com.ibm.realtime.Util.bindJavaThreads(newMask);
					break;
				}
				mask = mask >> 1;
			}
		} else {
			if(debug != 0) System.out.println("IBM.TCK> VibmcorProcessorLock.start() - calling super implementation");
			pl = new ProcessorLock();
			pl.start();
		}
	}
	@Override
	public void done() {
		if(!doIBMWay) {
			if(debug != 0) System.out.println("IBM.TCK> VibmcorProcessorLock.done() - calling super implementation");
			// pl is only set by the fallback branch of start.
			pl.done();
		} else {
			if(debug != 0) System.out.println("IBM.TCK> VibmcorProcessorLock.done() - unbinding to old mask: " + oldMask);
			com.ibm.realtime.Util.bindJavaThreads(oldMask);
		}
	}
}
