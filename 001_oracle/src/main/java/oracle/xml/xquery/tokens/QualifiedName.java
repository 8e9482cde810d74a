package oracle.xml.xquery.tokens;

/**
 * A name in a namespace: its namespace URI ("" for none) and local name.
 */
public interface QualifiedName
{
  public String getNamespaceURI();

  public String getLocalName();
}
