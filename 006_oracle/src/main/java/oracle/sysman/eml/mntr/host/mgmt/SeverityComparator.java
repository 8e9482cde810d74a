package oracle.sysman.eml.mntr.host.mgmt;

import oracle.sysman.eml.mntr.util.NamedIntValueComparator;

/**
 * Orders the log file alerts by their severity code (Severity_Code: 15 clear, 18 informational,
 * 20 warning, 25 critical), the least severe first.
 */
public class SeverityComparator extends NamedIntValueComparator
{
  public SeverityComparator()
  {
    super("Severity_Code");
  }
}
