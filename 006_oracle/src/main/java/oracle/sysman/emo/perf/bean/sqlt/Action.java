package oracle.sysman.emo.perf.bean.sqlt;

/**
 * An action of a tuning advisor's recommendation, with the attributes the advisor gives it
 * (dba_advisor_actions.attr1 to attr5); for an index creation: the index name, the table, the
 * index type and the column list.
 */
public class Action
{
  String attr1;
  String m_attr3;
  String m_attr4;
  String m_attr5;

  public Action(String attr1, String attr3, String attr4, String attr5)
  {
    this.attr1 = attr1;
    m_attr3 = attr3;
    m_attr4 = attr4;
    m_attr5 = attr5;
  }
}
