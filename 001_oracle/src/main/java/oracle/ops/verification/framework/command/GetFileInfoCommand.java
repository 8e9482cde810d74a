/*
 * Gathers ownership, group, permission and type details for a path on one node, optionally with
 * the "-recurse" flag. execute runs exectask "-getfileinfo" through the base class, and the reply
 * names an output file on the remote node. processOutputFile copies that file to the local node,
 * reads it, deletes it on both sides and parses it into a table of FileInfo entries keyed by file
 * name. The table is added to the Result as result info. execute returns true whenever the base
 * run succeeded; problems found later are recorded only in the Result status and error entries.
 */
package oracle.ops.verification.framework.command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * Command to invoke exectask to get the file information.
 * 
 */
public class GetFileInfoCommand extends VerificationCommand {
  /**
   * Bundle for the "Prvf" prefix, used for message 5311, which names the copied file and node when
   * the local copy is missing.
   */
  protected static MessageBundle s_msgBundle = 
      VerificationUtil.getMessageBundle ("Prvf");

    private static String m_arg1 = "-getfileinfo";
    private static String m_arg2 = "-recurse";
    private String m_configFile;

    /**
     * Tag that opens each per-file record in the parsed output; LINK_ID and DIR_ID are prefixes
     * placed before a NAME value to mark its type.
     */
    private static final String TAG_PATH = "PATH";
    private static final String LINK_ID = "LINK:";
    private static final String DIR_ID  = "DIR:";

    public GetFileInfoCommand(String nodeName, String fname) {
      this(nodeName, fname, false);
    }

    public GetFileInfoCommand(String nodeName, String fname, 
                              boolean recurse) {
        super(nodeName, null, null);
        m_configFile = fname;
        String args[] = null;
        // The array length follows the flag so no null entry is sent: two entries normally, or
        // three with "-recurse" last.
        if (recurse) args = new String[3];
        else args = new String[2];

        args[0] = m_arg1;
        args[1] = m_configFile;
        if (recurse) args[2] = m_arg2;
        super.setArgs(args);
    }

    public boolean execute() {
        Trace.out("GetFileInfoCommand::Inside execute() " +
                  Thread.currentThread().getName());

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt = "super.execute() failed for GetFileInfoCommand...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            result.addErrorInfo("checking file version failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        // The reply is read only when the base run left the result SUCCESSFUL. Its verification
        // value, trimmed, is the path of the output file on the remote node.
        if (result.getStatus() == Result.SUCCESSFUL) {
            String[] resultString = getCommandResult().getResultString();
            String output = VerificationUtil.fetchVerificationValue(VerificationUtil.strArr2String(resultString));
            String outputFileName=output.trim();
            result.addResultInfo(processOutputFile(outputFileName,m_node,result));
        } else
            result.setStatus(Result.OPERATION_FAILED);
        return true;
    }
    
    /**
     * Static and independent of any instance, it needs only the remote output path, the node and a
     * Result to record failures in. It never returns null: the table is empty when the copy or the
     * read fails.
     */
    public static Hashtable<String, FileInfo> processOutputFile(String outputFileName,String node, Result result)
    {
      NativeSystem nativeSys = new SystemFactory().CreateSystem();         
      String output = "";
      Hashtable<String, FileInfo> fileList=new Hashtable<String,FileInfo>();
      
      String shortFileName=outputFileName.substring(outputFileName.lastIndexOf(File.separator)+1);
      // The local name joins the destination directory, the node and the remote file's base name.
      // For node "n1" and "/tmp/fi.out" it is getDestLoc() + "n1.fi.out", so copies from different
      // nodes get different names.
      String destinationFileName=VerificationUtil.getDestLoc()+node+"."+shortFileName;
      nativeSys.copyFile(node, outputFileName, "localnode", destinationFileName);
      File destinationFile=new File(destinationFileName);
      // Existence of the local copy is the only test of the copy call, whose return value is not
      // read.
      if(destinationFile.exists())
      {
        StringBuffer outputBuffer = new StringBuffer();
        try (BufferedReader destinationFileBR = new BufferedReader(new FileReader(destinationFile))) {
          String line;
          
          while((line = destinationFileBR.readLine()) != null)
          {
            // Lines are appended with no separator, so the text becomes one line and record
            // boundaries rest on the tags alone.
            outputBuffer.append(line);
          }
          output=outputBuffer.toString();
          Trace.out(output);
        }
        catch(java.io.FileNotFoundException e){
          result.setStatus(Result.OPERATION_FAILED);
          ErrorDescription errorDesc=new ErrorDescription(s_gMsgBundle.getMessage("5311", true,new String[]{destinationFileName,node}));
          result.addErrorDescription(errorDesc);
          return fileList;
          
          
        }
        catch(java.io.IOException e){
            result.setStatus(Result.OPERATION_FAILED);
            ErrorDescription errorDesc=new ErrorDescription(s_gMsgBundle.getMessage("5311", true,new String[]{destinationFileName,node}));
            result.addErrorDescription(errorDesc);
            return fileList;
            
        }
        finally
        {
         // This also runs on both catch paths, so the remote output file and the local copy are
         // removed even when reading fails, and before any parsing.
         nativeSys.removeFile(node, outputFileName);
         nativeSys.removeFile("localnode", destinationFileName);
        }
        
        Vector infStrs = null;
        FileInfo fileInfo = null;
        String fmtdObj = null;
        // The output holds one PATH-tagged record per file; extract each
        // record and parse its key/value fields.
        try {
          output = output.replaceAll("\n", "");
            // Each element is the text of one PATH record, from which the keyed fields are read by
            // name.
            infStrs = GenericUtil.getAllStrByTags(output, TAG_PATH);
            for (Iterator iter = infStrs.iterator(); iter.hasNext(); ) {
                fmtdObj = (String)iter.next();
                
                fileInfo = new FileInfo();

                fileInfo.setStatus(GenericUtil.getValueByKey(fmtdObj, "STATUS"));
                fileInfo.setErrorString(GenericUtil.
                                        getValueByKey(fmtdObj, "ERROR"));
                
                // NAME Field may contain FileName and/or type information
                // If it is a symbolic link or directory, then actual name
                // is prefixed with type information, such as LINK: or DIR:
                //
                // In order to correctly parse the NAME value, we need 
                // to separate the type information from file name
                String pathTypeAndName = GenericUtil.getValueByKey(fmtdObj, "NAME");
                if(VerificationUtil.isStringGood(pathTypeAndName)) {
                  pathTypeAndName = pathTypeAndName.trim();
                  String name = pathTypeAndName;
                  // check for directory
                  if (pathTypeAndName.startsWith(DIR_ID)) {
                    fileInfo.setIsDirectory(true);
                    name = pathTypeAndName.substring(DIR_ID.length());
                  }
                  // check for link
                  if (pathTypeAndName.startsWith(LINK_ID)) {
                    fileInfo.setIsLink(true);
                    name = pathTypeAndName.substring(LINK_ID.length());
                  }
                  
                  fileInfo.setFileName(name);
                }
                
                fileInfo.setFileOwner(GenericUtil.
                                      getValueByKey(fmtdObj, "USER"));
                fileInfo.setFileGroup(GenericUtil.
                                      getValueByKey(fmtdObj, "GROUP"));
                fileInfo.setFilePermissions(GenericUtil.
                                            getValueByKey(fmtdObj, "PERMISSIONS"));
                String empty = GenericUtil.getValueByKey(fmtdObj, "EMPTY");
                // Boolean.parseBoolean gives true only for "true" in any case, so any other
                // non-empty EMPTY value marks the file as not empty. An absent value leaves the
                // FileInfo default.
                if(VerificationUtil.isStringGood(empty))
                  fileInfo.setEmptyFile(Boolean.parseBoolean(empty));
                
                // Records without a usable name are dropped, and a repeated name replaces the
                // earlier entry.
                if(VerificationUtil.isStringGood(fileInfo.getFileName()))
                  fileList.put(fileInfo.getFileName(), fileInfo);
            }
        } catch (ParsingException p) {
          // Entries parsed before the exception stay in the returned table, while the Result is
          // marked OPERATION_FAILED.
          Trace.out(p);
          result.setStatus(Result.OPERATION_FAILED);
          result.addTraceInfo("Parsing of the output failed");
          result.addErrorInfo("GetFileInfoCommand failed");
        }
      }
      else
      {
        result.setStatus(Result.OPERATION_FAILED);
        ErrorDescription errorDesc=new ErrorDescription(s_msgBundle.getMessage("5311", true,new String[]{destinationFileName,node}));
        result.addErrorDescription(errorDesc);
      }
        return fileList;
    }

}
