/*
 * Holds one error and builds its texts on demand. Nothing is formatted when the ErrorInfo is made,
 * so getMessage, getCause, getAction and getDetailedMessage look up the code's category and
 * definition by reflection and read the bundle again on every call. The static helpers need only
 * the code, so a code's id, default severity and texts can be had without an instance. They return
 * null or an empty string, not an exception, when the code is null, not an enum constant, or lacks
 * its annotation or bundle key.
 */
package oracle.install.commons.util.exception;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * What is known of one error: its code, severity and message arguments, the exception that caused
 * it and extra details. The texts (message, cause, action) come from the resource bundle named by
 * the code's ErrorCodeCategory, under ResourceKey.value/cause/action of the code.
 */
public class ErrorInfo
{
  private ErrorCode errorCode;
  private Severity severity;
  private Object[] messageArgs;
  private Throwable cause;
  private Content extraDetails;

  public ErrorInfo(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    this(null, errorCode, severity, messageArgs);
  }

  public ErrorInfo(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    this.cause = cause;
    this.errorCode = errorCode;
    // A null severity falls back to the code's ErrorCodeDef, and to FATAL when the code has none,
    // so the severity is null only after setSeverity(null).
    this.severity = (severity != null) ? severity : getDefaultSeverity(errorCode);
    // An explicit null array becomes empty, so format then returns the bundle text untouched.
    this.messageArgs = (messageArgs != null) ? messageArgs : new Object[0];
  }

  /**
   * The error of the code with its default severity.
   */
  public static ErrorInfo getInstance(ErrorCode errorCode, Object... messageArgs)
  {
    return new ErrorInfo(errorCode, null, messageArgs);
  }

  public ErrorCode getErrorCode()
  {
    return errorCode;
  }

  public Severity getSeverity()
  {
    return severity;
  }

  public void setSeverity(Severity severity)
  {
    this.severity = severity;
  }

  public Object[] getMessageArgs()
  {
    return messageArgs;
  }

  public Throwable getThrowable()
  {
    return cause;
  }

  public Content getExtraDetails()
  {
    return extraDetails;
  }

  public void setExtraDetails(Content extraDetails)
  {
    this.extraDetails = extraDetails;
  }

  /**
   * The id shown with the message, e.g. "INS-32001"; empty when the code has no definition.
   */
  public String getId()
  {
    return getId(errorCode);
  }

  public String getMessage()
  {
    String text = getText(errorCode, ResourceKey.value(errorCode));
    if (text == null)
    {
      // With no text for the code (no category, or the key missing), the cause's message stands
      // in, failing that the code's string form, which is "null" for a null code.
      if (cause != null && cause.getMessage() != null)
        return cause.getMessage();
      return String.valueOf(errorCode);
    }
    return format(text, messageArgs);
  }

  public String getCause()
  {
    String text = getText(errorCode, ResourceKey.cause(errorCode));
    return (text == null) ? null : format(text, messageArgs);
  }

  public String getAction()
  {
    String text = getText(errorCode, ResourceKey.action(errorCode));
    return (text == null) ? null : format(text, messageArgs);
  }

  /**
   * "[INS-32001] message", then the cause, the action and the extra details, one a line.
   */
  public String getDetailedMessage()
  {
    StringBuilder buf = new StringBuilder();
    String id = getId();
    if (id.length() > 0)
      buf.append('[').append(id).append("] ");
    buf.append(getMessage());
    String c = getCause();
    if (c != null)
      buf.append("\n   CAUSE: ").append(c);
    String a = getAction();
    if (a != null)
      buf.append("\n   ACTION: ").append(a);
    if (extraDetails != null)
      buf.append("\n   ").append(extraDetails.toString().replace("\n", "\n   "));
    return buf.toString();
  }

  public String toString()
  {
    return getDetailedMessage();
  }

  public static String getId(ErrorCode code)
  {
    ErrorCodeCategory category = getCategory(code);
    ErrorCodeDef def = getDefinition(code);
    if (category == null || def == null)
      return "";
    return category.type() + "-" + def.id();
  }

  public static Severity getDefaultSeverity(ErrorCode code)
  {
    ErrorCodeDef def = getDefinition(code);
    return (def != null) ? def.severity() : Severity.FATAL;
  }

  public static ErrorCodeCategory getCategory(ErrorCode code)
  {
    if (code == null)
      return null;
    Class<?> type = code.getClass();
    // An enum constant with a body is an instance of an anonymous subclass, so the annotation is
    // read from the declaring enumeration instead.
    if (code instanceof Enum)
      type = ((Enum<?>)code).getDeclaringClass();
    return type.getAnnotation(ErrorCodeCategory.class);
  }

  public static ErrorCodeDef getDefinition(ErrorCode code)
  {
    if (!(code instanceof Enum))
      return null;
    try
    {
      // Enum constants are public static fields named after the constant, so getField finds the
      // field that carries the ErrorCodeDef.
      Field field = ((Enum<?>)code).getDeclaringClass().getField(((Enum<?>)code).name());
      return field.getAnnotation(ErrorCodeDef.class);
    }
    catch (NoSuchFieldException e)
    {
      return null;
    }
  }

  /**
   * The text under key in the bundle of the code's category, or null.
   */
  static String getText(ErrorCode code, String key)
  {
    ErrorCodeCategory category = getCategory(code);
    if (category == null)
      return null;
    try
    {
      // The bundle is looked up with the default locale and the class loader of the code's
      // enumeration; a missing bundle or key throws MissingResourceException, which becomes null.
      Class<?> type = (code instanceof Enum) ? ((Enum<?>)code).getDeclaringClass() : code.getClass();
      ResourceBundle bundle = ResourceBundle.getBundle(category.resourceBundle(), java.util.Locale.getDefault(),
                                                       type.getClassLoader());
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  static String format(String text, Object[] args)
  {
    // Without arguments the text is returned as it is, so braces or quotes in it are not read as a
    // pattern; with arguments, e.g. "Cannot find {0}" and "a.txt", MessageFormat gives "Cannot
    // find a.txt".
    if (args == null || args.length == 0)
      return text;
    try
    {
      return MessageFormat.format(text, args);
    }
    catch (IllegalArgumentException e)
    {
      // A malformed pattern makes MessageFormat throw IllegalArgumentException, and the raw text
      // is shown rather than failing the report.
      return text;
    }
  }
}
