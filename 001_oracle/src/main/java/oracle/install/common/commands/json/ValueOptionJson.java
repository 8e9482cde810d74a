package oracle.install.common.commands.json;

import oracle.install.common.DataType;
import oracle.install.common.commands.ValueOption;

/**
 * A value option of the JSON description: a STRING, or STRINGS when multi-valued, unless the
 * description names its type.
 */
public class ValueOptionJson extends OptionJson implements ValueOption {
	private boolean multiValue;

	public boolean isMultiValue() {
		return multiValue;
	}

	public void setMultiValue(boolean multiValue) {
		this.multiValue = multiValue;
	}

	@Override
	public DataType getDataType() {
		if (super.getDataType() != null)
			return super.getDataType();
		return isMultiValue() ? DataType.STRINGS : DataType.STRING;
	}
}
