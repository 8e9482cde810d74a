package oracle.sysman.has.resources;

import oracle.sysman.has.BasicServer;

/**
 * A server that a resource may be relocated to: preferred is "true" when the resource's
 * placement favours it.
 */
public class Server extends BasicServer {

    public String preferred;

    public String getPreferred() {
        return preferred;
    }

    public void setPreferred(String newPreferred) {
        preferred = newPreferred;
    }

    /* DATA FROM COLUMNS: name, preferred */
    public String getDataAtColumn(int columnIndex) {
        switch (columnIndex) {
            case SelectServerDS.SERVER_COLUMN_INDEX:
                return name;
            case SelectServerDS.FAVOURED_COLUMN_INDEX:
                return "true".equalsIgnoreCase(preferred) ? "true" : "";
            default:
                return "";
        }
    }
}
