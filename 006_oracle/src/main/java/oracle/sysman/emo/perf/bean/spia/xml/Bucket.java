package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of bucket element: a bucket of a histogram up to its range
 * (attribute, the highest value in it), with its values before (b) and after (a).
 */
public class Bucket
    extends ReportElement
{
  static final String TAGNAME = "bucket";

  public Bucket()
  {
    super(TAGNAME, new String[] {Stat.B.TAG, Stat.B.class.getName(), Stat.A.TAG, Stat.A.class.getName()});
  }

  public String getRange()
  {
    return attribute("range");
  }

  public Stat.Value getB()
  {
    return (Stat.Value)child(Stat.B.class);
  }

  public Stat.Value getA()
  {
    return (Stat.Value)child(Stat.A.class);
  }
}
