package oracle.aurora.util.tools;

/**
 * Ends a tool's run: what was being done when the exception in its chain came.
 */
public class AbortException extends ToolError {

    public AbortException (Throwable chain, String when) {
	super ("aborted while " + when + ": " + chain, chain);
    }
}
