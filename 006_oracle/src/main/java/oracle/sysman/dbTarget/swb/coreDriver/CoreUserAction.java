/*
 * Record of the user_action relation, which RecordManager makes from a viewer row and fills
 * through CoreRecord.setValues. Each getter reads one field by its index in SCHEMA. The number
 * getters go through CoreRecord.getSet and throw a DiagException (I_FIELD_NOT_SET) when the row
 * left the field empty. The string getters return null for an empty field instead.
 */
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
    /**
     * The position of each field here is the index its getter passes and the slot setValues fills
     * from the row, so inserting a field shifts every later index.
     */
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("incident_id",         FieldDef.TYPE_LONG),
        new FieldDef("action_name",         FieldDef.TYPE_STRING),
        new FieldDef("invocation_id",       FieldDef.TYPE_INT),
        new FieldDef("description",         FieldDef.TYPE_STRING),
        new FieldDef("status",              FieldDef.TYPE_INT),
        new FieldDef("result_type",         FieldDef.TYPE_INT),
        new FieldDef("recommended",         FieldDef.TYPE_INT),
        new FieldDef("need_database",       FieldDef.TYPE_INT),
    };

    public CoreUserAction()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getIncidentID() throws DiagException
    {
        // The field is declared TYPE_LONG, so getLongProperty reads it directly; an empty incident
        // id throws rather than giving 0.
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
        // Any stored value other than 1 gives false, but an unset field throws instead of giving
        // false.
        return getIntProperty(6) == 1;
    }

    /** 1: the action runs in the database. */
    public boolean needDatabase() throws DiagException
    {
        // Read the same way as isRecommended: a value of 2 gives false, and an empty field throws.
        return getIntProperty(7) == 1;
    }
}
