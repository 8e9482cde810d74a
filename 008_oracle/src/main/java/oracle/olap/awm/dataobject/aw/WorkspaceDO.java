package oracle.olap.awm.dataobject.aw;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.app.Version;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureFolderDO;
import oracle.olap.awm.util.Lookup;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * An analytic workspace of a schema: its name and owner, the OLAP metadata deployed to it (its
 * dimensions and cubes) and the languages its descriptions are kept in. A workspace is persistent
 * once its metadata is in the database's catalog; changes to it are committed through the
 * session's metadata provider.
 */
public class WorkspaceDO extends DataObject
{
    private String m_owner;
    private String m_name;
    private Connection m_connection;

    public WorkspaceDO()
    {
    }

    /** A workspace of the database's user, named afterwards. */
    public WorkspaceDO(DatabaseDO databaseDO)
    {
        this(databaseDO, null);
    }

    public WorkspaceDO(DatabaseDO databaseDO, String name)
    {
        setDatabaseDO(databaseDO);
        m_owner = databaseDO.getUsername().toUpperCase();
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    /** OWNER.NAME, as the analytic engine attaches the workspace. */
    public String getQualifiedName()
    {
        return m_owner + "." + m_name;
    }

    public Connection getConnection()
    {
        return m_connection != null ? m_connection : super.getConnection();
    }

    public void setConnection(Connection connection)
    {
        m_connection = connection;
    }

    public MdmMetadataProvider getMetadataProvider() throws SQLException
    {
        return getDatabaseDO().getMetadataProvider();
    }

    public MdmDatabaseSchema getSchema()
    {
        return getDatabaseDO().getSchema();
    }

    /** The workspace's deployment object in the schema's metadata, made when the workspace is. */
    public AW getUnifiedAW()
    {
        return getSchema().findOrCreateAW(m_name);
    }

    /** Whether the workspace is in the catalog (committed). */
    public boolean isPersistent()
    {
        AW aw = getSchema().findAW(m_name);
        return aw != null && aw.isPersistent();
    }

    /** The dimensions of the schema deployed to this workspace, in the order made. */
    public List<UDimensionDO> getDimensionDOs()
    {
        List<UDimensionDO> dimensionDOs = new ArrayList<UDimensionDO>();
        for (Iterator it = getSchema().getDimensions().iterator(); it.hasNext();)
        {
            Object dim = it.next();
            if (dim instanceof MdmPrimaryDimension && isDeployedHere(((MdmPrimaryDimension)dim).getOrganization()))
                dimensionDOs.add(new UDimensionDO(this, (MdmPrimaryDimension)dim));
        }
        return dimensionDOs;
    }

    /** The cubes of the schema deployed to this workspace, in the order made. */
    public List<UCubeDO> getCubeDOs()
    {
        List<UCubeDO> cubeDOs = new ArrayList<UCubeDO>();
        for (Iterator it = getSchema().getCubes().iterator(); it.hasNext();)
        {
            MdmCube cube = (MdmCube)it.next();
            if (isDeployedHere(cube.getOrganization()))
                cubeDOs.add(new UCubeDO(this, cube));
        }
        return cubeDOs;
    }

    /** The measure folders of the schema. */
    public List<UMeasureFolderDO> getMeasureFolderDOs()
    {
        List<UMeasureFolderDO> folderDOs = new ArrayList<UMeasureFolderDO>();
        for (Iterator it = getSchema().getMeasureFolders().iterator(); it.hasNext();)
            folderDOs.add(new UMeasureFolderDO(this, (MdmOrganizationalSchema)it.next()));
        return folderDOs;
    }

    private boolean isDeployedHere(Object organization)
    {
        return organization != null && m_name != null
               && organization instanceof oracle.olapi.metadata.BaseMetadataObject
               && ((oracle.olapi.metadata.BaseMetadataObject)organization).getProperty("AW") != null
               && m_name.equalsIgnoreCase(((AW)((oracle.olapi.metadata.BaseMetadataObject)organization).getProperty("AW")).getName());
    }

    /** The languages the workspace keeps descriptions in: the workspace's, else the session's. */
    public List<String> getULanguages()
    {
        List<String> languages = new ArrayList<String>();
        Object kept = getUnifiedAW().getProperty("Languages");
        if (kept != null)
        {
            for (String language : kept.toString().split(","))
                languages.add(language);
        }
        if (languages.isEmpty())
            languages.add(DEFAULT_LANGUAGE);
        return languages;
    }

    /** The workspace's languages, each under its own name. */
    public Lookup getAllLanguagesLookup()
    {
        Lookup lookup = new Lookup();
        for (String language : getULanguages())
            lookup.add(language, language);
        return lookup;
    }

    /** The OLAP features a workspace has: allocation and forecast steps in cube scripts. */
    public boolean isSupported(String feature)
    {
        return "ALLOCATION".equalsIgnoreCase(feature) || "FORECAST".equalsIgnoreCase(feature);
    }

    /** Whether the workspace is of the 10.2 form: the database is compatible with a release before 11. */
    public boolean isVersion10_2()
    {
        try
        {
            return new Version(SchemaBO.getDatabaseCompatibleMode(getConnection())).compareTo(new Version("11.0.0.0.0")) < 0;
        }
        catch (SQLException e)
        {
            oracle.olap.awm.util.MiscUtils.showError(e);
            return false;
        }
    }

    /** Commits the session's pending metadata changes to the catalog. */
    public void commitOLAPI() throws SQLException
    {
        getMetadataProvider().commit();
    }

    /** Commits the metadata and the session's work. */
    public void commit() throws SQLException
    {
        commitOLAPI();
        if (!getConnection().getAutoCommit())
            getConnection().commit();
    }

    /** Forgets the metadata read for the workspace, so that it is read again from the catalog. */
    public void clearModelAW() throws SQLException
    {
        getDatabaseDO().clearMetadata();
    }

    private static final String DEFAULT_LANGUAGE = "AMERICAN";
}
