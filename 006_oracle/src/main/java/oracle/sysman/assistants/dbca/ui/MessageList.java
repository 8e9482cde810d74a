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
    { "summary", "The summary lists the operations the assistant carries out. Click OK to carry them out, Cancel to go back. The details can be saved as an HTML file." },
    };
}
