// Stand-in for the database JDK's jdk.internal.module.SystemModules (the JDK 11 form, public there; package-private in JDK 17): the module data of a run-time image, as the module system reads it at startup.
package compat.jdk.internal.module;

import java.lang.module.ModuleDescriptor;
import java.util.Map;
import java.util.Set;

import jdk.internal.module.ModuleHashes;
import jdk.internal.module.ModuleResolution;
import jdk.internal.module.ModuleTarget;

public interface SystemModules
{
  boolean hasSplitPackages();
  boolean hasIncubatorModules();
  ModuleDescriptor[] moduleDescriptors();
  ModuleTarget[] moduleTargets();
  ModuleHashes[] moduleHashes();
  ModuleResolution[] moduleResolutions();
  Map<String, Set<String>> moduleReads();
  Map<String, Set<String>> concealedPackagesToOpen();
  Map<String, Set<String>> exportedPackagesToOpen();
}
