package oracle.sysman.dbTarget.swb.coreDriver;

/**
 * A row of the ADR viewer that holds a single value of no relation.
 */
public class CorePrimRecord extends CoreRecord
{
    private String m_value;

    public CorePrimRecord(String value)
    {
        super(1.0f, "", new FieldDef[0]);
        m_value = value;
    }

    public String getValue()
    {
        return m_value;
    }

    /**
     * The value: a row of a single value stands for that value (e.g. an id).
     */
    public String toString()
    {
        return m_value;
    }
}
