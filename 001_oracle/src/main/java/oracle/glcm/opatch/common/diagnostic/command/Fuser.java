/*
 * Runs `fuser -c` on the target path as an asynchronous task and returns true only when the
 * command exits with code 0, logging its output in either case.
 */
package oracle.glcm.opatch.common.diagnostic.command;

import java.nio.file.Path;

import oracle.glcm.opatch.common.diagnostic.AsyncTask;
import oracle.glcm.opatch.common.diagnostic.DiagnosticException;
import oracle.glcm.opatch.common.diagnostic.Task;

public class Fuser extends AsyncTask<Boolean>{

	private String fuser="fuser -c ";
	private String fuserPath="";
	private Path targetPath = null;
	public Fuser(Path targetFile){
		this.targetPath = targetFile;
	}
	@Override
	public Boolean call(){
		// The binary is looked up once and kept in fuserPath; if the lookup fails, the task
		// returns false without running anything.
		if(fuserPath=="")
			try {
				fuserPath=this.searchBinary("fuser");
			} catch (DiagnosticException e) {
				s_log.info("fuser not found.");
				return false;
			}
		// The command text is the located path, then "fuser -c ", then the target path, joined as
		// plain strings.
		Task.ExecReturn fuserRet=this.runCommand(fuserPath + fuser + this.targetPath);
		if(fuserRet.getReturnCode()==0) {
                   s_log.info(fuserRet.getNormalMessage());
                   return true;
                } else {
		   s_log.warning(fuserRet.getErrorMessage());
                   return false;
                }
		
	}
}
