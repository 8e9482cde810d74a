package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * XmlParseable representation of findings element: the findings of the comparison of a statement, a
 * fnd each.
 */
public class Findings
    extends ReportElement
{
  static final String TAGNAME = "findings";

  public Findings()
  {
    super(TAGNAME, new String[] {Fnd.TAGNAME, Fnd.class.getName()});
  }

  /** The findings of that type (PROBLEM, SYMPTOM, ERROR, INFORMATION), or null when there is none. */
  public ArrayList getFnds(String type)
  {
    ArrayList l = new ArrayList();
    for (Iterator itr = children(Fnd.class).iterator(); itr.hasNext();)
    {
      Fnd f = (Fnd)itr.next();
      if (type.equalsIgnoreCase(f.getType()))
        l.add(f);
    }
    return l.isEmpty() ? null : l;
  }
}
