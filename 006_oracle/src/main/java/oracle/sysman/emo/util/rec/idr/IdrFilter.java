package oracle.sysman.emo.util.rec.idr;

/**
 * A condition on the failures that IdrBean.listFailures lists: the text of a WHERE condition on
 * v$ir_failure, or null for none.
 */
public class IdrFilter
{
  /** All priorities: no condition. */
  public static final IdrFilter PRIORITY_ALL = new IdrFilter(null);

  /** The failures not yet closed. */
  public static final IdrFilter STATUS_OPEN = new IdrFilter("status = 'OPEN'");

  private final String m_filter;

  protected IdrFilter(String filter)
  {
    m_filter = filter;
  }

  public String getFilter()
  {
    return m_filter;
  }

  /** The failures of one priority (CRITICAL, HIGH or LOW). */
  public static final class Priority extends IdrFilter
  {
    public static final Priority CRITICAL = new Priority(IdrBean.IDR_PRIORITY_CRITICAL_STR);
    public static final Priority HIGH = new Priority(IdrBean.IDR_PRIORITY_HIGH_STR);
    public static final Priority LOW = new Priority(IdrBean.IDR_PRIORITY_LOW_STR);

    private Priority(String priority)
    {
      super("priority = '" + priority + "'");
    }

    /** The filter of the priority of that name (any case), null for another name. */
    public static Priority getPriority(String priority)
    {
      if (IdrBean.IDR_PRIORITY_CRITICAL_STR.equalsIgnoreCase(priority))
        return CRITICAL;
      if (IdrBean.IDR_PRIORITY_HIGH_STR.equalsIgnoreCase(priority))
        return HIGH;
      if (IdrBean.IDR_PRIORITY_LOW_STR.equalsIgnoreCase(priority))
        return LOW;
      return null;
    }
  }
}
