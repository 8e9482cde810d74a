package oracle.install.common.json;

import oracle.install.common.Diff;

/**
 * A difference of two values at a path, e.g. "a != b".
 */
public class StringDiff implements Diff {
	private String name;
	private String difference;

	public StringDiff(String name, String difference) {
		this.name = name;
		this.difference = difference;
	}

	public String getName() {
		return name;
	}

	public String getDifference() {
		return difference;
	}

	public String toString() {
		return name + " : " + difference;
	}
}
