package oracle.cluster.cmdtools;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class is the utility class to handle the commands for advmutil
 */
@SuppressWarnings("PMD.UseObjectForClearerAPI")
public class ADVMUtil
{
    /**
     * The instance of CmdToolUtil class
     */
    private CmdToolUtil m_cmdtool;

    /**
     * The advmutil command name.
     */
    private static final String ADVMUTIL_NAME = "advmutil";

    /**
     * The advmutil command whose name has no path.
     */
    private static final String ADVMUTIL =
        new SystemFactory().CreateSystem().getExeName(ADVMUTIL_NAME);

    /**
     * The dependent commands of the advmutil command
     */
    private final String[] ADVMUTIL_DEP = { ADVMUTIL };

    /**
     * Sub command that reports details for one volume device; both getters run it and read a
     * single line of its output by position.
     */
    private static final String ADVMUTIL_ARG_VOLINFO = "volinfo";

    /**
     * Provides Column delimiter, to split the Volume and DiskGroup Attributes
     */
    private static final String COL_DELIMITER = ":";

    /**
     * New Line for standard out
     */
    private static final String NEWLINE =
        System.getProperty("line.separator");

    /**
     * Constant, representing position of Volume Attribute
     */
    private static final int VOLUME_POS = 7;

    /**
     * Constant, representing position of DiskGroup Attribute
     */
    private static final int DISKGROUP_POS = 6;

    /**
     * Constructor
     *
     * @throws CmdToolUtilException If the initialization fails
     */
    public ADVMUtil() throws CmdToolUtilException
    {
        // The tool is found in the OFS utility location reported by the native system rather than
        // in a caller-supplied home.
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();

        m_cmdtool = new CmdToolUtil(ADVMUTIL,
                nativeSystem.getOFSUtilLocation(), 
                                             ADVMUTIL_DEP);
    }

    /**
     * Get the Volume for the given volume device that is being used
     *
     * @exception CmdToolUtilException
     *
     */
    public String getVolume(String voldevice)
            throws CmdToolUtilException
    {
        String volDevice = voldevice;
        String volume = null;

        // A null or blank device is rejected before any command is run.
        if ((volDevice == null) || (volDevice.trim().length() == 0)) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }

        String[] args = { ADVMUTIL_ARG_VOLINFO, volDevice };

        CommandResult result = null;

        result = m_cmdtool.execute(args, null, true);

        // A failed run throws only when it printed message lines; a failure with no lines falls
        // through and its result is parsed like normal output.
        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();

            if ((errorString != null) && (errorString.length > 0)) {
                throw new CmdToolUtilException(
                        PrCtMsgID.ADVMUTIL_FAIL_WITH_MSG,
                        Utils.getString(errorString, NEWLINE));
            }
        }

        String[] resultArr = result.getResultString();{

            if ((resultArr != null) && (resultArr.length > 0)) {

                Trace.out(Utils.getString(resultArr, NEWLINE));

                // Line index 7 must hold "label: value", and the trimmed text between the first
                // and second colon is returned, so "x: v1" gives "v1". The output must have at
                // least eight lines, and that line must contain a colon.
                String[] values = resultArr[VOLUME_POS].split(COL_DELIMITER);

                volume = values[1].trim();

                Trace.out("volume = " + volume);
            }
        }

        // Null when the tool printed no lines.
        return volume;
    }

    /**
     * Get the DiskGroup for the given volume device that is being used
     *
     * @exception CmdToolUtilException
     *
     */
    public String getDiskGroup(String voldevice)
            throws CmdToolUtilException
    {
        String volDevice = voldevice;
        String dg = null;

        if ((volDevice == null) || (volDevice.trim().length() == 0)) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }

        String[] args = { ADVMUTIL_ARG_VOLINFO, volDevice };

        CommandResult result = null;

        result = m_cmdtool.execute(args, null, true);

        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();

            if ((errorString != null) && (errorString.length > 0)) {
                throw new CmdToolUtilException(
                        PrCtMsgID.ADVMUTIL_FAIL_WITH_MSG,
                        Utils.getString(errorString, NEWLINE));
            }
        }

        String[] resultArr = result.getResultString();{

            if ((resultArr != null) && (resultArr.length > 0)) {

                Trace.out(Utils.getString(resultArr, NEWLINE));

                // Same parsing as getVolume, but from line index 6, so "x: g1" gives "g1".
                String[] values = resultArr[DISKGROUP_POS].split(COL_DELIMITER);

                dg = values[1].trim();

                Trace.out("diskgroup = " + dg);
            }
        }

        return dg;
    }
}
