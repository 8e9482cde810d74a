// Stand-in for the database JDK's jdk.internal.loader.BuiltinClassLoader, which its own loaders may extend (the JDK 17 one cannot be): a named loader that asks its parent, then its subclass, then its class path (the JDK's URLClassPath).
package compat.jdk.internal.loader;

import java.io.IOException;
import java.lang.module.ModuleReader;
import java.lang.module.ModuleReference;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import jdk.internal.loader.Resource;
import jdk.internal.loader.URLClassPath;

public class BuiltinClassLoader extends ClassLoader
{
  private final URLClassPath m_ucp;
  /** The modules defined to this loader, by the packages they hold. */
  private final Map<String, ModuleReference> m_packageToModule = new ConcurrentHashMap<>();

  public BuiltinClassLoader(String name, ClassLoader parent, URLClassPath ucp)
  {
    super(name, parent);
    m_ucp = ucp;
  }

  /** Defines the module to this loader: its classes are found by their packages. */
  public void loadModule(ModuleReference mref)
  {
    for (String pkg : mref.descriptor().packages())
      m_packageToModule.putIfAbsent(pkg, mref);
  }

  /** The class from the module that holds its package, or null. */
  private Class<?> findInModule(String mn, String cn)
  {
    int dot = cn.lastIndexOf('.');
    ModuleReference mref = m_packageToModule.get(dot < 0 ? "" : cn.substring(0, dot));
    if (mref == null || (mn != null && !mn.equals(mref.descriptor().name())))
      return null;
    try (ModuleReader reader = mref.open())
    {
      Optional<ByteBuffer> bb = reader.read(cn.replace('.', '/').concat(".class"));
      if (bb.isEmpty())
        return null;
      try
      {
        return defineClass(cn, bb.get(), (java.security.ProtectionDomain)null);
      }
      finally
      {
        reader.release(bb.get());
      }
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /** Whether findClass looks in the loaded modules (the subclass's own lookup comes first). */
  protected boolean useLoadedModulesForFindClass()
  {
    return true;
  }

  /** Whether findClass looks on the class path. */
  protected boolean useClassPathForFindClass()
  {
    return true;
  }

  /** The class of the name in the module (null for the unnamed one), or null. */
  protected Class<?> findClassOrNull(String mn, String cn)
  {
    return null;
  }

  protected Class<?> findClass(String cn) throws ClassNotFoundException
  {
    Class<?> c = findClassOrNull(null, cn);
    if (c == null && useLoadedModulesForFindClass())
      c = findInModule(null, cn);
    if (c == null && useClassPathForFindClass() && m_ucp != null)
    {
      Resource res = m_ucp.getResource(cn.replace('.', '/').concat(".class"), false);
      if (res != null)
      {
        try
        {
          byte[] b = res.getBytes();
          c = defineClass(cn, b, 0, b.length);
        }
        catch (IOException e)
        {
          throw new ClassNotFoundException(cn, e);
        }
      }
    }
    if (c == null)
      throw new ClassNotFoundException(cn);
    return c;
  }

  protected Class<?> findClass(String mn, String cn)
  {
    Class<?> c = findClassOrNull(mn, cn);
    return c != null || !useLoadedModulesForFindClass() ? c : findInModule(mn, cn);
  }

  public URL findResourceOnClassPath(String name)
  {
    return m_ucp == null ? null : m_ucp.findResource(name, false);
  }

  public Enumeration<URL> findResourcesOnClassPath(String name)
  {
    return m_ucp == null ? Collections.emptyEnumeration() : m_ucp.findResources(name, false);
  }

  protected URL findResource(String name)
  {
    return findResourceOnClassPath(name);
  }

  protected Enumeration<URL> findResources(String name)
  {
    return findResourcesOnClassPath(name);
  }
}
