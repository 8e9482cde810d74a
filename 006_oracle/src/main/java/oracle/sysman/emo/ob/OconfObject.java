/*
 * Lists, creates, changes and removes selection entries by building command lines for the
 * inherited obCLIPath CLI and running them through runObCommand. Each result list's first element
 * is a status string, and only "0" counts as success; any other status goes to
 * handleRemoteOpError. initializeOconf parses the "name: value" lines of the long listing into
 * OconfItem records and caches them in m_oconfs. getSelectedOconfs parses lazily on first use and
 * then splits the cache by each item's selected flag, which setOconfItemSelection changes in
 * place.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class OconfObject extends ObObject {
    // logger
    private static final Category m_logger = Category.getInstance("em.ob");

    /**
     * Null until the first successful parse; once set, it is never rebuilt, so later calls keep
     * the items found for the first dbid.
     */
    private OconfItem[] m_oconfs =  null;

    /**
     * Both lists are created once and then cleared and refilled, so a list returned earlier shows
     * the contents of the latest split.
     */
    private ArrayList m_selOconfs = null;

    private ArrayList m_availOconfs = null;

    public OconfObject(EMConnection repConn, ResourceBundle obBundle, String target, String targetUsername,
                       String targetPassword, PageInfo pageInfo) {
            super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }

    /**
     * A line with a name and an empty value, such as "nightly:", opens a new item; the lines that
     * follow fill that item until the next such header.
     */
    private void initializeOconf(String dbid)
    {
        Vector ocVector = new Vector();
        Vector ocGlobalVector = new Vector();

        OconfItem item = null;

        // No selection name is given, so the listing is filtered by dbid alone, or covers all
        // entries when dbid is empty.
        ArrayList commandOutput = getObOconf(dbid,null);

        int globalCount = 0;

       //temp flag
        boolean f_in = false;
 
        String sTmp = null;

        for (int i = 0; i < commandOutput.size(); ++i) {
            sTmp = (String)commandOutput.get(i);
            if (sTmp == null || sTmp.length() == 0)
                continue;
            int colonIndex = sTmp.indexOf(":");
            if(colonIndex > -1) 
            {
                String sName  = sTmp.substring(0,colonIndex).trim();
                String sValue = sTmp.substring(colonIndex+1).trim();
                if(sValue.length()== 0 && sName.length() > 0)
                {
                    // The first header finds no open item, so it only sets the flag; each later
                    // header first files the item it closes.
                    if(f_in)
                    {
                        // An item counts as global only when both "Databases: [all]" and "Database
                        // IDs: [all]" appeared in its block; one of the two leaves the count at 1.
                        if(globalCount == 2)
                            item.setGlobal(true);
                        if(item.getGlobal())
                            ocGlobalVector.add(item);
                        else {
                            ocVector.add(item);
                        }
                    }
                    else
                        f_in = true;

                    item = new OconfItem();
                    item.setName(sName);

                    // The count is reset for each item so that [all] lines never carry over
                    // between blocks.
                    globalCount = 0;
                }
                else {
                    if(sName.equals("Media family"))
                        item.setMF(sValue);
                    else if(sName.equals("Restrictions") || sName.equals("Restriction"))
                        item.setRes(sValue);
                    else if(sName.equals("Host") || sName.equals("Hosts"))
                        item.setHost(sValue);
                    else if(sName.equals("Content") || sName.equals("Contents"))
                        item.setContentTypes(sValue);
                    else if(sName.equals("Databases") && sValue.equals("[all]"))
                        globalCount++;
                    else if(sName.equals("Database IDs") && sValue.equals("[all]"))
                        globalCount++;
                    else if(sName.equals("Copy number"))
                        item.setCopyNum(sValue);
                    else if(sName.equals("Resource wait time"))
                        item.setResourceWaitTime(sValue);

                }
            }
        }
        // The last block has no following header to close it, so it is filed here.
        if(f_in)
        {
                if(globalCount == 2)
                    item.setGlobal(true);
                if(item.getGlobal())
                    ocGlobalVector.add(item);
                else
                    ocVector.add(item);
        }

        // Global items are appended after the per-database ones, so the array holds the
        // per-database items first and then the global ones, each group in listing order.
        for(int i = 0; i < ocGlobalVector.size(); i++)
            ocVector.add(ocGlobalVector.get(i));
        
        m_oconfs = new OconfItem[ocVector.size()];
        ocVector.copyInto(m_oconfs);
    }



    /**
     * For example dbid "42" builds "<cli> --gui --user <user> lsssel --long --dbid 42". A
     * non-empty dbid takes precedence, and oc is used only when dbid is empty.
     */
    public ArrayList getObOconf(String dbid, String oc)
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
        obCommand.append("ssel");
        obCommand.append(" ");
        obCommand.append("--long");
        if ( dbid != null && dbid.length() > 0 ) {
            obCommand.append(" ");
            obCommand.append("--dbid");
            obCommand.append(" ");
            obCommand.append(dbid);
        }
        else if ( oc != null && oc.length() > 0 ) {
            obCommand.append(" ");
            obCommand.append(oc);
        }

        ArrayList results = runObCommand(obCommand.toString());

        String errorCode = (String)results.get(0);

        // On a failed remote run the raw result list is returned, with its status still at index
        // 0.
        if ( ! errorCode.equals("0") ) {
            handleRemoteOpError(results);
            return results;
        }

        return handleOBError(results);
    }

    /**
     * Items are matched by reference, so the argument must be an object taken from m_oconfs; an
     * equal copy changes nothing. m_oconfs must already be filled by getSelectedOconfs.
     */
    public void setOconfItemSelection(OconfItem item, boolean selected)
    {
        for (int i = 0; i < m_oconfs.length; i++) {
            if (m_oconfs[i] == item)
                m_oconfs[i].setSelected(selected);
        }
    }

    /**
     * Returns only the unselected items, while the selected ones stay in m_selOconfs. Exceptions
     * are logged and not rethrown, so a failed parse leaves the caller with an empty list.
     */
    public ArrayList getSelectedOconfs(String dbid)
    {
        try {
            // dbid takes effect only on the call that triggers the parse.
            if (m_oconfs == null)
                this.initializeOconf(dbid);
        } catch (Exception e) {
            m_logger.error("Exception: OconfObject.getSelectedOconf(): from initializeOconf()" + e);
        }

        try {
            if (m_selOconfs == null) {
                m_availOconfs = new ArrayList();
                m_selOconfs = new ArrayList();
            } else {
                m_availOconfs.clear();
                m_selOconfs.clear();
            }

            for (int i = 0; i < m_oconfs.length; i++) {
                if (m_oconfs[i].getSelected()) {
                    m_selOconfs.add(m_oconfs[i]);
                } else {
                    m_availOconfs.add(m_oconfs[i]);
                }
            }
        } catch (Exception e) {
            m_logger.error("Exception: OconfObject.getSelectedOconf(): " + e);
        }

        return m_availOconfs;

    }



    /**
     * oldEvent "editOconf" issues "chssel" and any other value issues "mkssel". For example:
     * "<cli> --gui --user u mkssel --dbid 42 --host \"*\" --restrict \"\"  \"name\"". oldEvent
     * must not be null because equals is called on it.
     */
    public ArrayList registerOconf(String oldEvent, String oc,String id,String content, String devices,String family, String copyNum, String waitTime)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");

        obCommand.append(obUsername);
        obCommand.append(" ");


        if (( oldEvent ).equals("editOconf") == true)
            obCommand.append("ch");
        else
            obCommand.append("mk");


        obCommand.append("ssel");
        obCommand.append(" ");
        obCommand.append("--dbid");
        obCommand.append(" ");
        obCommand.append(id);
        obCommand.append(" ");


        obCommand.append("--host");	  
        // The host filter is always the quoted wildcard and is not taken from any parameter.
        obCommand.append(" \"*\" ");

        if (content != null && content.length() > 0) {
           obCommand.append("--content");
           obCommand.append(" \"");
           obCommand.append(content);
           obCommand.append("\"  ");

        }
        if (copyNum != null && copyNum.length() > 0) {
            obCommand.append("--copynum");
            obCommand.append(" \"");
            obCommand.append(copyNum);
            obCommand.append("\"  ");

        }
        if (family != null && family.length() > 0) {
            obCommand.append("-f ");
            obCommand.append(quoteShellArg(family));
            obCommand.append("  ");
        }
        // --restrict is always emitted, with an empty quoted value when no devices are given.
        if (devices != null && devices.length() > 0)  {
           obCommand.append("--restrict");
           obCommand.append(" \"");
           obCommand.append(devices);
           obCommand.append("\"  ");
        } else { 
           obCommand.append("--restrict");
           obCommand.append(" \"\" ");
        }
        if (waitTime != null && waitTime.length() > 0) {
            obCommand.append("--waittime");
            obCommand.append(" \"");
            obCommand.append(waitTime);
            obCommand.append("\"  ");
        }

        // The selection name is the final positional argument, after all the options.
        obCommand.append(" \"");
        obCommand.append(oc); 
        obCommand.append("\"  ");



        ArrayList commandOutput = runObCommand(obCommand.toString());

        String errorCode = (String)commandOutput.get(0);

        // Unlike getObOconf, a remote failure returns null here, so callers must check for null
        // before reading a status.
        if ( ! errorCode.equals("0") ) {
            handleRemoteOpError(commandOutput);
            return null;
        }

        return handleOBError(commandOutput);
    }

    /**
     * Passes listOC as one double-quoted argument after --nq.
     */
    public ArrayList removeOC(String listOC) {
        StringBuffer obCommand = new StringBuffer(obCLIPath);

        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("ssel");
        obCommand.append(" ");
        obCommand.append("--nq");
        obCommand.append(" \"");
        obCommand.append(listOC); 
        obCommand.append("\" ");


        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        if ( ! errorCode.equals("0") ) {
            handleRemoteOpError(results);
            return results;
        }

        // The value returned by handleOBError is discarded; the unchanged results list is returned
        // on both paths.
        handleOBError(results);
        return results;
    }

}
