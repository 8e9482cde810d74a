/*
 * Holds one failed statement of a trial: its sql_id and object_id attributes, and its trimmed text
 * as the message that Errors.getErrorBySqlId returns.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of error element: &lt;error sql_id="..."
 * object_id="..."&gt;message&lt;/error&gt;.
 */
public class Error
    extends ReportElement
{
  static final String TAGNAME = "error";

  public Error()
  {
    // With no child tags named, ReportHandler skips anything nested in an error.
    super(TAGNAME, new String[0]);
  }

  public String getSqlId()
  {
    return attribute("sql_id");
  }

  public String getObjectId()
  {
    return attribute("object_id");
  }

  public String getMessage()
  {
    return getValue();
  }
}
