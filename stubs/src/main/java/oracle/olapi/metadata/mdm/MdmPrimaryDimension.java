// Stand-in for the OLAP API's metadata model: a dimension whose members a schema keeps.
package oracle.olapi.metadata.mdm;

public class MdmPrimaryDimension extends MdmDimension
{
    protected MdmPrimaryDimension(String id, String name)
    {
        super(id, name);
    }
}
