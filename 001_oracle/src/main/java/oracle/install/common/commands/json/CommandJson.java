package oracle.install.common.commands.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.install.common.DataType;
import oracle.install.common.I18NResource;
import oracle.install.common.commands.Command;
import oracle.install.common.commands.Option;
import oracle.install.common.commands.Options;
import oracle.install.common.commands.Rules;

/**
 * A command as its JSON description gives it (read by CommandHandler): its name, description
 * (message key), handler and config bean classes, options, rules and sub commands.
 * <p>
 * A command with sub commands runs one of them, chosen for the user's options: the sub command
 * named among them (as the command line names it) or whose "property" (a Java system property) is
 * set true, else the one that supports the most of the user's options (of equal ones, the one with
 * the fewest options). The command's own options and rules hold for each of its sub commands.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommandJson implements Command {
	private String name;
	private String description;
	private String handler;
	private String configBean;
	private String property;
	private OptionsJson options = new OptionsJson();
	private RulesJson rules = new RulesJson();
	@JsonDeserialize(contentAs = CommandJson.class)
	private List<Command> subCommands = new ArrayList<Command>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public DataType getDataType() {
		return DataType.COMMAND;
	}

	public String getHandler() {
		return handler;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public String getConfigBean() {
		return configBean;
	}

	public void setConfigBean(String configBean) {
		this.configBean = configBean;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setOptions(OptionsJson options) {
		this.options = (options != null) ? options : new OptionsJson();
	}

	public void setRules(RulesJson rules) {
		this.rules = (rules != null) ? rules : new RulesJson();
	}

	public void setSubCommands(List<Command> subCommands) {
		this.subCommands = (subCommands != null) ? subCommands : new ArrayList<Command>();
	}

	public String getCommand() {
		return name;
	}

	public String getCommand(Set<String> userOpts) {
		CommandJson selected = select(userOpts);
		return (selected == this) ? name : selected.getCommand(userOpts);
	}

	public String getHandler(Set<String> userOpts) {
		CommandJson selected = select(userOpts);
		return (selected == this) ? handler : selected.getHandler(userOpts);
	}

	public String getConfigBean(Set<String> userOpts) {
		CommandJson selected = select(userOpts);
		return (selected == this) ? configBean : selected.getConfigBean(userOpts);
	}

	public List<Command> getSubCommands() {
		return subCommands;
	}

	public Options getOptions() {
		return options;
	}

	public Map<String, Option> getAllOptions() {
		Map<String, Option> all = new LinkedHashMap<String, Option>(options.getAll());
		for (Command sub : subCommands)
			all.putAll(sub.getAllOptions());
		return all;
	}

	/**
	 * Each alias of an option (of this command or a sub command) with the option's name.
	 */
	public Map<String, String> getAliases() {
		Map<String, String> aliases = new LinkedHashMap<String, String>();
		for (Option opt : getAllOptions().values()) {
			for (String alias : ((OptionJson) opt).getAliases())
				aliases.put(alias, opt.getName());
		}
		return aliases;
	}

	public Map<String, Option> getCommandOptions(Set<String> userOpts) {
		Map<String, Option> opts = new LinkedHashMap<String, Option>(options.getAll());
		CommandJson selected = select(userOpts);
		if (selected != this) {
			opts.put(selected.getName(), selected);
			opts.putAll(selected.getCommandOptions(userOpts));
		}
		return opts;
	}

	public Rules getRules() {
		return rules;
	}

	public Rules getRules(Set<String> userOpts) {
		CommandJson selected = select(userOpts);
		return (selected == this) ? rules : new RulesJson(rules, selected.getRules(userOpts));
	}

	public String getHelp(I18NResource res, String prefix) {
		return getHelp(null, res, prefix);
	}

	/**
	 * The usage of the command and of those of its sub commands that support one of the named
	 * options (all of them when none does, or no names are given).
	 */
	public String getHelp(List<String> opts, I18NResource res, String prefix) {
		StringBuilder sb = new StringBuilder();
		sb.append("Usage: ").append(name).append(" [").append(prefix).append("option ...]\n");
		if (description != null)
			sb.append(res.getMessage(description)).append("\n");
		sb.append("\n").append(options.getHelp(res, prefix));
		List<Command> shown = new ArrayList<Command>();
		for (Command sub : subCommands) {
			if (opts != null) {
				for (String o : opts) {
					if (sub.getAllOptions().containsKey(o) && !options.getAll().containsKey(o)) {
						shown.add(sub);
						break;
					}
				}
			}
		}
		if (shown.isEmpty())
			shown = subCommands;
		for (Command sub : shown) {
			sb.append("\n").append(sub.getName());
			if (sub.getDescription() != null)
				sb.append(": ").append(res.getMessage(sub.getDescription()));
			sb.append("\n").append(sub.getOptions().getHelp(res, prefix));
		}
		return sb.toString();
	}

	private CommandJson select(Set<String> userOpts) {
		if (subCommands.isEmpty())
			return this;
		for (Command sub : subCommands) {
			String prop = ((CommandJson) sub).getProperty();
			if ((userOpts != null && userOpts.contains(sub.getName())) || (prop != null && Boolean.getBoolean(prop)))
				return (CommandJson) sub;
		}
		CommandJson best = null;
		int bestMatches = -1;
		for (Command sub : subCommands) {
			Map<String, Option> subOpts = sub.getAllOptions();
			int matches = 0;
			if (userOpts != null) {
				for (String o : userOpts) {
					if (subOpts.containsKey(o))
						matches++;
				}
			}
			if (matches > bestMatches || (matches == bestMatches && subOpts.size() < best.getAllOptions().size())) {
				best = (CommandJson) sub;
				bestMatches = matches;
			}
		}
		return best;
	}
}
