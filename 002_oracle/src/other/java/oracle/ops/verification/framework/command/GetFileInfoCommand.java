/*
 * Runs the remote helper with "-getfileinfo" and one file name. It then turns the helper's output
 * into a table of FileInfo objects keyed by file name and adds that table to the command's result.
 * The constructor fixes the arguments. execute runs them through the base class and parses the
 * output only when the status afterwards is 1. A failed run sets status 2 and returns false.
 */
package oracle.ops.verification.framework.command;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * GetFileInfoCommand is a remote command that invokes exectask to get
 * the owner, group and permissions of a file.
 */

public class GetFileInfoCommand extends VerificationCommand
{

  private static String     m_arg1                         = "-getfileinfo";


  /**
   * Name of the tag whose blocks each describe one file in the output.
   */
  private static final String TAG_FILE = "FILE";
  private String                  m_configFile;
  

  /**
   * Constructor.
   * 
   * @param nodeName
   *          the name of the node where GetFileInfoCommand is running
   * @param fname
   *          the file to get information for
   */
  public GetFileInfoCommand(String nodeName, String fname)
  {
    super(nodeName, null, null);
    this.m_configFile = fname;

    String[] args = new String[2];
    args[0] = m_arg1;
    args[1] = m_configFile;
    super.setArgs(args);

  }

  /***
   * Execute this command
   */
  @Override
  public boolean execute()
  {

    Trace.out("GetFileVerCommand::Inside execute() "
      + Thread.currentThread().getName());

    boolean bResult = super.execute();
    Result result = getResult();
    if ( bResult == false )
    {
      String trcTxt = "super.execute() failed for GetFileVerCommand...";
      Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);
      result.addErrorInfo("checking file version failed");
      result.setStatus(2);
      return false;
    }

    String[] resultString = getCommandResult().getResultString();
    String output = VerificationUtil.strArr2String(resultString);

    // A status other than 1 after a successful run skips parsing, adds no table and returns true.
    if (result.getStatus() == 1)
    {
      Hashtable<String, FileInfo> fileList = new Hashtable<String, FileInfo>();
      Vector infStrs = null;

      try
      {
        // All newlines are removed first, so values read from the tagged blocks carry no line
        // breaks.
        output = output.replaceAll("\n", "");
        // Returns a raw Vector, so each element is cast to String below.
        infStrs = GenericUtil.getAllStrByTags(output, TAG_FILE);
        for ( Object fmtdObj : infStrs )
        {
          String fmtdStr = (String) fmtdObj;
          FileInfo fileInfo = new FileInfo();

          fileInfo.setStatus(GenericUtil.getValueByKey(fmtdStr, "STATUS"));
          fileInfo.setErrorString(GenericUtil.getValueByKey(fmtdStr, "ERROR"));

          fileInfo.setFileName(GenericUtil.getValueByKey(fmtdStr, "NAME"));
          fileInfo.setFileOwner(GenericUtil.getValueByKey(fmtdStr, "USER"));
          fileInfo.setFileGroup(GenericUtil.getValueByKey(fmtdStr, "GROUP"));
          fileInfo
            .setFilePermissions(GenericUtil.getValueByKey(fmtdStr, "PERMISSIONS"));
          // A later block with the same name replaces the earlier entry.
          fileList.put(fileInfo.getFileName(), fileInfo);
        }
      }
      catch (ParsingException p)
      {
        Trace.out(p);
        // Entries parsed before the failure stay in fileList, which is still added to the result
        // below, and the method still returns true.
        result.setStatus(2);
        result.addTraceInfo("Parsing of the output failed");
        result.addErrorInfo("GetFileInfoCommand failed");
      }

      result.addResultInfo(fileList);
    }

    return true;
  }

}
