package oracle.sysman.dbTarget.swb.coreDriver;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;

/**
 * A record of a relation of the diagnostic repository, read from a row of the ADR viewer: its
 * values by the index of their field in the relation's schema, and the connection it came
 * through, which its follow-up calls go to.
 */
public class CoreRecord
{
    protected CoreConnection m_connection;
    private float      m_version;
    private String     m_relation;
    private FieldDef[] m_schema;
    private Object[]   m_values;

    public CoreRecord(float version, String relation, FieldDef[] schema)
    {
        m_version = version;
        m_relation = relation;
        m_schema = schema;
        m_values = new Object[schema.length];
    }

    public void setConnection(CoreConnection connection)
    {
        m_connection = connection;
    }

    public String getRelationName()
    {
        return m_relation;
    }

    /**
     * Sets the fields from the row's values, in schema order; an empty value leaves its field
     * unset.
     */
    void setValues(List<String> values) throws DiagException
    {
        for (int i = 0; i < m_schema.length && i < values.size(); i++)
        {
            String value = values.get(i);
            m_values[i] = (value == null || value.length() == 0) ? null : convert(m_schema[i], value);
        }
    }

    private static Object convert(FieldDef field, String value) throws DiagException
    {
        try
        {
            switch (field.getType())
            {
            case FieldDef.TYPE_LONG:
                return Long.valueOf(value.trim());
            case FieldDef.TYPE_INT:
                return Integer.valueOf(value.trim());
            case FieldDef.TYPE_TIMESTAMP:
                return new Timestamp(DateUtil.fromString(value.trim()).getTime());
            default:
                return value;
            }
        }
        catch (NumberFormatException e)
        {
            throw new DiagException(DiagErrCode.DATA_FORMAT, field.getName() + "=" + value);
        }
        catch (ParseException e)
        {
            throw new DiagException(DiagErrCode.DATA_FORMAT, field.getName() + "=" + value);
        }
    }

    /**
     * A number field is read as a long or an int alike (e.g. a flag kept as an int).
     */
    private Object get(int index, int type) throws DiagException
    {
        if (index < 0 || index >= m_schema.length || (m_schema[index].getType() != type && !(isNumber(type) && isNumber(m_schema[index].getType()))))
            throw new DiagException(DiagErrCode.I_FIELD_INDEX, m_relation + "[" + index + "]");
        return m_values[index];
    }

    private static boolean isNumber(int type)
    {
        return type == FieldDef.TYPE_LONG || type == FieldDef.TYPE_INT;
    }

    private Object getSet(int index, int type) throws DiagException
    {
        Object value = get(index, type);
        if (value == null)
            throw new DiagException(DiagErrCode.I_FIELD_NOT_SET, m_relation + "." + m_schema[index].getName());
        return value;
    }

    private void set(int index, int type, Object value) throws DiagException
    {
        get(index, type);
        if (value instanceof Number && m_schema[index].getType() == FieldDef.TYPE_LONG)
            value = Long.valueOf(((Number) value).longValue());
        else if (value instanceof Number)
            value = Integer.valueOf(((Number) value).intValue());
        m_values[index] = value;
    }

    /**
     * Orders this record and another of the same relation by the value of the field (its index in
     * the schema); an unset value comes first.
     */
    public int compare(Object other, int column) throws DiagException
    {
        if (!(other instanceof CoreRecord) || !((CoreRecord) other).m_relation.equals(m_relation))
            throw new DiagException(DiagErrCode.I_INVALID_OP, "compare " + m_relation + " with " + other);
        if (column < 0 || column >= m_schema.length)
            throw new DiagException(DiagErrCode.I_FIELD_INDEX, m_relation + "[" + column + "]");
        Comparable mine = (Comparable) m_values[column];
        Object theirs = ((CoreRecord) other).m_values[column];
        if (mine == null)
            return (theirs == null) ? 0 : -1;
        if (theirs == null)
            return 1;
        return mine.compareTo(theirs);
    }

    protected long getLongProperty(int index) throws DiagException
    {
        return ((Number) getSet(index, FieldDef.TYPE_LONG)).longValue();
    }

    protected int getIntProperty(int index) throws DiagException
    {
        return ((Number) getSet(index, FieldDef.TYPE_INT)).intValue();
    }

    /**
     * Null for an unset field.
     */
    protected String getStrProperty(int index) throws DiagException
    {
        return (String) get(index, FieldDef.TYPE_STRING);
    }

    /**
     * Null for an unset field.
     */
    protected Timestamp getTimestampProperty(int index) throws DiagException
    {
        return (Timestamp) get(index, FieldDef.TYPE_TIMESTAMP);
    }

    protected void setLongProperty(int index, long value) throws DiagException
    {
        set(index, FieldDef.TYPE_LONG, Long.valueOf(value));
    }

    protected void setIntProperty(int index, int value) throws DiagException
    {
        set(index, FieldDef.TYPE_INT, Integer.valueOf(value));
    }

    protected void setStrProperty(int index, String value) throws DiagException
    {
        set(index, FieldDef.TYPE_STRING, value);
    }
}
