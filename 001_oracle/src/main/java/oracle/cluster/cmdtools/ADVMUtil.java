package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 *  ADVMUtil class helps to get the device information from the ACFS volume
 *  device and parse them. This class contains utility methods that provide
 *  full path information of ACFS volume device, device name, ASM diskgroup
 *  etc.
 */
public class ADVMUtil {
    // communication channel to run CLI command
    private CmdToolUtil m_cmdtool;

    // variables about the executables
    private static final String ADVMUTIL_NAME = "advmutil";
    /**
     * Resolved once when the class loads, so every instance runs the same platform-specific
     * executable name.
     */
    private static final String ADVMUTIL = new SystemFactory().CreateSystem()
            .getExeName(ADVMUTIL_NAME);
    private static final String ADVMUTIL_EXE_LOC = "bin";
    private final String[] ADVMUTIL_DEP = { ADVMUTIL };
    private static final String ADVMUTIL_ARG_VOLINFO = "volinfo";
    private static final String ADVMUTIL_ARG_CANONICAL = "canonical";

    //variables for command output parsing
    private static final String DELIMITER = "\\s+";
    private static final String COL_DELIMITER = ":";
    private static final String NEWLINE = System.getProperty("line.separator");
    private static final int VOLUME_POS = 8;
    private static final int DISKGROUP_POS = 7;
    private static final int SIZE_POS =1;

    // ADVMUTIL error codes
    public static final String ADVMUTIL_MSG_DEVICE_NOT_EXIST = "ADVM-03182";

    /**
     * Constructs an ADVMUtil object that will be set up for communication
     */
    public ADVMUtil() throws CmdToolUtilException {
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        m_cmdtool = new CmdToolUtil(ADVMUTIL, nativeSystem.getOFSUtilLocation(),
                                    ADVMUTIL_DEP);

    }

    /**
     * Constructs an ADVMUtil object that will be set up for communication
     */
    public ADVMUtil(String crshome) throws CmdToolUtilException {

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // crshome is used only on non-Unix systems; on Unix the executable is always taken from
        // the OFS utility location.
        if (nativeSystem.isUnixSystem()) {
            //unix platforms
            m_cmdtool = new CmdToolUtil(ADVMUTIL, nativeSystem.getOFSUtilLocation(),
                                        ADVMUTIL_DEP);
        } else {
            //Windows
            m_cmdtool = new CmdToolUtil(ADVMUTIL, crshome + File.separator
                                        + ADVMUTIL_EXE_LOC, ADVMUTIL_DEP);
        }
    }


    /**
     *  get the volume device for the given ACFS volume device
     * @param voldevice device path of the ACFS volume whose ASM
     * volume device information needs to be fetched
     * @return String device path of the ASM volume device or null
     *         if there is no information available
     * @exception CmdToolUtilException exception
     */
    public String getVolume(String voldevice) throws CmdToolUtilException {
        if (voldevice == null || voldevice.trim().length() == 0) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }
        // construct the arguments to execute the command
        String[] args = new String[2];
        args[0] = ADVMUTIL_ARG_VOLINFO;
        args[1] = voldevice;

        // run the command to get the info
        CommandResult result = m_cmdtool.execute(args, null, true, true);

        // check the result
        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();
            // processADVMUtilError always throws, so a failed run gets past this block only when
            // it printed no output, and then the parsing below finds nothing and returns null.
            if (errorString != null && errorString.length > 0) {
                // process ADVMUtil cmd error
                processADVMUtilError(errorString, voldevice);

            }
        }

        String volume = null;
        String[] resultArr = result.getResultString();
        if (resultArr != null && resultArr.length > 0) {
            Trace.out("length = " + resultArr.length);
            //multi line
            Trace.out(Utils.getString(resultArr, NEWLINE));
            Trace.out("resultArr[VOLUME_POS] = " + resultArr[VOLUME_POS]);
            // The volinfo output is read by line position, so it must have at least VOLUME_POS + 1
            // lines. The value is the text after the first colon, up to any second colon.
            String[] values = resultArr[VOLUME_POS]
                    .split(COL_DELIMITER);
            // Trimmed because the split leaves the space that follows the colon.
            volume = values[1].trim();
        }
        return volume;
    }


    /**
     *  get the diskgroup of ASM volume device for the given Acfs volume device
     *
     * @param voldevice device path of the ACFS volume whose ASM
     * volume device diskgroup information  needs to be fecthed
     * @return String device path of the ASM diskgroup name or null
     *         if there is no information available
     * @exception CmdToolUtilException exception
     */
    public String getDiskGroup(String voldevice) throws CmdToolUtilException {
        if (voldevice == null || voldevice.trim().length() == 0) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }
        // construct the arguments to execture the command
        String[] args = new String[2];
        args[0] = ADVMUTIL_ARG_VOLINFO;
        args[1] = voldevice;
        // run the command to get the info
        CommandResult result = m_cmdtool.execute(args, null, true, true);

        // check the result
        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();
            if (errorString != null && errorString.length > 0) {
                // process ADVMUtil cmd error
                processADVMUtilError(errorString, voldevice);

            }
        }

        String dg = null;
        String[] resultArr = result.getResultString();
        if (resultArr != null && resultArr.length > 0) {
            Trace.out("length = " + resultArr.length);
            //multi line
            Trace.out(Utils.getString(resultArr, NEWLINE));
            Trace.out("resultArr[DISKGROUP_POS] = " + resultArr[DISKGROUP_POS]);
            // Same line-position parsing as getVolume, but on the DISKGROUP_POS line; fewer lines
            // than that in the output raises an index exception.
            String[] values = resultArr[DISKGROUP_POS]
                    .split(COL_DELIMITER);
            dg = values[1].trim();

        }
        Trace.out("diskgroup = " + dg);
        return dg;
    }

    /**
     * get the canonical path of an ACFS volume device
     * @param voldevice
     * @return String
     * @exception CmdToolUtilException   exception
     */
    public String getCanonicalVolume(String voldevice) throws CmdToolUtilException {
        if (voldevice == null || voldevice.trim().length() == 0) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }

        // default canonical path is the same as the input string
        String canVol = voldevice;

        // For Sandbox environments, 
        //    on Unix platforms, the canonical path can be obtained by calling
        //                     File.getCanonicalPath().
        //    on Windows platform, just use the volume device name,
        //                         and bypass the advmutil call.
        if (Utils.isSandboxEnv()) {
            Trace.out("Sandbox environment is enabled, skipping advmutil");
            // Any system that is not Unix is treated as Windows here.
            boolean isWindows = (new SystemFactory().CreateSystem()).isUnixSystem() ? false : true;

            // On Windows the input is returned unchanged, without calling advmutil.
            if (!isWindows) {
                File file = new File(voldevice);
                try {
                    // Resolves symbolic links and relative parts, so two spellings of the same
                    // device compare equal after this call.
                    canVol = file.getCanonicalPath();                    
                } catch (IOException ioe) {
                    Trace.out("Canonicalize failed: " + ioe.getMessage());
                    throw new CmdToolUtilException(ioe);
                }
                Trace.out("File canonicalized path: " + canVol);
            }
            // Sandbox runs never reach the advmutil call below.
            return canVol;
        }

        // construct the arguments to execute the command
        String[] args = new String[2];
        args[0] = ADVMUTIL_ARG_CANONICAL;
        args[1] = voldevice;

        // run the command to get the info
        CommandResult result = m_cmdtool.execute(args, null, true, true);

        // check the result
        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();
            if (errorString != null && errorString.length > 0) {
                // process ADVMUtil cmd error
                processADVMUtilError(errorString, voldevice);
            }
        }

        String[] resultArr = result.getResultString();
        if (resultArr != null && resultArr.length > 0) {
            Trace.out("length = " + resultArr.length);
            //multi line
            Trace.out(Utils.getString(resultArr, NEWLINE));
            // Only the first output line is used; with no output the input path is returned
            // unchanged.
            canVol = resultArr[0].trim();
            Trace.out("volume device in canonical form = " + canVol);
        }
        return canVol;
    }
    
    /**
     *  get the size of the ASM volume
     * @param voldevice device path of the ACFS volume whose ASM
     * volume size is required
     * @return int size of the ASM volume
     * @exception CmdToolUtilException exception
     */
    public int getVolumeSize(String voldevice) throws CmdToolUtilException {
        if (voldevice == null || voldevice.trim().length() == 0) {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_VOLDEVICE);
        }
    

        // construct the arguments to execture the command
        String[] args = new String[2];
        args[0] = ADVMUTIL_ARG_VOLINFO;
        args[1] = voldevice;

        // run the command to get the info
        CommandResult result = m_cmdtool.execute(args, null, true, true);

        // check the result
        if (!result.getBooleanResult()) {
            String[] errorString = result.getResultString();
            if (errorString != null && errorString.length > 0) {
                // process ADVMUtil cmd error
                processADVMUtilError(errorString, voldevice);

            }
        }

        String size = null;
        String[] resultArr = result.getResultString();
        if (resultArr != null && resultArr.length > 0) {

            Trace.out("length = " + resultArr.length);
            //multi line
            Trace.out(Utils.getString(resultArr, NEWLINE));
            Trace.out("resultArr[SIZE_POS] = " + resultArr[SIZE_POS]);
            // Reads the SIZE_POS line of the volinfo output. For a line like "label: 512",
            // splitting on the colon gives " 512", which trims to 512.
            String[] values = resultArr[SIZE_POS]
                    .split(COL_DELIMITER);
            size = values[1].trim();
        }

        try {
            // Empty output leaves size null, and Integer.parseInt(null) throws
            // NumberFormatException. That case, a non-numeric value and a value beyond int range
            // all end as the internal-error exception below.
            return Integer.parseInt(size);
        } catch (NumberFormatException nfe) {
            Trace.out("NumberFormatException in volume size parsing: "+
                      size);
            throw new CmdToolUtilException
                    (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                            new Object[] {"ADVMUtil-getVolSize-NFE"});
        }
    }


    /*
     * process errors from ADVMUTIL
     */
    private void processADVMUtilError(String[] errorString, String voldevice)
    throws CmdToolUtilException {
              // This method never returns normally. If any line holds the device-not-exist code it
              // throws the path-not-exist error; otherwise it throws the generic failure. Both
              // carry the full error text joined by newlines.
              Trace.out("failed to get canonical path , " + voldevice);
              // get the error messages from error strings
              for (String errStr : errorString) {
                  Trace.out("errStr: "+errStr);
                  // A substring match is enough, so the code may appear anywhere in a line, and
                  // the first matching line ends the scan.
                  if (errStr.indexOf(ADVMUTIL_MSG_DEVICE_NOT_EXIST)
                      != -1) {
                      Trace.out("Invalid volume device. Error: " +
                                errStr);
                      throw new CmdToolUtilException(
                              PrCtMsgID.ADVM_PATH_NOT_EXIST,
                              voldevice,
                              Utils.getString(errorString, NEWLINE));
                  }
              }
              // for errors other than path not exist, throw the
              // standard error message
              throw new CmdToolUtilException(
                      PrCtMsgID.ADVMUTIL_FAIL_WITH_MSG,
                      new Object[] {Utils.getString(errorString, NEWLINE)});
              }

 }
