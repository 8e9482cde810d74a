package oracle.aurora.memoryManager;

import java.util.Vector;

/**
 * Callbacks to run when the current database call ends, for state that must not outlive a call.
 * The VM calls endOfCall at the end of each call; the callbacks then act once (with no value) and are forgotten.
 */
public class EndOfCallRegistry {

    private static final Vector callbacks = new Vector();

    public static void registerCallback(Callback cb) {
	callbacks.addElement(cb);
    }

    /** Runs and forgets the registered callbacks. */
    public static void endOfCall() {
	Callback[] now;
	synchronized (callbacks) {
	    now = new Callback[callbacks.size()];
	    callbacks.copyInto(now);
	    callbacks.removeAllElements();
	}
	for (int x = 0; x < now.length; x++) now[x].act(null);
    }
}
