// Stand-in for the maker's UI kit (oracle.cabo): a page node to which children can be added.
package oracle.cabo.ui;

public interface MutableUINode extends UINode
{
  public void addIndexedChild(UINode child);
}
