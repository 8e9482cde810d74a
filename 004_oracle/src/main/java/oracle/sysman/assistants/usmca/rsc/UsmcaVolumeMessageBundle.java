/*
 * Holds the English text for the volume messages. Because its name has no locale suffix, it is the
 * base bundle that ResourceBundle.getBundle falls back to when no locale class exists, or when a
 * locale class lacks a key. Each value is a MessageFormat pattern. For example,
 * CREATE_VOLUME_SUCCESS formatted with "vol1" gives "Volume vol1 created successfully."
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once to fill its lookup table. The _de, _es, _fr and _it classes
   * define the same keys.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each _FAILURE text ends in a colon and has only the {0} slot. The INVALID_ texts state the
   * naming rule: at most 11 characters, a leading letter, and only letters, digits and underscore.
   * This class only words that rule and does not enforce it.
   */
  static final Object[][] contents =         
    {
      {
        "VOLUME_MANDATORY", "Volumes should be specified"
      },
      {
        "INVALID_VOLUME_NAME", "{0} is an invalid volume name. Volume names must be no longer than 11 characters in length, must begin with an alphabet, and can contain only alphanumeric characters and underscore."
      },
      {
        "INVALID_DBHOME_NAME", "{0} is an invalid volume name for ACFS hosted database home. Volume names must be no longer than 11 characters in length, must begin with an alphabet, and can contain only alphanumeric characters and underscore."
      },
      {
          "CREATE_VOLUMES_SUCCESS", "Volumes created successfully. Check {0} for details."
      },
      {
        "CREATE_VOLUME_SUCCESS", "Volume {0} created successfully."
      },
      {
        "CREATE_VOLUME_FAILURE", "Volume {0} creation failed with the following message:"
      },
      {
        "FETCH_VOLUMES_SUCCESS", "Volumes fetched successfully. Check {0} for details."
      },
      {
        "VOLUME_ALREADY_EXISTS", "Volume {0} already exists. Cannot be created again"
      },
      {
        "VOLUME_DOESNOT_EXIST", "Volume {0} does not exist. Operation cannot be performed"
      },
      {
        "ENABLE_VOLUME_SUCCESS", "Volume {0} enabled successfully."
      },
      {
        "ENABLE_VOLUME_FAILURE", "Enabling Volume {0} failed with the following message:"
      },
      {
          "DISABLE_VOLUME_SUCCESS", "Volume {0} disabled successfully."
      },
      {
        "DISABLE_VOLUME_FAILURE", "Disabling Volume {0} failed with the following message:"
      },
      {
          "RESIZE_VOLUME_SUCCESS", "Volume {0} resized successfully."
      },
      {
        "RESIZE_VOLUME_FAILURE", "Resizing volume {0} failed with the following message:"
      },
      {
          "DELETE_VOLUME_SUCCESS", "Volume {0} deleted successfully."
      },
      {
        "DELETE_VOLUME_FAILURE", "Deleting Volume {0} failed with the following message:"
      }
    };
}
