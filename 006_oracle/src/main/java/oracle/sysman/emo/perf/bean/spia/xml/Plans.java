package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Iterator;

/**
 * XmlParseable representation of plans element: the plans of a statement, before and after.
 */
public class Plans
    extends ReportElement
{
  static final String TAGNAME = "plans";

  public Plans()
  {
    super(TAGNAME, new String[] {Plan.TAGNAME, Plan.class.getName()});
  }

  /** The plan of that type (before, after), or null. */
  public Plan getPlan(String type)
  {
    for (Iterator itr = children(Plan.class).iterator(); itr.hasNext();)
    {
      Plan p = (Plan)itr.next();
      if (type.equalsIgnoreCase(p.getType()))
        return p;
    }
    return null;
  }
}
