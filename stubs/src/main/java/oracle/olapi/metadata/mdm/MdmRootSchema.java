// Stand-in for the OLAP API: the root schema, above the database schemas the session reads.
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmRootSchema extends MdmSchema
{
    /** The provider whose root this is; it reads a schema not yet read. */
    MdmMetadataProvider m_provider;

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

    /** A database schema, read from the catalog by the provider when first asked for. */
    public MdmDatabaseSchema getDatabaseSchema(String name)
    {
        MdmDatabaseSchema schema = (MdmDatabaseSchema)findOwned("DatabaseSchema", name);
        if (schema != null || m_provider == null)
            return schema;
        try
        {
            return m_provider.getDatabaseSchema(name);
        }
        catch (java.sql.SQLException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
