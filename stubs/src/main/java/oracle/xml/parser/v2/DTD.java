// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a document type definition, its element declarations and entities, read by DOMParser.parseDTD.
package oracle.xml.parser.v2;

import java.util.HashMap;
import java.util.Map;

public class DTD
{
  private final String m_name;
  private final String m_systemId;
  private final String m_publicId;
  final Map<String, ElementDecl> m_elements = new HashMap<>();
  final Map<String, String> m_entities = new HashMap<>();
  final Map<String, String> m_parameterEntities = new HashMap<>();

  DTD(String name, String publicId, String systemId)
  {
    m_name = name;
    m_publicId = publicId;
    m_systemId = systemId;
  }

  /** The name of the root element. */
  public String getName()
  {
    return m_name;
  }

  public String getSystemId()
  {
    return m_systemId;
  }

  public String getPublicId()
  {
    return m_publicId;
  }

  public ElementDecl findElementDecl(String name)
  {
    return m_elements.get(name);
  }

  /** The value (or, for an external one, the system id) of a general or parameter entity, or null. */
  public Object findEntity(String name, boolean parameterEntity)
  {
    return (parameterEntity ? m_parameterEntities : m_entities).get(name);
  }
}
