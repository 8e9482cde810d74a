// Stand-in for the OLAP API's metadata model: a dimension.
package oracle.olapi.metadata.mdm;

public class MdmDimension extends MdmObject
{
    protected MdmDimension(String id, String name)
    {
        super(id, name);
    }
}
