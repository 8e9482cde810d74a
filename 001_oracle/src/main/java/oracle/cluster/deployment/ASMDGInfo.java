/*
 * Turns one whitespace-separated line of asmcmd lsdg output into a disk group record. The
 * constructor reads the first fourteen tokens by position into enum, boolean, int and long fields.
 * The getters return those fields as they are or narrowed to int, and nothing changes the fields
 * after construction.
 */
package oracle.cluster.deployment;

import oracle.ops.mgmt.trace.Trace;

public class ASMDGInfo
{
    // the asmcmd output has a pattern of whitespace between values
    final String ASMCMD_LSDG_SPLIT_PATTERN = "[\\s]+";

    public enum DiskGroupState
    {
        BROKEN,
        CONNECTED,
        DISMOUNTED,
        MOUNTED,
        QUIESCING,
        RESTRICTED,
        UNKNOWN
    }

    public enum RedundancyType
    {
        NORMAL,
        HIGH,
        EXTERN,
        FLEX,
        EXTEND
    }

    /**
     * Tokens are read by position, so the line must not start with whitespace, because split would
     * then give an empty first token. It must also hold at least fourteen tokens, or an
     * ArrayIndexOutOfBoundsException follows; any further tokens are ignored. An unknown state or
     * redundancy word makes valueOf throw IllegalArgumentException, and a non-numeric size throws
     * NumberFormatException.
     */
    public ASMDGInfo(String line)
    {
        String[] lineArr = line.split(ASMCMD_LSDG_SPLIT_PATTERN);

        // always present fields
        m_state           = DiskGroupState.valueOf(lineArr[0]);
        m_type            = RedundancyType.valueOf(lineArr[1]);
        // Only the exact uppercase token Y gives true, while y, N or anything else gives false;
        // the voting-files flag uses the same rule.
        m_rebal           = (lineArr[2].equals("Y") ? true : false);
        m_sector          = Integer.parseInt(lineArr[3]);
        m_logicalSector   = Integer.parseInt(lineArr[4]);
        m_block           = Integer.parseInt(lineArr[5]);
        m_au              = Integer.parseInt(lineArr[6]);
        m_totalMB         = Long.parseLong(lineArr[7]);
        m_freeMB          = Long.parseLong(lineArr[8]);
        m_reqMirFreeMB    = Long.parseLong(lineArr[9]);
        m_usableFileMB    = Long.parseLong(lineArr[10]);
        m_offlineDisks    = Integer.parseInt(lineArr[11]);
        m_votingFiles     = (lineArr[12].equals("Y") ? true : false);
        // lineArr[13] looks something like: 'DATA/' so chop off the / and store the real name
        m_name            = lineArr[13].substring(0,lineArr[13].length() - 1);

        Trace.out("Attributes inputted for " + lineArr[13]);
    }

    public DiskGroupState getState()
    {
        return m_state;
    }

    public RedundancyType getType()
    {
        return m_type;
    }

    public boolean getRebal()
    {
        return m_rebal;
    }

    public int getSector()
    {
        return m_sector;
    }

    public int getLogicalSector()
    {
        return m_logicalSector;
    }

    public int getBlock()
    {
        return m_block;
    }

    public int getAU()
    {
        return m_au;
    }

    /**
     * The cast narrows the long, so a size of 2147483648 MB comes back as -2147483648. The free,
     * mirror-free and usable int getters narrow the same way, and the Mb getters return the full
     * long.
     */
    public int getTotalMB()
    {
        return (int) m_totalMB;
    }

    public long getTotalMb()
    {
        return m_totalMB;
    }

    public int getFreeMB()
    {
        return (int) m_freeMB;
    }

    public long getFreeMb()
    {
        return m_freeMB;
    }

    public int getReqMirFreeMB()
    {
        return (int) m_reqMirFreeMB;
    }

    public long getReqMirFreeMb()
    {
        return m_reqMirFreeMB;
    }

    public int getUsableFileMB()
    {
        return (int) m_usableFileMB;
    }

    public long getUsableFileMb()
    {
        return m_usableFileMB;
    }

    public int getOfflineDisks()
    {
        return m_offlineDisks;
    }

    public boolean getVotingFiles()
    {
        return m_votingFiles;
    }

    public String getName()
    {
        return m_name;
    }

    private DiskGroupState m_state;
    private RedundancyType m_type;
    private boolean m_rebal;
    private boolean m_votingFiles;

    private int m_sector;
    private int m_logicalSector;
    private int m_block;
    private int m_au;

    private int m_offlineDisks;

    private long m_totalMB;
    private long m_freeMB;
    private long m_reqMirFreeMB;
    private long m_usableFileMB;

    private String m_name;
}
