package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * XmlParseable representation of errors element: the statements that failed in a trial, an error each.
 */
public class Errors
    extends ReportElement
{
  static final String TAGNAME = "errors";

  public Errors()
  {
    super(TAGNAME, new String[] {Error.TAGNAME, Error.class.getName()});
  }

  public ArrayList getErrors()
  {
    return children(Error.class);
  }

  /** The error of the statement of that SQL id, or null. */
  public Error getErrorBySqlId(String sqlId)
  {
    for (Iterator itr = getErrors().iterator(); itr.hasNext();)
    {
      Error e = (Error)itr.next();
      if (e.getSqlId() != null && e.getSqlId().equals(sqlId))
        return e;
    }
    return null;
  }
}
