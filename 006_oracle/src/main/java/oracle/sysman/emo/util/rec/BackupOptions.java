/*
 * Builds RMAN command text for a database backup job from the option fields set on this object,
 * then wraps that text in a Perl script that sets connection, catalog and flag variables before
 * calling backup routines. generateRmanScript composes one backup command through
 * getBackupCommand, getBackupOperands and the per-object helpers, optionally wraps it in a run
 * block that allocates and releases channels, and stores the result in m_rmanScript.
 * getPerlScriptForBackup reads that stored script, replaces the %TAG placeholder with a freshly
 * generated tag, and emits it as $rman_script. The daily and weekly script methods build separate
 * scheduled-strategy scripts directly from the same fields and return them without storing them.
 * Database version checks come from DBParamsObject, except the 11g branches, which read the
 * separately set m_isDB11 flag.
 */
package oracle.sysman.emo.util.rec;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

public class BackupOptions implements RmanConstants
{
  /**
   * Written to only by getCmdForKeep, and only when debug logging is enabled.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Compared in the code against "database", "tablespaces", "datafiles", "archivelogs" and
   * "recoveryfiles"; any other value produces a bare "backup" with no object clause.
   */
  private String m_objectType       = "database";
  /**
   * Compared against "disk", "sbt" and, in the scheduled scripts, "both"; any value other than
   * "disk" takes the tape branches of getRunBlock and selects the tape backup type in
   * getBackupOperands.
   */
  private String m_deviceType       = "disk";
  private boolean m_bBackupAL       = false;
  /**
   * One of "none", "delete_all" or "delete_old" as tested in getCmdForArchivelogs; setDeleteAL
   * only ever writes the first two.
   */
  private String m_alDelType        = "none";
  /**
   * Age in days used only by the delete_old archivelog deletion, as 'sysdate - N'.
   */
  private int m_alDays              = 7;
  /**
   * Values above 1 switch archivelog selection to "not backed up N times" and add a separate
   * delete command; 1 or less keeps the single-backup forms.
   */
  private int m_alBackups           = 1;
  /**
   * Tested for "full" and "inc1"; "inc1" adds the level 1 cumulative clause, and "full" adds level
   * 0 only together with m_bInc0.
   */
  private String m_backupType       = "full";
  private boolean m_bInc0           = false;
  private boolean m_bRollForward    = false;
  private boolean m_bOfflineBackup   = false;
  private boolean m_bUseProxyCopy   = false;
  private boolean m_bProxyOnly      = false;
  private boolean m_bDeleteObsolete = false;
  /**
   * Kept as text and parsed on each check; empty or a value of zero or less means no filesperset
   * clause.
   */
  private String m_filesPerSet      = "";
  /**
   * Kept as text; the default "0" counts as unset, so no set maxcorrupt line is written and the
   * non-run-block form stays possible.
   */
  private String m_maxCorrupt       = "0";
  private String m_strategy         = "basic";
  private int m_basicBackupDay      = 0;
  /**
   * Daily tape option values tested in getDailyBackupScriptFor10i alongside the literal
   * "archivelogs", "inc1" and "none".
   */
  private static String AL_INC      = "al_inc";
  private static String AL_FULL     = "al_full";
  private String m_dailyTapeOption  = "archivelogs";
  /**
   * Set by the caller, not derived from DBParamsObject; it controls the keep, restore point,
   * controlfile and archivelog choices for 11g.
   */
  private boolean m_isDB11          = false;

  /**
   * Empty until generateRmanTagName runs, which happens each time getPerlScriptForBackup finds a
   * stored RMAN script.
   */
  private String m_rmanTagName       = "";
  private String m_rmanTagAnnotation = "";

  /**
   * Filled by generateRmanScript or setRmanScript and read by getPerlScriptForBackup; it still
   * holds the %TAG, %PASSWORD and %RESTORE_POINT placeholders.
   */
  private String m_rmanScript;
  /**
   * When true, generateRmanScript always wraps the command in a run block, and getBackupOperands
   * adds keep, copies, force, noexclude and "as" clauses instead of a device type clause.
   */
  private boolean m_bRunBlock = false;

  private BackupConfig   m_backupConfig;
  private DBParamsObject m_dbParamsObject;
  private CatalogInfo    m_catalogInfo;
  private RmanEncryption m_rmanEncryption;
  private ScopeObject    m_scopeObject;

  /**
   * Stores the five collaborators without checks; script generation later dereferences all of them
   * except CatalogInfo, which only getPerlScriptForBackup uses, so each must be non-null before
   * the matching call.
   */
  public BackupOptions(
    BackupConfig backupConfig, 
    DBParamsObject dbParamsObject,
    CatalogInfo  catalogInfo,
    RmanEncryption rmanEncryption,
    ScopeObject  scopeObject)
  {
    setBackupConfig(backupConfig);
    setDBParamsObject(dbParamsObject);
    setCatalogInfo(catalogInfo);
    setRmanEncryption(rmanEncryption);
    setScopeObject(scopeObject);
  }

  private BackupConfig getBackupConfig()
  {
    return m_backupConfig;
  }

  protected void setBackupConfig(BackupConfig backupConfig)
  {
    m_backupConfig = backupConfig;
  }

  private DBParamsObject getDBParamsObject()
  {
    return m_dbParamsObject;
  }

  private void setDBParamsObject(DBParamsObject dbParamsObject)
  {
    m_dbParamsObject = dbParamsObject;
  }

  private CatalogInfo getCatalogInfo()
  {
    return m_catalogInfo;
  }

  private void setCatalogInfo(CatalogInfo catalogInfo)
  {
    m_catalogInfo = catalogInfo;
  }

  private RmanEncryption getRmanEncryption()
  {
    return m_rmanEncryption;
  }

  private void setRmanEncryption(RmanEncryption rmanEncryption)
  {
    m_rmanEncryption = rmanEncryption;
  }

  private ScopeObject getScopeObject()
  {
    return m_scopeObject;
  }

  private void setScopeObject(ScopeObject scopeObject)
  {
    m_scopeObject = scopeObject;
  }

  public String getRmanScript()
  {
    return m_rmanScript;
  }

   public void setRmanScript(String rmanScript)
  {
    m_rmanScript = rmanScript;
  }

  public boolean getRunBlock()
  {
    return m_bRunBlock;
  }

  public void setRunBlock(boolean value)
  {
    m_bRunBlock = value;
  }

  public void setBackupStrategy(String strategy)
  {
    m_strategy = strategy;
  }

  public String getBackupStrategy()
  {
    return m_strategy;
  }

  public String getDailyTapeOption()
  {
    return m_dailyTapeOption;
  }

  public void setDailyTapeOption(String option)
  {
    m_dailyTapeOption = option;
  }

  public void setBasicBackupDay(int value)
  {
    m_basicBackupDay = value;
  }

  public int getBasicBackupDay()
  {
    return m_basicBackupDay;
  }

  public void setObjectType(String type)
  {
    m_objectType = type;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public boolean getBackupAL()
  {
    return m_bBackupAL;
  }

  public void setBackupAL(boolean value)
  {
    m_bBackupAL = value;
  }

  /**
   * True only for "delete_all"; a "delete_old" setting also reads as false here.
   */
  public boolean getDeleteAL()
  {
    return m_alDelType.equals("delete_all");
  }

  /**
   * Writes only "delete_all" or "none", so calling this after setAlDelType("delete_old") discards
   * the age-based mode.
   */
  public void setDeleteAL(boolean del)
  {
    if (del)
    {
      m_alDelType = "delete_all";
    }
    else
    {
      m_alDelType = "none";
    }
  }

  public String getAlDelType()
  {
    return m_alDelType;
  }

  public void setAlDelType(String type)
  {
    m_alDelType = type;
  }

  public int getAlBackups()
  {
    return m_alBackups;
  }

  public void setAlBackups(int num)
  {
    m_alBackups = num;
  }

  public int getAlDays()
  {
    return m_alDays;
  }

  public void setAlDays(int days)
  {
    m_alDays = days;
  }

  public String getBackupType()
  {
    return m_backupType;
  }

  public void setBackupType(String type)
  {
    m_backupType = type;
  }

  public boolean getInc0()
  {
    return m_bInc0;
  }

  public void setInc0(boolean incr)
  {
    m_bInc0 = incr;
  }

  public boolean getRollForward()
  {
    return m_bRollForward;
  }

  public void setRollForward(boolean refresh)
  {
    m_bRollForward = refresh;
  }

  public boolean getOfflineBackup()
  {
    return m_bOfflineBackup;
  }

  public void setOfflineBackup(boolean offline)
  {
    m_bOfflineBackup = offline;
  }

  public String getBackupMode()
  {
    // Derives the mode from the offline flag, so getBackupMode and setBackupMode round-trip only
    // the exact strings "OFFLINE" and "ONLINE".
    if (getOfflineBackup())
    {
      return "OFFLINE";
    }
    else
    {
      return "ONLINE";
    }
  }

  public void setBackupMode(String mode)
  {
    // Case-sensitive: "offline" or any other text means online, and a null mode throws
    // NullPointerException from equals.
    if (mode.equals("OFFLINE"))
    {
      setOfflineBackup(true);
    }
    else
    {
      setOfflineBackup(false);
    }
  }

  public void setUseProxyCopy(boolean use)
  {
    // Enabling proxy copy forces the device to "sbt", which is the only device for which
    // getBackupOperands emits "proxy"; disabling it leaves the device type as it was.
    m_bUseProxyCopy = use;
    if (use)
    {
      setDeviceType("sbt");
    }
  }

  public boolean getUseProxyCopy()
  {
    return m_bUseProxyCopy;
  }

  public void setProxyOnly(boolean only)
  {
    m_bProxyOnly = only;
  }

  public boolean getProxyOnly()
  {
    return m_bProxyOnly;
  }

  public void setDeleteObsolete(boolean delete)
  {
    m_bDeleteObsolete = delete;
  }

  public boolean getDeleteObsolete()
  {
    return m_bDeleteObsolete;
  }

  
  public void setFilesPerSet(String count)
  {
    m_filesPerSet = count;
  }

  public String getFilesPerSet()
  {
    return m_filesPerSet;
  }

  public boolean isFilesPerSetSet()
  {
    // The trimmed text must be empty or parse as an integer, since Integer.valueOf throws
    // NumberFormatException otherwise; for example "4" gives true, "0" and "" give false.
    return (
      getFilesPerSet().trim().length() > 0 && 
      Integer.valueOf(getFilesPerSet().trim()).intValue() > 0);
  }

  public void setMaxCorrupt(String count)
  {
    m_maxCorrupt = count;
  }

  public String getMaxCorrupt()
  {
    return m_maxCorrupt;
  }

  public boolean isMaxCorruptSet()
  {
    // Unlike isFilesPerSetSet this does not trim, so the text must be empty or a plain integer;
    // "10" gives true, while the default "0" gives false.
    return(getMaxCorrupt().length() > 0
          && Integer.valueOf(getMaxCorrupt()).intValue() > 0
          );
  }

  public String getDeviceType()
  {
    return m_deviceType;
  }

  public void setDeviceType(String device)
  {
    m_deviceType = device;
  }

  public void generateRmanScript()
  {
    // Delegates with no prefix, so the stored script starts with the generated backup command
    // itself.
    generateRmanScript(null);
  }

  public void generateRmanScript(String initialScript)
  {
    String script="";
    // On 10g and later, without run-block mode and with no maxcorrupt, the bare command suffices
    // because getBackupOperands adds " device type" under the same three conditions; otherwise
    // channels must be allocated in a run block. Changing one condition without the other yields a
    // command with neither channels nor a device type.
    if (getDBParamsObject().isDB10orHigher() && !getRunBlock() && !isMaxCorruptSet())
      script = getBackupCommand();
    else
      script = getRunBlock(getBackupCommand());

    // The delete obsolete commands go after the run block, so they use their own maintenance
    // channels rather than the backup channels.
    if (getDeleteObsolete())
      script += getDeleteObsoleteCommand();

    // The caller's text is prepended verbatim, so any separator or newline must already be at its
    // end.
    if (initialScript != null && initialScript.length()>0)
      script = initialScript + script;

    setRmanScript(script);
  }

  /**
   * For pre-9.0.1 databases the piece size limit is a separate statement issued after the channel
   * is allocated; for example size 2 and unit G yields "set limit channel oem_backup_disk1 kbytes"
   * followed by the kilobyte figure from RecUtils.getSizeInKbytes. Returns an empty string when no
   * maximum piece size is configured.
   */
  private String getLimitsFor8i(BackupConfig currentConfig, String channelName)
  {
      StringBuffer limits = new StringBuffer();
      if (currentConfig.getMaxPieceSize().length()>0)
      {
          limits.append(" kbytes ")
                .append(RecUtils.getSizeInKbytes(currentConfig.getMaxPieceSize(), currentConfig.getPieceSizeUnit()));
      }
      if (limits.length()>0)
      {
         return "set limit channel "+channelName+limits.toString()+";\n";
      }
      return limits.toString();
  }

  /**
   * Returns a clause appended inside the allocate channel statement before its semicolon, such as
   * " maxpiecesize 2 G", or an empty string when no size is set.
   */
  private String getLimitsFor9i(BackupConfig currentConfig)
  {
      StringBuffer limits = new StringBuffer();
      if (currentConfig.getMaxPieceSize().length()>0)
      {
          limits.append(" maxpiecesize ")
                .append(currentConfig.getMaxPieceSize())
                .append(" ")
                .append(currentConfig.getPieceSizeUnit());
      }
      return limits.toString();
  }

  /**
   * Wraps the command in run { }, allocating one channel per configured parallelism before it and
   * releasing the same numbered channels after it; both loops read the same parallelism getter, so
   * the allocate and release counts stay equal.
   */
  private String getRunBlock(String command)
  {
    StringBuffer script = new StringBuffer();
    script.append("run {\n");

    BackupConfig currentConfig       = getBackupConfig();
    String channelName  = null;
    if (getDeviceType().compareTo("disk") == 0)
    {
      // Channels are numbered from 1; parallelism 2 gives oem_backup_disk1 and oem_backup_disk2,
      // which the release loop names the same way.
      for(int i=0;i<currentConfig.getDiskParallelism();++i)
      {
        channelName = "oem_backup_disk"+(i+1);
        // With the recovery area in use no format is given, so disk pieces take RMAN's default
        // location; otherwise the configured disk format string is quoted into the command.
        if(currentConfig.getUseRecoveryArea())
           script.append("allocate channel ").append(channelName).append(" type disk ");
        else
           script.append("allocate channel ").append(channelName).append(" type disk format '").append(currentConfig.getDiskFormat()).append("'");
        // The 9i limits clause must go before the semicolon, while the 8i limit is a separate
        // statement after it, hence the differing order in the two branches.
        if (getDBParamsObject().isDB901orHigher())
        {
            script.append(getLimitsFor9i(currentConfig));
            script.append(";\n");
        }
        else
        {
            script.append(";\n");
            script.append(getLimitsFor8i(currentConfig, channelName));
        }
      }
    }
    else
    {
      for(int i=0;i<currentConfig.getTapeParallelismCount();++i)
      {
        channelName = "oem_backup_sbt"+(i+1);
        // On 8.1.7 duplexing is set with a statement before each tape channel; later versions use
        // a "copies" clause on the backup command built in getBackupOperands.
        if ( getDBParamsObject().isDB817() && currentConfig.getTapeDFCopies() > 1)
        {
            script.append("set duplex ").append(currentConfig.getTapeDFCopies()).append(";\n");
        }
        script.append("allocate channel ").append(channelName)
                .append(" type 'SBT_TAPE' format '")
                .append(BackupConfig.FORMAT)
                .append("'");
        if(currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length()>0)
        {
            script.append(" parms '").append(currentConfig.getTapeParms()).append("'");
        }
        if (getDBParamsObject().isDB901orHigher())
        {
           script.append(getLimitsFor9i(currentConfig));
           script.append(";\n");
        }
        else
        {
           script.append(";\n");
           script.append(getLimitsFor8i(currentConfig, channelName));
        }

        if (currentConfig.getMediaFamilyName() != null && currentConfig.getMediaFamilyName().length() > 0)
        {
          script.append("SEND 'OB_MEDIA_FAMILY ").append(currentConfig.getMediaFamilyName()).append("';\n");
        }

        // All restricted devices are packed into one SEND string; for devices a, b and c it writes
        // SEND 'OB_DEVICE a OB_DEVICE_1 b OB_DEVICE_2 c'; and the closing quote and semicolon are
        // appended once after the loop.
        ArrayList restrictedDevices = currentConfig.getRestrictedDevices();
        if (restrictedDevices != null && restrictedDevices.size() > 0)
        {
            for (int j = 0; j < restrictedDevices.size(); ++j)
            {
                if (j == 0)
                {
                   script.append("SEND 'OB_DEVICE ").append(restrictedDevices.get(j));
                }
                else if (j>0)
                {
                    script.append(" OB_DEVICE_"+j).append(" ").append(restrictedDevices.get(j));
                }
            }
            script.append("';\n");
        }
      }
    }
    // Needs at least one selected datafile because getDatafileToBackup is reused for the file
    // list; the limit is set before the backup command so it applies to that command.
    if ( getObjectType().compareTo("datafiles") == 0 && isMaxCorruptSet())
    {
      script.append("set maxcorrupt for datafile ").append(getDatafileToBackup()).append(" to ").append(getMaxCorrupt()).append(";\n");
    }
    script.append(command);

    // The release loop mirrors the allocation loop with the same name prefixes and counts.
    if (getDeviceType().compareTo("disk") == 0)
    {
      for(int i=0;i<currentConfig.getDiskParallelism(); ++i)
        script.append("release channel oem_backup_disk").append(i+1).append(";\n");
    }
    else
    {
        for(int i=0;i<currentConfig.getTapeParallelismCount(); ++i)
          script.append("release channel oem_backup_sbt").append(i+1).append(";\n");
    }
    script.append("}\n");
    return script.toString();
  }

  private String getBackupCommand()
  {
    // Archivelog-only backups take the encryption prefix followed by the archivelog command,
    // skipping the object, incremental and controlfile clauses below.
    if (getObjectType().compareTo("archivelogs") == 0)
    {
      StringBuffer script = new StringBuffer();
      getCmdForEncryption(script);
      return getCmdForArchivelogs(script);
    }
    else if(getObjectType().compareTo("recoveryfiles") == 0)
    {
       return getCmdForRecoveryFiles();
    }

    StringBuffer script = new StringBuffer();
    getCmdForEncryption(script);
    // Decryption is set only for a disk level 1 backup with roll forward, since that path later
    // runs "recover copy", which reads the earlier image copies.
    if (getDeviceType().equals("disk"))
    {
      if (getBackupType().equals("inc1") && getRollForward())
      {
         getCmdForDecryption(script);
      }
    }

    script.append("backup");

    // "full" without m_bInc0 produces a non-incremental backup, and backup types other than "full"
    // and "inc1" also produce a plain backup.
    if (getBackupType().equals("full") && getInc0())
    {
        script.append(" incremental level 0 cumulative");
    }
    else if (getBackupType().equals("inc1"))
    {
      script.append(" incremental level 1 cumulative");
    }
    script.append(getBackupOperands(false));

    if (getObjectType().compareTo("database") == 0)
    {
      script.append(" database");
    }
    else if (getObjectType().compareTo("tablespaces") == 0)
    {
      script.append(" tablespace").append(getTablespaceToBackup());
    }
    else if (getObjectType().compareTo("datafiles") == 0)
    {
      script.append(" datafile").append(getDatafileToBackup());
    }

    BackupConfig currentConfig = getBackupConfig();
    // On 11g the controlfile is included only when autobackup is off and no keep is requested,
    // while earlier versions include it whenever autobackup is off.
    if(getIsDB11())
    {
      if(!currentConfig.getAutoBackup() && "none".equals(currentConfig.getKeepType()) )
            script.append(" include current controlfile");
    }
    else if(!currentConfig.getAutoBackup())
      script.append(" include current controlfile");
    script.append(";\n");

    // issue a roll forward command , only if the user has selected to create
    // a copy.. that means refreshing a level 0 backup with incremental apply.
    if (getDeviceType().equals("disk"))
    {
      if (getBackupType().equals("inc1") && getRollForward())
      {
        // Uses the same tablespace or datafile list as the backup command, so the copies rolled
        // forward are exactly the files just backed up incrementally.
        if (getObjectType().compareTo("database") == 0)
        {
          script.append("recover copy of database;\n");
        }
        else if (getObjectType().compareTo("tablespaces") == 0)
        {
          script.append("recover copy of tablespace").append(getTablespaceToBackup()).append(";\n");
        }
        else if (getObjectType().compareTo("datafiles") == 0)
        {
          script.append("recover copy of datafile").append(getDatafileToBackup()).append(";\n");
        }

      }
    }

    // On 11g the archivelog backup is skipped whenever a keep type is set, matching the
    // controlfile rule above; its return value is ignored because it appends to this same buffer.
    if(getIsDB11())
    {
      if("none".equals(currentConfig.getKeepType()) && getBackupAL())
        getCmdForArchivelogs(script);
    }
    else if (getBackupAL())
    {
      getCmdForArchivelogs(script);
    }

    return script.toString();
  }

  /**
   * Appends to the caller's buffer and returns the whole buffer, including anything the caller
   * wrote earlier, such as the encryption prefix.
   */
  private String getCmdForArchivelogs(StringBuffer script)
  {
    // Before 9.0.1 an online backup forces a log switch first so the current redo is archived and
    // included.
    if (!getDBParamsObject().isDB901orHigher() && !getOfflineBackup())
        script.append("sql 'alter system archive log current';\n");

    script.append("backup");

    script.append(getBackupOperands(true));
    script.append(" archivelog ");

    // The selection clause is written only when archivelog backup is enabled; each delete mode
    // picks "not backed up N times" for N above 1 and otherwise a version-dependent single-backup
    // form.
    if (getBackupAL())
    {
      if (getAlDelType().equals("delete_all"))
      {
        // With more than one required backup the input cannot be deleted in the same command, so
        // deletion is left to the separate delete statement written below.
        if (getAlBackups() > 1)
        {
          script.append("all not backed up ").append(getAlBackups()).append(" times");
        }
        else if (getDBParamsObject().isDB901orHigher())
            script.append("all not backed up delete all input");
        else
            script.append("all delete input");
      }
      else if (getAlDelType().equals("delete_old"))
      {
        if (getAlBackups() > 1)
        {
          script.append("all not backed up ").append(getAlBackups()).append(" times");
        }
        else if (getDBParamsObject().isDB901orHigher())
          script.append("all not backed up");
        else
          script.append("all");
      }
      else
      {
        if (getAlBackups() > 1)
        {
          script.append("all not backed up ").append(getAlBackups()).append(" times");
        }
        else if (getDBParamsObject().isDB901orHigher())
            script.append("all not backed up");
        else
            script.append("all");
      }
    }

    script.append(";\n");

    // For delete_all with one required backup the deletion already happened through "delete all
    // input" above, so only the N above 1 case needs a separate command.
    if (getAlDelType().equals("delete_all"))
    {
      if (getAlBackups() > 1)
      {
        script.append("delete noprompt archivelog backed up ")
        .append(getAlBackups())
        .append(" times to device type ")
        .append(getDeviceType()).append(";\n ");
      }
    }
    else if (getAlDelType().equals("delete_old"))
    {
      // Example: 7 days, 2 backups and disk device yields delete noprompt archivelog until time
      // 'sysdate - 7' backed up 2 times to device type disk; with a trailing newline and space.
      script.append("delete noprompt archivelog until time 'sysdate - ")
            .append(getAlDays())
            .append("' backed up ").append(getAlBackups())
            .append(" times to device type ").append(getDeviceType()).append(";\n ");
    }
    return script.toString();
  }

  /**
   * Builds the clauses between "backup" and the object name in a fixed order: device type, proxy,
   * filesperset, copies, keep, force and noexclude, "as" type, then tag. The flag selects
   * archivelog rules, which also apply to recovery files.
   */
  private String getBackupOperands(boolean bForArchivelogs)
  {
    StringBuffer script = new StringBuffer();
    String objectType = getObjectType();
    boolean isDB10i = getDBParamsObject().isDB10orHigher();

    // device type
    if ( isDB10i && !getRunBlock() && !isMaxCorruptSet()){
       // Same three conditions as the bare-command branch of generateRmanScript; inside a run
       // block the allocated channels fix the device, so no device type clause is written.
       script.append(" device type ").append(getDeviceType());
    }

    // proxy
    if (getDeviceType().equals("sbt") && getUseProxyCopy())
    {
      // Proxy for archivelogs is written only on 10g and later; for other backups only the
      // database, tablespace and datafile objects get it.
      if (bForArchivelogs)
      {
        if (isDB10i)
          script.append(" proxy ");
      }
      else
      {
        if (objectType.equals("database") ||
            objectType.equals("tablespaces") ||
            objectType.equals("datafiles"))
         script.append(" proxy ");
      }
    }

    // filesperset...
    BackupConfig currentConfig = getBackupConfig();
    String backupType;
    // Any device other than "disk" reads the tape backup type, so "sbt" and "both" behave alike
    // here.
    if(getDeviceType().equals("disk"))
      backupType = currentConfig.getDiskBackupType();
    else
      backupType = currentConfig.getTapeBackupType();

   // Before 10g filesperset is always allowed, and from 10g on only for backup set types, since
   // image copies do not group files into sets.
   if( !isDB10i || (isDB10i &&(backupType.equals("BACKUPSET") || backupType.equals("COMPRESSED BACKUPSET"))))
      script.append(getFilesPerSetClause());

    // to support copies with non run block mode
    if (!getRunBlock() && (getDBParamsObject().isDB901() || getDBParamsObject().isDB92()) &&
         getDeviceType().equals("sbt"))
    {
      // Copies clauses for 9.0.1 and 9.2 without a run block; the run-block branch below writes
      // the same clauses for 9.0.1 and later, so a command gets them from at most one of the two
      // branches.
      if (currentConfig.getTapeALCopies() > 1 &&
         bForArchivelogs )
      {
        script.append(" copies ").append(currentConfig.getTapeALCopies());
      }

      if ((currentConfig.getTapeDFCopies() > 1 &&
          !bForArchivelogs &&
          !objectType.equals("recoveryfiles"))    )
      {
        script.append(" copies ").append(currentConfig.getTapeDFCopies());
      }
    }

    // Keep clause and force and number of copy clause
    if (getRunBlock())
    {
      // Keep applies only to datafile-level backups in run-block mode, never to archivelog or
      // recovery-file commands.
      if (!bForArchivelogs && !objectType.equals("recoveryfiles"))
      {
        script.append(getCmdForKeep());
      }
     if ((getDeviceType().equals("sbt")) && getDBParamsObject().isDB901orHigher())
      {
        if (currentConfig.getTapeALCopies() > 1 &&
          bForArchivelogs )
        {
          script.append(" copies ").append(currentConfig.getTapeALCopies());
        }

        if ((currentConfig.getTapeDFCopies() > 1 &&
            !bForArchivelogs &&
            !objectType.equals("recoveryfiles")) )
        {
          script.append(" copies ").append(currentConfig.getTapeDFCopies());
        }
      }

      // force and noexclude are written only for whole-database backups.
      if (objectType.equals("database") && !bForArchivelogs )
      {
            if (currentConfig.getForce())
            {
              script.append(" force ");
            }

            if (currentConfig.getNoExclude())
            {
              script.append(" noexclude ");
            }
       }
       // "as" takes the configured disk or tape backup type, for example " as COMPRESSED
       // BACKUPSET", and is written only in run-block mode on 10g and later.
       if(isDB10i )
         {
            script.append(" as ");
            if(getDeviceType().equals("disk"))
              script.append(currentConfig.getDiskBackupType());
            else
              script.append(currentConfig.getTapeBackupType());
        }
    }

    // No tag is written for 8.1.7 archivelog backups or for 10g archivelog image copies; every
    // other command gets the %TAG placeholder, replaced later in getPerlScriptForBackup.
    if ((getDBParamsObject().isDB817() && bForArchivelogs) ||
        (isDB10i && bForArchivelogs && backupType.equals("COPY"))
        )
    {
    }
    else
    {
      script.append(" tag '").append(getTagName()).append("'");
    }

    return script.toString();
  }
  /**
   * Uses the archivelog rules for operands so no keep, force or datafile copies clauses are added,
   * and returns the statement without a trailing newline.
   */
  private String getCmdForRecoveryFiles()
  {
      StringBuffer script = new StringBuffer();
      getCmdForEncryption(script);
      script.append("backup");
      script.append(getBackupOperands(true));
      script.append(" recovery files;");
      return script.toString();
  }

  /**
   * Returns an empty string before 9.0.1 and a leading-space clause otherwise. Example for a
   * pre-11g online backup with keep type "until" and 30 days: " keep until time 'SYSDATE+30'
   * logs".
   */
  private String getCmdForKeep()
  {
    if (!getDBParamsObject().isDB901orHigher())
      return "";

    StringBuffer script = new StringBuffer();
    BackupConfig currentConfig = getBackupConfig();
    String rp = currentConfig.getRetentionPolicy();
    if (m_logger.isDebugEnabled())
    {
       m_logger.debug("====CAT getCmdForKeep retentionPolicy: "+rp);
    }
    // Keep is written only when the retention policy text contains RECOVERY WINDOW or REDUNDANCY;
    // otherwise the keep type is ignored here.
    if (rp.indexOf("RECOVERY WINDOW") != -1 ||
        rp.indexOf("REDUNDANCY")!= -1)
    {
       // write keep if retention policy is not "none";
       if (currentConfig.getKeepType().equals("until"))
       {
            if (getOfflineBackup())
            {
               // Before 11g an offline backup keeps no logs and an online one keeps logs; on 11g
               // the logs keyword is omitted in both cases.
               if (!getIsDB11())
                   script.append(" keep until time 'SYSDATE+").append(currentConfig.getUntilDays()).append("' nologs");
               else
                   script.append(" keep until time 'SYSDATE+").append(currentConfig.getUntilDays()).append("' ");
            }
            else
            {
                if(!getIsDB11())
                    script.append(" keep until time 'SYSDATE+").append(currentConfig.getUntilDays()).append("' logs");
                else
                     script.append(" keep until time 'SYSDATE+").append(currentConfig.getUntilDays()).append("'");
            }

       }
       else if (currentConfig.getKeepType().equals("forever"))
       {
            if(getIsDB11())
            {
                script.append(" keep forever ");
            }
            else
                script.append(" keep forever nologs");
        }
    }

    // On 11g the restore point clause is added for any keep type other than "none", whether or not
    // a keep clause was written above.
    if(getIsDB11() && !"none".equals(currentConfig.getKeepType()))
      script.append(" restore point '").append(getRestorePointName()).append("'");

    return script.toString();
  }

  /**
   * At least one tablespace must be selected: the trailing comma of the last entry is overwritten
   * with a space, so USERS and TOOLS give " 'USERS', 'TOOLS' ".
   */
  private String getTablespaceToBackup()
  {
    StringBuffer tsBuf = new StringBuffer();
    TablespaceItem[] tablespaces = getScopeObject().getTablespaces();
    for(int i=0;i<tablespaces.length;++i)
      if (tablespaces[i].getSelected())
        tsBuf.append(" '").append(tablespaces[i].getName()).append("',");
    tsBuf.setCharAt(tsBuf.length()-1,' ');
    return tsBuf.toString();
  }

  private String getDatafileToBackup()
  {
    StringBuffer dfBuf = new StringBuffer();
    DatafileItem[] datafiles = getScopeObject().getDatafiles();
    for(int i=0;i<datafiles.length;++i)
      if (datafiles[i].getSelected())
        dfBuf.append(" '").append(datafiles[i].getName()).append("',");
    // Same rule as for tablespaces: overwrites the last comma, so at least one selected datafile
    // is required.
    dfBuf.setCharAt(dfBuf.length()-1,' ');
    return dfBuf.toString();
  }

  private String getFilesPerSetClause()
  {
    // Example: filesperset "4" yields " filesperset = 4"; the untrimmed stored text is written, so
    // surrounding spaces pass through.
    if(isFilesPerSetSet())
    {
      StringBuffer script = new StringBuffer();
      script.append(" filesperset = ").append(getFilesPerSet());
      return script.toString();
    }
    return "";
  }

  /**
   * Returns maintenance commands that run outside any run block, each with its own channel and
   * release.
   */
  private String getDeleteObsoleteCommand()
  {
    StringBuffer buf = new StringBuffer();

    if (getDeviceType().equals("disk"))
    {
      // For a disk device, a configured tape parallelism above zero allocates an SBT maintenance
      // channel, while the delete itself is still limited to device type disk.
      if (getBackupConfig().getTapeParallelismCount() > 0)
      {
        if (getBackupConfig().getTapeParms().length() > 0)
          buf.append("allocate channel for maintenance type 'SBT_TAPE' parms '")
                 .append(getBackupConfig().getTapeParms()).append("';\n");
        else
          buf.append("allocate channel for maintenance type 'SBT_TAPE';\n");
      }
      else
      {
        buf.append("allocate channel for maintenance type disk;\n");
      }
      // The basic strategy deletes by a fixed 1-day recovery window; other strategies rely on the
      // configured retention policy.
      if (getBackupStrategy().equals("basic"))
      {
         buf.append("delete noprompt obsolete recovery window of 1 days device type disk;\n");
      }
      else
      {
        buf.append("delete noprompt obsolete device type disk;\n");
      }
      buf.append("release channel;\n");
    }
    else if (getDeviceType().equals("sbt"))   /* device is sbt */
    {
    	// The parms clause is always written here, even when the parameter string is empty, unlike
    	// the other tape channel builders.
    	buf.append("allocate channel for maintenance type 'SBT_TAPE' parms '"+getBackupConfig().getTapeParms()+"';\n");
    	buf.append("delete noprompt obsolete device type 'SBT_TAPE';\n");
        buf.append("release channel;\n");
    }
    else
    {
      // Device types other than "disk" and "sbt", such as "both", get a delete with no channel
      // allocation or device restriction.
      buf.append("delete noprompt obsolete;\n");
    }
    return buf.toString();
  }

  private String allocDiskChannel(BackupConfig currentConfig)
  {
        StringBuffer buf = new StringBuffer();
        if(currentConfig.getUseRecoveryArea())
          buf.append("allocate channel oem_disk_backup device type disk;\n");
        else
          buf.append("allocate channel oem_disk_backup device type disk format '")
                     .append(currentConfig.getDiskFormat()).append("'\n;");
        return buf.toString();
   }

  private String releaseDiskChannel()
  {
     return "release channel oem_disk_backup;\n";
  }

  /**
   * Allocates one tape channel per tape parallelism, named oem_sbt_backup1 upward, which differs
   * from the oem_backup_sbt names in getRunBlock; no release statements are written for them.
   */
  private String allocTapeChannel(BackupConfig currentConfig)
  {
        StringBuffer buf = new StringBuffer();
        String channelName="";
        for(int i=0;i<currentConfig.getTapeParallelismCount();++i)
        {
            channelName = "oem_sbt_backup" + (i+1);
            buf.append("allocate channel ").append(channelName)
                .append(" type 'SBT_TAPE' format '")
                .append(BackupConfig.FORMAT)
                .append("'");
            if(currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length()>0)
            {
                buf.append(" parms '").append(currentConfig.getTapeParms()).append("'");
            }
            buf.append(";\n");
        }
        return buf.toString();
    }

  /**
   * Daily scheduled script for 10g and later; encryption and decryption settings are written
   * before the run block so they apply to every command in it.
   */
  private String getDailyBackupScriptFor10i()
  {
    StringBuffer buf = new StringBuffer();
    getCmdForEncryption(buf);
    if (getDeviceType().equals("disk") || getDeviceType().equals("both"))
    {
      getCmdForDecryption(buf);
    }

    buf.append("run {\n");
    BackupConfig currentConfig = getBackupConfig();
    // Disk alone does an incremental merge: it first rolls the tagged level 0 copy forward, then
    // takes a level 1 backup for the next roll forward, so each run applies the previous run's
    // incremental.
    if (getDeviceType().equals("disk"))
    {
      buf.append("allocate channel oem_disk_backup device type disk;\n");
      buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
      buf.append("backup incremental level 1 cumulative  copies=1 for recover of copy with tag 'ORA$OEM_LEVEL_0' database;\n");
      buf.append("}\n");

    }
    else if (getDeviceType().equals("sbt"))
    {
      // Tape alone takes a level 1 backup plus archivelogs in ARCHIVELOG mode, then deletes
      // obsolete tape backups outside the run block by the configured recovery window.
      buf.append(allocTapeChannel(currentConfig));
      buf.append("backup incremental level 1 cumulative database;\n");
      if(getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
        buf.append("backup archivelog all not backed up;\n");
      buf.append("}\n");
      buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
      if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
      {
         buf.append(" parms '").append(currentConfig.getTapeParms()).append("'");
      }
      buf.append(";\n");
      buf.append("delete noprompt obsolete recovery window of ")
                 .append(currentConfig.getRecoveryWindow())
                 .append(" days device type 'SBT_TAPE';\n");
    }
    else
    { //tape and disk
      // Disk and tape: the disk merge runs first and its channel is released before the tape
      // channels are allocated.
      buf.append("allocate channel oem_disk_backup device type disk;\n");
      buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
      buf.append("backup incremental level 1 cumulative  copies=1 for recover of copy with tag 'ORA$OEM_LEVEL_0' database;\n");
      buf.append(releaseDiskChannel());
      // Tape work is skipped only when the database is NOARCHIVELOG and the daily tape option is
      // "none"; any other combination allocates tape channels.
      if (!getDBParamsObject().getAlMode().equals("NOARCHIVELOG") ||
          !getDailyTapeOption().equals("none"))
      {
        buf.append(allocTapeChannel(currentConfig));
        // Options map to tape work: "archivelogs" backs up logs, al_inc adds backup sets from the
        // last day, al_full adds the tagged image copy, and "inc1" copies only the last day's
        // backup sets; other values allocate channels but back up nothing.
        if (getDailyTapeOption().equals("archivelogs"))
        {
            buf.append("backup archivelog all not backed up;\n");
        }
        else
        if (getDailyTapeOption().equals(AL_INC))
        {
            buf.append("backup archivelog all not backed up;\n");
            buf.append("backup backupset all not backed up since time 'SYSDATE-1';\n");
        }
        else
        if (getDailyTapeOption().equals(AL_FULL))
        {
            buf.append("backup archivelog all not backed up;\n");
            buf.append("backup copy of database from tag='ORA$OEM_LEVEL_0';\n");
        }
        else
        if (getDailyTapeOption().equals("inc1"))
        {
            buf.append("backup backupset all not backed up since time 'SYSDATE-1';\n");
        }
      }
      buf.append("}\n");
      // Repeats the condition above so the tape maintenance channel and obsolete deletion appear
      // only when tape channels were used.
      if (!getDBParamsObject().getAlMode().equals("NOARCHIVELOG") ||
          !getDailyTapeOption().equals("none"))
      {
        buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
        if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
        {
           buf.append(" parms '").append(currentConfig.getTapeParms()).append("'");
        }
        buf.append(";\n");
        buf.append("delete noprompt obsolete recovery window of ")
                   .append(currentConfig.getRecoveryWindow())
                   .append(" days device type 'SBT_TAPE';\n");
      }
     }
    return buf.toString();
  }

  /**
   * Before 10g the daily script is a run block built by getRunBlock from the device and channel
   * settings; the delete obsolete commands are added only from 9.0.1 on.
   */
  protected String getDailyBackupScript()
  {
    if (getDBParamsObject().isDB10orHigher())
      return getDailyBackupScriptFor10i();

    StringBuffer buf = new StringBuffer();
    if (getBackupType().equals("inc1"))
      buf.append("backup incremental level 1 cumulative database;\n");
    else
      buf.append("backup database;\n");
    if(getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
    {
      // Before 9.0.1 a log switch is forced before archivelog backup; this statement has no
      // newline, so the next command follows it on the same line.
      if(!getDBParamsObject().isDB901orHigher())
        buf.append("sql 'alter system archive log current';");
      buf.append("backup archivelog all delete input;\n");
    }

    if (getDBParamsObject().isDB901orHigher())
      return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
    else
      return getRunBlock(buf.toString());
  }

  private String getWeeklyBackupScriptFor10i()
  {
    // With disk only there is no weekly job and the empty script is returned.
    if (getDeviceType().equals("disk"))
      return "";

    StringBuffer buf = new StringBuffer();
    getCmdForEncryption(buf);
    if (getDeviceType().equals("both"))
    {
      getCmdForDecryption(buf);
    }

    buf.append("run {\n");
    BackupConfig currentConfig = getBackupConfig();
    // Tape only takes a weekly level 0 backup as the base for the daily level 1 backups written by
    // getDailyBackupScriptFor10i.
    if (getDeviceType().equals("sbt"))
    {
      buf.append(allocTapeChannel(currentConfig));
      buf.append("backup incremental level 0 database;\n");
      if(getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
        buf.append("backup archivelog all not backed up;\n");
      buf.append("}\n");
      buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
      if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
      {
        buf.append(" parms '").append(currentConfig.getTapeParms()).append("'");
      }
      buf.append(";\n");
    }
    else
    {
      // Disk and tape: merges the disk copy as the daily script does, then copies the whole
      // recovery area to tape and deletes obsolete tape backups.
      buf.append("allocate channel oem_disk_backup device type disk;\n");
      buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
      buf.append("backup incremental level 1 cumulative  copies=1 for recover of copy with tag 'ORA$OEM_LEVEL_0' database;\n");
      buf.append(releaseDiskChannel());
      buf.append(allocTapeChannel(currentConfig));
      buf.append("backup recovery area;\n");
      buf.append("}\n");
      buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
      if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
      {
        buf.append(" parms '").append(currentConfig.getTapeParms()).append("'");
      }
      buf.append(";\n");
      buf.append("delete noprompt obsolete recovery window of ")
                      .append(currentConfig.getRecoveryWindow())
                      .append(" days device type 'SBT_TAPE';\n");
     }
    return buf.toString();
  }

  /**
   * Weekly full backup with no incremental part; on 10g and later the commands are returned
   * without a run block, while older versions wrap them through getRunBlock.
   */
  protected String getNoIncWeeklyBackupScript()
  {
    if (getDeviceType().equals("disk"))
      return "";

    StringBuffer buf = new StringBuffer();
    buf.append("backup database;\n");
    if (getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
      buf.append("backup archivelog all delete input;\n");

    if (getDBParamsObject().isDB10orHigher())
      return buf.toString() + getDeleteObsoleteCommand();
    else if (getDBParamsObject().isDB901orHigher())
      return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
    else
      return getRunBlock(buf.toString());
  }

  protected String getWeeklyBackupScript()
  {
    if (getDBParamsObject().isDB10orHigher())
      return getWeeklyBackupScriptFor10i();

    // Before 10g a "full" backup type has no weekly script, while "inc1" gets a weekly full backup
    // alongside the daily level 1 backups from getDailyBackupScript.
    if (getBackupType().equals("full"))
      return "";

    StringBuffer buf = new StringBuffer();
    buf.append("backup database;\n");
    if (getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
    {
      if (!getDBParamsObject().isDB901orHigher())
        buf.append("sql 'alter system archive log current';");
      buf.append("backup archivelog all delete input;\n");
    }
    if (getDBParamsObject().isDB901orHigher())
      return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
    else
      return getRunBlock(buf.toString());
  }

  /**
   * Appends a single set encryption statement only on 10.2 or later, with backup encryption
   * requested and at least one of transparent or password mode on.
   */
  private void getCmdForEncryption(StringBuffer script)
  {
    if (!getDBParamsObject().isDB102orHigher() || !getRmanEncryption().getEncryptBackup() ||
        (
         (!getRmanEncryption().getTransparentEncryptionMode() && !getRmanEncryption().getPasswordEncryptionMode())
        )
       )
    {
      /* Nothing to add: encryption is not requested */
    }
    else
    {
      script.append("set encryption on");
      script.append(" for all tablespaces");

      script.append(" algorithm '")
            .append(getRmanEncryption().getDefaultEncryptionAlgorithm())
            .append("'");
      // Password mode adds the %PASSWORD placeholder; when transparent mode is off as well, "
      // only" restricts encryption to the password, while both modes together produce the dual
      // form without it.
      if (getRmanEncryption().getPasswordEncryptionMode())
         script.append(" identified by '%PASSWORD'");

      if (!getRmanEncryption().getTransparentEncryptionMode() && getRmanEncryption().getPasswordEncryptionMode())
      {
         script.append(" only");
      }
      script.append(";\n");
    }
  }

  /**
   * Writes set decryption only on 10.2 or later and only when an encrypted password is present, so
   * the placeholder is never emitted without a password to supply.
   */
  protected void getCmdForDecryption(StringBuffer script)
  {
    if (!getDBParamsObject().isDB102orHigher() || getRmanEncryption().getEncryptedPassword() == null ||
        getRmanEncryption().getEncryptedPassword().length() <= 0)
    {
      /* Don't do any thing here. */
    }
    else
    {
      script.append("set decryption")
            .append(" identified by '%PASSWORD'")
            .append(";\n");
    }
  }

  /**
   * Placeholder put into each tag clause; getPerlScriptForBackup replaces every occurrence with
   * the generated tag name.
   */
  private String getTagName()
  {
    return "%TAG";
  }

  public void setRmanTagAnnotation(String annotation)
  {
    m_rmanTagAnnotation =  annotation;
  }

  public String getRmanTagAnnotation()
  {
    return m_rmanTagAnnotation;
  }

  public String getRmanTagName()
  {
     return m_rmanTagName;
  }

  /**
   * Builds the tag as annotation, underscore and a 12-character timestamp, cut to 31 characters by
   * shortening the annotation. Example: a 25-character annotation gives 25+1+12 = 38, so 7
   * characters are removed and the tag is exactly 31 long.
   */
  private String generateRmanTagName()
  {
    StringBuffer tagName = new StringBuffer("");
    String jobName = getRmanTagAnnotation();
    // The SID-based fallback runs only when the annotation is null, which needs an explicit
    // setRmanTagAnnotation(null), since the field does not start null.
    if(jobName == null)
     jobName = "BACKUP_"+getDBParamsObject().getSid() ;
    String currDate =getCurrentDate(null);
    int jobNameLength = jobName.length();
    int tagNameLength = jobNameLength + currDate.length() + 1;
    // If the timestamp alone needed more than 31 characters the substring end would go negative;
    // the default 12-character format keeps the limit reachable.
    if(tagNameLength > 31)
    {
      int chopLength = tagNameLength-31;
      jobName = jobName.substring(0, jobNameLength - chopLength);
    }
    tagName = tagName.append(jobName).append("_").append(currDate);
    m_rmanTagName = tagName.toString();
    return m_rmanTagName;
  }

   /**
    * Placeholder written into 11g keep clauses; nothing in this class replaces it.
    */
   private String getRestorePointName()
   {
      return "%RESTORE_POINT";
   }

   /**
    * creates a string respresentation of the current date and time, formatted as
    * specified
    * @param format Corresponds to a java.text.SimpleDateFormat string, default is MMddyyHHmmss
    * if no format passed in
    * @return String Formatted string representation
    */
   private String getCurrentDate(String format)
   {
      // The default pattern yields 12 digits, a length generateRmanTagName relies on when it trims
      // the tag.
      if (format == null)
       format = "MMddyyHHmmss";
      SimpleDateFormat formatter = new SimpleDateFormat(format);
      Date date = new Date();
      return formatter.format(date);
   }

   /**
    * Must be set by the caller before generation, because the 11g branches read only this flag and
    * not DBParamsObject.
    */
   public void setIsDB11(boolean isDB11)
  {
    m_isDB11 = isDB11;
  }

  public boolean getIsDB11()
  {
    return m_isDB11;
  }

  //===============================================
  // PERL script generation for the backup
  public String getPerlScriptForBackup() throws java.io.IOException
  {
      // Each value is wrapped in Perl q'' quoting with single quotes escaped, so a quote inside a
      // name or password cannot end the literal early.
      StringBuffer perlScript = new StringBuffer();
      perlScript.append("$db_name = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getDbName())).append("'; \n")
              .append("$target_home = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getOracleHome())).append("'; \n")
              .append("$target_sid = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getSid())).append("'; \n")
              .append("$target_version = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getDbVersion())).append("'; \n")
              .append("$db_username = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getTargetUserName())).append("'; \n")
              .append("$db_password = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getTargetPassword())).append("'; \n")
              .append("$db_role = q'").append(DBVerify.escapeSingleQuotes(getDBParamsObject().getTargetRole().toUpperCase())).append("'; \n") ;

      // RAC targets always get the RAC descriptor; other targets get a TNS descriptor only when
      // both host and port are non-null, else an empty connect string.
      if(getDBParamsObject().getTargetType().equals("rac_database"))
      {
          perlScript.append("my $l_db_connect_string = q'").append(getDBParamsObject().getTNSDescriptorForRac(getDBParamsObject().getHost(),getDBParamsObject().getPort(),getDBParamsObject().getSid())).append("'; \n");
      }
      else if(getDBParamsObject().getHost()!=null && getDBParamsObject().getPort()!=null)
          perlScript.append("my $l_db_connect_string = q'").append(getDBParamsObject().getTNSDescriptor(getDBParamsObject().getHost(),getDBParamsObject().getPort(),getDBParamsObject().getSid())).append("'; \n");
      else
          perlScript.append("my $l_db_connect_string = '';\n");


      // Recovery catalog credentials are written only when the catalog is used; otherwise the flag
      // is NO and the username and connect string are empty.
      if (getCatalogInfo().getUseRC())
      {
          perlScript.append("my $l_use_rcvcat = 'YES';\n")
                    .append("$rcvcat_username = q'").append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcUsername())).append("'; \n")
                    .append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcPassword())).append("'; \n")
                    .append("$rcvcat_connect_string = q'").append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcConnStr())).append("'; \n");
      }
      else
      {
          perlScript.append("my $l_use_rcvcat = 'NO';\n")
                    .append("$rcvcat_username = ''; \n")
                    .append("$rcvcat_connect_string = ''; \n");
      }

      // Fixed values for every generated script: not the repository database, a dbid of '0', and
      // empty RMAN command and rin identifiers.
      perlScript.append("my $l_is_repos_database = 'FALSE';\n")
                .append("$is_repos_database = 'FALSE';\n")
                .append("$dbid = '0';\n")
                .append("$rman_command_id = '';\n")
                .append("$rin = '';\n");

      perlScript.append("my $l_backup_strategy = q'").append(getBackupStrategy()).append("'; \n");

      // device type
      perlScript.append("$device_type = q'").append(getDeviceType()).append("'; \n");
      if(getDBParamsObject().getTargetType().equals("rac_database"))
         perlScript.append("$blackout_target_type = q'").append("rac_database").append("'; \n");
      else
          perlScript.append("$blackout_target_type = q'").append(getDBParamsObject().getTargetType()).append("'; \n");
      if (getOfflineBackup())
      {
          perlScript.append("my $l_is_cold_backup=\"YES\"; \n");
          perlScript.append("$is_cold_backup=\"YES\"; \n");
      }
      else
      {
          perlScript.append("my $l_is_cold_backup=\"NO\"; \n");
          perlScript.append("$is_cold_backup=\"NO\"; \n");
      }

      String objectType = getObjectType();
      if(objectType != null && objectType.equals("recoveryfiles"))
      {
         perlScript.append("$skip_noarchivelog_check=\"YES\"; \n");
      }
      if(getDBParamsObject().isDB10orHigher())
      {
         perlScript.append("my $l_db_10_or_higher=\"YES\"; \n");
          perlScript.append("$db_10_or_higher=\"YES\"; \n");
      }
      else
      {
          perlScript.append("my $l_db_10_or_higher=\"NO\"; \n");
          perlScript.append("$db_10_or_higher=\"NO\"; \n");
      }
       // The encrypted password is passed only when password-mode encryption is on and a non-empty
       // password exists, matching the cases where the RMAN text uses the %PASSWORD placeholder.
       if (getRmanEncryption().getEncryptBackup() && getRmanEncryption().getPasswordEncryptionMode() &&
          getRmanEncryption().getEncryptedPassword() != null && getRmanEncryption().getEncryptedPassword().length() > 0)
       {
          perlScript.append("$encrypt_passwords = q'")
                    .append(getRmanEncryption().getEncryptedPasswordWithQuotes())
                    .append("'; \n");
       }
       String rmanScript = getRmanScript();
       // Without a prior generateRmanScript or setRmanScript call no $rman_script line is written;
       // each call with a script makes a new time-based tag and overwrites m_rmanTagName.
       if(rmanScript!=null && rmanScript.length()>0)
       {
           String rmanTagName = generateRmanTagName();
           // replaceAll treats both arguments as regular expression and replacement text; %TAG has
           // no special characters, and the generated tag is inserted as is.
           rmanScript = rmanScript.replaceAll(getTagName(), rmanTagName);
           perlScript.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n");
       }
       // The script ends by calling the agent routines in a fixed order, passing the my variables
       // defined above, and exits with the backup result.
       perlScript.append("&br_save_agent_env();\n")
                 .append("&br_prebackup($l_db_connect_string, $l_is_cold_backup, $l_use_rcvcat, $l_db_10_or_higher, $l_backup_strategy, $l_is_repos_database);\n")
                 .append("my $result = &br_backup();\n")
                 .append("exit($result);\n");

      return perlScript.toString();
  }
}
