package oracle.install.commons.util;

/**
 * Told of the application's shutdown, before the process ends.
 */
public interface ApplicationListener
{
  void update(ApplicationEvent e);
}
