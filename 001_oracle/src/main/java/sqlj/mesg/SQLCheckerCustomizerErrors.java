/*
 * Supplies localized texts for the SQL checker customizer, each public method returning the
 * pattern for one fixed key from the SQLCheckerCustomizerErrorsText bundle. None of these calls
 * passes arguments, so each passes the shared empty array. The bundle is loaded lazily into a
 * static field and reused, and load or lookup failures return an error string instead of throwing.
 */
package sqlj.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message-support class for the
 * sqlj.mesg.SQLCheckerCustomizerErrorsText resource bundle
 **/

@SuppressWarnings("unchecked")
public class SQLCheckerCustomizerErrors
{
  private static ResourceBundle bundle;
  private static final String   fileName =
    "sqlj.mesg.SQLCheckerCustomizerErrorsText";

  private static final Object[] noargs = new Object[] {};
  
  private static String msg(String fname, String key, Object[] args)
  {
    // Loading happens only while the cache is empty; a failed load returns at once and leaves it
    // empty.
    if (bundle == null)
    {
      try { bundle = ResourceBundle.getBundle(fname); }
      catch (Exception e)
      { return "Error: file '" + fileName + "' is missing."; }
    }
    // A key absent from the bundle raises MissingResourceException, which is caught here.
    try { return MessageFormat.format(bundle.getString(key), args); }
    catch (Exception e)
    { return "Message [" + key + "] not found in file '" + fileName + "'."; }
  }

  
  private static String msg(String key, Object[] args)
  {
    return msg(fileName, key, args);
  }
  /**
    usage description: invalid option
    */
  public static String help()
  {
    return msg("m1", noargs);
  }

  /**
    need to call setChecker before verify 
    */
  public static String setChecker()
  {
    return msg("m2", noargs);
  }

  /**
    MSG_CHECKER_OPCODE_DIFFER
    */
  public static String checkerOpCodeDiffer()
  {
    return msg("m3", noargs);
  }

  /**
    MSG_SQL_MISSING
    */
  public static String SQLMissingString()
  {
    return msg("m4", noargs);
  }

  /**
    verify method cannot be executed
    */
  public static String verify()
  {
    return msg("m5", noargs);
  }

  /**
    need to call setSQLCheckerWarnFlags before verify 
    */
  public static String setSQLCheckerWarnFlags()
  {
    return msg("m7", noargs);
  }

  /**
    Error keyword string 
    */
  public static String error()
  {
    return msg("m9", noargs);
  }

}
