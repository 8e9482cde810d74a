package oracle.cluster.impl.logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.json.Json;
import javax.json.JsonException;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonString;
import javax.json.JsonValue;

import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * The logger's configuration file, a JSON object such as
 * <pre>
 *   { "logFile": "/tmp/srvm.log", "logLevel": "DEBUG_LEVEL", "timeZone": "UTC",
 *     "packageIncluded": true, "dynamicUpdate": false,
 *     "archive": true, "archivedPolicy": "SIZE", "archivedMaxSize": 1048576, "archivedCount": 5 }
 * </pre>
 * A setting the file leaves out reads as null.
 */
public class SRVMLoggerBean
{
    private JsonObject m_config = Json.createObjectBuilder().build();

    /**
     * @throws InvalidPathException when the file cannot be read or is not a JSON object
     */
    public void parseFile(String configFile) throws InvalidPathException
    {
        try (InputStream in = new FileInputStream(configFile);
             JsonReader reader = Json.createReader(in))
        {
            m_config = reader.readObject();
        }
        catch (IOException | JsonException | ClassCastException e)
        {
            throw new InvalidPathException(configFile + ": " + e.getMessage());
        }
    }

    private String string(String key)
    {
        JsonValue v = m_config.get(key);
        return (v instanceof JsonString) ? ((JsonString) v).getString() : null;
    }

    private Boolean bool(String key)
    {
        JsonValue v = m_config.get(key);
        if (v == JsonValue.TRUE || v == JsonValue.FALSE)
        {
            return v == JsonValue.TRUE;
        }
        return (v instanceof JsonString) ? Boolean.valueOf(((JsonString) v).getString()) : null;
    }

    private Integer number(String key)
    {
        JsonValue v = m_config.get(key);
        return (v instanceof JsonNumber) ? ((JsonNumber) v).intValue() : null;
    }

    public String getLogFile()
    {
        return string("logFile");
    }

    public String getLogLevel()
    {
        return string("logLevel");
    }

    public String getTimeZone()
    {
        return string("timeZone");
    }

    public Boolean isPackageIncluded()
    {
        return bool("packageIncluded");
    }

    public Boolean isDynamicUpdate()
    {
        return bool("dynamicUpdate");
    }

    public Boolean isArchive()
    {
        return bool("archive");
    }

    /**
     * @return the archive policy (null when unset or not DATE or SIZE)
     */
    public ArchivePolicyEnum getAchivedPolicy()
    {
        String p = string("archivedPolicy");
        for (ArchivePolicyEnum a : ArchivePolicyEnum.values())
        {
            if (a.name().equalsIgnoreCase(p))
            {
                return a;
            }
        }
        return null;
    }

    public Integer getArchivedMaxSize()
    {
        return number("archivedMaxSize");
    }

    public Integer getArchivedCount()
    {
        return number("archivedCount");
    }
}
