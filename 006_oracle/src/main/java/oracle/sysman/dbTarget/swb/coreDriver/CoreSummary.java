package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

/**
 * The summary of a target's diagnostic repository, as the ADR viewer's getSummary gives it: the
 * number of its problems and of its packages.
 */
public class CoreSummary extends CoreRecord implements IDiagSummary
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "summary";
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("problem_cnt",         FieldDef.TYPE_INT),
        new FieldDef("package_cnt",         FieldDef.TYPE_INT),
    };

    public CoreSummary()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public Integer getNoKnownProblems() throws DiagException
    {
        return getIntProperty(0);
    }

    public Integer getNoTotalPkgs() throws DiagException
    {
        return getIntProperty(1);
    }
}
