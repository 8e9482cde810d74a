package oracle.xml.xquery.util;

import java.io.PrintWriter;

/**
 * The log of an XQuery connection: the writer that a data source's log writer names.
 */
public class DefaultLogger
{
  private final PrintWriter out;

  public DefaultLogger(PrintWriter out)
  {
    this.out = out;
  }

  public PrintWriter getOut()
  {
    return out;
  }
}
