package oracle.gridhome.repository12201;

import java.util.Date;
import java.util.Map;

/**
 * <p>
 * This is the Audit interface for audit information Entity persisted to the
 * repository. Audit information includes following data elements:
 * </p>
 * <p>
 * <ol>
 * <li>operation - Operation performed by GridHome commands, e.g create image,
 * delete series</li>
 * <li>entity - Entity (for instance image series id) affected by above
 * operation</li>
 * <li>cli_args - Commands and arguments supplied by user</li>
 * <li>user - User executing GridHome commands</li>
 * <li>node - Node name from where GridHome command was executed</li>
 * <li>date_end - Time when command ended.</li>
 * <li>exit_value - Exit value of the command</li>
 * </ol>
 * </p>
 *
 */
public interface Audit extends Store {

    /**
     * The id of the audit record created in the database
     * @return record id
     */
    public int getId();

    /**
     * Returns the operation created in the audit
     * @return Operation in a String
     */
    public String getOperation();

    /**
     * Sets the operation for the Audit
     * @param operation in a String to set
     */
    public void setOperation(String operation);

    /**
     * Returns the Entity created in the audit
     * @return Entity in a String
     */
    public String getEntity();

    /**
     * Sets the Entity for the Audit
     * @param entity name of the String to set
     */
    public void setEntity(String entity);

    /**
     * Returns the cli args created in the audit
     * @return cli args for the Map<String,String>
     */
    public Map<String,String> getCliArgs();

    /**
     * Sets the CLI args for the Audit
     * @param cliArgs Map<String,String> format
     */
    public void setCliArgs(Map<String,String> cliArgs);

    /**
     * Returns the cli created in the audit
     * @return cli for the String
     */
    public String getCli();

    /**
     * Sets the CLI for the Audit
     * @param cli name of the String form
     */
    public void setCli(String cli);

    /**
     * Returns the user recorded in the audit
     * @return user for the String
     */
    public String getUser();

    /**
     * Sets the user for the Audit
     * @param user name of the String form
     */
    public void setUser(String user);

    /**
     * Returns the node used in the audit
     * @return node for the String
     */
    public String getNodeName();

    /**
     * Sets the node name for the Audit
     * @param nodeName name for the String form
     */
    public void setNodeName(String nodeName);

    /**
     * Returns the client in the audit
     * @return client for the String
     */
    public String getClient();

    /**
     * Sets the client for the Audit
     * @param clientNodeName name of the String form
     */
    public void setClient(String clientNodeName);

    /**
     * Gets the exit value from audit record.
     * @return exitValue exit value of command
     */
    public String getExitValue();

    /**
     * Sets the exit value in the audit record.
     * @param exitValue exit value of command
     */
    public void setExitValue(String exitValue);

    /**
     * Returns the Date End of the audit
     * @return Date End in a Date value
     */
    public Date getDateEnd();

    /**
     * Sets the Date End for the Audit
     * @param dateEnd Date End in a Date value
     */
    public void setDateEnd(Date dateEnd);
}
