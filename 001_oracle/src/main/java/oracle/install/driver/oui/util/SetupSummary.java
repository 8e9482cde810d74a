package oracle.install.driver.oui.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the end of the setup session (what to do next, where the product's readme
 * is), which the finish page shows below the session's outcome.
 */
public class SetupSummary
{
  private static SetupSummary instance;

  private final List<String> messages = new ArrayList<String>();
  private StringBuilder update;

  public static synchronized SetupSummary getInstance()
  {
    if (instance == null)
      instance = new SetupSummary();
    return instance;
  }

  private SetupSummary()
  {
  }

  public synchronized void clear()
  {
    messages.clear();
  }

  public synchronized void add(String message)
  {
    if (message != null && message.trim().length() > 0)
      messages.add(message);
  }

  /**
   * Starts a message, whose text append gives and endUpdate adds to the messages.
   */
  public synchronized void beginUpdate()
  {
    update = new StringBuilder();
  }

  public synchronized void append(String text)
  {
    if (update == null)
      beginUpdate();
    update.append(text);
  }

  public synchronized void endUpdate()
  {
    if (update != null)
      add(update.toString());
    update = null;
  }

  /**
   * The messages, a blank line between two; empty when there are none.
   */
  public synchronized String getText()
  {
    return String.join("\n\n", messages);
  }
}
