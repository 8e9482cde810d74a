package oracle.cluster.impl.discover;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.ConfigurationDiscoveryConstants;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.resources.PrCdMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The base of each part of the configuration discovery: its header, the result of its discovery
 * (status and errors), and the report made of both.
 */
public abstract class ConfigurationDataImpl implements ConfigurationData
{
  protected static final MessageBundle m_msgBndl_PrCd = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  protected static final String UNKNOWN = ConfigurationDiscoveryConstants.UNKNOWN;
  protected static final String NEWLINE = "";
  protected static final String FILE_SEPARATOR = File.separator;

  protected final DiscoveryResult m_discoveryResult = new DiscoveryResult();
  /** what the part describes (a database's header names the database) */
  protected String m_description;
  private final String m_header;

  protected ConfigurationDataImpl(String header)
  {
    m_header = header;
  }

  /** discovers the part's configuration, once: while the result's status is UNKNOWN */
  public abstract void discover();

  /** the part's values, line by line (none in JSON output) */
  protected abstract List<String> toWellFormattedText();

  public DiscoveryResult getDiscoveryResult()
  {
    return m_discoveryResult;
  }

  public List<String> dataText()
  {
    List<String> lines = new ArrayList<String>();
    List<String> values = toWellFormattedText();
    if (!ConfigurationDiscovery.getInstance().isJSONOutputSet() && m_header != null)
    {
      lines.add(m_header);
      lines.add(DiscoveryUtil.getUnderlineText(m_header, '='));
    }
    lines.addAll(values);
    return lines;
  }

  public List<String> errorsText()
  {
    return new ArrayList<String>(m_discoveryResult.getErrors());
  }

  /** the status of a discovery and the errors it met */
  public static class DiscoveryResult
  {
    private DiscoveryStatus m_status = DiscoveryStatus.UNKNOWN;
    private final List<String> m_errors = new ArrayList<String>();

    public DiscoveryStatus getStatus()
    {
      return m_status;
    }

    public void setStatus(DiscoveryStatus status)
    {
      m_status = status;
    }

    public void addError(String error)
    {
      m_errors.add(error);
    }

    public List<String> getErrors()
    {
      return m_errors;
    }

    /** takes on the errors of a part's discovery (an instance of a database) */
    public void upload(DiscoveryResult other)
    {
      m_errors.addAll(other.getErrors());
    }
  }
}
