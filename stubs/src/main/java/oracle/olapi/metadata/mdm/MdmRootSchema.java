// Stand-in for the OLAP API: the root schema, above the database schemas the session reads.
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmRootSchema extends MdmSchema
{
    public MdmRootSchema(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public String getID()
    {
        return null;
    }

    public List getDatabaseSchemas()
    {
        return getOwned("DatabaseSchema");
    }

    public MdmDatabaseSchema getDatabaseSchema(String name)
    {
        return (MdmDatabaseSchema)findOwned("DatabaseSchema", name);
    }
}
