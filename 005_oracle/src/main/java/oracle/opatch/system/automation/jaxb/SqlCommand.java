package oracle.opatch.system.automation.jaxb;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * One SQL command of an apply-sql action: the statement or script, where a script lies, and the
 * error that makes it fatal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SqlCommand {
    @XmlAttribute(name = "type")
    protected SqlCommandType type;
    @XmlElement(name = "command")
    protected String command;
    @XmlElement(name = "error-handling")
    protected ErrorHandling errorHandling;

    public SqlCommandType getType() {
        return type == null ? SqlCommandType.INLINE_SOURCE : type;
    }

    public String getCommand() {
        return command;
    }

    public ErrorHandling getErrorHandling() {
        return errorHandling;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class ErrorHandling {
        @XmlAttribute(name = "fatal-error")
        protected String fatalError;

        public String getFatalError() {
            return fatalError;
        }
    }
}
