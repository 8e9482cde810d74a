package oracle.aurora.rdbms;

/**
 * Thrown when a resolver specification does not parse.
 */
public class InvalidResolverPatternException extends KGEException {

    public InvalidResolverPatternException() {
	super();
    }

    public InvalidResolverPatternException(String msg) {
	super(msg);
    }
}
