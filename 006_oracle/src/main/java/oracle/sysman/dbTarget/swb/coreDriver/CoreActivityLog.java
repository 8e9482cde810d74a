package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

/**
 * An entry of the activity log of a problem (parent type 0), incident (1) or package (2) in the
 * diagnostic repository, as addActivityLog makes it and the records' getActivityLogs find it by
 * parent type (field 2) and parent id (field 3).
 */
public class CoreActivityLog extends CoreRecord implements IDiagActivityLog
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "activity_log";
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("activity_id",         FieldDef.TYPE_LONG),
        new FieldDef("activity_type",       FieldDef.TYPE_INT),
        new FieldDef("parent_type",         FieldDef.TYPE_INT),
        new FieldDef("parent_id",           FieldDef.TYPE_LONG),
        new FieldDef("detail",              FieldDef.TYPE_STRING),
        new FieldDef("user_name",           FieldDef.TYPE_STRING),
        new FieldDef("activity_time",       FieldDef.TYPE_TIMESTAMP),
        new FieldDef("job_id",              FieldDef.TYPE_STRING),
    };

    public CoreActivityLog()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public int getActivityType() throws DiagException
    {
        return getIntProperty(1);
    }

    public String getDetail() throws DiagException
    {
        return getStrProperty(4);
    }

    public String getUserName() throws DiagException
    {
        return getStrProperty(5);
    }

    public Date getTime() throws DiagException
    {
        return getTimestampProperty(6);
    }
}
