package oracle.sysman.eml.gensvc.admin.data.ui;

/**
 * The usage page of the service creation wizard: the service's usage metrics (type 3).
 */
public class UsagePageViewBean extends MetricsPageViewBean
{
  public UsagePageViewBean()
  {
    super(3);
  }
}
