/*
 * Builds the SQL text for managing disk groups. It produces a CREATE DISKGROUP statement with
 * optional compatibility attributes and an ALTER SYSTEM statement that adds the group to the
 * startup list. It also produces ALTER DISKGROUP statements for editing disks, files, aliases,
 * directories and attributes. Which statement is built depends on the isShowSql* and isStartup
 * flags of the DiskGroup passed in, and most builders read the path and new name from the 'mname'
 * and 'newValue' context attributes. Static helpers shared by all builders trim names, expand the
 * selected item list, escape quotes and resolve relative paths.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Holds no per-object state: every builder reads its inputs from the DiskGroup argument, and the
 * only fields are the shared instance and the logger.
 */
public class DiskGroupSQLGenerator extends DBObjectSQLGenerator {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static DiskGroupSQLGenerator s_instance = null;
    private static Category s_log = Category.getInstance("osm.DiskGroupSQLGenerator");

    public static DiskGroupSQLGenerator getInstance() {
        if (s_instance == null) {
            s_instance = new DiskGroupSQLGenerator();
        }
        return s_instance;
    }

    /**
     * When the group is flagged for startup, returns two statements in this order: the CREATE
     * DISKGROUP, then the ALTER SYSTEM that registers the group for startup. A null object or a
     * group not flagged for startup falls through to the parent's list.
     */
    public Vector getCreateSQLs(BaseAdminObject object) {
        Vector<String> stmts;
        DiskGroup diskGroup = (DiskGroup)object;
        if (diskGroup != null && diskGroup.isStartup()) {
            stmts = new Vector<String>(2);
            stmts.addElement(this.getCreateSQL(object));
            // This element can be an empty string, because getStartupSQL returns "" when there is
            // no connection or the parameter query fails.
            stmts.addElement(this.getStartupSQL(object));
        } else {
            stmts = super.getCreateSQLs(object);
        }
        return stmts;
    }
    
    /**
     * Emits "CREATE DISKGROUP <name> <redundancy> REDUNDANCY " followed by the selected-disk
     * clause. For example, name DATA with redundancy NORMAL starts "CREATE DISKGROUP DATA NORMAL
     * REDUNDANCY ". Unlike getCreateSQLs, this method dereferences the object without a null
     * check.
     */
    public String getCreateSQL(BaseAdminObject object) {
        DiskGroup diskGroup = (DiskGroup)object;
        DiskGroupAttributes current = (DiskGroupAttributes)diskGroup.getCurrentAttributes();
        StringBuffer sql = new StringBuffer("CREATE DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" ");
        sql.append(diskGroup.getRedundancy());
        sql.append(" ");
        sql.append("REDUNDANCY ");
        sql.append(diskGroup.getSelectDiskDataSource().getSelectedDiskSql());
		
		// Compatibility attributes are written only for targets at version 11g or later, and only
		// when the value differs from the original.
		if (diskGroup.isVersionGte11g()) {
			// Records whether ATTRIBUTE has already been written, so that a second attribute gets
			// a comma and not a second keyword. When both values changed, the tail reads:
			// ATTRIBUTE 'compatible.rdbms' = 'x', 'compatible.asm' = 'y'.
			boolean flag = false;
			if (dbCompChanged(diskGroup)) {
			    sql.append(" ATTRIBUTE");
			    sql.append(" 'compatible.rdbms' = '");
			    sql.append(diskGroup.getDatabaseCompatibility());
			    sql.append("'");
			    flag = true;
			}
			if (asmCompChanged(diskGroup)) {
			    if (!flag) {
			        sql.append(" ATTRIBUTE");
			        flag = true;
			    } else {
			        sql.append(",");
			    }
			    sql.append(" 'compatible.asm' = '");
			    sql.append(diskGroup.getAsmCompatibility());
			    sql.append("'");
			}
		}
        return sql.toString();
    }

    /**
     * A blank original (empty or whitespace only) never counts as a change. A null original skips
     * that guard, so any current value then counts as changed. The current value is dereferenced,
     * so it must be non-null.
     */
    private boolean dbCompChanged(DiskGroup dg) {
        String origComp = dg.getOrigDatabaseCompatibility();
        if (origComp != null && origComp.trim().length() == 0) {
            return false;
        }
        String actualComp = dg.getDatabaseCompatibility();
        return !actualComp.equals(origComp);
    }

    /**
     * Applies the same rule as dbCompChanged to the original and current ASM compatibility values.
     */
    private boolean asmCompChanged(DiskGroup dg) {
        String origComp = dg.getOrigAsmCompatibility();
        if (origComp != null && origComp.trim().length() == 0) {
            return false;
        }
        String actualComp = dg.getAsmCompatibility();
        return !actualComp.equals(origComp);
    }

    /**
     * Reports no change only for the exact value text "3.6" together with unit "h", with the unit
     * compared case-insensitively. Any other pair counts as changed, including a numerically equal
     * value written differently, such as "3.60".
     */
    private boolean repairTimeChanged(DiskGroup dg) {
        String timeValue = dg.getDiskRepairTime();
        String timeOption = dg.getDiskRepairTimeOption();
        if (timeValue.equals("3.6") && timeOption.equalsIgnoreCase("h")) {
            return false;
        }
        return true;
    }

    /**
     * The file-extent-zone edit takes priority over advanced attributes. The advanced-attributes
     * branch yields zero to three statements, always in this order: ASM compatibility, database
     * compatibility, repair time. Any other case defers to the parent.
     */
    public Vector getEditSQLs(BaseAdminObject object) {
        Vector<String> stmts;
        DiskGroup diskGroup = (DiskGroup)object;
        if (diskGroup != null && diskGroup.isShowSqlEditFile()) {
            stmts = new Vector<String>(2);
            stmts.addElement(DiskGroupSQLGenerator.getSqlEditFileExtentZone(diskGroup));
        } else if (diskGroup != null && diskGroup.isShowSqlEditAdvancedAttributes()) {
            stmts = new Vector<String>(2);
            // A compatibility statement needs both a non-blank value and the changed flag, so a
            // value marked changed but blank produces no statement.
            if (diskGroup.getAsmCompatibility() != null && diskGroup.getAsmCompatibility().trim().length() > 0 && diskGroup.isAsmCompatibilityChanged()) {
                stmts.addElement(this.getSqlAsmCompatibility(diskGroup));
            }
            if (diskGroup.getDatabaseCompatibility() != null && diskGroup.getDatabaseCompatibility().trim().length() > 0 && diskGroup.isDatabaseCompatibilityChanged()) {
                stmts.addElement(this.getSqlDatabaseCompatibility(diskGroup));
            }
            // A change to either the repair amount or its unit rewrites the whole attribute from
            // getDiskRepairTimeString.
            if (diskGroup.isDiskRepairTimeChanged() || diskGroup.isDiskRepairTimeUnitChanged()) {
                stmts.addElement(this.getSqlDiskRepairTime(diskGroup));
            }
        } else {
            stmts = super.getEditSQLs(object);
        }
        return stmts;
    }

    /**
     * Builds exactly one statement, chosen by the first set flag in this order: drop, resize,
     * check, create alias, create directory, rename directory, rename alias, online, offline. With
     * none set, it adds the selected disks. A null group yields an empty string.
     */
    public String getEditSQL(BaseAdminObject object) {
        StringBuffer sql = new StringBuffer();
        DiskGroup diskGroup = (DiskGroup)object;
        if (diskGroup != null) {
            String s;
            if (diskGroup != null && diskGroup.isShowSqlDiskRemove()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlDropDisk(diskGroup));
            } else if (diskGroup != null && diskGroup.isShowSqlResize()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlResize(diskGroup));
            } else if (diskGroup != null && diskGroup.isShowSqlCheck()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlCheck(diskGroup));
            } else if (diskGroup != null && diskGroup.isShowSqlCreateAlias()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlCreateAlias(object));
            } else if (diskGroup != null && diskGroup.isShowSqlCreateDirectory()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlCreateDirectory(object));
            } else if (diskGroup != null && diskGroup.isShowSqlRenameDirectory()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlRenameDirectory(object));
            } else if (diskGroup != null && diskGroup.isShowSqlRenameAlias()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlRenameAlias(object));
            } else if (diskGroup != null && diskGroup.isShowSqlOnlineDisks()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlOnlineDisks(diskGroup));
            } else if (diskGroup != null && diskGroup.isShowSqlOfflineDisks()) {
                sql = sql.append(DiskGroupSQLGenerator.getSqlOfflineDisks(diskGroup));
            } else { 
				// Fallback path. It replaces the buffer and builds "ALTER DISKGROUP <name> ADD
				// <selected disk clause>", with the disk clause trimmed so the rebalance suffix
				// follows it directly.
				DiskGroupAttributes current = (DiskGroupAttributes) diskGroup.getCurrentAttributes();
				sql = new StringBuffer( "ALTER DISKGROUP ");
				sql.append( diskGroup.getDiskGroupName());
				sql.append( " ADD ");
				sql.append( diskGroup.getSelectDiskDataSource().getSelectedDiskSql().trim());
			}
            // A rebalance power clause is appended only to the drop, resize, online and add-disk
            // statements. Check, alias, directory and offline statements never get one.
            if (!(diskGroup.isShowSqlCheck() || diskGroup.isShowSqlCreateAlias() || diskGroup.isShowSqlCreateDirectory() || diskGroup.isShowSqlRenameDirectory() || diskGroup.isShowSqlRenameAlias() || 
            		diskGroup.isShowSqlOfflineDisks())) { 
                // s is assigned inside the condition. It is empty when the group uses the default
                // power, and then nothing is appended.
                if ((s = DiskGroupSQLGenerator.getRebalancePower(diskGroup)).length() > 0) {
                		sql.append(s);
                	}
            }
        }
        return sql.toString();
    }

    /**
     * Treats 'mname' as the existing file path and 'newValue' as the alias name. The alias is
     * resolved against mname's parent directory, and both values are then quote-escaped. Example:
     * mname +DATA/db/f1 and newValue a1 give ADD ALIAS '+DATA/db/a1' FOR '+DATA/db/f1'.
     */
    private static String getSqlCreateAlias(BaseAdminObject object) {
        DiskGroup diskGroup = (DiskGroup)object;
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" ADD ALIAS ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(DiskGroupSQLGenerator.validateParentPath(newValue, mname)));
        sql.append("'");
        sql.append(" FOR ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("'");
        return sql.toString();
    }

    /**
     * The new directory is placed under mname itself, not under mname's parent, and a newValue
     * starting with + gets no special handling. Example: mname +DATA/db and newValue x give ADD
     * DIRECTORY '+DATA/db/x'.
     */
    private static String getSqlCreateDirectory(BaseAdminObject object) {
        DiskGroup diskGroup = (DiskGroup)object;
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" ADD DIRECTORY ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("/");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(newValue));
        sql.append("'");
        return sql.toString();
    }

    /**
     * The new name stays in the same parent directory. Example: mname +DATA/db/old and newValue
     * new give RENAME DIRECTORY '+DATA/db/old' TO '+DATA/db/new'. A newValue starting with + is
     * used as a full path.
     */
    private static String getSqlRenameDirectory(BaseAdminObject object) {
        DiskGroup diskGroup = (DiskGroup)object;
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" RENAME DIRECTORY ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("'");
        sql.append(" TO ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(DiskGroupSQLGenerator.validateParentPath(newValue, mname)));
        sql.append("'");
        return sql.toString();
    }

    /**
     * Resolves the new alias name the same way as a directory rename: a relative name keeps
     * mname's parent path.
     */
    private static String getSqlRenameAlias(BaseAdminObject object) {
        DiskGroup diskGroup = (DiskGroup)object;
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" RENAME ALIAS ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("'");
        sql.append(" TO ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(DiskGroupSQLGenerator.validateParentPath(newValue, mname)));
        sql.append("'");
        return sql.toString();
    }

    /**
     * Writes "ATTRIBUTES (<primary zone>)" when the group uses external redundancy. Otherwise it
     * appends " MIRROR" plus the trimmed mirror zone before the closing parenthesis. Only the file
     * path is quote-escaped; the zone text is appended as given.
     */
    private static String getSqlEditFileExtentZone(DiskGroup diskGroup) {
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" ALTER FILE ");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("' ");
        sql.append("ATTRIBUTES (");
        sql.append(diskGroup.getFileDetails().getPrimaryExtentZone());
        if (!diskGroup.isExternal()) {
            sql.append(" ");
            sql.append(" MIRROR");
            sql.append(diskGroup.getFileDetails().getMirrorExtentZone().trim());
        }
        sql.append(")");
        return sql.toString();
    }

    /**
     * Combines a PERMISSION SET for owner, group and other with an OWNERSHIP SET for owner and
     * group in one statement, followed by the quote-escaped file path from 'mname'.
     */
    private static String getSqlEditFilePermission(DiskGroup diskGroup) {
        AdminObjectContext context = diskGroup.getContext();
        String mname = (String)context.getContextAttribute("mname");
        String newValue = (String)context.getContextAttribute("newValue");
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" PERMISSION SET ");
        sql.append("OWNER=");
        sql.append(diskGroup.getFileDetails().getOwnerPermission());
        sql.append(", ");
        sql.append("GROUP=");
        sql.append(diskGroup.getFileDetails().getGroupPermission());
        sql.append(", ");
        sql.append("OTHER=");
        sql.append(diskGroup.getFileDetails().getOtherPermission());
        sql.append(", ");
        sql.append("OWNERSHIP SET ");
        sql.append("OWNER=");
        sql.append(diskGroup.getFileDetails().getOwner());
        sql.append(", ");
        sql.append("GROUP=");
        sql.append(diskGroup.getFileDetails().getGroup());
        sql.append(" FOR");
        sql.append("'");
        sql.append(DiskGroupSQLGenerator.quoteLiteral(mname));
        sql.append("' ");
        return sql.toString();
    }

    /**
     * The value is appended without quote escaping. getEditSQLs only calls this method after
     * checking that the value is non-blank and marked changed.
     */
    private String getSqlDatabaseCompatibility(DiskGroup diskGroup) {
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" SET ATTRIBUTE ");
        sql.append(" 'compatible.rdbms' = '");
        sql.append(diskGroup.getDatabaseCompatibility());
        sql.append("'");
        return sql.toString();
    }

    /**
     * Same form as the database compatibility statement, setting 'compatible.asm' instead.
     */
    private String getSqlAsmCompatibility(DiskGroup diskGroup) {
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" SET ATTRIBUTE ");
        sql.append(" 'compatible.asm' = '");
        sql.append(diskGroup.getAsmCompatibility());
        sql.append("'");
        return sql.toString();
    }

    /**
     * Takes the whole value, amount and unit together, from getDiskRepairTimeString.
     */
    private String getSqlDiskRepairTime(DiskGroup diskGroup) {
        StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
        sql.append(diskGroup.getDiskGroupName());
        sql.append(" SET ATTRIBUTE 'disk_repair_time' = '");
        sql.append(diskGroup.getDiskRepairTimeString());
        sql.append("'");
        return sql.toString();
    }

    /**
     * Reads the current asm_diskgroups parameter and returns "ALTER SYSTEM SET ASM_DISKGROUPS =
     * <existing list>,'<name>'", with the existing list rewritten by OsmConfig.parseParameter. It
     * uses getName rather than getDiskGroupName. It returns "" when the group or connection is
     * null, or when the query throws SQLException, which is logged.
     */
    private String getStartupSQL(BaseAdminObject object) {
        EMConnection conn;
        DiskGroup diskGroup = (DiskGroup)object;
        if (diskGroup != null && (conn = diskGroup.getEMConnection()) != null) {
            String[] row;
            List result;
            String sql = "SELECT VALUE FROM V$PARAMETER WHERE NAME='asm_diskgroups'";
            String prevDgs = "";
            try {
                // Requests at most one row; only the first column of the first row is used.
                result = conn.executeQuery(sql, 1);
                row = (String[])result.get(0);
                prevDgs = row[0];
            }
            catch(SQLException e) {
                s_log.error("GETSTARTUPSQL", e);
                return "";
            }
            StringBuffer startupSql = new StringBuffer("ALTER SYSTEM SET ASM_DISKGROUPS = ");
            // The literal text "null" is treated like an empty value. With no prior value, the
            // statement is just "= 'NAME'" with no leading comma.
            if (prevDgs != null && prevDgs.trim().length() > 0 && !prevDgs.trim().equals("null") && !prevDgs.trim().equals("")) {
                startupSql.append(OsmConfig.parseParameter(prevDgs)).append(",");
            }
            startupSql.append("'").append(diskGroup.getName()).append("'");
            return startupSql.toString();
        }
        return "";
    }

    /**
     * A DISK type checks the listed disks; DISKGROUP and FAILGROUP types check the disks in the
     * listed failgroups; any other type gives CHECK ALL with no list. A null group yields the bare
     * prefix "ALTER DISKGROUP ".
     */
    public static String getSqlCheck(DiskGroup diskGroup) {
        StringBuffer sb = new StringBuffer("ALTER DISKGROUP ");
        if (diskGroup != null) {
            String sOperation = null;
            if (diskGroup.isEqualOType("DISK")) {
                sOperation = " CHECK DISK ";
            } else if (diskGroup.isEqualOType("DISKGROUP") || diskGroup.isEqualOType("FAILGROUP")) {
                sOperation = " CHECK DISKS IN FAILGROUP ";
            }
            sb.append(DiskGroupSQLGenerator.stringToString(diskGroup.getDiskGroupName()));
            if (sOperation != null) {
                sb.append(sOperation);
                sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, ""));
            } else {
                sb.append(" CHECK ALL");
            }
        }
        return sb.toString();
    }

    /**
     * For the DISK and FAILGROUP types, the optional SIZE clause is attached to every item.
     * Example: items d1,d2 with size 10G give RESIZE DISK d1 SIZE 10G,d2 SIZE 10G. For any other
     * type, the selected list is written after the prefix, followed by RESIZE ALL and the size.
     */
    public static String getSqlResize(DiskGroup diskGroup) {
        StringBuffer sb = new StringBuffer("ALTER DISKGROUP ");
        if (diskGroup != null) {
            String sSize = diskGroup.isResizeSpecifiedOption() ? " SIZE " + diskGroup.getSizeString() : "";
            String sOperation = null;
            if (diskGroup.isEqualOType("DISK")) {
                sOperation = " RESIZE DISK ";
            } else if (diskGroup.isEqualOType("FAILGROUP")) {
                sOperation = " RESIZE DISKS IN FAILGROUP ";
            }
            if (sOperation != null) {
                sb.append(DiskGroupSQLGenerator.stringToString(diskGroup.getDiskGroupName()));
                sb.append(sOperation);
                sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, sSize));
            } else {
                sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, ""));
                sb.append(" RESIZE ALL");
                sb.append(sSize);
            }
        }
        return sb.toString();
    }

    /**
     * The selected item text is appended as given, with no trimming or per-item expansion. The
     * POWER suffix is added later by getEditSQL.
     */
    public static String getSqlOnlineDisks(DiskGroup diskGroup) {
        StringBuffer sb = new StringBuffer("ALTER DISKGROUP ");
        if (diskGroup != null) {
            String sOperation = null;
            if (diskGroup.isEqualOType("DISK")) {
                sOperation = " ONLINE DISK ";
            } else if (diskGroup.isEqualOType("FAILGROUP")) {
                sOperation = " ONLINE DISKS IN FAILGROUP ";
            }
            if (sOperation != null) {
                sb.append(DiskGroupSQLGenerator.stringToString(diskGroup.getDiskGroupName()));
                sb.append(sOperation);
                sb.append(diskGroup.getSelectedItem());
            } else {
                sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, ""));
                sb.append(" ONLINE ALL");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the same three shapes as the online statement. A DROP AFTER clause is then added on
     * every branch whenever a repair time value is set.
     */
    public static String getSqlOfflineDisks(DiskGroup diskGroup) {
        StringBuffer sb = new StringBuffer("ALTER DISKGROUP ");
        if (diskGroup != null) {
            String sOperation = null;
            if (diskGroup.isEqualOType("DISK")) {
                sOperation = " OFFLINE DISK ";
            } else if (diskGroup.isEqualOType("FAILGROUP")) {
                sOperation = " OFFLINE DISKS IN FAILGROUP ";
            }
            if (sOperation != null) {
                sb.append(DiskGroupSQLGenerator.stringToString(diskGroup.getDiskGroupName()));
                sb.append(sOperation);
                sb.append(diskGroup.getSelectedItem());
            } else {
                sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, ""));
                sb.append(" OFFLINE ALL");
            }
            String repairTimeClause = DiskGroupSQLGenerator.getOfflineSqlDiskRepairTimeClause(diskGroup);
            if (!repairTimeClause.equals("")) {
                sb.append(" DROP AFTER");
                sb.append(" " + repairTimeClause);
            }
        }
        return sb.toString();
    }

    /**
     * Returns "" when the value is null or blank. Otherwise it joins value and unit with one
     * space, so 4 and h give "4 h".
     */
    private static String getOfflineSqlDiskRepairTimeClause(DiskGroup diskGroup) {
        String value = diskGroup.getOfflineSqlDiskRepairTimeValue();
        String unit = diskGroup.getDiskRepairTimeOption();
        if (value == null || value.trim().length() == 0) {
            return "";
        }
        return value + " " + unit;
    }

    /**
     * Every type except DISKGROUP and FAILGROUP drops disks by name. When force is set, FORCE
     * follows each item: d1,d2 give DROP DISK d1 FORCE,d2 FORCE.
     */
    public static String getSqlDropDisk(DiskGroup diskGroup) {
        StringBuffer sb = new StringBuffer("ALTER DISKGROUP ");
        if (diskGroup != null) {
            sb.append(DiskGroupSQLGenerator.stringToString(diskGroup.getDiskGroupName()));
            sb.append(!diskGroup.isEqualOType("DISKGROUP") && !diskGroup.isEqualOType("FAILGROUP") ? " DROP DISK " : " DROP DISKS IN FAILGROUP ");
            sb.append(DiskGroupSQLGenerator.getSelectedList(diskGroup, diskGroup.isDropDiskForce() ? " FORCE" : ""));
        }
        return sb.toString();
    }

    /**
     * With a null or whitespace-only suffix, returns the selected text unchanged. Otherwise it
     * splits on commas, trims and suffixes each token, and rejoins with commas and no spaces.
     * StringTokenizer skips empty tokens, so "a,,b" gives "a<sfx>,b<sfx>".
     */
    public static String getSelectedList(DiskGroup diskGroup, String sParameter) {
        StringBuffer sb = new StringBuffer();
        if (diskGroup != null) {
            String sList = diskGroup.getSelectedItem();
            if (sParameter == null || sParameter.trim().length() < 1) {
                sb.append(sList);
            } else {
                String separator = "";
                StringTokenizer st = new StringTokenizer(DiskGroupSQLGenerator.stringToString(sList), ",");
                while (st.hasMoreTokens()) {
                    sb.append(separator + DiskGroupSQLGenerator.stringToString(st.nextToken()) + sParameter);
                    separator = ",";
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns "" when the group uses the default power. Otherwise it returns " POWER n" for online
     * statements and " REBALANCE POWER n" for all other statements, where n is the group's
     * rebalance power value.
     */
    public static String getRebalancePower(DiskGroup diskGroup) {
        if (diskGroup == null) {
            return "";
        }
        String powerPrefix = diskGroup.isShowSqlOnlineDisks() ? " POWER " : " REBALANCE POWER ";
        String power = powerPrefix + diskGroup.getRebalancePower();
        return diskGroup.isUsingDefaultRebalancePower() ? "" : power;
    }

    /**
     * Null-safe trim that maps null to the empty string.
     */
    public static String stringToString(String sValue) {
        return sValue != null ? sValue.trim() : "";
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
     * a''b. A null value stays null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Resolves a relative new name against the parent directory of the old path: x with +DG/d/f
     * gives +DG/d/x. A name starting with + is taken as a full path, and null or empty input
     * returns newValue unchanged. If the old path has no slash, lastIndexOf returns -1, the prefix
     * is empty, and newValue comes back as given.
     */
    private static String validateParentPath(String newValue, String oldValue) {
        if (newValue == null || oldValue == null || newValue.length() == 0 || oldValue.length() == 0) {
            return newValue;
        }
        if (newValue.startsWith("+")) {
            return newValue;
        }
        return oldValue.substring(0, oldValue.lastIndexOf("/") + 1) + newValue;
    }
}
