package oracle.sysman.assistants.emca.pojo.lookup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The JSON answer of a target lookup: the target's name (the other fields of the answer are not
 * read).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LookupResult {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
