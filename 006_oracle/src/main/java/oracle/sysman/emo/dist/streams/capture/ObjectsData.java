package oracle.sysman.emo.dist.streams.capture;

/**
 * An object that a Streams process's rules name, as the process's objects table shows it: the
 * object, the type of the rule set its rule is in (positive or negative), the rule, the changes it
 * takes (DML or DDL), the rule's type (table, schema, global) and whether it keeps the same rule
 * condition. The capture pages call the rule set's type RuleSet, the apply and propagation pages
 * RulesetType.
 */
public class ObjectsData
{
  private String m_objName = null;
  private String m_rulesetType = null;
  private String m_ruleName = null;
  private String m_changeType = null;
  private String m_ruleType = null;
  private String m_sameRuleCondition = null;

  public String getObjName()
  {
    return m_objName;
  }

  public void setObjName(String objName)
  {
    m_objName = objName;
  }

  public String getRuleSet()
  {
    return m_rulesetType;
  }

  public void setRuleSet(String ruleSet)
  {
    m_rulesetType = ruleSet;
  }

  public String getRulesetType()
  {
    return m_rulesetType;
  }

  public void setRulesetType(String rulesetType)
  {
    m_rulesetType = rulesetType;
  }

  public String getRuleName()
  {
    return m_ruleName;
  }

  public void setRuleName(String ruleName)
  {
    m_ruleName = ruleName;
  }

  public String getChangeType()
  {
    return m_changeType;
  }

  public void setChangeType(String changeType)
  {
    m_changeType = changeType;
  }

  public String getRuleType()
  {
    return m_ruleType;
  }

  public void setRuleType(String ruleType)
  {
    m_ruleType = ruleType;
  }

  public String getSameRuleCondition()
  {
    return m_sameRuleCondition;
  }

  public void setSameRuleCondition(String sameRuleCondition)
  {
    m_sameRuleCondition = sameRuleCondition;
  }
}
