// Stand-in for the database JDK's jdk.internal.module.IllegalAccessMaps (JDK 9 to 16; gone in JDK 17): the packages of the modules of a finder that are opened to code on the class path.
package compat.jdk.internal.module;

import java.lang.module.ModuleDescriptor;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IllegalAccessMaps
{
  private final Map<String, Set<String>> m_concealed;
  private final Map<String, Set<String>> m_exported;

  private IllegalAccessMaps(Map<String, Set<String>> concealed, Map<String, Set<String>> exported)
  {
    m_concealed = concealed;
    m_exported = exported;
  }

  /**
   * For each module of the finder: its packages that it does not export (concealed), and those
   * that it exports to all but does not open (exported), by module name. Open modules have none.
   */
  public static IllegalAccessMaps generate(ModuleFinder finder)
  {
    Map<String, Set<String>> concealed = new HashMap<>();
    Map<String, Set<String>> exported = new HashMap<>();
    for (ModuleReference ref : finder.findAll())
    {
      ModuleDescriptor md = ref.descriptor();
      if (md.isOpen() || md.isAutomatic())
        continue;
      Set<String> hidden = new HashSet<>(md.packages());
      Set<String> shown = new HashSet<>();
      for (ModuleDescriptor.Exports e : md.exports())
      {
        hidden.remove(e.source());
        if (!e.isQualified())
          shown.add(e.source());
      }
      for (ModuleDescriptor.Opens o : md.opens())
      {
        hidden.remove(o.source());
        if (!o.isQualified())
          shown.remove(o.source());
      }
      if (!hidden.isEmpty())
        concealed.put(md.name(), hidden);
      if (!shown.isEmpty())
        exported.put(md.name(), shown);
    }
    return new IllegalAccessMaps(concealed, exported);
  }

  public Map<String, Set<String>> concealedPackagesToOpen()
  {
    return m_concealed;
  }

  public Map<String, Set<String>> exportedPackagesToOpen()
  {
    return m_exported;
  }
}
