package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;

/**
 * A physical file of a package in the diagnostic repository (relation 12): the package (field 0)
 * whose history Package.getPkgHistory reads, the file's sequence, its status (4 generated,
 * 5 uploaded) and path.
 */
public class CorePkgHistory extends CoreRecord implements IDiagPackageHistory
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "ips_package_history";
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("package_id",          FieldDef.TYPE_LONG),
        new FieldDef("sequence",            FieldDef.TYPE_INT),
        new FieldDef("status",              FieldDef.TYPE_INT),
        new FieldDef("file_path",           FieldDef.TYPE_STRING),
    };

    public CorePkgHistory()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public int getSequence() throws DiagException
    {
        return getIntProperty(1);
    }

    public int getStatus() throws DiagException
    {
        return getIntProperty(2);
    }

    public String getFullPath() throws DiagException
    {
        return getStrProperty(3);
    }
}
