package oracle.sqlj.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message-support class for the
 * oracle.sqlj.mesg.OracleErrorsText resource bundle (the messages of this database's SQL checker)
 **/
public class OracleErrors
{
  private static ResourceBundle bundle;
  private static final String   fileName =
    "oracle.sqlj.mesg.OracleErrorsText";

  private static final Object[] noargs = new Object[] {};

  /**
   * Failures come back as text, never as exceptions. The bundle is cached after the first
   * successful load and retried while loading fails.
   */
  private static String msg(String key, Object[] args)
  {
    if (bundle == null)
    {
      try { bundle = ResourceBundle.getBundle(fileName); }
      catch (Exception e)
      { return "Error: file '" + fileName + "' is missing."; }
    }
    try { return MessageFormat.format(bundle.getString(key), args); }
    catch (Exception e)
    { return "Message [" + key + "] not found in file '" + fileName + "'."; }
  }

  /**
    Default arguments of stored procedures and functions cannot be determined
    */
  public static String cannotDetermineDefaultArguments()
  {
    return msg("o2", noargs);
  }

  /**
    Database error in the signature lookup of a stored procedure or function
    */
  public static String signatureLookupError(String str0, String str1)
  {
    Object args[] = { str0, str1 };
    return msg("o3", args);
  }

  /**
    The SQL parser named is not available
    */
  public static String parserNotAvailable(String str0, String str1)
  {
    Object args[] = { str0, str1 };
    return msg("o40", args);
  }

  /**
    The class named could not be instantiated
    */
  public static String cannotInstantiate(String str0)
  {
    Object args[] = { str0 };
    return msg("o41", args);
  }
}
