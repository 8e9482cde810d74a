/**
 * The JAXB binding of a home's record of applied patches and the maintenance aliases they carry
 * (maintenance_alias_patch.xml, schema maintenance_alias_patch.xsd beside these classes).
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/glcm/patch/map", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.xmlns.cie.glcm.patch.map;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
