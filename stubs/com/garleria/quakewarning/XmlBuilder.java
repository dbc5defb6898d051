// Stand-in for the binary-XML library's DOM builder state that BinaryXmlParser fills: the document, its
// DocumentBuilder and the stack of open nodes.
package com.garleria.quakewarning;

import java.util.ArrayDeque;
import java.util.Deque;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

final class XmlBuilder {
    Document document;
    final DocumentBuilder documentBuilder;
    final Deque<Node> nodeStack = new ArrayDeque<>();

    XmlBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        documentBuilder = factory.newDocumentBuilder();
    }
}
