// Stand-in for the OLAP API: a measure folder of a schema, which lists measures of the schema's cubes.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmOrganizationalSchema extends MdmSchema
{
    public MdmOrganizationalSchema(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The measures the folder lists, in the order added. */
    public List getMeasures()
    {
        List list = (List)getProperty("Measures");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void removeMeasure(MdmMeasure measure)
    {
        List list = getMeasures();
        list.remove(measure);
        setProperty("Measures", list.isEmpty() ? null : list);
    }
}
