// Stand-in for the OLAP API: an attribute whose values are kept, of a SQL data type.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.syntax.SQLDataType;

/**
 * Stores the visibility, data type and language flag as plain properties.
 */
public class MdmBaseAttribute extends MdmAttribute
{
    public MdmBaseAttribute(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public void setIsVisibleForAll(boolean visible)
    {
        setProperty("IsVisibleForAll", Boolean.valueOf(visible));
    }

    public SQLDataType getSQLDataType()
    {
        return (SQLDataType)getProperty("SQLDataType");
    }

    public void setSQLDataType(SQLDataType type)
    {
        setProperty("SQLDataType", type);
    }

    public boolean isMultiLingual()
    {
        return getFlag("IsMultiLingual");
    }

    public void setMultiLingual(boolean multiLingual)
    {
        setProperty("IsMultiLingual", Boolean.valueOf(multiLingual));
    }
}
