/*
 * Holds SQL text as string constants: queries on the ASM V$ and GV$ views and on mgmt_ repository
 * tables and views, ALTER and DROP statement templates, and one helper that fills templates. Two
 * placeholder styles appear: '?' positional parameters, which nothing in this class fills, and
 * '%s' markers, which toString replaces by plain text substitution. Some queries come in variants
 * with suffixes such as 1021, 102, 11 and 11g, and several of these keep the same column count and
 * positions. Short fragments such as the severity conditions and the ORDER BY clause are meant to
 * be appended to the alert queries. The class keeps no state: apart from toString, every member is
 * a static final String.
 */
package oracle.sysman.emo.adm.osm;

/**
 * Every member is static, so the constants and toString are reached through the class name and no
 * instance is needed.
 */
public class OSMSQLList
{
    /**
     * Takes one bind, the target name. It returns that target's 'Version' property value, or no
     * row if the target or the property is missing.
     */
    public final static String GetAsmTargetVersion = "SELECT p.property_value " +
    " FROM mgmt_target_properties p, mgmt_targets t " +
    " WHERE t.target_guid=p.target_guid " +
    "   AND t.target_name=? " +
    "   AND p.property_name='Version'";

    /* This SQL fetches disk group information from the server */
    public final static String GetDiskGroups1 = "Select NAME, STATE, TYPE, " +
    "TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, " +
    "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100, " +
    "0,'0', '0','0', NAME, 0 " +
    "from V$ASM_DISKGROUP " +
    "ORDER BY 1";

    /*
     * This SQL fetches disk group information from the server,
     * including usable space and offline disks.
     */
    public final static String GetDiskGroups_1021 = "" +
    "Select NAME, STATE, TYPE, " +
    " TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, " +
    "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100, " +
    "USABLE_FILE_MB/1024," +
    "'0', " +
    "'0'," +
    "'0', " +
    "NAME, OFFLINE_DISKS " +
    "from V$ASM_DISKGROUP " +
    "ORDER BY 1";

    /**
     * Same columns as GetDiskGroups_1021, apart from whitespace. GetDiskGroups1 and both variants
     * return twelve columns. The pre-1021 form puts 0 and '0' literals where the later forms read
     * USABLE_FILE_MB/1024 and OFFLINE_DISKS, so column positions match. Used percent divides by
     * DECODE(TOTAL_MB,0,1,TOTAL_MB): with TOTAL_MB=2048 and FREE_MB=512 it gives 2, 1.5 and 75,
     * and a zero-size group gives 0 instead of a division error.
     */
    public final static String GetDiskGroups_11 = "" +
    "Select NAME, STATE, TYPE, " +
    "TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, " +
    "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100," +
    "USABLE_FILE_MB/1024, '0'," +
    "'0', '0'," +
    "NAME, OFFLINE_DISKS " +
    "from V$ASM_DISKGROUP " +
    "ORDER BY 1";

    /**
     * Takes the disk group name as its only bind. Sizes come back divided by 1024, so 3072 becomes
     * 3.
     */
    public final static String GetDiskGroupDetails_11 = "Select STATE, TYPE, " +
    "TOTAL_MB/1024, FREE_MB/1024 FROM V$ASM_DISKGROUP " +
    "WHERE NAME = ?";

    /**
     * The disk group name is bound twice, first for the scalar subquery and then for the outer
     * WHERE. As a scalar subquery it must return at most one disk_repair_time row, or Oracle
     * raises an error. If there is no such attribute, the third column is NULL.
     */
    public final static String GetDGAdvancedAttributes_11 = "" +
    "SELECT database_compatibility, compatibility, " +
    "(SELECT attr.value " +
    "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
    " WHERE dg.group_number = attr.group_number " +
    "   AND attr.name='disk_repair_time' " +
    "   AND dg.name=?) " +
    "FROM v$asm_diskgroup " +
    " WHERE name=? ";
    
    /**
     * Reads the GV$ cluster views and joins them on group number only. It returns one row per
     * matching operation row and no row when the group has no running operation.
     */
    public final static String GetDGRebalOp_11 = "" +
    "SELECT op.operation " +
    " FROM GV$ASM_DISKGROUP dg, GV$ASM_OPERATION op" +
    " WHERE dg.group_number = op.group_number" +
    "   AND dg.name = ? ";

    /**
     * Returns the same four columns as GetDiskGroupDetails_11, written with fully qualified column
     * names.
     */
    public final static String GetDiskGroupDetails = "Select " +
    "V$ASM_DISKGROUP.STATE, V$ASM_DISKGROUP.TYPE," +
    "V$ASM_DISKGROUP.TOTAL_MB/1024, V$ASM_DISKGROUP.FREE_MB/1024 " +
    "FROM V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.NAME = ?";

    /**
     * Sums V$ASM_FILE.SPACE per a1.name, where a1 is a system-created directory alias whose
     * PARENT_INDEX is an exact multiple of 16777216. Its three UNION ALL branches follow alias
     * chains of three, four and five levels, with the file alias at the last level. A file is
     * counted only when its system alias sits exactly two, three or four levels below a1. Each
     * branch needs the disk group name, so the statement has three binds, all the same name. The
     * outer query adds the branches per name and divides by 1024 three times, so 3221225472
     * becomes 3.
     */
    public final static String GetUsagePieData = "" +
    "select db_name, sum(space)/1024/1024/1024 " +
    " from  " +
    " ((select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a3.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "    group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'Y' " +
    "      and a4.system_created = 'Y' and a4.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a4.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and a5.parent_index = a4.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    " \t and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    " \t and a3.system_created = 'Y' and a3.alias_directory = 'Y' " +
    " \t and a4.system_created = 'Y' and a4.alias_directory = 'Y' " +
    " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a5.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name)) " +
    "   group by db_name";

    /**
     * Same text as GetUsagePieData except that dg reads V$ASM_DISKGROUP_STAT instead of
     * V$ASM_DISKGROUP. It also takes three binds, all the disk group name.
     */
    public final static String GetUsagePieData_102 = "" +
    "select db_name, sum(space)/1024/1024/1024 " +
    " from  " +
    " ((select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a3.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "    group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'Y' " +
    "      and a4.system_created = 'Y' and a4.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a4.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and a5.parent_index = a4.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' " +
    " \t and a2.system_created = 'Y' and a2.alias_directory = 'Y' " +
    " \t and a3.system_created = 'Y' and a3.alias_directory = 'Y' " +
    " \t and a4.system_created = 'Y' and a4.alias_directory = 'Y' " +
    " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a5.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name)) " +
    "   group by db_name";

    /**
     * Takes the disk group name. It returns a single count, which is 0 when the group has no row
     * in V$ASM_OPERATION.
     */
    public final static String GetDiskGroupOperationCount = "" +
    "Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP " +
    "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER " +
    "AND V$ASM_DISKGROUP.NAME=?";


    /**
     * Takes no binds and lists every client across all disk groups. The fourth column is the
     * constant 'NA', so the row has four columns.
     */
    public final static String GetClientDBs = "Select  DB_NAME, INSTANCE_NAME, " +
    "NAME, 'NA' from V$ASM_CLIENT, V$ASM_DISKGROUP " +
    "WHERE V$ASM_CLIENT.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER";

    /**
     * Binds target name and then target type. Rows with broken_reason equal to 256 are excluded.
     */
    public final static String getDBConfigInfo = "select broken_str from " +
    "mgmt_targets where target_name  = ? " +
    "and target_type = ? and broken_reason != 256";

    /* Queries for selecting disks */

    public final static String selectCandidateDisks =
    "SELECT 'false', PATH, HEADER_STATUS, LABEL, " +
    "NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' " +
    "FROM V$ASM_DISK " +
    "WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') " +
    "ORDER BY 2";

    /**
     * Same filter and order as selectCandidateDisks, but the size column is OS_MB instead of
     * TOTAL_MB. The leading and trailing 'false' literals make each row nine columns wide, and
     * ORDER BY 2 sorts by PATH.
     */
    public final static String selectCandidateDisks11g =
    "SELECT 'false', PATH, HEADER_STATUS, LABEL, " +
    "NAME, OS_MB, 'MB', FAILGROUP, 'false' " +
    "FROM V$ASM_DISK " +
    "WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') " +
    "ORDER BY 2";

    /**
     * Has no HEADER_STATUS filter, so it returns every disk that V$ASM_DISK reports, sorted by
     * PATH.
     */
    public final static String selectAllDisks = "SELECT 'false', PATH, " +
    "HEADER_STATUS, LABEL, " +
    "NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK ORDER BY 2";

    /**
     * The size column falls back to OS_MB whenever TOTAL_MB is 0. A disk with TOTAL_MB 0 and OS_MB
     * 4096 therefore shows 4096.
     */
    public final static String selectAllDisks11g = "SELECT 'false', PATH, " +
    "HEADER_STATUS, LABEL, " +
    "NAME, decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', FAILGROUP, 'false' " +
    "FROM V$ASM_DISK ORDER BY 2";

    /**
     * Binds the disk group name. Column four adds READ_ERRS and WRITE_ERRS, for example 2 + 3
     * gives 5. Used percent is 0 for a zero-size disk through DECODE, so TOTAL_MB=1000 and
     * FREE_MB=250 gives 75.
     */
    public final static String selectMemberDisks_11 = "SELECT V$ASM_DISK.NAME, " +
    "V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + " +
    "V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, " +
    "V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, " +
    "(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
    "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)" +
    "/V$ASM_DISK.TOTAL_MB)*100) FROM " +
    " V$ASM_DISKGROUP, V$ASM_DISK " +
    " WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER " +
    "AND V$ASM_DISKGROUP.NAME = ?";

    /**
     * Same as selectMemberDisks_11 except that the sixth column is the literal 0 instead of
     * MODE_STATUS, which keeps nine columns in the same positions.
     */
    public final static String selectMemberDisks = "SELECT V$ASM_DISK.NAME, " +
    "V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + " +
    "V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, " +
    "0, V$ASM_DISK.TOTAL_MB/1024, " +
    "(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
    "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)" +
    "/V$ASM_DISK.TOTAL_MB)*100) FROM " +
    " V$ASM_DISKGROUP, V$ASM_DISK " +
    " WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER " +
    "AND V$ASM_DISKGROUP.NAME = ?";

	/**
	 * Binds the disk group name. The two '0' literals pad each row to six columns.
	 * selectMemberTemplates has the same text apart from whitespace.
	 */
	public final static String selectMemberTemplates_11 = "" +
	"SELECT t.NAME," +
	"t.REDUNDANCY, " +
    "t.STRIPE," +
	"t.SYSTEM ," +
	"'0','0' " +
	" FROM V$ASM_TEMPLATE t,V$ASM_DISKGROUP dg " +
	" WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
	"   AND dg.NAME = ?";

    public final static String selectMemberTemplates = "" +
	"SELECT t.NAME, " +
	"t.REDUNDANCY, " +
	"t.STRIPE, " +
	"t.SYSTEM,  " + 
	"'0','0' " +
	" FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
	" WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
	"   AND dg.NAME = ?";

    /**
     * Both halves of the UNION ALL need the disk group name, so the statement has two binds with
     * the same value. The first half lists directory aliases whose PARENT_INDEX is a multiple of
     * 16777216, with zero sizes. The second half lists file aliases at that same level, with
     * SPACE/1024 and BYTES/1024. Column 12 is REFERENCE_INDEX for directories but FILE_NUMBER for
     * files. ORDER BY 1 sorts the combined list by name.
     */
    public final static String lsRoot = "SELECT V$ASM_ALIAS.NAME, " +
    "'props', 0, 0,0,0,0,0,0, V$ASM_ALIAS.ALIAS_DIRECTORY, " +
    "V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, " +
    "V$ASM_ALIAS.PARENT_INDEX FROM " +
    "V$ASM_ALIAS, V$ASM_DISKGROUP WHERE " +
    " V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND " +
    "V$ASM_DISKGROUP.NAME = ? AND " +
    "(mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) " +
    " AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' " +
    "UNION ALL " +
    "SELECT V$ASM_ALIAS.NAME, " +
    "'props', V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024, 0,0,0,0,0," +
    "V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, " +
    "V$ASM_ALIAS.FILE_NUMBER, V$ASM_ALIAS.PARENT_INDEX " +
    "FROM V$ASM_ALIAS, V$ASM_DISKGROUP , V$ASM_FILE WHERE " +
    "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND " +
    "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND " +
    "V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND " +
    "V$ASM_DISKGROUP.NAME = ? AND " +
    "(mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) AND " +
    "V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' " +
    " ORDER BY 1";



    /**
     * Like lsRoot, but both halves are limited to one PARENT_INDEX instead of the
     * multiple-of-16777216 test. It has four binds in this order: group name, parent index, group
     * name, parent index.
     */
    public final static String lsDir = "SELECT V$ASM_ALIAS.NAME, 'props', " +
    "0, 0,0,0,0,0,0, V$ASM_ALIAS.ALIAS_DIRECTORY," +
    " V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, " +
    " V$ASM_ALIAS.PARENT_INDEX FROM " +
    "V$ASM_ALIAS, V$ASM_DISKGROUP WHERE " +
    " V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND " +
    "V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' AND " +
    "V$ASM_ALIAS.PARENT_INDEX = ? " +
    "UNION ALL SELECT V$ASM_ALIAS.NAME," +
    "'props', V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024,0,0,0,0,0," +
    " V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED," +
    "V$ASM_ALIAS.FILE_NUMBER, V$ASM_ALIAS.PARENT_INDEX " +
    "FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP " +
    "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND " +
    "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND " +
    "V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND " +
    "V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' AND " +
    "V$ASM_ALIAS.PARENT_INDEX = ? ORDER BY 1";

    /**
     * Binds the group name and then the disk name, and returns 21 columns. READ_TIME is column 18
     * and TOTAL_MB is column 20.
     */
    public final static String diskDetails =
    "SELECT d.NAME, d.LABEL, d.PATH,  d.FAILGROUP, " +
    "d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " +
    " d.MOUNT_DATE, d.CREATE_DATE, d.READS, d.WRITES, " +
    "d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, " +
    "d.BYTES_WRITTEN,  d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB," +
    " d.FREE_MB  FROM " +
    " V$ASM_DISKGROUP g, V$ASM_DISK d " +
    " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ?";

    /**
     * Adds REPAIR_TIMER and OS_MB after BYTES_WRITTEN, so every later column moves two places:
     * READ_TIME becomes column 20 and TOTAL_MB column 22. Its rows cannot be read with diskDetails
     * positions.
     */
    public final static String diskDetails11g =
    "SELECT d.NAME, d.LABEL, d.PATH,  d.FAILGROUP, " +
    "d.MOUNT_STATUS, d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY, " +
    " d.MOUNT_DATE, d.CREATE_DATE, d.READS, d.WRITES, " +
    "d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, " +
    "d.BYTES_WRITTEN,  d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, "+
    "d.TOTAL_MB," +
    " d.FREE_MB  FROM " +
    " V$ASM_DISKGROUP g, V$ASM_DISK d " +
    " WHERE g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ?";


    /**
     * Takes no binds and covers every disk in every group. Rows are sorted by group name and then
     * disk name, and the group STATE comes last.
     */
    public final static String allDiskDetails = "" +
    "SELECT dg.NAME, d.NAME, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, " +
    "d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, d.BYTES_WRITTEN, dg.STATE FROM " +
    " V$ASM_DISKGROUP dg, V$ASM_DISK d " +
    " WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER ORDER BY 1, 2";

    /**
     * Binds the group name and returns the same I/O counters as allDiskDetails without the group
     * columns, sorted by disk name.
     */
    public final static String allDiskDetailsByDiskGroup = "" +
    "SELECT d.NAME, d.READS, d.WRITES, " +
    "d.READ_ERRS, d.WRITE_ERRS, d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, " +
    	"d.BYTES_WRITTEN FROM " +
    " V$ASM_DISKGROUP dg, V$ASM_DISK d " +
    " WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER AND dg.NAME = ? ORDER BY 1";


    /**
     * Binds the file number first and then the disk group name. Only system-created aliases are
     * returned.
     */
    public final static String aliasDetails =
    "SELECT a.NAME from V$ASM_ALIAS a, V$ASM_DISKGROUP dg " +
    " WHERE a.FILE_NUMBER = ? AND dg.NAME = ? AND " +
    "a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED = 'Y'";

    /**
     * Uses the same bind order as aliasDetails: file number, then group name. BYTES is divided by
     * 1024.
     */
    public final static String fileDetails = " " +
    "SELECT  f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, f.BLOCKS," +
    "f.BYTES/1024,f.STRIPED, f.CREATION_DATE,f.MODIFICATION_DATE " +
    "FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
    " WHERE a.FILE_NUMBER = f.FILE_NUMBER " +
    "AND a.FILE_NUMBER = ? AND a.GROUP_NUMBER = f.GROUP_NUMBER " +
    "AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER " +
    "AND a.SYSTEM_CREATED = 'Y'";

    /**
     * An inner join, so disk groups with no running operation are absent from the result instead
     * of showing a count of 0.
     */
    public final static String OPERATION_COUNT =  "Select NAME, COUNT(*) " +
    "from V$ASM_DISKGROUP, V$ASM_OPERATION " +
    "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER " +
    "GROUP BY NAME ORDER BY 1" ;

    /**
     * Disk groups without any disk row are likewise absent, because of the inner join.
     */
    public final static String MEMBERDISK_COUNT = "Select dg.NAME, COUNT(*) " +
    "from V$ASM_DISKGROUP dg, V$ASM_DISK d " +
    "WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER " +
    "GROUP BY dg.NAME ORDER BY 1 ";

    /**
     * Binds the group name. Percent done is 0 when EST_WORK is 0; otherwise it is
     * SOFAR*100/EST_WORK formatted with two decimals, so SOFAR 250 and EST_WORK 1000 give 25.00.
     */
    public final static String operationDetails =
    "Select op.OPERATION, op.STATE, op.POWER, op.ACTUAL, " +
    "op.EST_RATE, DECODE(op.EST_WORK,0,0,TO_CHAR(NVL(op.SOFAR*100/op.EST_WORK," +
    "0),'999.99')), op.EST_MINUTES " +
    "from V$ASM_DISKGROUP dg, V$ASM_OPERATION op " +
    " WHERE dg.GROUP_NUMBER = op.GROUP_NUMBER AND dg.NAME = ?";

    /**
     * Fill this with toString: the group name, then the optional clauses. The clause constants
     * below begin with a space. Any placeholder without a binding is replaced by nothing.
     */
    public final static String DROP_DISKGROUP = "DROP DISKGROUP %s %s %s";
    public final static String INLUDE_CONTENTS_CLAUSE = " INCLUDING CONTENTS";
    public final static String EXCLUDE_CONTENTS_CLAUSE = " EXCLUDING CONTENTS";
    /**
     * The single placeholder is the disk group name.
     */
    public final static String UNDROP_DISKGROUP = "ALTER DISKGROUP %s UNDROP";

    public final static String ALTER_DISKGROUP = "ALTER DISKGROUP %s %s %s";
    /**
     * Has four placeholders, one more than ALTER_DISKGROUP. None of them is inside quotes, so
     * toString inserts every binding unchanged.
     */
    public final static String MOUNT_DISKGROUP = "ALTER DISKGROUP %s %s %s %s";

    /**
     * The second placeholder is the action word that sits before DISK, and the third is the disk
     * text.
     */
    public final static String DISK_ALTER =
    "ALTER DISKGROUP %s %s DISK %s ";

    public final static String FAILGROUP_ALTER =
    "ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s";

    public final static String ALL_ALTER =
    "ALTER DISKGROUP %s %s ALL %s";

    public final static String DROP_TEMPLATE =
    "ALTER DISKGROUP %s DROP TEMPLATE %s";

    /**
     * The placeholder sits between double quotes, not single quotes, so toString inserts the user
     * name exactly as given.
     */
    public final static String DROP_USER =
    "DROP USER \"%s\"";


    /**
     * The alias name is inside single quotes, so toString doubles any single quote in it: o'x
     * becomes 'o''x'.
     */
    public final static String DROP_ALIAS =
    "ALTER DISKGROUP %s DROP ALIAS '%s'";

    public final static String DROP_FILE =
    "ALTER DISKGROUP %s DROP FILE '%s'";

    /**
     * Only the path is quoted. The trailing placeholder is outside quotes and is inserted
     * unchanged.
     */
    public final static String DROP_DIRECTORY =
    "ALTER DISKGROUP %s DROP DIRECTORY '%s' %s";

    /**
     * Both names are inside single quotes, so toString doubles quotes in each.
     */
    public final static String RENAME_ALIAS =
    "ALTER DISKGROUP %s RENAME ALIAS '%s' TO '%s'";

    public final static String RENAME_DIRECTORY =
    "ALTER DISKGROUP %s RENAME DIRECTORY '%s' TO '%s'";

    /**
     * The new alias name comes first and the file it refers to second, and both are quoted.
     */
    public final static String CREATE_ALIAS =
    "ALTER DISKGROUP %s ADD ALIAS '%s' FOR '%s'";

    public final static String CREATE_DIRECTORY =
    "ALTER DISKGROUP %s ADD DIRECTORY '%s'";
    /**
     * Has no placeholder, so toString returns it as it is.
     */
    public final static String ALTER_ALL_MOUNT = " ALTER DISKGROUP ALL MOUNT ";

    /**
     * Has five binds in order: target name, target type, metric name, metric column and
     * key_part1_value. The window starts at midnight seven days before sysdate, because to_char
     * with YYYYMMDD drops the time. A missing average counts as 0, and the value is divided by
     * 1024 twice and rounded, so 5242880 gives 5. Each of the five category props must match the
     * target's value or be a single space.
     */
    public static final String getDGUsageHistory =
    "select data.rollup_timestamp, ck.key_part2_value," +
    "TO_CHAR(round(NVL(data.value_average,0)/1024/1024)) "+
    " from mgmt_targets tgt, mgmt_metrics met," +
    " mgmt_metrics_composite_keys ck, mgmt_metrics_1day data" +
    " where tgt.target_name = ?" +
    " and tgt.target_type = ?" +
    " and tgt.target_type = met.target_type" +
    " and met.metric_name = ?" +
    " and met.metric_column = ?" +
    " and ck.key_part1_value = ?" +
    " and data.key_value = ck.composite_key" +
    " and tgt.target_guid = ck.target_guid" +
    " and met.metric_guid = data.metric_guid" +
    " and tgt.target_guid = data.target_guid" +
    " and data.rollup_timestamp >= " +
    "to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') " +
    "and met.type_meta_ver = tgt.type_meta_ver " +
    "and (met.category_prop_1 = tgt.category_prop_1 OR " +
    "met.category_prop_1 = ' ') and (met.category_prop_2 = " +
    "tgt.category_prop_2 OR " +
    "met.category_prop_2 = ' ') and (met.category_prop_3 = " +
    "tgt.category_prop_3 OR " +
    "met.category_prop_3 = ' ') and (met.category_prop_4 = " +
    "tgt.category_prop_4 OR "  +
    "met.category_prop_4 = ' ') and (met.category_prop_5 = " +
    "tgt.category_prop_5 OR " +
    "met.category_prop_5 = ' ') order by 1,2" ;


    /**
     * Takes no binds and returns one row per instance in gv$instance, with inst_id converted to
     * text.
     */
    public static final String getAvailableInstances =
    "select host_name, instance_name, to_char(inst_id) " +
    "from gv$instance ";


    /**
     * The text ends with an open parenthesis after " and ( ". It is not a complete statement until
     * a condition list and a closing parenthesis are appended.
     */
    public static final String getAvailableTargets =
    "select target_name " +
    "from mgmt_targets t, mgmt_target_properties p" +
    " where t.target_type = 'osm_instance' " +
    "and t.target_guid = p.target_guid and p.property_name = 'HostName'" +
    " and ( ";


    /**
     * to_char makes each id a string, but ORDER BY uses the numeric inst_id, so 10 sorts after 2.
     */
    public static final String getInstanceIDs =
    "select to_char(inst_id) " +
    "from gv$instance order by inst_id ";

  /**
   * Binds the group name. The join also matches INST_ID, so each instance's disk row pairs only
   * with that instance's group row. The sums then add the counters across instances for each disk
   * name.
   */
  public final static String clusterDiskDetailsByDiskGroup = "" +
    "SELECT GV$ASM_DISK.NAME, sum(GV$ASM_DISK.READS), " +
    "sum(GV$ASM_DISK.WRITES), " +
    "sum(GV$ASM_DISK.READ_ERRS), sum(GV$ASM_DISK.WRITE_ERRS), " +
    "sum(GV$ASM_DISK.READ_TIME), sum(GV$ASM_DISK.WRITE_TIME), " +
    "sum(GV$ASM_DISK.BYTES_READ), sum(GV$ASM_DISK.BYTES_WRITTEN)" +
    " FROM " +
    " GV$ASM_DISKGROUP, GV$ASM_DISK " +
    " WHERE GV$ASM_DISKGROUP.GROUP_NUMBER = GV$ASM_DISK.GROUP_NUMBER " +
    "AND GV$ASM_DISKGROUP.INST_ID = GV$ASM_DISK.INST_ID " +
    "AND GV$ASM_DISKGROUP.NAME = ? GROUP BY GV$ASM_DISK.NAME ORDER BY 1";

  /**
   * Binds the host name and then the instance name. The result holds osm_instance targets that
   * have both properties with those values.
   */
  public final static String getTargetName =
    "select target_name " +
    " from mgmt$target_properties " +
    "  where target_type = 'osm_instance' " +
    " and property_name = 'HostName' " +
    " and property_value =? " +
    " and target_name in " +
    " (select target_name from mgmt$target_properties " +
    " where target_type = 'osm_instance' " +
    " and property_name = 'InstanceName' " +
    " and property_value = ?) " ;

  /**
   * Takes no binds and reads the instance parameter asm_power_limit.
   */
  public final static String getDefaultRebalancePower =
    "SELECT value FROM v$parameter WHERE name='asm_power_limit'";

  /**
   * Its only binds are the last two markers: the containing target's name and type. The (+) outer
   * joins keep severity rows that have no matching current metric row. Results are limited to
   * osm_instance targets on hosts linked to that target through the 'contains' association. It has
   * no ORDER BY, so conditions can still be appended.
   */
  public static final String getRacAsmAlertEntries =
    "select severity_code, message, b.collection_timestamp, metric_name, "+
    "metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params " +
    "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, "+
    "mgmt_current_metrics d " +
    "where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid "+
    "and b.metric_guid = d.metric_guid(+) " +
    "and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) "+
    "and c.type_meta_ver = a.type_meta_ver AND "+
    "(c.category_prop_1 = a.category_prop_1 OR "+
    "          c.category_prop_1 = ' ') "+
    "     AND "+
    "(c.category_prop_2 = a.category_prop_2 OR "+
    "           c.category_prop_2 = ' ') "+
    "     AND "+
    "(c.category_prop_3 = a.category_prop_3 OR "+
    "           c.category_prop_3 = ' ') "+
    "     AND "+
    "(c.category_prop_4 = a.category_prop_4 OR "+
    "           c.category_prop_4 = ' ') "+
    "     AND "+
    "(c.category_prop_5 = a.category_prop_5 OR "+
    "           c.category_prop_5 = ' ') "+
    "     AND "+
    "( a.host_name IN "+
    "     ( SELECT mt.host_name host_name "+
    "     FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, "+
    "     mgmt_targets ct, mgmt_targets mt "+
    "     WHERE d.assoc_def_name = 'contains' "+
    "     AND d.scope_target_type = ' '  "+
    "     AND a.assoc_guid = d.assoc_guid "+
    "     AND ct.target_guid = a.source_target_guid "+
    "     AND mt.target_guid = a.assoc_target_guid  "+
    "     AND ct.target_name = ? and ct.target_type= ?)  "+
    ") "+
    "  AND (a.target_type = 'osm_instance') ";

    
    /**
     * Binds the target name and then the target type. Like the RAC form it ends without ORDER BY.
     * A severity condition must therefore be appended before getOrderbyClause, or the SQL is
     * invalid.
     */
    public static final String getAlertEntries =
    "select severity_code, message, b.collection_timestamp, metric_name, "+
    "metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params "+
    "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, "+
    "mgmt_current_metrics d "+
    "where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid "+
    "and b.metric_guid = d.metric_guid(+) "+
    "and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) "+

    "and a.target_name = ? and a.target_type = ? and c.type_meta_ver = a.type_meta_ver AND "+
    "(c.category_prop_1 = a.category_prop_1 OR "+
    "          c.category_prop_1 = ' ') "+
    "     AND "+
    "(c.category_prop_2 = a.category_prop_2 OR "+
    "           c.category_prop_2 = ' ') "+
    "     AND "+
    "(c.category_prop_3 = a.category_prop_3 OR "+
    "           c.category_prop_3 = ' ') "+
    "     AND "+
    "(c.category_prop_4 = a.category_prop_4 OR "+
    "           c.category_prop_4 = ' ') "+
    "     AND "+
    "(c.category_prop_5 = a.category_prop_5 OR "+
    "           c.category_prop_5 = ' ') ";

    /**
     * Sorts by the first selected column, severity_code, in descending order.
     */
    public static final String getOrderbyClause    =
                            " ORDER BY 1 desc";

    /**
     * Starts with AND, so it only works when appended after an existing WHERE, as in the alert
     * queries.
     */
    public static final String getWarningAlertCondition =
                                  " AND severity_code=20 ";

    public static final String getCriticalAlertCondition =
                                  " AND severity_code=25 ";

    public final static String GetPWFileUsers_11g = "" +
    "SELECT username, sysdba, sysoper, sysasm " +
    "FROM V$PWFILE_USERS";

    /**
     * Binds the user name and returns the three privilege columns of GetPWFileUsers_11g without
     * the name.
     */
    public final static String GetPWFileUserDetail_11g = "" +
    "SELECT sysdba, sysoper, sysasm " +
        "FROM V$PWFILE_USERS" +
        " WHERE username=?";

    /**
     * Selecting from dual returns exactly one row, holding the cluster_state value.
     */
    public final static String GetClusterProperties =
            "select SYS_CONTEXT('sys_cluster_properties','cluster_state') "+
            "from dual" ;

    /**
     * Has four binds: target name, metric name, metric column, and the number of days subtracted
     * from sysdate. With 7, rows strictly later than midnight seven days ago are returned.
     */
    public final static String GetOsmDailyHistoricalPerformance = "" +
    "select key_value, " +
    "to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily" +
    " where target_type='osm_instance'" + 
    "   and target_name=?" +
    "   and metric_name=?" + 
    "   and metric_column=?" + 
    "   and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
    
    /**
     * Has three binds. The window is fixed at one day back, measured from the start of the current
     * hour minus 24 hours.
     */
    public final static String GetOsmHourlyHistoricalPerformance = "" +
    "select key_value, " +
    "to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly" +
    " where target_type='osm_instance'" + 
    "   and target_name=?" +
    "   and metric_name=?" + 
    "   and metric_column=?" + 
    "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')"; 
    
    /**
     * Filled by toString, not by binds. The first three placeholders are inside quotes and get
     * quote doubling. The column list in IN (%s) and the day count go in unchanged, so the list
     * must arrive already quoted, for example 'a','b'.
     */
    public final static String GetDrillDownDailyHistoricalPerformance = "" +
    "select metric_column, " +
    "to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily" +
    " where target_type='osm_instance'" + 
    "   and target_name='%s'" +
    "   and key_value='%s'" +
    "   and metric_name='%s'" + 
    "   and metric_column in (%s)" + 
    "   and rollup_timestamp > to_date(to_char(sysdate-%s, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
    
    /**
     * Like the daily drill-down, but it has four placeholders and a fixed one-day window starting
     * from the hour.
     */
    public final static String GetDrillDownHourlyHistoricalPerformance = "" +
    "select metric_column, " +
    "to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly" +
    " where target_type='osm_instance'" + 
    "   and target_name='%s'" +
    "   and key_value='%s'" +
    "   and metric_name='%s'" + 
    "   and metric_column in (%s)" + 
    "   and rollup_timestamp > " +
    "to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
        
    /**
     * Has five binds: target name, key value, metric name, metric column, and the day count.
     */
    public final static String GetInstDailyHistoricalPerformance = "" +
    "select target_name, " +
    "to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily" +
    " where target_type='osm_instance'" + 
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" + 
    "   and metric_column=?" + 
    "   and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
 
    /**
     * Has four binds, in the same order as the daily form but without the day count.
     */
    public final static String GetInstHourlyHistoricalPerformance = "" +
    "select target_name, " +
    "to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly" +
    " where target_type='osm_instance'" + 
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" + 
    "   and metric_column=?" + 
    "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";

    /*
     * Replaces each "%s" in the statement, in order, with the matching
     * binding. Placeholders beyond the number of bindings are replaced
     * with nothing. A binding that fills a placeholder written inside
     * single quotes has its own single quotes doubled.
     */
    public static String toString(String sqlStatement, String[] bindings)
    {
        // If either argument is null, the statement is returned as given, so a null statement
        // comes back null.
        if (bindings != null && sqlStatement != null)
        {
            StringBuffer newStr = new StringBuffer();
            new String("");
            // startPos marks the first character not yet copied, and whichSub is the index of the
            // next binding.
            int startPos = 0;
            int subPos = sqlStatement.indexOf("%s", startPos);
            int whichSub = 0;
            while (subPos != -1)
            {
                // Copies the literal text between the previous marker and this one.
                newStr.append(sqlStatement.substring(startPos, subPos));
                // When the bindings run out, the marker is skipped and nothing is written in its
                // place. With one binding, DROP_DISKGROUP becomes "DROP DISKGROUP DG1  ".
                if (whichSub < bindings.length)
                {
                    String binding = bindings[whichSub];
                    // A marker counts as quoted only when a single quote sits directly before it
                    // and another directly after the two marker characters. A marker at the very
                    // end of the text therefore never counts as quoted.
                    boolean quoted = subPos > 0
                        && sqlStatement.charAt(subPos - 1) == '\''
                        && subPos + 2 < sqlStatement.length()
                        && sqlStatement.charAt(subPos + 2) == '\'';
                    if (quoted && binding != null)
                    {
                        binding = binding.replace("'", "''");
                    }
                    // A null binding is appended by StringBuffer as the four letters null.
                    newStr.append(binding);
                }
                // Skips the two marker characters, so replacement text is never searched again. A
                // binding that contains %s therefore stays literal.
                startPos = subPos + 2;
                subPos = sqlStatement.indexOf("%s", startPos);
                whichSub++;
            }
            // Copies everything after the last marker. When there is no marker at all, this copies
            // the whole statement.
            newStr.append(sqlStatement.substring(startPos));
            sqlStatement = newStr.toString();
        }
        return sqlStatement;
    }

}
