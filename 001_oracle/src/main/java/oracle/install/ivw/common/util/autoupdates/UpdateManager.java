/*
 * Keeps one shared update manager for the installer and gives subclasses common helpers for the
 * auto-updates flow. getInstance builds the instance once, first asking ProxyFactory for a proxy
 * and falling back to OUIUpdateManager. Subclasses supply the My Oracle Support connection,
 * metadata download and parsing, patch application and the lists of updates. The base class adds
 * default answers, reads CPU bug folders from a download location, copies scratch-path metadata
 * into that location, and keeps two separate listener registries, one for download-job events and
 * one for update-check events.
 */
package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.EventListener;
import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.ivw.common.bean.HttpProxySettings;
import oracle.install.ivw.common.bean.MyOracleSupportSettings;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;

public abstract class UpdateManager {

    /**
     * Cached result of getInstance; it stays null until the first call, and every later call
     * returns the same object.
     */
    private static UpdateManager instance = null;

    private static final Logger logger =
        Logger.getLogger(UpdateManager.class.getName());

    /**
     * The proxy is tried first, and OUIUpdateManager is built only when the factory gives back
     * null, so a proxy registered for this class takes priority over the concrete default.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance =
                    (UpdateManager) proxyFactory.createProxy(UpdateManager.class);
            if (instance == null) {
                instance = new OUIUpdateManager();
            }
        }
        return instance;
    }

    protected UpdateManager() {
    }

    public abstract boolean getConnection(final MyOracleSupportSettings mosSettings,
                                 final HttpProxySettings proxySettings) throws AutoUpdatesManagerException;

    /**
     * Default answer that subclasses can override; callers of this base version get null, not an
     * empty list.
     */
    public List<String> getListOfBugNumbers(final List patches) {
        return null;
    }
    
    public abstract boolean downloadAndParseMetadata(final MyOracleSupportSettings mosSettings,
                                 final HttpProxySettings proxySettings, String downloadLoc)
        throws AutoUpdatesManagerException;
    
    public abstract boolean doRestart(String[] restartXML, String session, String method, int umask, int timeout);
    
    public abstract boolean applyOPatch(HashMap oneoffFiles, String ohome, int platform);
    
    public abstract boolean applyOneOffs(HashMap oneoffFiles, String ohome, ArrayList<OiiiPatchMetadata> patchMeta);
    
    public abstract boolean parseMetadata(String MetadataXMLPath, int platform, String ohome)
    throws AutoUpdatesManagerException;
    
    public abstract ArrayList getInstallUpdates();
    
    public abstract ArrayList getOneOffList();
    
    public abstract ArrayList getOneOffList(String downloadLoc);
    
    public abstract ArrayList getCPUUpdatesList();
    
    public abstract ArrayList getAllCPU();

    public abstract OiiiPatchMetadata getOUIUpdate();
    
    public abstract OiiiPatchMetadata getOPatchUpdate();
    
    public abstract void setCPUUpdatesList(ArrayList cpuUpdatesList);
    
    public abstract boolean getRestartInstall();
    
    public abstract List getListOfUpdatesSelected();

    public abstract long getTotalDownloadSizeForAllPatches(MyOracleSupportSettings mosSetting,
                                                           HttpProxySettings proxySetting);

    /**
     * Default answers for download privileges, download state and downloaded metadata are false,
     * false and null unless a subclass overrides them.
     */
    public boolean hasDownloadPrivileges(MyOracleSupportSettings mosSetting, 
                                         HttpProxySettings proxySetting) {
        return false;
    }
    
    public boolean hasDownloadHappened() {
        return false;
    }
    
    public String getDownloadedMetadata() {
        return null;
    }
    
    /**
     * Returns null when the CPUs folder is missing, and an empty list when the folder exists but
     * File.list gives back null.
     */
    public ArrayList<OiiiPatchMetadata> getCPUUpdatesListFromLoc(String downloadLoc) {
        ArrayList<OiiiPatchMetadata> cpuUpdatesList = null;
        // Resolves to <downloadLoc>/LatestUpdates/CPUs, where each entry name is read as one bug
        // number.
        File f =
            new File(downloadLoc + File.separator +
                     "LatestUpdates",
                     "CPUs");
        // Every entry is tagged with the current host's ARU platform id, so entries "123" and
        // "456" become two metadata objects for bugs 123 and 456 on that platform.
        int platform = PlatformInfo.getInstance().getARUId();
        if (f.exists()) {
            String[] cpuUpdates = f.list();
            cpuUpdatesList = new ArrayList<OiiiPatchMetadata>();
            if (cpuUpdates != null) {
                for (String bugId: cpuUpdates) {
                    // An entry whose name is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException, which this method does not catch.
                    int bugNo = Integer.parseInt(bugId);
                    logger.log(Level.FINEST, "Adding " + bugNo + " to cpu updates list");
                    OiiiPatchMetadata m =
                        new OiiiPatchMetadata(bugNo, platform);
                    cpuUpdatesList.add(m);
                }
            }
        }
        return cpuUpdatesList;
    }
    
    /**
     * Listeners for download-job events, kept apart from the update-check listeners further down.
     */
    private EventSupport<DownloadUpdateJobEvent> downloadEventSupport =
        new EventSupport<DownloadUpdateJobEvent>();

    public void
    addDownloadUpdateJobListener(EventListener<DownloadUpdateJobEvent> listener) {
        downloadEventSupport.addEventListener(listener);
    }

    public void
    removeDownloadUpdateJobListener(EventListener<DownloadUpdateJobEvent> listener) {
        downloadEventSupport.removeEventListener(listener);
    }

    public void
    fireDownloadUpdateJobEvent(DownloadUpdateJobEvent e) {
        downloadEventSupport.fireEvent(e);
    }
    
    /**
     * True only when the running application is an OracleInstaller whose mode is
     * STANDALONE_DOWNLOAD_MODE; any other application type or a null mode gives false.
     */
    public boolean isStandAloneMode() {
        Application application = Application.getInstance();
        boolean isStandAlone = false;
        
        if (application instanceof OracleInstaller) {
            OracleInstaller installer = (OracleInstaller) Application.getInstance();
            if (installer.getInstallerMode() != null) {
                if (installer.getInstallerMode() ==
                        OracleInstaller.InstallerMode.STANDALONE_DOWNLOAD_MODE) {
                    isStandAlone = true;
                }
            }
        }
        return isStandAlone;
    }

    /**
     * Source files come from the directory named by the system property
     * oracle.installer.scratchPath.
     */
    public void copyMetadataToDownloadLoc(String downloadLoc) {
        String scratchPathLoc = System.getProperty("oracle.installer.scratchPath");
        String metadataDir = "metadata";
        File metadataLoc = new File(downloadLoc, metadataDir);
        // Removing the old metadata folder first means the copy replaces it rather than merging
        // into stale files.
        if (metadataLoc.exists()) {
            FileSystem.delete(metadataLoc);
        }
        FileSystem.copy(new File(scratchPathLoc, metadataDir),
                        new File(downloadLoc, metadataDir), null);

        //copy the cpurequired.xmls to download loc as well

        String latestUpdatesLoc =
            downloadLoc + File.separator + "LatestUpdates";
        // The file names come from the subclass; a null or empty list skips this step.
        List<String> aruXMLs = getAllCPURequiredXmls();
        if (aruXMLs != null && aruXMLs.size() > 0) {
            for (String s: aruXMLs ) {
                File dest = new File(latestUpdatesLoc, s);
                
                if (dest.exists()) {
                    // The destination is deleted before the source is checked, so a name with no
                    // scratch-path source ends up with no file under LatestUpdates.
                    FileSystem.delete(dest);
                }
                
                File src = new File(scratchPathLoc, s);
                if(src.exists()) {
                    FileSystem.copy(src, dest, null);
                }
            }
        }
    }
    
    public abstract List<String> getAllCPURequiredXmls();

    /**
     * Listeners for update-check events; firing one of these reaches only the listeners added
     * through addUpdatesCheckListener.
     */
    private EventSupport<UpdatesCheckEvent> updateCheckEventSupport =
        new EventSupport<UpdatesCheckEvent>();

    public void
    addUpdatesCheckListener(EventListener<UpdatesCheckEvent> listener) {
        updateCheckEventSupport.addEventListener(listener);
    }

    public void
    removeUpdatesCheckListener(EventListener<UpdatesCheckEvent> listener) {
        updateCheckEventSupport.removeEventListener(listener);
    }

    public void
    fireUpdatesCheckEvent(UpdatesCheckEvent e) {
        updateCheckEventSupport.fireEvent(e);
    }
}
