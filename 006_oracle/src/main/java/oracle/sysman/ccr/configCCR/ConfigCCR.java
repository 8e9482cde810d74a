/*
 * Command-line entry point that either configures the collector for the first time or upgrades it.
 * main reads eight positional arguments through fetchParameters, and checkInstall then chooses
 * upgradeInstall, which delegates to CheckVersion, or freshInstall. freshInstall builds a setupCCR
 * command and runs it with ConfigOCM on a single node or with ConfigureOcmOPS across the cluster
 * nodes. logger starts as null, so the helpers print to standard output unless it is set.
 */
package oracle.sysman.ccr.configCCR;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;

public class ConfigCCR {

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
  public static Logger logger = null;
  private String[] nodes;

  // utility variables
  private List badParams = new Vector();
  // Fields
  protected ConfigureOcmOPS ccrCluster;
  protected ConfigOCM ccrLocal;

  private final static String FS = File.separator;

  ///////////////////////////////////////////////////////////////////////////
  // public methods
  public static void main( String[] args ) {
    ConfigCCR ccr = new ConfigCCR();
    System.out.println( ResourceBundleManager.getString( "FETCH" ) );
    // fetchParameters indexes args[0] to args[7] directly, so fewer than eight arguments end the
    // run with an ArrayIndexOutOfBoundsException.
    ccr.fetchParameters( args );
    System.out.println( ResourceBundleManager.getString( "CONFIG" ) );

    // The boolean result is not used, so the program's exit status does not reflect success or
    // failure.
    ccr.checkInstall();
  }

  /**
   * Reads the parameters from the command line arguments
   */
  private void fetchParameters( String[] args ) {
    boolean ccrUpgrade1;

    // Mandatory parameter

    this.oraHome = args[0];

    this.oraName = args[1];
    // new Boolean(String) is true only for "true" in any letter case; any other text, including
    // "yes" or "1", gives false.
    ccrUpgrade1 = new Boolean( args[2] ).booleanValue();

    this.ccrUpgrade = ccrUpgrade1;

    this.csiNumber = args[3]; // s_csi_Number

    this.metaLink = args[4]; // s_meta_link

    this.countryCode = args[5]; // s_des_country

    this.clusterInstall = "-c";

    // Mandatory parameter
    boolean localInstall1;
    localInstall1 = new Boolean( args[6] ).booleanValue();

    this.localInstall = localInstall1;

    this.OPSNodeInfoString = args[7];

    // A single non-empty node forces a local install: "node1" sets it, "node1,node2" keeps
    // args[6], and "" splits into one empty string and also keeps args[6].
    nodes = this.OPSNodeInfoString.split( "," );

    if ( nodes.length == 1 && !nodes[0].equals( "" ) )
      this.localInstall = true;

  }

  protected boolean checkInstall() {
    if ( ccrUpgrade )
      return upgradeInstall();
    else
      return freshInstall();

  }

  /**
   * Only local installs are upgraded here; for a cluster install this returns true without
   * touching anything.
   */
  protected boolean upgradeInstall() {

    CheckVersion chkVers = new CheckVersion( oraHome );
    //for non ocm OPS installations
    if ( this.localInstall ) {
      if ( !chkVers.doUpgrade( logger ) )
        return false;
    } //end localInstall
    return true;
  }

  protected boolean freshInstall() {

    int step = 0;
    String command = "";

    // command to execute
    boolean is_windows = Platform.IS_WINDOWS;
    System.out.println( ResourceBundleManager.getString( "ISWIN", new String[] {
                        is_windows + ""
                        } ) );
    // Runtime.exec splits the command on whitespace, so the CSI number, link and country code each
    // become separate arguments after -s.
    if ( is_windows )
      command = "cmd /c " + oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR.exe -s " +
                csiNumber + " " + metaLink + " " + countryCode;
    else
      command = oraHome + FS + "ccr" + FS + "bin" + FS + "setupCCR -s " +
                csiNumber + " " + metaLink + " " + countryCode;

    System.out.println( ResourceBundleManager.getString( "EXEC_CMD", new String[] {
                        command
                        } ) );

    // for non ocm OPS installations
    if ( this.localInstall ) {
      // The same command string is used in both branches; only the runner differs.
      System.out.println( ResourceBundleManager.getString( "CONFG_NONRAC" ) );

      ccrLocal = new ConfigOCM( command, logger );

      return ( ccrLocal.execCommand() );
    }
    else { // RAC
      System.out.println( ResourceBundleManager.getString( "CONFG_RAC" ) );

      ccrCluster = new ConfigureOcmOPS( command, logger, nodes );

      return ( ccrCluster.execCommand( is_windows, oraName, oraHome ) );
    } //end localInstall
  }

} //end configCCR
