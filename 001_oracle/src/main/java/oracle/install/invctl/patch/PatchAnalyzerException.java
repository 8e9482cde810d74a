package oracle.install.invctl.patch;

/**
 * The patches of a home could not be analyzed (its inventory cannot be read).
 */
public class PatchAnalyzerException extends Exception {

	private static final long serialVersionUID = 1L;

	public PatchAnalyzerException(String message) {
		super(message);
	}

	public PatchAnalyzerException(String message, Throwable cause) {
		super(message, cause);
	}
}
