/*
 * Holds the mandatory option names and the mutually exclusive groups read from JSON. Getters hand
 * out fresh copies, so callers cannot change the stored rules. The two-argument constructor merges
 * two rule sets by concatenation.
 */
package oracle.install.common.commands.json;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.common.commands.Rules;

/**
 * The rules of a command in its JSON description: "mandatory" (option names) and
 * "mutuallyExclusive" (lists of option names).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RulesJson implements Rules {
	private List<String> mandatory = new ArrayList<String>();
	private List<List<String>> mutuallyExclusive = new ArrayList<List<String>>();

	public RulesJson() {
	}

	/**
	 * The rules of both: the mandatory options and exclusive groups of each.
	 */
	RulesJson(Rules a, Rules b) {
		// Plain concatenation: a name mandatory in both a and b appears twice.
		mandatory.addAll(a.getMandatory());
		mandatory.addAll(b.getMandatory());
		for (Set<String> s : a.getMutuallyExclusive())
			mutuallyExclusive.add(new ArrayList<String>(s));
		for (Set<String> s : b.getMutuallyExclusive())
			mutuallyExclusive.add(new ArrayList<String>(s));
	}

	public List<String> getMandatory() {
		return new ArrayList<String>(mandatory);
	}

	public void setMandatory(List<String> mandatory) {
		this.mandatory = (mandatory != null) ? mandatory : new ArrayList<String>();
	}

	/**
	 * Each group becomes a LinkedHashSet in its JSON order, so ["a","b","a"] becomes {a, b}.
	 */
	public List<Set<String>> getMutuallyExclusive() {
		List<Set<String>> groups = new ArrayList<Set<String>>();
		for (List<String> group : mutuallyExclusive)
			groups.add(new LinkedHashSet<String>(group));
		return groups;
	}

	/**
	 * An explicit JSON null becomes an empty list, so the getters never loop over null.
	 */
	public void setMutuallyExclusive(List<List<String>> mutuallyExclusive) {
		this.mutuallyExclusive = (mutuallyExclusive != null) ? mutuallyExclusive : new ArrayList<List<String>>();
	}
}
