package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;

/**
 * A type of incident that a user may create in the diagnostic repository: its name, as
 * createManualIncident names it (the text of its ManualIncidentType).
 */
public class CoreUserIncType extends CoreRecord implements IDiagUserIncType
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "user_inc_type";
    public static final FieldDef[] SCHEMA =
    {
        new FieldDef("type_name",           FieldDef.TYPE_STRING),
    };

    public CoreUserIncType()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public String getTypeName() throws DiagException
    {
        return getStrProperty(0);
    }
}
