// Stand-in for the maker's XML schema validator (oracle.xml.parser.schema): checks an element against a schema with the JDK's validator.
package oracle.xml.parser.schema;

import java.io.IOException;

import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Validator;

import oracle.xml.parser.v2.XMLError;

import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XSDValidator
{
  private XMLSchema m_schema;
  private XMLError m_error;

  public XSDValidator() throws XSDException
  {
  }

  /** "fixedSchema": the XMLSchema to validate against. */
  public void setXMLProperty(String name, Object value)
  {
    if ("fixedSchema".equals(name))
      m_schema = (XMLSchema)value;
  }

  /** Where the messages of the errors found go. */
  public void setError(XMLError error)
  {
    m_error = error;
  }

  /**
   * Validates the node against the schema; each error is added to the XMLError, and the first
   * one is thrown.
   */
  public void validate(Node node) throws SAXException
  {
    if (m_schema == null)
      throw new SAXException("no schema to validate against");
    Validator validator = m_schema.getSchema().newValidator();
    final SAXParseException[] first = new SAXParseException[1];
    validator.setErrorHandler(new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
      }

      public void error(SAXParseException e)
      {
        if (m_error != null)
          m_error.addError(e.getMessage());
        if (first[0] == null)
          first[0] = e;
      }

      public void fatalError(SAXParseException e)
      {
        error(e);
      }
    });
    try
    {
      validator.validate(new DOMSource(node));
    }
    catch (IOException e)
    {
      throw new SAXException(e);
    }
    if (first[0] != null)
      throw first[0];
  }
}
