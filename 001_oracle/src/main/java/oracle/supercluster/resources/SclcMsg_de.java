/*
 * Supplies the German-locale texts for the super cluster client message catalog as a
 * ListResourceBundle, which ResourceBundle.getBundle selects through the _de class-name suffix
 * when a German locale is requested. Callers reach the texts only through getContents, which hands
 * out one static table; ListResourceBundle reads that table on the first lookup and then answers
 * getObject by key. Each key is the ID field of a SclcMsgID constant, except the final DUMMY row,
 * which uses name(). Each value is a three-string array of message, cause and action, and in every
 * row but DUMMY only the message line is German.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Declares no lookup code of its own: the getObject and getStringArray methods inherited from
 * ResourceBundle find a key in this table. If the key is absent, they fall back to the parent
 * chain that getBundle sets up, and throw MissingResourceException only when no bundle in that
 * chain has it. Because every value is a String array, getStringArray, or getObject with a cast,
 * is the matching accessor. getString on these keys casts the value to String and so throws
 * ClassCastException.
 */
public class SclcMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this hook to build its key map. It requires every row to hold a
   * String key and a non-null value: a null in either position makes that build throw
   * NullPointerException, and a non-String key makes it throw ClassCastException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on each call rather than a copy, so the superclass and every
    // other caller see one shared table.
    return contents;
  }

  private static final Object[][] contents =
    new Object[][]
    {
      {SclcMsgID.GET_ADDR_FAILED.ID,
       new String[]
       {
        "Adresse von {0} konnte nicht abgerufen werden, {1}",
        "*Cause: Failed to retrieve current address of the " +
        "resource.",
        "*Action: Make sure that resource is running and that user " +
        "has read permission on resource profile and try again."
       }
      },
      {SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
       new String[]
       {
        "Dummymeldungszeile",
        "*Cause:",
        "*Action:"
       }
      },
      {SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
       new String[]
       {
        "Dummymeldungszeile",
        "*Cause:",
        "*Action:"
       }
      },
      {SclcMsgID.GET_TIER_NAMES_FAILED.ID,
       new String[]
       {
        "Tier-Namen, die mit {0}, {1} registriert sind, konnten nicht " +
        "abgerufen werden",
        "*Cause: Failed to retrieve tier names.",
        "*Action: Make sure that resource is running and try again."
       }
      },
      {SclcMsgID.GET_TIER_MBRS_FAILED.ID,
       new String[]
       {
        "Member der Tier {0}, die mit  {1}, {2} registriert ist, konnten " +
        "nicht abgerufen werden",
        "*Cause: Failed to retrieve tier members.",
        "*Action: Make sure that resource is running and try again."
       }
      },
      {SclcMsgID.GET_TIERS_FAILED.ID,
       new String[]
       {
        "Member Tiers {0} konnten nicht abgerufen werden",
        "*Cause: Failed to get member tiers.",
        "*Action: Make sure that tier specific representatives " +
        "are running and try again."
       }
      },
      {SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
       new String[]
       {
        "Cluster-Tier-Instanz {0} konnte nicht abgerufen werden",
        "*Cause: Failed to get cluster tier instance.",
        "*Action: Make sure that cluster tier is configured and try again."
       }
      },
      {SclcMsgID.GET_TDI_FAILED.ID,
       new String[]
       {
        "Discovery-Informationen f\u00fcr Tier {0}, {1} konnten nicht " +
        "abgerufen werden",
        "*Cause: Failed to get tier discovery information",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.GET_FILTERS_FAILED.ID,
       new String[]
       {
        "Filter in Speicherort {0} f\u00fcr Tier {1} konnten nicht " +
        "abgerufen werden",
        "*Cause: Failed to get filters registered at the given location " +
        "of the tier.",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.SET_FILTERS_FAILED.ID,
       new String[]
       {
        "Filter {0} in Speicherort {1} der Tier {2}, {3} konnten nicht " +
        "festgelegt werden",
        "*Cause: Failed to set filters at the given location of the tier.",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
       new String[]
       {
        "Discovery-Server {0} konnte nicht erstellt werden",
        "*Cause: Failed to initialize Discovery Server",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
       new String[]
       {
        "Discovery-Serverreferenz {0} konnte nicht abgerufen werden",
        "*Cause: Failed to get Discovery Server reference",
        "*Action: Discovery server is not configured properly, contact " +
        "Oracle support."
       }
      },
      {SclcMsgID.GET_EONSSERVER_FAILED.ID,
       new String[]
       {
         "Dummymeldungszeile",
         "*Cause:",
         "*Action:"
       }
       },
      {SclcMsgID.GET_SCREP_FAILED.ID,
       new String[]
       {
        "Super Cluster Representative-Referenz {0} konnte nicht " +
        "abgerufen werden",
        "*Cause: Failed to get Super Cluster Representative reference",
        "*Action: Super Cluster Representative is not running, start it " +
        "and retry."
       }
      },
      {SclcMsgID.NOT_MCAST_ADDRESS.ID,
       new String[]
       {
        "Adresse {0} ist keine Multicast-Adresse",
        "*Cause: Given IP Address is not a multicast address and " +
        "therefore cannot be used for multicast discovery.",
        "*Action: Supply a multicast IP address and try again."
       }
      },
      {SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
       new String[]
       {
        "Konfigurierte Multicast-Adresse f\u00fcr Tier {0} konnte nicht " +
        "abgerufen werden",
        "*Cause: Failed to retrieve multicast address.",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.GET_DISC_METHOD_FAILED.ID,
       new String[]
       {
        "Discovery-Methode f\u00fcr Tier {0} konnte nicht abgerufen " +
        "werden",
        "*Cause: Failed to retrieve discovery method for the given tier.",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
       new String[]
       {
        "Multicast Discovery-Methode ist f\u00fcr Tier {0}, {1} nicht " +
        "konfiguriert",
        "*Cause: Multicast discovery method is not configured.",
        "*Action: This operation is applicable only for Multicast " +
        "discovery method. Try it after configuring multicast discovery " +
        "method for this tier."
       }
      },
      {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
       new String[]
       {
        "Discovery Server-Discovery-Methode ist f\u00fcr Tier {0}, {1} " +
        "nicht konfiguriert",
        "*Cause: Discovery Server discovery method is not configured.",
        "*Action: This operation is applicable only for Discovery " +
        "Server discovery method."
       }
      },
      {SclcMsgID.GET_MBRS_FAILED.ID,
       new String[]
       {
        "Member-Liste f\u00fcr Tier {0}, {1} konnte nicht abgerufen " +
        "werden",
        "*Cause: Failed to current retrieve member list for the tier.",
        "*Action: Retry after resolving cause stated in message"
       }
      },
      {SclcMsgID.SET_MBRS_FAILED.ID,
       new String[]
       {
        "Dummymeldungszeile",
        "*Cause:",
        "*Action:"
       }
      },
      {SclcMsgID.GET_TIER_NAME_FAILED.ID,
       new String[]
       {
        "Name der Tier {0} konnte nicht abgerufen werden",
        "*Cause: Failed to retrieve name of the tier.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SET_TIER_NAME_FAILED.ID,
       new String[]
       {
        "Name der Tier {0}, {1} konnte nicht aktualisiert werden",
        "*Cause: Failed to update name of the tier.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
       new String[]
       {
        "Anzahl von Representatives f\u00fcr Tier {0} konnte nicht " +
        "abgerufen werden",
        "*Cause: Failed to retrieve number of representatives configured " +
        "for the given tier.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
       new String[]
       {
        "Anzahl von Representatives f\u00fcr Tier {0}, {1} konnte nicht " +
        "aktualisiert werden",
        "*Cause: Failed to update number of representatives for the " +
        "given tier.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SERVER_START_FAILED.ID,
       new String[]
       {
        "{0}, {1} konnte nicht gestartet werden",
        "*Cause: Failed to start given server.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SERVER_STOP_FAILED.ID,
       new String[]
       {
        "{0}, {1} konnte nicht gestoppt werden",
        "*Cause: Failed to stop given server.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SERVER_STAT_FAILED.ID,
       new String[]
       {
        "Status von {0}, {1} konnte nicht gepr\u00fcft werden",
        "*Cause: Failed to check status of given server.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.SERVER_NOT_RUNNING.ID,
       new String[]
       {
        "{0}-Server ist nicht gestartet",
        "*Cause: Server is not running.",
        "*Action: Retry after starting the server."
       }
      },
      {SclcMsgID.ILLEGAL_ARG.ID,
       new String[]
       {
        "Unzul\u00e4ssiges Argument: {0}",
        "*Cause: Given argument is illegal.",
        "*Action: See command usage."
       }
      },
      {SclcMsgID.SCRIPT_USAGE.ID,
       new String[]
       {
        "Verwendung: {0} {1} {2}",
        "*Cause: Prints given action script usage.",
        "*Action: None"
       }
      },
      {SclcMsgID.SCCL_CREATE_FAILED.ID,
       new String[]
       {
        "Super Cluster Client f\u00fcr Tier {0}, {1} konnte nicht " +
        "erstellt werden",
        "*Cause: Failed to create super cluster client for tier.",
        "*Action: Retry after resolving cause stated in message."
       }
      },
      {SclcMsgID.NO_ARGS.ID,
       new String[]
       {
        "F\u00fcr {0} wurde kein Argument angegeben",
        "*Cause: The tool was invoked without any arguments, see its usage.",
        "*Action: Invoke the tool with arguments as documented in its usage."
       }
      },
      {SclcMsgID.LOGGER_CONFIG_FAILED.ID,
       new String[]
       {
        "Logger f\u00fcr {0} konnte nicht konfiguriert werden",
        "*Cause: An error was encountered while configuring logger for given " +
        "program. The message is followed by an exception message that contains " +
        "more information. Most likely source of error is lack of privileges to " +
        "create/update files in <crs_home>/log/<hostname>/srvm directory.",
        "*Action: Fix the error reported in the exception message by granting " +
        "privileges to the current user to create/update files in <crs_home>/log/" +
        "<hostname>/srvm directory."
       }
      },
      {SclcMsgID.STATUS_LISTENER_FAILED.ID,
       new String[] 
       {
	   "Der Status-Listener f\u00fcr EONS-Server {0}, {1} konnte nicht gestartet " +
	   "werden",
           "*Cause: The specified EONS server failed to either obtain an available " +
	   "port or create the status listener thread.",
           "*Action: Check if there are available ports on this system."
       }
      },
      {SclcMsgID.PORT_FILE_FAILED.ID,
       new String[]
       {
	   "Portdatei f\u00fcr EONS-Server {0} auf Knoten {1} konnte nicht erstellt " +
	   "werden",
           "*Cause: An error occurred while creating a file in the <crs_home>/eons/" +
	   "init directory.",
           "*Action: Ensure that file system permissions are correct and that disk " +
	   "space is available."
       }
           },
      {SclcMsgID.DUMMY.name(),
       new String[]
       {
        "Dummymeldung",
        "Ursache",
        "Ma\u00dfnahme"
       }
      }
      };
}
