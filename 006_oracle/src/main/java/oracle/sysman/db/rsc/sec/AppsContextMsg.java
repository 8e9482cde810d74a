/*
 * Holds the default English texts for the application context pages as a ListResourceBundle whose
 * keys are the string constants of AppsContextMsgID, pulled in by static import.
 * ResourceBundle.getBundle falls back to this base bundle when no locale-specific variant matches.
 * It is also the parent that a variant such as AppsContextMsg_de defers to for any key the variant
 * lacks. Callers look up a text by passing one of those constants to getString.
 */
package oracle.sysman.db.rsc.sec;

import static oracle.sysman.db.rsc.sec.AppsContextMsgID.*;

import java.util.ListResourceBundle;

/**
 * Each of the 37 constants in AppsContextMsgID has exactly one row here, so looking up any of
 * those keys through this bundle finds a text instead of ending in MissingResourceException.
 */
public class AppsContextMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time the bundle is searched and turns the rows into a
   * key-to-text map. A row with a null key or a null value would make that step throw
   * NullPointerException.
   */
  public java.lang.Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order does not affect lookup. Texts are returned exactly as written, trailing spaces
   * included, as in PACKAGE_NAME and OVERVIEW_APPSCONTEXT. OEM carries one {0} placeholder in
   * MessageFormat syntax, so formatting it with the argument X yields the label with X in
   * parentheses followed by a dash. No other row contains a placeholder.
   */
  static final Object[][] contents = 
  {
    {APPLICATION_CONTEXTS, "Application Contexts"},
    {INFO_ADD_DRIVING, "The value of the Driving Context attribute determines what VPD  policy group needs to be enforced when accessing that Object."},
    {TYPE, "Type"},
    {EDS, "Globally Initialized Application Context"},
    {RELATED_LINKS, "Related Links"},
    {HEADER_OVERVIEW, "Overview Of Application Contexts"},
    {OVERVIEW_APPSCONTEXT, "Application Context is a database security feature that enables to develop applications that are based on a user's session information. Application context provides a way to define, set, and access variable-length application attributes and their values in a secure data cache available in User Global Area (UGA) or System Global Area (SGA). These attributes can then be used by an application to enforce access control--specifically, fine-grained access control. "},
    {APPSCONTEXT, "APPSCONTEXT"},
    {NAMESPACE, "Namespace"},
    {PACKAGE_SCHEMA, "Package Schema"},
    {PACKAGE_NAME, "Package Name "},
    {EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME, "Example: Package Schema Name.Package Name"},
    {ACCESS_METHOD, "Access Method"},
    {OEM, "Oracle Enterprise Manager ({0}) - "},
    {NO_NAMESPACES_FOUND, "No Namespaces Found"},
    {NO_DRIVING_CONTEXT_FOUND, "No Driving Context Found"},
    {APPSCONTEXT_LIST_SUMMARY, "Application Context Table"},
    {DRIVING_CONTEXT, "Driving Context"},
    {ATTRIBUTE, "Attribute"},
    {SCHEMA, "Schema"},
    {OBJECT, "Object"},
    {OBJECT_TYPE, "Object Type"},
    {TYPE_MESSAGE, "Choose the type of Application Context below. Depending upon where the context data is stored and how updates can be done there are two types of Application Contexts- Secure session based (or Local) Application Context (where context data is stored in the database user session (UGA) and can only be set by the PL/SQL package in that command) and Non session based (or Global) Application Context (where context data is stored in the SGA (System Global Area))."},
    {PAGE_MESSAGE, "Specify a name for the Application Context namespace, the associated PL/SQL package that sets/resets the attributes of context attributes and the type of the Application Context."},
    {ADD_DRIVING_CONTEXT_HEADER, "Add Driving Context"},
    {DRIVING_CONTEXT_INST, "Optionally provide driving context attributes below. A driving application context implements Partitioned Fine Grained Security by securely determining policy groups to be enabled for the user session, by setting the policy groups name into an application context. "},
    {DRIVING_CONTEXT_INST2, "Each of the following Schema Objects are associated multiple policy groups. At execution time, the server retrieves the name of the policy group to be activated from the attribute value of this context. When driving context is not set, policies in all policy groups will be enforced."},
    {EXMP_FOR_PACKAGE_NAME, "Example: Package Schema.Package Name"},
    {ACCESSED_LOCALLY, "Secure session based - Accessed Locally"},
    {INIT_EXTERNALLY, "Secure session based - Initialized Externally"},
    {INIT_GLOBALLY, "Secure session based - Initialized Globally"},
    {ACCESSED_GLOBALLY, "Non session based - Accessed Globally"},
    {TIP_ACCESSED_LOCALLY, "Context attributes can be initialized from a user's session information but can only be set by the package associated with the application context namespace."},
    {TIP_INIT_EXTERNALLY, "External resources like an OCI interface, a job queue process, etc. provide values for context attributes initialization but cannot bypass the designated PL/SQL packages to set the context."},
    {TIP_INIT_GLOBALLY, "Based upon the user's identity context attributes are initialized from values in a centralized location (Oracle Internet Directory) which stores list of users and their application context."},
    {TIP_ACCESSED_GLOBALLY, "Used for multi tiered environment users accessing databases through connection pools, this application context can be shared among trusted sessions."},
    {SEARCH_MESSAGE, "Enter the name of the Application Context namespace to filter the results that you see, or press the go button without providing any namespace to view the entire list of Application Contexts."}

  };
  
}
