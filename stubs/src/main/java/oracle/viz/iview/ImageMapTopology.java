// Stand-in for the maker's graph kit (oracle.viz): a topology drawn into an image (boxes with labels, lines between them) with its HTML image map, an area a node.
package oracle.viz.iview;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class ImageMapTopology
{
  private final DataSource m_data = new DataSource();
  private final TopologyDesc m_desc = new TopologyDesc();
  private final Map<Node, NodeDesc> m_nodeDescs = new HashMap<Node, NodeDesc>();
  private final Map<Link, LinkDesc> m_linkDescs = new HashMap<Link, LinkDesc>();
  private final InteractionProperties m_nodeInteraction = new InteractionProperties();
  private int m_width;
  private int m_height;

  public void setSize(int width, int height)
  {
    m_width = width;
    m_height = height;
  }

  public int getWidth()
  {
    return m_width;
  }

  public int getHeight()
  {
    return m_height;
  }

  public DataSource getDataSource()
  {
    return m_data;
  }

  public TopologyDesc getTopologyDesc()
  {
    return m_desc;
  }

  public NodeDesc getNodeDesc(Node node)
  {
    NodeDesc desc = m_nodeDescs.get(node);
    if (desc == null)
    {
      desc = new NodeDesc();
      m_nodeDescs.put(node, desc);
    }
    return desc;
  }

  public LinkDesc getLinkDesc(Link link)
  {
    LinkDesc desc = m_linkDescs.get(link);
    if (desc == null)
    {
      desc = new LinkDesc();
      m_linkDescs.put(link, desc);
    }
    return desc;
  }

  /** What the nodes' areas do; each call adds the properties it gives to those given before. */
  public void setInteractionProperties(NodeDesc nodes, InteractionProperties props)
  {
    if (props.onMouseOver != null) m_nodeInteraction.onMouseOver = props.onMouseOver;
    if (props.onMouseOut != null) m_nodeInteraction.onMouseOut = props.onMouseOut;
    if (props.onClick != null) m_nodeInteraction.onClick = props.onClick;
    if (props.hRef != null) m_nodeInteraction.hRef = props.hRef;
    if (props.alt != null) m_nodeInteraction.alt = props.alt;
  }

  /** Places the nodes (unzoomed, without offset): the layout's levels, top down. */
  public void layout()
  {
    HierarchicalLayout layout = m_desc.getLayoutManager() != null ? m_desc.getLayoutManager()
                                                                    : new HierarchicalLayout(m_desc);
    List<List<Node>> levels = layout.levels(m_data.getRoot(), m_data.getNodes());
    int spacing = layout.getLayoutDesc().getNodeSpacing();
    Object top = m_desc.getAttribute(TopologyAttribute.MARGIN_TOP);
    int y = top instanceof Integer ? (Integer)top : spacing;
    for (List<Node> level : levels)
    {
      int x = spacing;
      for (Node node : level)
      {
        NodeDesc desc = getNodeDesc(node);
        desc.x = x;
        desc.y = y;
        x += HierarchicalLayout.NODE_WIDTH + spacing;
      }
      y += layout.getLayoutDesc().getBetweenLevelSpacing();
    }
  }

  /** Draws the topology, zoomed and moved by its offset. */
  public void drawBuffer(Graphics2D g)
  {
    layout();
    Object background = m_desc.getAttribute(TopologyAttribute.BACKGROUNDCOLOR);
    g.setColor(background instanceof Color ? (Color)background : Color.white);
    g.fillRect(0, 0, m_width, m_height);
    for (Link link : m_data.getLinks())
    {
      Object color = getLinkDesc(link).getAttribute(LinkAttribute.LINKCOLOR);
      g.setColor(color instanceof Color ? (Color)color : Color.black);
      int[] from = box(link.getFrom());
      int[] to = box(link.getTo());
      g.drawLine(from[0] + from[2] / 2, from[1] + from[3], to[0] + to[2] / 2, to[1]);
    }
    for (Node node : m_data.getNodes())
    {
      NodeDesc desc = getNodeDesc(node);
      int[] b = box(node);
      Object fill = desc.getAttribute(NodeAttribute.BACKGROUNDCOLOR);
      g.setColor(fill instanceof Color ? (Color)fill : Color.lightGray);
      g.fillRect(b[0], b[1], b[2], b[3]);
      Object outline = desc.getAttribute(NodeAttribute.OUTLINECOLOR);
      g.setColor(outline instanceof Color ? (Color)outline : Color.black);
      g.drawRect(b[0], b[1], b[2], b[3]);
      g.drawString(node.getLabel(), b[0] + 2, b[1] + b[3] / 2);
    }
  }

  /** A node's box in the image: x, y, width, height. */
  int[] box(Node node)
  {
    NodeDesc desc = getNodeDesc(node);
    double zoom = m_desc.getZoomFactor();
    return new int[] {(int)Math.round(desc.x * zoom) - m_desc.getOffsetX(), (int)Math.round(desc.y * zoom) - m_desc.getOffsetY(),
                      (int)Math.round(HierarchicalLayout.NODE_WIDTH * zoom), (int)Math.round(HierarchicalLayout.NODE_HEIGHT * zoom)};
  }

  /** The HTML map of the image: a rectangle a node, $LABEL$ and $DATAID$ replaced by its label and id. */
  public String getImageMapCode(String name)
  {
    layout();
    StringBuilder map = new StringBuilder("<map name=\"").append(name).append("\">");
    for (Node node : m_data.getNodes())
    {
      int[] b = box(node);
      map.append("<area shape=\"rect\" coords=\"").append(b[0]).append(',').append(b[1]).append(',')
         .append(b[0] + b[2]).append(',').append(b[1] + b[3]).append('"');
      attribute(map, "href", m_nodeInteraction.hRef, node);
      attribute(map, "onclick", m_nodeInteraction.onClick, node);
      attribute(map, "onmouseover", m_nodeInteraction.onMouseOver, node);
      attribute(map, "onmouseout", m_nodeInteraction.onMouseOut, node);
      attribute(map, "alt", m_nodeInteraction.alt, node);
      map.append('>');
    }
    return map.append("</map>").toString();
  }

  private static void attribute(StringBuilder map, String name, String value, Node node)
  {
    if (value != null)
      map.append(' ').append(name).append("=\"")
         .append(value.replace("$LABEL$", node.getLabel()).replace("$DATAID$", node.getId()).replace("\"", "&quot;"))
         .append('"');
  }
}
