/*
 * Finds the files under the distribution directory and caches them by component name. getInstance
 * returns one shared object whose map links each component name to its
 * ComponentSoftwareDistribution, which stays null until files are found. getDistribution registers
 * any unknown names and, if there are any, walks the whole distribution tree once through
 * recursive discover calls. Those calls attach each file to the registered component directory it
 * sits under.
 */
package oracle.ops.verification.framework.config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

public class SoftwareDistributionFileList
  implements SoftwareConfigConstants
{
  /**
   * Keys are every component ever requested; a null value means the component is registered but no
   * files have been found yet.
   */
  private HashMap<String, ComponentSoftwareDistribution> m_discoveredCompMuster;
  private static SoftwareDistributionFileList m_instance = null;

  /**
   * Created lazily on the first call and reused after that.
   */
  public static SoftwareDistributionFileList getInstance()
  {
    if (m_instance == null)
    {
      m_instance = new SoftwareDistributionFileList();
    }
    return m_instance;
  }

  private SoftwareDistributionFileList()
  {
    this.m_discoveredCompMuster = new HashMap();
  }

  public HashMap<String, ComponentSoftwareDistribution> getDistribution(List<String> components)
  {
    HashMap compMap = new HashMap();
    boolean newCompToDiscover = false;
    for (String comp : components)
    {
      if (!this.m_discoveredCompMuster.containsKey(comp))
      {
        // The null placeholder lets discover recognize the component's directory by its name.
        this.m_discoveredCompMuster.put(comp, null);
        newCompToDiscover = true;
      }
    }

    if (newCompToDiscover)
    {
      // Rescans from the root, but discover skips components that already have files.
      discover(SoftwareConfigUtil.getDistDirectory(), null);
    }
    for (String comp : components)
    {
      if (this.m_discoveredCompMuster.containsKey(comp)) {
        // A requested name stays in the result with a null value when no files were found for it.
        compMap.put(comp, this.m_discoveredCompMuster.get(comp));
      }
    }
    return compMap;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    for (String comp : this.m_discoveredCompMuster.keySet())
    {
      buffer.append(comp + "{" + String.valueOf(this.m_discoveredCompMuster.get(comp)) + "}");
      buffer.append(LSEP);
    }
    return buffer.toString();
  }

  private void discover(String path, String component)
  {
    String locationPath = SoftwareConfigUtil.normalizePath(path);
    File pathObj = new File(locationPath);
    if (pathObj.exists()) {
      // Any path containing ".ade_path" is skipped along with everything beneath it.
      if (pathObj.getAbsolutePath().contains(".ade_path")) //exclude .ade_path
      {
    	Trace.out("Skipping the .ade_path [" + pathObj.getAbsolutePath() + "]");
        return;
      }
      String name = pathObj.getName();
      // The first directory whose name is a registered key sets the component for its whole
      // subtree; deeper matches do not reset it.
      if ((component == null) && (this.m_discoveredCompMuster.containsKey(name)))
      {
        component = name;
        if (this.m_discoveredCompMuster.get(component) != null)
        {
          Trace.out("Skipping component " + component + " already processed..");

          return;
        }
      }
      List filesUnder = new ArrayList();
      if (pathObj.isDirectory())
      {
        File[] filesArray = pathObj.listFiles();
        if ((filesArray != null) && (filesArray.length > 0))
        {
          for (File f : filesArray) {
            if (f.isDirectory()) {
              // Subdirectories recurse with the same component, so their files are added by their
              // own call rather than collected here.
              discover(f.getAbsolutePath(), component);
            } else if ((component != null) && (component.equals("oracle.usm")) && (f.getAbsolutePath().endsWith(".ko.xz"))) //for usm component exclude .ko.xz files
            {
    	      Trace.out("Skipping the USM .ko.xz archine path [" + f.getAbsolutePath() + "]");
              continue;	
            } else
              filesUnder.add(SoftwareConfigUtil.normalizePath(f.getAbsolutePath()));
          }
        }
      }
      else {
        // A plain file passed as path is recorded on its own.
        filesUnder.add(SoftwareConfigUtil.normalizePath(pathObj.getAbsolutePath()));
      }

      // Files outside any component directory are dropped. A component's first batch of files
      // creates its entry, and later batches are appended to it.
      if ((!filesUnder.isEmpty()) && (component != null))
        if (this.m_discoveredCompMuster.get(component) != null)
        {
          this.m_discoveredCompMuster.get(component).addFiles(filesUnder);
        }
        else
          this.m_discoveredCompMuster.put(component, new ComponentSoftwareDistribution(component, filesUnder));
    }
  }
}
