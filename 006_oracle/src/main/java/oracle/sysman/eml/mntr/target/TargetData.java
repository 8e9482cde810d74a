package oracle.sysman.eml.mntr.target;

import oracle.cabo.style.CSSStyle;

/**
 * How the monitoring pages show a target's alerts: warnings in orange, critical alerts in red.
 */
public class TargetData
{
  private static CSSStyle s_warningStyle = null;
  private static CSSStyle s_criticalStyle = null;

  public static synchronized CSSStyle getWarningStyle()
  {
    if (s_warningStyle == null)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("color", "#ff9900");
      s_warningStyle = style;
    }
    return s_warningStyle;
  }

  public static synchronized CSSStyle getCriticalStyle()
  {
    if (s_criticalStyle == null)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("color", "#ff0000");
      s_criticalStyle = style;
    }
    return s_criticalStyle;
  }
}
