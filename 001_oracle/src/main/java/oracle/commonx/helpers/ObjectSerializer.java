package oracle.commonx.helpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import oracle.commonx.logger.UpgLogger;

/**
 * Java serialization of what a utility keeps between runs (job tables, contexts, settings), to
 * bytes or to a file.
 */
public final class ObjectSerializer {

    private ObjectSerializer() {
    }

    public static byte[] serialize(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return bytes.toByteArray();
    }

    public static Object deserialize(byte[] buffer) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(buffer))) {
            return in.readObject();
        }
    }

    /**
     * Writes the object to the file; a new file is written beside it first and then moved over it,
     * so a reader never sees half a file.
     */
    public static void serialize(Object object, String path, UpgLogger logger) throws IOException {
        Path target = Paths.get(path);
        Path parent = target.toAbsolutePath().getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        Path tmp = Paths.get(path + ".tmp");
        Files.write(tmp, serialize(object));
        Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING);
        logger.debug("serialized " + object.getClass().getName() + " to " + path);
    }

    /**
     * A file written by another release of the program (a class it names is not known here) is
     * reported as an InvalidClassException.
     */
    public static Object deserialize(String path, UpgLogger logger) throws IOException {
        logger.debug("deserializing " + path);
        try {
            return deserialize(Files.readAllBytes(Paths.get(path)));
        } catch (ClassNotFoundException e) {
            throw (IOException) new InvalidClassException(e.getMessage()).initCause(e);
        }
    }
}
