package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

/**
 * A user action on an incident in the diagnostic repository, as the problem manager finds it by
 * incident (field 0), name (field 1) and invocation (field 2).
 */
public class CoreUserAction extends CoreRecord implements IDiagUserAction
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "user_action";
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("incident_id",         0),
        new FieldDef("action_name",         2),
        new FieldDef("invocation_id",       1),
        new FieldDef("description",         2),
        new FieldDef("status",              1),
        new FieldDef("result_type",         1),
        new FieldDef("recommended",         1),
        new FieldDef("need_database",       1),
    };

    public CoreUserAction()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getIncidentID() throws DiagException
    {
        return getLongProperty(0);
    }

    public String getActionName() throws DiagException
    {
        return getStrProperty(1);
    }

    public int getInvocationID() throws DiagException
    {
        return getIntProperty(2);
    }

    public String getDescription() throws DiagException
    {
        return getStrProperty(3);
    }

    public int getStatus() throws DiagException
    {
        return getIntProperty(4);
    }

    public int getResultType() throws DiagException
    {
        return getIntProperty(5);
    }

    /** 1: the repository recommends the action for its incident. */
    public boolean isRecommended() throws DiagException
    {
        return getIntProperty(6) == 1;
    }

    /** 1: the action runs in the database. */
    public boolean needDatabase() throws DiagException
    {
        return getIntProperty(7) == 1;
    }
}
