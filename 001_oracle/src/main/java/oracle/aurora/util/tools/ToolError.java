package oracle.aurora.util.tools;

/**
 * A failure that ends a tool's run.  The exception that caused it, if any, is kept as its chain.
 */
public class ToolError extends RuntimeException {

    public ToolError (String msg) {
	super (msg);
    }

    public ToolError (String msg, Throwable chain) {
	super (msg, chain);
	this.chain = chain;
    }

    /** The exception that caused this one, or null. */
    public Throwable getChain () {
	return chain;
    }

    private Throwable chain;
}
