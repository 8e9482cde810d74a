package oracle.install.commons.util.exception;

import java.awt.GraphicsEnvironment;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.UIType;

/**
 * Reports errors to the user and gets the user's advice on them. In a window session the messages
 * are shown in a dialog: fatal ones can only be acknowledged (WITHDRAW: back to the screen), for
 * warnings the user chooses to go on (CONTINUE) or not (WITHDRAW). Without a window the messages
 * are written to the console: a session goes on past warnings and aborts on fatal errors (ABORT).
 * Handlers registered for a kind of exception take the exceptions of that kind.
 */
public class ExceptionManager
{
  private static final Logger logger = Logger.getLogger(ExceptionManager.class.getName());

  private static ExceptionManager instance;

  private Map<Class<?>, ExceptionHandler<?>> handlers = new LinkedHashMap<Class<?>, ExceptionHandler<?>>();

  public static synchronized ExceptionManager getInstance()
  {
    if (instance == null)
      instance = new ExceptionManager();
    return instance;
  }

  public <T extends Throwable> void addExceptionHandler(Class<T> type, ExceptionHandler<? super T> handler)
  {
    handlers.put(type, handler);
  }

  /**
   * Gives the exception to the handler registered for its kind (or the nearest super kind);
   * without one, reports it.
   */
  @SuppressWarnings("unchecked")
  public void handleException(Throwable t)
  {
    for (Class<?> type = t.getClass(); type != null; type = type.getSuperclass())
    {
      ExceptionHandler<Throwable> handler = (ExceptionHandler<Throwable>)handlers.get(type);
      if (handler != null)
      {
        handler.handleException(t);
        return;
      }
    }
    reportException(t);
  }

  public Option reportException(Throwable t)
  {
    logger.log(Level.SEVERE, "", t);
    return advise(new DefaultErrorMessage(t));
  }

  public static void handle(Throwable t)
  {
    getInstance().handleException(t);
  }

  public static Option report(Throwable t)
  {
    return getInstance().reportException(t);
  }

  public static Advice advise(ErrorMessage... messages)
  {
    return advise(Arrays.asList(messages));
  }

  public static Advice advise(List<? extends ErrorMessage> messages)
  {
    if (messages == null || messages.isEmpty())
      return Advice.CONTINUE;
    Severity gravest = Severity.INFO;
    StringBuilder text = new StringBuilder();
    for (ErrorMessage message : messages)
    {
      if (message == null)
        continue;
      Severity severity = (message.getSeverity() != null) ? message.getSeverity() : Severity.FATAL;
      if (severity.compareTo(gravest) < 0)
        gravest = severity;
      if (text.length() > 0)
        text.append("\n");
      text.append(severity).append(": ").append(detailedMessage(message));
    }
    logger.log(gravest.isFatal() ? Level.SEVERE : Level.WARNING, text.toString());
    Application application = Application.getInstance();
    if (application.getUIType() == UIType.GRAPHICAL && !GraphicsEnvironment.isHeadless())
      return adviseInDialog(application.getName(), text.toString(), gravest);
    System.out.println(text);
    return gravest.isFatal() ? Advice.ABORT : Advice.CONTINUE;
  }

  private static String detailedMessage(ErrorMessage message)
  {
    if (message instanceof DefaultErrorMessage)
      return ((DefaultErrorMessage)message).getDetailedMessage();
    ErrorInfo info = message.getErrorInfo();
    if (info != null && info.getErrorCode() != null)
      return info.getDetailedMessage();
    return message.getMessage();
  }

  private static Advice adviseInDialog(final String title, final String text, final Severity severity)
  {
    final Advice[] advice = new Advice[1];
    Runnable ask = new Runnable()
    {
      public void run()
      {
        if (severity.isFatal())
        {
          JOptionPane.showMessageDialog(null, text, title, JOptionPane.ERROR_MESSAGE);
          advice[0] = Advice.WITHDRAW;
        }
        else if (severity == Severity.INFO)
        {
          JOptionPane.showMessageDialog(null, text, title, JOptionPane.INFORMATION_MESSAGE);
          advice[0] = Advice.CONTINUE;
        }
        else
        {
          int answer = JOptionPane.showConfirmDialog(null, text + "\n\nDo you want to continue?", title,
                                                     JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
          advice[0] = (answer == JOptionPane.YES_OPTION) ? Advice.CONTINUE : Advice.WITHDRAW;
        }
      }
    };
    try
    {
      if (SwingUtilities.isEventDispatchThread())
        ask.run();
      else
        SwingUtilities.invokeAndWait(ask);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Cannot show the error dialog", e);
      return severity.isFatal() ? Advice.ABORT : Advice.CONTINUE;
    }
    return advice[0];
  }

  /**
   * The ErrorInfo of t or of the nearest cause that carries one; null when none does.
   */
  public static ErrorInfo getErrorInfo(Throwable t)
  {
    for (Throwable c = t; c != null; c = c.getCause())
    {
      if (c instanceof BaseException && ((BaseException)c).getErrorInfo().getErrorCode() != null)
        return ((BaseException)c).getErrorInfo();
      if (c.getCause() == c)
        break;
    }
    return null;
  }

  public static String getStackTrace(Throwable t)
  {
    StringWriter out = new StringWriter();
    t.printStackTrace(new PrintWriter(out));
    return out.toString();
  }

  /**
   * Adds the message of each cause of t (not t's own) to causes, nearest first.
   */
  public static void enumCauses(Throwable t, List<String> causes)
  {
    List<Throwable> seen = new ArrayList<Throwable>();
    for (Throwable c = t.getCause(); c != null && !seen.contains(c); c = c.getCause())
    {
      seen.add(c);
      String message = c.getLocalizedMessage();
      causes.add((message != null) ? message : c.toString());
    }
  }
}
