package oracle.install.commons.util;

/**
 * An event of the application's life (now: its shutdown).
 */
public class ApplicationEvent extends java.util.EventObject
{
  public ApplicationEvent(Application source)
  {
    super(source);
  }

  public Application getApplication()
  {
    return (Application)getSource();
  }
}
