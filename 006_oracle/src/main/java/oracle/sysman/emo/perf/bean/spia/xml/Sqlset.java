package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of sqlset element: the SQL tuning set of the task (id attribute) and
 * its properties (name, owner, sql_count).
 */
public class Sqlset
    extends ReportElement
{
  static final String TAGNAME = "sqlset";

  public Sqlset()
  {
    super(TAGNAME, new String[] {Property.TAGNAME, Property.class.getName()});
  }

  public String getId()
  {
    return attribute("id");
  }
}
