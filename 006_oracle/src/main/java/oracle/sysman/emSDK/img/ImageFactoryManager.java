package oracle.sysman.emSDK.img;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * The image factories of the console (one per servlet context), by name: the makers of the images
 * that pages draw on the fly (a dynamic image's address names its factory).
 */
public class ImageFactoryManager
{
  private static final String ATTR = ImageFactoryManager.class.getName();

  private final Map<String, Object> m_factories = new HashMap<String, Object>();

  /** The manager of the servlet context, made on first use. */
  public static ImageFactoryManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      ImageFactoryManager manager = (ImageFactoryManager)context.getAttribute(ATTR);
      if (manager == null)
      {
        manager = new ImageFactoryManager();
        context.setAttribute(ATTR, manager);
      }
      return manager;
    }
  }

  public synchronized Object getImageFactory(String name)
  {
    return m_factories.get(name);
  }

  public synchronized void addImageFactory(String name, Object factory)
  {
    m_factories.put(name, factory);
  }
}
