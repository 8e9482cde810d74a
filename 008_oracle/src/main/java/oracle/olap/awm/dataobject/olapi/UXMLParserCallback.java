package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * Collects the problems an import of a template passed over, to show them once it is done.
 */
public class UXMLParserCallback implements XMLParserCallback
{
  private MdmMetadataProvider m_provider;
  private StringBuffer m_errors = new StringBuffer();

  public UXMLParserCallback(MdmMetadataProvider provider)
  {
    m_provider = provider;
  }

  public void handleError(String message)
  {
    m_errors.append(m_errors.length() == 0 ? "" : "\n").append(message);
  }

  public boolean hasErrors()
  {
    return m_errors.length() > 0;
  }

  public String getErrorMessage()
  {
    return m_errors.toString();
  }
}
