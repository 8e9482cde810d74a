package oracle.aurora.util.tools;

import java.io.PrintWriter;
import java.sql.SQLException;

/**
 * Where a tool writes its messages and errors: standard error, or the writer given.
 */
public class ToolLog {

    public ToolLog () {
	this (new PrintWriter (System.err, true));
    }

    public ToolLog (PrintWriter out) {
	this.out = out;
    }

    public void err (String msg) {
	out.println (msg);
	out.flush ();
    }

    /** Reports what was being done when the exception came, and the exception. */
    public void err (Throwable ex, String when) {
	out.println ("Error while " + when);
	if (ex instanceof SQLException && ((SQLException) ex).getErrorCode () != 0) {
	    out.println ("    " + ex.getMessage ());
	} else {
	    out.println ("    " + ex);
	}
	out.flush ();
    }

    private PrintWriter out;
}
