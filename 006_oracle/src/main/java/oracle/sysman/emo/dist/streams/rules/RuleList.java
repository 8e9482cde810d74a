package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The rules that the search of the page adding rules to a rule set found (Rules): name, owner and
 * condition, the rules checked being added.
 */
public class RuleList extends UIXDataSource
{
  public final static int NAME_INDEX = 0;
  public final static int OWNER_INDEX = 1;
  public final static int CONDITION_INDEX = 2;

  public RuleList()
  {
    super(3);
    setBlockSize(25);
  }

  public void populate(Vector data)
  {
    clearAll();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      Rule rule = (Rule)data.elementAt(i);
      setDataAt(i, NAME_INDEX, rule.getName());
      setDataAt(i, OWNER_INDEX, rule.getOwner());
      setDataAt(i, CONDITION_INDEX, rule.getRuleType());
    }
  }
}
