/*
 * Holds the SQL text for querying and changing an ASM instance: disk groups, disks, volumes, ACFS
 * file systems, templates, clients, parameters and rolling migration. The class has only constant
 * strings and no state, so callers fill in and run each one themselves. Most placeholders use
 * String.format's %s, but sDatabaseSpaceinDG and sDatabasesInDiskgroup use
 * java.text.MessageFormat's {0} and {1}, where a doubled quote becomes one quote. Many selects
 * join their columns into one value with '|' and turn nulls into 'USMCA_NULL' through nvl, so each
 * row has to be split on '|'. The gv$ queries return one row per cluster instance, and the v$
 * queries return rows for the local instance only.
 */
package oracle.sysman.assistants.usmca.util;

/**
 *  This Class stores SQL related queries used by Usmca
 */ 
public class UsmcaQueries
{
 //query to fetch the client DBs
 public static final String sASMClients  = "select DB_NAME " +
                                           "from v$asm_client where db_name != '+ASM'";

 //query to fetch the connected client DBs
 public static final String sGetRunningASMClients = "select DB_NAME " +
                                                    "from v$asm_client where status='CONNECTED'";

 //query to configure asm parameters
 public static final String sConfigureParameters = "alter system set %s = %s";
 
 //query  to fetch diskgroup state
 public static final String sDiskGroupState = "select state from v$asm_diskgroup where name=upper('%s')";

 //query to drop the diskgroup
 public static final String sDropDiskGroup  = "drop diskgroup %s including contents";

 //query to fetch the list of diskgroup names
 public static final String sGetDiskGroups  = "select name from v$asm_diskgroup";
 
 //query to fetch the list of mounted diskgroup names
 public static final String sGetDiskGroupsMounted = "select name " +
                                                    "from v$asm_diskgroup where state = 'MOUNTED'";

 //query to fetch ASM parameter type
 public static final String sGetASMParameterType = "select type from v$parameter where name='%s'";
 
 //query to dismount the diskgroup
 public static final String sDismountDiskGroup = "alter diskgroup %s dismount";
 
 //query to alter diskgroup attribute
 public static final String sAlterDGAttribute = "alter diskgroup %s set attribute '%s' = '%s'";

 /* ASM volumes section */

 //query to drop volume template
 public static final String sDropTemplate = "alter diskgroup %s drop template %s";
 
 //query to add a volume
 //parameters - <diskgroup name> <volume name> <size> <redundancy>
 public static final String sCreateVolume = "alter diskgroup %s add volume %s size %s %s redundancy";

 //query to enable volume
 //parameters - <diskgroup name> <volume name>
 public static final String sEnableVolume = "alter diskgroup %s enable volume %s";

 //query to disable volume
 //parameters - <diskgroup name> <volume name>
 public static final String sDisableVolume = "alter diskgroup %s disable volume %s";
 
 //query to resize volume
 public static final String sResizeVolume = "alter diskgroup %s resize volume %s size %s";

 //query to delete volume
 //parameters - <diskgroup name> <volume name>
 public static final String sDeleteVolume = "alter diskgroup %s drop volume %s";
 
 //query to get the spfile in asm
 public static final String  sGetSPFileValue = "select value from v$parameter where name='spfile'";

 //query to create spfile in filesystem
 public static final String sCreateSPFileInFS = "create spfile='%s' from memory";
 
 //query to select an existing Volume
 //This query is used to fetch the count of the volume in the specified DiskGroup
 public static final String sSelectVolume = "select count(*) " +
                                            "from " +
                                            "v$asm_volume vol, " +
                                            "v$asm_diskgroup dg " +
                                            "where vol.volume_name=upper('%s') " +
                                            "and dg.name=upper('%s') " +
                                            "and vol.group_number=dg.group_number";

 //query to fetch the details of volume
 public static final String sFetchVolumes = "select vol.VOLUME_NAME||'|'||" +
                                            "vol.VOLUME_DEVICE||'|'||dg.NAME||'|'|" +
                                            "|nvl(vol.STATE, 'USMCA_NULL')||'|'||" +
                                            "nvl(vol.USAGE, 'USMCA_NULL')" +
                                            "||'|'||nvl(vol.MOUNTPATH, 'USMCA_NULL')||'|'||" +
                                            "round(nvl(vol.SIZE_MB,0)) " +
                                            "from " +
                                            "v$asm_volume vol, " +
                                            "v$asm_diskgroup dg " +
                                            "where vol.GROUP_NUMBER = dg.GROUP_NUMBER " +
                                            "order by NAME";
 
 //query to fetch the details of the given volume
 public static final String sFetchVolumeDetails = "select vol.VOLUME_NAME||'|'||" +
                                                  "vol.VOLUME_DEVICE||'|'||dg.NAME||'|'|" +
                                                  "|nvl(vol.STATE, 'USMCA_NULL')||'|'|" +
                                                  "|nvl(vol.USAGE, 'USMCA_NULL')||'|'||" +
                                                  "nvl(vol.MOUNTPATH, 'USMCA_NULL')||'|'||" +
                                                  "round(nvl(vol.SIZE_MB,0)) " +
   	                                              "from " +
   	                                              "v$asm_volume vol, " +
   	                                              "v$asm_diskgroup dg " +
   	                                              "where vol.VOLUME_NAME=upper('%s') " +
   	                                              "and vol.GROUP_NUMBER = dg.GROUP_NUMBER " +
   	                                              "and dg.NAME=upper('%s')";

 //query to fetch the details of the volume associated with specific diskgroup
 public static final String sFetchDiskgroupVolumes = "select vol.VOLUME_NAME||'|'||" +
                                                     "vol.VOLUME_DEVICE||'|'||dg.NAME||'|'|" +
                                                     "|nvl(vol.STATE, 'USMCA_NULL')||'|'|" +
                                                     "|nvl(vol.USAGE, 'USMCA_NULL')||'|'||" +
                                                     "nvl(vol.MOUNTPATH, 'USMCA_NULL')||'|'||" +
                                                     "round(nvl(vol.SIZE_MB,0)) " +
                                                     "from " +
                                                     "v$asm_volume vol, " +
                                                     "v$asm_diskgroup dg " +
                                                     "where dg.NAME=upper('%s') " +
                                                     "and dg.GROUP_NUMBER = vol.GROUP_NUMBER";
 
 
 //query to fetch the details of all the volumes in the cluster
 public static final String sFetchVolumesRac = "select inst.INSTANCE_NAME||'|'|| " +
                                               "vol.VOLUME_NAME||'|'|" +
                                               "|vol.VOLUME_DEVICE||'|'|" +
                                               "|dg.NAME||'|'|" +
                                               "|nvl(vol.STATE, 'USMCA_NULL')||'|'|" +
                                               "|nvl(vol.USAGE, 'USMCA_NULL')||'|'||" +
                                               "nvl(vol.MOUNTPATH, 'USMCA_NULL')||'|'||" +
                                               "round(nvl(vol.SIZE_MB,0)) " +
                                               "from " +
                                               "gv$asm_volume vol, " +
                                               "gv$asm_diskgroup dg, " +
                                               "gv$instance inst " +
                                               "where vol.GROUP_NUMBER = dg.GROUP_NUMBER " +
                                               "and inst.INST_ID=vol.INST_ID " +
                                               "and inst.INST_ID=dg.INST_ID " +
                                               "order by NAME";

 //query to fetch the state of the specified volume in the local instance
 public static final String sFetchVolumeStateLocal = "select state from v$asm_volume where volume_name='%s'";

 //query to fetch the details of the mounted filesystems
 public static final String sFetchMountedFileSystems = "select fs.fs_name||'|'||" +
                                                       "vol.mountpath||'|'||" +
                                                       "fs.state||'|'|" +
                                                       "|nvl(vol.volume_name, 'USMCA_NULL')||'|'|" +
                                                       "|ofsvol.primary_vol||'|'||" +
                                                       "vol.volume_device||'|'||" +
                                                       "dg.name||'|'||" +
                                                       "round(nvl(ofsvol.total_mb,0))" +
                                                       "||'|'||round(nvl(ofsvol.free_mb,0)) " +
                                                       "from " +
                                                       "v$asm_volume vol, " +
                                                       "v$asm_acfsvolumes ofsvol, " +
                                                       "v$asm_filesystem fs, " +
                                                       "v$asm_diskgroup dg " +
                                                       "where " +
                                                       "vol.volume_device=ofsvol.vol_device " +
                                                       "and ofsvol.fs_name=fs.fs_name " +
                                                       "and vol.group_number=dg.group_number " +
                                                       "order by vol.mountpath";
 
 //query to fetch the details of the filesystems which are in dismounted state
 public static final String sFetchDismountedFileSystems = "select nvl(vol.mountpath, 'USMCA_NULL')||'|'||" +
                                                          "nvl(vol.volume_name, 'USMCA_NULL')||'|'||" +
                                                          "vol.volume_device||'|'||dg.name||'|'||" +
                                                          "round(nvl(vol.size_mb,0)) " +
                                                          "from v$asm_volume vol, v$asm_diskgroup dg " +
                                                          "where vol.usage='ACFS' " +
                                                          "and vol.volume_device not in (select vol_device from v$asm_acfsvolumes) " +
                                                          "and vol.group_number=dg.group_number " +
                                                          "order by vol.mountpath";

 //query to fetch the templates of the diskgroup
 public static final String sGetTemplates = "select temp.entry_number||'|'||" +
                                            "nvl(temp.name, 'USMCA_NULL')||'|'||" +
                                            "nvl(temp.redundancy, 'USMCA_NULL')||'|'||" +
                                            "nvl(temp.stripe, 'USMCA_NULL')||'|'||" +
                                            "temp.system||'|'||temp.primary_region||'|'||" +
                                            "temp.mirror_region " +
                                            "from " +
                                            "v$asm_template temp, " +
                                            "v$asm_diskgroup dg " +
                                            "where dg.name='%s' " +
                                            "and dg.group_number=temp.group_number " +
                                            "order by temp.name";

 //query to add a template to the diskgroup
 //parameters - <diskgroup name> <template name> <four attribute values>
 public static final String sAddTemplate = "alter diskgroup %s add template %s attributes (%s %s %s %s)";

 //query to get the local volume state
 //parameters - <volume device> 
 public static final String sGetLocalVolumeState = "select state from v$asm_volume where volume_device='%s'";

 //query to add a template to external diskgroup
 //parameters - <diskgroup name> <template name> <three attribute values>
 public static final String sAddTemplateExternalDG = "alter diskgroup %s add template %s attributes (%s %s %s)";
 
 /* Disks management section */
 
 //query to fetch the details of the diskgroups
 public static final String sGetDiskGroupsDetails = "select GROUP_NUMBER||'|'||NAME||'|'||" +
	 												"round(TOTAL_MB)||'|'||round(FREE_MB)||'|'||" +
	 												"round(USABLE_FILE_MB)||'|'||nvl(TYPE, 'USMCA_NULL')||'|'||" +
	 												"STATE from v$asm_diskgroup order by NAME";
 
 //query to fetch the details of the selected diskgroup
 public static final String sGetDiskGroupDetails = "select GROUP_NUMBER||'|'||NAME||'|'||" +
	 											   "round(TOTAL_MB)||'|'||round(FREE_MB)||'|'||" +
	 											   "round(USABLE_FILE_MB)||'|'||" +
	 											   "nvl(TYPE, 'USMCA_NULL')||'|'||STATE " +
	 											   "from v$asm_diskgroup where name='%s'";

 //query to fetch the details of the ASM DB compatibility of the given diskgroup
 public static final String sGetASMDBCompatibility = "select nvl(COMPATIBILITY, 'USMCA_NULL')||'|'||" +
                                                     "nvl(DATABASE_COMPATIBILITY, 'USMCA_NULL')" +
                                                     " from v$asm_diskgroup " +
                                                     "where name='%s'";
 //query to fetch the details of the diskgroup attribute
    public static final String sGetDiskGroupAttribute = "select nvl(attr.value, 'USMCA_NULL') " +
                                                        "from " +
                                                        "v$asm_attribute attr, " +
                                                        "v$asm_diskgroup dg " +
                                                        "where dg.name='%s' " +
                                                        "and dg.GROUP_NUMBER=attr.GROUP_NUMBER " +
                                                        "and attr.name='%s'";
 	
 //query to fetch the attributes of the disks
 public static final String sGetAllDisks = "select PATH||'|'||HEADER_STATUS||'|'||" +
                                           "nvl(NAME, 'USMCA_NULL')||'|'||nvl(FAILGROUP, 'USMCA_NULL')||" +
                                           "'|'||round(nvl(TOTAL_MB,0))||'|'||library " + 
 	                                       "from v$asm_disk " +
 	                                       "where PATH IS NOT NULL " +
 	                                       "order by path";

 
//query to fetch the attributes of the disks
 public static final String sGetAllDisksNew = "select GROUP_NUMBER||'|'||PATH||'|'||HEADER_STATUS||'|'||" +
                                           "nvl(NAME, 'USMCA_NULL')||'|'||nvl(FAILGROUP, 'USMCA_NULL')||" +
                                           "'|'||round(nvl(OS_MB,0))||'|'||library||'|'||FAILGROUP_TYPE " + 
 	                                       "from v$asm_disk " +
 	                                       "where PATH IS NOT NULL " +
 	                                       "order by path";
 
 //query to fetch list of candidate disks to create a diskgroup
 public static final String sGetCandidateDisks = "select PATH||'|'||HEADER_STATUS||'|'||" +
                                                 "nvl(NAME, 'USMCA_NULL')||'|'||" +
                                                 "nvl(FAILGROUP, 'USMCA_NULL')||" +
                                                 "'|'||round(nvl(TOTAL_MB,0))||'|'||library " +
                                                 "from v$asm_disk " +
                                                 "where HEADER_STATUS in ('CANDIDATE', 'FORMER'," +
                                                  " 'PROVISIONED') " +
	                                             "AND PATH IS NOT NULL " +
                                                 "order by path";
 
//query to fetch list of candidate disks to create a diskgroup
 public static final String sGetCandidateDisksNew = "select GROUP_NUMBER||'|'||PATH||'|'||HEADER_STATUS||'|'||" +
                                                 "nvl(NAME, 'USMCA_NULL')||'|'||" +
                                                 "nvl(FAILGROUP, 'USMCA_NULL')||" +
                                                 "'|'||round(nvl(OS_MB,0))||'|'||library||'|'||FAILGROUP_TYPE " +
                                                 "from v$asm_disk " +
                                                 "where HEADER_STATUS in ('CANDIDATE', 'FORMER'," +
                                                  " 'PROVISIONED') " +
	                                             "AND PATH IS NOT NULL " +
                                                 "order by path";
 
//query to fetch list of disks that are member of diskgroup
 public static final String sGetMemberDisks = "select dk.GROUP_NUMBER||'|'||dk.PATH||'|'||" +
                                              "dk.HEADER_STATUS||'|'||" +
                                              "nvl(dk.NAME, 'USMCA_NULL')" +
                                              "||'|'||nvl(dk.FAILGROUP," +
                                              " 'USMCA_NULL')||'|'||" +
                                              "round(nvl(dk.TOTAL_MB,0))||'|'||" +
                                              "dk.library||'|'||dk.FAILGROUP_TYPE " +
                                              "FROM v$asm_disk dk, v$asm_diskgroup dg " +
                                              "where dk.GROUP_NUMBER=dg.GROUP_NUMBER " +
                                              "and dg.NAME='%s' " +
                                              "and dk.header_status='MEMBER' " +
                                              "order by path";

 //query to fetch the details of failgroup and failgroup type
 public static final String sGetFailGroups = "select UNIQUE disk.FAILGROUP" +
                                             "||'|'||disk.FAILGROUP_TYPE " +
                                             "from v$asm_disk disk, v$asm_diskgroup dg " +
                                             "where dg.name='%s' " +
                                             "and dg.group_number=disk.group_number";
 //query to configure the event for grant sysasm to sys 
 public static final String sAlterEvent = "alter system set event=\"15193 trace name context forever, level 1\"";
 
 //query to grant sysasm to sys
 public static final String sGrantSYSASM = "grant SYSASM to SYS";
 
 //query to fetch the details of the mounted filesystems in the cluster
 public static final String sFetchMountedFileSystemsRac = "select inst.INSTANCE_NAME||'|'|| " +
                                                          "fs.fs_name||'|'||vol.mountpath||'|'|" +
                                                          "|fs.state||'|'||nvl(vol.volume_name, 'USMCA_NULL')||'|'|" +
                                                          "|ofsvol.primary_vol||" +
                                                          "'|'||vol.volume_device||'|'||dg.name||'|'||" +
                                                          "round(nvl(ofsvol.total_mb,0))||'|'||" +
                                                          "round(nvl(ofsvol.free_mb,0)) " +
	                                                      "from " +
                                                          "gv$asm_volume vol, " +
                                                          "gv$asm_acfsvolumes ofsvol, " +
                                                          "gv$asm_filesystem fs, " +
                                                          "gv$asm_diskgroup dg, " +
                                                          "gv$instance inst " +
	                                                      "where " +
                                                          "vol.volume_device=ofsvol.vol_device " +
                                                          "and ofsvol.fs_name=fs.fs_name " +
                                                          "and vol.group_number=dg.group_number " +
                                                          "and inst.INST_ID=fs.INST_ID " +
                                                          "and inst.INST_ID=vol.INST_ID " +
                                                          "and vol.inst_id=dg.inst_id " +
                                                          "and fs.inst_id=dg.inst_id " +
                                                          "and inst.inst_id=ofsvol.inst_id " +
                                                          "order by vol.mountpath";

//query to fetch the details of the dismounted filesystems in the cluster
public static final String sFetchDismountedFileSystemsRac = "select inst.INSTANCE_NAME||'|'||" +
                                                "nvl(vol.mountpath, " +
                                                "'USMCA_NULL')||'|'||nvl(vol.volume_name," +
                                                " 'USMCA_NULL')||'|'||vol.volume_device" +
                                                "||'|'||dg.name||'|'||round(nvl(vol.size_mb,0)) " +
											    "from " +
                                                "gv$asm_volume vol, " +
                                                "gv$asm_diskgroup dg, " +
                                                "gv$instance inst " +
                                                "where vol.usage='ACFS' " +
                                                "and vol.volume_device not " +
                                                "in (select vol_device from gv$asm_acfsvolumes) " +
                                                "and vol.group_number=dg.group_number " +
                                                "and inst.INST_ID=vol.INST_ID " +
                                                "and inst.INST_ID=dg.INST_ID order by vol.mountpath";

 //count of the mounted filesystems in the cluster for the specified volume device
 public static final String sMountedFileSystemsRacCheck = "select count(*) " +
                                                          "from " +
                                                          "gv$asm_volume vol, " +
                                                          "gv$asm_acfsvolumes ofsvol, " +
                                                          "gv$asm_filesystem fs, " +
                                                          "gv$asm_diskgroup dg, " +
                                                          "gv$instance inst " +
		                                                  "where " + 
                                                          "vol.volume_device=ofsvol.vol_device " +
                                                          "and ofsvol.fs_name=fs.fs_name " +
                                                          "and vol.group_number=dg.group_number " +
                                                          "and inst.INST_ID=fs.INST_ID " +
                                                          "and inst.INST_ID=vol.INST_ID " +
                                                          "and vol.inst_id=dg.inst_id " +
                                                          "and fs.inst_id=dg.inst_id " +
                                                          "and inst.inst_id=ofsvol.inst_id " +
                                                          "and ofsvol.vol_device='%s'";

 //count of all the mounted filesystems in the cluster
 public static final String sMountedFileSystemsRacCheckGeneric = "select count(*) " +
                                                                 "from " +
                                                                 "gv$asm_volume vol, " +
                                                                 "gv$asm_acfsvolumes ofsvol, " +
                                                                 "gv$asm_filesystem fs, " +
                                                                 "gv$asm_diskgroup dg, " +
                                                                 "gv$instance inst " +
                                                                 "where " +
                                                                 "vol.volume_device=ofsvol.vol_device " +
                                                                 "and ofsvol.fs_name=fs.fs_name " +
                                                                 "and vol.group_number=dg.group_number " +
                                                                 "and inst.INST_ID=fs.INST_ID " +
                                                                 "and inst.INST_ID=vol.INST_ID " +
                                                                 "and vol.inst_id=dg.inst_id " +
                                                                 "and fs.inst_id=dg.inst_id " +
                                                                 "and inst.inst_id=ofsvol.inst_id";

 
 // Get the DB clients of the specified ASM instance whose instance names are not instances of the cluster
 public static final String sDBClientsInASMInstance = "select clnt.db_name||'|'||" +
                                                      "clnt.instance_name||'|'||" +
                                                      "clnt.software_version " +
                                                      "from gv$asm_client clnt, gv$instance inst "+
                                                      "where clnt.inst_id=inst.instance_number "+
                                                      "and inst.instance_name='%s' " +
                                                      "and clnt.instance_name not in" +
                                                      "(select instance_name from gv$instance)";

 // Get the list of DB clients that are mounted the specified diskgroup.
 public static final String sDBClientsInDiskgroup = "select clnt.db_name||'|'|" +
                                                    "|clnt.instance_name||'|'|" +
                                                    "|inst.host_name||'|'|" +
                                                    "|clnt.software_version " +
                                                    "from gv$asm_client clnt, gv$asm_diskgroup dg, gv$instance inst "+
                                                    "where dg.group_number=clnt.group_number "+
                                                    "and dg.inst_id=inst.inst_id " +
                                                    "and dg.inst_id=clnt.inst_id " +
                                                    "and dg.name='%s'";
 
 //Get the state of the specified diskgroup on each instance of the cluster.
 public static final String sDiskgroupClusterStatus = "select inst.instance_name||'|'||" +
                                                      "inst.host_name||'|'||dg.state " +
                                                      "from " +
                                                      "gv$instance inst," +
                                                      "gv$asm_diskgroup dg " +
                                                      "where " +
                                                      "inst.inst_id=dg.inst_id " +
                                                      "and dg.name='%s'";
 
 //Get the mounted diskgroup instance id
 public static final String sMountedDGInstanceId = "select unique(inst_id) " +
                                                   "from gv$asm_diskgroup dg " +
                                                   "where " +
                                                   "dg.state='MOUNTED' " +
                                                   "and dg.name='%s'";
	
 //Get the database space used in diskgroup
 public static final String sDatabaseSpaceinDG = "select db_name||''|''||round(SUM(space)/(1024*1024*1024),2)" +
		 										 " from " +
		 										 "((select dg.name " +
		 										 "as dg_name, a1.name as db_name, " +
		 										 "SUM(vf.space) as space " +
		 										 "from gV$ASM_ALIAS a1, gV$ASM_ALIAS a2, gV$ASM_ALIAS a3, " +
		 										 "gV$ASM_FILE vf, gV$ASM_DISKGROUP_STAT dg " +
		 										 "where a2.parent_index = a1.reference_index " +
		 										 "and a3.parent_index = a2.reference_index " +
		 										 "and (mod(a1.parent_index, 16777216) = 0) " +
		 										 "and a1.system_created = ''Y'' " +
		 										 "and a1.alias_directory = ''Y'' " +
		 										 "and a2.system_created = ''Y'' " +
		 										 "and a2.alias_directory = ''Y'' " +
		 										 "and a3.system_created = ''Y'' " +
		 										 "and a3.alias_directory = ''N'' " +
		 										 "and dg.group_number = a1.group_number " +
		 										 "and dg.group_number = vf.group_number " +
		 										 "and vf.file_number = a3.file_number " +
		 										 "and dg.name =''{0}'' " +
		 										 "and a1.inst_id={1} " +
		 										 "and a2.inst_id={1} " +
		 										 "and a3.inst_id={1} " +
		 										 "and vf.inst_id={1} " +
		 										 "and dg.inst_id={1} " +
		 										 "group by dg.name, a1.name) " +
		 										 "UNION ALL \n" +
		 										 "(select dg.name as dg_name, a1.name as db_name, " +
		 										 "SUM(vf.space) as space " +
		 										 "from gV$ASM_ALIAS a1, gV$ASM_ALIAS a2, " +
		 										 "gV$ASM_ALIAS a3, gV$ASM_ALIAS a4, " +
		 										 "gV$ASM_FILE vf,gV$ASM_DISKGROUP_STAT dg " +
		 										 "where a2.parent_index = a1.reference_index " +
		 										 "and a3.parent_index = a2.reference_index " +
		 										 "and a4.parent_index = a3.reference_index " +
		 										 "and (mod(a1.parent_index, 16777216) = 0) " +
		 										 "and a1.system_created = ''Y'' " +
		 										 "and a1.alias_directory = ''Y'' " +
		 										 "and a2.system_created = ''Y'' " +
		 										 "and a2.alias_directory = ''Y'' " +
		 										 "and a3.system_created = ''Y'' " +
		 										 "and a3.alias_directory = ''Y'' " +
		 										 "and a4.system_created = ''Y'' " +
		 										 "and a4.alias_directory = ''N'' " +
		 										 "and dg.group_number = a1.group_number " +
		 										 "and dg.group_number = vf.group_number " +
		 										 "and vf.file_number = a4.file_number " +
		 										 "and dg.name =''{0}'' " +
		 										 "and a1.inst_id={1} " +
		 										 "and a2.inst_id={1} " +
		 										 "and a3.inst_id={1} " +
		 										 "and a4.inst_id={1} " +
		 										 "and vf.inst_id={1} " +
		 										 "and dg.inst_id={1} " +
		 										 "group by dg.name, a1.name) " +
		 										 "UNION ALL \n" +
		 										 "(select dg.name as dg_name,a1.name as db_name, " +
		 										 "SUM(vf.space) as space from gV$ASM_ALIAS a1, " +
		 										 "gV$ASM_ALIAS a2, gV$ASM_ALIAS a3, " +
		 										 "gV$ASM_ALIAS a4, gV$ASM_ALIAS a5, " +
		 										 "gV$ASM_FILE vf, gV$ASM_DISKGROUP_STAT dg " +
		 										 "where a2.parent_index = a1.reference_index " +
		 										 "and a3.parent_index = a2.reference_index " +
		 										 "and a4.parent_index = a3.reference_index " +
		 										 "and a5.parent_index = a4.reference_index " +
		 										 "and (mod(a1.parent_index, 16777216) = 0) " +
		 										 "and a1.system_created = ''Y'' " +
		 										 "and a1.alias_directory = ''Y'' " +
		 										 "and a2.system_created = ''Y'' " +
		 										 "and a2.alias_directory = ''Y'' " +
		 										 "and a3.system_created = ''Y'' " +
		 										 "and a3.alias_directory = ''Y'' " +
		 										 "and a4.system_created = ''Y'' " +
		 										 "and a4.alias_directory = ''Y'' " +
		 										 "and a5.system_created = ''Y'' " +
		 										 "and a5.alias_directory = ''N'' " +
		 										 "and dg.group_number = a1.group_number " +
		 										 "and dg.group_number = vf.group_number " +
		 										 "and vf.file_number = a5.file_number " +
		 										 "and dg.name =''{0}'' " +
		 										 "and a1.inst_id={1} " +
		 										 "and a2.inst_id={1} " +
		 										 "and a3.inst_id={1} " +
		 										 "and a4.inst_id={1} " +
		 										 "and a5.inst_id={1} " +
		 										 "and vf.inst_id={1} " +
		 										 "and dg.inst_id={1} " +
		 										 "group by dg.name, a1.name)) " +
		 										 "group by dg_name, db_name";
 
 //Get the list of databases that have files in the specified diskgroup.
 public static final String sDatabasesInDiskgroup = "select a1.name from gV$ASM_ALIAS a1, " +  
													" gV$ASM_ALIAS a2, gV$ASM_ALIAS a3, gV$ASM_FILE vf, " +
													"gV$ASM_DISKGROUP_STAT dg " +
													"where a2.parent_index = a1.reference_index " +
													"and a3.parent_index = a2.reference_index " +
													"and (mod(a1.parent_index, 16777216) = 0) " +
													"and a1.system_created = ''Y'' " +
													"and a1.alias_directory = ''Y'' " +
													"and a2.system_created = ''Y'' " +
													"and a2.alias_directory = ''Y'' " +
													"and a3.system_created = ''Y'' " +
													"and a3.alias_directory = ''N'' " +
													"and dg.group_number = a1.group_number " +
													"and dg.group_number = vf.group_number " +
													"and vf.file_number = a3.file_number " +
													"and dg.name =''{0}'' " +
													"and a1.inst_id={1} " +
													"and a2.inst_id={1} " +
													"and a3.inst_id={1} " +
													"and vf.inst_id={1} " +
													"and dg.inst_id={1} " +
													"group by dg.name, a1.name";

 
 //query to enable all volumes in all diskgroups
 public static final String sEnableVolumeAll = "alter diskgroup all enable volume all";
 
 //query to disable all volumes in all diskgroups
 public static final String sDisableVolumeAll = "alter diskgroup all disable volume all";
 
 //To Get the status of ASM Volume in all cluster nodes.
 public static final String sVolumeClusterStatus =  "select inst.INSTANCE_NAME||'|'||" +
                                                    "inst.host_name||'|'||nvl(vol.STATE," +
                                                    " 'USMCA_NULL') from gv$asm_volume vol, " +
                                                    "gv$asm_diskgroup dg, gv$instance inst " +
                                                    "where vol.GROUP_NUMBER = dg.GROUP_NUMBER " +
                                                    "and inst.INST_ID=vol.INST_ID " +
                                                    "and inst.INST_ID=dg.INST_ID " +
                                                    "and vol.VOLUME_NAME='%s' and dg.NAME='%s'";
  
 //To Get the cluster nodes on which the ACFS of the specified volume device is dismounted.
 public static final String sDismountedOFSClusterStatus = "select inst.INSTANCE_NAME||'|'||" +
                                                          "inst.HOST_NAME||'|'||'DISMOUNTED' " +
                                                          "from gv$asm_volume vol, gv$asm_diskgroup dg, " +
                                                          "gv$instance inst " +
                                                          "where " +
                                                          "vol.usage='ACFS' " +
                                                          "and vol.volume_device not in " +
                                                          "(select vol_device from gv$asm_acfsvolumes) " +
                                                          "and vol.group_number=dg.group_number " +
                                                          "and inst.INST_ID=vol.INST_ID " +
                                                          "and inst.INST_ID=dg.INST_ID " +
                                                          "and vol.volume_device='%s'";

 //To Get the instances on which the ACFS of the specified volume device is mounted.
 public static final String sMountedOFSClusterStatus = "select inst.INSTANCE_NAME" +
                                                        " from gv$asm_volume vol, gv$asm_acfsvolumes ofsvol, " +
                                                        "gv$asm_filesystem fs, gv$asm_diskgroup dg, gv$instance inst " +
                                                        "where vol.volume_device=ofsvol.vol_device " +
                                                        "and ofsvol.fs_name=fs.fs_name " +
                                                        "and vol.group_number=dg.group_number " +
                                                        "and inst.INST_ID=fs.INST_ID " +
                                                        "and inst.INST_ID=vol.INST_ID " +
                                                        "and vol.inst_id=dg.inst_id " +
                                                        "and fs.inst_id=dg.inst_id " +
                                                        "and inst.inst_id=ofsvol.inst_id " +
                                                        "and vol.volume_device='%s'";
  
 //To list every cluster instance with a DISMOUNTED status.
 public static final String sOFSClusterStatus = "select inst.INSTANCE_NAME||'|'|" +
                                                "|inst.HOST_NAME||'|'||'DISMOUNTED'" +
                                                " from gv$instance inst";

 //Get all DB clients that are mounted in the specified ASM instance
 public static final String sAllClientsInASMInstance = "select clnt.db_name from gv$asm_client clnt, gv$instance inst "+
                                                       "where clnt.inst_id=inst.instance_number "+
		                                               "and inst.instance_name='%s'";
 
 //Get the list of DB clients that are mounted in any instance of the cluster.
 public static final String sASMClientsRac = "select unique(DB_NAME)"+ 
                                             " from gv$asm_client where db_name != '+ASM'";
 
 //query to switch off the password file propagation - RAC
 public static final String sASMPasswordFilePropagationOffRac = "alter session set events " +
                                                                "'15193 trace name context forever, level 11'";
 
 //query to switch on the password file propagation - RAC
 public static final String sASMPasswordFilePropagationOnRac = "alter session set events " +
                                                               "'15193 trace name context off'";
 
 //query to fetch the DB unique name
 public static final String sGetDBUniqueName = "select value from v$parameter " +
                                               "where name='db_unique_name'";
 
 //Rolling upgrade queries
 public static final String sSetASMRollingUpgradeOn = "ALTER SYSTEM START ROLLING MIGRATION TO '%s'";
 
 /**
  * Ends the rolling migration that sSetASMRollingUpgradeOn starts. Unlike that query, it has no %s
  * placeholder and takes no version argument, so it can run exactly as written. It also contains
  * no % character, so passing it through String.format with no arguments would leave the text
  * unchanged.
  */
 public static final String sSetASMRollingUpgradeOff = "ALTER SYSTEM STOP ROLLING MIGRATION";

}
