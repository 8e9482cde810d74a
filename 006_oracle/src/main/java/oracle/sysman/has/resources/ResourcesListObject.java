/*
 * Backs a resource list page and its server selection dialog by holding the page state: host
 * filter, selected resources, source and target hosts, the resource chosen for relocation and the
 * search text. It lazily builds two table data sources from that state. The resource list comes
 * from a remote script call whose XML result is parsed into a Vector, which ResourcesListTable
 * reads through getResourcesList. The server list is fetched the same way into a SelectServerDS,
 * which search then filters. Start, stop and relocate send crsctl or crs_start/crs_stop commands
 * for the selected names, quoted for both the shell and the script.
 */
package oracle.sysman.has.resources;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.ResourcesXMLParser;
import oracle.sysman.has.util.ServerXMLParser;

public class ResourcesListObject extends HASBaseObject {

    ResourceBundle m_resourcesBundle = null;
    protected ResourcesListTable m_resourcesTable;

    private Vector m_resources =  null;
    private Vector m_selectedResources;
    private String m_toHost = null;
    private String m_fromHost = null;
    private Resource m_resForRelocate; // resource info for the resource for which relocate has been ordered

    private String m_filterByHost = null;

    private SelectServerDS m_selectServerDS = null;
    private String m_searchCriteria = null;

    public ResourcesListObject(PageInfo pageInfo, ResourceBundle rb) {
        super(pageInfo);
        m_resourcesBundle = rb;
    }

    public void setFilterByHost(String filterByHost){
        m_filterByHost = filterByHost;
    }

    public String getFilterByHost() {
        return m_filterByHost;
    }

    public void setSearchCriteria(String searchCriteria){
        m_searchCriteria = searchCriteria;
    }
    public String getSearchCriteria() {
        return m_searchCriteria;
    }
    /**
     * Narrows the server table to names matching m_searchCriteria, creating and loading the data
     * source first if none exists.
     */
    public void search(){
        SelectServerDS serDS = getDataSource();
        serDS.searchAndFilter(m_searchCriteria);
    }
    public Resource getResForRelocate() {
        //  resource info for the resource for which relocate has been ordered
        return m_resForRelocate;
    }

    public void setResForRelocate(Resource newResForRelocate) {
        m_resForRelocate = newResForRelocate;
    }

    /**
     * Built once and reused until resetDataSource. The first call fetches the server list and
     * reads the placement policy of m_resForRelocate, so setResForRelocate must be called before
     * it. A policy of Restricted, in any case, hides the favoured column.
     */
    public SelectServerDS getDataSource() {
        if (m_selectServerDS == null) {
            m_selectServerDS = new SelectServerDS(this, m_resourcesBundle);
            initDataSource();
            m_selectServerDS.setHideFavouredColumn("Restricted".equalsIgnoreCase(m_resForRelocate.getPlacementPolicy()));
        }
        return m_selectServerDS;
    }
    public void resetDataSource(){
        m_selectServerDS = null;
    }


    public SimpleTableUIDataSource getTableDataSource(){
        return m_resourcesTable;
    }


    public void setToHost (String toHost) {
        m_toHost = toHost;
    }
    public String getToHost() {
        return m_toHost;
    }

    public void setFromHost (String fromHost) {
        m_fromHost = fromHost;
    }
    public String getFromHost() {
        return m_fromHost;
    }

    public void setSelectedResources(Vector vSelected) {
        m_selectedResources = vSelected;
    }
    public Vector getSelectedResources() {
        return m_selectedResources;
    }

    /**
     * Building the table pulls the resource list through getResourcesList, fetching it on first
     * use. initResourcesList clears this field so the next call rebuilds the table from the new
     * list.
     */
    public ResourcesListTable getResourcesTable() {
        if(m_resourcesTable == null){
            m_resourcesTable = new ResourcesListTable(this, m_resourcesBundle, m_sdkBundle);
        }
        return m_resourcesTable;
    }

    public void setResourcesTable(ResourcesListTable t) {
        m_resourcesTable = t;
    }

    public void resetResourcesListTable(){
        m_resourcesTable = null;
    }

    /**
     * Fetched lazily; later calls return the same Vector until initResourcesList runs again.
     */
    protected Vector getResourcesList(){
        if(m_resources == null){
            initResourcesList();
        }
        return m_resources;
    }

    /*
     * fetches the list of servers for resource select dialog
     */

    public void initDataSource() {
        // Must run only after m_selectServerDS exists, as getDataSource ensures, since the parsed
        // servers are added to its list.
        resetErrorMessage();
        m_remoteOpResults = new Hashtable();

        remoteOperation("&hasadm_crs_restricted_servers(); \n", true);

        ServerXMLParser sp = new ServerXMLParser(m_xmlDocumentContents, m_remoteOpResults, m_hasBundle, "oracle.sysman.has.resources.Server");
        sp.buildDOM();
        sp.populateTable(m_selectServerDS.getServerList());

        HASUtil.debug("# errors after fetching restricted list of servers: " + m_remoteOpResults.size());
        // The filtered list starts as a copy, so sorting or filtering it leaves the full server
        // list in its fetched order.
        m_selectServerDS.setFilteredServerList((Vector) m_selectServerDS.getServerList().clone());
    }


    public void initResourcesList() {
        // Results start fresh unless isInitAfterRemoteOp reports true, in which case the existing
        // table is kept.
        if (!isInitAfterRemoteOp())
            m_remoteOpResults = new Hashtable();
        String resFilter = "";
        // With no usable host the filter stays empty. Otherwise the host is escaped for the
        // single-quoted script argument, so a host a'b is sent as a\'b.
        if(HASUtil.isProperString(m_filterByHost)){
            resFilter += quoteScriptLiteral(m_filterByHost);
        }

        remoteOperation("&hasadm_crs_resources('"+resFilter+"'); \n", true);

        m_resources = new Vector();
        // the table built on the previous list is dropped, so that the page shows the new one
        m_resourcesTable = null;
        // The parser reads the document contents and results after the remote call, so it must
        // follow that call.
        ResourcesXMLParser rp = new ResourcesXMLParser(m_xmlDocumentContents, m_remoteOpResults, m_hasBundle);
        rp.buildDOM();
        rp.populateTable(m_resources);
        if(m_logger.isDebugEnabled()){
            m_logger.debug("# errors after fetching list of resources: " + m_remoteOpResults.size());
        }
    }

    /**
     * Branches on getRemoteOperation. Relocate moves only the first selected resource from
     * getFromHost to getToHost with -f, while start and stop run one command per selected name.
     */
    public void startStopRelocateResources() {
        m_remoteOpResults = new Hashtable();
        Vector vSelected = m_selectedResources;
        StringBuffer crsCommandBuffer = new StringBuffer();
        String crsCommand = null;
        String opType = getRemoteOperation();
        if ("relocate".equals(opType)) {
            crsCommand = getCRSHome() + "/bin/crsctl relocate resource " + quoteShellArg((String) vSelected.get(0)) + " -s " + quoteShellArg(getFromHost()) + " -n " + quoteShellArg(getToHost()) + " -f";
            if(m_logger.isDebugEnabled()){
                m_logger.debug("CRS command = " + crsCommand);
            }
            remoteOperation("exec('" + crsCommand + "'); \n", false);

        }
        else {
            if ("start".equals(opType)) {
                crsCommand = getCRSHome() + "/bin/crs_start";
            }
            else if ("stop".equals(opType)){
                crsCommand = getCRSHome() + "/bin/crs_stop";
            }
            int size = vSelected.size();
            for (int i = 0; i < size; i++) {
                // Each name is shell-quoted and then script-escaped. Stopping r1 and r2 therefore
                // builds (CRS home)/bin/crs_stop \'r1\';(CRS home)/bin/crs_stop \'r2\';, which
                // runs the commands in sequence.
                crsCommandBuffer.append(crsCommand + " " + quoteShellArg((String) vSelected.get(i)) + ";");
            }
            if(m_logger.isDebugEnabled()){
                m_logger.debug("CRS command = " + crsCommandBuffer.toString());
            }
            remoteOperation("exec('" + crsCommandBuffer.toString() + "'); \n", false);
        }
    }

    /*
     * escapes a value for use inside a single-quoted script string
     */
    private static String quoteScriptLiteral(String value) {
        if (value == null) {
            return "";
        }
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /*
     * quotes a value as a single shell argument, escaped for use inside
     * a single-quoted script string
     */
    private static String quoteShellArg(String value) {
        // Each embedded quote becomes '\'' (close, escaped quote, reopen), so it's turns into
        // 'it'\''s', and the script escaping then makes that \'it\'\\\'\'s\'. Null becomes an
        // empty quoted argument.
        String arg = (value == null) ? "" : value;
        return quoteScriptLiteral("'" + arg.replace("'", "'\\''") + "'");
    }
}
