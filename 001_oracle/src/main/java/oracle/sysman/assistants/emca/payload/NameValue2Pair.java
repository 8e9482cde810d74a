package oracle.sysman.assistants.emca.payload;

/**
 * An attribute of a monitoring credential in a target's registration payload: its name and value.
 */
public class NameValue2Pair {

    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
