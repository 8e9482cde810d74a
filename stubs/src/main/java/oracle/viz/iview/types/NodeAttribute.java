// Stand-in for the maker's graph kit (oracle.viz): the attributes a node's description may set.
package oracle.viz.iview.types;

public class NodeAttribute
{
  public static final NodeAttribute BACKGROUNDCOLOR = new NodeAttribute();
  public static final NodeAttribute OUTLINECOLOR = new NodeAttribute();
}
