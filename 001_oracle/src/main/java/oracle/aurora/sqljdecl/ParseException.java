package oracle.aurora.sqljdecl;

/**
 * The source does not have the shape of a Java or SQLJ compilation unit.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
	super(message);
    }
}
