package oracle.sysman.assistants.emca.payload;

/**
 * A property of a target in a target's registration payload: its id and value.
 */
public class NameValuePair {

    protected String id;
    protected String value;

    public String getid() {
        return id;
    }

    public void setid(final String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
