package oracle.sysman.emo.dist.streams.rules;

/**
 * A rule of a Streams rule set as the rules page lists it: name, owner, rule type (DML, DDL),
 * Streams rule type (TABLE, SCHEMA, GLOBAL), the object it is about and its evaluation context.
 */
public class Rule
{
  private final String m_name;
  private final String m_owner;
  private final String m_ruleType;
  private final String m_operationType;
  private final String m_object;
  private final String m_context;

  public Rule(String name, String owner, String ruleType, String streamsRuleType, String object, String context)
  {
    m_name = name;
    m_owner = owner;
    m_ruleType = ruleType;
    m_operationType = streamsRuleType;
    m_object = object;
    m_context = context;
  }

  public String getName() { return m_name; }
  public String getOwner() { return m_owner; }
  public String getRuleType() { return m_ruleType; }
  /** The Streams rule type: TABLE, SCHEMA or GLOBAL. */
  public String getOperationType() { return m_operationType; }
  public String getObject() { return m_object; }
  public String getContext() { return m_context; }
}
