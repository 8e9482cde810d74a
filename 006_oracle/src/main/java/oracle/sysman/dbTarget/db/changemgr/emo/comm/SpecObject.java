package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * An object named in a scope specification in object mode: its type code, schema and name
 * (CMCommandHandler.createScopeSpec adds one scope row per object).
 */
public class SpecObject
{
  private final int m_type;
  private final String m_schema;
  private final String m_name;

  public SpecObject(int type, String schema, String name)
  {
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }
}
