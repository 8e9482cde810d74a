/*
 * Holds one target chosen in the target selector as a read-only record: the package-private
 * constructor takes every value at once, and the getters only return them. Nothing validates or
 * copies the arguments, so null strings are stored as given and come back unchanged from the
 * getters.
 */
package oracle.sysman.pp.pa.ui.targetSel;

public class SelectedTarget
{
    /**
     * Selected instance guid.
     */
    private String m_tgtGUID;
    
    /**
     * Selected target type.
     */
    private String m_tgtType;
    
    /**
     * Selected target type display name.
     */
    private String m_tgtTypeDispName;
    
    /**
     * Selected target name.
     */
    private String m_tgtName;
    
    /**
     * Selected target display name.
     */
    private String m_tgtDispName;
    
    /**
     * Selected target host name.
     */
    private String m_hostName; 
    
    /**
     * Selected target EMD URL.
     */
    private String m_emdURL;
    
    /**
     * Selected target timezone region.
     */
    private String m_tzReg;
    
    /**
     * Current status of the selected target.
     */
    private int m_currStatus;
    
    /**
     * Installed directory
     */
    private String m_directory;
        
    /**
     * Package-private, so only classes in this package can create a selection. Arguments are
     * stored in the order given, and several String parameters sit side by side (for example
     * tgtName and tgtDispName), so swapping two of them still compiles and silently mixes up the
     * getters' results.
     */
    SelectedTarget(String guid,
                   String tgtType,
                   String tgtTypeDispName,
                   String tgtName,
                   String tgtDispName,
                   String hostName,
                   String emdURL,
                   String tzReg,
                   int currStatus,  
                   String dir)
    {
        m_tgtGUID = guid;
        m_tgtType = tgtType;
        m_tgtTypeDispName = tgtTypeDispName;
        m_tgtName = tgtName;
        m_tgtDispName = tgtDispName;
        m_hostName = hostName;
        m_emdURL = emdURL;
        m_tzReg = tzReg;
        m_currStatus = currStatus;
        m_directory = dir;
    }
    
    public String getGUID()
    {
        return m_tgtGUID;
    }
    
    public String getType()
    {
        return m_tgtType;
    }
    
    public String getTypeDispName()
    {
        return m_tgtTypeDispName;
    }
    
    public String getName()
    {
        return m_tgtName;
    }
    
    public String getTgtDispName()
    {
        return m_tgtDispName;
    }
    
    
    public String getHostName()
    {
        return m_hostName;
    }
    
    public String getEmdURL()
    {
        return m_emdURL;
    }

    public String getTimezoneRegion()
    {
        return m_tzReg;
    }
    
    /**
     * Returns the raw int exactly as passed to the constructor; no mapping to display text happens
     * here.
     */
    public int getCurrStatus()
    {
        return m_currStatus;
    }
    
    public String getDirectory()
    {
        return m_directory;
    }
}
