/*
 * Lists volumes by running the command-line tool's "lsvol" request with options chosen from a
 * filter and search text, then parses the "Name: value" output into VolumesItem objects. setFilter
 * must be called before the first getSelectedVolumes, because getObVolumes calls equals on
 * m_filter. getSelectedVolumes loads the volumes once through initializeVolumes and getObVolumes
 * and caches them in m_volumes. Input problems are reported through addError or addWarning instead
 * of running the command. getObVolumeNames gives a short, unfiltered listing.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class VolumeObject extends ObObject {
    private static final Category m_logger = Category.getInstance("em.ob");
    /**
     * Null means not yet loaded; after a load it is never null again, so later filter or search
     * changes do not trigger a reload.
     */
    private VolumesItem []m_volumes = null; 
    private ArrayList m_availVolumes = null;
    /**
     * Expected to be all, vid, vsid, barcode, attr or mfs; when search text is given, any other
     * value falls back to listing all volumes.
     */
    private String m_filter = null;
    private String m_search = null;

    public VolumeObject(EMConnection repConn, ResourceBundle obBundle, String target,
                        String targetUsername, String targetPassword, PageInfo pageInfo)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }

    private void initializeVolumes()
    {
        Vector ahVector = new Vector();
        VolumesItem item = null;	    
        ArrayList commandOutput = getObVolumes();
        String errorCode = (String)commandOutput.get(0);

        // A non-"0" status leaves an empty but non-null array, so getSelectedVolumes returns an
        // empty list and does not try again.
        if (!errorCode.equals("0")) {
            m_volumes = new VolumesItem[0];
            handleRemoteOpError(commandOutput);
            return;
        }
        else {
            commandOutput = handleOBError(commandOutput);
        }
            
        boolean f_in = false; // was item ever set to a value

        for (int i = 0; i < commandOutput.size(); i++) {
            String sTmp = (String)commandOutput.get(i);

            // Lines of one character or less, and lines without a colon, are skipped.
            if (sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":") >= 0) {
                String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
		
                // If sName or sValue is null then something went wrong
                if (sName == null || sValue == null)
                    continue;
                		                              
                // A "Volume ID" line starts a new record and pushes the previous one. Fields the
                // output does not supply keep the defaults set here: media family and space
                // remaining show the bundle's NOT_SPECIFIED text, and attributes show its OPEN
                // text.
                if (sName.equals("Volume ID")) {
                    if (f_in) ahVector.add(item);
                    else f_in = true;
                
                    item = new VolumesItem();
                    item.setVolumeID(sValue);
                    item.setMF(obBundle.getString("NOT_SPECIFIED"));
                    item.setAttr(obBundle.getString("OPEN"));
		    item.setSeq("");
                    item.setSpaceRemaining(obBundle.getString("NOT_SPECIFIED"));
                    item.setBarcode("");
                }
		else if (sName.equals("Barcode")) {
		    item.setBarcode(sValue);
                } 
		else if (sName.equals("Volume sequence")) {
                    item.setSeq(sValue);
                }
                else if (sName.equals("Label host")) {
                    item.setLabelHost(sValue);
                }
                else if (sName.equals("Created")) {
                    item.setCreate(sValue);
                }
                else if (sName.equals("Closes")) {
                    item.setClose(sValue);
                }
                else if (sName.equals("Expires")) {
                    item.setExpire(sValue);
                }
                else if (sName.equals("Space remaining")) {
                    item.setSpaceRemaining(sValue);
                }
                else if (sName.equals("Media family")) {
                    item.setMF(sValue);
                }
                else if (sName.equals("Attributes")) {
                    item.setAttr(sValue);
                }
            } 
        } 
        // Pushes the last record, since no following Volume ID line exists to push it.
        if (f_in) ahVector.add(item);
        m_volumes = new VolumesItem[ahVector.size()];
        ahVector.copyInto(m_volumes);
    }

    protected ArrayList getObVolumes()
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
	obCommand.append("vol");
	obCommand.append(" ");
	obCommand.append("--long");
        
        String msgTxt = "";
	boolean errDetected = false;
	boolean warnDetected = false;

        // With no search text, only the all filter can run; any other filter records an error
        // because it needs text to filter on.
        if (m_search == null || m_search.length() == 0) {
            if (m_filter.equals("all")) {
                obCommand.append(" ");
                obCommand.append("--all");
            }
            else {
                errDetected = true;
                msgTxt = obBundle.getString("TEXT_REQUIRED_MSG");
            }
        } 
        else {
            // Handle every filter type here
            if (m_filter.equals("all")) {	    
                // With search text, the all filter still lists everything and ignores the text,
                // which is reported as a warning.
                obCommand.append(" ");
                obCommand.append("--all");

		msgTxt = obBundle.getString("TEXT_IGNORED_MSG");
		warnDetected = true;
            }
            else if (m_filter.equals("vid")) {
                // The vid, vsid, barcode and mfs filters pass the search text as their option's
                // argument; for example, filter barcode with text ABC123 appends " --barcode
                // ABC123".
                obCommand.append(" ");
                obCommand.append("--vid");
                obCommand.append(" ");
                obCommand.append(m_search);
            }
            else if (m_filter.equals("vsid")) {
                obCommand.append(" ");
                obCommand.append("--vset");
                obCommand.append(" ");
                obCommand.append(m_search);
            }
            else if (m_filter.equals("barcode")) {
                obCommand.append(" ");
                obCommand.append("--barcode");
                obCommand.append(" ");
                obCommand.append(m_search);
            }
            else if (m_filter.equals("attr")) {
                // Attribute searches are checked by validAttrText first, so an unrecognized word
                // records an error and the command is not run.
                if (!validAttrText(m_search)) {
                    errDetected = true;
                    msgTxt = obBundle.getString("INVALID_VOLUME_ATTR");
                }
                else {
                    obCommand.append(" ");
                    obCommand.append("--attribute");
                    obCommand.append(" ");
                    obCommand.append(m_search);
                }
            }
            else if (m_filter.equals("mfs")) {
                obCommand.append(" ");
                obCommand.append("--family");
                obCommand.append(" ");
                obCommand.append(m_search);
            }
            else {
                // An unrecognized filter falls back to listing all volumes, and the search text is
                // dropped without a warning.
                obCommand.append(" ");
                obCommand.append("--all");
	    }
        }

	ArrayList results = null;
	// On an error the command is skipped and a list holding only "0" is returned, so
	// initializeVolumes takes its success path.
	if (errDetected) {
	    addError(obBundle.getString("ERROR"), msgTxt);
	    results = new ArrayList();
	    results.add("0");
	}
	else {
	    if (warnDetected)
		addWarning(obBundle.getString("WARNING"), msgTxt);
	    
	    results = runObCommand(obCommand.toString());
	}
        return results;
    }

    /**
     * Runs "lsvol --short --all" regardless of filter or search and returns the unprocessed
     * output, with the status in its first element as elsewhere.
     */
    protected ArrayList getObVolumeNames()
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
	obCommand.append("vol");
	obCommand.append(" ");
	obCommand.append("--short");
        obCommand.append(" ");
	obCommand.append("--all");

        return runObCommand(obCommand.toString());
    }
    
    public ArrayList getSelectedVolumes()
    { 
        // get the list of volumes... now
	if (m_volumes == null) {
	    initializeVolumes();
	} 
        
        try
        { 
            // The same list object is reused and cleared on each call, so a list returned earlier
            // changes when this runs again.
            if (m_availVolumes == null) {
                m_availVolumes = new ArrayList();
            }
            else {
                m_availVolumes.clear();
            }
	    
            for (int i = 0;  i < m_volumes.length;  i++) {
                m_availVolumes.add(m_volumes[i]);
	    }
        } 
        catch (Exception e)
        {
            m_logger.error("Exception: VolumesObject.getSelectedVolumes(): " + e);
        }

        return m_availVolumes;
    }
    
    public void setFilter(String filter)
    {
        m_filter = filter;
    }

    public void setSearch(String search)
    {
        m_search = search;
    }

    /**
     * Accepts expired, unexpired, open or closed in any letter case; for example, "Closed" passes
     * but "close" does not.
     */
    private boolean validAttrText(String attr)
    {
	if (!attr.equalsIgnoreCase("expired") && !attr.equalsIgnoreCase("unexpired") && !attr.equalsIgnoreCase("open") && !attr.equalsIgnoreCase("closed")){	    
	    return false;
	}
	else {
	    return true;
	}
    }
}
