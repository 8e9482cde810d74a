package oracle.ops.opsctl;

import java.lang.reflect.Method;

import oracle.cluster.common.InterruptHandlerException;
import oracle.ops.mgmt.trace.Trace;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * The interrupt (CTRL+C) handling of srvctl. While a command runs, an interrupt calls the
 * driver's ctrlCHandler, which stops the command and then runs the clean-up handler of the
 * command: the class CLASS_PREFIX.VerbNoun_Handler (e.g. oracle.ops.opsctl.StartDatabase_Handler)
 * with a static ctrlCHandler(CommandLineParser), when the command has one.
 */
public class SRVCTLHandler implements Constants
{
  private static final Signal SIGINT = new Signal("INT");

  private SignalHandler m_previous = null;

  /**
   * Registers the interrupt handler for the command running on the main thread.
   */
  public void registerInterruptHandler(final CommandLineParser cmdline, final Thread mainThread)
      throws InterruptHandlerException
  {
    try
    {
      final Class<?> driver = Class.forName(CLASS_PREFIX + "." + OPSCTL_DRIVER_CLASS);
      final Method handler = driver.getMethod(CTRLC_HANDLER, CommandLineParser.class, Thread.class);
      m_previous = Signal.handle(SIGINT, new SignalHandler()
      {
        public void handle(Signal sig)
        {
          Trace.out("Interrupt received: " + sig.getName());
          try
          {
            handler.invoke(driver.getDeclaredConstructor().newInstance(), cmdline, mainThread);
          }
          catch (ReflectiveOperationException e)
          {
            Trace.out(e);
          }
        }
      });
    }
    catch (ReflectiveOperationException | IllegalArgumentException e)
    {
      throw new InterruptHandlerException(e);
    }
  }

  /**
   * Gives the interrupt back to the handler it had before the command.
   */
  public void unRegisterInterruptHandler() throws InterruptHandlerException
  {
    if (m_previous != null)
    {
      try
      {
        Signal.handle(SIGINT, m_previous);
      }
      catch (IllegalArgumentException e)
      {
        throw new InterruptHandlerException(e);
      }
      m_previous = null;
    }
  }

  /**
   * Runs the clean-up handler of the interrupted command, when it has one.
   */
  public void invokeCtrlCHandler(CommandLineParser cmdline) throws InterruptHandlerException
  {
    String name = CLASS_PREFIX + "." + capitalize(cmdline.getVerbText()) + capitalize(cmdline.getNounText())
                  + HANDLER_SUFFIX;
    Class<?> handlerClass;
    try
    {
      handlerClass = Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      Trace.out("No interrupt handler " + name + " for the command");
      return;
    }
    try
    {
      handlerClass.getMethod(CTRLC_HANDLER, CommandLineParser.class).invoke(null, cmdline);
    }
    catch (ReflectiveOperationException e)
    {
      throw new InterruptHandlerException(e);
    }
  }

  private static String capitalize(String word)
  {
    if (word == null || word.isEmpty())
    {
      return "";
    }
    return Character.toUpperCase(word.charAt(0)) + word.substring(1).toLowerCase();
  }
}
