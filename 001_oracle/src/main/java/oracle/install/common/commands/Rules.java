package oracle.install.common.commands;

import java.util.List;
import java.util.Set;

/**
 * Rules on the options of a command: those that must be given, and groups of which at most one
 * may be given. Each call gives new lists and sets, which the caller may change.
 */
public interface Rules {
	List<String> getMandatory();

	List<Set<String>> getMutuallyExclusive();
}
