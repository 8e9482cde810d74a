package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Reads the inventory's XML files into the classes of this package by their XML annotations, and
 * writes those classes as JSON by their getters.
 */
final class OUIInventoryReader {

	static final String CONTENTS_XML = "ContentsXML";
	static final String INVENTORY_XML = "inventory.xml";
	static final String COMPS_XML = "comps.xml";
	static final String HOME_PROPERTIES_XML = "oraclehomeproperties.xml";

	private static final XmlMapper xmlMapper = new XmlMapper();
	static {
		// two lists of COMP elements are told apart by their wrappers (TL_LIST, COMP_LIST): a
		// wrapped list is read under its wrapper's name
		xmlMapper.setAnnotationIntrospector(new JaxbAnnotationIntrospector(xmlMapper.getTypeFactory()) {
			@Override
			public PropertyName findNameForDeserialization(Annotated member) {
				XmlElementWrapper wrapper = member.getAnnotation(XmlElementWrapper.class);
				return wrapper != null ? PropertyName.construct(wrapper.name()) : super.findNameForDeserialization(member);
			}
		});
		xmlMapper.setDefaultUseWrapper(false);
		xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	private OUIInventoryReader() {
	}

	/**
	 * @return the file read, null when it does not exist
	 */
	static <T> T read(File file, Class<T> type) {
		if (!file.isFile()) {
			return null;
		}
		try {
			return xmlMapper.readValue(file, type);
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + file, e);
		}
	}

	static String toJSON(Object value, SimpleFilterProvider filter) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.enable(SerializationFeature.INDENT_OUTPUT);
		mapper.setFilterProvider(filter.setFailOnUnknownId(false));
		try {
			return mapper.writeValueAsString(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
