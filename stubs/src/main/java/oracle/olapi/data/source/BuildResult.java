// Stand-in for the OLAP API: what a build run by the data provider gives back: its id in the build log.
package oracle.olapi.data.source;

public class BuildResult
{
    private int m_buildID;

    public int getBuildID()
    {
        return m_buildID;
    }

    void setBuildID(int id)
    {
        m_buildID = id;
    }
}
