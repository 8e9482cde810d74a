/*
 * Binds a command element of a command action: environment variables, working directory, script
 * source and parameters. Repeated env-var and parameter elements collect into lists in document
 * order, while a missing working directory or source element leaves that field null.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A shell command of an action: its environment, working directory, script and parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Command {
    /**
     * Both lists start empty, so a command without env-var or parameter elements gives empty lists
     * rather than null.
     */
    @XmlElement(name = "env-var")
    protected List<EnvVar> envVar = new ArrayList<EnvVar>();
    @XmlElement(name = "current-working-dir")
    protected String currentWorkingDir;
    @XmlElement(name = "source")
    protected Source source;
    @XmlElement(name = "parameter")
    protected List<String> parameter = new ArrayList<String>();

    public List<EnvVar> getEnvVar() {
        return envVar;
    }

    public String getCurrentWorkingDir() {
        return currentWorkingDir;
    }

    public Source getSource() {
        return source;
    }

    public List<String> getParameter() {
        return parameter;
    }

    /**
     * One env-var element; its name and value come from attributes and are null when absent.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class EnvVar {
        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "value")
        protected String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The script to run; a path relative to the home unless it starts with "/".
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Source {
        /**
         * The script path is the element's text content, not an attribute.
         */
        @XmlValue
        protected String value;

        public String getValue() {
            return value;
        }
    }
}
