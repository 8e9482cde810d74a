package oracle.install.common.commands.json;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.common.DataType;
import oracle.install.common.commands.Option;

/**
 * An option as the command's JSON description gives it; the name is the key it stands under.
 * Flags are read into FlagJson, value options into ValueOptionJson, path options into
 * PathOptionJson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionJson implements Option {
	private String name;
	private String description;
	private List<String> aliases = new ArrayList<String>();
	private DataType dataType;

	public String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public void setAliases(List<String> aliases) {
		this.aliases = (aliases != null) ? aliases : new ArrayList<String>();
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}
}
