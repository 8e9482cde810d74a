// Stand-in for the OLAP API: the build command that loads data from the mapped tables.
package oracle.olapi.syntax;

/** LOAD SYNCH, or LOAD NO SYNCH: a synchronizing load also removes the members no longer in the source. */
public class LoadCommand extends SimpleCommand
{
    private final boolean m_synch;

    public LoadCommand(boolean synch)
    {
        super(synch ? "LOAD SYNCH" : "LOAD NO SYNCH");
        m_synch = synch;
    }

    public boolean isSynch()
    {
        return m_synch;
    }
}
