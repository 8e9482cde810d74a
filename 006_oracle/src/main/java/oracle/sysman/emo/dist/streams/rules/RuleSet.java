package oracle.sysman.emo.dist.streams.rules;

import java.util.Locale;

/**
 * The model of a Streams process's rule set page: the rules of the rule set (RuleSetDataSource)
 * as the page's table shows them.
 */
public class RuleSet
{
  private Locale m_locale = Locale.getDefault();
  private RuleSetUIDataSource m_ruleSetDataSource = null;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    if (m_ruleSetDataSource != null)
      ((RuleSetDataSource)m_ruleSetDataSource.getTwoDDataSource()).setLocale(locale);
  }

  /** The table of the rules, made (empty) on the first call. */
  public RuleSetUIDataSource getRuleSetDataSource()
  {
    if (m_ruleSetDataSource == null)
      m_ruleSetDataSource = new RuleSetUIDataSource(new RuleSetDataSource(m_locale));
    return m_ruleSetDataSource;
  }
}
