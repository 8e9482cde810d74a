/*
 * Holds one finding of a statement's comparison: its type attribute, which Findings.getFnds
 * matches ignoring case, and its trimmed text as the message.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of fnd element: &lt;fnd type="..."&gt;message&lt;/fnd&gt;.
 */
public class Fnd
    extends ReportElement
{
  static final String TAGNAME = "fnd";

  public Fnd()
  {
    super(TAGNAME, new String[0]);
  }

  public String getType()
  {
    return attribute("type");
  }

  public String getMessage()
  {
    return getValue();
  }
}
