package oracle.xml.xquery.tokens;

/**
 * An xs:QName value: equal to another of the same namespace URI and local name (the prefix it
 * was written with does not count).
 */
public class QNameToken extends AtomicToken implements QualifiedName
{
  private final String namespaceURI;
  private final String prefix;
  private final String localName;

  public QNameToken(String namespaceURI, String prefix, String localName)
  {
    this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
    this.prefix = prefix == null ? "" : prefix;
    this.localName = localName;
  }

  public short getKind()
  {
    return QNAME;
  }

  public String getNamespaceURI()
  {
    return namespaceURI;
  }

  public String getLocalName()
  {
    return localName;
  }

  public String getStringValue()
  {
    return prefix.isEmpty() ? localName : prefix + ":" + localName;
  }

  public boolean equals(Object o)
  {
    return o instanceof QNameToken && ((QNameToken)o).namespaceURI.equals(namespaceURI)
           && ((QNameToken)o).localName.equals(localName);
  }

  public int hashCode()
  {
    return namespaceURI.hashCode() * 31 + localName.hashCode();
  }
}
