package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;

//------------------------------------------------------------------------------
/**
*  This class encapsulates basic data and operations associated with 
*  an incident in a package. 
*/
public class CorePkgIncident extends CoreRecord implements IDiagPkgIncident
{
    private static final float  schema_version = 1.0f;

    public static final String  RELATION_NAME = "vips_package_incident_detail";
    /**
     * The order of this array fixes the property indexes the getters use, so reordering or
     * inserting a field shifts every getXxxProperty index below. Type codes are as noted inside.
     */
    public static final FieldDef[] SCHEMA =
    {
        // field types: 0 = long, 1 = int, 2 = string, 3 = timestamp
        new FieldDef("package_id",      FieldDef.TYPE_LONG),
        new FieldDef("problem_id",      FieldDef.TYPE_LONG),
        new FieldDef("incident_id",     FieldDef.TYPE_LONG),
        new FieldDef("type",            FieldDef.TYPE_INT),
        new FieldDef("exclude",         FieldDef.TYPE_INT),
        new FieldDef("full_size",       FieldDef.TYPE_LONG),
        new FieldDef("incremental_size",FieldDef.TYPE_LONG),
        new FieldDef("create_time",     FieldDef.TYPE_TIMESTAMP),
        new FieldDef("error_facility",  FieldDef.TYPE_STRING),
        new FieldDef("error_number",    FieldDef.TYPE_INT),
        new FieldDef("error_arg1",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg2",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg3",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg4",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg5",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg6",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg7",      FieldDef.TYPE_STRING),
        new FieldDef("error_arg8",      FieldDef.TYPE_STRING),
    };

    /**
     * Maps error argument number 0..7 to schema indexes 10..17, which are error_arg1..error_arg8.
     * For example, getErrorArg(0) reads index 10.
     */
    private static final int[] s_errorArgs = {10,11,12,13,14,15,16,17};

    /**
     * No arg constructor.
     */
    public CorePkgIncident()
    {
        super(CorePkgIncident.schema_version,
            CorePkgIncident.RELATION_NAME,
            CorePkgIncident.SCHEMA);
    }


    /**
     *  Get the id of the package containing this incident.
     */
    public long getPkgID() throws DiagException 
    {
        return getLongProperty(0);
    }

    /**
     *  Get the id of the problem associated with this incident.
     */
    public long getProblemID() throws DiagException 
    {
        return getLongProperty(1);
    }

    /**
     *  Get the id of this incident.
     */
    public long getIncidentID() throws DiagException 
    {
        return getLongProperty(2);
    }

    /**
     *  Get the type of this incident.
     */
    public int getIncidentType() throws DiagException 
    {
        return getIntProperty(3);
    }

    /**
     * Has the user been excluded this incident from the package?
     *
     * @return  true if this incident has been excluded by user. 
     */
    public boolean isExcludedByUser() throws DiagException 
    {
        // The exclude field is shared with isExcludedBySystem. 1 means excluded by the user and 2
        // means excluded by the system, so any other value makes both methods return false.
        int excluded = getIntProperty(4);
        return (excluded == 1);
    }

    /**
     * Has the system excluded this incident from the package?
     *
     * @return  true if this incident has been excluded by system. 
     */
    public boolean isExcludedBySystem() throws DiagException 
    {
        int excluded = getIntProperty(4);
        return (excluded == 2);
    }

    /**
     *  Get the size of  this incident.
     */
    public long getSize() throws DiagException 
    {
        return getLongProperty(5);
    }

    /**
     *  Get the size of this incident for an incremental package.
     */
    public long getIncrementalSize() throws DiagException 
    {
        return getLongProperty(6);
    }

    /**
     *  Get the creation time of this incident.
     */
    public Date getCreationTime() throws DiagException 
    {
        return getTimestampProperty(7);
    }


    /**
     * Get the error facility associated with this incident.
     *
     * @return  an error facility or null if none is associated
     * with this incident. 
     */
    public String getErrorFacility() throws DiagException 
    {
        return getStrProperty(8);
    }

    /**
     * Get the error number associated with this incident.
     *
     * @return  an error number or 0 if none is associated
     * with this incident. 
     */
    public int getErrorNumber() throws DiagException 
    {
        return getIntProperty(9);
    }

    /**
     * Get the error arguments associated with this incident.
     *
     * @return  an error argument or null if none is
     * existing with this index.
     * @exception throws a DiagException with error
     * code I_FIELD_INDEX if index < 0 or index > 7
     */
    public String getErrorArg(int n) throws DiagException 
    {
        // Only n from 0 to 7 is accepted. For example, -1 or 8 raises I_FIELD_INDEX before any
        // property is read.
        if ((n < 0) || (n >= s_errorArgs.length))
            throw new DiagException(DiagErrCode.I_FIELD_INDEX);

        return getStrProperty(s_errorArgs[n]);
    }

    /**
     * Get all error details associated with this incident.
     *
     * @return  an error summary.
     */
    public String getDetails() throws DiagException
    {
        // The result is the facility, a dash, the number, then all eight arguments, each bracketed
        // and space-separated. If a string field comes back null, Java appends it as the text
        // "null".
        StringBuffer buf = new StringBuffer();
        
        buf.append(getStrProperty(8));
        buf.append("-");
        buf.append(Integer.toString(getIntProperty(9)));
        buf.append(" [" + getStrProperty(10) + "]");
        buf.append(" [" + getStrProperty(11) + "]");
        buf.append(" [" + getStrProperty(12) + "]");
        buf.append(" [" + getStrProperty(13) + "]");
        buf.append(" [" + getStrProperty(14) + "]");
        buf.append(" [" + getStrProperty(15) + "]");
        buf.append(" [" + getStrProperty(16) + "]");
        buf.append(" [" + getStrProperty(17) + "]");

        return buf.toString();
    }
    
}
