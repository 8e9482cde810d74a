// Stand-in for the maker's XML schema object (oracle.xml.parser.schema): a schema compiled by the JDK.
package oracle.xml.parser.schema;

import javax.xml.validation.Schema;

public class XMLSchema
{
  private final Schema m_schema;

  XMLSchema(Schema schema)
  {
    m_schema = schema;
  }

  /** the JDK's compiled schema */
  public Schema getSchema()
  {
    return m_schema;
  }
}
