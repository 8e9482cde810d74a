package oracle.sysman.eml.gensvc.admin.data.ui;

/**
 * The performance page of the service creation wizard: the service's performance metrics (type 2).
 */
public class PerfPageViewBean extends MetricsPageViewBean
{
  public PerfPageViewBean()
  {
    super(2);
  }
}
