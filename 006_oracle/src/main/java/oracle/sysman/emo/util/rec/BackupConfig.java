/*
 * Holds one database's backup settings (disk and tape destinations, channel parameters, retention
 * and archived-log deletion policies, controlfile autobackup and block change tracking) and turns
 * them into RMAN command text. Values come from two sources: initBackupConfiguration reads a
 * stored row from the repository, while initRecoveryArea, initRmanConfiguration,
 * initBlockChangeTracking, initOracleBackup and the archived-log policy queries read the target
 * database. The diff, save and validate methods take a second instance as the current state, so
 * this instance carries the wanted values and the other, for example a clone taken before edits,
 * carries what is configured now. Each policy string and its type and flag fields are kept in step
 * by getters that rebuild the string and setters that parse it back into the fields.
 */
package oracle.sysman.emo.util.rec;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class BackupConfig implements Cloneable, RmanConstants {

    private static final Category m_logger = Category.getInstance(BackupConfig.class);

    /**
     * Public, static and mutable, so a change reaches every instance. getDiskFormat appends it to
     * the disk location, and both tape test scripts use it as the sbt channel format.
     */
    public static String FORMAT = "%U";

    // Backup destination
    private String m_diskBackupType = "BACKUPSET";
    /**
     * Both backup type fields hold the BACKUP TYPE value that initRmanConfiguration parses:
     * BACKUPSET, COPY or the two-word COMPRESSED BACKUPSET. The test scripts and
     * validateDeviceSettings compare them case-insensitively, but getRmanDiffScript compares them
     * exactly.
     */
    private String m_tapeBackupType = "BACKUPSET";
    /**
     * Set from db_recovery_file_dest by initRecoveryArea, and only when that value is non-empty.
     * An empty value makes getUseRecoveryArea false whatever the disk location is.
     */
    private String m_recoveryArea = "";
    /**
     * Set from db_create_file_dest by initRecoveryArea. A non-empty value makes getUseOmf true,
     * which lets validatePolicySettings accept tracking that is enabled without a file name.
     */
    private String m_omfLocation = "";
    private boolean m_bUseDisk = true;
    private int m_diskParallelism = 1;
    /**
     * Holds only the directory part of the disk channel format. setDiskFormat strips the format
     * off, and getDiskFormat puts FORMAT back on with the right delimiter.
     */
    private String m_diskLocation = "";
    private boolean m_bUseTape = false;
    // getTapeParallelism() can return an empty string. Do not change this to "1".
    private String m_tapeParallelism = "";
    private String m_tapeParms = "";
    /**
     * Kept as text. An empty string means no MAXPIECESIZE clause is generated, and m_pieceSizeUnit
     * (K, M or G as parsed) is written after the number.
     */
    private String m_maxPieceSize = "";
    private String m_pieceSizeUnit = "M";
    private int m_tapeDFCopies = 1;
    private int m_tapeALCopies = 1;
    private boolean m_bForce = false;
    private boolean m_bNoExclude = false;
    private String m_keepType = "none";
    private int m_untilDays = 31;
    // Controlfile autobackup
    private boolean m_bAutoBackup = false;
    /**
     * Directory part of the controlfile autobackup format. getDiskAutoBackupFormat rejoins it with
     * "%F".
     */
    private String m_diskAutoBackupLoc = "";
    /**
     * Stays 0 until initBackupConfiguration finds a repository row. It is read from column 1 and
     * written back as parameter 1 by saveBackupConfiguration.
     */
    private long m_dbid = 0;
    // Backup policy
    // The default retention policy is REDUNDANCY 1;
    private String m_retentionPolicy = "TO REDUNDANCY 1";
    /**
     * One of "none", "recovery_window" or "redundancy". getRetentionPolicy rebuilds
     * m_retentionPolicy from this value, and setRetentionPolicy sets it again from the string it
     * parses.
     */
    private String m_retentionPolicyType = "redundancy";
    private int m_recoveryWindow = 31;
    private int m_redundancy = 1;
    /**
     * The type values the shown code uses are "none", "standby", "enough_backups_nonestandby",
     * "applied_all_standby" and "shipped_all_standby". getArchiveLogPolicy reads the type together
     * with the four flags below.
     */
    private String m_archiveLogPolicyType = "none";
    private String m_archiveLogPolicy = "TO NONE";
    private boolean m_bArchiveLogPolicyDisable = false;
    /**
     * Tablespace names separated by commas and/or spaces. getRmanDiffScript splits on both
     * characters.
     */
    private String m_excludedTSList = "";
    private boolean m_bOptimize = false;
    private boolean m_bBlockChangeTracking = false;
    private String m_blockChangeTrackingFile = "";
    private boolean m_bOracleBackup = false;
    private String m_oracleBackupVersion = "";
    private boolean m_usingOracleBackup = false;
    private String m_mediaFamilyName = "";
    /**
     * Null until setRestrictedDevices is called. getRestrictedDevicesSelected checks for null
     * before reading it.
     */
    private ArrayList m_restrictedDevices;
    /**
     * Defaults to true until queryTapeDeviceConfigured counts the configured tape devices.
     * getRmanDiffScript uses it to decide whether the tape channel gets MAXPIECESIZE and whether
     * tape parallelism is configured automatically.
     */
    private boolean m_tapeDeviceConfigured = true;

    /**
     * id only labels debug messages. globalID is shared by all instances and advances only for
     * instances built while debug logging is on.
     */
    private int id = 0;
    private static int globalID = 0;

    /**
     * The n in the "TO BACKED UP n TIMES TO SBT" policy forms. setArchiveLogPolicy resets it to 1
     * whenever the string carries no count.
     */
    private int m_backups = 1;

    /**
     * These four flags record which parts of the archived-log policy are chosen, and
     * getArchiveLogPolicy combines them with the type. setArchiveLogPolicy only ever sets them to
     * true, so clearing a flag needs its own setter.
     */
    private boolean m_archiveLogPolicyForNone = false;
    private boolean m_archiveLogPolicyForStandby = false;
    private boolean m_archiveLogPolicyForEnoughBackups = false;
    private boolean m_archiveLogPolicyForStandbyall = false;


    /**
     * With debug logging off at construction, id stays 0 and globalID is not advanced.
     */
    public BackupConfig()
    {
        if (m_logger.isDebugEnabled())
        {
            id = globalID++;
            m_logger.debug("construct: id=" + id);
        }
    }

    /**
     * Object.clone makes a shallow copy. The copy shares the m_restrictedDevices list with the
     * original, while string and primitive fields change independently because the setters replace
     * them. If CloneNotSupportedException is caught, the error is logged and null is returned.
     */
    public Object clone()
    {
        Object obj = null;

        try
        {
            obj = super.clone();

            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("id=" + id + ": excludedtslist: "
                        + this.getExcludedTSList());
            }
        }
        catch (CloneNotSupportedException e)
        {
            m_logger.error("Backupconfig.clone() CloneNotSupportedException: "
                    + e);
        }

        return obj;
    }

    public String getDiskBackupType()
    {
        return m_diskBackupType;
    }

    public void setDiskBackupType(String type)
    {
        m_diskBackupType = type;
    }

    /**
     * Example: with disk location "" and recovery area "/fra" this returns true; with disk
     * location "/u01/bk" it returns false even though the recovery area is set. getDiskTestScript
     * uses the result to leave the FORMAT clause off the channel.
     */
    public boolean getUseRecoveryArea()
    {
        // If both DiskLocation and Recovery Area are set
        // use the disk location
        return getDiskLocation().length() == 0
                && getRecoveryArea().length() > 0;
    }

    public String getRecoveryArea()
    {
        return m_recoveryArea;
    }

    public void setRecoveryArea(String ra)
    {
        m_recoveryArea = ra;
    }

    public boolean getUseOmf()
    {
        return getOmfLocation().length() > 0;
    }

    public String getOmfLocation()
    {
        return m_omfLocation;
    }

    public void setOmfLocation(String loc)
    {
        m_omfLocation = loc;
    }

    public boolean getUseDisk()
    {
        return m_bUseDisk;
    }

    public void setUseDisk(boolean use)
    {
        m_bUseDisk = use;
    }

    public void setDiskParallelism(int channels)
    {
        m_diskParallelism = channels;
    }

    public int getDiskParallelism()
    {
        return m_diskParallelism;
    }

    public void setDiskLocation(String loc)
    {
        m_diskLocation = loc;
    }

    public String getDiskLocation()
    {
        return m_diskLocation;
    }

    public boolean getUseTape()
    {
        return m_bUseTape;
    }

    public void setUseTape(boolean use)
    {
        m_bUseTape = use;
    }

    /**
     * Null becomes "", so getRmanDiffScript and isSameAs can call equals and length on the value.
     * initBackupConfiguration passes column 7 straight in and relies on this.
     */
    public void setTapeParallelism(String numTapes)
    {
        if (numTapes == null)
            numTapes = "";

        m_tapeParallelism = numTapes;
    }

    public String getTapeParallelism()
    {
        return m_tapeParallelism;
    }

    /**
     * "" gives 0 and "4" gives 4. A non-numeric value makes new Integer throw
     * NumberFormatException. queryTapeDeviceConfigured reads 0 as "no parallelism set".
     */
    public int getTapeParallelismCount()
    {

        int tapeParallelism = 0;

        if ((m_tapeParallelism != null) && (m_tapeParallelism.length() > 0))
        {
            tapeParallelism = (new Integer(m_tapeParallelism)).intValue();
        }

        return tapeParallelism;
    }

    /**
     * Null becomes "", so later equals calls in isSameAs and getRmanDiffScript always have a
     * non-null value on this side.
     */
    public void setTapeParms(String parms)
    {
        if (parms != null)
            m_tapeParms = parms;
        else
            m_tapeParms = "";
    }

    public String getTapeParms()
    {
        return m_tapeParms;
    }

    /**
     * Returns the same field as getTapeParms.
     */
    public String getTapeParms2()
    {
        return m_tapeParms;
    }

    public String getTapeBackupType()
    {
        return m_tapeBackupType;
    }

    public void setTapeBackupType(String type)
    {
        m_tapeBackupType = type;
    }

    /**
     * Joins a location and a format using the location's own delimiter. The delimiter is whichever
     * of '/', '\\' or ']' occurs last. Examples: ("/u01/bk", "%U") gives "/u01/bk/%U"; ("C:\\bk",
     * "%U") gives "C:\\bk\\%U"; ("DKA0:[BK]", "%U") gives "DKA0:[BK]%U".
     */
    public String getDiskBackupFormat(String loc, String format)
    {
        int slash = loc.lastIndexOf('/');
        int backslash = loc.lastIndexOf('\\');
        int bracket = loc.lastIndexOf(']');

        int index = Math.max(Math.max(slash, backslash), bracket);

        // A location that already ends in a delimiter gets the format appended directly, so no
        // doubled delimiter is produced.
        if (loc.endsWith("/") || loc.endsWith("\\") || loc.endsWith("]"))
            return loc + format;

        if (index >= 0)
        {
            // The delimter can be '/', '\\' or ']'

            char delimiter = loc.charAt(index);

            return loc + delimiter + format;
        }

        // A location with no delimiter at all, including "", is dropped. For example, ("", "%U")
        // gives just "%U".
        return format;
    }

    public String getDiskFormat()
    {
        return getDiskBackupFormat(getDiskLocation(), FORMAT);
    }

    /**
     * Inverse of getDiskBackupFormat; only the location is kept, and the format text after the
     * last delimiter is discarded. Examples: "/u01/bk/%U" stores "/u01/bk"; "DKA0:[BK]%U" stores
     * "DKA0:[BK]"; "%U" stores "".
     */
    public void setDiskFormat(String locFormat)
    {
        int slash = locFormat.lastIndexOf('/');
        int backslash = locFormat.lastIndexOf('\\');
        int bracket = locFormat.lastIndexOf(']');

        // Slash and backslash take precedence over ']' and are left out of the stored location. A
        // bracket is kept (index + 1) because getDiskBackupFormat adds nothing after a trailing
        // ']'.
        int index = Math.max(slash, backslash);

        if (index >= 0)
        {
            setDiskLocation(locFormat.substring(0, index));
        }
        else if (bracket >= 0)
        {
            setDiskLocation(locFormat.substring(0, bracket + 1));
        }
        else
        {
            setDiskLocation("");
        }
    }

    public void setTapeDeviceConfigured(boolean configured)
    {
        m_tapeDeviceConfigured = configured;
    }

    public boolean getTapeDeviceConfigured()
    {
        return m_tapeDeviceConfigured;
    }

    /**
     * Builds a fourteen-digit tag from the current time, to the second. One test script can then
     * back up, restore and delete the same controlfile by that tag. Two calls within the same
     * second return the same tag.
     */
    private String getUniqueBackupTag()
    {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MMddyyyyhhmmss");
        return formatter.format(date);
    }

    /**
     * Builds a disk test script: a run block backs up the current controlfile under a fresh tag,
     * validates a restore of it from that tag, and releases the channel. A maintenance channel
     * then deletes the test backup. The three flags choose the syntax for the database release and
     * the controlfile kind.
     */
    public String getDiskTestScript(boolean isDB10iorHigher,
            boolean isDB901orHigher, boolean isStandbyControlfile)
    {
        String backupTag = getUniqueBackupTag();
        StringBuffer script = new StringBuffer();

        script.append("run {\n");

        // On 10g or higher with a recovery area, the channel has no FORMAT, so RMAN picks the
        // destination. Otherwise the explicit getDiskFormat path is used.
        if (isDB10iorHigher && getUseRecoveryArea())
            script.append("allocate channel oem_disk_backup device type disk;\n");
        else
        {
            script.append("allocate channel oem_disk_backup type disk "
                    + "format '").append(getDiskFormat()).append("'\n;");
        }

        script.append("backup ");
        // "as BACKUPSET/COPY" is only emitted for 10g or higher, where getDiskBackupType is
        // inserted verbatim.
        if (isDB10iorHigher)
        {
            script.append("as ").append(getDiskBackupType()).append(" ");
        }
        script.append("current controlfile tag '").append(backupTag).append(
                "';\n");
        if (isStandbyControlfile)
            script.append("restore standby controlfile");
        else
            script.append("restore controlfile");
        // Before 10g the validate restore is given an explicit target directory.
        if (!isDB10iorHigher)
            script.append(" to '/tmp'");
        script.append(" validate from tag '").append(backupTag).append("';\n");
        script.append("release channel oem_disk_backup;\n");
        script.append("}\n");

        // Allocated outside the run block, so the delete that follows runs against the disk device
        // once the backup channel has been released.
        script.append("allocate channel for maintenance type disk;\n");

        // The delete has to match what was created. A COPY backup on 10g or higher leaves a
        // controlfile copy, 9.0.1 or higher deletes the backup piece directly, and older releases
        // use the change ... delete form.
        if (isDB10iorHigher
                && getDiskBackupType().equalsIgnoreCase("COPY"))
        {
            script.append("delete noprompt controlfilecopy tag '").append(
                    backupTag).append("';\n");
        }
        else if (isDB901orHigher)
        {
            script.append("delete noprompt backuppiece tag '").append(backupTag)
                    .append("';\n");
        }
        else
        {
            script.append("change backuppiece tag '").append(backupTag).append(
                    "' delete;\n");
        }
        return script.toString();
    }

    /**
     * Same steps as getDiskTestScript but on an sbt_tape channel. It always uses the static FORMAT
     * and the tape backup type, with no recovery area branch.
     */
    public String getTapeTestScript(boolean isDB10iorHigher,
            boolean isDB901orHigher, boolean isStandbyControlfile)
    {
        String backupTag = getUniqueBackupTag();

        StringBuffer script = new StringBuffer();

        script.append("run {\n");

        script.append("allocate channel oem_sbt_backup").append(
                " type 'sbt_tape' format '").append(FORMAT).append("'");

        if ((getTapeParms() != null) && (getTapeParms().length() > 0))
        {
            script.append(" parms '").append(getTapeParms()).append("'");
        }
        script.append(";\n");

        script.append("backup ");
        if (isDB10iorHigher)
        {
            script.append("as ").append(getTapeBackupType()).append(" ");
        }
        script.append("current controlfile tag '").append(backupTag).append(
                "';\n");
        if (isStandbyControlfile)
            script.append("restore standby controlfile");
        else
            script.append("restore controlfile");
        if (!isDB10iorHigher)
            script.append(" to '/tmp'");
        script.append(" validate from tag '").append(backupTag).append("';\n");
        script.append("release channel oem_sbt_backup;\n");
        script.append("}\n");

        script.append("allocate channel for maintenance type 'sbt_tape' ");

        if ((getTapeParms() != null) && (getTapeParms().length() > 0))
        {
            script.append(" parms '").append(getTapeParms()).append("'");
        }
        script.append(";\n");

        // Chooses the delete form from getTapeBackupType using the same release rules as the disk
        // script.
        if (isDB10iorHigher
                && getTapeBackupType().equalsIgnoreCase("COPY"))
        {
            script.append("delete noprompt controlfilecopy tag '").append(
                    backupTag).append("';\n");
        }
        else if (isDB901orHigher)
        {
            script.append("delete noprompt backuppiece tag '").append(backupTag)
                    .append("';\n");
        }
        else
        {
            script.append("change backuppiece tag '").append(backupTag).append(
                    "' delete;\n");
        }
        return script.toString();
    }

    public void setMaxPieceSize(String size)
    {
        m_maxPieceSize = size;
    }

    public String getMaxPieceSize()
    {
        return m_maxPieceSize;
    }

    public void setPieceSizeUnit(String unit)
    {
        m_pieceSizeUnit = unit;
    }

    public String getPieceSizeUnit()
    {
        return m_pieceSizeUnit;
    }

    public void setTapeDFCopies(int copies)
    {
        m_tapeDFCopies = copies;
    }

    public int getTapeDFCopies()
    {
        return m_tapeDFCopies;
    }

    public void setTapeALCopies(int copies)
    {
        m_tapeALCopies = copies;
    }

    public int getTapeALCopies()
    {
        return m_tapeALCopies;
    }

    public boolean getAutoBackup()
    {
        return m_bAutoBackup;
    }

    public void setAutoBackup(boolean status)
    {
        m_bAutoBackup = status;
    }

    public void setDiskAutoBackupLoc(String loc)
    {
        m_diskAutoBackupLoc = loc;
    }

    public String getDiskAutoBackupLoc()
    {
        return m_diskAutoBackupLoc;
    }

    /**
     * Example: location "/u01/cf" gives "/u01/cf/%F", and an empty location gives "%F".
     */
    public String getDiskAutoBackupFormat()
    {
        return getDiskBackupFormat(getDiskAutoBackupLoc(), "%F");
    }

    /**
     * Splits the path with the same rules as setDiskFormat. For example, "/u01/cf/%F" stores
     * "/u01/cf".
     */
    public void setDiskAutoBackupFormat(String locFormat)
    {
        int slash = locFormat.lastIndexOf('/');
        int backslash = locFormat.lastIndexOf('\\');
        int bracket = locFormat.lastIndexOf(']');

        int index = Math.max(slash, backslash);

        if (index >= 0)
        {
            setDiskAutoBackupLoc(locFormat.substring(0, index));
        }
        else if (bracket >= 0)
        {
            setDiskAutoBackupLoc(locFormat.substring(0, bracket + 1));
        }
        else
        {
            setDiskAutoBackupLoc("");
        }
    }

    public boolean getOptimize()
    {
        return m_bOptimize;
    }

    public void setOptimize(boolean opt)
    {
        m_bOptimize = opt;
    }

    public String getExcludedTSList()
    {
        return m_excludedTSList;
    }

    public void setExcludedTSList(String tablespaces)
    {
        m_excludedTSList = tablespaces;
    }

    public String getRetentionPolicyType()
    {
        return m_retentionPolicyType;
    }

    public void setRetentionPolicyType(String type)
    {
        m_retentionPolicyType = type;
    }

    public int getRecoveryWindow()
    {
        return m_recoveryWindow;
    }

    public void setRecoveryWindow(int days)
    {
        m_recoveryWindow = days;
    }

    public int getRedundancy()
    {
        return m_redundancy;
    }

    public void setRedundancy(int num)
    {
        m_redundancy = num;
    }

    public int getBackupNum()
    {
        return m_backups;
    }

    public void setBackupNum(int num)
    {
        m_backups = num;
    }

    /**
     * Rebuilds the policy text from the type and numbers, then passes it through
     * setRetentionPolicy, which parses it again and sets the type back. Example: type
     * "recovery_window" with 7 days gives "TO RECOVERY WINDOW OF 7 DAYS". For any other type, the
     * stored string is returned unchanged.
     */
    public String getRetentionPolicy()
    {
        if (this.getRetentionPolicyType().equals("none"))
        {
            this.setRetentionPolicy("TO NONE");
        }
        else if (this.getRetentionPolicyType().equals("recovery_window"))
        {
            this.setRetentionPolicy("TO RECOVERY WINDOW OF "
                    + this.getRecoveryWindow() + " DAYS");
        }
        else if (this.getRetentionPolicyType().equals("redundancy"))
        {
            this.setRetentionPolicy("TO REDUNDANCY " + this.getRedundancy());
        }

        return m_retentionPolicy;
    }

    public boolean getArchiveLogPolicyForNone()
    {
        return m_archiveLogPolicyForNone;
    }

    public void setArchiveLogPolicyForNone(boolean flag)
    {
        m_archiveLogPolicyForNone = flag;
    }

    public boolean getArchiveLogPolicyForStandby()
    {
        return m_archiveLogPolicyForStandby;
    }

    public void setArchiveLogPolicyForStandby(boolean flag)
    {
        m_archiveLogPolicyForStandby = flag;
    }

    public boolean getArchiveLogPolicyForStandbyall()
    {
        return m_archiveLogPolicyForStandbyall;
    }

    public void setArchiveLogPolicyForStandbyall(boolean flag)
    {
        m_archiveLogPolicyForStandbyall = flag;
    }

    public boolean getArchiveLogPolicyForEnoughBackups()
    {
        return m_archiveLogPolicyForEnoughBackups;
    }

    public void setArchiveLogPolicyForEnoughBackups(boolean flag)
    {
        m_archiveLogPolicyForEnoughBackups = flag;
    }

    /**
     * Parses the policy text back into the type and number. "TO RECOVERY WINDOW OF 7 DAYS" yields
     * the tokens TO, RECOVERY, WINDOW, OF, 7, so the fifth token gives 7 days. "TO REDUNDANCY 2"
     * yields the third token 2. A string with fewer tokens makes nextToken throw
     * NoSuchElementException.
     */
    public void setRetentionPolicy(String policy)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("====CAT setRetentionPolicy: " + policy);
        }
        m_retentionPolicy = policy;
        if (m_retentionPolicy.indexOf("RECOVERY WINDOW") != -1)
        {
            this.setRetentionPolicyType("recovery_window");
            // Set the recovery window to the the days value

            StringTokenizer st = new StringTokenizer(m_retentionPolicy);
            String value = "";

            for (int i = 0; i < 5; ++i)
            {
                value = st.nextToken();
            }

            Integer days = new Integer(value);

            this.setRecoveryWindow(days.intValue());
        }
        else if (m_retentionPolicy.indexOf("REDUNDANCY") != -1)
        {
            this.setRetentionPolicyType("redundancy");
            // Set the redundancy to the value

            StringTokenizer st = new StringTokenizer(m_retentionPolicy);
            String value = "";

            for (int i = 0; i < 3; ++i)
            {
                value = st.nextToken();
            }

            Integer num = new Integer(value);

            this.setRedundancy(num.intValue());
        }
        else
        {
            // Any other text, including "TO NONE", maps to type "none" and leaves the window and
            // redundancy values as they were.
            this.setRetentionPolicyType("none");
        }
    }

    public String getArchiveLogPolicyType()
    {
        return m_archiveLogPolicyType;
    }

    public void setArchiveLogPolicyType(String type)
    {
        m_archiveLogPolicyType = type;
    }

    public void setArchiveLogPolicyDisable(boolean bPolicyDisable)
    {
        m_bArchiveLogPolicyDisable = bPolicyDisable;
    }
    public boolean getArchiveLogPolicyDisable()
    {
        return m_bArchiveLogPolicyDisable;
    }
    /**
     * Rebuilds the archived-log deletion policy text from the flags, type and backup count, then
     * stores it through setArchiveLogPolicy, which may set more flags. Example: standbyall and
     * enough-backups flags set, type "applied_all_standby", count 2 gives "TO BACKED UP 2 TIMES TO
     * SBT APPLIED ON ALL STANDBY".
     */
    public String getArchiveLogPolicy()
    {
        // The none flag wins over every type. setArchiveLogPolicy("TO NONE") turns it on, so
        // setArchiveLogPolicyForNone(false) is needed before "standby" or any other type takes
        // effect.
        if (this.getArchiveLogPolicyForNone())
        {
            this.setArchiveLogPolicy("TO NONE");
        }
        else if (this.getArchiveLogPolicyType().equals("none"))
        {
            this.setArchiveLogPolicy("TO NONE");
        }
        else if (this.getArchiveLogPolicyType().equals("standby"))
        {
            this.setArchiveLogPolicy("TO APPLIED ON STANDBY");
        }
        else if (this.getArchiveLogPolicyType().
                 equals("enough_backups_nonestandby"))
        {
            this.setArchiveLogPolicy("TO BACKED UP " + this.getBackupNum()
                    + " TIMES TO SBT");
        }
        else
        {
            // After this reset, the final else-if below depends only on the standbyall and
            // enough-backups flags.
            this.setArchiveLogPolicyForNone(false);
            //both standbyall and enough backups
            if (this.getArchiveLogPolicyForStandbyall() &&
                this.getArchiveLogPolicyForEnoughBackups())
            {
                //check the backup pre aplied on standby
                if (this.getArchiveLogPolicyType().
                    equals("applied_all_standby"))
                {
                    this.setArchiveLogPolicy("TO BACKED UP "
                                             + this.getBackupNum()
                                             + " TIMES TO SBT APPLIED ON ALL STANDBY");
                }
                else if(this.getArchiveLogPolicyType().
                    equals("shipped_all_standby"))
                {
                    this.setArchiveLogPolicy("TO BACKED UP "
                                             + this.getBackupNum()
                                             + " TIMES TO SBT SHIPPED TO ALL STANDBY");

                }
                else
                {
                    // just with backed up times
                    this.setArchiveLogPolicy("TO BACKED UP "
                            + this.getBackupNum()
                            + " TIMES TO SBT");
                }
            }
            //only standbyall
            else if(this.getArchiveLogPolicyForStandbyall())
            {
                //check the backup pre aplied on standby
                if (this.getArchiveLogPolicyType().
                    equals("applied_all_standby"))
                {
                    // With only the standbyall flag set and a type other than these two, no branch
                    // assigns a string, and the previously stored policy is returned.
                    this.setArchiveLogPolicy("TO APPLIED ON ALL STANDBY");
                }
                else if(this.getArchiveLogPolicyType().
                    equals("shipped_all_standby"))
                {
                    this.setArchiveLogPolicy("TO SHIPPED TO ALL STANDBY");

                }
            }
            //only enoughbackups
            else if(this.getArchiveLogPolicyForEnoughBackups())
            {
                // Same text as the "enough_backups_nonestandby" type, built here from the flag
                // instead of the type.
                this.setArchiveLogPolicy("TO BACKED UP "
                        + this.getBackupNum()
                        + " TIMES TO SBT");
            }
            // no policy flag set: fall back to none
            else if ((!this.getArchiveLogPolicyForNone()) &&
                (!this.getArchiveLogPolicyForStandbyall()) &&
                (!this.getArchiveLogPolicyForEnoughBackups()))
            {
                this.setArchiveLogPolicy("TO NONE");
                // Setting the none flag sends the next call straight to the first branch.
                this.setArchiveLogPolicyForNone(true);
            }
        }
        return m_archiveLogPolicy;
    }

    /**
     * Maps policy text onto the type, flags and count. "TO NONE" sets the none flag and type
     * "none". "TO APPLIED ON STANDBY" sets type "standby". Text containing BACKED or ALL STANDBY
     * takes the else branch.
     */
    public void setArchiveLogPolicy(String policy)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("====CAT setArchiveLogPolicy: " + policy);
        }
        m_archiveLogPolicy = policy;
        Integer num = new Integer("1");
        // "ALL STANDBY" is tested before "ON STANDBY" because "APPLIED ON ALL STANDBY" contains
        // both phrases.
        if((this.m_archiveLogPolicy.indexOf("BACKED") == -1) &&
           (this.m_archiveLogPolicy.indexOf("ALL STANDBY") == -1))
        {
            if (this.m_archiveLogPolicy.indexOf("ON STANDBY") != -1)
            {
                this.setArchiveLogPolicyType("standby");
            }
            else
            {
                this.setArchiveLogPolicyForNone(true);
                this.setArchiveLogPolicyType("none");
            }
        }
        else
        {
            // backed up policy: set the type and parse the number of backups
            if (this.m_archiveLogPolicy.indexOf("BACKED") != -1)
            {
                // If the text also mentions STANDBY, this type is replaced below by
                // applied_all_standby or shipped_all_standby, while the enough-backups flag stays
                // set.
                this.setArchiveLogPolicyType("enough_backups_nonestandby");
                this.setArchiveLogPolicyForEnoughBackups(true);
                // Set the number of backups to the value

                StringTokenizer st = new StringTokenizer(m_archiveLogPolicy);
                String value = "";

                // "TO BACKED UP 2 TIMES TO SBT" yields the tokens TO, BACKED, UP, 2, so the fourth
                // token is the count.
                for (int i = 0; i < 4; ++i)
                {
                    value = st.nextToken();
                }

                num = new Integer(value);
            }

            // all standby policy: set the standby type
            if(this.m_archiveLogPolicy.indexOf("STANDBY") != -1)
            {
                this.setArchiveLogPolicyForStandbyall(true);
                //check for shipped word to set app or shipped
                if(this.m_archiveLogPolicy.indexOf("SHIPPED") != -1)
                {
                    this.setArchiveLogPolicyType("shipped_all_standby");
                }
                else
                {
                    this.setArchiveLogPolicyType("applied_all_standby");
                }
            }
        }
        // the number of backups is always stored, defaulting to 1
        this.setBackupNum(num.intValue() );
    }

    public void setBlockChangeTracking(boolean enable)
    {
        m_bBlockChangeTracking = enable;
    }

    public boolean getBlockChangeTracking()
    {
        return m_bBlockChangeTracking;
    }

    public void setBlockChangeTrackingFile(String file)
    {
        m_blockChangeTrackingFile = file;
    }

    public String getBlockChangeTrackingFile()
    {
        return m_blockChangeTrackingFile;
    }

    public boolean getOracleBackup()
    {
        return m_bOracleBackup;
    }

    public void setOracleBackup(boolean isOracleBackup)
    {
        m_bOracleBackup = isOracleBackup;
    }

    public String getOracleBackupVersion()
    {
        return m_oracleBackupVersion;
    }

    public void setOracleBackupVersion(String version)
    {
        m_oracleBackupVersion = version;
    }

    public boolean getUsingOracleBackup()
    {
        return m_usingOracleBackup;
    }

    public void setUsingOracleBackup(boolean usingOracleBackup)
    {
        m_usingOracleBackup = usingOracleBackup;
    }

    public String getMediaFamilyName()
    {
        return m_mediaFamilyName;
    }

    public void setMediaFamilyName(String mediaFamilyName)
    {
        m_mediaFamilyName = mediaFamilyName;
    }

    /**
     * Joins the elements' string forms with ", ". For example, a list of tape1 and tape2 gives
     * "tape1, tape2", and a null or empty list gives "".
     */
    public String getRestrictedDevicesSelected()
    {
        StringBuffer resDisplay = new StringBuffer();

        ArrayList restrictedDevices = getRestrictedDevices();
        if ((restrictedDevices != null) && (restrictedDevices.size() > 0))
        {
            int i;

            for (i = 0; i < restrictedDevices.size(); i++)
            {
                if (i > 0)
                    resDisplay.append(", ");

                resDisplay.append(restrictedDevices.get(i));
            }
        }
        return resDisplay.toString();
    }

    public ArrayList getRestrictedDevices()
    {
        return m_restrictedDevices;
    }

    public void setRestrictedDevices(ArrayList devices)
    {
        m_restrictedDevices = devices;
    }

    public boolean getForce()
    {
        return m_bForce;
    }

    public void setForce(boolean value)
    {
        m_bForce = value;
    }

    public boolean getNoExclude()
    {
        return m_bNoExclude;
    }

    public void setNoExclude(boolean value)
    {
        m_bNoExclude = value;
    }

    public String getKeepType()
    {
        return m_keepType;
    }

    public void setKeepType(String type)
    {
        m_keepType = type;
    }

    public int getUntilDays()
    {
        return m_untilDays;
    }

    public void setUntilDays(int value)
    {
        m_untilDays = value;
    }

    public long getdbid()
    {
        return m_dbid;
    }

    public void setdbid(long dbid)
    {
        m_dbid = dbid;
    }

    /**
     * Compares the fields that saveBackupConfiguration writes, except dbid. Policies, autobackup,
     * optimization and backup types are not compared, so a change to only those fields does not
     * trigger a repository write. Only tape parallelism and max piece size use Objects.equals; the
     * other strings call equals on this side's value.
     */
    public boolean isSameAs(BackupConfig that)
    {
        if (this.getUseDisk() != that.getUseDisk())
            return false;

        if (this.getDiskParallelism() != that.getDiskParallelism())
            return false;

        if (!this.getDiskLocation().equals(that.getDiskLocation()))
            return false;

        if (!this.getDiskAutoBackupLoc().equals(that.getDiskAutoBackupLoc()))
            return false;

        if (this.getUseTape() != that.getUseTape())
            return false;

        if (!Objects.equals(this.getTapeParallelism(), that.getTapeParallelism()))
            return false;

        if (!this.getTapeParms().equals(that.getTapeParms()))
            return false;

        if (!Objects.equals(this.getMaxPieceSize(), that.getMaxPieceSize()))
            return false;

        if (!this.getPieceSizeUnit().equals(that.getPieceSizeUnit()))
            return false;

        if (this.getTapeDFCopies() != that.getTapeDFCopies())
            return false;

        if (this.getTapeALCopies() != that.getTapeALCopies())
            return false;

        return true;
    }

    // Get an RMAN "configure" and "change" script that would perform the 
    // configuration as specified by "this" backup configuration, 
    // from the specified (via "that") input configuration

    public String getRmanDiffScript(BackupConfig that)
    {
        // Commands are appended in a fixed order, and an empty string means nothing differs.
        // configureTape records whether any command emitted here already configures the tape
        // device, for the check at the end.
        StringBuffer buf = new StringBuffer();

        // set once the script configures the tape device
        boolean configureTape = false;

        if (this.getAutoBackup() != that.getAutoBackup())
        {
            if (this.getAutoBackup())
            {
                buf.append("CONFIGURE CONTROLFILE AUTOBACKUP ON;\n");
            }
            else
            {
                buf.append("CONFIGURE CONTROLFILE AUTOBACKUP OFF;\n");
            }
        }

        // The autobackup format is taken from this side's location joined with "%F".
        if (!this.getDiskAutoBackupLoc().equals(that.getDiskAutoBackupLoc()))
        {
            buf.append(
                    "CONFIGURE CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE DISK TO '").
                    append(this.getDiskAutoBackupFormat()).append("';\n");
        }

        if (this.getOptimize() != that.getOptimize())
        {
            if (this.getOptimize())
            {
                buf.append("CONFIGURE BACKUP OPTIMIZATION ON;\n");
            }
            else
            {
                buf.append("CONFIGURE BACKUP OPTIMIZATION OFF;\n");
            }
        }

        // getRetentionPolicy rebuilds and rewrites the stored policy on both instances before they
        // are compared, so the comparison uses the forms built from the type fields.
        if (!this.getRetentionPolicy().equals(that.getRetentionPolicy()))
        {
            buf.append("CONFIGURE RETENTION POLICY ").append(this.
                    getRetentionPolicy()).append(";\n");
        }

        // getArchiveLogPolicy can also change flags on both instances (the none flag in
        // particular) while building the strings being compared.
        if (!this.getArchiveLogPolicy().equals(that.getArchiveLogPolicy()))
        {
            buf.append("CONFIGURE ARCHIVELOG DELETION POLICY ").append(this.
                    getArchiveLogPolicy()).append(";\n");
        }

        // Every old exclusion is cleared, then every new one is set. Example: old "USERS, TOOLS"
        // and new "USERS" produce clears for USERS and TOOLS followed by an exclude for USERS.
        if (!this.getExcludedTSList().equals(that.getExcludedTSList()))
        {
            StringTokenizer st = new StringTokenizer(that.getExcludedTSList(),
                    ", ");

            while (st.hasMoreTokens())
            {
                buf.append("CONFIGURE EXCLUDE FOR TABLESPACE '").append(st.
                        nextToken()).append("' CLEAR;\n");
            }

            st = new StringTokenizer(this.getExcludedTSList(), ", ");

            while (st.hasMoreTokens())
            {
                buf.append("CONFIGURE EXCLUDE FOR TABLESPACE '").append(st.
                        nextToken()).append("';\n");
            }
        }

        if (this.getDiskParallelism() != that.getDiskParallelism())
        {
            buf.append("CONFIGURE DEVICE TYPE DISK PARALLELISM ").
                    append(this.getDiskParallelism()).append(";\n");
        }

        // Tape parallelism is compared as text, and an empty value on this side clears the whole
        // SBT_TAPE device setting instead of setting a number.
        if (!this.getTapeParallelism().equals(that.getTapeParallelism()))
        {
            // configure device type sbt_tape parallelism x
            if ((this.getTapeParallelism() != null) &&
                (this.getTapeParallelism().length() > 0))
            {
                buf.append("CONFIGURE DEVICE TYPE 'SBT_TAPE' PARALLELISM ").
                        append(this.getTapeParallelism()).append(";\n");
                configureTape = true;
            }
            else
            {
                // if empty, set to clear
                buf.append("CONFIGURE DEVICE TYPE 'SBT_TAPE' clear;\n");
            }
        }

        // The disk and tape channel parameter strings are always built from this side's values.
        // chDiff decides whether they are emitted: it is set when the disk location, tape parms,
        // piece size or unit differ.
        StringBuffer diskCh = new StringBuffer();
        StringBuffer tapeCh = new StringBuffer();
        boolean chDiff = false;

        if (!this.getDiskLocation().equals(that.getDiskLocation()))
            chDiff = true;

        if ((this.getDiskLocation() != null) &&
            (this.getDiskLocation().length() > 0))
        {
            diskCh.append(" FORMAT '").append(this.getDiskFormat()).append("'");
        }

        if (!this.getTapeParms().equals(that.getTapeParms()))
            chDiff = true;

        if ((this.getTapeParms() != null) && (this.getTapeParms().length() > 0))
        {
            tapeCh.append(" PARMS '").append(this.getTapeParms()).append("'");
        }

        if (!this.getMaxPieceSize().equals(that.getMaxPieceSize()) ||
            !this.getPieceSizeUnit().equals(that.getPieceSizeUnit()))
        {
            chDiff = true;
        }

        if ((this.getMaxPieceSize() != null) &&
            (this.getMaxPieceSize().length() > 0))
        {
            // The disk channel always gets the piece size when one is set. The tape channel gets
            // it only when a tape device is configured, the backup product is in use, or this
            // script is about to configure tape through parms, backup type or parallelism.
            diskCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).
                    append(" ").append(this.getPieceSizeUnit());

            // add the piece size to the tape channel when the tape device is
            // configured, or when tape parms, backup type or parallelism are set
            if (this.getTapeDeviceConfigured()
                ||
                this.getUsingOracleBackup()
                ||
                (
                !this.getTapeDeviceConfigured() &&
                (((this.getTapeParms() != null) && (this.getTapeParms().length() > 0)) ||
                 !this.getTapeBackupType().equals(that.getTapeBackupType()) ||
                 !this.getTapeParallelism().equals(that.getTapeParallelism())))
               )
            {
                tapeCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).
                        append(" ").append(this.getPieceSizeUnit());
            }
        }

        // Emitted only when something channel-related changed. A channel with no parameters is
        // left cleared.
        if (chDiff)
        {
            // clear both channels before configuring them again
            buf.append("CONFIGURE CHANNEL DEVICE TYPE DISK clear;\n");
            buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE' clear;\n");

            if (diskCh.length() > 0)
            {
                buf.append("CONFIGURE CHANNEL DEVICE TYPE DISK").append(diskCh.
                        toString()).append(";\n");
            }
            if (tapeCh.length() > 0)
            {
                buf.append(
                        "CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE'").
                        append(tapeCh.toString()).
                        append(";\n");
                // The tape channel counts as configured only when it has parameters to set.
                configureTape = true;
            }
        }

        if (this.getTapeDFCopies() != that.getTapeDFCopies())
        {
            buf.append(
                    "CONFIGURE DATAFILE BACKUP COPIES FOR DEVICE TYPE 'SBT_TAPE' TO ").append(this.getTapeDFCopies()).append(";\n");
        }

        if (this.getTapeALCopies() != that.getTapeALCopies())
        {
            buf.append(
                    "CONFIGURE ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE 'SBT_TAPE' TO ").append(this.getTapeALCopies()).append(";\n");
        }

        if (!this.getDiskAutoBackupLoc().equals(that.getDiskAutoBackupLoc()))
        {
            buf.append(
                    "CONFIGURE CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE DISK TO '").
                    append(this.getDiskAutoBackupFormat()).append("';\n");
        }

        // Backup types are compared exactly, so a difference only in letter case also produces a
        // CONFIGURE command.
        if (!this.getDiskBackupType().equals(that.getDiskBackupType()))
        {
            buf.append(
                    "CONFIGURE DEVICE TYPE DISK BACKUP TYPE TO ").append(
                    this.getDiskBackupType()).append(
                    ";\n");
        }

        if (!this.getTapeBackupType().equals(that.getTapeBackupType()))
        {
            buf.append(
                    "CONFIGURE DEVICE TYPE 'SBT_TAPE' BACKUP TYPE TO ").append(
                    this.getTapeBackupType()).append(
                    ";\n");
            configureTape = true;
        }
        // On a target with no tape device but with the backup product in use, tape parallelism 1
        // is added unless this script already configures tape in another way.
        if (!this.getTapeDeviceConfigured() && this.getUsingOracleBackup() && !configureTape)
        {
            if (m_logger.isDebugEnabled())
                m_logger.debug("BackupConfig.getRmanDiffScript() auto configuring tape device");
            
            buf.append("CONFIGURE DEVICE TYPE 'SBT_TAPE' PARALLELISM 1;\n");
        }

        return buf.toString();
    }

    // Get an RMAN "configure channel" script for the tape channel with the
    // parms of "this" backup configuration; the piece size is added only
    // when the "orig" configuration has one

    public String getRmanSaveMMVScript(BackupConfig orig)
    {
        // Emits nothing unless this side has tape parms. The piece size clause is included only
        // when orig has a piece size, but the size and unit written come from this instance.
        StringBuffer buf = new StringBuffer();

        if ((this.getTapeParms() != null) && (this.getTapeParms().length() > 0))
        {
            StringBuffer tapeCh = new StringBuffer();
            tapeCh.append(" PARMS '").append(this.getTapeParms()).append("'");

            if ((orig.getMaxPieceSize() != null) &&
                (orig.getMaxPieceSize().length() > 0))
            {
                tapeCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).
                        append(" ").append(this.getPieceSizeUnit());
            }

            buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE' clear;\n");
            buf.append(
                    "CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE'").append(tapeCh.
                    toString()).append(";\n");
        }
        return buf.toString();
    }

    /**
     * Initialize the backup configuration based on the information in the
     * repository.
     *
     * @param repConn - connection to the repository
     * @param targetGUID - target GUID
     * @returns whether this is a new (empty) configuration
     */
    public boolean initBackupConfiguration(EMConnection repConn,
            String targetGUID)
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String value = null;

        // Stays true when no row is found or when the query fails before a row is read.
        boolean newConfig = true;

        try
        {
            stmt = repConn.prepareStatement(
                    BackupSQLList.initBackupConfiguration);
            stmt.setString(1, targetGUID);

            rs = stmt.executeQuery();

            // Only the first row is read. Columns 1 to 12 map to the same fields, in the same
            // order, as parameters 1 to 12 of saveBackupConfiguration.
            if (rs.next())
            {
                newConfig = false;

                this.setdbid(rs.getLong(1));
                if (m_logger.isDebugEnabled())
                {
                    m_logger.debug("BackupConfig.initBackupConfiguration dbid="
                            + this.getdbid());
                }

                value = rs.getString(2);
                setDiskAutoBackupLoc((value == null) ? "" : value);

                // Only the exact value "YES" enables disk; any other value disables it. The same
                // rule applies to tape at column 6.
                setUseDisk((rs.getString(3)).equals("YES"));
                setDiskParallelism(rs.getInt(4));
                value = rs.getString(5);
                setDiskLocation((value == null) ? "" : value);

                setUseTape((rs.getString(6)).equals("YES"));

                // getTapeParallelism() can return an empty string.
                // We cannot call setTapeParallelism("0");
                setTapeParallelism(rs.getString(7));

                value = rs.getString(8);
                setTapeParms((value == null) ? "" : value);
                value = rs.getString(9);
                setPieceSizeUnit((value == null) ? "" : value);
                value = rs.getString(10);
                setMaxPieceSize((value == null) ? "" : value);
                setTapeDFCopies(rs.getInt(11));
                setTapeALCopies(rs.getInt(12));
            }

            stmt.close();
        }
        catch (SQLException e)
        {
            m_logger.error(
                    "BackupConfig.initBackupConfiguration() SQLException: " + e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }


        return newConfig;
    }

    // Save the backup configuration information in the repository
    // Returns a list of two strings: status ("0" ok, "1" error), error message

    protected ArrayList
            saveBackupConfiguration(EMConnection repConn, boolean newConfig,
            BackupConfig origConfig, String targetGUID)
    {
        // The result is always a two-element list of status and message. It starts as success, so
        // it is also returned as success when nothing changed and no statement runs.
        ArrayList result = new ArrayList();

        result.add("0");
        result.add("");

        // Save the configuration information only if new config/datacahnges
        if (newConfig || !this.isSameAs(origConfig))
        {
            PreparedStatement stmt = null;

            try
            {
                // The create and update statements are bound with the same thirteen parameters, so
                // they must use the same placeholder order.
                if (newConfig)
                {
                    stmt = repConn.prepareStatement(BackupSQLList.
                            createBackupConfiguration);
                }
                else
                {
                    stmt = repConn.prepareStatement(BackupSQLList.
                            updateBackupConfiguration);
                }
                stmt.setLong(1, this.getdbid());
                stmt.setString(2, this.getDiskAutoBackupLoc());
                if (getUseDisk())
                    stmt.setString(3, "YES");
                else
                    stmt.setString(3, "NO");
                stmt.setInt(4, this.getDiskParallelism());
                stmt.setString(5, this.getDiskLocation());
                if (getUseTape())
                    stmt.setString(6, "YES");
                else
                    stmt.setString(6, "NO");

                stmt.setString(7, this.getTapeParallelism());

                stmt.setString(8, this.getTapeParms());
                stmt.setString(9, this.getPieceSizeUnit());
                stmt.setString(10, this.getMaxPieceSize());
                stmt.setInt(11, this.getTapeDFCopies());
                stmt.setInt(12, this.getTapeALCopies());
                stmt.setString(13, targetGUID);

                stmt.execute();

                if (m_logger.isDebugEnabled())
                {
                    m_logger.debug(
                            "BackupConfig.saveBackupConfiguration() updated rows: " +
                            stmt.getUpdateCount());
                }

                stmt.close();
            }
            catch (SQLException e)
            {
                // The success values are replaced, so callers can read status "1" and the
                // exception text from the same two positions.
                result.clear();
                result.add("1");
                result.add("BackupConfig.saveBackupConfiguration() SQLException: " +
                        e);

                m_logger.error(
                        "BackupConfig.saveBackupConfiguration() SQLException: " +
                        e);
            }
            finally
            {
                JDBCUtil.close(stmt);
            }
        }

        return result;
    }

    // Initialize the disk backup parameters based on the target database
    // configuration. The backup coonfiguration assumes the values
    // currently configured in Oracle.

    protected void initRecoveryArea(EMConnection targetConn,
            EMConnection repConn,
            String targetGUID)
    {
        // With no connection at all, the method returns and the recovery area and OMF location
        // keep their values.
        if ((targetConn == null) && (repConn == null))
            return;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // A live target connection is preferred. Without one, the same four parameters are
            // read from the repository copy filtered by target GUID.
            if (targetConn == null)
            {
                stmt = repConn.prepareStatement("SELECT name, value " + 
                                                "FROM mgmt$db_init_params " + 
                                                "WHERE target_guid = ? AND " + 
                                                "name IN ('db_create_file_dest', " + 
                                                "'db_recovery_file_dest', " + 
                                                "'db_name', " + 
                                                "'db_unique_name')");
                stmt.setString(1, targetGUID);
            }
            else
            {
                stmt = targetConn.prepareStatement("SELECT name, value " + 
                                                   "FROM v$parameter " + 
                                                   "WHERE name in (" + 
                                                   "'db_create_file_dest', " + 
                                                   "'db_recovery_file_dest', " + 
                                                   "'db_name', " + 
                                                   "'db_unique_name')");
            }

            rs = stmt.executeQuery();

            // Only the two destination parameters are used; the db_name rows are read and ignored.
            // Null or empty values do not overwrite what is already set.
            while (rs.next())
            {
                String name = rs.getString(1);
                String value = rs.getString(2);

                if (name.equals("db_create_file_dest"))
                {
                    if ((value != null) && (value.length() > 0))
                        this.setOmfLocation(value);
                }
                else if (name.equals("db_recovery_file_dest"))
                {
                    if ((value != null) && (value.length() > 0))
                        this.setRecoveryArea(value);
                }
            }

            stmt.close();
        }
        catch (SQLException e)
        {
            m_logger.error("BackupConfig.initRecoveryArea() SQLException: " +
                    e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    // Initialize the backup parameters based on the target database
    // configuration. 

    public void initRmanConfiguration(EMConnection targetConn)
    {
        // Reads every row of v$rman_configuration and routes it by name to the matching setter.
        // The retention, archived-log, optimization and autobackup-format names are matched as
        // substrings, the others exactly. The tape device check runs after the loop.
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = targetConn.prepareStatement("SELECT name, value " + 
                                               "FROM v$rman_configuration");

            rs = stmt.executeQuery();

            while (rs.next())
            {
                String name = rs.getString(1);

                if (name.indexOf("RETENTION POLICY") != -1)
                {
                    this.setRetentionPolicy(rs.getString(2));
                }
                else if (name.indexOf("ARCHIVELOG DELETION POLICY") != -1)
                {
                    this.setArchiveLogPolicy(rs.getString(2));
                }
                else if (name.indexOf("OPTIMIZATION") != -1)
                {
                    // Only the exact value "ON" enables optimization, and the same holds for
                    // autobackup below.
                    this.setOptimize((rs.getString(2)).equals("ON"));
                }
                else if (name.equals("CONTROLFILE AUTOBACKUP"))
                {
                    this.setAutoBackup((rs.getString(2)).equals("ON"));
                }
                else if (name.
                         indexOf("CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE") !=
                         -1)
                {
                    String value = rs.getString(2);

                    // Only the DISK autobackup format is kept. Example: "DISK TO '/u01/cf/%F'"
                    // takes the text between the first and last single quote, and
                    // setDiskAutoBackupFormat then stores "/u01/cf".
                    if (value.indexOf("DISK") != -1)
                    {
                        int start = value.indexOf("'") + 1;

                        // indexOf returns -1 when no single quote is found, so start becomes 0.
                        // That value is the signal to look for double quotes instead.
                        if (start == 0)
                        {
                            // the format may be in double quotes
                            start = value.indexOf("\"") + 1;
                        }

                        int end = value.lastIndexOf("'");

                        if (end == -1)
                        {
                            // the format may be in double quotes
                            end = value.lastIndexOf("\"");
                        }

                        this.setDiskAutoBackupFormat(value.substring(start, end));
                    }
                }
                else if (name.equals("DEVICE TYPE"))
                {
                    // Spaces and single quotes both act as delimiters, so "'SBT_TAPE' PARALLELISM
                    // 2" gives the device SBT_TAPE. Example: "DISK PARALLELISM 2 BACKUP TYPE TO
                    // COMPRESSED BACKUPSET" sets disk parallelism 2 and disk type "COMPRESSED
                    // BACKUPSET".
                    StringTokenizer st = new StringTokenizer(rs.getString(2),
                            " '");
                    String device = st.nextToken();

                    while (st.hasMoreTokens())
                    {
                        String value = st.nextToken();

                        if (value.equals("BACKUP"))
                        {
                            st.nextToken(); // "TYPE"
                            st.nextToken(); // "TO"

                            value = st.nextToken(); // "BACKUPSET" or "COPY"

                            //in case the backuptype is "COMPRESSED BACKUPSET"
                            if (value.equals("COMPRESSED"))
                            {
                                value = value + " " + st.nextToken();
                            }

                            if (device.equals("DISK"))
                            {
                                this.setDiskBackupType(value);
                            }
                            else if (device.equals("SBT_TAPE"))
                            {
                                this.setTapeBackupType(value);
                            }
                        }
                        else if (value.equals("PARALLELISM"))
                        {
                            value = st.nextToken(); // "1", "2", ...

                            if (device.equals("DISK"))
                            {
                                // Disk parallelism is stored as an int. Tape parallelism is stored
                                // as text because its empty value has a meaning.
                                this.setDiskParallelism((new Integer(value)).
                                        intValue());
                            }
                            else if (device.equals("SBT_TAPE"))
                            {
                                this.setTapeParallelism(value);
                            }
                        }
                    }
                }
                else if (name.equals("DATAFILE BACKUP COPIES FOR DEVICE TYPE"))
                {
                    StringTokenizer st = new StringTokenizer(rs.getString(
                            2), " '");

                    // Exactly three tokens are expected, for example "'SBT_TAPE' TO 2". Rows for
                    // other shapes or devices are ignored.
                    if (st.countTokens() == 3) // "SBT_TAPE", "TO", "n"
                    {
                        String value = st.nextToken(); // SBT_TAPE

                        if (value.equals("SBT_TAPE"))
                        {
                            st.nextToken(); // "TO"
                            value = st.nextToken(); // "1", "2", ...
                            this.setTapeDFCopies((new Integer(value)).
                                    intValue());
                        }
                    }
                }
                else if (name.equals("ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE"))
                {
                    StringTokenizer st = new StringTokenizer(rs.getString(
                            2), " '");

                    if (st.countTokens() == 3)
                    {
                        String value = st.nextToken();

                        if (value.equals("SBT_TAPE"))
                        {
                            st.nextToken();
                            value = st.nextToken();
                            this.setTapeALCopies((new Integer(value)).
                                    intValue());
                        }
                    }
                }
                else if (name.equals("CHANNEL"))
                {
                    // CHANNEL:
                    //   CHANNEL DEVICE TYPE DISK FORMAT 'xxxxxxxx';
                    //   CHANNEL DEVICE TYPE 'SBT' PARMS '...' [ MAXPIECESIZE x M];
                    String configStr = rs.getString(2);
                    // Keeps only the text after "DEVICE TYPE ". The first token is the device, and
                    // configStr is then cut to start at the first channel parameter name.
                    int start = configStr.indexOf("DEVICE TYPE ");
                    if (start == -1)
                        break;

                    start += "DEVICE TYPE ".length();
                    configStr = configStr.substring(start).trim();

                    StringTokenizer st = new StringTokenizer(configStr, " '");

                    if (!st.hasMoreTokens())
                        break;

                    // device type
                    String device = st.nextToken();

                    if (!st.hasMoreTokens())
                        break;

                    // channel param
                    String token = st.nextToken();
                    start = configStr.indexOf(token);

                    configStr = configStr.substring(start).trim();

                    // Re-tokenized on spaces and '=', so chParam holds a parameter name and the
                    // following token its value. A null chParam means the next token is read as a
                    // new name.
                    st = new StringTokenizer(configStr, " =");

                    String chParam = null;
                    while (st.hasMoreTokens())
                    {
                        // parm name
                        if (chParam == null)
                        {
                            chParam = st.nextToken();
                        }

                        // it is FORMAT
                        if (chParam.equals("FORMAT"))
                        {
                            if (!st.hasMoreTokens())
                                break;

                            // Example: "FORMAT '/u01/bk/%U'" gives the token "'/u01/bk/%U'". The
                            // outer quotes are stripped, and setDiskFormat stores "/u01/bk". For a
                            // non-DISK device the value token is not consumed here; it is read
                            // next as a name and skipped by the final else.
                            if (device.equals("DISK"))
                            {
                                String value = st.nextToken();
                                // strip off the quote
                                this.setDiskFormat(value.substring(1,
                                        value.length() - 1));
                            }
                            chParam = null;
                        }
                        else if (chParam.equals("PARMS"))
                        {
                            if (!st.hasMoreTokens())
                                break;
                            // value
                            token = st.nextToken();
                            // Example: "PARMS 'ENV=(A=B)' MAXPIECESIZE 100 M" gives the token
                            // "'ENV". Skipping past its quote and cutting at the next quote yields
                            // "ENV=(A=B)", and the remaining "MAXPIECESIZE 100 M" is tokenized
                            // afresh.
                            start = configStr.indexOf(token);

                            //get rid of quoted token
                            configStr = configStr.substring(start + 1).trim();

                            int end = configStr.indexOf("'");
                            if (end == -1)
                                end = configStr.indexOf("\"");
                            this.setTapeParms(configStr.substring(0, end));

                            configStr = configStr.substring(end + 1).trim();
                            st = new StringTokenizer(configStr, " =");

                            chParam = null;
                        }
                        else if (chParam.equals("MAXPIECESIZE"))
                        {
                            if (!st.hasMoreTokens())
                                break;
                            // The token after the size is used as the unit only if it is K, M or
                            // G. Otherwise it stays in chParam and is handled as the next
                            // parameter name without reading another token.
                            this.setMaxPieceSize(st.nextToken());
                            if (st.hasMoreTokens())
                            {
                                chParam = st.nextToken();
                                if (chParam.equals("K") ||
                                    chParam.equals("M") ||
                                    chParam.equals("G"))
                                {
                                    this.setPieceSizeUnit(chParam);
                                    chParam = null;
                                }
                            }
                        }
                        else
                        {
                            // Unknown names are dropped one token at a time until a known name
                            // turns up.
                            chParam = null;
                        }
                    }
                }
            }

            stmt.close();
            rs.close();

            // Runs after all rows are read, so its default of "1" for tape parallelism applies
            // only when no row set one. Its SQLException is caught and logged by this method.
            this.queryTapeDeviceConfigured(targetConn);

        }
        catch (SQLException e)
        {
            m_logger.error(
                    "BackupConfig.initRmanConfiguration() SQLException: " + e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Throws SQLException to the caller. When no row comes back, the configured flag keeps its
     * previous value.
     */
    public void queryTapeDeviceConfigured(EMConnection targetConn)
            throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = targetConn.prepareStatement(BackupSQLList.
                    getTapeDeviceConfigured);
            rs = stmt.executeQuery();
            if (rs.next())
            {
                int count = rs.getInt(1);

                if (count > 0)
                {
                    setTapeDeviceConfigured(true);

                    // default the tape parallelism to 1 if none is set
                    if (getTapeParallelismCount() == 0)
                        setTapeParallelism("1");
                }
                else
                {
                    setTapeDeviceConfigured(false);
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Calls the archiveLogConfigValid statement with two integer out parameters. The standby flag
     * is set when either one returns 1. On SQLException the flag keeps its previous value.
     */
    public void setALPolicyConfig(EMConnection targetConn)
    {
        CallableStatement cstmt = null;

        boolean isALPEnable = false;
        boolean isALPEnableStandby = false;

        try
        {
            cstmt = targetConn.prepareCall(BackupSQLList.archiveLogConfigValid);

            cstmt.clearParameters();
            cstmt.registerOutParameter(1, Types.INTEGER);
            cstmt.registerOutParameter(2, Types.INTEGER);

            cstmt.execute();

            isALPEnable = (cstmt.getInt(1) == 1);
            isALPEnableStandby = (cstmt.getInt(2) == 1);

            if (isALPEnable == true || isALPEnableStandby == true)
            {
                m_archiveLogPolicyForStandby = true;
            }
            else
            {
                m_archiveLogPolicyForStandby = false;
            }
        }
        catch (SQLException e)
        {
            m_logger.error("BackupConfig.setALPolicyConfig() SQLException: " +
                    e);
        }
        finally
        {
            JDBCUtil.close(cstmt);
        }
    }


    /**
     * Same call as setALPolicyConfig, but only the first out parameter decides the standby flag.
     */
    public void setALPolicyConfigFor11orHigher(EMConnection targetConn)
    {
        CallableStatement cstmt = null;

        boolean isALPEnable = false;

        try
        {
            cstmt = targetConn.prepareCall(BackupSQLList.archiveLogConfigValid);

            cstmt.clearParameters();
            cstmt.registerOutParameter(1, Types.INTEGER);
            cstmt.registerOutParameter(2, Types.INTEGER);

            cstmt.execute();

            isALPEnable = (cstmt.getInt(1) == 1);
            // the standby flag is read but not used here
            cstmt.getInt(2);

            if (isALPEnable == true )
            {
                m_archiveLogPolicyForStandby = true;
            }
            else
            {
                m_archiveLogPolicyForStandby = false;
            }
        }
        catch (SQLException e)
        {
            m_logger.error(
                    "BackupConfig.setALPolicyConfigFor11orHigher() SQLException: " +
                    e);
        }
        finally
        {
            JDBCUtil.close(cstmt);
        }
    }

    /**
     * Only the first row is read. A status other than ENABLED clears both the flag and the file
     * name, and when no row is returned both keep their previous values.
     */
    protected void initBlockChangeTracking(EMConnection targetConn)
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = targetConn.prepareStatement("SELECT status, filename FROM v$block_change_tracking");

            rs = stmt.executeQuery();

            if (rs.next())
            {
                String status = rs.getString(1);

                if (status.equalsIgnoreCase("ENABLED"))
                {
                    this.setBlockChangeTracking(true);

                    String trackingFile = rs.getString(2);

                    this.setBlockChangeTrackingFile(trackingFile);
                }
                else
                {
                    this.setBlockChangeTracking(false);
                    this.setBlockChangeTrackingFile("");
                }
            }
        }
        catch (SQLException e)
        {
            m_logger.error("BackupConfig.initBlockChangeTracking() SQLException: " +
                                         e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Out parameter 2 is read as the installed indicator and parameter 1 as the version. A
     * SQLException is logged only at debug level and leaves the flag as it was, so a failed call
     * reads as not installed.
     */
    protected void initOracleBackup(EMConnection targetConn)
    {
        CallableStatement stmt = null;

        try
        {
            stmt = targetConn.prepareCall(BackupSQLList.getOracleBackup);

            stmt.clearParameters();
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.INTEGER);

            stmt.execute();

            int isOracleBackup = stmt.getInt(2);

            if (isOracleBackup == 1)
            {
                this.setOracleBackup(true);

                String version = stmt.getString(1);

                this.setOracleBackupVersion(version);
            }
        }
        catch (SQLException e)
        {
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("BackupConfig.initOracleBackup() Oracle Backup is not installed " +
                                             e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Returns a status and message like saveBackupConfiguration, except that the status is the SQL
     * error code. The ALTER DATABASE statements run only when the enabled state changed, or when
     * the file name changed (ignoring case) while tracking stays enabled.
     */
    protected ArrayList saveBlockChangeTracking(EMConnection targetConn,
            BackupConfig origConfig)
    {
        PreparedStatement stmt = null;
        ArrayList result = new ArrayList();

        result.add("0");
        result.add("");

        try
        {
            if (this.getBlockChangeTracking() != 
                origConfig.getBlockChangeTracking())
            {
                if (this.getBlockChangeTracking())
                {
                    // An empty file name enables tracking without a USING FILE clause.
                    if (this.getBlockChangeTrackingFile().length() > 0)
                    {
                        // quotes in the file name are doubled inside the SQL literal
                        stmt = targetConn.prepareStatement("alter database enable block change tracking using file '" + 
                                                           getBlockChangeTrackingFile().replace("'", "''") + 
                                                           "'");
                    }
                    else
                    {
                        stmt = targetConn.prepareStatement("alter database enable block change tracking");
                    }
                }
                else
                {
                    stmt = targetConn.prepareStatement("alter database disable block change tracking");
                }

                stmt.execute();
                stmt.close();
            }
            else if (!this.getBlockChangeTrackingFile().equalsIgnoreCase(origConfig.getBlockChangeTrackingFile()) && 
                     this.getBlockChangeTracking() == true)
            {
                // file changed while enabled: disable, then re-enable with the new file
                stmt = targetConn.prepareStatement("alter database disable block change tracking");
                stmt.execute();
                stmt.close();

                // An empty new file name re-enables tracking at the default location.
                if (this.getBlockChangeTrackingFile().length() > 0)
                {
                    try
                    {
                        stmt = targetConn.prepareStatement("alter database enable block change tracking using file '" + 
                                                           getBlockChangeTrackingFile().replace("'", "''") + 
                                                           "'");
                        stmt.execute();
                        stmt.close();
                    }
                    catch (SQLException e)
                    {
                        // If enabling with the named file fails, the result keeps that error, but
                        // tracking is still re-enabled at the default location below. If that
                        // fallback also fails, the outer catch overwrites the result.
                        result.clear();
                        result.add(Integer.toString(e.getErrorCode()));
                        result.add(e.getMessage());

                        m_logger.error("BackupConfig.saveBlockChangeTracking - enable with file () SQLException: " +
                                                     e);
                        JDBCUtil.close(stmt);
                        //set back to default location
                        stmt = targetConn.
                               prepareStatement("alter database enable block change tracking");
                        stmt.execute();
                        stmt.close();
                    }
                }
                else
                {
                    // use default location
                    stmt = targetConn.
                           prepareStatement("alter database enable block change tracking");
                    stmt.execute();
                    stmt.close();
                }
            }
        }
        catch (SQLException e)
        {
            result.clear();
            result.add(Integer.toString(e.getErrorCode()));
            result.add(e.getMessage());

            m_logger.error("targetConn.saveBlockChangeTracking() SQLException: " +
                                         e);
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return result;
    }

    /**
     * Returns status "1" with the bundle's COMPRESSED_COMPATIBLE_ERROR message when the checked
     * device type uses COMPRESSED BACKUPSET and compatibility is below "10". deviceType "disk",
     * "tape" or "both" selects which types are checked; null checks neither.
     */
    protected ArrayList validateDeviceSettings(EMConnection targetConn,
            ResourceBundle commonMsgBundle, 
            String deviceType)
    {
        ArrayList result = new ArrayList();

        result.add("0");
        result.add("");

        boolean isCompatible = true;
        // Without a target connection, compatibility is assumed, so neither compressed check can
        // fail.
        if (targetConn != null)
            isCompatible = targetConn.isCompatibleVersionEqualOrHigher("10");
        if ((deviceType != null) && 
            (deviceType.equals("disk") || deviceType.equals("both")) && 
            getDiskBackupType().equalsIgnoreCase("COMPRESSED BACKUPSET") && 
            !isCompatible)
        {
            result.clear();
            result.add("1");
            result.add(commonMsgBundle.getString("COMPRESSED_COMPATIBLE_ERROR"));
            return result;
        }
        if ((deviceType != null) && (deviceType.equals("tape") || 
                deviceType.equals("both")) && 
            getTapeBackupType().equalsIgnoreCase("COMPRESSED BACKUPSET") && 
            !isCompatible)
        {
            result.clear();
            result.add("1");
            result.add(commonMsgBundle.getString("COMPRESSED_COMPATIBLE_ERROR"));
            return result;
        }
        return result;
    }

    /**
     * Returns the first failing rule, in the same two-element shape as validateDeviceSettings.
     */
    protected ArrayList validatePolicySettings(ResourceBundle commonMsgBundle, 
                                               BackupConfig origConfig)
    {
        ArrayList result = new ArrayList();

        result.add("0");
        result.add("");

        // A new non-empty file name is rejected while tracking is off, because
        // saveBlockChangeTracking applies a file change only when tracking is enabled.
        if (!this.getBlockChangeTrackingFile().equalsIgnoreCase(origConfig.getBlockChangeTrackingFile()) && 
            this.getBlockChangeTrackingFile().length() > 0 && 
            this.getBlockChangeTracking() == false)
        {
            result.clear();
            result.add("1");
            result.add(commonMsgBundle.getString("TRACKING_NOT_ENABLED_ERR"));
            return result;
        }

        // Enabling tracking with no file name requires an OMF location, which initRecoveryArea
        // takes from db_create_file_dest.
        if (this.getBlockChangeTracking() 
            && this.getBlockChangeTrackingFile().length() == 0 
            && !this.getUseOmf())
        {
            result.clear();
            result.add("1");
            result.add(commonMsgBundle.getString("TRACKING_FILE_NOT_SET_ERR"));
            return result;
        }
        return result;
    }
}
