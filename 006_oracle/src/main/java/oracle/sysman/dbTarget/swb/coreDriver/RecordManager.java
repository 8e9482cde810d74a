/*
 * Turns each row of the ADR viewer into a record object. The first value of a row names a
 * relation, which is mapped to a record class through two caches that getRecordClass fills. The
 * class is then instantiated and given the remaining values. Relation names and field names for a
 * relation type come from the record class's public static RELATION_NAME and SCHEMA, read by
 * reflection. A single shared instance serves all callers, and its caches are guarded by its own
 * monitor.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

/**
 * Knows the relations of the diagnostic repository that have a record class (its RELATION_NAME
 * and SCHEMA) and makes the records of the ADR viewer's rows. A row is the relation's name, then
 * the values of its fields in schema order; a row of no relation (an empty name) holds plain
 * values.
 */
public class RecordManager
{
    /**
     * Created on first use by getInstance and never replaced.
     */
    private static RecordManager s_theInstance = null;

    /**
     * Record classes by relation type (IDiagConnection.R_*), loaded by name when first used.
     */
    private static final Object[][] s_recordClasses =
    {
        { IDiagConnection.R_PROBLEM, "oracle.sysman.dbTarget.swb.coreDriver.CoreProblem" },
        { IDiagConnection.R_INCIDENT, "oracle.sysman.dbTarget.swb.coreDriver.CoreIncident" },
        { IDiagConnection.R_PACKAGE, "oracle.sysman.dbTarget.swb.coreDriver.CorePackage" },
        { IDiagConnection.R_PACKAGE_INCIDENT, "oracle.sysman.dbTarget.swb.coreDriver.CorePkgIncident" },
        { IDiagConnection.R_PACKAGE_PHYFILE, "oracle.sysman.dbTarget.swb.coreDriver.CorePkgHistory" },
        { IDiagConnection.R_REMOTE_PACKAGE, "oracle.sysman.dbTarget.swb.coreDriver.CoreRemotePackage" },
        { IDiagConnection.R_USER_ACTION, "oracle.sysman.dbTarget.swb.coreDriver.CoreUserAction" },
        { IDiagConnection.R_ACTIVITY_LOG, "oracle.sysman.dbTarget.swb.coreDriver.CoreActivityLog" },
        { IDiagConnection.R_SUMMARY, "oracle.sysman.dbTarget.swb.coreDriver.CoreSummary" },
        { IDiagConnection.R_USER_INC_TYPE, "oracle.sysman.dbTarget.swb.coreDriver.CoreUserIncType" },
    };

    /**
     * Both maps are filled together by getRecordClass. A relation name is therefore only known
     * once its class has been loaded through its type.
     */
    private Map<Integer, Class> m_classes = new HashMap<Integer, Class>();
    private Map<String, Class> m_classesByRelation = new HashMap<String, Class>();

    private RecordManager()
    {
    }

    public static synchronized RecordManager getInstance()
    {
        if (s_theInstance == null)
            s_theInstance = new RecordManager();
        return s_theInstance;
    }

    /**
     * Returns the cached class, or else finds the type in s_recordClasses, loads the class by name
     * and caches it under both the type and its RELATION_NAME. A type not in the table throws
     * I_UNKNOWN_RELATION, and a class that cannot be loaded throws I_RELATION_CLASSNOTFOUND.
     */
    private synchronized Class getRecordClass(int relationType) throws DiagException
    {
        Class c = m_classes.get(relationType);
        if (c != null)
            return c;
        for (Object[] entry : s_recordClasses)
        {
            if (((Integer) entry[0]).intValue() != relationType)
                continue;
            try
            {
                c = Class.forName((String) entry[1]);
            }
            catch (ClassNotFoundException e)
            {
                throw new DiagException(DiagErrCode.I_RELATION_CLASSNOTFOUND, (String) entry[1]);
            }
            m_classes.put(relationType, c);
            m_classesByRelation.put((String) staticField(c, "RELATION_NAME"), c);
            return c;
        }
        throw new DiagException(DiagErrCode.I_UNKNOWN_RELATION, String.valueOf(relationType));
    }

    private static Object staticField(Class c, String name) throws DiagException
    {
        try
        {
            // getField finds only public fields. A missing, non-public or non-static field, or any
            // other reflection failure, becomes I_RELATION_ILLEGALACCESS.
            return c.getField(name).get(null);
        }
        catch (Exception e)
        {
            throw new DiagException(DiagErrCode.I_RELATION_ILLEGALACCESS, c.getName() + "." + name);
        }
    }

    public String getRelationName(int relationType) throws DiagException
    {
        return (String) staticField(getRecordClass(relationType), "RELATION_NAME");
    }

    public String getFieldName(int relationType, int fieldIndex) throws DiagException
    {
        FieldDef[] schema = (FieldDef[]) staticField(getRecordClass(relationType), "SCHEMA");
        // An index outside the schema, such as -1 or schema.length, throws I_FIELD_INDEX naming
        // the relation, e.g. activity_log[8].
        if (fieldIndex < 0 || fieldIndex >= schema.length)
            throw new DiagException(DiagErrCode.I_FIELD_INDEX, getRelationName(relationType) + "[" + fieldIndex + "]");
        return schema[fieldIndex].getName();
    }

    /**
     * The record of the result's current row.
     */
    public Object getRecordFromResult(IADRResult rs) throws DiagException
    {
        List<String> values = CSVUtil.parse(rs.getRowString());
        // After the name is removed, values.get(0) lines up with schema index 0, which setValues
        // relies on.
        String relation = values.remove(0);
        if (relation.length() == 0)
        {
            // A nameless row with exactly one value becomes a CorePrimRecord. With none or several
            // values it becomes a CoreArrayRecord holding the list itself.
            if (values.size() == 1)
                return new CorePrimRecord(values.get(0));
            return new CoreArrayRecord(values);
        }
        Class c;
        synchronized (this)
        {
            c = m_classesByRelation.get(relation);
        }
        // A name not yet cached may belong to a class that has not been loaded. Loading every
        // class in the table fills the name map before the second lookup. A name that is still
        // missing is not a known relation.
        if (c == null)
        {
            for (Object[] entry : s_recordClasses)
                getRecordClass(((Integer) entry[0]).intValue());
            synchronized (this)
            {
                c = m_classesByRelation.get(relation);
            }
        }
        if (c == null)
            throw new DiagException(DiagErrCode.I_UNKNOWN_RELATION, relation);
        CoreRecord record;
        try
        {
            // Every record class needs an accessible no-argument constructor; any failure to
            // create one is reported as I_RELATION_INSTANTIATION.
            record = (CoreRecord) c.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new DiagException(DiagErrCode.I_RELATION_INSTANTIATION, c.getName());
        }
        // Values are converted by the schema's field types, so a malformed number or timestamp
        // throws DATA_FORMAT here instead of returning a partly filled record.
        record.setValues(values);
        return record;
    }
}
