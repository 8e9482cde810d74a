package oracle.sysman.pp.racprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * A RAC provisioning procedure of the procedure library as the wizard's pages use it: its name
 * and headers, and what its headers say of each platform (an ARU id): the folder of the
 * platform's software ("supportedPlatform" and "platformDirectories", lists paired by position,
 * e.g. "46,212" and "linux,linux64") and the shared file systems that it supports
 * ("supportedFileSystems", e.g. "46:ocfs!nfs,212:ocfs2").
 */
public class DeplProcedure extends oracle.sysman.pp.common.dp.DeplProcedure
{
  public DeplProcedure(ProcedureImpl procedure)
  {
    super(procedure);
  }

  public String getName()
  {
    return getProcedure().getName();
  }

  /** The folder of the platform's software, or null where the headers do not name the platform. */
  public String getPlatformDirectory(String platformId)
  {
    String[] ids = split(getHeader("supportedPlatform"), ",");
    String[] dirs = split(getHeader("platformDirectories"), ",");
    for (int i = 0; i < ids.length && i < dirs.length; i++)
    {
      if (ids[i].equals(platformId))
        return dirs[i];
    }
    return null;
  }

  /** The file systems that the procedure supports on the platform; empty where it names none. */
  public List getSupportedFileSystems(String platformId)
  {
    List fileSystems = new ArrayList();
    String[] entries = split(getHeader("supportedFileSystems"), ",");
    for (int i = 0; i < entries.length; i++)
    {
      int colon = entries[i].indexOf(':');
      if (colon > 0 && entries[i].substring(0, colon).equals(platformId))
      {
        String[] names = split(entries[i].substring(colon + 1), "!");
        for (int j = 0; j < names.length; j++)
          fileSystems.add(names[j]);
      }
    }
    return fileSystems;
  }

  private static String[] split(String list, String separator)
  {
    if (list == null || list.trim().length() == 0)
      return new String[0];
    String[] items = list.split(separator);
    for (int i = 0; i < items.length; i++)
      items[i] = items[i].trim();
    return items;
  }
}
