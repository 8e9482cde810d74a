package oracle.sysman.eml.gensvc;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * An error of the service pages: one of the pages' numbered errors (its message is in the
 * GensvcResourceBundle), a message, or a failure underneath (repository, test metadata).
 */
public class GenSvcException extends Exception
{
  /** The numbered errors and the keys of their messages. */
  public static final int NO_TARGET = 21;
  public static final int NO_TEST_METADATA = 25;
  public static final int NO_SYSTEM = 33;

  private static final String BUNDLE = "oracle.sysman.resources.eml.gensvc.GensvcResourceBundle";

  private final int m_code;

  public GenSvcException(int code)
  {
    super(messageOf(code, Locale.getDefault()));
    m_code = code;
  }

  public GenSvcException(String message)
  {
    super(message);
    m_code = 0;
  }

  public GenSvcException(Exception cause)
  {
    super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    m_code = 0;
  }

  /** The error's number (0 for one that has none). */
  public int getCode()
  {
    return m_code;
  }

  /** The message in the locale (a numbered error's translation). */
  public String getMessage(Locale locale)
  {
    return m_code != 0 ? messageOf(m_code, locale) : getMessage();
  }

  private static String messageOf(int code, Locale locale)
  {
    String key;
    switch (code)
    {
      case NO_TARGET:        key = "INVALID_TARGET_ERR"; break;
      case NO_TEST_METADATA: key = "INVALID_TEST_METADATA_READER_ERR"; break;
      case NO_SYSTEM:        key = "INVALID_SYSTEM_NAME_ERR"; break;
      default:               return "service error " + code;
    }
    try
    {
      return ResourceBundle.getBundle(BUNDLE, locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
