package oracle.upgrade.commons.pojos;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A text of a check's report, with the table that follows it, if any (row 0 is the header).
 */
public class Result implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String text;
    private final List<List<String>> table;

    public Result() {
        this("");
    }

    public Result(String text) {
        this(text, Collections.emptyList());
    }

    public Result(String text, List<List<String>> table) {
        this.text = text;
        this.table = table;
    }

    public String getText() {
        return text;
    }

    public List<List<String>> getTable() {
        return table;
    }

    public boolean hasTable() {
        return !table.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}
