package oracle.aurora.sqljdecl;

/**
 * The source holds text that is no token of Java or SQLJ.
 */
public class TokenMgrError extends Error {
    public TokenMgrError(String message) {
	super(message);
    }
}
