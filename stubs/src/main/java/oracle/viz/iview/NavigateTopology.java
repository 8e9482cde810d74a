// Stand-in for the maker's graph kit (oracle.viz): the navigation panel of a topology: the whole of it drawn small, split into slots, a slot's area of the image map pans the topology to it ($PANX$, $PANY$).
package oracle.viz.iview;

import java.awt.Color;
import java.awt.Graphics2D;

public class NavigateTopology
{
  private final ImageMapTopology m_topology;
  private final int m_width;
  private final int m_height;
  private final int m_widthSlots;
  private final int m_heightSlots;
  private boolean m_drawGrid = true;
  private InteractionProperties m_interaction = new InteractionProperties();

  public NavigateTopology(ImageMapTopology topology, int width, int height, int widthSlots, int heightSlots)
  {
    m_topology = topology;
    m_width = width;
    m_height = height;
    m_widthSlots = widthSlots;
    m_heightSlots = heightSlots;
  }

  public void setDrawGrid(boolean drawGrid)
  {
    m_drawGrid = drawGrid;
  }

  public void setInteractionProperties(InteractionProperties props)
  {
    m_interaction = props;
  }

  /** Draws the whole topology scaled into the panel, and the view of the topology as a rectangle. */
  public void drawBuffer(Graphics2D g)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, m_width, m_height);
    double sx = (double)m_width / Math.max(1, m_topology.getWidth());
    double sy = (double)m_height / Math.max(1, m_topology.getHeight());
    g.setColor(Color.gray);
    if (m_drawGrid)
      for (int i = 1; i < m_widthSlots; i++)
        g.drawLine(i * m_width / m_widthSlots, 0, i * m_width / m_widthSlots, m_height);
    java.awt.geom.AffineTransform saved = g.getTransform();
    g.scale(sx, sy);
    m_topology.drawBuffer(g);
    g.setTransform(saved);
  }

  /** The HTML map of the panel: a rectangle a slot, $PANX$ and $PANY$ the topology's offset that shows the slot. */
  public String getImageMapCode(String name)
  {
    StringBuilder map = new StringBuilder("<map name=\"").append(name).append("\">");
    int w = m_width / m_widthSlots;
    int h = m_height / m_heightSlots;
    for (int j = 0; j < m_heightSlots; j++)
      for (int i = 0; i < m_widthSlots; i++)
      {
        String panX = String.valueOf(i * m_topology.getWidth() / m_widthSlots);
        String panY = String.valueOf(j * m_topology.getHeight() / m_heightSlots);
        map.append("<area shape=\"rect\" coords=\"").append(i * w).append(',').append(j * h).append(',')
           .append((i + 1) * w).append(',').append((j + 1) * h).append('"');
        if (m_interaction.hRef != null)
          map.append(" href=\"").append(m_interaction.hRef).append('"');
        if (m_interaction.onClick != null)
          map.append(" onclick=\"").append(m_interaction.onClick.replace("$PANX$", panX).replace("$PANY$", panY)).append('"');
        if (m_interaction.alt != null)
          map.append(" alt=\"").append(m_interaction.alt).append('"');
        map.append('>');
      }
    return map.append("</map>").toString();
  }
}
