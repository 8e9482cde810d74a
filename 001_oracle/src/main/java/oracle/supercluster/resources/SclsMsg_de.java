/*
 * Supplies the German-locale texts for the super cluster server message catalog, keyed by
 * SclsMsgID entries, as a ListResourceBundle whose getContents returns one static table of
 * message, cause and action triples. Only the message line is German, except in the DUMMY row.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Values are String arrays, so getStringArray is the matching accessor. A key absent here is
 * looked up in the parent chain that ResourceBundle.getBundle builds.
 */
public class SclsMsg_de extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Placeholders follow MessageFormat numbering, so the argument tierA turns GET_MBRLIST_FAILED
   * into "Aktuelle Member-Liste der Tier tierA konnte nicht abgerufen werden". The port range 1025
   * to 65535 appears only in action text and is not checked here.
   */
  private static final Object[][] contents =
    new Object[][]
    {
      {SclsMsgID.SCREP_CREATE_FAILED.ID,
       new String[]
       {
          "Super Cluster Representative-Server f\u00fcr Tier {0}, {1} konnte nicht erstellt werden",
           "*Cause: Failed to create super cluster representative server for the given tier.",
           "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclsMsgID.GET_ONS_FAILED.ID,
       new String[]
           {
               "ONS-Laufzeitumgebung von {0} konnte nicht abgerufen werden",
               "*Cause: Failed to get ONS runtime of the given server.",
               "*Action: Retry after resolving cause stated in message."
           }
      },
      {SclsMsgID.GET_MBRLIST_FAILED.ID,
       new String[]
       {
	   "Aktuelle Member-Liste der Tier {0} konnte nicht abgerufen werden",
           "*Cause: Failed to get current member list of the given tier.",
           "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
       new String[]
       {
	   "eONS-Laufzeitumgebung war f\u00fcr Tier {0} nicht gestartet",
           "*Cause: eONS runtime was stopped abnormally.",
           "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and " +
	   "srvctl start nodeapps -n <node>. In Oracle Restart environment, try " +
	   "srvctl stop eons and srvctl start eons."
       }
      },
      {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
       new String[]
       {
	  "Listening-Port konnte nicht auf {0} f\u00fcr {1} festgelegt werden",
          "*Cause: Failed to update listening port of the eONS runtime for this tier.",
          "*Action: Make sure that user has permission to update resource attribute. " +
          "In cluster environment make sure that the clusterware stack is up."
       }
      },
      {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
       new String[]
       {
	  "Ung\u00fcltiger Listening-Port {0} f\u00fcr eONS angegeben",
          "*Cause: The specified eONS listening port number is invalid.",
          "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid " +
	  "port number for eONS to listen on."
       }
      },
      {SclsMsgID.DUMMY.name(),
       new String[]
       {
        "Dummymeldung",
        "Ursache",
        "Ma\u00dfnahme"
       }
      }
      };
}
