package oracle.sysman.emo.adm.osm;

/**
 * The columns of the files and directories of a disk group (v$asm_alias with v$asm_file), as
 * DiskGroup reads them: name, properties link, space and size (KB), five columns the file list
 * leaves empty, whether it is a directory, whether the system made it, its reference (or file)
 * number and its parent's.
 */
public class MemberFilesDataSource
{
  public static final String[] columnIDs =
    {"NAME", "PROPS", "SPACE", "BYTES", "COL4", "COL5", "COL6", "COL7", "COL8", "ALIAS_DIRECTORY",
     "SYSTEM_CREATED", "REFERENCE_INDEX", "PARENT_INDEX"};
}
