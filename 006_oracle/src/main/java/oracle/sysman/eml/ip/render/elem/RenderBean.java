package oracle.sysman.eml.ip.render.elem;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The bean of a report element: what the element shows of its targets over the report's time
 * period, or the error that stopped it. The element's page shows the message of the error under
 * the bean's name (getRefID) followed by ".error".
 */
public class RenderBean
{
  /** The parameter of the report's time period (TimePeriodParam): its form is read by getPeriod. */
  public static final String TIME_PERIOD_PARAM = "oracle.sysman.eml.ip.render.elem.TimePeriodParam";

  private String m_name;
  private IPTarget[] m_targets = new IPTarget[0];

  public RenderBean()
  {
  }

  public RenderBean(String name)
  {
    m_name = name;
  }

  /** The name under which the page holds what the element shows. */
  public String getRefID()
  {
    return m_name != null ? m_name : getClass().getName();
  }

  /** The targets the element reports on (those of its last prepareData). */
  public IPTarget[] getTargets()
  {
    return m_targets;
  }

  protected void setTargets(IPTarget[] targets)
  {
    m_targets = targets != null ? targets : new IPTarget[0];
  }

  /** Shows the message in place of the element; type is "error", "warning" or "info". */
  public void setErrorWithString(HttpServletRequest request, String message, String type)
  {
    request.setAttribute(getRefID() + ".error", type + ": " + message);
  }

  /** Shows the message of the exception in place of the element. */
  public void setErrorWithException(HttpServletRequest request, Exception e, String type)
  {
    setErrorWithString(request, e.getMessage() != null ? e.getMessage() : e.toString(), type);
  }

  /**
   * Whether the element can be shown with these parameters and targets; a bean that says no has
   * set its error. Subclasses add their checks.
   */
  protected boolean validateParameters(ServletContext context, HttpServletRequest request, HashMap params,
                                       IPTarget[] targets)
  {
    return true;
  }

  /**
   * The start and end of the report's time period (TimePeriodParam): "0" the last 24 hours, "1"
   * the last 7 days, "2" the last 31 days, "3:START:END" the custom period between the two times
   * (milliseconds since 1970). No parameter is the last 24 hours.
   */
  public static Timestamp[] getPeriod(HashMap params)
  {
    String period = params != null ? (String)params.get(TIME_PERIOD_PARAM) : null;
    long now = System.currentTimeMillis();
    long day = 24L * 3600 * 1000;
    if (period == null || period.startsWith("0"))
      return new Timestamp[] {new Timestamp(now - day), new Timestamp(now)};
    if (period.startsWith("1"))
      return new Timestamp[] {new Timestamp(now - 7 * day), new Timestamp(now)};
    if (period.startsWith("2"))
      return new Timestamp[] {new Timestamp(now - 31 * day), new Timestamp(now)};
    String[] parts = period.split(":");
    if (!parts[0].equals("3") || parts.length != 3)
      throw new IllegalArgumentException("not a time period: " + period);
    return new Timestamp[] {new Timestamp(Long.parseLong(parts[1])), new Timestamp(Long.parseLong(parts[2]))};
  }
}
