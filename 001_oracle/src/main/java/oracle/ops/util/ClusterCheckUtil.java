package oracle.ops.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.wallet.WalletGen;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * The checking verbs of cluutil, and the wallet generation:
 * <pre>
 *   cluutil -chkshare -nodelist share_location,n1,...,nn [-file file_on_share]
 *   cluutil -iscrshome [-oraclehome home]
 *   cluutil -isipv6 ip
 *   cluutil -walletgen [-nodelist n1,...,nn] -wallet wallet_location
 * </pre>
 * -chkshare prints true when the location (the first entry of -nodelist) is one file system
 * shared by the nodes that follow it (with -file: when that file of the share is seen on all of
 * them), else false. -iscrshome prints true when the home (by default ORACLE_HOME) is the
 * clusterware home configured on this node. -isipv6 prints true for an IPv6 address, false for an
 * IPv4 one. -walletgen makes the GPnP wallets (root, peer, pa, prdr) under the wallet location and
 * copies them to the other nodes given.
 */
public class ClusterCheckUtil
{
  static final String NODELIST = "nodelist";
  static final String FILE = "file";
  static final String ORACLEHOME = "oraclehome";
  static final String WALLET = "wallet";

  /** the wallets' directories and certificate files under the wallet location */
  private static final String ROOT = "root";
  private static final String PEER = "peer";
  private static final String PA = "pa";
  private static final String PRDR = "prdr";
  private static final String CERT = "cert.txt";
  private static final String CERTREQ = "certreq.txt";

  /**
   * @return the parser having parsed the verb's options, or null (after printing the error and
   *         the usage) if they are wrong
   */
  private static CmdLineParser parse(String[] argv, String[] flags, String[] params,
                                     String[] optional, Runnable usage)
  {
    CmdLineParser parser = new CmdLineParser(ClusterUtil.OPT, flags, params, optional);
    try
    {
      parser.parseAllArgs(argv, false);
      return parser;
    }
    catch (MissingArgumentException | ParamMissingArgumentException |
           UnexpectedArgumentException e)
    {
      System.out.println(e.getMessage());
      usage.run();
      return null;
    }
  }

  public int executeChkShare(String[] argv)
  {
    CmdLineParser parser = parse(argv, new String[] { ClusterUtil.ISSHR },
                                 new String[] { NODELIST, FILE }, new String[] { FILE },
                                 ClusterCheckUtil::usageChkShare);
    if (parser == null)
      return 1;
    try
    {
      String[] list = ClusterUtil.getNodeListArray(parser.getParam(NODELIST));
      if (list.length < 2)
      {
        System.out.println("The option -nodelist must give the share location and its nodes");
        usageChkShare();
        return 1;
      }
      String location = list[0];
      String[] nodes = Arrays.copyOfRange(list, 1, list.length);
      String file = parser.getParam(FILE);
      boolean shared;
      if (file == null)
      {
        shared = Cluster.isSharedPath(location, nodes, Cluster.getLocalNode());
      }
      else
      {
        String path = new File(location, file).getPath();
        Map<String, Boolean> exists = new ClusterCmd().fileExists(nodes, path);
        Trace.out("File " + path + " on the nodes: " + exists);
        shared = !exists.containsValue(Boolean.FALSE) && exists.size() == nodes.length;
      }
      System.out.println(shared);
      return 0;
    }
    catch (ClusterException | ClusterOperationException | SharedDeviceException |
           InvalidNodeListException e)
    {
      System.out.println(e.getMessage());
      return 1;
    }
  }

  public int executeIsCrsHome(String[] argv)
  {
    CmdLineParser parser = parse(argv, new String[] { ClusterUtil.ISCRSH },
                                 new String[] { ORACLEHOME }, new String[] { ORACLEHOME },
                                 ClusterCheckUtil::usageIsCrsHome);
    if (parser == null)
      return 1;
    String home = parser.getParam(ORACLEHOME);
    if (home == null)
      home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
    if (home == null)
    {
      System.out.println(new MissingArgumentException(ClusterUtil.OPT + ORACLEHOME).getMessage());
      return 1;
    }
    boolean isCrsHome = false;
    try
    {
      String crsHome = new ClusterwareInfo().getCRSHome(new Version());
      isCrsHome = new File(crsHome).getCanonicalPath().equals(new File(home).getCanonicalPath());
    }
    catch (InstallException ie)
    {
      // no clusterware is configured on this node, so no home is its home
      Trace.out(ie.getMessage());
    }
    catch (IOException ioe)
    {
      System.out.println(ioe.getMessage());
      return 1;
    }
    System.out.println(isCrsHome);
    return 0;
  }

  public int executeChkIPv6(String[] argv)
  {
    CmdLineParser parser = parse(argv, new String[0], new String[] { ClusterUtil.IS_IPV6 },
                                 new String[0], ClusterCheckUtil::usageChkIPv6);
    if (parser == null)
      return 1;
    String ip = parser.getParam(ClusterUtil.IS_IPV6);
    if (IPAddressUtil.isIPv6AddressString(ip))
    {
      System.out.println(true);
      return 0;
    }
    if (IPAddressUtil.isIPv4AddressString(ip))
    {
      System.out.println(false);
      return 0;
    }
    System.out.println("\"" + ip + "\" is not an IP address");
    return 1;
  }

  public int executeWalletgen(String[] argv)
  {
    CmdLineParser parser = parse(argv, new String[] { ClusterUtil.WALLETGEN },
                                 new String[] { NODELIST, WALLET }, new String[] { NODELIST },
                                 ClusterCheckUtil::usageWalletgen);
    if (parser == null)
      return 1;
    File wallet = new File(parser.getParam(WALLET)).getAbsoluteFile();
    File root = new File(wallet, ROOT);
    File peer = new File(wallet, PEER);
    File pa = new File(wallet, PA);
    File prdr = new File(wallet, PRDR);
    try
    {
      Trace.out("Making the wallets under " + wallet);
      new WalletGen().createWallets(root.getPath(), new File(root, CERT).getPath(),
                                    peer.getPath(), new File(peer, CERTREQ).getPath(),
                                    new File(peer, CERT).getPath(),
                                    pa.getPath(), new File(pa, CERTREQ).getPath(),
                                    new File(pa, CERT).getPath(), prdr.getPath(), null);

      String nodeList = parser.getParam(NODELIST);
      if (nodeList != null)
      {
        List<String> nodes =
          new ArrayList<String>(Arrays.asList(ClusterUtil.getNodeListArray(nodeList)));
        nodes.remove(Cluster.getLocalNode());
        if (!nodes.isEmpty())
        {
          Trace.out("Copying the wallets to " + Utils.getString(nodes, ClusterUtil.COMMA));
          new ClusterCmd().copyDirToNodes(nodes.toArray(new String[nodes.size()]),
                                          wallet.getPath(), true);
        }
      }
      return 0;
    }
    catch (ClusterException ce)
    {
      System.out.println(ce.getMessage());
      return 1;
    }
  }

  public static void usageChkShare()
  {
    System.out.println("cluutil -chkshare -nodelist <share_location,n1,...,nn> [-file <file_on_share>]");
  }

  public static void usageIsCrsHome()
  {
    System.out.println("cluutil -iscrshome [-oraclehome <home>]");
  }

  public static void usageChkIPv6()
  {
    System.out.println("cluutil -isipv6 <ip>");
  }

  public static void usageWalletgen()
  {
    System.out.println("cluutil -walletgen [-nodelist <n1,...,nn>] -wallet <wallet_location>");
  }
}
