// Stand-in for the OLAP API: the objects of one build, as the script of the cube build (DBMS_CUBE.BUILD) after the word BUILD.
package oracle.olapi.syntax;

import java.util.List;

public class BuildProcess extends SyntaxObject
{
    private final BuildItem[] m_items;

    public BuildProcess(List items)
    {
        super("BUILD " + join(items));
        m_items = (BuildItem[])items.toArray(new BuildItem[items.size()]);
    }

    public BuildItem[] getBuildItems()
    {
        return m_items.clone();
    }
}
