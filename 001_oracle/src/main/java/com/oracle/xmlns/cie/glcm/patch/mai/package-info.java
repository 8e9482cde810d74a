/**
 * The JAXB binding of a patch's maintenance alias file (maintenance_alias.xml, schema
 * maintenance_alias_info.xsd beside these classes): the maintenance aliases the patch brings and
 * the artifacts each alias maps to.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/glcm/patch/mai", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.xmlns.cie.glcm.patch.mai;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
