package oracle.assistants.common.base.bean;

import oracle.assistants.common.bean.enums.SizeUnitType;

/**
 * A size as it was given: a value and its unit.
 */
public class Size {

    private long value;
    private SizeUnitType unit;

    public Size(long value, SizeUnitType unit) {
        this.value = value;
        this.unit = unit;
    }

    public long getValue() {
        return value;
    }

    public SizeUnitType getUnit() {
        return unit;
    }

    /** The size in whole megabytes (a part of a megabyte is dropped). */
    public long getValueInMB() {
        return value * unit.getBytes() / SizeUnitType.MB.getBytes();
    }
}
