package oracle.sysman.assistants.emca.payload;

/**
 * Where and as whom the EM registration calls the management server's REST interface: its user
 * and password, the targets' URL (emUrl), the lookup URL, the URL of the call being made
 * (restUrl), and the target a details query names.
 */
public class RestManager {

    private String userName;
    private String pwd;
    private String lookupUrl;
    private String emUrl;
    private String restUrl;
    private String entityName;
    private String entityType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getLookupUrl() {
        return lookupUrl;
    }

    public void setLookupUrl(String lookupUrl) {
        this.lookupUrl = lookupUrl;
    }

    public String getEmUrl() {
        return emUrl;
    }

    public void setEmUrl(String emUrl) {
        this.emUrl = emUrl;
    }

    public String getRestUrl() {
        return restUrl;
    }

    public void setRestUrl(String restUrl) {
        this.restUrl = restUrl;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
