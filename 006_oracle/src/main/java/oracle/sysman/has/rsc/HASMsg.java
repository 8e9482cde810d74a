package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * This resource bundle has the messages shared by the clusterware (HAS) pages: the login to the
 * cluster's hosts, the remote operations run through the agent and the parsing of their replies.
 */
public class HASMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
      {
          {"CLUSTER_TYPE",                 "Cluster"},
          {"ERROR",                        "Error"},
          {"LOGIN_FAILURE",                "Login Failed"},
          {"REMOTE_OPERATION_RESULTS",     "Results of the operation"},
          {"REMOTE_OPERATION_EXCEPTION",   "The operation on the cluster host failed"},
          {"REMOTE_CLIENT_NULL_HDR",       "No Agent"},
          {"REMOTE_CLIENT_NULL_MSG",       "The Management Agent of the cluster could not be reached. Check that the cluster target is known to the repository and that its agent is up."},
          {"COMMUNICATION_EXCEPTION",      "Communication with the Management Agent failed"},
          {"IO_EXCEPTION",                 "Reading the output of the operation failed"},
          {"XML_PARSING_ERROR",            "The reply of the cluster host could not be read"},
      };
}
