package oracle.install.common.commands.json;

import oracle.install.common.DataType;

/**
 * A flag of the JSON description: an option without a value.
 */
public class FlagJson extends OptionJson {
	@Override
	public DataType getDataType() {
		return DataType.BOOLEAN;
	}
}
