package oracle.xml.xquery.context;

import java.util.HashMap;
import java.util.Map;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.QNameToken;

/**
 * The namespace prefixes in scope: xml (a query's own declarations are the engine's compiler's,
 * which the first commit lacks).
 */
public class NamespaceContext
{
  private final Map<String, String> prefixes = new HashMap<String, String>();

  public NamespaceContext()
  {
    prefixes.put("xml", "http://www.w3.org/XML/1998/namespace");
  }

  /**
   * The name written as Q{uri}local, prefix:local (the prefix in scope) or local (no namespace);
   * XQueryException for a prefix not in scope or a name that is none of these.
   */
  public QNameToken resolveEQName(String name) throws XQueryException
  {
    if (name.startsWith("Q{"))
    {
      int end = name.indexOf('}');
      if (end < 0 || end == name.length() - 1)
        throw new XQueryException("not a name: " + name);
      return new QNameToken(name.substring(2, end), null, name.substring(end + 1));
    }
    int colon = name.indexOf(':');
    if (colon < 0)
    {
      if (name.isEmpty())
        throw new XQueryException("not a name: " + name);
      return new QNameToken("", null, name);
    }
    String prefix = name.substring(0, colon);
    String uri = prefixes.get(prefix);
    if (uri == null)
      throw new XQueryException("prefix " + prefix + " is not in scope: " + name);
    return new QNameToken(uri, prefix, name.substring(colon + 1));
  }
}
