package oracle.olap.awm.dataobject.modeler;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts named vertices so that each edge's source comes before its destination; vertices that
 * are free at the same time keep the order they were added in.
 */
public class GraphSort
{
    private final List<String> m_vertices = new ArrayList<String>();
    private final List<int[]> m_edges = new ArrayList<int[]>();

    public void addVertex(String name)
    {
        m_vertices.add(name);
    }

    /** An edge from the vertex at one index (in the order added) to the vertex at another. */
    public void addEdge(int from, int to)
    {
        m_edges.add(new int[] {from, to});
    }

    /** The vertices in order, or null when the edges make a cycle. */
    public String[] topologicalSort()
    {
        int n = m_vertices.size();
        int[] incoming = new int[n];
        for (int[] e : m_edges)
        {
            if (e[0] < 0 || e[1] < 0 || e[0] >= n || e[1] >= n)
                return null;
            incoming[e[1]]++;
        }
        boolean[] done = new boolean[n];
        String[] sorted = new String[n];
        for (int k = 0; k < n; k++)
        {
            int next = -1;
            for (int i = 0; i < n && next < 0; i++)
            {
                if (!done[i] && incoming[i] == 0)
                    next = i;
            }
            if (next < 0)
                return null;
            done[next] = true;
            sorted[k] = m_vertices.get(next);
            for (int[] e : m_edges)
            {
                if (e[0] == next)
                    incoming[e[1]]--;
            }
        }
        return sorted;
    }
}
