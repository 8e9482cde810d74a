package oracle.install.common;

/**
 * What a handler shows when it is done: a header, the result and a footer.
 */
public interface Result {
	String header();

	String result();

	String footer();
}
