package sqlj.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message-support class for the
 * sqlj.mesg.JavacErrorsText resource bundle (the messages of the translator's Java parser)
 **/
public class JavacErrors
{
  private static ResourceBundle bundle;
  private static final String   fileName =
    "sqlj.mesg.JavacErrorsText";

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
    The message of the given number, with its one argument
    */
  public static String get(int code, String str0)
  {
    Object args[] = { str0 };
    return msg("m" + code, args);
  }

  /**
    A #sql construct where no class declaration is
    */
  public static String badlyPlacedSqlj()
  {
    return msg("m4", noargs);
  }
}
