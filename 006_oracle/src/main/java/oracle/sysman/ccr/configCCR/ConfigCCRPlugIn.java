/*
 * Runs the same first-time setup or upgrade as ConfigCCR, but as a plug-in driven by the emCfg
 * framework instead of the command line. The constructor reads every template parameter from the
 * aggregate and records the names of any that fail in badParams instead of throwing. invoke then
 * refuses to run while badParams is non-empty, and otherwise follows checkInstall into
 * upgradeInstall or freshInstall. The static logger is shared by all instances and is replaced by
 * each construction.
 */
package oracle.sysman.ccr.configCCR;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;
import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.types.ParameterStatus;

public class ConfigCCRPlugIn extends CfmInternalPlugIn {

  protected String actionID = null;
  protected int stepIndex;
  protected int microStepIndex;
  protected String[] args;
  protected int weight = 5;

  // context variables
  private String oraHome;
  private String csiNumber;
  private String metaLink;
  private String countryCode;
  private String OPSNodeInfoString; // used to pass all the nodes as a comma separated list
  private String clusterInstall;
  private String oraName;
  private boolean ccrUpgrade;
  private boolean localInstall;
  private boolean acceptLicense;
/**
 * Static, so it holds the plug-in logger of the most recently constructed instance and is the
 * logger getLogger returns.
 */
public static CfmLogger logger ;
  private String[] nodes;

  // utility variables
  private List badParams = new Vector();
  // Fields
  protected ConfigureOcmOPS ccrCluster;
  protected ConfigOCM ccrLocal;

  private final static String FS = File.separator;

  ///////////////////////////////////////////////////////////////////////////
  // public methods

  public ConfigCCRPlugIn ( IInternalPlugInContext context  )
  {
      // The superclass must be set up first because fetchParameters reads from this.aggregate and
      // the logger comes from plugInLogger.
      super( context );

      // Assign a module logger @ constructor
      this.logger = plugInLogger;

      // Define the required and optional template parameters
      fetchParameters();
  }

  // Returns the plug-in logger
  public static CfmLogger getLogger()
  {
      return logger;
  }

  public int getWeight(){
      return (this.weight);
  }

  public void reportProgress( String message ){
      logger.info( message );

      super.reportProgress( message );
  }

  public void reportError( String message ){
      logger.warning( message );

      super.reportError( message );
  }

  /**
   * Only logs the request; nothing started by this class is stopped.
   */
  public void abort(){
      logger.warning( "ClusterPlugIn:abort:posted to die:attempting" +
          " to terminate running commands..." );
  }

  /**
   * Define the required and optional template parameters
   */
  private void fetchParameters(){
      // An Oracle home that cannot be read becomes "" and is recorded as a bad parameter, so
      // construction still finishes and the failure is reported later by invoke.
      try{
          oraHome = this.aggregate.getOracleHome();
      }catch (CfwException e){
          badParams.add( "aggregate.getOracleHome" );
          oraHome = "";
      }

           // Mandatory parameter
      this.ccrUpgrade = this.getParamBool( "b_ccrUpgrade" );
      this.csiNumber = this.getParamString( "s_csiNumber" ); // s_csi_Number

      this.metaLink = this.getParamString( "s_metaLink" ); // s_meta_link

      this.countryCode = this.getParamString( "s_countryCode" ); // s_des_country

      this.localInstall = this.getParamBool( "b_localInstall" );
      this.oraName = this.getParamString( "s_oraName" );
      this.acceptLicense = this.getParamBool( "b_acceptLicense" );
      this.OPSNodeInfoString = this.getParamString( "s_OPSNodeInfoString" );

      this.clusterInstall = "-c";

      // When any parameter failed, nodes stays null; invoke throws before any code that reads
      // nodes can run.
      if( badParams.size() > 0 )
          return;

      nodes = OPSNodeInfoString.split( "," );

      // Same rule as the command-line version: one non-empty node name forces a local install
      // regardless of b_localInstall.
      if( nodes.length == 1 && !nodes[0].equals( "" ) )
          this.localInstall = true;
  }

  /**
   * Both a NO_DATA status and the literal value "NO_VALUE" become "". A CfwException also gives ""
   * but adds the name to badParams, which later makes invoke fail.
   */
  public String getParamString(  String paramName  //@input
                               )
  {
    String value="";

    try{
      IParameter param=this.aggregate.getParameter
          (this.aggregate.getParameterReference( paramName ));
      if ( param.getParameterStatus().equals( ParameterStatus.NO_DATA ) )
          return ( "" );

      String tempParam = param.getValueAsSimplestString();
      value = ( tempParam.equals( "NO_VALUE" ) ) ? "":tempParam;
    }
    catch(CfwException e){
        badParams.add( paramName );

        return ( "" ); // catch any CfwException
    }

    return value;
  }

  /**
   * A NO_DATA status gives false without recording anything, whereas a CfwException gives false
   * and adds the name to badParams.
   */
  public boolean getParamBool(  String paramName  //@input
                              )
  {
    boolean value;

    try{
      IParameter param=this.aggregate.getParameter
          (this.aggregate.getParameterReference( paramName ));
      if( param.getParameterStatus().equals( ParameterStatus.NO_DATA ) )
          return ( false );

      value = param.getValueAsSimplestBoolean();
    }
    catch(CfwException e){
        badParams.add( paramName );

        return ( false ); // catch any CfwException
    }

    return value;
  }

  public boolean invoke( String actionID, int stepNumber,
      int microStepNumber, String[] args )
  throws Exception
  {
      // Save session data
      this.actionID = actionID;
      this.stepIndex = stepNumber;
      this.microStepIndex = microStepNumber;
      this.args = args;

      // Check the input parameters after aggregator logging turned on
      if( badParams.size() > 0 ){
          String problem = "";
          for( Iterator it = badParams.iterator(); it.hasNext(); ){
              problem = problem + " " + it.next();
          }
          throw new Exception( "invoke:Terminating on Unspecified Input Parameters:"  +
                              problem );
      }

      // Run the installation
      if ( this.checkInstall() )
          return ( true );
      else
          return ( false );
  }

  protected boolean checkInstall(){
      if( this.ccrUpgrade )
          return( this.upgradeInstall() );
      else
          return( this.freshInstall() );
  }

  /**
   * Windows always returns true without upgrading. A local install upgrades only this home, while
   * a cluster install upgrades this home and then the other listed nodes.
   */
  protected boolean upgradeInstall(){
      CheckVersion chkVers;

      int step = 0;

      chkVers = new CheckVersion( oraHome );

      // no upgrade on Windows
      if( Platform.IS_WINDOWS ) return ( true );

      if( this.localInstall ){
          if( !chkVers.doUpgrade( logger ) ) return ( false );
      }else{
          if( !chkVers.doUpgrade( logger, nodes ) )
              return ( false );
      }//end localInstall

      return ( true );
  }//end upgradeInstall

  protected boolean freshInstall()
  {
    // When the license is not accepted, nothing is configured and the step still reports success.
    if( this.acceptLicense == false ) return( true );

    boolean isWindows = Platform.IS_WINDOWS;

    // either setup executable has to be present
    File SetupWin = new File( oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR.exe" );
    File SetupOS = new File( oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR" );

    // With neither setup executable present, the step is skipped and reported as successful.
    if( !SetupWin.exists() && !SetupOS.exists() )
        return( true );

    int step = 0;
    String command = "";

    // command to execute
    logger.log( Level.INFO, "Platform is windows " + isWindows );
    // Only the Windows command adds clusterInstall ("-c") after the country code.
    if( isWindows )
        command = "cmd /c " + oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR.exe -s " +
                  csiNumber + " " + metaLink + " " + countryCode + " " + clusterInstall;
    else
        command = oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR -s " +
                  csiNumber + " " + metaLink + " " + countryCode;

    // RAC installations
    if( !this.localInstall ){
      logger.log( Level.INFO, ResourceBundleManager.getString( "CONFG_RAC" ) );

      ccrCluster = new ConfigureOcmOPS( command, logger, nodes );

      return( ccrCluster.execCommand( isWindows, oraName, oraHome ) );
    }else{
      logger.log( Level.INFO, ResourceBundleManager.getString( "CONFG_NONRAC" ) );

      ccrLocal = new ConfigOCM( command, logger );

      return( ccrLocal.execCommand() );
    } //end localInstall
  }//end freshInstall
}//end configCCR
