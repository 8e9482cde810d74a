package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of plan element: &lt;plan type="before|after" id="..." hash="..."/&gt;,
 * a plan of the statement kept by the task (dba_sqltune_plans).
 */
public class Plan
    extends ReportElement
{
  static final String TAGNAME = "plan";

  public Plan()
  {
    super(TAGNAME, new String[0]);
  }

  public String getType()
  {
    return attribute("type");
  }

  public String getId()
  {
    return attribute("id");
  }

  public String getHash()
  {
    return attribute("hash");
  }
}
