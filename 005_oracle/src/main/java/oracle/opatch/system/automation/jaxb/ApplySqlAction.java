/*
 * Binds an apply-sql-action element: its optional connect-as attribute and its sql-command
 * children, kept in document order.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * An action that runs SQL in a database, connected as sysdba unless connect-as says otherwise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ApplySqlAction extends ActionType {
    @XmlAttribute(name = "connect-as")
    protected String connectAs;
    @XmlElement(name = "sql-command")
    protected List<SqlCommand> sqlCommand = new ArrayList<SqlCommand>();

    public String getConnectAs() {
        // Only a missing attribute (null) falls back to "sysdba"; any other value, even a blank
        // one, is returned unchanged.
        return connectAs == null ? "sysdba" : connectAs;
    }

    public List<SqlCommand> getSqlCommand() {
        return sqlCommand;
    }
}
