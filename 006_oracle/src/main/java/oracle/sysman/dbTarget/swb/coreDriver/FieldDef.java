package oracle.sysman.dbTarget.swb.coreDriver;

/**
 * A field of a relation of the diagnostic repository: its name and the type of its values.
 */
public class FieldDef
{
    public static final int TYPE_LONG = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_TIMESTAMP = 3;

    private String m_name;
    private int    m_type;

    public FieldDef(String name, int type)
    {
        m_name = name;
        m_type = type;
    }

    public String getName()
    {
        return m_name;
    }

    public int getType()
    {
        return m_type;
    }
}
