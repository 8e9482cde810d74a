/*
 * Parses the assistant's arguments in one left-to-right pass in process. Flags and option values
 * are stored in fields that the getters return afterwards. An empty argument list selects the
 * window. Any other list must contain -silent, exactly one command, a disk group name and a disk
 * list, or process throws with a message for the user. When an option is repeated, its last value
 * wins. -redundancy is accepted with either command.
 */
package oracle.sysman.assistants.usmca.cli;

import java.util.ArrayList;

import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.exception.InvalidCmdLineArgException;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;

/**
 * The assistant's command line. Without arguments it runs in its window; otherwise -silent and
 * one command with its parameters:
 * <pre>
 *   -silent -createDiskGroup -diskGroupName NAME -diskList DISK[,DISK...] [-redundancy EXTERNAL|NORMAL|HIGH]
 *   -silent -addDisk -diskGroupName NAME -diskList DISK[,DISK...]
 * </pre>
 * with, for either, -sysAsmPassword PASSWORD (SYS of ASM, to reach the instances of other nodes; else
 * this node's is reached by the operating system), -asmsnmpPassword PASSWORD (the monitoring user's,
 * when ASM is configured) and -ignorePreReqs (the storage drivers' state not
 * checked).
 */
public class UsmcaCmdLineParser implements UsmcaConstants
{
    private static final String GENERIC = "GENERIC_RESOURCE_BUNDLE";
    private static final String DISKGROUP = "DISKGROUP_RESOURCE_BUNDLE";

    private final String[] m_args;
    private boolean m_bSilent = false;
    private String m_diskGroupName;
    private String[] m_disks;
    /**
     * This is the redundancy used when -redundancy is not given.
     */
    private String m_redundancy = REDUNDANCY_EXTERNAL;
    private String m_sysAsmPassword;
    private String m_asmsnmpPassword;
    private boolean m_bIgnorePreReqs = false;

    public UsmcaCmdLineParser(String[] args)
    {
        // A null array is treated as no arguments, so process returns CONFIGURE_ASM.
        m_args = (args == null) ? new String[0] : args;
    }

    /**
     * @return the operation the arguments name (CONFIGURE_ASM for the window without arguments)
     * @throws InvalidCmdLineArgException when they name none or its parameters are missing or wrong
     */
    public short process() throws InvalidCmdLineArgException
    {
        if (m_args.length == 0)
        {
            return CONFIGURE_ASM;
        }
        short operation = INVALID_OP;
        String command = null;
        for (int i = 0; i < m_args.length; i++)
        {
            String arg = m_args[i];
            if (arg.equals("-silent"))
            {
                m_bSilent = true;
            }
            else if (arg.equals("-ignorePreReqs"))
            {
                m_bIgnorePreReqs = true;
            }
            else if (arg.equals("-sysAsmPassword") && i + 1 < m_args.length)
            {
                m_sysAsmPassword = m_args[++i];
            }
            else if (arg.equals("-asmsnmpPassword") && i + 1 < m_args.length)
            {
                m_asmsnmpPassword = m_args[++i];
            }
            else if (arg.equals("-h") || arg.equals("-help"))
            {
                // The usage text travels as the exception message, even when other arguments came
                // before the help option.
                throw new InvalidCmdLineArgException(usage());
            }
            else if (arg.equals("-createDiskGroup") || arg.equals("-addDisk"))
            {
                // Naming a second command fails, even when it repeats the first, for example
                // -addDisk -addDisk.
                if (command != null)
                {
                    throw new InvalidCmdLineArgException(generic("MALFORMED_COMMANDLINE"));
                }
                command = arg;
                operation = arg.equals("-createDiskGroup") ? CREATE_DISK_GROUPS : ADD_DISKS;
            }
            else if (arg.equals("-diskGroupName") || arg.equals("-diskList") || arg.equals("-redundancy"))
            {
                // The value must exist and must not start with '-'. For example, "-diskGroupName
                // -diskList a" fails with CLA_NOT_FORMED instead of taking "-diskList" as the
                // name.
                if (i + 1 >= m_args.length || m_args[i + 1].startsWith("-"))
                {
                    throw new InvalidCmdLineArgException(UsmcaResourceBundle.getString(GENERIC, "CLA_NOT_FORMED",
                            new String[] { arg + " <value>" }));
                }
                String value = m_args[++i];
                if (arg.equals("-diskGroupName"))
                {
                    m_diskGroupName = value;
                }
                else if (arg.equals("-diskList"))
                {
                    // Spaces around the commas are removed, so "d1 , d2,d3" gives three disks; a
                    // trailing comma adds no empty entry.
                    m_disks = value.split("\\s*,\\s*");
                }
                else
                {
                    // The value is stored upper-cased, so "normal" is stored as "NORMAL".
                    m_redundancy = value.toUpperCase();
                    if (!m_redundancy.equals(REDUNDANCY_EXTERNAL) && !m_redundancy.equals(REDUNDANCY_NORMAL)
                            && !m_redundancy.equals(REDUNDANCY_HIGH))
                    {
                        throw new InvalidCmdLineArgException(UsmcaResourceBundle.getString(GENERIC, "INVALID_CLA_VALUE",
                                new String[] { arg, REDUNDANCY_EXTERNAL + ", " + REDUNDANCY_NORMAL + " or " + REDUNDANCY_HIGH }));
                    }
                }
            }
            else
            {
                throw new InvalidCmdLineArgException(UsmcaResourceBundle.getString(GENERIC, "INVALID_CLA_ARGUMENT",
                        new String[] { arg }));
            }
        }
        // These checks run in a fixed order: -silent, then a command, then the disk group name,
        // then the disk list. Only the first missing item is reported; "-createDiskGroup
        // -diskGroupName D" without -silent reports SPECIFY_SILENT.
        if (!m_bSilent)
        {
            throw new InvalidCmdLineArgException(generic("SPECIFY_SILENT"));
        }
        if (command == null)
        {
            throw new InvalidCmdLineArgException(generic("NO_COMMAND") + "\n" + LIST_OF_COMMANDS_UNIX);
        }
        if (m_diskGroupName == null)
        {
            throw new InvalidCmdLineArgException(UsmcaResourceBundle.getString(DISKGROUP, "DISKGROUP_NAME_MANDATORY"));
        }
        if (m_disks == null)
        {
            throw new InvalidCmdLineArgException(UsmcaResourceBundle.getString(DISKGROUP, "DISK_LIST_MANDATORY"));
        }
        return operation;
    }

    private static String generic(String key)
    {
        return UsmcaResourceBundle.getString(GENERIC, key);
    }

    /**
     * The help text is built from two header lines from the resource bundle, each followed by its
     * command's syntax, joined with newlines.
     */
    private static String usage()
    {
        ArrayList<String> lines = new ArrayList<String>();
        lines.add(generic("USAGE_CREATE_DG_HEADER"));
        lines.add("  -silent -createDiskGroup -diskGroupName <" + generic("USAGE_DG_NAME") + "> -diskList <"
                + generic("USAGE_DISK_LIST") + "> [-redundancy EXTERNAL|NORMAL|HIGH]");
        lines.add(generic("USAGE_ADD_DISKS_HEADER"));
        lines.add("  -silent -addDisk -diskGroupName <" + generic("USAGE_DG_NAME") + "> -diskList <"
                + generic("USAGE_DISK_LIST") + ">");
        return String.join("\n", lines);
    }

    public boolean isSilent()
    {
        return m_bSilent;
    }

    public String getDiskGroupName()
    {
        return m_diskGroupName;
    }

    public String[] getDisks()
    {
        return m_disks;
    }

    public String getRedundancy()
    {
        return m_redundancy;
    }

    public String getSysAsmPassword()
    {
        return m_sysAsmPassword;
    }

    public String getAsmsnmpPassword()
    {
        return m_asmsnmpPassword;
    }

    public boolean isIgnorePreReqs()
    {
        return m_bIgnorePreReqs;
    }
}
