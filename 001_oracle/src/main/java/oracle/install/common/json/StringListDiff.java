package oracle.install.common.json;

import java.util.List;

import oracle.install.common.Diff;
import oracle.install.common.util.CompareUtil;

/**
 * Differences of two lists or objects at a path: entries that differ, are missing (only in the
 * target) and are additional (only in the source).
 */
public class StringListDiff implements Diff {
	private String name;
	private List<String> differences;
	private List<String> missing;
	private List<String> additional;

	public StringListDiff(String name, List<String> differences, List<String> missing, List<String> additional) {
		this.name = name;
		this.differences = differences;
		this.missing = missing;
		this.additional = additional;
	}

	public String getName() {
		return name;
	}

	public List<String> getDifferences() {
		return differences;
	}

	public List<String> getMissing() {
		return missing;
	}

	public List<String> getAdditional() {
		return additional;
	}

	public String getDifference() {
		return CompareUtil.getStringValue(differences, "Different:") + CompareUtil.getStringValue(missing, "Missing:")
				+ CompareUtil.getStringValue(additional, "Additional:");
	}

	public String toString() {
		return name + " :\n" + getDifference();
	}
}
