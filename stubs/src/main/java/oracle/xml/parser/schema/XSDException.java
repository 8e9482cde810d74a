// Stand-in for the maker's XML schema error (oracle.xml.parser.schema): a schema that cannot be read or compiled.
package oracle.xml.parser.schema;

public class XSDException extends Exception
{
  public XSDException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
