package oracle.commonx.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A file the utilities ship with their classes (templates, scripts, reports), named by its path
 * under the "resources" folder of the class path, e.g. "common/report/layout.html".
 */
public class ResourceFinder {

    private static final String ROOT = "/resources/";

    private final String resource;

    public ResourceFinder(String resource) {
        this.resource = resource;
    }

    /**
     * @return the full path of the resource on the class path
     */
    public String getResourcePath() {
        return ROOT + (resource.startsWith("/") ? resource.substring(1) : resource);
    }

    /**
     * @return the resource's text (UTF-8)
     * @throws IllegalStateException when the resource is not shipped or cannot be read
     */
    public String getResourceAsText() {
        try (InputStream is = getResourceAsStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(getResourcePath() + ": " + e.getMessage(), e);
        }
    }

    /**
     * @throws IllegalStateException when the resource is not shipped
     */
    public InputStream getResourceAsStream() {
        InputStream is = ResourceFinder.class.getResourceAsStream(getResourcePath());
        if (is == null) {
            throw new IllegalStateException("Resource not found: " + getResourcePath());
        }
        return is;
    }
}
