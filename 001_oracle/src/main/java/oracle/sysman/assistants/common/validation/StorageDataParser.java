package oracle.sysman.assistants.common.validation;

import java.util.ArrayList;

/**
 * The storage locations of a configuration, read from their text: folders or ASM disk groups
 * (+DATA), separated by commas or line ends; blanks are dropped.
 */
public class StorageDataParser
{
  private final ArrayList<String> m_volumes = new ArrayList<String>();

  public StorageDataParser(String storageData)
  {
    for (String location : storageData.split("[,\\r\\n]+"))
    {
      if (location.trim().length() > 0)
      {
        m_volumes.add(location.trim());
      }
    }
  }

  public ArrayList<String> getVolumesList()
  {
    return m_volumes;
  }
}
