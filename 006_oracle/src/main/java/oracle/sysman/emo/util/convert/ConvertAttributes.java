/*
 * Holds every setting a database conversion job needs, as plain mutable fields with no
 * synchronization. Callers fill it through grouped setters (target and host identity, conversion
 * options with email notice, job name and schedule, the file lists). Single-value setters add the
 * connections, locale, directory token and script base path. Classes in the same package read the
 * values back through getters, most of them package-private. Datafile IDs and names come from a
 * DatabaseFileAttributes object once setDatabaseFiles has built one, and otherwise from the
 * strings given to setConversionOptions. printConvertAttributes writes most of the state out
 * through DBVerify._printMesg for tracing.
 */
package oracle.sysman.emo.util.convert;

import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/*
 *
 * It contains all the attributes needed for the convert EM job applications.
 */

public class ConvertAttributes 
{
  /**
   * Shared logger under the "em.jobs.convert" category; within this class it is used only when
   * getDatabaseFileAttr finds no file attributes set.
   */
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

    /**
     * String fields start as "" or a flag default, so their getters return non-null until a setter
     * is handed null.
     */
    private String m_hostName         = "";
    private String m_hostUsername     = "";
    private String m_hostPassword     = "";
    private String m_dbName           = "";
    private String m_dbUsername       = "";
    private String m_dbPassword       = "";
    private String m_oracleHome       = "";
    private String m_oracleSid        = "";
    private String m_dbVersion        = "";
    private String m_archiveMode      = "";
    private String m_changeTrackingFlag     = "";
    private String m_flashbackFlag     = "";
    private String m_targetName       = "";
    private String m_targetType       = "";
    private String m_dbInstancesArray = "";
    private String m_asmInstancesArray = "";
    /**
     * Yes/no options are kept as the strings "Y" and "N" and default to "N"; setConversionOptions
     * overwrites every one of them with whatever the caller passes.
     */
    private String m_isMigrateDBFiles = "N";
    private String m_isMigrateRecoveryFiles = "N";
    /**
     * Defaults to the text "NONE" rather than "N", unlike the neighbouring yes/no flags.
     */
    private String m_deleteArchLocation     = "NONE";
    private String m_spfileUsed       = "N";
    private String m_pfileFullName    = "";
    private String m_dbFilesLoc       = "";
    private String m_dbFileIDsArray   = "";
    private String m_dbFileLocsArray  = "";
    private String m_isMigrateSPFile  = "N";
    private String m_migratedSpfile   = "";
    private String m_isDeleteSourceDB = "N";
    private String m_multiplexLocsArray     = "";
    private String m_recoveryFilesLoc           = "";
    private String m_recoveryFilesSize           = "";
    private String m_isSetupRecoveryAreaOnly         = "N";
    private String m_logBackupLoc             = "";
    /**
     * These two flags default to "" rather than "N", so an unset value reads back as an empty
     * string.
     */
    private String m_hotMigration               = "";
    private String m_suspendSwitchDatabase              = "";
    private String m_isMigrateArchivedLogs               = "N";
    private String m_parallelizeCopying               = "N";
    private String m_asmTest          = "N";
    private String m_from_email_ids   = "";
    private String m_to_email_ids     = "";
    private String m_email_subject    = "";
    private String m_email_message    = "";
    private String m_email_notify_flag     = "N";	
    private String m_jobName          = "";
    private String m_jobOwner         = "";
    private String m_jobDescription   = "";	
    /**
     * Object fields start null; m_dbFileAttr is only created by setDatabaseFiles.
     */
    private ScheduleBean m_scheduleBean = null;
    private OracleConnection m_repConn  = null;
    private OracleConnection m_emConn   = null;
    private DatabaseFileAttributes m_dbFileAttr = null;
    private Locale m_locale = null;
    private String m_dirToken= null;
    /**
     * Stays "Y" until setTargetDBReposDB(false) is called.
     */
    private String m_targetDBReposDB = "Y";
    private String m_convert_perl_oms = "";

    
    /**
     * Leaves every field at its default; values arrive later through the setters.
     */
    public ConvertAttributes() 
      {
      }

    /**
     * All sixteen arguments are Strings taken by position, so swapping two of them still compiles
     * and silently stores values under the wrong field. Both passwords are kept as given in plain
     * strings.
     */
    public void setTargetAttributes(String hName, String hUser, String hPassword,
                                    String dbName, String dbUser, String dbPassword,
                                    String oracleHome, String oracleSid, String dbVersion, 
                                    String m_archiveMode, String m_changeTrackingFlag,
                                    String m_flashbackFlag,
                                    String targetName, String targetType, String dbInstancesArray,
                                    String asmInstancesArray) 
      {
        m_hostName         = hName;
        m_hostUsername     = hUser;
        m_hostPassword     = hPassword;
        this.m_dbName           = dbName;
        this.m_dbUsername       = dbUser;
        this.m_dbPassword       = dbPassword;
        this.m_oracleHome       = oracleHome;
        this.m_oracleSid        = oracleSid;
        this.m_dbVersion        = dbVersion;
        // The parameter has the same name as the field, so the this. prefix is what makes the
        // value reach the field; without it the parameter would be assigned to itself and the
        // field keep its default.
        this.m_archiveMode      = m_archiveMode;
        this.m_changeTrackingFlag      = m_changeTrackingFlag;
        this.m_flashbackFlag      = m_flashbackFlag;
        this.m_targetName       = targetName;
        this.m_targetType       = targetType;
        this.m_dbInstancesArray = dbInstancesArray;
        this.m_asmInstancesArray = asmInstancesArray;
      }

      /**
       * Package-private, like most getters here, so only classes in this package can read the
       * stored values, credentials included.
       */
      String getHostName() 
        {
        return(m_hostName);
        }

      String getHostUsername() 
        {
        return(m_hostUsername);
        }

      /**
       * Returns the password exactly as stored by setTargetAttributes.
       */
      String getHostPassword() 
        {
        return(m_hostPassword);
        }

      String getDbName() 
        {
        return(m_dbName);
        }

      String getDbUsername() 
        {
        return(m_dbUsername);
        }

      String getDbPassword() 
        {
        return(m_dbPassword);
        }

      String getOracleHome() 
        {
        return(m_oracleHome);
        }
    
      String getOracleSid() 
        {
        return(m_oracleSid);
        }

      String getDbVersion() 
        {
        return(m_dbVersion);
        }

      String getArchiveMode() 
        {
        return(m_archiveMode);
        }

      String getChangeTrackingFlag() 
        {
        return(m_changeTrackingFlag);
        }

      String getFlashbackFlag() 
        {
        return(m_flashbackFlag);
        }

      String getTargetName() 
        {
        return(m_targetName);
        }

      String getTargetType() 
        {
        return(m_targetType);
        }

      String getDbInstancesArray() 
        {
        return(m_dbInstancesArray);
        }

      String getAsmInstancesArray() 
        {
        return(m_asmInstancesArray);
        }

      /**
       * Takes twenty-six Strings by position and stores each one as given, with no checks; a null
       * argument replaces the field's default with null.
       */
      public void setConversionOptions( String isMigrateDBFiles,
                             String isMigrateRecoveryFiles,
                             String deleteArchLocation,
                                        String spfileUsed, String pfileFullName, 
                                        String dbFilesLoc, String dbFileIDsArray, 
                                        String dbFileLocsArray, String isMigrateSPFile, 
                                        String migratedSpfile, String isDeleteSourceDB,
                                        String multiplexLocsArray, String recoveryFilesLoc,
                                        String recoveryFilesSize, String isSetupRecoveryAreaOnly,
                                        String logBackupLoc, String hotMigration, 
                                        String suspendSwitchDatabase, String isMigrateArchivedLogs, 
                                        String parallelizeCopying, String asmTest, 
                                        String emailToAddresses, String emailFromAddress, 
                                        String emailSubject, String emailMessage,
                                        String m_email_notify_flag) 
      {
        m_isMigrateDBFiles = isMigrateDBFiles;
        m_isMigrateRecoveryFiles = isMigrateRecoveryFiles;
        m_deleteArchLocation = deleteArchLocation;
        m_spfileUsed = spfileUsed;
        m_pfileFullName = pfileFullName;
        m_dbFilesLoc = dbFilesLoc;
        m_dbFileIDsArray = dbFileIDsArray;
        m_dbFileLocsArray = dbFileLocsArray;
        this.m_isMigrateSPFile   = isMigrateSPFile;
        this.m_migratedSpfile    = migratedSpfile;
        this.m_isDeleteSourceDB  = isDeleteSourceDB;
        this.m_multiplexLocsArray    = multiplexLocsArray;
        this.m_recoveryFilesLoc          = recoveryFilesLoc;
        this.m_recoveryFilesSize          = recoveryFilesSize;
        this.m_isSetupRecoveryAreaOnly        = isSetupRecoveryAreaOnly;
        this.m_logBackupLoc            = logBackupLoc;
        this.m_hotMigration    = hotMigration;
        this.m_suspendSwitchDatabase     = suspendSwitchDatabase;
        this.m_isMigrateArchivedLogs      = isMigrateArchivedLogs;
        this.m_parallelizeCopying      = parallelizeCopying;
        this.m_asmTest    = asmTest;
        // The "to" addresses come before the "from" address in the parameter list, the reverse of
        // the field declaration order, so each is assigned to its field by name here.
        this.m_to_email_ids      = emailToAddresses;
        this.m_from_email_ids    = emailFromAddress;
        this.m_email_subject   = emailSubject;
        this.m_email_message   = emailMessage;
        // As with the target attributes, the parameter shadows the field, so this. is required for
        // the assignment to take effect.
        this.m_email_notify_flag   = m_email_notify_flag;
      }

      String getIsMigrateDBFiles() 
        {
        return(m_isMigrateDBFiles);
        }

      String getIsMigrateRecoveryFiles() 
        {
        return(m_isMigrateRecoveryFiles);
        }

      String getDeleteArchLocation() 
        {
        return(m_deleteArchLocation);
        }

      String getSpfileUsed() 
        {
        return(m_spfileUsed);
        }
    
      String getPfileFullName() 
        {
        return(m_pfileFullName);
        }
    
      String getDbFilesLoc() 
        {
        return(m_dbFilesLoc);
        }

      // Datafile details from the database file attributes take precedence
      // over the values passed to setConversionOptions().
      String getDbFileIDsArray() 
        {
          // Both checks are needed: a null m_dbFileAttr means setDatabaseFiles was never called,
          // and a null ID list falls back too. For example, if setConversionOptions stored "1,2"
          // and DatabaseFileAttributes later returns a non-null list, that list is returned and
          // "1,2" is ignored.
          if (m_dbFileAttr != null &&
              m_dbFileAttr.getDatafileIDs() != null)
          {
              return ( m_dbFileAttr.getDatafileIDs());
          }
          else
          {
        return(m_dbFileIDsArray);
          }
      }

      String getDbFileLocsArray() 
        {
          // Same precedence as getDbFileIDsArray, applied to datafile names: the attributes object
          // wins whenever it exists and yields non-null names.
          if (m_dbFileAttr != null &&
              m_dbFileAttr.getDatafileNames() != null)
          {
              return (m_dbFileAttr.getDatafileNames());
          }
          else
          {
        return(m_dbFileLocsArray);
          }
        }

      String getIsMigrateSPFile() 
        {
        return(m_isMigrateSPFile);
        }
    
      String getMigratedSpfile() 
        {
        return(m_migratedSpfile);
        }

      String getIsDeleteSourceDB() 
        {
        return(m_isDeleteSourceDB);
        }

     String getMultiplexLocsArray() 
        {
            return(m_multiplexLocsArray);
        }

    String getRecoveryFilesLoc() 
        {
            return(m_recoveryFilesLoc);
        }

    
          String getRecoveryFilesSize() 
        {
            return(m_recoveryFilesSize);
        }

    
          String getIsSetupRecoveryAreaOnly() 
        {
            return(m_isSetupRecoveryAreaOnly);
        }

    
          String getLogBackupLoc() 
        {
            return(m_logBackupLoc);
        }
    
          String getHotMigrationFlag() 
        {
            return(m_hotMigration);
        }

          String getSuspendSwitchDatabaseFlag() 
        {
            return(m_suspendSwitchDatabase);
        }
    
          String getIsMigrateArchivedLogs() 
        {
            return(m_isMigrateArchivedLogs);
        }
    
          String getParallelizeCopying() 
        {
            return(m_parallelizeCopying);
        }
    
          String getAsmTest() 
        {
            return(m_asmTest);
        }

          /**
           * The email getters are public, unlike most other getters in this class.
           */
          public String getFromEmailIds() 
        {
            return m_from_email_ids;
        }
        
          public String getToEmailIds() 
        {
            return m_to_email_ids;
        }
    
          public String getEmailSubject() 
          {
            return m_email_subject;
          }
    
          public String getEmailMessage() 
          {
            return m_email_message;
          }
          
          public String getEmailNotifyFlag() 
          {
            return m_email_notify_flag;
          }
    
    
      /**
       * Stores the schedule bean by reference; printConvertAttributes later reads its start date
       * from it.
       */
      public void setJobAttributes(String jobName, String jobOwner, 
                                               String description, ScheduleBean scheduleBean)
        {
	    m_jobName        = jobName;
	    m_jobOwner       = jobOwner;
	    m_jobDescription = description;
	    m_scheduleBean   = scheduleBean;

        }

          String getJobName() 
        {
            return(m_jobName);
        }

          String getJobOwner() 
        {
            return(m_jobOwner);
        }

          String getJobDescription() 
        {
            return(m_jobDescription);
        }

          ScheduleBean getScheduleBean() 
        {
            return(m_scheduleBean);
         }

          /**
           * Only the reference is kept; this class neither opens nor closes the connection.
           */
          public void setRepConnection(OracleConnection repConn) {
            m_repConn = repConn;
              
        }
        
          OracleConnection getRepConnection() {
            return(m_repConn);
        }        

          public void setEMConnection(OracleConnection emConn) {
            m_emConn = emConn;
              
        }
          
          OracleConnection getEMConnection() {
            return(m_emConn);
        }        
        
          /**
           * Builds the DatabaseFileAttributes object on the first call, passing this instance, and
           * reuses it on later calls. Each call replaces all four file lists, including with null
           * arrays. From then on getDbFileIDsArray and getDbFileLocsArray may return values from
           * this object instead of the strings given to setConversionOptions.
           */
          public void setDatabaseFiles(DatabaseFileItem[] datafiles, 
                                                   DatabaseFileItem[] control_files, 
                                                   DatabaseFileItem[] logfiles, 
                                                   DatabaseFileItem[] tempfiles) 
        {
            if (m_dbFileAttr == null) {
                m_dbFileAttr = new DatabaseFileAttributes(this);
            }
        
            m_dbFileAttr.setDatafiles(datafiles);
            m_dbFileAttr.setControlfiles(control_files);
            m_dbFileAttr.setLogfiles(logfiles);
            m_dbFileAttr.setTempfiles(tempfiles);
        }
        
            /**
             * Callers must check for null: it logs an error and returns null when setDatabaseFiles
             * has not been called yet.
             */
            public DatabaseFileAttributes getDatabaseFileAttr()
        {
            if (m_dbFileAttr == null) {
                m_logger.error("ConvertAttributes.getDatabaseFileAttr(): Database file attributes not set!");
                return null;
            }
            else {
                return m_dbFileAttr;
            }
        } // getDatabaseFileAttr()
        
          public void setLocale(Locale locale)
        {
            m_locale = locale;
        }
        
          Locale getLocale()
        {
            return m_locale;
        }

          public void setDirToken(String dirToken)
        {
            m_dirToken = dirToken;
        }
        
          public String getDirToken()
          {
              return m_dirToken;
          } 
        
          /**
           * Turns the boolean into the same "Y"/"N" string form the other flags use.
           */
          public void setTargetDBReposDB(boolean flag) 
          {
              if (flag) {
                  m_targetDBReposDB = "Y";
              }
              else {
                  m_targetDBReposDB = "N";
              }
          } // setTargetDBReposDB

          public String getTargetDBReposDB() {
              return m_targetDBReposDB;
          } // getTargetDBReposDB

        /**
         * Stores only the base directory; getOmsPerlPath returns it unchanged and
         * getConvertOmsPerlPath appends the script path to it.
         */
        public void setOmsPerlPath(String loc)
        {
            m_convert_perl_oms = loc;
        }

          String getOmsPerlPath()
          {
              return m_convert_perl_oms;
          } 
        
   public String getConvertOmsPerlPath()
    {
       // Joins base, separator, "db/convert/", separator and "convert_o.pl"; with separator "/"
       // and base "/opt/x" the result is "/opt/x/db/convert//convert_o.pl".
       return this.m_convert_perl_oms + System.getProperty("file.separator") +
           "db/convert/" + System.getProperty("file.separator") + "convert_o.pl";     
    }

      /**
       * Writes the settings one line each. The host and database passwords are left out, as are
       * the migration-mode flags, email settings, locale, repository flag and script path.
       */
      public void printConvertAttributes() 
        {
        DBVerify._printMesg("ConvertAttributes: Host name: "+ m_hostName);
        DBVerify._printMesg("ConvertAttributes: Host username: "+ m_hostUsername);
        DBVerify._printMesg("ConvertAttributes: DB name: "+ m_dbName);
        DBVerify._printMesg("ConvertAttributes: DB username: "+ m_dbUsername);
        DBVerify._printMesg("ConvertAttributes: Oracle Home: "+ m_oracleHome);
        DBVerify._printMesg("ConvertAttributes: Oracle SID: "+ m_oracleSid);
        DBVerify._printMesg("ConvertAttributes: DB version: "+ m_dbVersion);
        DBVerify._printMesg("ConvertAttributes: Target name: "+ m_targetName);
        DBVerify._printMesg("ConvertAttributes: Target type: "+ m_targetType);
        DBVerify._printMesg("ConvertAttributes: Database instances: "+ m_dbInstancesArray);
        DBVerify._printMesg("ConvertAttributes: ASM instances: "+ m_asmInstancesArray);
        DBVerify._printMesg("ConvertAttributes: Migrate database files: "+ m_isMigrateDBFiles);
        DBVerify._printMesg("ConvertAttributes: Migrate recovery files: "+ m_isMigrateRecoveryFiles);
        DBVerify._printMesg("ConvertAttributes: Delete archive location: "+ m_deleteArchLocation);
        DBVerify._printMesg("ConvertAttributes: Spfile used: "+ m_spfileUsed);
        DBVerify._printMesg("ConvertAttributes: Pfile full name: "+ m_pfileFullName);
        DBVerify._printMesg("ConvertAttributes: Database files location: "+ m_dbFilesLoc);
        // Prints the raw strings from setConversionOptions, not the values the getters would
        // prefer; the file lists held by the attributes object are printed separately below.
        DBVerify._printMesg("ConvertAttributes: Database file IDs: "+ m_dbFileIDsArray);
        DBVerify._printMesg("ConvertAttributes: Database file LOCs: "+ m_dbFileLocsArray);
        DBVerify._printMesg("ConvertAttributes: Migrate spfile: "+ m_isMigrateSPFile);
        DBVerify._printMesg("ConvertAttributes: Unique spfile name: "+ m_migratedSpfile);
        DBVerify._printMesg("ConvertAttributes: Delete source database: "+ m_isDeleteSourceDB);
        DBVerify._printMesg("ConvertAttributes: Multiplex redo logs and ctl files: "+ m_multiplexLocsArray);
        DBVerify._printMesg("ConvertAttributes: Recovery area location: "+ m_recoveryFilesLoc);
        DBVerify._printMesg("ConvertAttributes: Recovery area size: "+ m_recoveryFilesSize);
        DBVerify._printMesg("ConvertAttributes: Setup recovery area only: "+ m_isSetupRecoveryAreaOnly);
        DBVerify._printMesg("ConvertAttributes: Online log backup location: "+ m_logBackupLoc);
        DBVerify._printMesg("ConvertAttributes: Dir token: "+ m_dirToken);

        // Without the attributes object only a notice is printed; otherwise each list is printed
        // only when it is non-null.
        if (m_dbFileAttr == null) {
            DBVerify._printMesg("ConvertAttributes: Database file attributes not set!");
        }
        else {
            String dbFiles = null;
        
            dbFiles = m_dbFileAttr.getDatafileNames();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Datafiles: "+ dbFiles);
            
            dbFiles = m_dbFileAttr.getDatafileIDs();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Datafile IDs: "+ dbFiles);

            dbFiles = m_dbFileAttr.getControlFileNames();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Control files: "+ dbFiles);

            dbFiles = m_dbFileAttr.getLogFileNames();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Log files: "+ dbFiles);

            dbFiles = m_dbFileAttr.getLogGroupNums();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Log file IDs: "+ dbFiles);

            dbFiles = m_dbFileAttr.getTempFileNames();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Temp files: "+ dbFiles);

            dbFiles = m_dbFileAttr.getTempFileIDs();
            if (dbFiles != null)
                DBVerify._printMesg("ConvertAttributes: Temp file IDs: "+ dbFiles);
        }
	
	DBVerify._printMesg("ConvertAttributes: job name: "+ m_jobName);
	DBVerify._printMesg("ConvertAttributes: job owner: "+ m_jobOwner);
	DBVerify._printMesg("ConvertAttributes: job describtion: "+ m_jobDescription);
	// The guard avoids calling getStartDateSB on a missing schedule bean and prints "null"
	// instead.
	DBVerify._printMesg("ConvertAttributes: job start date: "+
	    (m_scheduleBean != null ? m_scheduleBean.getStartDateSB() : null));
	
	// Only tests whether a connection was set, not whether it is still open or usable.
	if (m_repConn != null) {
	    DBVerify._printMesg("ConvertAttributes: repository connection is OK.");
	}
	else {
	    DBVerify._printMesg("ConvertAttributes: repository is not connected!");
	}	    	

	if (m_emConn != null) {
	    DBVerify._printMesg("ConvertAttributes: EM connection is OK.");
	}
	else {
	    DBVerify._printMesg("ConvertAttributes: EM is not connected!");
	}	    	

        }
    }
