package oracle.sysman.emx;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Category;

/**
 * this class is used to export Management Plugins into an archive
 */
public class ExportMPOperation
{
    private static final Category s_log = Category.getInstance("em.emx");
    /**
     * Used as dump file by this class.  Once the class is used, this should be
     * set null.
     */
    private MPAFile m_mpa = null;

    public ExportMPOperation(OutputStream mpaOut)
    {
        m_mpa = new MPAFile(mpaOut);
    }

    /**
     * executes this operation
     *
     * @param keys The keys of the management plugins to export
     * @param repConn The connection to the repository
     */
    public synchronized void execute(Set keys, Connection repConn) 
        throws SQLException, IOException, NoSuchMPException
    {
        if (s_log.isDebugEnabled())
        {
        	s_log.debug("EMX_PERF: START "+this.getClass().getName()+" "+System.currentTimeMillis());
        }
        // This is a one-shot operation. m_mpa is cleared in finally even when the export fails, so
        // any second call throws here.
        if(m_mpa == null)
            throw new IllegalStateException("This export operation has already " +
                "been executed");
        String exportLockHandle = NewAPIUtil.lock(EmxConstants.EXPORT_MP, 
            (short) 0, repConn);
        try 
        { 
            // The lock is held for the whole export, including writing to the output stream.
            exportMPs(keys, repConn); 
        } 
        finally 
        {
            m_mpa = null; 
            NewAPIUtil.unlock(exportLockHandle, repConn);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EMX_PERF: STOP "+this.getClass().getName()+" "+System.currentTimeMillis());
            }
        }
    }

    private void exportMPs(Set keys, Connection repConn)
        throws SQLException, IOException, NoSuchMPException
    {
        // count could be zero
        Iterator iter = keys.iterator();
        while(iter.hasNext())
        {
            ManagementPluginKey mpKey = (ManagementPluginKey)iter.next();
			
            // A missing key aborts the whole export, and plugins added before it have already been
            // passed to the archive.
            ManagementPlugin mp = NewAPIUtil.getFullManagementPlugin(mpKey, 
                repConn, new RepositoryMPEntryLoader());
            try
            {
                m_mpa.addManagementPlugin(mp);
            }
            catch(DuplicateMPException dmpe)
            {
                // should never happen!
                throw new Error(dmpe);
            }
        } // while(iter

        // Closed only after every key has been added; with an empty key set it is still called.
        m_mpa.close();
    }
}
