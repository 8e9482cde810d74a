package oracle.sysman.emx;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Category;

/**
 * This class is used to import the Management Plugins out of an .mpa file.
 * 
 * There are 2 steps to this operation.
 * <BL>
 * <LI/> First the {@link #loadManagementPlugins loadManagementPlugins()} method
 * should be called to parse the archive and load the Management Plugins in it.
 * <LI/> Then {@link #importManagementPlugin importManagementPlugin()} method can
 * be called to import Management Plugin into the Management Repository.
 * </BL> 
 * When loadManagementPlugins is called, it stores the timestamp and length
 * of the copied archive.
 */

public class ImportMPOperation {
    private static final Category s_log = Category.getInstance("em.emx");
    /**
     * This is where all the data from input are stored temporarily.  This class
     * keeps all the contents in the form of MPEntries.  The aim is to keep this
     * class as accessing the archives higher level.  The temporary store (file)
     * is used for only a storage space for the MPEntries.
     * At the end of the import operation, this temp store will be cleaned up.
     * When loadManagementPlugins() is called, tempStore is initialized (not null).
     * When importManagementPlugin() is called, tempStore is destroyed.
     */
    private EmxTempStore m_tempStore = null;
    /**
     * Map containing the management plugin objects of the archive.  Each key
     * item in the map is a ManagementPluginKey and the value is the
     * ManagementPlugin object.
     * Loaded by loadManagementPlugins.
     * Cleaned up by importManagementPlugin.
     * While loading, this map will be built.
     */
    private Map m_plugins = null;
    /** The temporary copy of the .mpa file. */
    private File m_mpaFile = null;
    /** This is the timestamp of the .mpa file while loadManagementPlugins() was done.
     * It is compared during importManagementPlugin() to see if the archive has changed since
     * loadManagementPlugins imported it in memory.
     */
    private long m_mpaTstamp = 0;
    /** This is the length of the .mpa file while loadManagementPlugins() was done.
     * It is compared during importManagementPlugin() to see if the archive has changed since
     * loadManagementPlugins imported it in memory.
     */
    private long m_mpaLength = 0;

    public ImportMPOperation() {}

    /**
     * Copies the specified Managed plug-in archive into temporary storage.  It also
     * parses the information embedded in this archive to built a Map object
     * which will be returned.
     *
     * Can be called 1 time each instance.
     *
     * All references to the input stream are removed after this method.
     *
     * @param mpaIn the contents of the Management Plugin archive
     * @param repConn the connection to the repository
     * @return Map containing the management plugin objects of the archive.
     *         Each key item in the map is a ManagementPluginKey and the value is
     *         the ManagementPlugin object.
     * @throws IOException thrown if a problem was encountered while reading the
     *     archive or copying its contents to temporary storage
     * @throws SQLException thrown if a problem was encountered while talking
     *     to the repository
     */
    public synchronized Map loadManagementPlugins(InputStream mpaIn, Connection repConn) 
        throws IOException, SQLException 
    {
        if (s_log.isDebugEnabled())
        {
        	s_log.debug("EMX_PERF: START "+this.getClass().getName()+" LOAD "+System.currentTimeMillis());
        }
        // m_plugins is the only guard. It is non-null from a successful load until import or
        // cancel clears it.
        if(m_plugins != null)
            throw new IllegalStateException("Plugins are already loaded");
        
        // Import temp entries older than IMPORT_EXPIRATION_TIME (900000 ms, or 15 minutes) are
        // removed before the lock is taken.
        EmxTempStore.cleanup(repConn, EmxConstants.IMPORT_MP, EmxConstants.IMPORT_EXPIRATION_TIME);
        String importLockHandle = NewAPIUtil.lock(EmxConstants.IMPORT_MP, 
            (short) 0, repConn);
        try 
        { 
//          No Buffer size is specified.
            m_tempStore = new EmxTempStore(EmxConstants.IMPORT_MP, 0);
            try 
            {
                // The archive is copied into the temp store file, and all later reads use this
                // copy rather than mpaIn.
                m_mpaFile = m_tempStore.getFile();  
                OutputStream out = new BufferedOutputStream(
                        new FileOutputStream(m_mpaFile));

                // One shot operation.  This will be included in try-finally below
                // to make sure that resources held by 'in' are released as soon as
                // this is done.
                Util.pipeAndClose(mpaIn, out); // Remove the unneeded reference ASAP
                // to release resources sooner.
                m_mpaTstamp = m_mpaFile.lastModified();
                // Captured after the copy is closed, so timestamp and length describe the finished
                // file that isMPAModified later compares against.
                m_mpaLength = m_mpaFile.length();
                    
                // Determine number of MP files in archive
                //
                MPAFile mpa = new MPAFile(m_mpaFile, 0);
                Map plugins;
                try
                {
                    Collection keys = mpa.getManagementPluginKeys();
                    // Sized to the number of plugins in the archive.
                    plugins = new HashMap(keys.size());
                    
                    // Read all MPs from the archive
                    //
                    Iterator iter = keys.iterator();
                    while(iter.hasNext())
                    {
                        ManagementPluginKey key = (ManagementPluginKey)iter.next();
                        ManagementPlugin mp = mpa.getManagementPlugin(key);
                        plugins.put(key, mp);
                    }
                }
                finally
                {
                    mpa.close();
                }
                // Assigned last, only after every plugin was read and the archive closed, because
                // the finally block uses it as the success flag.
                m_plugins = plugins;
            } 
            finally 
            {
                /*
                 * Note: On successful completion, m_tempStore is freed by 
                 * importManagementPlugin() or cancelImport()
                 */
                if(m_plugins == null) 
                {
                    try 
                    { 
                        m_tempStore.destroy(); 
                    }
                    catch (IOException e)
                    {
                        // Do not hide existing problem that may have caused
                        // an exception.
                        s_log.error(e, e);
                    }
                }
            }
        } 
        finally 
        {
            // The import lock is held only while copying and parsing. It is released between load
            // and import, which is why importManagementPlugin checks the copy again.
            NewAPIUtil.unlock(importLockHandle, repConn);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EMX_PERF: STOP "+this.getClass().getName()+" LOAD "+System.currentTimeMillis());
            }

        }
        return m_plugins;
    }
    
    /**
     * Imports the plugins specified in the key set into the repository.  If the
     * import of a particular plugin should fail, a map will be returned in which
     * the plugin's Management Plugin Key is mapped to an exception.
     *
     * Cleans up all temporary resources used for the import operation.
     *
     * Requires {@link #loadManagementPlugins loadManagementPlugins()} to be
     * called first.  After calling this method, the plugins which were loaded
     * by the previous method are erased and the archive copy is destroyed.
     * Another call to this method would be invalid.
     *
     * @param keys  keys of the mps to import from the archive
     * @param repConn the connection to the repository
     * @exception java.io.IOException if the temporary resources could not be
     *     cleaned up
     * @exception java.sql.SQLException if database errors are encountered
     * @return map of errors which were encountered when importing the file (if
     * no errors were encountered then the map will be empty)
     */
    public synchronized Map importManagementPlugin(Set keys, Connection repConn) 
        throws SQLException, IOException 
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("EMX_PERF: START "+this.getClass().getName()+" IMPORT "+System.currentTimeMillis());
        }
        // Fails when load was never done or when an earlier import or cancel has already cleared
        // the plugins.
        if(m_plugins == null)
            throw new IllegalStateException("Plugins have not been loaded");
        Map errors = null;
        String importLockHandle = NewAPIUtil.lock(EmxConstants.IMPORT_MP, (short) 0, repConn);
        try 
        {
            // Throws ConcurrentModificationException if archive has been modified 
            // since
            // it was loaded.
            if(isMPAModified()) 
            {
                // Thrown before the inner try, so m_plugins and the temp store stay in place and
                // cancelImport can still run.
                throw new ConcurrentModificationException("Plugins have been cleaned" + 
                    " up");
            }
            try 
            { 
                // Per-plugin failures come back in the map; only an exception thrown by importMPs
                // leaves errors null.
                errors = importMPs(keys, repConn); 
            } 
            finally 
            { 
                // Cleared whether or not importMPs threw, so a second call fails at the check
                // above.
                m_plugins = null; 
                try 
                {
                    m_tempStore.destroy();
                } 
                catch (IOException e)
                {
                    // Do not hide existing problem that may have caused
                    // an exception.
                    if (errors != null)
                        throw e;

                    // errors is null only when importMPs threw, so that exception keeps
                    // propagating and this one is only logged.
                    s_log.error(e, e);
                }
            }
        } 
        finally 
        {
            NewAPIUtil.unlock(importLockHandle, repConn);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EMX_PERF: STOP "+this.getClass().getName()+" IMPORT "+System.currentTimeMillis());
            }
        }
        return errors;
    }

    /** @return errors encountered during import */
    private Map importMPs(Set keys, Connection repConn)
    {
        Map errors = new HashMap();
        Iterator iter = keys.iterator();
        while(iter.hasNext())
        {
            ManagementPluginKey key = (ManagementPluginKey)iter.next();
            ManagementPlugin mp = (ManagementPlugin)m_plugins.get(key);
            
            // A key missing from the archive is reported as NoSuchMPException, and the remaining
            // keys are still processed.
            if(mp == null)
            {
                errors.put(key, new NoSuchMPException(key));
                continue;
            }
            
            try
            {
                // A placeholder failure is recorded but the insert is still attempted; a later
                // insert failure for the same key replaces that map entry.
                addPlaceholderMPEntries(mp);
            }
            catch(IOException ioe)
            {
                errors.put(key, ioe);
            }
            
            try 
            {
                // Each plugin is inserted on its own, so one failure does not stop the others.
                NewAPIUtil.insertManagementPlugin(mp, repConn);
            } 
            catch(SQLException sqle) 
            {
                errors.put(key, sqle);
            } 
            catch(IOException ioe) 
            {
                errors.put(key, ioe);
            }
            catch(DuplicateMPException e)
            {
                errors.put(key, e);
            }
        } // while(iter
                
        return errors;
    }

    
    /* Adds placeholder entries for JOB_DEFINITION */
    private void addPlaceholderMPEntries(ManagementPlugin mp)
            throws IOException
    {
        addPlaceholderEntry(mp, "JOB_DEFINITION");
    }

    private void addPlaceholderEntry (ManagementPlugin mp, String entryType)
            throws IOException
    {
        boolean foundEntryType = false;
        MPEntry entry = null;
        List mpFiles = mp.getMPEntries();
        for (Iterator fileIter = mpFiles.iterator(); fileIter.hasNext(); ) {
            entry = (MPEntry) fileIter.next();
            // Any single entry of the requested type is enough to skip the placeholder.
            if (entry.getType().equals(entryType)) {
                foundEntryType = true;
                break;
            }
        }

        // Add an empty placeholder entry if there is no entry of this type.
        if (!foundEntryType) {
            MPEntryFactory mpeFactory =MPEntryFactory.getFactory(mp);
            Map attribs = new HashMap();
            MPEntry mpEntry = mpeFactory.getInstance(entryType);
            // The new entry's id is one past the current entry count; for example, 3 existing
            // entries give "4".
            int fileID = mpFiles.size()+1;
            mpEntry.init (mp.getKey(), entryType,
                          String.valueOf(fileID), attribs);
            // The placeholder has no attributes and zero-length contents.
            mpEntry.setContents(new ByteArrayInputSource(new byte[0]));
            mp.addMPEntry(mpEntry);
        }
    }

    /**
     * Cancels the import operation.
     *
     * @param repConn the connection to the repository
     * @throws SQLException if a problem was encountered while talking to the
     *     repository
     * @throws IOException if a problem was encountered cleaning up the
     *     temporary archive copy.
     */
    public synchronized void cancelImport(Connection repConn) throws SQLException, IOException 
    {
        // When nothing is loaded, or the load was already imported or canceled, this returns
        // without taking the lock.
        if(m_plugins == null)
            return;

        String importLockHandle = NewAPIUtil.lock(EmxConstants.IMPORT_MP, (short) 0, repConn);
        try 
        {
            // Cleared before the destroy, so the import counts as canceled even if destroy throws.
            m_plugins = null;

            // Leave working copy of .mpa in place only if we're sure someone
            // changed the original
            //
            if (!isMPAModified())
            {
                m_tempStore.destroy();
            }
        } 
        finally 
        {
            NewAPIUtil.unlock(importLockHandle, repConn);
        }
    }

    // Checks whether the archive copy has changed since it was loaded.
    private boolean isMPAModified()
    {
        // A missing copy counts as modified, as does any change to its timestamp or its length.
        return !m_mpaFile.exists() || 
            m_mpaTstamp != m_mpaFile.lastModified() ||
            m_mpaLength != m_mpaFile.length();
    }
}
