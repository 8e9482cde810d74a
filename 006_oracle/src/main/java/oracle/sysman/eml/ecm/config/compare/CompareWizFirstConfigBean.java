package oracle.sysman.eml.ecm.config.compare;

import java.util.Locale;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Bean of the compare configurations wizard's first step: the user's locale and the page being
 * prepared; the beans of the next steps extend it.
 */
public class CompareWizFirstConfigBean
{
  /** The page being prepared (set when the step's data is read). */
  protected PageInfo m_pageInfo;
  private Locale m_locale;

  public CompareWizFirstConfigBean()
  {
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
}
