package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.List;

/**
 * A row of the ADR viewer that holds values of no relation with a record class.
 */
public class CoreArrayRecord extends CoreRecord
{
    private List<String> m_values;

    public CoreArrayRecord(List<String> values)
    {
        super(1.0f, "", new FieldDef[0]);
        m_values = values;
    }

    public List<String> getValues()
    {
        return m_values;
    }
}
