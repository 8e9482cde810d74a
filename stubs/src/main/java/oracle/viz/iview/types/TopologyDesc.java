// Stand-in for the maker's graph kit (oracle.viz): how a topology is drawn: its layout, offset, zoom and attributes.
package oracle.viz.iview.types;

import java.util.HashMap;
import java.util.Map;

import oracle.viz.iview.layout.HierarchicalLayout;

public class TopologyDesc
{
  private final Map<TopologyAttribute, Object> m_attributes = new HashMap<TopologyAttribute, Object>();
  private final NodeDesc m_defaultNodeDesc = new NodeDesc();
  private HierarchicalLayout m_layout;
  private int m_offsetX;
  private int m_offsetY;
  private double m_zoom = 1.0;

  public void setLayoutManager(HierarchicalLayout layout)
  {
    m_layout = layout;
  }

  public HierarchicalLayout getLayoutManager()
  {
    return m_layout;
  }

  /** The description a node has when none of its own was set. */
  public NodeDesc getDefaultNodeDesc()
  {
    return m_defaultNodeDesc;
  }

  public void setOffset(int x, int y)
  {
    m_offsetX = x;
    m_offsetY = y;
  }

  public int getOffsetX()
  {
    return m_offsetX;
  }

  public int getOffsetY()
  {
    return m_offsetY;
  }

  public void setZoomFactor(double zoom)
  {
    m_zoom = zoom;
  }

  public double getZoomFactor()
  {
    return m_zoom;
  }

  public void setAttribute(TopologyAttribute attribute, Object value)
  {
    m_attributes.put(attribute, value);
  }

  public Object getAttribute(TopologyAttribute attribute)
  {
    return m_attributes.get(attribute);
  }
}
