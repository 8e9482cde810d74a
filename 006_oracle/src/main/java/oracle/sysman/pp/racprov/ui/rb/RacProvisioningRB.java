package oracle.sysman.pp.racprov.ui.rb;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the RAC provisioning pages' bundle, which the translations beside it
 * extend: the keys that the pages' beans and controllers in the build show.
 */
public class RacProvisioningRB extends ListResourceBundle {

    static final Object[][] contents = {
            {"DATA_FILES", "Data files"},
            {"DISK_NUMBER_HEADER", "Disk number"},
            {"DRIVE_LETTER_HEADER", "Drive letter"},
            {"INTERFACE_TYPE_PRIVATE", "Private"},
            {"INTERFACE_TYPE_PUBLIC", "Public"},
            {"INTERFACE_TYPE_UNKNOWN", "Not used"},
            {"LBL_OCR_MIRROR_LOC", "OCR mirror location"},
            {"LBL_OCR_PRIMARY_LOC", "OCR primary location"},
            {"LBL_ORADATA_LOC", "Data files location"},
            {"LBL_VDSK_MIRROR_LOC1", "Voting disk mirror location 1"},
            {"LBL_VDSK_MIRROR_LOC2", "Voting disk mirror location 2"},
            {"LBL_VDSK_PRIMARY_LOC", "Voting disk primary location"},
            {"MOUNT_FORMAT_HEADER", "Mount format"},
            {"MOUNT_LOC_HEADER", "Mount location"},
            {"MOUNT_SIZE_HEADER", "Size"},
            {"OCR", "OCR"},
            {"OCRM", "OCRM"},
            {"OVERRIDE_PREFERRED_CREDENTIALS", "Override the preferred credentials"},
            {"PARTITION_NAME_HEADER", "Partition name"},
            {"PARTITION_NUMBER_HEADER", "Partition number"},
            {"PASSWORD_IS_EMPTY", "The {0} password field is empty."},
            {"PRIV_HOST_IP_HEADER", "Private host IP address (optional)"},
            {"PRIV_HOST_NAME_HEADER", "Private host name"},
            {"PUB_HOST_NAME_HEADER", "Public host name"},
            {"REFERENCE_HOST", "Reference host"},
            {"REMOVE", "Remove"},
            {"TARGET", "Target"},
            {"TIP_AGENT_VERSION", "Only hosts managed by a management agent of release 10.2.0.2 or later can be provisioned with RAC."},
            {"UNASSIGNED", "--unassigned--"},
            {"USERNAME_IS_EMPTY", "The {0} user name field is empty."},
            {"USE_PREFERRED_CREDENTIALS", "Use the preferred credentials"},
            {"VDSK", "VDSK"},
            {"VDSK1", "VDSK1"},
            {"VDSK2", "VDSK2"},
            {"VIP_HOST_IP_HEADER", "Virtual host IP address (optional)"},
            {"VIP_HOST_NAME_HEADER", "Virtual host name"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
