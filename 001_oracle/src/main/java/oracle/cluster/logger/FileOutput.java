package oracle.cluster.logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * A PrintStream whose print, println and write overloads all go to a java.util.logging
 * FileHandler, one LogRecord per call; if the handler could not be created, every call is dropped.
 */
public class FileOutput extends PrintStream implements Output
{
  private StreamHandler 
                    handler               = null;

  private String    m_fileName            = null;
  private LocalDate m_curDate             = null;
  private ZoneId    m_zoneId              = null;
  private int       m_limit               = 0;
  private int       m_count               = 0;
  private boolean   m_append              = false;

  // This static is used to create the error messages printed when the
  // file cannot be opened or closed.
  private static MessageBundle 
                                  msgBndl      = null;

  private SRVErrorManager sErrMngr = new SRVErrorManager();
  static int i=0;
  static
  {
    msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);
    msgBndl.setPackage("oracle.cluster.resources");
  }

  final static String LSEP = System.getProperty("line.separator");
  private static final String DOT = ".";
  private static final String HYPHEN = "-";


  /**
   * Creates a FileOutput object from a String that names a file. The file will
   * be created if it does not exist. If it exists then it is replaced.
   */
  public FileOutput(String fileName)
  {
    this( fileName, false );
  }

   /**
   * Creates a FileOutput object from a String that names a file. The file will
   * be created if it does not exist.
   * Data is appended only if the <b>append</b> parameter is <code>true</code>
   */
  public FileOutput( String fileName, boolean append )
  {
     this( fileName, append, false );
  }

    /**
   * Creates a FileOutput object from a String that names a file. The file will
   * be created if it does not exist.
   * Data is appended only if the <b>append</b> parameter is <code>true</code>.
   * If <b>append</b> is false and <b>bSavePrevious</b> is true, then the existing files 
   * are saved.
   */
  public FileOutput( String fileName, boolean append, boolean bSavePrevious )
  {
     this( fileName, append, bSavePrevious, null );
  }

  public FileOutput( String fileName, boolean append, boolean bSavePrevious, String filePerm)
  {
     // Limit 0 with count 1 gives FileHandler a single file with no size cap.
     this( fileName, 0, 1, append, bSavePrevious, filePerm, false );
  }

  /**
   * Create the outputs with a limit of how many bytes of output per file and a
   * cap on the number of files being switched between
   * 
   * @param fileName -
   *            name of the file
   * @param limit -
   *            max bytes per file.
   * @param count -
   *            max number of files.
   */
  public FileOutput( String fileName, int limit, int count )
  {
     this( fileName, limit, count, false, false );
  }

  /**
   * Create the outputs with a limit of how many bytes of output per file and a
   * cap on the number of files being switched between
   * Data is appended only if the <b>append</b> parameter is <code>true</code>
   * 
   * @param fileName -
   *            name of the file
   * @param limit -
   *            max bytes per file.
   * @param count -
   *            max number of files.
   */
  public FileOutput( String fileName, int limit, int count, boolean append)
  {
     this( fileName, limit, count, append, false );
  }

  /**
   * Create the outputs with a limit of how many bytes of output per file and a
   * cap on the number of files being switched between
   * Data is appended only if the <b>append</b> parameter is <code>true</code>
   * 
   * @param fileName -
   *            name of the file
   * @param limit -
   *            max bytes per file.
   * @param count -
   *            max number of files.
   */
  public FileOutput( String fileName, int limit, int count, boolean append, 
                     boolean bSavePrevious )
  {
     this( fileName, limit, count, append, bSavePrevious, null );
  }
  public FileOutput( String fileName, int limit, int count, boolean append,
                     boolean bSavePrevious, String filePerm )
  {
      this(fileName,limit,count,append,bSavePrevious,filePerm,false);
  }

  public FileOutput( String fileName, int limit, int count, boolean append,
                     boolean bSavePrevious, String filePerm, boolean isArchiveByDate )
  {
      this(fileName,limit,count,append,bSavePrevious,filePerm,isArchiveByDate,null);
  }

  public FileOutput( String fileName, int limit, int count, boolean append,
                     boolean bSavePrevious, String filePerm, boolean isArchiveByDate,
                     ZoneId zoneId )
  {
     super( System.out, false ); // System.out should never be used with this
                                 // call.
     try
     {
       boolean toSetFilePerm = false;
       if (filePerm != null) {
         // Checked before old files are removed and the handler creates the file, so permissions
         // are applied only to a file this constructor creates.
         toSetFilePerm = !(new File(fileName).exists()) && filePerm != null;
       }
       m_fileName = fileName.trim();
       if(!append)
       {
         // Without append, the base file and its numbered generations are deleted, or renamed with
         // a timestamp when bSavePrevious is set, before the new handler opens.
         updateOldFiles(fileName, bSavePrevious);
       }
       m_limit = limit;
       m_count = count;
       m_append = append;

       // The handler must exist before modifyFilePerm runs, because that method reports its own
       // failure by printing into this file.
       initializeHandler(fileName,limit,count,append);
       if (toSetFilePerm)
       {
         String file = fileName;
         // With count > 1 FileHandler appends the generation number, so the file actually written
         // is name.0.
         if (count > 1)
         {
           file = file + ".0";
         }
         modifyFilePerm(file, filePerm);
       }

       // Date rotation is enabled only here; a null zoneId makes the later checks use the system
       // default zone.
       if (isArchiveByDate) {
          m_curDate = (zoneId == null) ? LocalDate.now() : LocalDate.now(zoneId);
          m_zoneId = zoneId;
       }
     }
     catch( IOException io )
     {
       // Construction errors are printed to standard output, not thrown; handler then stays null
       // and isValidOutput returns false.
       System.out.println(msgBndl.getMessage(
                                   PrCrMsgID.FILEOUTPUT_CREATION_FAILED_IOERROR,
                                   true, fileName, io.getMessage() ) );
     }
     catch( SecurityException so )
     {
       System.out.println(msgBndl.getMessage(
                               PrCrMsgID.FILEOUTPUT_CREATION_FAILED_SECURITYERROR,
                               true, fileName ) );
     }
     catch( IllegalArgumentException iae )
     {
       // FileHandler rejects an empty pattern, limit < 0 and count < 1 this way; only the empty
       // name gets its own message.
       if( fileName.equals( "" ) )
       {
         System.out.println(msgBndl.getMessage(
                                           PrCrMsgID.FILENAME_EMPTY, true ) );
       }
       else
       {
         System.out.println(msgBndl.getMessage(
                              PrCrMsgID.FILEOUTPUT_CREATION_FAILED_ILLEGALARGUMENT,
                              true, fileName ) );
       }
     }
  }

  /**
   * To get the FileName passed while creating Fileoutput
   */
  public String getFileName()
  {
    return m_fileName;
  }

  /**
   * Closes the file.
   */
  public void close()
  {
    try
    {
      if( isValidOutput() )
        handler.close();
    }
    catch( SecurityException se )
    {
      System.out.println(msgBndl.getMessage(
                                       PrCrMsgID.FILEOUTPUT_CLOSE_FAILED, true,
                                       m_fileName ) );
    }
  }

  /**
   * Prints the LogRecord to the file. Flushes everything immediately so output
   * is guaranteed.
   */
  public synchronized void print( LogRecord logrecord )
  {
    // Synchronizing here keeps the date check, rotation and publish of one record from
    // interleaving with another caller's.
    printLogRecord(logrecord);
  }

  public void printLogRecord(LogRecord logrecord )
  {
    if( isValidOutput() )
    {
       if (m_curDate != null) {
           LocalDate now = null;
           if (m_zoneId == null) {
               now = LocalDate.now();
           } else {
               now = LocalDate.now(m_zoneId);
           }
           // The first record on a later day closes the file, renames it with the day it was
           // started, for example "crs.log" to "crs-YYYY-MM-DD.log" (or "crs.log.0" to
           // "crs-YYYY-MM-DD.log.0" with numbered files), and reopens the base name.
           if (m_curDate.isBefore(now)) {
               if (handler != null) {
                  handler.close();
                  updateOldFiles(m_fileName, true, m_curDate);
                  try {
                      initializeHandler(m_fileName, m_limit, m_count, m_append);
                      // Advanced only after the reopen succeeds, so a failed reopen is retried
                      // with the next record.
                      m_curDate = now;
                  } catch (IOException io) {
                     System.out.println(msgBndl.getMessage(
                                              PrCrMsgID.FILEOUTPUT_CREATION_FAILED_IOERROR,
                                              true, m_fileName, io.getMessage() ) );
                  }
               }
           }
       }
       handler.publish( logrecord );
    }
  }

   /**
    * Prints objects to the file.
    */
  public void println( Object obj )
  {
    String msg = String.valueOf( obj );
    print( msg );
  }

  /**
   * Prints a string to the file.
   */
  public void println( String msg )
  {
    print( msg );
  }

  /**
   * Prints an array of chars to the file.
   */
  public void println( char[] s )
  {
    String msg = new String( s );
    print( msg );
  }

  /**
   * Prints a string without a new line to the file.
   */
  public void print( String msg )
  {
   // print and println behave the same: the formatter ends every record with "\n", so each call
   // produces one line.
   LogRecord lr = new LogRecord(SRVLevel.ALL,msg);
   print( lr );
  }

  /**
   * Prints objects without a newline to the file.
   */
  public void print( Object obj )
  {
    String msg = String.valueOf( obj );
    print( msg );
  }

  
  /**
   * Prints byte arrays to the file.
   */
  public void write( byte[] buf, int off, int len )
  {
    // Bytes are decoded with the platform default charset, and each write call becomes its own
    // line.
    String msg = new String( buf, off, len );
    print( msg );
  }

  /**
   * Compares this Output to another
   */
  public boolean equals( Output out )
  {
    // Equality is by file name alone; an output of another type is not equal.
    if( !( out instanceof FileOutput ) )
      return false;
    FileOutput fo = ( FileOutput ) out;
    if( m_fileName.equals( fo.m_fileName ) )
      return true;

    return false;
  }

  /**
   * Returns true if the Handler has been created else false if not
   */
  public boolean isValidOutput()
  {
    return ( handler != null );
  }

  private static void updateOldFiles(String filePath, boolean bSave)
  {
      updateOldFiles(filePath, bSave, null);
  }

  /**
   * Scans the directory of filePath, or "." when it has none. The base file and siblings named
   * name.N with an integer N are renamed with "_yyyyMMddHHmmss" when bSave is set, else deleted.
   * With rotateDate they get the date name instead, a generation keeping its ".N" after it, and the
   * scan stops at the base file. A missing directory is reported and nothing changes.
   */
  private static void updateOldFiles(String filePath, boolean bSave, LocalDate rotateDate)
  {
    File f = new File( filePath );
    String name = f.getName();
    String path = f.getParent();
    if(path == null)
    {
      path = DOT;
    }
    File dir = new File(path);

    String[] list = dir.list();
    String separator = System.getProperty("file.separator");
    String strTimeStamp = getTimeStamp();
    if( list == null )
    {
      System.out.println(msgBndl.getMessage(
                           PrCrMsgID.DIRECTORY_NOT_EXIST, true, dir ) );
    } else {
      for(int idx = 0; idx < list.length; idx++)
      {
        // The base file itself.
        if(list[idx].equals(name))
        {
          File oldFile = new File(path + separator + list[idx]);
          if(bSave)
          {
            File newFile = null;
            if ( rotateDate != null )
            {
              String newFileName = getRotatedDateFileName( list[idx], rotateDate);
              newFile = new File( path + separator + newFileName);
            } else {
              newFile = new File( path + separator +list[idx] + "_" + strTimeStamp);
            }
            if (oldFile.exists())
            {
              oldFile.renameTo(newFile);
            }
          }
          else
          {
            if( oldFile.isFile() )
            {
              oldFile.delete();
            }
          }
          if ( rotateDate != null )
            break;
          continue;
        }
        //Check if the starting of file with name
        if (list[idx].startsWith(name))
        {
          //Check the length
          if (list[idx].length() > name.length())
          {
            //Check the next character next to name
            if (list[idx].charAt(name.length()) == '.')
            {
              //Extract the remaining string
              String strTmp = list[idx].substring(name.length() + 1);
              if (strTmp != null && strTmp.length() > 0)
              {
                //If it has underscore that means file is already updated with timestamp
                if (strTmp.indexOf('_')!= -1)
                {
                  continue;
                }
                boolean bValid = true;
                //Make sure we are having integer in the name with dot
                try
                {
                  // Only suffixes Integer accepts, such as "1" or "-2", count as generations;
                  // "crs.log.bak" or values outside the int range are left alone.
                  new Integer(strTmp).intValue();
                }
                catch(NumberFormatException nfe)
                {
                  bValid = false;
                }
                catch(Exception e)
                {
                  bValid = false;
                }
               if(!bValid)
               {
                 continue;
               }
               
                File oldFile = new File(path + separator + list[idx]);
                if(bSave)
                {
                  File newFile = new File(path+ separator +list[idx] + "_" + strTimeStamp);
                  if ( rotateDate != null )
                  {
                    newFile = new File( path + separator + getRotatedDateFileName( name, rotateDate) + DOT + strTmp);
                  }
                  if (oldFile.exists())
                  {
                    oldFile.renameTo(newFile);
                  }
                }
                else
                {
                  if( oldFile.isFile() )
                  {
                    oldFile.delete();
                  }
                }
              }
            }
          }
        }
      } // end of for
    }
  }
  private static String getTimeStamp()
  {
    String strTimeStamp = null;
    // Fourteen digits of local time, from year down to second.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    strTimeStamp = sdf.format(new Date());
    return strTimeStamp;
  }

  private void modifyFilePerm(String fileName, String filePerm)
  {

    // Read the OS type. If it is UNIX, then set the permission
    boolean isUnixBox = new SystemFactory().CreateSystem().isUnixSystem();
    
    // Permissions are changed only on Unix; elsewhere filePerm is ignored.
    if(!isUnixBox) //nothing to be done
    {
      return;
    }

    if (fileName == null || fileName.length() == 0 || filePerm == null)
    {
      return;
    }
    // Pass the arguments separately so that neither value is split or
    // interpreted as extra command options.
    String[] cmdToRun = { "/bin/chmod", filePerm, fileName };
    Runtime rt = null;
    String s = null;
    boolean toReportPermFailure = false;
    StringBuilder errMsg = new StringBuilder();
    Process proc = null;
    try
    {
      rt = Runtime.getRuntime();
      proc = rt.exec(cmdToRun);
      proc.waitFor();
      if (proc.exitValue() != 0)
      {
        toReportPermFailure = true;
        BufferedReader stdInput = new BufferedReader(new
                    InputStreamReader(proc.getInputStream()));
        //read the output from the command
        while ((s = stdInput.readLine()) != null)
        {
          errMsg.append(s);
        }
        // read any errors from the attempted command
        BufferedReader stdErr = new BufferedReader(new
                    InputStreamReader(proc.getErrorStream()));
        //read the output from the command
        while ((s = stdErr.readLine()) != null)
        {
          errMsg.append(s);
        }
      }
    }
    catch (IOException e)
    {
      toReportPermFailure = true;
      errMsg.append(e.getMessage());
    }
    catch (InterruptedException e)
    {
      toReportPermFailure = true;
      errMsg.append(e.getMessage());
    }
    if (toReportPermFailure)
    {
      // The failure is written into the log file itself, not to standard output.
      print("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" + LSEP +
            "Trace(ERROR): Failure in setting the permissions for this file." +
             LSEP + errMsg.toString() + LSEP + 
            "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"
            );
    }
  }

  private void initializeHandler(String fileName, int limit,int count,
                                 boolean append) throws IOException
  {
      handler =  new FileHandler(fileName,limit, count, append);
      handler.setErrorManager(sErrMngr);
      // Only the raw message is written, with no level, time or parameter substitution, and every
      // line ends with "\n" rather than LSEP.
      handler.setFormatter(new Formatter() {
         public String format(LogRecord record) {
           return record.getMessage() + "\n";
         }
      });

  }

  /**
   * Inserts the date before the last extension, so "crs.log" becomes "crs-YYYY-MM-DD.log". A name
   * without a dot, or whose last dot is its first or last character, gets the date appended, so
   * ".trace" becomes ".trace-YYYY-MM-DD".
   */
  private static String getRotatedDateFileName( String originalName, LocalDate rotateDate )
  {
     String ext = null;
     String nam = null;

     int dotIx = originalName.lastIndexOf(DOT);
     if ((dotIx > 0) && (dotIx + 1 < originalName.length()))
     {
        nam = originalName.substring(0,dotIx);
        ext = originalName.substring(dotIx + 1);
     }

     if (nam == null && ext == null)
     {
        return originalName + HYPHEN + rotateDate.toString();
     } else {
        return nam + HYPHEN + rotateDate.toString() + DOT + ext;
     }
  }
}
