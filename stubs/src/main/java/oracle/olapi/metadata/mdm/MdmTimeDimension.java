// Stand-in for the OLAP API: a time dimension, with its end date and time span attributes.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmTimeDimension extends MdmPrimaryDimension
{
    public MdmTimeDimension(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmBaseAttribute getEndDateAttribute()
    {
        return (MdmBaseAttribute)getProperty("EndDateAttribute");
    }

    public void setEndDateAttribute(MdmBaseAttribute attribute)
    {
        setProperty("EndDateAttribute", attribute);
    }

    public MdmBaseAttribute getTimeSpanAttribute()
    {
        return (MdmBaseAttribute)getProperty("TimeSpanAttribute");
    }

    public void setTimeSpanAttribute(MdmBaseAttribute attribute)
    {
        setProperty("TimeSpanAttribute", attribute);
    }
}
