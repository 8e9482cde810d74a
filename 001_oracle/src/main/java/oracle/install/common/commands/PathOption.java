package oracle.install.common.commands;

/**
 * An option whose value is a path (or, multi-valued, a list of paths): of a file, of a directory
 * or of either; it may have to exist.
 */
public interface PathOption extends ValueOption {
	enum PathType {
		FILE,
		DIR,
		ANY;
	}

	PathType getPathType();

	boolean mustExists();
}
