// Stand-in for the maker's graph kit (oracle.viz): the attributes a topology's description may set.
package oracle.viz.iview.types;

public class TopologyAttribute
{
  public static final TopologyAttribute MARGIN_TOP = new TopologyAttribute();
  public static final TopologyAttribute BACKGROUNDCOLOR = new TopologyAttribute();
}
