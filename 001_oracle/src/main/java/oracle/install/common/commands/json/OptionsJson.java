/*
 * Holds a command's options as Jackson reads them from JSON, in three maps keyed by option name.
 * Every getter first writes each map key into its option as the option's name, so an option read
 * from JSON has no name until one of them has run. getAll merges the three maps, and getHelp
 * prints one aligned line per merged option.
 */
package oracle.install.common.commands.json;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.install.common.I18NResource;
import oracle.install.common.commands.Option;
import oracle.install.common.commands.Options;
import oracle.install.common.commands.PathOption;
import oracle.install.common.commands.ValueOption;

/**
 * The options of a command in its JSON description: "flags", "valueOptions" and "pathOptions",
 * each an object of options by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionsJson implements Options {
	/**
	 * contentAs makes Jackson build a FlagJson for each value even though the map is typed Option;
	 * named() casts every value to OptionJson and depends on this.
	 */
	@JsonDeserialize(contentAs = FlagJson.class)
	private Map<String, Option> flags = new LinkedHashMap<String, Option>();
	@JsonDeserialize(contentAs = ValueOptionJson.class)
	private Map<String, ValueOption> valueOptions = new LinkedHashMap<String, ValueOption>();
	@JsonDeserialize(contentAs = PathOptionJson.class)
	private Map<String, PathOption> pathOptions = new LinkedHashMap<String, PathOption>();

	public Map<String, Option> getFlags() {
		return named(flags);
	}

	public Map<String, ValueOption> getValueOptions() {
		return named(valueOptions);
	}

	public Map<String, PathOption> getPathOptions() {
		return named(pathOptions);
	}

	/**
	 * Every option by name: flags, value options, path options.
	 */
	public Map<String, Option> getAll() {
		// Each LinkedHashMap keeps JSON order within a kind; a later putAll replaces an entry of
		// the same name, so a path option overrides a value option, which overrides a flag.
		Map<String, Option> all = new LinkedHashMap<String, Option>();
		all.putAll(getFlags());
		all.putAll(getValueOptions());
		all.putAll(getPathOptions());
		return all;
	}

	/**
	 * Returns the same map, not a copy, after setting each name from its key; a value put in by
	 * other code that is not an OptionJson fails the cast with ClassCastException.
	 */
	private static <T extends Option> Map<String, T> named(Map<String, T> options) {
		for (Map.Entry<String, T> e : options.entrySet()) {
			((OptionJson) e.getValue()).setName(e.getKey());
		}
		return options;
	}

	/**
	 * One line an option: "  -name <value>   description", aliases after the name.
	 */
	public String getHelp(final I18NResource res, final String prefix) {
		StringBuilder sb = new StringBuilder();
		for (Option opt : getAll().values()) {
			StringBuilder usage = new StringBuilder("  ").append(prefix).append(opt.getName());
			for (String alias : ((OptionJson) opt).getAliases()) {
				usage.append(" | ").append(prefix).append(alias);
			}
			if (opt instanceof ValueOption) {
				usage.append(((ValueOption) opt).isMultiValue() ? " <value>[,<value>...]" : " <value>");
			}
			// Pads the usage to 40 characters so descriptions line up; with prefix "-", "  -src
			// <value>" is 14 characters and gets 26 spaces, then one more before the text. A
			// longer usage is not cut and gets only the single space.
			while (usage.length() < 40) {
				usage.append(' ');
			}
			// The description is a key looked up through res; with none, the line ends after the
			// padding.
			String desc = (opt.getDescription() == null) ? "" : res.getMessage(opt.getDescription());
			sb.append(usage).append(' ').append(desc).append('\n');
		}
		return sb.toString();
	}
}
