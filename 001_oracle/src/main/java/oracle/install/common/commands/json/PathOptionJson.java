package oracle.install.common.commands.json;

import oracle.install.common.DataType;
import oracle.install.common.commands.PathOption;

/**
 * A path option of the JSON description: a PATH, or PATHS when multi-valued; of a FILE, a DIR or
 * ANY, which may have to exist.
 */
public class PathOptionJson extends ValueOptionJson implements PathOption {
	private PathType pathType = PathType.ANY;
	private boolean mustExists;

	public PathType getPathType() {
		return pathType;
	}

	public void setPathType(PathType pathType) {
		this.pathType = pathType;
	}

	public boolean mustExists() {
		return mustExists;
	}

	public void setMustExists(boolean mustExists) {
		this.mustExists = mustExists;
	}

	@Override
	public DataType getDataType() {
		return isMultiValue() ? DataType.PATHS : DataType.PATH;
	}
}
