/*
 * Supplies the action for each management database error, keyed by the error number as text, which
 * GIMRErrorConvertor formats with MessageFormat, putting the failure's message in place of {0}.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * The actions for the management database's errors (see GIMRErrorConvertor),
 * {0} the failure's message.
 */
public class GIMRErrorMsg extends ListResourceBundle
{
  /**
   * The doubled apostrophes are needed because MessageFormat reads a single quote as the start of
   * quoted text, so ''s prints as 's.
   */
  private static final Object[][] contents =
  {
    { "1001", "The management database could not be reached ({0}). Make sure that it and its listener MGMTLSNR are configured and running." },
    { "1002", "A statement on the management database failed ({0}). Check the database''s alert log." },
    { "1003", "The connection to the management database was lost ({0}). Make sure that the database is running; the connection is made again in the next cycle." },
    { "1004", "The management database refused the credentials or they could not be read ({0}). Make sure that the component''s user and its password in the clusterware''s wallet MGMTDB agree." },
  };

  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
