// Stand-in for the binary-XML library's attribute record that BinaryXmlParser fills.
package com.garleria.quakewarning;

final class XmlAttribute {
    String name;
    String namespaceUri;
    String prefix;
    String value;
}
