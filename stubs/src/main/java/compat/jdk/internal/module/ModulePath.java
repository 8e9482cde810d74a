// Stand-in for the database JDK's jdk.internal.module.ModulePath, whose descriptor of an automatic module is public there: a module finder over paths, over the JDK's ModuleFinder.
package compat.jdk.internal.module;

import java.lang.module.FindException;
import java.lang.module.ModuleDescriptor;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.nio.file.Path;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarFile;

public class ModulePath implements ModuleFinder
{
  private final ModuleFinder m_finder;

  private ModulePath(Path... entries)
  {
    m_finder = ModuleFinder.of(entries);
  }

  public static ModuleFinder of(Path... entries)
  {
    return new ModulePath(entries);
  }

  public Optional<ModuleReference> find(String name)
  {
    return m_finder.find(name);
  }

  public Set<ModuleReference> findAll()
  {
    return m_finder.findAll();
  }

  /** The descriptor of the automatic module that the jar file makes (name, packages, services, main class). */
  public ModuleDescriptor deriveModuleDescriptor(JarFile jf)
  {
    Set<ModuleReference> refs = ModuleFinder.of(Path.of(jf.getName())).findAll();
    if (refs.isEmpty())
      throw new FindException("no module in " + jf.getName());
    return refs.iterator().next().descriptor();
  }
}
