/*
 * Prepares a directive for remote execution as a long-running job step. It checks the required
 * parameters and installs a provisioning context. It then resolves the directive component from
 * its URN and applies the job-supplied property values to the directive's configuration. Those
 * properties are serialised under the "Directive" prefix into an in-memory stream. Remote Perl
 * commands create a staging directory and a private per-job subdirectory on the target, and the
 * properties and environment files are uploaded there before follow-up job parameters are
 * recorded. Each failing stage writes a message to the job output, logs, and returns an int pair;
 * only full success returns {5,0}.
 */
package oracle.sysman.pp.paf.jobs;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.UrnException;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentState;
import oracle.sysman.emgc.provision.component.properties.PropertyDictionary;
import oracle.sysman.emgc.provision.component.properties.PropertyDictionaryFactory;
import oracle.sysman.emgc.provision.component.properties.PropertySetter;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.emgc.provision.context.ProvisionContextException;
import oracle.sysman.emgc.provision.context.ProvisioningRequest;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.impl.ComponentStepImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;

public class DirectiveStepInitCommand extends
    AbstractPAFCommand
    implements LongRunningCommand
{

  /**
   * Keys read from the job's command parameters or written back through addJobParams; DIR_PREFIX
   * is the property prefix used both in the generated file and as the DIR_PROP_PATH value.
   */
  protected static String DIR_URN                 = "directive_urn";
  protected static String PROP_FILENAME           = "properties_filename";
  protected static String PROP_NAMES              = "property_names";
  protected static String MISSING_PROP_VALUES     = "missing_property_values";
  protected static String TARGET_NAME             = "target_name";
  protected static String TARGET_TYPE             = "target_type";
  protected static String USERNAME                = "username";
  protected static String PASSWORD                = "password";
  protected static String STAGING_AREA            = "staging_area";
  protected static String PERL_BIN                = "perlbin";
  protected static String PERL_BIN_LOC            = "perl_bin_loc";
  protected static String DIR_PREFIX              = "Directive";
  protected static String DIR_FILENAME            = "directive_filename";
  protected static String EXECUTOR_TYPE_KEY       = "executor_type_prop_name";
  protected static String COMMAND_LINE_KEY        = "cmd_line_prop_name";

  protected static String DIR_PROP_PATH           = "directive_prop_path";
  protected static String TARGET_DIRECTORY        = "target_directory";

  /**
   * Obtained once when the class loads and shared by every instance of the command.
   */
  private static final ComponentManagerFactory COMP_FACTORY = ComponentManagerFactory.getInstance();

  /**
   * Runs the stages strictly in order, and each stage needs the previous one: properties are
   * applied to the directive state before it is serialised, and both directories must exist before
   * files are uploaded into the inner one. The first failure returns at once, so no later stage
   * runs.
   */
  private int[]                   putPropFileAndInitializeJobParams(final CommandManager manager,
                                                                    final HashMap cmdParams)
  {
    Component directive = null;
    // Read outside the try so every error message can show the raw value, even when it is not a
    // String.
    final Object dirUrnObj = cmdParams.get(DirectiveStepInitCommand.DIR_URN);
    ComponentState directiveState;
    PropertySetter dirPropertySetter;
    try {
      // A non-String value raises ClassCastException and a malformed value raises UrnException;
      // each goes to its own catch, and all three catches return {4,2}.
      final String dirUrnString = (String) cmdParams.get(DirectiveStepInitCommand.DIR_URN);
      final URN dirUrn = URN.fromString(dirUrnString);
      final ComponentManager compManager = DirectiveStepInitCommand.COMP_FACTORY.getComponentManager();
      directive = compManager.getComponent(dirUrn);
      directiveState = null;
      dirPropertySetter = null;
    }
    catch (UrnException e) {
      writeOutput(manager,"Incorrect Directive URN: " + dirUrnObj );
      LOGGER.error("Problems with the directive urn parameter format." , e);
      return new int[] {
        4, 2
      };
    }
    catch (ComponentException e) {
      writeOutput(manager,"Error extracting directive for URN: "+dirUrnObj);
      return new int[] {
        4, 2
      };
    }
    catch (ClassCastException e) {
      writeOutput(manager,"Invalid Job Parameter DIR_URN: "+dirUrnObj);
      LOGGER.error("Job param not a string." , e);
      return new int[] {
        4, 2
      };
    }
    String[] propNames = null;
    String[] propValues = null;
    // we're going to get these values from job params
    Map allPropNamesAndValues = null;
    Map dirPropNamesAndValues = null;
    String targetName = null;
    String targetType = null;
    String username = null;
    String password = null;
    String stageArea = null;
    try {
      // The directive's configuration PropertySetter is taken from this state, edited below, and
      // then stored back into the same state.
      directiveState = new ComponentState(directive);
      dirPropertySetter = directiveState.getConfigurationProperties();
    }
    catch (ComponentException e) {
      writeOutput(manager,"Problemn extracting information about directive");
      LOGGER.error("Problems with directive object." , e);
      return new int[] {
        4, 2
      };
    }
    try {
      // Only target name and type are guaranteed non-null by isParamValid; username, password and
      // staging area may be null here.
      targetName = (String) cmdParams.get(DirectiveStepInitCommand.TARGET_NAME);
      targetType = (String) cmdParams.get(DirectiveStepInitCommand.TARGET_TYPE);
      username = (String) cmdParams.get(DirectiveStepInitCommand.USERNAME);
      password = (String) cmdParams.get(DirectiveStepInitCommand.PASSWORD);
      stageArea = (String) cmdParams.get(DirectiveStepInitCommand.STAGING_AREA);
    }
    catch (ClassCastException e) {
      writeOutput(manager,"Invalid Job Parameter");
      LOGGER.error("Job param not a string." , e);
      return new int[] {
        4, 2
      };
    }
    ByteArrayInputStream propStream;
    try {
      // Names and values are parallel arrays: value i belongs to name i, so ["a","b"] with
      // ["1","2"] gives {a=1, b=2}. A repeated name keeps its last value. A null name array leaves
      // the map empty, and a value array shorter than the name array fails inside the generic
      // catch with {4,2}.
      propNames = (String[]) cmdParams.get(DirectiveStepInitCommand.PROP_NAMES);
      propValues = (String[]) cmdParams.get(DirectiveStepInitCommand.MISSING_PROP_VALUES);
      allPropNamesAndValues = new HashMap();
      if(propNames != null){
        for (int i=0; i < propNames.length; i++){
          allPropNamesAndValues.put(propNames[i], propValues[i]);
        }
      }
      // Only the map at index 1 of the separated bindings is applied to the directive.
      Map separatedPropNamesAndValues[] = ComponentStepImpl.separatePropertyBindings(allPropNamesAndValues);
      dirPropNamesAndValues = separatedPropNamesAndValues[1];
      try{
       // A substitution failure is only logged, and the unsubstituted map from the separation step
       // is applied instead.
       dirPropNamesAndValues = CompDirCommandHelper.substituteProperties(manager, stageArea, targetName, targetType, username, password, dirPropNamesAndValues);
      }
      catch(IllegalArgumentException iae){
        LOGGER.error("Failed to perform parameter substitution", iae);
      }
      // Each value is cast to String and parsed by setFromString; any exception here, including a
      // bad value, ends the method with {4,2}.
      final Iterator dirIt = dirPropNamesAndValues.keySet().iterator();
      while (dirIt.hasNext()) {
        final String propName = (String) dirIt.next();
        final String propValue = (String) dirPropNamesAndValues.get(propName);
        dirPropertySetter.setFromString(propName, propValue);
      }
      // Stores the edited setter back so the properties-file stage, which reads the configuration
      // again, sees these values.
      directiveState.setConfigurationProperties(dirPropertySetter);
      propStream = null;
    }
    catch (Exception e) {
      writeOutput(manager,"Error fetching directive properties");
      LOGGER.error("Problems with directive properties." , e);
      return new int[] {
        4, 2
      };
    }
    // create prop file
    try {
      // A fresh dictionary imports the directive's property types under DIR_PREFIX, so the text
      // from toNamedValues carries prefixed names. That text becomes the upload stream, encoded
      // with the platform default charset.
      final PropertyDictionary dict = PropertyDictionaryFactory.getInstance()
          .getDefaultDictionary().newDictionary();
      final PropertySetter dirProps = directiveState.getConfigurationProperties();
      dict.importPropertyTypes(dirProps.getPropertyDictionary(),
          DIR_PREFIX);
      final PropertySetter prefixedDirProps = dict.newProperties();
      prefixedDirProps.set(DIR_PREFIX, dirProps.get());
      final String propFileString = prefixedDirProps.toNamedValues();
      propStream = new ByteArrayInputStream(propFileString.getBytes());
    }
    catch (Exception e) {
      writeOutput(manager,"Error generating properties file.");
      LOGGER.error("Problems with generating the properties file." , e);
      return new int[] {
        4, 2
      };
    }
    // upload file onto the remote node
    // we hard code the perl binary because we need to create a temporary directory prior to putting the file
    // on the remote node
    final String perlCommand = "%perlbin%/perl";
    // staging_area is not among the required parameters, but no remote directory can be built
    // without it.
    if (stageArea == null) {
      writeOutput(manager,"Invalid Job Parameter: staging area is missing");
      LOGGER.error("Job param staging_area is missing.");
      return new int[] {
        4, 2
      };
    }
    // Example: staging area "C:\stage" becomes "C:\stage/PAF", special parameters are replaced,
    // and backslashes are then turned into forward slashes, giving "C:/stage/PAF". A SQLException
    // from the replacement returns {4,7}.
    String directory1 = stageArea + "/PAF";
    try {
      directory1 = CommandHelper.replaceSpecialParams(manager, directory1, targetName, targetType);
      manager.getConnection();
      directory1 = directory1.replace('\\', '/');
    }
    catch (SQLException e) {
      writeOutput(manager,"Failed to substitute values for %perlbin% and %emd_root%");
      LOGGER.error("Problems with substituting placeholder values in the remote command's parameters." , e);
      return new int[] {
        4, 7
      };
    }
    // No arguments are passed; the Perl script travels as the command's standard input.
    final String[] params1 = new String[] {};
    // create the containing directory
    // the path is escaped so it stays inside the Perl single-quoted string
    String input1 = "use File::Path; $dir = '" + directory1.replace("\\", "\\\\").replace("'", "\\'")
        + "'; mkpath $dir; chmod 0777, $dir;";
    // A single slot that receives the remote command's standard output.
    final String[] output1 = new String[1];
    int returnCode1 = 0;
    // A RemoteOperationException returns {4,4} and a CommException returns {4,5}.
    try {
      returnCode1 = manager.executeRemoteCommand(perlCommand, params1, targetName, targetType, username, password,
                input1, output1);
    }
    catch (RemoteOperationException e) {
      writeOutput(manager,"Failed to execute remote command");
      LOGGER.error("Problems with executing the remote command." , e);
      return new int[] {
        4, 4
      };
    }
    catch (CommException e) {
      writeOutput(manager,"Problem communicating with the Agent");
      LOGGER.error("Problems with communicating with EMD." , e);
      return new int[] {
        4, 5
      };
    }
    // A non-zero exit from creating the shared directory returns {4,5}, the same pair as a
    // communication failure.
    if (returnCode1 != 0) {
      LOGGER.error("Command: " + perlCommand + " " + directory1
          + " failed with the exit code: " + returnCode1);
      writeOutput(manager,"Don't have write access to the staging area.");
      return new int[] {
        4, 5
      };
    }
    // IMPORTANT: The following Job_<Job_Id> directory is created with mode 0700 so that only
    // its owner can write to it; otherwise another user could place his own scripts in it
    // before they are run.
    final String directory2 = directory1 + "/Job_" + manager.getJobId();
    // The job directory sits under the shared one, for example "C:/stage/PAF/Job_ABC" for job id
    // ABC. mkpath gives it mode 0700 and, unlike the shared directory, it gets no chmod 0777.
    final String[] params2 = new String[] {

    };
    // Backslashes are doubled before quotes are escaped; the reverse order would double the
    // backslash added for each quote. For example, a'b becomes a\'b inside the single-quoted Perl
    // string.
    String input2 = "use File::Path; $dir = '" + directory2.replace("\\", "\\\\").replace("'", "\\'")
        + "'; mkpath($dir,0,0700);";
    final String[] output2 = new String[1];
    int returnCode2 = 0;
    try {
      returnCode2 = manager.executeRemoteCommand(perlCommand, params2, targetName, targetType, username, password,
                input2, output2);
    }
    catch (RemoteOperationException e) {
      writeOutput(manager,"Failed to execute remote command");
      LOGGER.error("Problems with executing the remote command." , e);
      return new int[] {
        4, 4
      };
    }
    catch (CommException e) {
      writeOutput(manager,"Problem communicating with the Agent");
      LOGGER.error("Problems with communicating with EMD." , e);
      return new int[] {
        4, 5
      };
    }
    // A failure here leaves the shared PAF directory in place and returns {4,5}.
    if (returnCode2 != 0) {
      LOGGER.error("Command: " + perlCommand + " " + directory2
          + " failed with the exit code: " + returnCode2);
      writeOutput(manager,"Could not create a temporary directory in the staging area.");
      return new int[] {
        4, 5
      };
    }
    // upload the properties file
    final String targetFileName = (String) cmdParams.get(DirectiveStepInitCommand.PROP_FILENAME);
    // PROP_FILENAME is non-null because isParamValid checked it; for example, props.txt gives
    // "C:/stage/PAF/Job_ABC/props.txt".
    final String targetFilePath = directory2 + "/" + targetFileName;
    int[] ret = putFile(manager, cmdParams, targetFilePath, targetName, targetType,
        propStream, username, password);
    // A non-null result from the inherited upload helpers is their own failure pair and is
    // returned unchanged. The environment file is uploaded only after the properties file
    // succeeds.
    if (ret != null){
      return ret;
    }
    else {
      // upload the environment file
      ret = putEnvFile(manager, cmdParams, directory2, targetName, targetType, username, password);
      if (ret != null){
        return ret;
      }
    }
    // initialize the job params
    final String directiveFilename = directiveState.getFilename();
    // When no Perl location is found, the literal PERL_BIN key text is stored instead.
    String perlBinLoc = CompDirCommandHelper.getPerlBin(manager, targetName, targetType, username, password);
    perlBinLoc = (perlBinLoc == null) ? PERL_BIN : perlBinLoc;
    // The executor and command-line values are fixed literals, and DIR_PROP_PATH repeats the
    // prefix used when the properties file was built.
    final Parameter[] params = new Parameter[] {
        new Parameter(DIR_FILENAME, directiveFilename),
        new Parameter(EXECUTOR_TYPE_KEY, "NAME_Executor"),
        new Parameter(COMMAND_LINE_KEY, "NAME_CmdLine"),
        new Parameter(TARGET_DIRECTORY, directory2),
        new Parameter(DIR_PROP_PATH, DIR_PREFIX),
        new Parameter(PERL_BIN_LOC, perlBinLoc)};
    // A SQLException while adding the parameters returns {4,7}, even though both files are already
    // on the target.
    try {
      manager.addJobParams(params);
    }
    catch (SQLException e) {
      writeOutput(manager,"Failed to update job parameters.");
      LOGGER.error("Problems with uploading new job parameters." , e);
      return new int[] {
        4, 7
      };
    }
    return new int[] {
      5, 0
    };
  }


  /**
   * Invalid parameters return {3,1} before any provisioning context is installed. Otherwise the
   * context is set before the directive is resolved, and the result of the whole preparation is
   * returned.
   */
  @Override
  protected int[] executePAFCommand(final String commandName,
                                final HashMap commandParameters,
                                final CommandManager manager)
  {
    if (!isParamValid(commandParameters))
    {
      LOGGER.error("DirectiveStepInitCommand: Parameters are invalid/incomplete");
      CommandHelper.writeOutput(manager,"Parameters are invalid/incomplete for DirectiveStepInitCommand");
      return new int[] { 3, 1 };
    }

    // setup the provisioning context
    ProvisionContext provContext = new PAFProvisioningJobContext();
    ProvisioningRequest.setContext(provContext);

    return putPropFileAndInitializeJobParams(manager,commandParameters);
  }

  /**
   * Checks only that the four keys are present and non-null, not their types; a missing staging
   * area is caught later, after the directive has been processed.
   */
  private boolean isParamValid(HashMap cmdParams)
  {
    boolean paramFlag = true;
    if(cmdParams.get(DirectiveStepInitCommand.DIR_URN) == null ||
       cmdParams.get(DirectiveStepInitCommand.PROP_FILENAME) == null ||
       cmdParams.get(DirectiveStepInitCommand.TARGET_NAME) == null ||
       cmdParams.get(DirectiveStepInitCommand.TARGET_TYPE) == null )
    {
      paramFlag = false;
    }
    return paramFlag;
  }

  /**
   * Adapts the PAF context held by PAFDepot to the provisioning context interface, so provisioning
   * code draws its connection and caller name from it.
   */
  private static class PAFProvisioningJobContext implements ProvisionContext
  {
    public Connection getRepositoryConnection() throws ProvisionContextException
    {
      try
      {
        // A PAFException is wrapped in a ProvisionContextException, the only checked exception
        // this method declares.
        return PAFDepot.instance().getPAFContext().getRepositoryConnection();
      }
      catch (PAFException e)
      {
        throw new ProvisionContextException(e);
      }
    }

    public String getCallerUsername()
    {
      return PAFDepot.instance().getPAFContext().getUserName();
    }

    public void setRollbackOnly()
    {
      // this is a no-op, it's not meant to be really implemented
    }
  }
}
