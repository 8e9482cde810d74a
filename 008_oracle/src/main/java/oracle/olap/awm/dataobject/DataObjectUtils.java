package oracle.olap.awm.dataobject;

import javax.swing.Icon;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * How data objects are shown: the icon of each kind (its class's simple name, e.g. ULoadStepDO.gif)
 * and the display name of its type (DISPLAY_TYPE.CLASS.NAME).
 */
public class DataObjectUtils
{
  public static Icon getImage(DataObject dataObject)
  {
    return MiscUtils.getIcon(dataObject.getClass().getSimpleName() + ".gif");
  }

  public static String getObjectTypeDisplayName(Class dataObjectClass)
  {
    return ResourceUtils.getString("DISPLAY_TYPE." + dataObjectClass.getName().toUpperCase());
  }
}
