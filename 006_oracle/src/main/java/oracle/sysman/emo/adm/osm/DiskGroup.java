/*
 * Holds the state and actions behind the console pages for one ASM disk group. The group's
 * settings live in a current and an original DiskGroupAttributes, so edits can be compared,
 * validated and turned into SQL by DiskGroupSQLGenerator. Page data comes from helpers that are
 * built lazily and then cached: member disk and template sources, the select-disk source used when
 * creating a group or adding disks, a failure-group tree, an alias and file tree expanded on
 * demand, and usage pie and history chart sources. Most queries run on the connection from
 * getEMConnection, while usage history and instance lookups use a repository connection from the
 * ConnectionService. setPageInfo must be called before any method that reads the request or builds
 * URLs, and the asmVersion attribute must be loaded before the version checks that pick between
 * query shapes.
 */
package oracle.sysman.emo.adm.osm;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.osm.JspConstants;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class DiskGroup extends DBObject implements OsmConst, JspConstants
{

    /**
     * Fetched once from DiskGroupSQLGenerator.getInstance by getSQLGenerator and reused after
     * that.
     */
    private DiskGroupSQLGenerator m_diskGroupSQLGenerator = null;
    /**
     * Candidate-disk source shared by validation, rebalance power and the UI wrapper.
     * refreshSelectDisks repopulates this same instance rather than replacing it, so a wrapper
     * made earlier by getSelectDiskUIDataSource keeps seeing the fresh rows.
     */
    private SelectDiskDataSource m_selectDiskDataSource = null;
    private SelectDiskUIDataSource m_selectDiskUIDataSource = null;
    /**
     * Built once from the current attributes' disk list. Its page info is pushed again on each
     * getMemberDisksDataSource call and in setPageInfo.
     */
    private MemberDisksDataSource m_disksDS = null;
    /**
     * Cleared together with m_templatesUI by reloadMemberTemplates, so both are rebuilt from the
     * reloaded template list on next use.
     */
    private MemberTemplatesDataSource m_templatesDS = null;
    private MemberTemplatesTableUI m_templatesUI = null;
    /**
     * Supplies the servlet request, servlet context and URL properties. URL builders, getRequest
     * and the repository lookups all dereference it, so setPageInfo has to run first.
     */
    private PageInfo m_pageInfo = null;

    /**
     * Selected refresh choice. The keys last24Hr, last7Days and last31Days switch to historical
     * charts, and any other value counts as a real-time choice. isAutoSelected reports only this
     * initial value as not automatic.
     */
    public String m_refreshChoice = "100000000";
    public boolean m_useSVG = false;
    /**
     * Rows of the last pie built by getDGUsageDataSource. getImageMapDataSource reuses them so its
     * tooltip items follow the same order as the slices.
     */
    private Vector m_pieData = null;

    /**
     * Set by populateDiskDetails. getDiskHeader reads the disk name from it, so the header must be
     * requested after that call.
     */
    private MemberDisk m_currDisk = null;
    /**
     * Set by populateFileDetails. The file headers and file setters read it without a null check.
     */
    private MemberFile m_currFile = null;
    /**
     * Created lazily by getTemplateDetails or replaced by setTemplateDetails. doTemplateOperation
     * reads this field directly, so a template must exist before that call.
     */
    private MemberTemplate m_currTemplate = null;

    /**
     * Root of the failure-group tree built by initializeTree. It keeps its previous value while
     * the disk-name filter is active.
     */
    private DataObject m_rootNode = null;
    /**
     * Takes OSM_DISK_NAME for the flat disk list or FAILURE_GROUP for the tree grouped by failure
     * group. A change through setFilterCriteria re-sorts the disk source or rebuilds the tree.
     */
    private String m_filterCriteria = "OSM_DISK_NAME";

    /**
     * Root of the alias and file tree. getFileTree builds it once, while getRootTree rebuilds it
     * on every call.
     */
    private DataObject m_fileRootNode = null;
    /**
     * Kept after the first build, so later calls to getDGUsageHistoryDataSource do not query the
     * repository again.
     */
    private SimpleChartDataSource m_dgUsageHistory = null;

    private static Category s_log = Category.getInstance("emo.osm.DiskGroup");
    private String sOType = "";
    private String sObjectType = "";
    private String sSelectedItem = "";
    private boolean bResizeSpecifiedOption = false;
    /**
     * When true, the NOFORCE drop is not offered, and setDisableDiskRemoveNoforce switches the
     * drop mode to FORCE.
     */
    private boolean bDisableDropDiskNoforce = false;
    private boolean bDropDiskForce = false;
    private boolean bMemberDiskSelected = false;

    /**
     * Snapshot of the resize settings, taken by backupResizeAdvOption and restored by
     * resetResizeAdvOp. The defaults match the values that resetResizeOp sets.
     */
    private String sBackedupResizeOp = "DEFAULT";
    private String sBackedupUnit = "M";
    private String sBackedupSize = "";
    private int sBackedupRebalancePower = 1;

    private boolean bShowHideOnlineOption = false;
    private boolean bShowHideDeleteOption = false;
    private boolean bShowHideOption = false;
    /**
     * Key of the SQL preview to show. The isShowSql predicates compare it case-sensitively against
     * mixed-case keys such as CHECK, delete and createAlias.
     */
    private String m_sqlOption = "";
    /**
     * Size text built by validateDisk, such as 1536 M, and read back through getSizeString.
     */
    private String m_sizeString = "";

    public DiskGroup()
    {
        // Both attribute sets start as fresh objects. initCreating later replaces the original set
        // with a clone of the initialized current set.
        setCurrentAttributes(new DiskGroupAttributes());
        setOriginalAttributes(new DiskGroupAttributes());
    }

    @Override
    public EMObjectInitializer getInitializer()
    {
        return DiskGroupInitializer.getInstance();
    }

    public MemberDisksDataSource getMemberDisksDataSource()
    {
        // Built from the disk list and group name present at the first call.
        if(m_disksDS == null)
        {
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            m_disksDS = new MemberDisksDataSource(attr.m_diskList, attr.name, getLocale());
        }
        // Pushed on every call because the cached source can outlive the PageInfo it was first
        // given.
        m_disksDS.setPageInfo(m_pageInfo);
        return m_disksDS;
    }

    public MemberTemplatesDataSource getMemberTemplatesDataSource()
    {
        // Creation needs m_pageInfo, since the context path for template links comes from the
        // request. The result is cached until reloadMemberTemplates clears it.
        if(m_templatesDS == null){
            DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
            m_templatesDS = new MemberTemplatesDataSource(attr.m_templateList, getLocale());
            m_templatesDS.setContextPath(getRequest().getContextPath());
        }
        return m_templatesDS;
    }

    public MemberTemplatesTableUI getMemberTemplatesTableUI()
    {
    	// The UI wrapper is cached. Page info and the 11g flag are pushed on every call so they
    	// follow the current request and the loaded ASM version.
    	if (m_templatesUI == null)
    	{
        	m_templatesUI = new MemberTemplatesTableUI(this, getMemberTemplatesDataSource());
    	}
    	
        m_templatesUI.setPageInfo(m_pageInfo);
        m_templatesUI.setVersionGte11g(isVersionGte11g());        
    	return m_templatesUI;
    }

    public String getDiskGroupName()
    {
        // Never returns null, so callers can call equals on the result. A group with no name
        // yields an empty string.
        if(getName() == null)
            return "";
        return getName();
    }

    public void setDiskGroupName(String name)
    {
        setName(name);
    }

    public String getRedundancy()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.redundancy;
    }

    public boolean getShowDisRepairTime()
    {
    	// Disk repair time is shown only when redundancy is not EXTERN and the group's ASM
    	// compatibility is at least 11.1.0.0.
    	return !getRedundancy().equals("EXTERN") && isCompGte11gR1();
    }

    public boolean getDisableDeleteDiskForce()
    {
    	// Force option is disabled for external redundancy disk groups
    	return (getRedundancy().compareToIgnoreCase("EXTERN") == 0);
    }
 
    public void setDisableDiskRemoveNoforce(boolean value)
    {
        // Turning the flag on also selects FORCE, because NOFORCE is then unavailable. Turning it
        // off leaves the current force choice unchanged.
        bDisableDropDiskNoforce = value;
        
        if(bDisableDropDiskNoforce)
        	setDropDiskForce(true);
    }

    public boolean getDisableDeleteDiskNoForce()
    {
        return bDisableDropDiskNoforce;
    }

    public String getState()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.state;
    }

    public String getOperationsCount()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.operationCount;
    }

    public String getTotalGB()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();

        // Uses the page locale with at most two fraction digits, so a stored 123.456 shows as
        // 123.46 in an English locale.
        NumberFormat fmt = NumberFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(2);

        return fmt.format(Double.valueOf(current.total_gb));
    }

    public String getRebalanceStatusText()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        // OsmUtil derives the status text from the unbalanced flag and the current operation.
        // getShowRebalanceButton compares this localized text.
        return OsmUtil.getDiskGroupRebalanceStatus(m_pageInfo, current.unbalanced, current.operation);
    }

    public boolean getShowRebalanceButton()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        String rebalStatus = getRebalanceStatusText();
        // The button appears only when the status is neither the localized NO nor the localized
        // IN_PROGRESS text, meaning the group needs rebalancing and none is running.
        boolean needRebal = !rebalStatus.equals(rb.getString("NO"));
        boolean rebalInProg = rebalStatus.equals(rb.getString("IN_PROGRESS"));

        return needRebal && !rebalInProg;
    }

    public String getOperationsUrl()
    {
        // Go to viewOperations with this disk group
        Hashtable params = new Hashtable();
        // Builds the osmAdmin URL from the page properties plus the event and oname parameters.
        params.put("event", "viewOperations");
        params.put("oname", getDiskGroupName());

        return OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/osmAdmin",
                              m_pageInfo.getProperties(), params);
    }

    public void setRedundancy(String redundancy)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.redundancy = redundancy;
    }

    public boolean isNormal()
    {
        // Redundancy is matched by prefix. NORMAL and NORM both count as normal, and likewise
        // HIGH, and EXTERN or EXTERNAL.
        return getRedundancy().startsWith("NORM");
    }

    public boolean isHigh()
    {
        return getRedundancy().startsWith("HIGH");
    }

    public boolean isExternal()
    {
        return getRedundancy().startsWith("EXTERN");
    }

    public boolean getShowFileMirrorExtInfo()
    {
        // Mirror extent information appears only for ASM 11.1 or later, and only for groups that
        // are not external.
        return isVersionGte11g() && !isExternal();
    }

    public boolean isStartup()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.startup;
    }

    public void setStartup( boolean startup )
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.startup = startup;
    }

    public boolean isMountAllOnCreate()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.mountAllOnCreate;
    }

    public void setMountAllOnCreate( boolean mountAllOnCreate )
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.mountAllOnCreate = mountAllOnCreate;
    }

    @Override
    public EMObjectSQLGenerator getSQLGenerator()
    {
        if(m_diskGroupSQLGenerator == null)
            m_diskGroupSQLGenerator = DiskGroupSQLGenerator.getInstance();
        return m_diskGroupSQLGenerator;
    }

    @Override
    public void validate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        // When creating, the code checks the name and the disk count for the chosen redundancy.
        // When editing, it only requires at least one selected disk. Both paths then reject a
        // failure group on an external group.
        if(isCreating())
        {
            if(getDiskGroupName() == null || getDiskGroupName().equals(""))
                errors.put("diskGroupName", rb.getString("ERROR_NEED_DISKGROUP_NAME"));
            
        	// Validate that the appropriate # of disks and failure groups are selected
            // appropriately.        	
            validateSelectedDisks(errors, rb);        	
        } 
        else
        {
            // Assumes refreshSelectDisks or setRebalancePower has already created
            // m_selectDiskDataSource; it is not created here.
            if(!getSelectDiskDataSource().isAnySelected())
                errors.put("selectDiskUIDataSource", rb.getString("ERROR_NEED_ATLEAST_ONE_DISK"));     
        }
        
        // If disk group is external redundancy, no failure groups.
        if (isExternal() && getSelectDiskDataSource().getFailureGroupIndex() != -1)
        	// selectDiskUIDataSource:FAILURE_GROUP_INDEX:fgroupIndex
            errors.put("selectDiskUIDataSource:" + SelectDiskDataSource.FAILURE_GROUP_INDEX + ":" + getSelectDiskDataSource().getFailureGroupIndex(), rb.getString("OSM_NOFAILURE_WITH_EXTERNAL_DG"));	
    }

    public void validateCreateTemplate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        ResourceBundle osmrb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        
        MemberTemplate template = getTemplateDetails();
        String tmpName = template.getName();
        // A blank or whitespace-only name fills three keys: a title and main text for the page
        // banner, and an error for the Name field.
        if(tmpName == null || tmpName.trim().length() == 0)
        {
        	errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        	errors.put("mainText", rb.getString("CORRECT_ERROR"));
            errors.put("Name", osmrb.getString("ERROR_NEED_TEMPLATE_NAME"));
        }
    }

    /**
     * A NORMAL group needs selected disks spanning at least two failure groups, and a HIGH group
     * at least three. For EXTERNAL, at least one selected disk is required. Any redundancy string
     * other than these three exact values adds no error.
     */
    private void validateSelectedDisks(Hashtable errors, ResourceBundle rb)
    {
        SelectDiskDataSource sDiskDS = getSelectDiskDataSource();
        String redundancy = getRedundancy();
        
        // Ensure we've got a good errors Hashtable and resource bundle.
        if (errors == null)
        	errors = new Hashtable();
        if (rb == null)
        	rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        
        // External disk group.
        if ("EXTERNAL".equals(redundancy))
        {
        	if (sDiskDS == null || !sDiskDS.isAnySelected())
        		errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS_EXTERNAL"));        			
        }
        // Normal disk group.
        else if ("NORMAL".equals(redundancy))
        {
        	if (sDiskDS == null || !sDiskDS.isMinimumFailureGroups(2))
        		errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS"));
        }
        // High disk group.
        else
        if ("HIGH".equals(redundancy))
        {
            if (sDiskDS == null || !sDiskDS.isMinimumFailureGroups(3))
                errors.put("selectDiskUIDataSource", rb.getString("OSM_DG_MINIMUM_DISKS_HIGH"));        			
        }
    }
    
    public void validateDisk(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        // Runs only when the resize option is SPECIFIED. A whole number keeps its unit, so 2 with
        // G gives "2 G". A fraction is multiplied by 1024 into the next smaller unit and rounded,
        // so 1.5 G gives "1536 M" and 0.25 T gives "256 G".
        if(getResizeSpecifiedOption().equals("SPECIFIED")) {
            try {

                // A missing or non-numeric size throws here, and the catch reports it as the
                // positive-size error.
                double s = new Double(getSize()).doubleValue();
                // A negative value records the error but still goes on to build the size string.
                if (s < 0)
                    errors.put(rb.getString("SPECIFIED_SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));

                // A zero fractional part means the value can be used as entered, with its own
                // unit.
                if ((s - Math.floor(s)) == 0) {
                    setSizeString(getSize() + " "+ getUnit());
                    return;
                } else if (getUnit().equals("T")) {
                    s = 1024 * s;
                    setSizeString(Math.round(s) + " " + "G");
                    return;
                } else if (getUnit().equals("G")) {
                    s = 1024 * s;
                    setSizeString(Math.round(s) + " " + "M");
                    return;
                } else if (getUnit().equals("M")) {
                    s = 1024 * s;
                    setSizeString(Math.round(s) + " " + "K");
                    return;
                } else if (getUnit().equals("K")) {
                    // K has no smaller unit, so a fraction is rounded instead: 1.4 K becomes "1
                    // K".
                    setSizeString(Math.round(s) + " " + "K");
                    return;
                }
            } catch (Exception e) {
                errors.put(rb.getString("SPECIFIED_SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));
            }
        }
    }

    public void validateTemplate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // A null or empty template name is reported under the templateName key.
        if(getTemplateDetails().getName() == null || getTemplateDetails().getName().equals(""))
            errors.put("templateName", rb.getString("ERROR_NEED_TEMPLATE_NAME"));
    }

    public void validateTemplateAttrChanged(Hashtable info)
    {
        if (info == null)
            info = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

        MemberTemplate template = getTemplateDetails();

        if(template == null)
            return;
        
        // Puts RESTORED_ORIGINAL under mainText when redundancy, striping and both extent zones
        // all equal their original values, telling the page that the edit changes nothing.
        if(template.getRedundancy().equals(template.getOriRedundancy()) &&
           template.getStriped().equals(template.getOriStriped()) &&
           template.getPrimaryExtentZone().equals(template.getOrigPrimaryExtentZone()) &&
           template.getMirrorExtentZone().equals(template.getOrigMirrorExtentZone()))
            info.put("mainText", rb.getString("RESTORED_ORIGINAL"));
    }

    public void validateFileAttrChanged(Hashtable info)
    {
        if (info == null)
            info = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

        MemberFile file = getFileDetails();

        if(file == null)
            return;
        
        // Reports RESTORED_ORIGINAL when the extent zones, the owner, group and other permissions,
        // the owner and the group all match their original values.
        if(file.getPrimaryExtentZone().equals(file.getOrigPrimaryExtentZone()) &&
           file.getMirrorExtentZone().equals(file.getOrigMirrorExtentZone()) &&
           file.getOwnerPermission().equals(file.getOrigOwnerPermission()) &&
           file.getGroupPermission().equals(file.getOrigGroupPermission()) &&
           file.getGroupPermission().equals(file.getOrigGroupPermission()) &&
           file.getOtherPermission().equals(file.getOrigOtherPermission()) &&
           file.getOwner().equals(file.getOrigOwner()) && 
           file.getGroup().equals(file.getOrigGroup()))
            info.put("mainText", rb.getString("RESTORED_ORIGINAL"));
    }

    public void validateAdvancedAttributes(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        // The originals come from the snapshot taken at load, so the checks below can refuse a
        // lower setting than the group already has.
        String origDbComp = ((DiskGroupAttributes)getOriginalAttributes()).database_compatibility;
        String origAsmComp = ((DiskGroupAttributes)getOriginalAttributes()).asm_compatibility;
        String currDbComp = getDatabaseCompatibility();
        String currAsmComp = getAsmCompatibility();
    
        // Each compatibility string must be non-blank and must be a dotted list of integers.
        if(currDbComp.trim().length() == 0 || !isValidVersionNumber(currDbComp))
            errors.put("databaseCompatibility", rb.getString("NEED_DATABASE_COMPATIBILITY"));

        if(currAsmComp.trim().length() == 0 || !isValidVersionNumber(currAsmComp))
            errors.put("asmCompatibility", rb.getString("NEED_ASM_COMPATIBILITY"));
        
        // The ordering checks need well-formed versions. They are skipped when the table holds any
        // error, including one the caller put there earlier.
        if(errors != null && !errors.isEmpty())
            return;
                
        // The database setting may not be above the ASM setting, and neither may go below its
        // original. For example, originals 10.1 and 10.1 with a new database value of 11.1 and ASM
        // value of 10.1 fail the first rule.
        if(VersionUtil.compareVersion(currDbComp, currAsmComp) > 0)
            errors.put("databaseCompatibility", rb.getString("DATABASE_COMPATIBILITY_GREATER"));
        if(VersionUtil.compareVersion(currDbComp, origDbComp) < 0)
            errors.put("databaseCompatibility", rb.getString("CURRENT_VERSION_LESS_THAN_EXISTING"));
        if(VersionUtil.compareVersion(currAsmComp, origAsmComp) < 0)
            errors.put("asmCompatibility", rb.getString("CURRENT_VERSION_LESS_THAN_EXISTING"));
    }

    public boolean isValidVersionNumber(String versionStr)
    {
        // Check that each token should contain an integer
        boolean isValid = true;
        
        String separator = new String(".");
        StringTokenizer version = new StringTokenizer(versionStr.trim(),separator);
        
        if (version.countTokens() <= 1)
        {
        	isValid = false;
        }
        
        while(version.hasMoreTokens())
        {
        	try
        	{
        		Integer.parseInt(version.nextToken());
        	}
        	catch (NumberFormatException numEx)
        	{
        		isValid = false;
        		break;
        	}
        }
        
        return isValid;
    }

    public boolean isDatabaseCompatibilityChanged()
    {
            // These change checks compare the original snapshot against the current value; the
            // original field must be non-null.
            return !((DiskGroupAttributes)getOriginalAttributes()).database_compatibility.equals(getDatabaseCompatibility());
    }

    public boolean isAsmCompatibilityChanged()
    {
            return !((DiskGroupAttributes)getOriginalAttributes()).asm_compatibility.equals(getAsmCompatibility());
    }

    public boolean isDiskRepairTimeChanged()
    {
    	DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
        return !orig.disk_repair_time.equals(getDiskRepairTime());
    }

    public boolean isDiskRepairTimeUnitChanged()
    {
        DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
        return !orig.disk_repair_time_option.equals(getDiskRepairTimeOption());
    }    
    
    public void validateDiskRepairTime(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        
        // A blank repair time passes without error. Otherwise it must parse as a float of zero or
        // more, so 3.5 passes while -1 or 2h fail.
        String repairTime = getDiskRepairTime().trim();
        if(repairTime.length() == 0)
            return;
        
            try{
                float time = Float.parseFloat(repairTime);
                if(time < 0)
                    errors.put("diskRepairTime", rb.getString("ERROR_POSITIVE_DISK_REPAIR_TIME"));
            }
            catch(Exception xe) {
                errors.put("diskRepairTime", rb.getString("ERROR_POSITIVE_DISK_REPAIR_TIME"));
            }
    }

    public void revertToOriTemplateAttr()
    {
        // getTemplateDetails creates a template if none exists, so revert runs on that new
        // template in that case.
        MemberTemplate template = getTemplateDetails();

        if(template == null)
            return;
        else
            template.revert();

    }

    public void syncTemplateAttr()
    {
        MemberTemplate template = getTemplateDetails();

        if(template == null)
            return;
        else
            template.sync();
    }

    public String getSQLText()
    {
        // Joins the create or edit statements, each followed by a newline. A null list gives an
        // empty string.
        String sql = "";
        Vector SQLs = null;
        
        if(isCreating())
            SQLs = getCreateSQLs();
        else
            SQLs = getEditSQLs();
        
        if(SQLs != null)
            for(int i = 0; i < SQLs.size(); i++)
                sql += ((String)SQLs.elementAt(i)) + "\n";
        
        return sql;
    }

    public SelectDiskDataSource getSelectDiskDataSource()
    {
        return m_selectDiskDataSource;
    }

    public SelectDiskUIDataSource getSelectDiskUIDataSource()
    {
        // Built once around whatever select-disk source exists at the first call.
        if(m_selectDiskUIDataSource == null)
            m_selectDiskUIDataSource = new SelectDiskUIDataSource(m_selectDiskDataSource);
        return m_selectDiskUIDataSource;
    }

    @Override
    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    @Override
    protected void initCreating()
    {
        // Order matters here. The ASM version is loaded first because refreshSelectDisks and the
        // other version checks read it. The advanced attributes are then set, and the current
        // attributes are cloned into the original, so later change checks compare against these
        // starting values. Failures are only logged, leaving whatever was loaded so far.
        try
        {
            DiskGroupInitializer initializer = (DiskGroupInitializer)getInitializer();
            initializer.initAsmVersion(getCurrentAttributes(), getEMConnection());
            refreshSelectDisks();
            populateInstances();
            initializer.initializeAdvancedAttributes(getCurrentAttributes(), getEMConnection());
            DiskGroupAttributes curr = (DiskGroupAttributes)getCurrentAttributes();
            setOriginalAttributes((DiskGroupAttributes)curr.clone());
        }
        catch(AdminObjectException e)
        {
            s_log.error("INITCREATING", e);
        }
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        // Also pushes the new page info into an existing member disk source; the other cached
        // helpers receive it when their getters run.
        m_pageInfo = pageInfo;

        if(m_disksDS != null)
            m_disksDS.setPageInfo(pageInfo);
    }

    public HttpServletRequest getRequest()
    {
        // Requires setPageInfo to have been called first.
        return m_pageInfo.getServletRequest();
    }

    public void refreshSelectDisks() throws AdminObjectException
    {
        // With no argument the search type is CANDIDATES.
        refreshSelectDisks("CANDIDATES");
    }

    public void refreshSelectDisks(String type) throws AdminObjectException
    {
        try {
            // The source is created once, using the 11g flag known at that moment. It is then
            // reconnected and repopulated for the given search type on every call. SQL failures
            // are logged and rethrown as AdminObjectException.
            if(m_selectDiskDataSource == null)
                m_selectDiskDataSource = new SelectDiskDataSource(getLocale(), isVersionGte11g());
            m_selectDiskDataSource.setOSMConnection(getEMConnection());
            m_selectDiskDataSource.setSearchCriteria(type);
            m_selectDiskDataSource.populate();
        }
        catch (SQLException e) {
            s_log.error("REFRESHSELECTDISKS", e);
            throw new AdminObjectException(e.getMessage());
        }
    }

    public MemberDisk getDiskDetails()
    {
        return m_currDisk;
    }

    public String getDiskHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("DISK_PROPERTIES_HEADER"));
        String[] args = new String[1];
        // Uses the disk loaded by populateDiskDetails.
        args[0] = m_currDisk.getName();
        return msgFmt.format(args);
    }

    public String getDiskPerfHeader()
    {
        // The request must carry a String event attribute. An event outside the twelve listed
        // below returns null.
        String event = (String)getRequest().getAttribute("event");
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        String msgFmt = null;
        if (event.equals("ioResponseByInstance"))
            msgFmt = rb.getString("IO_RESPONSE_TIME");
        else if(event.equals("readResponseByInstance"))
            msgFmt = rb.getString("READ_RESPONSE_TIME");
        else if(event.equals("writeResponseByInstance"))
            msgFmt = rb.getString("WRITE_RESPONSE_TIME");
        else if(event.equals("ioOperationsByInstance"))
            msgFmt = rb.getString("IO_PS");
        else if(event.equals("readOperationsByInstance"))
            msgFmt = rb.getString("READS_PS");
        else if(event.equals("writeOperationsByInstance"))
            msgFmt = rb.getString("WRITES_PS");
        else if(event.equals("ioThroughputByInstance"))
            msgFmt = rb.getString("IO_THROUGHPUT");
        else if(event.equals("readThroughputByInstance"))
            msgFmt = rb.getString("READ_THROUGHPUT");
        else if(event.equals("writeThroughputByInstance"))
            msgFmt = rb.getString("WRITE_THROUGHPUT");
        else if(event.equals("ioSizeByInstance"))
            msgFmt = rb.getString("IO_SIZE");
        else if(event.equals("readSizeByInstance"))
            msgFmt = rb.getString("READ_SIZE");
        else if(event.equals("writeSizeByInstance"))
            msgFmt = rb.getString("WRITE_SIZE");
        return msgFmt;
    }

    public void populateDiskDetails(String name) throws AdminObjectException
    {
        // One disk row is split into three arrays for MemberDisk: eleven strings, six long
        // counters, and four or seven doubles depending on the ASM version.
        String[] diskDetail = null;
        diskDetail = new String[11];
        long[] diskReadWriteDetail = new long[6];
        double[] diskOtherDetail = null;
        if (isVersionGte11g())
        {
            diskOtherDetail = new double[7];
        }
        else
        {
            diskOtherDetail = new double[4];
        }

        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;
        EMConnection conn = getEMConnection();

        try
        {
            // The disk is replaced before the query runs, so after a failure it holds an
            // unpopulated disk.
            m_currDisk = new MemberDisk(isVersionGte11g());
            if(conn == null)
                throw new SQLException("OSM Connection not available");
            // The 11g query adds REPAIR_TIMER and OS_MB before the timing and size columns. The
            // disk is located by both group name and disk name, because disk names are only looked
            // up within the named group.
            String sql = isVersionGte11g()
		? ("SELECT d.NAME, d.LABEL, d.PATH, " +
                   " d.FAILGROUP, d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " +
                   " d.MOUNT_DATE, d.CREATE_DATE, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, " +
                   " d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB " +
                   " FROM " + 
                   " V$ASM_DISKGROUP g, V$ASM_DISK d " +
                   " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ?")
		: ("SELECT d.NAME, d.LABEL, d.PATH, " + 
                   " d.FAILGROUP, d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " +
                   " d.MOUNT_DATE, d.CREATE_DATE, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, " +
                   " d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB " +
                   " FROM " + 
                   " V$ASM_DISKGROUP g, V$ASM_DISK d " +
                   " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ?");
            sqlStmt = conn.prepareStatement(sql);
            sqlStmt.setString(1, getDiskGroupName());
            sqlStmt.setString(2, name);

            resultSet = sqlStmt.executeQuery();
            // A missing row is turned into an SQLException so that it takes the same logging and
            // wrapping path as a database error.
            if (!resultSet.next())
                throw new SQLException("No Data Found");

            // Columns 1 to 9 are read as text in select order. Columns 10 and 11, the mount and
            // create timestamps, are formatted for the locale.
            diskDetail[0] = resultSet.getString(1);
            diskDetail[1] = resultSet.getString(2);
            diskDetail[2] = resultSet.getString(3);
            diskDetail[3] = resultSet.getString(4);
            diskDetail[4] = resultSet.getString(5);
            diskDetail[5] = resultSet.getString(6);
            diskDetail[6] = resultSet.getString(7);
            diskDetail[7] = resultSet.getString(8);
            diskDetail[8] = resultSet.getString(9);
            diskDetail[9] = NLSUtil.getFormattedDate(getLocale(), resultSet.getTimestamp(10), 1);
            diskDetail[10] = NLSUtil.getFormattedDate(getLocale(), resultSet.getTimestamp(11), 1);

            // READS, WRITES, READ_ERRS, WRITE_ERRS, BYTES_READ and BYTES_WRITTEN fill indexes 0 to
            // 5.
            diskReadWriteDetail[0] = resultSet.getLong(12);
            diskReadWriteDetail[1] = resultSet.getLong(13);
            diskReadWriteDetail[2] = resultSet.getLong(14);
            diskReadWriteDetail[3] = resultSet.getLong(15);
            diskReadWriteDetail[4] = resultSet.getLong(16);
            diskReadWriteDetail[5] = resultSet.getLong(17);
            // The remaining columns start at position 18 in both query shapes, and m advances by
            // one per read.
            int m = 18;
            if (isVersionGte11g())
            {
                // For 11g, REPAIR_TIMER through FREE_MB fill indexes 1 to 6 of the seven-slot
                // array.
                diskOtherDetail[1] = resultSet.getDouble(m++);
                diskOtherDetail[2] = resultSet.getDouble(m++);
                diskOtherDetail[3] = resultSet.getDouble(m++);
                diskOtherDetail[4] = resultSet.getDouble(m++);
                diskOtherDetail[5] = resultSet.getDouble(m++);
                diskOtherDetail[6] = resultSet.getDouble(m++);
             }
             else {
                // Before 11g, READ_TIME, WRITE_TIME, TOTAL_MB and FREE_MB fill indexes 0 to 3.
                diskOtherDetail[0] = resultSet.getDouble(m++);
                diskOtherDetail[1] = resultSet.getDouble(m++);
                diskOtherDetail[2] = resultSet.getDouble(m++);
                diskOtherDetail[3] = resultSet.getDouble(m++);
             }
            m_currDisk.populate(diskDetail, diskReadWriteDetail, diskOtherDetail, getLocale());
        }
        catch (SQLException e)
        {
            s_log.error("POPULATEDISKDETAILS", e);
            throw new AdminObjectException(e.getMessage());
        }
        catch (Exception e) {
            s_log.error("POPULATEDISKDETAILS", e);
            throw new AdminObjectException(e.getMessage());
        } finally {
            // Runs on success and on every failure, closing the statement and result set.
            JDBCUtil.close(sqlStmt, resultSet);
        }
    }

    public String getRefreshChoice()
    {
        return m_refreshChoice;
    }

    public void setRefreshChoice(String refreshChoice)
    {
        m_refreshChoice = refreshChoice;
    }

    public void setUseSVG(boolean useSVG)
    {
        m_useSVG = useSVG;
    }

    public String getPageRefreshRate()
    {
        // The refresh choice drives the page reload only for a real-time choice without SVG
        // charts; otherwise the fixed default value is returned.
        if(!m_useSVG && isRealTimeRefreshSelected())
            return getRefreshChoice();
        else
            return "100000000";
    }

    public boolean isRealTimeRefreshSelected()
    {
            // Any choice other than the three history keys counts as real-time, including the
            // default value.
            return !"last24Hr".equals(m_refreshChoice)
            && !"last7Days".equals(m_refreshChoice)
            && !"last31Days".equals(m_refreshChoice);
    }

    public boolean isHistChartOption()
    {
        return !isRealTimeRefreshSelected();
    }

    public String getRefreshImage()
    {
        return getRequest().getContextPath() + "/images/refresh.gif";
    }

    public boolean isAutoSelected()
    {
        return !"100000000".equals(m_refreshChoice);
    }

    public String getLastUpdatedTimeLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
        return rb.getString("COLL_FROM_TARGET");
    }

    public String getLastUpdatedTime() {
        // Gives the current server time in long date and time style for the locale, not the time
        // the data was collected.
        Date d = new Date();
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, getLocale());
        return df.format(d);
    }

    public void populateFileDetails(String fileNum, String fileName, String isDir, String isSystem) throws AdminObjectException
    {
        // Parameter one is the file number and parameter two the group name, for both queries
        // below.
        String[] bindings = new String[2];
        bindings[0] = fileNum;
        bindings[1] = getDiskGroupName();

        EMConnection conn = getEMConnection();
        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;

        // A new MemberFile replaces the previous one before any query, so getFileDetails shows
        // this request's file even when a lookup fails.
        m_currFile = new MemberFile(this);
        m_currFile.setName(fileName);
        m_currFile.setIsSystem(isSystem);
        m_currFile.setIsDir(isDir);

        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        try
        {
            // Directories get only a localized type and no database lookup.
            if ("Y".equals(isDir))
            {
                if ("Y".equals(isSystem))
                    m_currFile.setType(rb.getString("SYSTEM_DIR"));
                else
                    m_currFile.setType(rb.getString("USER_DIR"));
            }
            else
            {
                List rows = null;
                String[] result = null;

                // The connection is checked only on the file path, because directories need no
                // query.
                if(conn == null)
                    throw new SQLException("OSM Connection not available");

                // For a user alias, look up the system-created alias of the same file.
                if ("N".equals(isSystem))
                {
                    rows = conn.executeQuery("SELECT a.NAME " +
                                             "from V$ASM_ALIAS a, V$ASM_DISKGROUP dg " +
                                             " WHERE a.FILE_NUMBER = ? AND dg.NAME = ? " +
                                             "AND a.GROUP_NUMBER = dg.GROUP_NUMBER " +
                                             "AND a.SYSTEM_CREATED = 'Y'",
                                             bindings, 1);
                    // A user alias with no system-created alias is treated as no data and rethrown
                    // as AdminObjectException.
                    if (rows== null || rows.size() == 0)
                        throw new SQLException("No Data Found");

                    result = (String[])rows.get(0);
                    m_currFile.setSystemName(result[0]);

                    // Return the link for the system alias name.
                    Hashtable params = new Hashtable();
                    params.put("event", "fileProp");
                    params.put("fileNum", fileNum);
                    params.put("isSystem", "Y");
                    params.put("isDir", "N");
                    params.put("fileName", result[0]);

                    // The link points back to the diskGroup page with the properties of the system
                    // alias.
                    String url = OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", m_pageInfo.getProperties(), params);
                    m_currFile.setSystemLink(url);
                }

                // Get the file information
                sqlStmt =
                    conn.prepareStatement(" SELECT  f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, " +
                                          "f.BLOCKS,f.BYTES/1024,f.STRIPED, " +
                                          "f.CREATION_DATE,f.MODIFICATION_DATE " +
                                          "FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
                                          " WHERE a.FILE_NUMBER = f.FILE_NUMBER AND a.FILE_NUMBER = ? " +
                                          "AND a.GROUP_NUMBER = f.GROUP_NUMBER AND dg.NAME = ? " +
                                          "AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED = 'Y'");
                // The file number is bound as a BigDecimal, so it must be numeric. An invalid
                // value throws NumberFormatException, which the generic catch wraps.
                sqlStmt.setBigDecimal(1, new BigDecimal(bindings[0]));
                sqlStmt.setString(2, bindings[1]);
                resultSet = sqlStmt.executeQuery();
                if(!resultSet.next())
                    throw new SQLException("No Data Found");

                m_currFile.setType(resultSet.getString(1));
                m_currFile.setRedundancy(resultSet.getString(2));
                m_currFile.setBlockSize(resultSet.getString(3));
                m_currFile.setBlocks(resultSet.getString(4));
                // The size is BYTES/1024, shown as text with a KB suffix.
                m_currFile.setSize((resultSet.getString(5) + " KB"));
                m_currFile.setStriped(resultSet.getString(6));
                m_currFile.setCreationDate(NLSUtil.getFormattedDate(getLocale(), resultSet.getTimestamp(7), 1));
                m_currFile.setModificationDate(NLSUtil.getFormattedDate(getLocale(), resultSet.getTimestamp(8), 1));

                // Fixed placeholder values
                m_currFile.setPrimaryExtentZone("HOT");
                m_currFile.setMirrorExtentZone("HOT");
                m_currFile.setOwnerPermission("Read-write");
                m_currFile.setGroupPermission("Read-only");
                m_currFile.setOtherPermission("None");
                m_currFile.setOwner("JDOE");
                m_currFile.setGroup("asmdev");
                // Copies the values just set into the original fields, so validateFileAttrChanged
                // sees no change until the user edits something.
                m_currFile.copyToOriginal();
            }
        }
        catch (SQLException e)
        {
            s_log.error("POPULATEFILEDETAILS", e);
            throw new AdminObjectException(e.getMessage());
        }
        catch (Exception e) {
            s_log.error("POPULATEFILEDETAILS", e);
            throw new AdminObjectException(e.getMessage());
        } finally {
            JDBCUtil.close(sqlStmt, resultSet);
        }
    }

    public String getFileHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("PROPERTIES_HEADER"));
        String[] args = new String[1];
        // Uses the file loaded by populateFileDetails.
        args[0] = m_currFile.getName();
        return msgFmt.format(args);
    }

    public MemberFile getFileDetails()
    {
        return m_currFile;
    }

    public void reloadMemberTemplates() throws AdminObjectException
    {
        // Both cached views are dropped before querying, so the getters rebuild them from the new
        // list even if the reload fails.
        m_templatesDS = null;
        m_templatesUI = null;
        EMConnection conn = getEMConnection();

        try
        {
            if(conn == null)
                throw new SQLException("OSM Connection not available");

            DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)getCurrentAttributes();
            String[] bindings = new String[1];
            // The only bound parameter is the group name.
            bindings[0] = diskGrpAttr.name;

            // Get the Template information

            if (isVersionGte11g())
            { 
                // Two constant '0' columns are selected after the four template columns, and
                // MemberTemplatesDataSource.columnIDs.length is passed as the column count for
                // each row.
                diskGrpAttr.m_templateList = conn.executeQuery("SELECT t.NAME,t.REDUNDANCY, t.STRIPE," +
                                                               "t.SYSTEM ," +
                                                               "'0','0'  " +
                                                               "FROM V$ASM_TEMPLATE t,V$ASM_DISKGROUP dg " +
                                                               " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
                                                               "   AND dg.NAME = ?",
                                                               bindings,
                                                               MemberTemplatesDataSource.columnIDs.length);
            }
            else
            {
                diskGrpAttr.m_templateList = conn.executeQuery("SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM, " +
                                                               " '0','0'  " +
                                                               "FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
                                                               " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
                                                               "   AND dg.NAME = ?",
                                                               bindings,
                                                               MemberTemplatesDataSource.columnIDs.length);
            }
        }
        catch (SQLException e)
        {
            s_log.error("RELOADMEMBERTEMPLATES", e);
            throw new AdminObjectException(e.getMessage());
        }
    }

    public MemberTemplate getTemplateDetails()
    {
        // Created on first use with the group name, the redundancy and the 11g flag in effect at
        // that time.
        if(m_currTemplate == null)
        {
            m_currTemplate = new MemberTemplate(getDiskGroupName(), getRedundancy());
            m_currTemplate.setVersionGte11g(isVersionGte11g());
        }

        return m_currTemplate;
    }

    public void setTemplateDetails(MemberTemplate details)
    {
        m_currTemplate = details;
    }

    public void setTemplateMode(String mode)
    {
        // The template setters go through getTemplateDetails, so they create a template if none
        // exists yet.
        getTemplateDetails().setMode(mode);
    }

    public void setTemplateName(String name)
    {
        getTemplateDetails().setName(name);
    }

    public void setTemplateRedundancy(String redundancy)
    {
        getTemplateDetails().setRedundancy(redundancy);
    }

    public void setTemplateStriped(String striped)
    {
        getTemplateDetails().setStriped(striped);
    }

    public void setTemplatePrimaryExtent(String zone)
    {
        getTemplateDetails().setPrimaryExtentZone(zone);
    }

    public void setTemplateMirrorExtent(String zone)
    {
        getTemplateDetails().setMirrorExtentZone(zone);
    }

    public void setFilePrimaryExtentZone(String zone)
    {
        // The file setters need populateFileDetails to have run first, since getFileDetails can
        // return null.
        getFileDetails().setPrimaryExtentZone(zone);
    }

    public void setFileMirrorExtentZone(String zone)
    {
        getFileDetails().setMirrorExtentZone(zone);
    }

    public void setFileOwner(String owner)
    {
        getFileDetails().setOwner(owner);
    }

    public void setFileGroup(String group)
    {
        getFileDetails().setGroup(group);
    }

    public void setFileOwnerPermission(String permission)
    {
        getFileDetails().setOwnerPermission(permission);
    }

    public void setFileGroupPermission(String permission)
    {
        getFileDetails().setGroupPermission(permission);
    }

    public void setFileOtherPermission(String permission)
    {
        getFileDetails().setOtherPermission(permission);
    }

    public void doTemplateOperation() throws  AdminObjectException
    {
        EMConnection conn = getEMConnection();
        String sql = m_currTemplate.getSQLText();

        // When the template produces no SQL, nothing is executed. An AdminObjectInfoException with
        // the RESTORED_ORIGINAL message tells the page the object is unchanged.
        if(sql == null || sql.trim().length() == 0)
        {
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            String objectNotChanged = rb.getString("RESTORED_ORIGINAL");
            throw new AdminObjectInfoException(objectNotChanged);
        }

        try
        {
            if(conn == null)
                throw new SQLException("OSM Connection not available");
            // Runs the template SQL as DDL and wraps any SQL error in AdminObjectException.
            conn.executeDDL(m_currTemplate.getSQLText());
        }
        catch(SQLException e)
        {
            s_log.error("DOTEMPLATEOPERATION", e);
            throw new AdminObjectException(e.getMessage());
        }
    }

    public String getTemplateHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_TEMPLATE"));
        String[] args = new String[1];
        // Uses getTemplateDetails, so a template is created if none exists.
        args[0] = getTemplateDetails().getName();
        return msgFmt.format(args);
    }

    public String getEditFileHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_FILE_HEADER"));
        String[] args = new String[1];
        // Requires a file loaded by populateFileDetails.
        args[0] = m_currFile.getName();
        return msgFmt.format(args);
    }

    public String getEditAdvanceAttrHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_ADVANCE_ATTR_HEADER"));
        String[] args = new String[1];
        args[0] = getName();
        return msgFmt.format(args);
    }

    public SimpleChartDataSource getDGUsageDataSource()
    {
        // Builds pie rows of label and value: Free first, then one row per client database, and a
        // System slice for space used but not assigned to any database. For example, total 100 and
        // free 40 with databases using 30 and 20 leave 100-40-30-20 = 10, so System 10 goes to
        // index 1, right after Free. Any parse failure is logged and null is returned.
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();

        try
        {
            ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

            // The capacity allows for the Free and System rows on top of the per-database rows.
            Vector data = new Vector(current.m_dgUsage.size() + 2);
            String[] tmp = new String[2];
            tmp[0] = rb.getString("FREE");
            tmp[1] = current.free_gb;
            data.addElement(tmp);

            // Starts from used space (total minus free), then each database's share is subtracted
            // in the loop.
            double total = Double.parseDouble(current.total_gb) -
                Double.parseDouble(current.free_gb);

            for(int i = 0; i < current.m_dgUsage.size(); i++)
            {
                String[] dbUsage = (String[])current.m_dgUsage.get(i);
                data.addElement(dbUsage);
                total -= Double.parseDouble(dbUsage[1]);
            }

            // A zero or negative remainder adds no System slice.
            if(total > 0)
            {
                tmp = new String[2];
                tmp[0] = rb.getString("SYSTEM");
                tmp[1] = String.valueOf(total);
                data.insertElementAt(tmp, 1);
            }

            // Saved for getImageMapDataSource.
            m_pieData = data;
            return new SimpleChartDataSource(data);
        }
        catch(Exception e)
        {
            s_log.error("GETDGUSAGEDATASOURCE", e);
            return null;
        }
    }

    public EmChartImageMapDataSource getImageMapDataSource()
    {
        EmChartImageMapDataSource ds = new EmChartImageMapDataSource();
            DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
            // Until getDGUsageDataSource has stored pie rows, an empty data source is returned.
            if (m_pieData != null) {
                Hashtable params = new Hashtable();
                params.put("oname", getName());
                params.put("event", "edit");
                EmChartImageMapItem[][] imageMap = new EmChartImageMapItem[1][m_pieData.size()];
                for (int j = 0; j < m_pieData.size(); j++)
                {
                    String[] row = (String[]) m_pieData.elementAt(j);
                    // Each tooltip reads "label: value", in the same order as the pie rows.
                    imageMap[0][j] = new EmChartImageMapItem(row[0] + ": " + row[1], null);
                }

                ds.setDataItems(imageMap);
            }
            return ds;
    }

    public String[] getClientDatabases()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();

        // Returns null when no usage rows are loaded; otherwise the database name is the first
        // element of each usage row.
        if(current.m_dgUsage == null)
            return null;

        String[] clients = new String[current.m_dgUsage.size()];

        for(int i = 0; i < current.m_dgUsage.size(); i++)
        {
            String[] dbUsage = (String[])current.m_dgUsage.get(i);
            clients[i] = dbUsage[0];
        }

        return clients;
    }

    public SimpleChartDataSource getDGUsageHistoryDataSource()
    {
        // Groups repository rollups from the last seven days into one record per timestamp. Slot 0
        // holds the time and slot i+1 holds the GB used by the i-th database in m_dgUsage.
        // Databases missing at a timestamp get 0, and rows for databases not in m_dgUsage are
        // dropped. A failed connection returns null, while a query error keeps the records
        // collected so far.
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        EMConnection conn = null;

        // Build the data source only once
        if(m_dgUsageHistory == null)
        {
            // Get repository connection
            try{
                ConnectionService connSrv =
                    (ConnectionService)ServiceUtil.getService(m_pageInfo.getServletContext(),
                                                              ConnectionService.class.getName());
                conn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
            }
            catch(Exception e) {
                s_log.error("Unable to get Repository Connection", e);
                return null;
            }

            Vector data = new Vector();
            PreparedStatement sqlStmt = null;
            ResultSet resultSet = null;

            try {
                sqlStmt =
                    conn.prepareStatement("select data.rollup_timestamp, ck.key_part2_value," +
                                          "TO_CHAR(round(NVL(data.value_average,0)/1024/1024)) "
                                          +
                                          " from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_composite_keys ck, mgmt_metrics_1day data"
                                          + " where tgt.target_name = ? and tgt.target_type = ?"
                                          +
                                          " and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ?"
                                          +
                                          " and ck.key_part1_value = ?" +
                                          " and data.key_value = ck.composite_key and tgt.target_guid = ck.target_guid and met.metric_guid = data.metric_guid"
                                          +
                                          " and tgt.target_guid = data.target_guid and data.rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD')"
                                          +
                                          " and met.type_meta_ver = tgt.type_meta_ver and (met.category_prop_1 = tgt.category_prop_1 OR met.category_prop_1 = ' ')"
                                          +
                                          " and (met.category_prop_2 = tgt.category_prop_2 OR met.category_prop_2 = ' ') and (met.category_prop_3 = tgt.category_prop_3 OR met.category_prop_3 = ' ')"
                                          +
                                          " and (met.category_prop_4 = tgt.category_prop_4 OR met.category_prop_4 = ' ') and (met.category_prop_5 = tgt.category_prop_5 OR met.category_prop_5 = ' ')"
                                          + " order by 1,2");
                // Binds the target name and type, the Database_DiskGroup_Usage metric, the
                // total_mb column and this group's name as the first key part.
                sqlStmt.setString(1, OsmUtil.getTargetName(m_pageInfo));
                sqlStmt.setString(2, OsmUtil.getTargetType(m_pageInfo));
                sqlStmt.setString(3, "Database_DiskGroup_Usage");
                sqlStmt.setString(4, "total_mb");
                sqlStmt.setString(5, getName());
                resultSet = sqlStmt.executeQuery();
                Timestamp currTime = null;
                Object[] currRecord = null;

                int index = 1;

                // Rows are ordered by timestamp and then database. A change of timestamp therefore
                // means the previous record is complete and can be finalized.
                while (resultSet.next()) {
                    Timestamp time = resultSet.getTimestamp(1);
                    String dbName = resultSet.getString(2);
                    // The SQL divides the average by 1024 twice and rounds it; dividing by 1024
                    // again here gives the value plotted.
                    Double usedGB = new Double(resultSet.getDouble(3) / 1024);
                    // Example: rows (t1, A, 2048), (t1, B, 1024), (t2, A, 3072) with usage order
                    // A, B produce [t1, 2.0, 1.0] here, and [t2, 3.0, 0.0] after the loop.
                    if (!time.equals(currTime)) {
                        if (currRecord != null)
                        {
                            for (int i = 1; i < currRecord.length; i++)
                            {
                                if (currRecord[i] == null)
                                    currRecord[i] = new Double(0);
                            }
                            data.addElement(currRecord);
                        }

                        // Each record is sized to the number of client databases plus the time
                        // slot.
                        currRecord = new Object[current.m_dgUsage.size() + 1];
                        currRecord[0] = time;
                        currTime = time;
                        index = 1;
                    }

                    // dbIndex stays 0 for a database not in m_dgUsage, so its value is dropped;
                    // slot 0 holds the time.
                    int dbIndex = 0;
                    for (int i = 0; i < current.m_dgUsage.size(); i++)
                    {
                        String[] dbUsage = (String[])current.m_dgUsage.get(i);
                        if (dbName.equals(dbUsage[0]))
                        {
                            dbIndex = i + 1;
                            break;
                        }
                    }
                    if (dbIndex > 0)
                        currRecord[dbIndex] = usedGB;
                }
            
                // The last record is finalized only after the loop, because no later timestamp
                // triggers it.
                if (currRecord != null)
                {
                    for (int i = 1; i < currRecord.length; i++)
                    {
                        if (currRecord[i] == null)
                            currRecord[i] = new Double(0);
                    }


                    data.addElement(currRecord);
                }
            } catch (Exception e) {
                s_log.error("Error getting DG usage history", e);
            } finally {
                JDBCUtil.close(sqlStmt, resultSet);
            }

            try{
                // The source is stored even when it is empty, so a failed query is not retried on
                // later calls.
                m_dgUsageHistory = new SimpleChartDataSource(data);
            }
            catch(Exception e){
                s_log.error("Error getting DG usage history", e);
            }
        }

        // Return the data source
        return m_dgUsageHistory;
    }

    public void setFilterCriteria(String filter)
    {
        // The view is rebuilt only when the criteria actually changes, so submitting the same
        // filter again does not redo the tree.
        if(m_filterCriteria == null ||
           !m_filterCriteria.equals(filter))
        {
            m_filterCriteria = filter;
            initializeTree();
        }
    }

    public String getFilterCriteria()
    {
        return m_filterCriteria;
    }

    public boolean isFailGrpCriteria()
    {
        return m_filterCriteria.equals("FAILURE_GROUP");
    }

    public boolean isDiskFilterCriteria()
    {
        return m_filterCriteria.equals("OSM_DISK_NAME");
    }

    private void initializeTree()
    {
        /* Build a tree:
         * root is the diskgroup name.
         * second level contains fail-groups.
         * third level contains disks in the respective fail-groups.
         */
        
        String img;
        // Goes through the getter so that a source created here also receives the current page
        // info.
        if(m_disksDS == null)
            m_disksDS = getMemberDisksDataSource();
        
        // In disk-name mode the disk source is just sorted by name, and m_rootNode keeps its
        // previous value.
        if(!isFailGrpCriteria()) {
            m_disksDS.sort(0, true);
            return;
        }

        img = getRequest().getContextPath() + "/images/database/storage/ioTopVolume.gif";
        DictionaryData rootNode = createRootNode(getName(), null, img,
                                                 "expanded", "DISKGROUP");

        // Sorting by failure group puts disks of the same group next to each other, which the
        // single-pass grouping below relies on.
        m_disksDS.sort(1, true);
        String prevFailGrp = null;
        DictionaryData fgNode = null, diskNode = null;

        for(int i = 0; i < m_disksDS.getRowCount(); i++) {
            // Columns 0 to 8 of the disk source are name, failure group, path, read/write errors,
            // state, mode, total GB, used GB and used percent.
            String diskName     = m_disksDS.getFormatDataAt(i, 0);
            String failGrp      = m_disksDS.getFormatDataAt(i, 1);
            String path         = m_disksDS.getFormatDataAt(i, 2);
            String rwerrs       = m_disksDS.getFormatDataAt(i, 3);
            String state        = m_disksDS.getFormatDataAt(i, 4);
            String mode         = m_disksDS.getFormatDataAt(i, 5);
            String totalGB      = m_disksDS.getFormatDataAt(i, 6);
            String usedGB       = m_disksDS.getFormatDataAt(i, 7);
            String usedPercent  = m_disksDS.getFormatDataAt(i, 8);
                
            if(failGrp == null)
                failGrp = "";
            if(rwerrs == null)
                rwerrs = "";
            if(path == null)
                path = "";

            // Disks with no failure group are left out of the tree.
            if (failGrp.length() == 0)
                continue;

            // A new group node is opened whenever the failure group differs from the previous row.
            if(!failGrp.equals(prevFailGrp)) {
                //create a new fail-grp node
                img = getRequest().getContextPath() + "/images/database/storage/ioTopHostDevice.gif";
                fgNode = createRootNode(failGrp, null, img,
                                        "collapsed", "FAILGROUP");
                addChildToParent(rootNode, fgNode); 
                //set up ref for next disk
                prevFailGrp = failGrp;
            }

            //create a disk node
            Hashtable params = new Hashtable();
            params.put("event", "disksTab");

            // The cancel URL leads back to the disks tab. It is built first and then passed as a
            // parameter of the disk properties link, and params is cleared in between.
            String cancelURL = OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup",
                                              m_pageInfo.getProperties(), params);
            params.clear();
            params.put("event", "diskProp");
            params.put("mname", diskName);
            params.put("cancelURL", cancelURL);
            String destination = OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup",
                                                m_pageInfo.getProperties(), params, true);

            img = getRequest().getContextPath() + "/images/database/storage/ioTopPhyDisk.gif";
            diskNode = createDiskNode(diskName, destination, img, "no", path,
                                 rwerrs, state, mode, totalGB, usedGB, usedPercent);
            addChildToParent(fgNode, diskNode);
        }
        m_rootNode = rootNode;
    }

    public DataObjectList getColumnFormats()
    {
        // Create the data object list
        GenDataObjectList list = new GenDataObjectList(false);

        // Create each column

        //name
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        list.addItem(column);

        //status.
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "5%");        
        list.addItem(column);

        //path
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        list.addItem(column);

        //read/write/errors
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        list.addItem(column);

        //State
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "5%");
        list.addItem(column);
        
        //Mode
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "5%");
        list.addItem(column);        
        
        //Size(GB)
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "5%");        
        list.addItem(column);
        
        //Used(GB)
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "5%");        
        list.addItem(column);

        return list;
    }


    /**
     * Header labels for the tree table, in display order.
     */
    public DataObjectList getColumnHeaderData()
    {
        GenDataObjectList list = new GenDataObjectList(false);

        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        DictionaryData column = new DictionaryData();
        column.put("text", rb.getString("PATH"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb.getString("READ_WRITE_ERR"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb.getString("STATE"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb.getString("MODE"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb.getString("SIZE_GB"));
        list.addItem(column);        

        column = new DictionaryData();
        column.put("text", rb.getString("USED_GB"));
        list.addItem(column);        

        column = new DictionaryData();
        column.put("text", rb.getString("USED_PERCENT"));
        list.addItem(column);        

        column = new DictionaryData();
        column.put("text", rb.getString("FRAGMENTATION"));
        list.addItem(column);        

        return list;

    }

    public DataObject getTreeData()
    {
        return m_rootNode;
    }

    public String getErrorMessage()
    {
        return "Error getting Failure Group data";
    }

    /**
     * Disk nodes carry the same display keys as root nodes plus the disk columns. The rowtype DISK
     * lets the page tell them apart from DISKGROUP and FAILGROUP nodes.
     */
    private static DictionaryData createDiskNode(String nodeLabel, String destination, String image, String expandKey, String path, String rwerrs, String state, String mode, String totalGB, String usedGB, String usedPercent)
    {
        // Create the tree node
        DictionaryData data = new DictionaryData();

        // Put the node label and destination link
        data.put("text", nodeLabel);
        data.put("rowtype", "DISK");
        if(destination != null)
            data.put("destination", destination);

        // Add the image source
        if(image != null)
        {
            data.put("source", image);
            data.put("height", "14");
            data.put("width", "14");
        }

        //add disk
        data.put("path", path);
        data.put("rwerrs", rwerrs);
        data.put("state", state);
        data.put("mode", mode);
        data.put("totalGB", totalGB);
        data.put("usedGB", usedGB);
        data.put("usedPercent", usedPercent);
        
        // Specify if this node is expandable
        if(expandKey != null)
            data.put("expandable", expandKey);

        // Add an empty list to make this an expandable node.
        data.put("nodes", new GenDataObjectList(false));
        return data;
    }

    /**
     * Shared by the disk group, failure group and file tree roots. Each node starts with an empty
     * nodes list for addChildToParent to fill.
     */
    private static DictionaryData createRootNode(String nodeLabel, String destination, String image, String expandKey, String rowType)
    {

        // Create the tree node
        DictionaryData data = new DictionaryData();

        // Put the node label and destination link
        data.put("text", nodeLabel);
        data.put("rowtype", rowType);
        if(destination != null)
            data.put("destination", destination);

        // Add the image source
        if(image != null)
        {
            data.put("source", image);
            data.put("height", "14");
            data.put("width", "14");
        }

        // Specify if this node is expandable
        if(expandKey != null)
            data.put("expandable", expandKey);

        // Add an empty list to make this an expandable node.
        data.put("nodes", new GenDataObjectList(false));

        // Return the node
        return data;
    }

    /**
     * Stores a back-reference to the parent on the child, which getParentNode reads, and appends
     * the child to the parent's nodes list.
     */
    private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
    {
        // Add the child to the parent
        GenDataObjectList childList =
            (GenDataObjectList)parentNode.selectValue(null, "nodes");
        if(childList == null)
            childList = new GenDataObjectList(false);
        childNode.put("parent", parentNode);
        childList.addItem(childNode);
    }

    public static DictionaryData getParentNode(DictionaryData childNode)
    {
        return (DictionaryData)childNode.selectValue(null, "parent");
    }
    
    /**
     * Reads a row from the expandDirectory queries. Index 0 is the name, 2 and 3 are space and
     * bytes in KB, 9 is the directory flag, 10 the system-created flag, 11 the reference index for
     * directories or the file number for files, and 12 the parent index. Every node links to the
     * file properties page.
     */
    private DictionaryData createFileNode(String[] row)
    {
        String      name = row[0];//Name
        String     physicalSize = row[2];
        String     logicalSize = row[3];
        String     primaryExtentZone = row[4];
        String      mirrorExtentZone = row[5];
        String      ownerPermission = row[6];
        String      groupPermission = row[7];
        String       otherPermission = row[8];
        String     isDir = row[9];
        String    isSystem = row[10];
        String       fileNum = row[11];
        String      parentIndex = row[12];//Parent Index
        //fixed placeholder values
        primaryExtentZone   = "Hot";
        mirrorExtentZone    = "Cold";
        ownerPermission     = "Read-write";
        groupPermission     = "Read-only";
        otherPermission     = "None";
        String owner = "oracle";
        String group = "dbgroup";

        //create a destination
        Hashtable params = new Hashtable();
        params.put("event", "fileProp");
        params.put("fileNum", fileNum);
        params.put("isSystem", isSystem);
        params.put("isDir", isDir);
        params.put("fileName", name);
        String destination = OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup",
                                            m_pageInfo.getProperties(), params);

        // Create the tree node

        DictionaryData data = new DictionaryData();
        // Put the node label and destination link
        data.put("text", name);
        data.put("isSystem", isSystem);        
        data.put("isDir", isDir);
        data.put("fileNum", fileNum);
        data.put("parentIndex", parentIndex);                        
        data.put("destination", destination);
        
        String image = null;
        // isDir must be non-null. Y in either case makes a collapsed, expandable folder; anything
        // else makes a leaf file node with size and attribute keys.
        if(isDir.equalsIgnoreCase("Y"))
        {
            image = getRequest().getContextPath() + "/images/folder.gif";            
            data.put("expandable", "collapsed");            
        }
        else {
            data.put("physicalSize", physicalSize);
            data.put("logicalSize", logicalSize);
            data.put("primaryExtentZone", primaryExtentZone);
            data.put("mirrorExtentZone", mirrorExtentZone);
            data.put("ownerPermission", ownerPermission);
            data.put("groupPermission", groupPermission);
            data.put("otherPermission", otherPermission);
            data.put("owner", owner);
            data.put("group", group);
            image = getRequest().getContextPath() + "/images/txt.gif";            
            data.put("expandable", "no");            
        }
        data.put("source", image);
        data.put("height", "20");
        data.put("width", "20");
        data.put("nodes", new GenDataObjectList(false));
        return data;
    }

    public void setSelected(int[] selections,
                            ClientStateHGridDataProxy proxy, int length)
        throws AdminObjectException
    {
        // All rows up to length are cleared first and then the listed selections are marked, so
        // the final state reflects only this request. Indexes are resolved through the grid proxy
        // against the cached file tree.
        for(int i = 0; i < length; i++)
        {
        DictionaryData treeNode =
            (DictionaryData)proxy.getTreeNode(null, getFileTree(),
                                              i);
            treeNode.put("select", Boolean.FALSE);
        }

        for(int i = 0; i < selections.length; i++)
        {
            DictionaryData treeNode =
                (DictionaryData)proxy.getTreeNode(null, getFileTree(),
                                                  selections[i]);
            treeNode.put("select", Boolean.TRUE);
        }
    }

    public DataObject getRootTree()
        throws AdminObjectException
    {
        // Rebuilds the tree from the database on every call, which drops earlier expansions;
        // getFileTree reuses the existing tree.
        initializeFileTree();
        return m_fileRootNode;
    }

    public DataObject getFileTree() throws AdminObjectException
    {
        if(m_fileRootNode == null)
            initializeFileTree(); 
        return m_fileRootNode;
    }

    private void initializeFileTree() throws AdminObjectException
    {
        String img;
        //build ROOT here.
        //All links refer to files.

        img = getRequest().getContextPath() + "/images/database/storage/ioTopVolume.gif";
        DictionaryData rootNode = createRootNode(getName(), null, img,
                                                 "expanded", "DISKGROUP");
        // expandDirectory recognizes the top level by a fileNum equal to the group name, and the
        // path "+name" becomes the prefix of every child path.
        rootNode.put("fileNum", getName());
        rootNode.put("path", "+" + getName());
        rootNode.put("isSystem", "Y");
        rootNode.put("isDir", "Y");
        expandDirectory(rootNode, false); 

        m_fileRootNode = rootNode;
    }

    /**
     * Lists the directories and files directly under a node, merged and ordered by name. The top
     * level matches on a PARENT_INDEX condition, and deeper levels match PARENT_INDEX against the
     * node's fileNum. The node's children are replaced, not appended, so expanding twice does not
     * duplicate them. With recursive set, every child directory is expanded as well, one query per
     * directory.
     */
    public void expandDirectory(DictionaryData data, boolean recursive) throws AdminObjectException
    {
        try{
            EMConnection conn = getEMConnection();
            if(conn == null)
                throw new SQLException("No OSM Connection Available");
            
            // For a directory node, fileNum holds REFERENCE_INDEX, which is compared with the
            // PARENT_INDEX of its children.
            String refIndex = (String)data.selectValue(null, "fileNum");
            
            String[] bindings = null;
            List rows = null;
            
            // If first directory
            if(getDiskGroupName().equals(refIndex))
            {
                bindings = new String[2];
                bindings[0] = getDiskGroupName();
                bindings[1] = getDiskGroupName();
                
                rows = conn.executeQuery("SELECT V$ASM_ALIAS.NAME, 'props', 0, 0,0,0,0,0,0, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, V$ASM_ALIAS.PARENT_INDEX " +
                                         "FROM V$ASM_ALIAS, V$ASM_DISKGROUP " +
                                         "WHERE " +
                                         " V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER " +
                                         "AND V$ASM_DISKGROUP.NAME = ? " +
                                         "AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0)  " +
                                         "AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' " +
                                         "UNION ALL " +
                                         "SELECT V$ASM_ALIAS.NAME, 'props', V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024, 0,0,0,0,0,V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.FILE_NUMBER, V$ASM_ALIAS.PARENT_INDEX " +
                                         "FROM V$ASM_ALIAS, V$ASM_DISKGROUP , V$ASM_FILE " +
                                         "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER " +
                                         "AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER " +
                                         "AND V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER " +
                                         "AND V$ASM_DISKGROUP.NAME = ? " +
                                         "AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) "+
                                         "AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' "+
                                         " ORDER BY 1", bindings, MemberFilesDataSource.columnIDs.length);
            }
            // Else not first directory
            else
            {
                // The group name and index are bound twice, once for each half of the UNION ALL.
                bindings = new String[4];
                bindings[0] = getDiskGroupName();
                bindings[1] = refIndex;
                bindings[2] = getDiskGroupName();
                bindings[3] = refIndex;
                
                rows = conn.executeQuery("SELECT V$ASM_ALIAS.NAME, 'props', 0, 0,0,0,0,0,0, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX,  " +
                                         "V$ASM_ALIAS.PARENT_INDEX "+
                                         "FROM V$ASM_ALIAS, V$ASM_DISKGROUP "+
                                         "WHERE  " +
                                         "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER " +
                                         "AND V$ASM_DISKGROUP.NAME = ? "+
                                         "AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' " +
                                         "AND V$ASM_ALIAS.PARENT_INDEX = ? "+
                                         "UNION ALL " +
                                         "SELECT V$ASM_ALIAS.NAME,'props'" +
                                         ", V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024,0,0,0,0,0, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED,V$ASM_ALIAS.FILE_NUMBER, " +
                                         "V$ASM_ALIAS.PARENT_INDEX " + 
                                         "FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER " +
                                         "AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER " +
                                         "AND V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER"+
                                         " AND V$ASM_DISKGROUP.NAME = ? "+
                                         "AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' " +
                                         "AND V$ASM_ALIAS.PARENT_INDEX = ? "+
                                         "ORDER BY 1",
                                         bindings,
                                         MemberFilesDataSource.columnIDs.length);
            }
            
            // A fresh list replaces any previous children.
            data.updateValue(null, "nodes", new GenDataObjectList(false));
            data.put("expandable", "expanded");
            // Add a child node for each row returned.
            for(int i = 0; i < rows.size(); i++)
            {
                String[] row = (String[])rows.get(i);
                DictionaryData childNode = createFileNode(row);
                // Example: root path +DATA and child ORCL give +DATA/ORCL, and a file inside it
                // gets +DATA/ORCL/ followed by its name.
                childNode.put("path", data.selectValue(null, "path") + "/" +
                              childNode.selectValue(null, "text"));
                addChildToParent(data, childNode);

                if (recursive &&
                    "Y".equals((String)childNode.selectValue(null, "isDir")))
                {
                    childNode.put("expandable", "expanded");
                    expandDirectory(childNode, true);
                }
            }
        } catch (SQLException e) {
            s_log.error("EXPANDDIRECTORY", e);
            throw new AdminObjectException(e.getMessage());
        }
    }

    public void expandAll() throws AdminObjectException
    {
        // Requires m_fileRootNode to have been built by getFileTree or getRootTree. Each top-level
        // child is expanded recursively.
        GenDataObjectList list =
            (GenDataObjectList)((DictionaryData)m_fileRootNode).
            selectValue(null, "nodes");
        for(int i = 0; i < list.getLength(); i++)
            expandDirectory((DictionaryData)list.getItem(i), true);
    }

    /**
     * Number formats and widths for the size columns of the file tree.
     */
    public DataObjectList getFileColumnFormats()
    {
        // Create the data object list
        GenDataObjectList list = new GenDataObjectList(false);

        // Create each column

        //physical size
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "15%");
        list.addItem(column);        

        //logical size.
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "15%");
        list.addItem(column);        

        return list;
    }

    /**
     * Header labels for the file tree columns, in display order.
     */
    public DataObjectList getFileColumnHeaderData()
    {
        GenDataObjectList list = new GenDataObjectList(false);

        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

        //physical size.
        DictionaryData column = new DictionaryData();
        column.put("text", rb.getString("PHYSICAL_SIZE"));
        list.addItem(column);

        //logical size
        column = new DictionaryData();
        column.put("text", rb.getString("LOGICAL_SIZE"));
        list.addItem(column);

        //primary extent zone
        column = new DictionaryData();
        column.put("text", rb.getString("PRIMARY_EXTENT_ZONE"));
        list.addItem(column);

        //mirror extent zone
        column = new DictionaryData();
        column.put("text", rb.getString("MIRROR_EXTENT_ZONE"));
        list.addItem(column);

        return list;
    }

    public String getTargetName(){
        return OsmUtil.getTargetName(m_pageInfo);
    }

    public String getTargetType(){
        return OsmUtil.getTargetType(m_pageInfo);
    }

    public String getOption()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        // resizeOp holds DEFAULT or SPECIFIED, as set by resetResizeOp and resetResizeAdvOp.
        return current.resizeOp;
    }

    public String getDiskRepairTime()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.disk_repair_time;
    }

    public String getOfflineSqlDiskRepairTimeValue()
    {
	DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();

        return current.offline_sql_disk_repair_time;
    }

    public void setOfflineSqlDiskRepairTimeValue(String val)
    {	
	DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();

        // Stores the repair time for offline SQL. A value in seconds is converted to minutes, so
        // 90 s becomes 1.5. Other units are kept as entered, and a blank value stores an empty
        // string. A non-numeric value in seconds throws NumberFormatException.
        if ((val != null) && (val.trim().length() != 0))
        {
            String unit = getDiskRepairTimeOption();
            if ((unit != null)&&(unit.equalsIgnoreCase("s")))
              current.offline_sql_disk_repair_time = ((new Double(val).doubleValue()/60.0)+"");
            else
              current.offline_sql_disk_repair_time = val;
        }
	else
           current.offline_sql_disk_repair_time = "";
    }

    protected final String formatNumber(double s)
    {
        // One fixed fraction digit, so 48 formats as 48.0 in an English locale.
        return formatNumber(s, 1, 1);
    }

    protected final String formatNumber(double s, int min, int max) 
    {
        NumberFormat fmt = NumberFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(max);
        fmt.setMinimumFractionDigits(min);
        return fmt.format(s);
    }
    
    public String getDiskRepairTimeHourValue()
    {
        // Converts the repair time to hours using its unit: 2 d gives 48.0, 90 m gives 1.5, 7200 s
        // gives 2.0 and 3.6 h gives 3.6. An unknown unit or a non-numeric value returns the raw
        // text. The unit must not be null.
        String option = getDiskRepairTimeOption();
        String timeValue = getDiskRepairTime();
        
        try {
            if (option.equalsIgnoreCase("h"))
                return formatNumber(new Double(timeValue).doubleValue());
            else if (option.equalsIgnoreCase("d"))
                return formatNumber(new Double(timeValue).doubleValue() * 24d);
            else if (option.equalsIgnoreCase("m"))
                return formatNumber(new Double(timeValue).doubleValue() / 60d);
            else if (option.equalsIgnoreCase("s"))
                return formatNumber(new Double(timeValue).doubleValue() / 60d / 60d);
            else
                return timeValue;
        } catch (NumberFormatException e) {
            return timeValue;
        }
    }

    public String getDiskRepairTimeOption()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.disk_repair_time_option ;
    }

    public void setDiskRepairTime(String sDiskRepairTime)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.disk_repair_time = sDiskRepairTime ;
    }

    public String getOrigDatabaseCompatibility()
    {
        DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
        return orig.database_compatibility;
    }    
    
    public String getDatabaseCompatibility()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.database_compatibility;
    }

    public void setDatabaseCompatibility(String databaseCompatibility)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.database_compatibility = databaseCompatibility;
    }

    public String getAsmCompatibility()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.asm_compatibility;
    }

    public String getOrigAsmCompatibility()
    {
        DiskGroupAttributes orig = (DiskGroupAttributes)getOriginalAttributes();
        return orig.asm_compatibility;
    }

    public void setAsmCompatibility(String asmCompatibility)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.asm_compatibility = asmCompatibility;
    }

    public String getDiskRepairTimeString()
    {
        String timeValue = getDiskRepairTime() ;
        String timeUnit = getDiskRepairTimeOption() ;

        // Joins value and unit, for example "3.6 h". A blank value or a null unit gives an empty
        // string.
        if ((timeValue == null) || (timeValue.trim().length() == 0)) 
            return "";
        else if ((timeValue != null) && (timeUnit != null))
            return (timeValue + " " + timeUnit);
        else
            return "";
    }
    

    public void setDiskRepairTimeOption(String sDiskRepairTimeOption)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.disk_repair_time_option = sDiskRepairTimeOption ;
    }

    public void setOption(String option)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.resizeOp = option;
    }

    public String getSize()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.size;
    }

    public void setSize(String size)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.size = size;
    }

    public String getUnit()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        return current.unit;
    }

    public void setUnit(String unit)
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        current.unit = unit;
    }    

    public void resetResizeOp()
    {
        DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
        // Resets to DEFAULT, M and an empty size, clears the rebalance power, and then takes a
        // snapshot. A later resetResizeAdvOp therefore restores these defaults, not earlier edits.
        current.resizeOp = "DEFAULT";
        current.unit = "M";
        current.size = "";
        setRebalancePower("");
        setResizeSpecifiedOption(false);
        backupResizeAdvOption();
    }

    public void resetResizeAdvOp()
    {
    	// Set the resize values that were backed up. 
    	setOption(sBackedupResizeOp);
    	setUnit(sBackedupUnit);
    	setSize(sBackedupSize);
    	setRebalancePower("" + sBackedupRebalancePower);
    	setResizeSpecifiedOption("SPECIFIED".equalsIgnoreCase(sBackedupResizeOp));
    }
    
    public void backupResizeAdvOption()
    {
    	// Back up the current values from the resize op
    	sBackedupResizeOp 	 = getOption();
    	sBackedupUnit 		 = getUnit();
    	sBackedupSize 		 = getSize();
    	// The rebalance power is saved as an int and restored as its string form.
    	sBackedupRebalancePower = getRebalancePower();    
    }
    
    /**
     * Names of osm_instance targets found on this cluster's hosts; a RAC flag is set when more
     * than one is found.
     */
    private Vector m_filterInstances = null;
    private boolean m_isRacAsm = false;

    public void setRacAsm(boolean isRacAsm)
    {
        m_isRacAsm = isRacAsm;
    }

    public boolean getRacAsm()
    {
        return (m_isRacAsm);
    }

    public boolean isRacAsm()
    {
        return (getRacAsm());
    }

    public void populateInstances() {
        try {
            // SQL failures are only logged, so initCreating can call this without handling errors.
            setFilterInstances();
        } catch (SQLException e) {
            s_log.error("POPULATEINSTANCES", e);
        }
    }

    /**
     * Reads the host names of all instances from gv$instance and builds a repository query with
     * one bound HostName parameter per host. It keeps the names of osm_instance targets on those
     * hosts, and RAC mode turns on when more than one target matches. m_filterInstances is
     * replaced on every path except a failed repository connection.
     */
    public void setFilterInstances() throws SQLException
    {
        Vector instances = new Vector();
        Vector hostNames = new Vector();
        EMConnection osmConnection = getEMConnection();
        PreparedStatement stmt;
        ResultSet result;
        String racStmt;
        stmt = null;
        result = null;
        racStmt =
            "select target_name from mgmt_targets t, mgmt_target_properties p where t.target_type = 'osm_instance' "
            +
            "and t.target_guid = p.target_guid and p.property_name = 'HostName' "
            + "and ( ";
        boolean hasInst = false;
        try {
            int i = 0;
            // Throwing here sends a missing connection into the catch below, which only logs it.
            if (osmConnection == null)
                throw new SQLException();
            stmt =
                    osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance ");
            result = stmt.executeQuery();
            while (result.next()) {
                i++;
                // Host names are bound as parameters of the repository query
                hostNames.add(result.getString(1));
                // Example: hosts h1 and h2 give "... and ( (p.property_value = ?) OR
                // (p.property_value = ?) ) order by target_name", with h1 and h2 bound in that
                // order.
                if (i == 1) {
                    racStmt =
                            racStmt + " (p.property_value = ?) ";
                } else {
                    hasInst = true;
                    racStmt =
                            racStmt + " OR (p.property_value = ?) ";
                }
            }
            racStmt = (racStmt + " ) order by target_name ");
        } catch (SQLException e) {
            s_log.error("setFilterInstances1", e);
        } finally {
            JDBCUtil.close(stmt, result);
        }
        PreparedStatement sqlStmt;
        ResultSet resultSet;
        // The repository is queried only when gv$instance returned more than one row; otherwise
        // the list stays empty.
        if (hasInst) {
            EMConnection repConn = null;
            try {
                ConnectionService connSrv =
                    (ConnectionService)ServiceUtil.getService(m_pageInfo.getServletContext(),
                                                              ConnectionService.class.getName());
                repConn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
            } catch (Exception e) {
                s_log.error("setFilterInstances Unable to get Repository Connection",
                            e);
                return;
            }
            sqlStmt = null;
            resultSet = null;
            try {
                sqlStmt = repConn.prepareStatement(racStmt);
                for (int j = 0; j < hostNames.size(); j++)
                    sqlStmt.setString(j + 1, (String)hostNames.get(j));
                resultSet = sqlStmt.executeQuery();
                while (resultSet != null && resultSet.next()) {
                    instances.add(resultSet.getString(1));
                }
            } catch (Exception e) {
                s_log.error("setFilterInstances3 Error getting RAC", e);
            } finally {
                JDBCUtil.close(sqlStmt, resultSet);
            }
            if (instances.size() > 1)
                setRacAsm(true);
        }
        m_filterInstances = instances;
    }

    public void setFilterInstances(Vector insts)
    {
        // Replaces the list directly, without querying.
        m_filterInstances = insts;
    }

    public Vector getFilterInstances()
    {
        // Never returns null; an empty list is created on demand.
        if(m_filterInstances == null)
            m_filterInstances = new Vector();
        return m_filterInstances;
    }
    
    private Vector m_instanceIDs = null;
    /**
     * Pairs of instance id and target name built by populateInstanceIDs.
     */
    private ArrayList m_targets = null;

    /**
     * Pairs each instance id from gv$instance with the repository osm_instance targets whose
     * HostName and InstanceName match that instance, adding one entry per match. A failed
     * repository connection returns early and keeps the previous list. Other errors are logged,
     * and whatever was collected is stored.
     */
    public void populateInstanceIDs() throws AdminObjectException {
        ArrayList instances = new ArrayList();
        EMConnection osmConnection = getEMConnection();
        PreparedStatement stmt;
        ResultSet result;
        stmt = null;
        result = null;
        try {
            int i = 0;
            if (osmConnection == null)
                throw new SQLException();
            stmt =
                    osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance ");
            result = stmt.executeQuery();
            while (result.next()) {
                ArrayList inst = new ArrayList();
                inst.add(result.getString(1));
                inst.add(result.getString(2));
                inst.add(result.getString(3));
                instances.add(inst);
            }
        } catch (SQLException e) {
            s_log.error("POPULATEINSTANCEIDS1", e);
        } finally {
            JDBCUtil.close(stmt, result);
        }
        ArrayList targets = new ArrayList();
        EMConnection repConn = null;
        PreparedStatement sqlStmt;
        ResultSet resultSet;
        try {
            ConnectionService connSrv =
                (ConnectionService)ServiceUtil.getService(m_pageInfo.getServletContext(),
                                                          ConnectionService.class.getName());
            repConn = (EMConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
        } catch (Exception e) {
            s_log.error("POPULATEINSTANCEIDS2 Unable to get Repository Connection",
                        e);
            return;
        }
        sqlStmt = null;
        resultSet = null;
        try {
            sqlStmt =
                    repConn.prepareStatement("select target_name " +
                                             " from mgmt$target_properties " +
                                             "  where target_type = 'osm_instance' " +
                                             " and property_name = 'HostName' " +
                                             " and property_value =? " +
                                             " and target_name in " +
                                             " (select target_name " +
                                             "from mgmt$target_properties " +
                                             " where target_type = 'osm_instance' " +
                                             " and property_name = 'InstanceName' " +
                                             " and property_value = ?) ");
            for (int i = 0; i < instances.size(); i++)
            {
                ArrayList inst = new ArrayList();
                inst = (ArrayList)instances.get(i);
                // One prepared statement is reused for every instance. Parameters are cleared
                // first, and the result set is closed at the end of each iteration.
                sqlStmt.clearParameters();
                sqlStmt.setString(1, (String)inst.get(0));
                sqlStmt.setString(2, (String)inst.get(1));
                resultSet = sqlStmt.executeQuery();
                while (resultSet.next())
                {
                    ArrayList target = new ArrayList();
                    target.add((String)inst.get(2));
                    target.add(resultSet.getString(1));
                    targets.add(target);
                }
                JDBCUtil.close(resultSet);
            }
        } catch (Exception e) {
            s_log.error("POPULATEINSTANCEIDS3 Error getting RAC", e);
        } finally {
            JDBCUtil.close(sqlStmt, resultSet);
        }
        m_targets = targets;
    }

    public ArrayList getInstanceIDs()
    {
        // Never returns null; an empty list is created on demand.
        if(m_targets == null)
            m_targets = new ArrayList();
        return m_targets;
    }

    public boolean isHasMultipleInstances()
    {
        // True only when more than one target matched, so false before populateInstanceIDs has
        // run.
        if ((m_targets != null) && (m_targets.size() > 1))
            return true;
        
        return false;
    }

    OsmProcess m_processBean = null;
    public OsmProcess getProcessBean()
    {
        // Created once with the page locale and reused.
        if (m_processBean == null)
            m_processBean = new OsmProcess(getLocale());
        
        return m_processBean;
    }

    public NumberFormat getPieChartLegendFormat()
    {
        // Always two fraction digits and a leading zero, so 5 shows as 5.00 and 0.5 as 0.50.
        NumberFormat nf = NumberFormat.getInstance(getLocale());
        nf.setMinimumIntegerDigits(1);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        return nf;
    }

    public void setRebalancePower(String sRebalancePower)
    {
        // Creates and connects the select-disk source when missing, so a power can be recorded
        // before any disk list is loaded; it is not populated here.
        if (m_selectDiskDataSource == null)
        {
            m_selectDiskDataSource = new SelectDiskDataSource(getLocale(), isVersionGte11g());
            m_selectDiskDataSource.setOSMConnection(getEMConnection());
        }
        
        if (m_selectDiskDataSource != null)
            m_selectDiskDataSource.setRebalancePower(sRebalancePower);
    }

    public boolean getShowHideOption()
    {
        return (bShowHideOption);
    }

    public void setShowHideOption(boolean bShowHide)
    {
       bShowHideOption = bShowHide;
    }
    
    public int getRebalancePower()
    {
        // Defaults to 1 when no select-disk source exists yet.
        return (m_selectDiskDataSource != null) ? m_selectDiskDataSource.getRebalancePower() : 1;     
    }

    public boolean isUsingDefaultRebalancePower()
    {
        // False when no select-disk source exists.
        return (m_selectDiskDataSource != null && m_selectDiskDataSource.isUsingDefaultRebalancePower());    
    }
    
    public void setObjectType(String sObjectType)
    {
        // Trimmed, with null turned into an empty string, so the getters never return null.
        this.sObjectType = (sObjectType != null) ? sObjectType.trim() : "";
    }
        
    public String getObjectType()
    {
        return (sObjectType);
    }

    public void setOType(String sOType)
    {
        this.sOType = (sOType != null) ? sOType.trim() : "";
    }
        
    public String getOType()
    {
        return (sOType);
    }
    
    public boolean isEqualOType(String OType)
    {
        // A null argument never matches.
        return (OType != null && OType.equals(this.sOType));
    }
    
    public void setSelectedItem(String sSelectedItem)
    {
       this.sSelectedItem = (sSelectedItem != null) ? sSelectedItem.trim() : "";
    }
        
    public String getSelectedItem()
    {
        return (sSelectedItem);
    }    

    public void setResizeSpecifiedOption(boolean bResizeSpecifiedOption)
    {
        this.bResizeSpecifiedOption = bResizeSpecifiedOption;         
    }

    public boolean isResizeSpecifiedOption()
    {
        return bResizeSpecifiedOption;
    }

    public String getResizeSpecifiedOption()
    {
        // Maps the boolean to the string that validateDisk compares against SPECIFIED.
        return bResizeSpecifiedOption ? "SPECIFIED" : "DEFAULT";
    }

    public String getDeleteForceOption()
    {
        // FORCE or NOFORCE, following the flag that setDisableDiskRemoveNoforce can force on.
        return (isDropDiskForce()) ? "FORCE" : "NOFORCE";
    }    
    
    public void setSqlOption(String optionChoice)
    {
        // Must not be set to null, because the isShowSql predicates call equals on it.
        m_sqlOption = optionChoice;
    }

    public boolean isShowSqlCheck()
    {
        return m_sqlOption.equals("CHECK");
    }
    
    public boolean isShowSqlResize()
    {
        return m_sqlOption.equals("RESIZE");
    }
    
    public boolean isShowSqlDiskRemove()
    {
        return m_sqlOption.equals("delete");
    }

    public boolean isShowSqlCreateAlias()
    {
        return m_sqlOption.equals("createAlias");
    }

    public boolean isShowSqlCreateDirectory()
    {
    	return m_sqlOption.equals("createFolder");
    }

    public boolean isShowSqlRenameDirectory()
    {
    	return m_sqlOption.equals("renameFolder");
    }

    public boolean isShowSqlRenameAlias()
    {
        return m_sqlOption.equals("renameAlias");
    }

    public boolean isShowSqlOnlineDisks()
    {
        return m_sqlOption.equals("ONLINE");
    }

    public boolean isShowSqlOfflineDisks()
    {
        return m_sqlOption.equals("OFFLINE");
    }

    public void setDropDiskForce(boolean bDropDiskForce)
    {
        this.bDropDiskForce = bDropDiskForce;
    }

    public boolean isDropDiskForce()
    {
        return (bDropDiskForce);
    }
    
    public boolean isShowSqlEditFile()
    {
        return m_sqlOption.equals("editFile");
    }

    public boolean isShowSqlEditAdvancedAttributes()
    {
        return m_sqlOption.equals("editAdvancedAttributes");
    }
    
    public boolean isMemberDiskSelected()
    {
        return (bMemberDiskSelected);
    }
    
    public void setMemberDiskSelected(boolean selected)
    {
        bMemberDiskSelected = selected;
    }

    public boolean isCompGte11gR1()
    {
        // Based on the group's ASM compatibility attribute, unlike isVersionGte11g, which uses the
        // loaded ASM software version. Both compare against 11.1.0.0.
        int compVal = VersionUtil.compareVersion(getAsmCompatibility(),
                                     "11.1.0.0");
        return compVal >= 0;
    }

    public boolean isVersionGte11g()
    {
        DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
        // asmVersion comes from initAsmVersion or the loaded attributes. This flag picks the query
        // shapes and array sizes used elsewhere in the class.
        if(VersionUtil.compareVersion(attr.asmVersion,
                                "11.1.0.0") >= 0)
            return true;
        else
	    return false;
    }

    public boolean isVersionGte102()
    {
        DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();
        // Same check as isVersionGte11g, against 10.2.
        if(VersionUtil.compareVersion(attr.asmVersion, "10.2") >= 0)
            return true;
        else
	    return false;
    }

    public boolean getDisableTemplateMirroredRedund()
    {
    	getRedundancy();
        // External or high redundancy disables the mirrored template choice.
        return (getRedundancy().equalsIgnoreCase("EXTERN") ||
        	    getRedundancy().equalsIgnoreCase("HIGH"));
    }

    public boolean getDisableTemplateUnprotRedund()
    {
        // High redundancy disables the unprotected template choice.
        return getRedundancy().equalsIgnoreCase("HIGH");
    }

    public boolean getDisableTemplateHighRedund()
    {
        // External redundancy disables the high template choice.
        return getRedundancy().equalsIgnoreCase("EXTERN");
    }

    public void resetRollingMigrationStatus(PageInfo pageInfo)
    {
        DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();

        try {
            // Reads the cluster_state property through SYS_CONTEXT. The flag becomes true only for
            // In Rolling Upgrade or In Rolling Downgrade, and any error is logged with the
            // previous flag kept.
            List rmRows =
                getEMConnection().executeQuery("select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual", 1);
            String[] rmRow = (String[])rmRows.get(0);
            String status = rmRow[0];

            attr.rollingMigration =
                    status.equals("In Rolling Upgrade") || status.equals("In Rolling Downgrade");

        } catch (Exception e) {
            s_log.error("GETROLLINGMIGRATION Error getting rolling migration status",
                        e);
        }
    }

    public String getSizeString() {
        // Holds the text built by validateDisk, such as 2 G or 1536 M.
        return m_sizeString;
    }

    public void setSizeString(String size) {
        m_sizeString = size;
    }
    
    public boolean getRollingMigrationStatus()
    {
        DiskGroupAttributes attr = (DiskGroupAttributes)getCurrentAttributes();

        // Reflects the last successful resetRollingMigrationStatus call, or the loaded attribute
        // value if that call has not run.
        return attr.rollingMigration;
    }
}
