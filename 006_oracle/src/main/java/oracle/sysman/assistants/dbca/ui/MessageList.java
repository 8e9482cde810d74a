package oracle.sysman.assistants.dbca.ui;

import java.util.ListResourceBundle;

/**
 * Texts of the database configuration assistant's windows. Only those of the windows in the build
 * are here.
 */
public class MessageList extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
    { "DBCA_TITLE", "Database Configuration Assistant" },
    { "OPS_SUMMARY_TITLE", "Summary" },
    { "OPS_DETAILS_TITLE", "Template Details" },
    { "OPS_SUMMARY_DESC", "The following operations will be performed to create the cluster database:" },
    { "ADD_INSTANCE_SUMMARY_DESC", "The following operations will be performed to add the instance:" },
    { "DELETE_INSTANCE_SUMMARY_DESC", "The following operations will be performed to delete the instance:" },
    { "DELETE_DATABASE_SUMMARY_DESC", "The following operations will be performed to delete the cluster database:" },
    { "SUMMARY_TEMPLATE_DESC", "The following operations will be performed to generate the template:" },
    { "TEMPLATE_LOAD_MSG", "Loading the details..." },
    { "SAVE_SUMMARY", "&Save as an HTML file..." },
    { "OK_BUTTON", "OK" },
    { "DISMISS_BUTTON", "&Dismiss" },
    { "CANCEL_BUTTON", "Cancel" },
    { "HELP_BUTTON", "&Help" },
    { "SUMMARY_OP_CREATE", "Create the cluster database \"{0}\" on the nodes {1}" },
    { "SUMMARY_OP_CREATE_INSTANCE", "Create the instance \"{0}\" on the node \"{1}\"" },
    { "SUMMARY_OP_ADD_INSTANCE", "Add the instance \"{0}\" on the node \"{1}\" to the cluster database \"{2}\"" },
    { "SUMMARY_OP_DELETE_INSTANCE", "Delete the instance \"{0}\" from the cluster database \"{1}\"" },
    { "SUMMARY_OP_DELETE_DATABASE", "Delete the cluster database \"{0}\" and its instances on the nodes {1}" },
    { "SUMMARY_OP_TEMPLATE", "Generate the template \"{0}\" from the database \"{1}\"" },
    { "DATABASE_SELECTION", "Select" },
    { "DG_NAME", "Disk Group Name" },
    { "DG_SIZE", "Size (MB)" },
    { "DG_FREE", "Free (MB)" },
    { "DG_REDUNDANCY", "Redundancy" },
    { "DG_STATE", "State" },
    { "DG_NORMAL_STRING", "Normal" },
    { "DG_EXTERNAL_STRING", "External" },
    { "DG_HIGH_STRING", "High" },
    { "DG_STATE_CONNECTED", "Connected" },
    { "DG_STATE_BROKEN", "Broken" },
    { "DG_STATE_DISMOUNTED", "Dismounted" },
    { "DG_STATE_MOUNTED", "Mounted" },
    { "DG_STATE_UNKNOWN", "Unknown" },
    { "ALL_INIT_PARAMS_TITLE", "All Initialization Parameters" },
    { "OSM_PARAMETERS", "ASM Parameters" },
    { "INIT_PARAM_NAME", "Name" },
    { "INIT_PARAM_VALUE", "Value" },
    { "CLOSE_BUTTON", "&Close" },
    { "ASM_TEMPLATE_NAME", "Template Name" },
    { "ASM_TEMPLATE_INTERNAL", "System" },
    { "ASM_TEMPLATE_STRIPE", "Striping" },
    { "ASM_TEMPLATE_REDUNDANCY", "Redundancy" },
    { "DG_TEMPLATE_COARSE", "Coarse" },
    { "DG_TEMPLATE_FINE", "Fine" },
    { "DG_TEMPLATE_UNPROTECTED", "Unprotected" },
    { "DG_TEMPLATE_MIRROR", "Mirror" },
    { "DG_TEMPLATE_PARITY", "Parity" },
    { "DG_DISK_PATH", "Disk Path" },
    { "DG_HEADER_STATUS", "Header Status" },
    { "DG_OSM_DISK_NAME", "ASM Disk Name" },
    { "DG_FAILURE_GROUP", "Failure Group" },
    { "DG_FORCE", "Force" },
    { "DG_HEADER_UNKNOWN", "Unknown" },
    { "DG_HEADER_CANDIDATE", "Candidate" },
    { "DG_HEADER_INCOMPATIBLE", "Incompatible" },
    { "DG_HEADER_PROVISIONED", "Provisioned" },
    { "DG_HEADER_MEMBER", "Member" },
    { "DG_HEADER_FORMER", "Former" },
    { "DG_HEADER_CONFLICT", "Conflict" },
    { "DG_HEADER_FOREIGN", "Foreign" },
    { "MANAGE_TEMPLATES", "Manage Templates" },
    { "MANAGE_TEMPLATE_NOTE", "Type a name in the last row to add a template; the striping and, in a disk group of normal redundancy, the redundancy of a template can be changed." },
    { "YES_LABEL", "Yes" },
    { "NO_LABEL", "No" },
    { "summary", "The summary lists the operations the assistant carries out. Click OK to carry them out, Cancel to go back. The details can be saved as an HTML file." },
    };
}
