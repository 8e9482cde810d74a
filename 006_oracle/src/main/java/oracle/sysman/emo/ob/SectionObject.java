/*
 * Lists the backup sections on one volume by running the long section listing for m_volume and
 * parsing its "name: value" lines into SectionsItem records. setVolume must be called before the
 * first getSelectedSections, because the volume id goes into the command. The parsed array is
 * cached, so a later change of volume does not change the results unless the cache is still null.
 * getSelectedSections puts every cached item into the available list and leaves the selected list
 * empty.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SectionObject extends ObObject {
    // logger
    private static final Category m_logger = Category.getInstance("em.ob");

    /** Array of objects. */
    private SectionsItem[] m_sections =  null;

    /** selected. */
    private ArrayList m_selSections = null;

    /** Available sections. */
    private ArrayList m_availSections = null;

    /** volume. */
    private String m_volume = null;

    public SectionObject(EMConnection repConn, ResourceBundle obBundle, String target, String targetUsername,
                       String targetPassword, PageInfo pageInfo) {
            super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }
    
    /**
     * Called to initialize all sections, must be called first before you
     * can access any tapes and their sections.
     */
    private void initializeSections()
    {
        Vector ahVector = new Vector();

        SectionsItem item = null;

        ArrayList commandOutput = getObSections();

        // On a non-zero status the method returns without setting m_sections, so the next
        // getSelectedSections call runs the command again.
        String errorCode = (String)commandOutput.get(0);

        if ( ! errorCode.equals("0") ) {
             handleRemoteOpError(commandOutput);
             return;
        }

        commandOutput = handleOBError(commandOutput);

        //temp flag
    
        boolean f_in = false;

        for (int i = 0; i < commandOutput.size(); ++i) {
            String sTmp = (String)commandOutput.get(i);
            // Lines with at most one character or with no colon are skipped.
            if(sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") < 0)
                continue;
            // The line is split at the first colon, so for "Created: 10:15" the name is "Created"
            // and the value keeps "10:15".
            String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
            String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();
            if(sName == null || sValue == null)
                continue; 
            // A "File" line closes the previous item and opens a new one. Attributes default to
            // "", so an item without an "Attributes" line reads as empty rather than null.
            if ( sName.equals("File") ) {
                if(f_in)
                    ahVector.add(item);
                else
                    f_in = true;
                item = new SectionsItem();
                item.setFile(sValue);
                item.setAtt("");
            }
            else if( sName.equals("Section") )
                item.setSection(sValue);
            else if( sName.equals("Backup level") )
                item.setBackupLevel(sValue);
            else if( sName.equals("Client") )
                item.setClient(sValue);
            else if( sName.equals("Created") )
                item.setCreated(sValue);
            else if( sName.equals("Attributes") )
                item.setAtt(sValue);
        }
        // Files the last item, which no further "File" line closes.
        if(f_in)
            ahVector.add(item);

        m_sections = new SectionsItem[ahVector.size()];

        ahVector.copyInto(m_sections);

    }

    /**
     * Builds "<cli> --gui --user <user> lssec --long --vid <volume>" and returns the raw result
     * list, status first.
     */
    protected ArrayList getObSections() {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");     
        obCommand.append("--gui");
        obCommand.append(" ");     
        obCommand.append("--user");
        obCommand.append(" ");     
        obCommand.append(obUsername);
        obCommand.append(" ");     
        obCommand.append("ls");
        obCommand.append("sec");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");     
        obCommand.append("--vid");
        obCommand.append(" ");     
        obCommand.append(m_volume);

        return runObCommand(obCommand.toString());
    }

    /**
     * Exceptions are logged and not rethrown, and the available list is returned either way.
     */
    public ArrayList getSelectedSections() {
        if ( m_sections == null ) {
            initializeSections();
        }

        try {
            if ( m_selSections == null ) {
                m_availSections = new ArrayList();
                m_selSections = new ArrayList();
            } else {
                m_availSections.clear();
                m_selSections.clear();
            }

            // m_sections stays null after a failed listing, and this guard then yields an empty
            // list.
            if ( m_sections != null ) {
                for ( int i = 0; i < m_sections.length; ++i) {
                    m_availSections.add(m_sections[i]);
                }
            }
        } catch ( Exception e ) {
            m_logger.error("Exception: ObSections.getSelectedSections(): " + e);
        }

        return m_availSections;
    }


    public void setVolume(String v)
    {
        m_volume = v;
    }

}
