package oracle.aurora.util.tools;

/**
 * A failure that a tool reports and goes on from, or stops on.  The exception that caused it, if
 * any, is kept as its chain.
 */
public class ToolException extends Exception {

    public ToolException (String msg) {
	super (msg);
    }

    public ToolException (String msg, Throwable chain) {
	super (msg, chain);
	this.chain = chain;
    }

    public ToolException (Throwable chain) {
	super (chain == null ? null : chain.toString(), chain);
	this.chain = chain;
    }

    /** The exception that caused this one, or null. */
    public Throwable getChain () {
	return chain;
    }

    private Throwable chain;
}
