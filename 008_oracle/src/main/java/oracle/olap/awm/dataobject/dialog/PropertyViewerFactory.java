package oracle.olap.awm.dataobject.dialog;

import java.util.HashMap;
import java.util.Map;

import oracle.olap.awm.util.Logger;

/**
 * Makes the property viewer of a kind of data object, in a mode (PropertyViewer.CREATE, EDIT):
 * the viewer classes are registered by the data object's class name.
 */
public class PropertyViewerFactory
{
  private static final String[][] VIEWERS = {
    {"oracle.olap.awm.dataobject.olapi.UCubeScriptDO",
     "oracle.olap.awm.dataobject.dialog.olapi.cubescript.UCubeScriptPropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UAttributeDO",
     "oracle.olap.awm.dataobject.dialog.olapi.attribute.UAttributePropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UCubeDO",
     "oracle.olap.awm.dataobject.dialog.olapi.cube.UCubePropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UDimensionDO",
     "oracle.olap.awm.dataobject.dialog.olapi.dimension.UDimensionPropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO",
     "oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure.UDerivedMeasurePropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UDimensionMapDO",
     "oracle.olap.awm.dataobject.dialog.olapi.dimensionmap.UDimMappingPropertyViewer"},
    {"oracle.olap.awm.dataobject.olapi.UHierarchyDO",
     "oracle.olap.awm.dataobject.dialog.olapi.hierarchy.UHierarchyPropertyViewer"},
  };

  private static final PropertyViewerFactory s_instance = new PropertyViewerFactory();

  private Map<String, String> m_viewers = new HashMap<String, String>();

  private PropertyViewerFactory()
  {
    for (String[] viewer : VIEWERS)
      m_viewers.put(viewer[0], viewer[1]);
  }

  public static PropertyViewerFactory getInstance()
  {
    return s_instance;
  }

  /** A new viewer of the data object class in the mode, or null when the program has none. */
  public PropertyViewer create(Class dataObjectClass, int mode)
  {
    String viewer = m_viewers.get(dataObjectClass.getName());
    if (viewer == null)
    {
      Logger.logDebug("PropertyViewerFactory.create", "no property viewer of " + dataObjectClass.getName());
      return null;
    }
    try
    {
      return (PropertyViewer)Class.forName(viewer).getConstructor(int.class).newInstance(mode);
    }
    catch (ReflectiveOperationException e)
    {
      Logger.logError("PropertyViewerFactory.create", e);
      return null;
    }
  }
}
