/*
 * Parses and validates the command-line arguments, then runs one configuration action picked by
 * the action string: print usage, optionrac, addlanguages, enable or disable. Each action gets a
 * new DvcaSession that holds the parsed arguments. A failed action prints the errors collected on
 * the arguments and exits the JVM with status 2. If the run succeeds, the method returns normally
 * and no exit code is set.
 */
package oracle.security.datval.dvca;

import oracle.security.datval.dvca.backend.DisableProtectionsAction;
import oracle.security.datval.dvca.backend.EnableProtectionsAction;
import oracle.security.datval.dvca.backend.LoadNLSTask;
import oracle.security.datval.dvca.backend.LockAccountTask;
import oracle.security.datval.dvca.backend.PostOptionAction;
import oracle.security.datval.dvca.util.StringUtil;

public class Dvca 
{
	/**
	 * Arguments must be processed before they are validated, because validation reads the parsed
	 * values; isValArg then decides between running an action and printing usage with errors.
	 */
	public void startCA( String[] args ) throws Exception
	{
		//get our arguments and validate
		CommandArguments arguments = new CommandArguments();
		arguments.processArguments( args );
		arguments.validateArguments();

		if( arguments.isValArg() ){
			DvcaSession session = new DvcaSession();
			session.setArgs( arguments );
			session.out( StringUtil.getLabel("DVCA_START") );
			boolean safeExit = true;

			// With no action given, usage is printed and safeExit is cleared even when printing
			// succeeds, so the process still exits with status 2.
			if( session.getArgs().getAction() == null ) { //print usage
				try{
					arguments.printUsage();
					safeExit = false;
				}catch( Exception ex ){
					session.err( StringUtil.getLabel("DVCA_ERROR"), ex );
				}
				session.out( StringUtil.getLabel("DVCA_STOP") );
			} else if( session.getArgs().getAction().equals("optionrac") ) { 
				try{
					new PostOptionAction( session ).execute();
				}catch( Exception ex ){
				    session.err(session.getArgs().getErrorsAsString());
				    session.err(StringUtil.getLabel("ERROR_EXIT"));
					safeExit = false;
				}
			} else if( session.getArgs().getAction().equals("addlanguages") ) { 	// Add Languages
				// addlanguages needs a language list; without one it prints usage and exits with
				// status 2.
				if( session.getArgs().getLanguages() == null ) {
					try{
						arguments.printUsage();
						safeExit = false;
					}catch( Exception ex ){
						session.err( StringUtil.getLabel("DVCA_ERROR"), ex );
					}
					session.out( StringUtil.getLabel("DVCA_STOP") );
				}
				else 
				{
					try
					{
						// DVSYS is unlocked before the NLS files are loaded, and the finally block
						// locks it again even if the load throws. If the relock itself throws,
						// control still reaches the outer catch.
						LockAccountTask lockTask = new LockAccountTask (session, session.getSysConnection(),"DVSYS", true);
						lockTask.execute ("UNLOCK_DVSYS", true);

						try
						{
							new LoadNLSTask (session, session.getArgs().getDvsysPass()).execute("LOAD_NLS_FILES", true);
						}
						finally
						{
							new LockAccountTask (session, session.getSysConnection(),"DVSYS", false).execute ("LOCK_DVSYS", true);
						}
					}
					catch( Exception ex )
					{
						session.err(session.getArgs().getErrorsAsString());
						session.err(StringUtil.getLabel("ERROR_EXIT"));
						safeExit = false;
					}
				}
			} else if( session.getArgs().getAction().equals("enable") ) { //enable
				try{
					new EnableProtectionsAction( session ).execute();
				}catch( Exception ex ){
				    session.err(session.getArgs().getErrorsAsString());
				    session.err(StringUtil.getLabel("ERROR_EXIT"));
					safeExit = false;
				}
			} else if( session.getArgs().getAction().equals("disable") ) { //disable
				try{
					new DisableProtectionsAction( session ).execute();
				}catch( Exception ex ){
				    session.err(session.getArgs().getErrorsAsString());
				    session.err(StringUtil.getLabel("ERROR_EXIT"));
					safeExit = false;
				}
			} else { //invalid
				session.err( StringUtil.getLabel("ERROR_INVALID_ACTION") + session.getArgs().getAction() );
				safeExit = false;
			}
			
			// Only failure paths call System.exit; a successful action lets main return normally.
			if( ! safeExit ) System.exit( 2 );
		} else { //invalid
			// Arguments that fail validation print usage and then the collected errors, and always
			// exit with status 2.
			arguments.printUsage();
			arguments.printErrors();

			System.exit( 2 );
		}
	}
	
	
	public static void main( String[] args ) throws Exception
	{
		Dvca dvca = new Dvca();
		dvca.startCA( args );
	}
}
