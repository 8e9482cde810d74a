package oracle.aurora.rdbms;

/**
 * An error that the database's Java VM reports from one of its native operations on schema
 * objects.  The Java side adds what it was doing and throws it on.
 */
public class KGEException extends RuntimeException {

    private String amended;

    public KGEException() {
	super();
    }

    public KGEException(String msg) {
	super(msg);
    }

    public String getMessage() {
	return amended != null ? amended : super.getMessage();
    }

    /** Prefixes the message with what was being done, and throws this exception again. */
    public void amendMessageAndRethrow(String what) {
	String msg = super.getMessage();
	amended = msg == null ? what : what + ": " + msg;
	throw this;
    }
}
