// Stand-in for the OLAP API: the session's provider of OLAP metadata; it reads a schema's metadata from the stand-in database's OLAP catalog (SYS.STANDIN$OLAP_OBJECTS) and writes it back there on commit.
package oracle.olapi.metadata.mdm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.MetadataXML;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.deployment.AW;

/**
 * A schema's top objects (its analytic workspaces, dimensions, cubes and measure folders) are
 * rows of the catalog, each with its XML (MetadataXML); a cube's row also lists its dimensions,
 * which the cube build reads. A schema is read when first asked for; commit() replaces the
 * session user's rows with the objects as they are now and marks them persistent.
 */
public class MdmMetadataProvider
{
    private final DataProvider m_dataProvider;
    private final MdmRootSchema m_root = new MdmRootSchema("ROOT", null);

    public MdmMetadataProvider(DataProvider dataProvider)
    {
        m_dataProvider = dataProvider;
        m_root.m_provider = this;
    }

    public DataProvider getDataProvider()
    {
        return m_dataProvider;
    }

    public MdmRootSchema getRootSchema()
    {
        return m_root;
    }

    /** The metadata of a database schema, read from the catalog the first time. */
    public MdmDatabaseSchema getDatabaseSchema(String name) throws SQLException
    {
        MdmDatabaseSchema schema = (MdmDatabaseSchema)m_root.findOwned("DatabaseSchema", name);
        if (schema != null)
            return schema;
        schema = m_root.addOwned("DatabaseSchema", new MdmDatabaseSchema(name, m_root));
        try (PreparedStatement ps = connection().prepareStatement(
               "SELECT XML FROM SYS.STANDIN$OLAP_OBJECTS WHERE OWNER = ? ORDER BY CASE OBJECT_TYPE WHEN 'AW' THEN 0"
               + " WHEN 'DIMENSION' THEN 1 ELSE 2 END"))
        {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery())
            {
                // a row without a definition (made with SQL alone) is known to the cube build only
                while (rs.next())
                {
                    if (rs.getString(1) != null)
                        MetadataXML.read(rs.getString(1), schema, this, new HashMap(), null);
                }
            }
            catch (IOException | org.xml.sax.SAXException e)
            {
                throw new SQLException("the OLAP catalog of " + name + " cannot be read: " + e.getMessage(), e);
            }
        }
        schema.setPersistent(true);
        return schema;
    }

    /** The object of that ID (SCHEMA.NAME...), among the schemas read, or null. */
    public MdmObject getMetadataObject(String id)
    {
        BaseMetadataObject found = find(m_root, id);
        return found instanceof MdmObject ? (MdmObject)found : null;
    }

    public BaseMetadataObject findObject(String id)
    {
        return find(m_root, id);
    }

    private static BaseMetadataObject find(BaseMetadataObject in, String id)
    {
        for (BaseMetadataObject o : in.getOwnedObjects())
        {
            if (id.equalsIgnoreCase(o.getID()))
                return o;
            BaseMetadataObject found = find(o, id);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Forgets the schemas read and changed in the session: they are read again from the catalog. */
    public void rollback()
    {
        for (Iterator it = new ArrayList(m_root.getDatabaseSchemas()).iterator(); it.hasNext();)
            m_root.removeOwned("DatabaseSchema", (BaseMetadataObject)it.next());
    }

    /** The XML of the objects (all the session's schemas when null); renames as exportFullXML's. */
    public String exportIncrementalXML(List objects, HashMap renames, boolean includeOwnerName) throws IOException
    {
        return exportFullXML(objects == null ? m_root.getDatabaseSchemas() : objects, renames, includeOwnerName);
    }

    /** Writes the session's schemas to the catalog: each schema's rows are replaced. */
    public void commit() throws SQLException
    {
        Connection conn = connection();
        for (Iterator it = m_root.getDatabaseSchemas().iterator(); it.hasNext();)
        {
            MdmDatabaseSchema schema = (MdmDatabaseSchema)it.next();
            try (PreparedStatement del = conn.prepareStatement("DELETE FROM SYS.STANDIN$OLAP_OBJECTS WHERE OWNER = ?"))
            {
                del.setString(1, schema.getName());
                del.execute();
            }
            try (PreparedStatement ins = conn.prepareStatement(
                   "INSERT INTO SYS.STANDIN$OLAP_OBJECTS (OWNER, NAME, OBJECT_TYPE, AW_NAME, DIMENSIONS, XML) VALUES (?, ?, ?, ?, ?, ?)"))
            {
                for (BaseMetadataObject o : schema.getOwnedObjects())
                {
                    ins.setString(1, schema.getName());
                    ins.setString(2, o.getName());
                    ins.setString(3, catalogType(o));
                    ins.setString(4, awName(o));
                    ins.setString(5, o instanceof MdmCube ? dimensionNames((MdmCube)o) : null);
                    List one = new ArrayList();
                    one.add(o);
                    try
                    {
                        ins.setString(6, MetadataXML.write(one, new HashMap()));
                    }
                    catch (IOException e)
                    {
                        throw new SQLException(e.getMessage(), e);
                    }
                    ins.execute();
                }
            }
            schema.setPersistent(true);
        }
        if (!conn.getAutoCommit())
            conn.commit();
    }

    private static String catalogType(BaseMetadataObject o)
    {
        if (o instanceof AW)
            return "AW";
        if (o instanceof MdmPrimaryDimension)
            return "DIMENSION";
        if (o instanceof MdmCube)
            return "CUBE";
        return o.getClass().getSimpleName().replaceFirst("^Mdm", "").toUpperCase();
    }

    private static String awName(BaseMetadataObject o)
    {
        if (o instanceof AW)
            return o.getName();
        for (BaseMetadataObject child : o.getOwnedObjects())
        {
            if (child.getProperty("AW") instanceof AW)
                return ((AW)child.getProperty("AW")).getName();
        }
        return null;
    }

    private static String dimensionNames(MdmCube cube)
    {
        StringBuffer buf = new StringBuffer();
        for (Iterator it = cube.getDimensions().iterator(); it.hasNext();)
            buf.append(buf.length() == 0 ? "" : ",").append(((BaseMetadataObject)it.next()).getName());
        return buf.toString();
    }

    public String exportFullXML(List objects, HashMap renames, boolean includeOwnerName) throws IOException
    {
        return MetadataXML.write(objects, new HashMap());
    }

    /** The objects' XML; an object of the map is written under the name the map gives it (a workspace as AW_NAME). */
    public String exportFullXML(List objects, HashMap renames, boolean includeOwnerName, Map databaseMap) throws IOException
    {
        return MetadataXML.write(objects, databaseMap);
    }

    /** Makes the objects of the XML in the schema; a workspace name of the map is read as the name it maps to. */
    public List importXML(String xml, MdmDatabaseSchema schema, boolean replace, Map awMap, XMLParserCallback callback)
        throws IOException, org.xml.sax.SAXException
    {
        return MetadataXML.read(xml, schema, this, awMap, callback);
    }

    private Connection connection()
    {
        return m_dataProvider.getConnection();
    }
}
