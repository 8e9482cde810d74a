package oracle.install.common;

/**
 * A difference found by CompareUtil at a path (name) of two compared objects.
 */
public interface Diff {
	String getName();

	String getDifference();
}
