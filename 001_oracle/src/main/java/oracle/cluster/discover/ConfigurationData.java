package oracle.cluster.discover;

import java.util.List;

/**
 * The configuration of one part of the cluster or its databases, as a discovery found it: the
 * lines of its report and the errors met while discovering it.
 */
public interface ConfigurationData
{
  /** the report: the part's header, then its values (empty in JSON output, where the values go to the discovery's attribute map) */
  public List<String> dataText();

  /** the errors met while discovering, one a line */
  public List<String> errorsText();
}
