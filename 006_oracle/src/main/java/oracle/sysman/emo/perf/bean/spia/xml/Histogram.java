package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;

/**
 * XmlParseable representation of histogram element: its buckets, of a type (performance: the
 * metric's total of the statements before and after, by the statements' value; sql_count: the
 * number of statements before and after).
 */
public class Histogram
    extends ReportElement
{
  static final String TAGNAME = "histogram";

  public Histogram()
  {
    super(TAGNAME, new String[] {Bucket.TAGNAME, Bucket.class.getName()});
  }

  public String getType()
  {
    return attribute("type");
  }

  public ArrayList getBuckets()
  {
    return children(Bucket.class);
  }
}
