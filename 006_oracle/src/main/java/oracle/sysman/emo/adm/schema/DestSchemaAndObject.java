package oracle.sysman.emo.adm.schema;

/**
 * An object that another one refers to (e.g. the object of a synonym): its schema and name.
 */
public class DestSchemaAndObject
{
  private String m_schema;
  private String m_object;

  public DestSchemaAndObject(String schema, String object)
  {
    m_schema = schema;
    m_object = object;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getObject()
  {
    return m_object;
  }
}
