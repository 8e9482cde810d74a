/*
 * Lists backup and restore environment variables for a given host by running the command-line tool
 * with an "lshost --long" request and parsing its "Name: value" output lines. getSelectedVars
 * loads the variables once through initializeVars, which calls getMSVars, and caches them in two
 * arrays. Later calls reuse those arrays and rebuild a combined list from them.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class VarsObject extends ObObject {
    private static final Category m_logger = Category.getInstance("em.ob");
    /**
     * Null until initializeVars runs; backup items carry type 0 and restore items type 1.
     */
    private VarsItem [] m_backup_vars = null;
    private VarsItem [] m_restore_vars = null;
    private ArrayList   m_availVars = null;
    
    public VarsObject(EMConnection repConn, ResourceBundle obBundle, String target,
                      String targetUsername, String targetPassword, PageInfo pageInfo)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }

    /**
     * Each matching line starts a new item, and the previous item of the same kind is pushed only
     * when the next one begins; the f_bin and f_rin flags track this, and the last item of each
     * kind is flushed after the loop. For example, the line "Backup environment: PATH = /bin"
     * gives sName "Backup environment" and sValue "PATH = /bin", so the item gets name PATH and
     * value /bin.
     */
    private void initializeVars(String ms)
    {
        Vector bVector = new Vector();
        Vector rVector = new Vector();
        VarsItem bItem = null;
        VarsItem rItem = null;
        ArrayList commandOutput = getMSVars(ms);
        String lComponent = null;
        String lHost = null;
        boolean f_bin = false; // is bItem in fact already set to some value
        boolean f_rin = false; // is rItem in fact already set to some value

        for (int i = 0; i < commandOutput.size(); i++) {
            String sTmp = (String)commandOutput.get(i);

            // Lines without a colon, and lines whose label is neither environment kind, are
            // ignored.
            if (sTmp != null && !sTmp.equals("") && sTmp.indexOf(":") >= 0) {
                String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                              
                if (sName.equals("Backup environment")) {
                    // Only the first "=" splits name from value, so any later "=" characters stay
                    // in the value.
                    String varName = sValue.substring(0,sValue.indexOf("=")).trim();
                    String varValue = sValue.substring(sValue.indexOf("=") + 1).trim();
                    
                    if (f_bin) bVector.add(bItem);
                    else f_bin = true;
                                        			    
                    bItem = new VarsItem();
                    bItem.setType(0);
                    bItem.setName(varName);
                    bItem.setValue(varValue);
                }
                else if (sName.equals("Restore environment")) {
                    String varName = sValue.substring(0,sValue.indexOf("=")).trim();
                    String varValue = sValue.substring(sValue.indexOf("=") + 1).trim();

                    if (f_rin) rVector.add(rItem);
                    else f_rin = true;
                   
                    rItem = new VarsItem(); 
                    rItem.setType(1);
                    rItem.setName(varName);
                    rItem.setValue(varValue);
                }
            }
        }
        if (f_rin) rVector.add(rItem);
        m_restore_vars = new VarsItem[rVector.size()];
        rVector.copyInto(m_restore_vars);
        if (f_bin) bVector.add(bItem);
        m_backup_vars = new VarsItem[bVector.size()];
        bVector.copyInto(m_backup_vars);
    }
    
    public ArrayList getMSVars(String ms)
    {
	StringBuffer obCommand = new StringBuffer(obCLIPath);

	obCommand.append(" ");
	obCommand.append("--gui");
        obCommand.append(" ");
	obCommand.append("--user");
	obCommand.append(" ");
	obCommand.append(obUsername);
	obCommand.append(" ");
	obCommand.append("ls");
	// No space is appended between these two parts, so the subcommand sent is "lshost".
	obCommand.append("host");
	obCommand.append(" ");
	obCommand.append("--long");
        // The host name is quoted so that a name containing spaces stays one argument.
        obCommand.append(" \"");
	obCommand.append(ms);
	obCommand.append("\"");

        ArrayList results = runObCommand(obCommand.toString());
 
        // The first element of the command output is the status; anything other than "0" is passed
        // to handleRemoteOpError, and that result is returned instead of the parsed output.
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0")) {
            return handleRemoteOpError(results);
        }
        else {
            return handleOBError(results);
        }
    }

    public ArrayList getSelectedVars(String ms)
    { 
        // get the list of variables... now
	if ((m_backup_vars == null) || (m_restore_vars == null)) {
	    initializeVars(ms);
	} 
        
        try
        { 
	    // A new list is built on every call, backup variables first and then restore variables; if
	    // an exception occurs, the list holds what was added before it and is still returned.
	    m_availVars = new ArrayList();
           			
	    for (int i = 0;  i < m_backup_vars.length;  i++) {
                m_availVars.add(m_backup_vars[i]);
	    }
            for (int i = 0;  i < m_restore_vars.length;  i++) {
                m_availVars.add(m_restore_vars[i]);
	    }	    
        } 
        catch (Exception e)
        {
            m_logger.error("Exception: Vars.getSelectedVars(): " + e);
        }

        return m_availVars;
    }
}
