/*
 * Edits an XML file as text: only the ranges that hold changed values are rewritten, and every
 * other character is saved as it was read. load reads the whole file into m_content and records
 * each line's length in m_lines. It then streams the file through StAX, building a DOM tree in
 * m_document and mapping each element and text node to its character offsets in m_content.
 * getProperty and setProperty evaluate XPath expressions against that DOM; setProperty then
 * splices the escaped value into m_content at the recorded offsets and shifts every stored offset
 * after the splice. save writes m_content out, so load must come first, and each edit works on the
 * text left by the earlier ones.
 */
package com.bellano.teamwork;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.stream.Location;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;

class XmlConfiguration {
    
    /**
     * Character offsets in m_content for each element and text node built during load; setProperty
     * reads them, and adjustLocations shifts all of them after every splice so they stay valid
     * across successive edits.
     */
    private HashMap<Node, NodeLocation> m_locations;
    /**
     * Created on the first start element, so it stays null for a file with no elements; then
     * getProperty returns null and setProperty throws the not-found exception.
     */
    private Document m_document;
    /**
     * Full file text as read by load; setProperty edits it in place and save writes it out.
     */
    private StringBuilder m_content;
    /**
     * Length of each line of the file including its newline character, used by getCharacterOffset
     * to turn a parser line and column into an offset in m_content.
     */
    private ArrayList<Integer> m_lines;
    /**
     * Element currently open during parsing; new nodes are appended to it and endElement moves it
     * up to its parent.
     */
    private Node m_node;
    
    /**
     * Nothing is read here; load must run before the other methods use the fields.
     */
    public XmlConfiguration() {
        
    }
    
    public String getProperty(String xpathExpression) throws XmlConfigurationException {
        if (xpathExpression == null) {
            throw new IllegalArgumentException("Invalid property name: property name is null.");
        }
        
        String value = null;
        
        if (m_document != null) {
            try {
                XPath xpath = XPathFactory.newInstance().newXPath();
                
                try {
                    // Evaluated first as a node; an expression whose result is not a node set,
                    // such as count(//item), makes this throw and drops to the string evaluation
                    // below.
                    Node node = (Node)xpath.evaluate(xpathExpression, m_document, XPathConstants.NODE);
                    
                    if (node == null) {
                        // return with null
                    } else {
                        value = node.getNodeValue();
                    }
                } catch (XPathException e) {
                    // String result of the same expression, e.g. "2" for count(//item); a failure
                    // here is caught by the outer handler and wrapped.
                    value = xpath.evaluate(xpathExpression, m_document);
                }
            } catch (XPathException e) {
                throw new XmlConfigurationException("Failed to get property.", e);
            }
        }
        
        return value;
    }
    
    /**
     * Replaces the text of the selected attribute, text or element in m_content, leaving the rest
     * of the file's characters as they were. The DOM node itself is not changed, so getProperty
     * keeps returning the value as loaded.
     */
    public void setProperty(String xpathExpression, String value) throws XmlConfigurationException {
        if (xpathExpression == null) {
            throw new IllegalArgumentException("Invalid property name: property name is null.");
        }
        
        if (value == null) {
            throw new IllegalArgumentException("Invalid property value: property value is null.");
        }
        
        // Nothing loaded, or a file without elements, is reported as a missing property.
        if (m_document == null) {
            throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + xpathExpression + "' : property is not found.");
        } else {
            try {
                XPath xpath = XPathFactory.newInstance().newXPath();
                Node node = (Node)xpath.evaluate(xpathExpression, m_document, XPathConstants.NODE);
                
                if (node == null) {
                    throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + xpathExpression + "' : property is not found.");
                } else if (node != null) {
                    // Attribute, text and CDATA nodes are resolved to the element that owns them,
                    // since offsets are recorded per element; an element selected directly stays
                    // as it is.
                    Node parentNode = node;
                    
                    switch (node.getNodeType()) {
                    case Node.ATTRIBUTE_NODE:
                        parentNode = ((Attr)node).getOwnerElement();
                        break;
                    case Node.TEXT_NODE:
                        parentNode = node.getParentNode();
                        break;
                    case Node.CDATA_SECTION_NODE:
                        parentNode = node.getParentNode();
                        break;
                    }
                    
                    // A parent of a type not listed here, such as the document node selected by
                    // "/", matches no case, so the call returns without changing anything or
                    // throwing.
                    switch (parentNode.getNodeType()) {
                    case Node.ELEMENT_NODE:
                        {
                            // Start-tag and end-tag spans recorded by startElement and endElement
                            // for this element.
                            ElementLocation location = (ElementLocation)m_locations.get(parentNode);
                            
                            if (location == null) {
                                throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + 
                                        xpathExpression + "' : property location is not found.");
                            } else {
                                // Escaped for XML, e.g. a"b becomes a&quot;b, so a quote in the
                                // value does not close the attribute.
                                String xValue = XmlConfiguration.normalize(value);
                                
                                if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
                                    Attr attribute = (Attr)node;
                                    // The search key is the attribute name followed by =" so only
                                    // a double-quoted attribute written with no space around = can
                                    // be matched.
                                    String attName = attribute.getName() + "=\"";
                                    // The search starts at the element's start-tag offset, so an
                                    // attribute of the same name on an earlier element is not
                                    // matched.
                                    int startIndex = m_content.indexOf(attName, location.getStartElementStartLocation());
                                    // A match must start a name: "port=\"" inside "virtualport=\""
                                    // belongs to another attribute and is skipped.
                                    while (startIndex > 0 && !Character.isWhitespace(m_content.charAt(startIndex - 1))) {
                                        startIndex = m_content.indexOf(attName, startIndex + 1);
                                    }
                                    
                                    // A match at or past the end of the start tag lies in a child
                                    // or later element, so it counts as not found.
                                    if (startIndex == -1 || startIndex >= location.getStartElementEndLocation()) {
                                        throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + 
                                                xpathExpression + "' : property location is not found.");
                                    } else {
                                        // The first double quote after the opening one ends the
                                        // value.
                                        int endIndex = m_content.indexOf("\"", startIndex + attName.length());
                                        
                                        if (endIndex == -1 || endIndex >= location.getStartElementEndLocation()) {
                                            throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + 
                                                    xpathExpression + "' : property location is not found.");
                                        } else {
                                            // Example: for port="80" at offset 20 the key is 6
                                            // chars and the closing quote sits at 28, so chars 20
                                            // to 28 are replaced; with value 8080 the new text is
                                            // 11 chars against 9, and every offset from 21 on
                                            // moves by 2.
                                            String newValue = attName + xValue + "\"";
                                            
                                            m_content.replace(startIndex, endIndex + 1, newValue);
                                            adjustLocations(startIndex + 1, newValue.length() - (endIndex + 1 - startIndex));
                                        }
                                    }
                                } else {
                                    // The content range runs from the end of the start tag to the
                                    // end-tag offset less two; everything in it, child elements
                                    // included, is replaced by the escaped value.
                                    int startIndex = location.getStartElementEndLocation();
                                    int endIndex = location.getEndElementStartLocation() - 2;
                                    
                                    m_content.replace(startIndex, endIndex, xValue);
                                    // Shifting starts one past the splice start so an offset equal
                                    // to startIndex, here the start tag's end, keeps its place;
                                    // e.g. content "ab" replaced by "abcd" moves later offsets by
                                    // 2.
                                    adjustLocations(startIndex + 1, 
                                            xValue.length() - (endIndex - startIndex));
                                }
                            }
                        }
                        break;
                    case Node.TEXT_NODE:
                        {
                            TextLocation location = (TextLocation)m_locations.get(parentNode);
                            
                            if (location == null) {
                                throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + 
                                        xpathExpression + "' : property location is not found.");
                            } else {
                                value = XmlConfiguration.normalize(value);
                                
                                int startIndex = location.getStartLocation();
                                int endIndex = location.getEndLocation();
                                
                                m_content.replace(startIndex, endIndex, value);
                                adjustLocations(startIndex + 1, 
                                        value.length() - (endIndex - startIndex));
                            }
                        }
                        break;
                    case Node.CDATA_SECTION_NODE:
                        {
                            TextLocation location = (TextLocation)m_locations.get(parentNode);
                            
                            if (location == null) {
                                throw new XmlConfigurationPropertyNotFoundException("Failed to set property: '" + 
                                        xpathExpression + "' : property location is not found.");
                            } else {
                                int startIndex = location.getStartLocation();
                                int endIndex = location.getEndLocation();
                                
                                // The CDATA value is inserted as given between the CDATA markers,
                                // without escaping.
                                value = "<![CDATA[" + value + "]]>";
                                
                                m_content.replace(startIndex, endIndex, value);
                                adjustLocations(startIndex + 1, 
                                        value.length() - (endIndex - startIndex));
                            }
                        }
                        break;
                    }
                }
            } catch (XPathException e) {
                throw new XmlConfigurationException("Failed to set property.", e);
            }
        }
    }
    
    /**
     * Replaces any earlier state with the contents of file, which is read twice: once as text into
     * m_content and once through the StAX parser. A read or parse error is wrapped in
     * XmlConfigurationException, and the fields then hold whatever was built before the failure.
     */
    public void load(File file) throws XmlConfigurationException {
        if (file == null) {
            throw new IllegalArgumentException("Invalid file: file is null.");
        }
        
        Reader reader = null;
        
        // The text buffer and the document are rebuilt on every load.
        m_content = new StringBuilder();
        // Cleared before the parse so the first start element creates a new document and becomes
        // its root, instead of being appended to the previous tree.
        m_document = null;
        m_node = null;
        
        try {
            // Decoded as UTF-8 whatever encoding the XML declaration names, here and for the parse
            // below.
            reader = new InputStreamReader(new FileInputStream(file), XML_CHARSET_NAME);
            
            char[] buffer = new char[4192];
            int length;
            
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = reader.read(buffer)) > 0) {
                m_content.append(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new XmlConfigurationException("Failed to load xml configuration" 
                    + " file: '" + file.getAbsolutePath() + "' : failed to load file content.", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            
            reader = null;
        }
        
        // Each entry is one line's length counting its '\n'; e.g. "<a>\n<b/>" gives [4, 4]: the
        // first line is 3 chars plus the newline, and the last has no newline and is added after
        // the loop.
        m_lines = new ArrayList<Integer>();
        
        int l = 0;
        int size = m_content.length();
        
        for (int i = 0 ; i < size; i++) {
            char ch = m_content.charAt(i);
            
            if (ch == '\n') {
                m_lines.add(Integer.valueOf(l + 1));
                l = 0;
            } else {
                l++;
            }
        }
        
        // A final line without a trailing newline is still recorded; an empty final line is not.
        if (l > 0) {
            m_lines.add(Integer.valueOf(l));
        }
        
        XMLStreamReader xmlStreamReader = null;
        XMLEventReader xmlEventReader = null;
        
        try {
            // The parser reads the file again from disk with the same charset, so its line and
            // column numbers refer to the same characters counted into m_lines.
            reader = new InputStreamReader(new FileInputStream(file), XML_CHARSET_NAME);
            
            XMLInputFactory factory = XMLInputFactory.newInstance();
            
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
            // Coalescing makes the parser deliver each run of adjacent character data as one
            // event, so a text run gets a single TextLocation.
            factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            
            xmlStreamReader = factory.createXMLStreamReader(reader);
            xmlEventReader = factory.createXMLEventReader(xmlStreamReader);
            
            // New map per load; entries from an earlier file are dropped.
            m_locations = new HashMap<Node, NodeLocation>();
            
            // Offset before the first event; each event's span runs from the previous event's
            // offset to its own, and that pair is passed to processEvent.
            int previousLocation = getCharacterOffset(xmlStreamReader.getLocation());
            
            while (xmlEventReader.hasNext()) {
                XMLEvent event = xmlEventReader.nextEvent();
                
                if (event != null) {
                    int currentLocation = getCharacterOffset(event.getLocation());
                    
                    processEvent(event, previousLocation, currentLocation);
                    previousLocation = currentLocation;
                }
            }
        } catch (FileNotFoundException e) {
            throw new XmlConfigurationException("Failed to load xml configuration" 
                    + " file: '" + file.getAbsolutePath() + "' : file doesn't found.", e);
        } catch (XMLStreamException e) {
            throw new XmlConfigurationException("Failed to load xml configuration" 
                    + " file: '" + file.getAbsolutePath() + "' : failed to parse xml.", e);
        } catch (IOException e) {
            throw new XmlConfigurationException("Failed to load xml configuration" 
                    + " file: '" + file.getAbsolutePath() + "' : failed to parse xml.", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }
    
    /**
     * Writes m_content as UTF-8, replacing the file's contents; the text is the loaded file with
     * all setProperty splices applied.
     */
    public void save(File file) throws XmlConfigurationException {
        if (file == null) {
            throw new IllegalArgumentException("Invalid file: file is null.");
        }
        
        Writer writer = null;
        
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), XML_CHARSET_NAME);
            
            writer.write(m_content.toString());
        } catch (IOException e) {
            throw new XmlConfigurationException("Failed to save xml configuration" 
                    + " file: '" + file.getAbsolutePath() + "'.", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }
    
    /**
     * Dispatches on event type; processing instructions, comments, DTDs and the other listed types
     * are skipped, so they get no node or offsets, though their text stays in m_content.
     */
    private void processEvent(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        switch (event.getEventType()) {
        case XMLEvent.START_DOCUMENT:
            startDocument(event, previousLocation, currentLocation);
            break;
        case XMLEvent.END_DOCUMENT:
            endDocument(event, previousLocation, currentLocation);
            break;
        case XMLEvent.START_ELEMENT:
            startElement(event, previousLocation, currentLocation);
            break;
        case XMLEvent.END_ELEMENT:
            endElement(event, previousLocation, currentLocation);
            break;
        case XMLEvent.CHARACTERS:
            characters(event, previousLocation, currentLocation);
            break;
        case XMLEvent.CDATA:
            cdata(event, previousLocation, currentLocation);
            break;
        case XMLEvent.SPACE:
            space(event, previousLocation, currentLocation);
            break;
        case XMLEvent.NOTATION_DECLARATION:
        case XMLEvent.PROCESSING_INSTRUCTION:
        case XMLEvent.COMMENT:
        case XMLEvent.ATTRIBUTE:
        case XMLEvent.DTD:
        case XMLEvent.ENTITY_REFERENCE:
        case XMLEvent.NAMESPACE:
        default:
            break;
        }
    }
    
    private void startDocument(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {

    }
    
    /**
     * Clears the open element, which endElement left at the document node after the root closed.
     */
    private void endDocument(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        m_node = null;
    }
    
    /**
     * The first start element creates the document with itself as root, and every later one
     * becomes a child of m_node. Attributes are copied by local name, and the start-tag span is
     * recorded with the end-tag span set to the same values until endElement replaces them.
     */
    private void startElement(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        StartElement startElement = event.asStartElement();
        Element element = null;
        
        if (m_document == null) {
            try {
                DOMImplementation impl = DOMImplementationRegistry.newInstance().getDOMImplementation("");
                
                m_document = impl.createDocument("", startElement.getName().getLocalPart(), null);
            } catch (Exception e) {
                throw new XmlConfigurationException("Failed to create dom document.", e);
            }
            
            element = m_document.getDocumentElement();
        } else {
            element = m_document.createElement(startElement.getName().getLocalPart());
        }
        
        Iterator<Attribute> iterator = (Iterator<Attribute>)startElement.getAttributes();
        
        while (iterator.hasNext()) {
            Attribute attribute = iterator.next();
            
            element.setAttribute(attribute.getName().getLocalPart(), attribute.getValue());
        }
        
        // m_node is null only for the root, which createDocument has already placed in the
        // document.
        if (m_node != null) {
            m_node.appendChild(element);
        }
        
        m_locations.put(element, 
                new ElementLocation(previousLocation, currentLocation));
        m_node = element;
    }
    
    /**
     * Records the end-tag span for the element being closed and moves m_node to its parent; the
     * parser reports elements nested, so m_node is the element this end tag closes.
     */
    private void endElement(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        if (m_node != null) {
            ElementLocation location = (ElementLocation)m_locations.get(m_node);
            
            if (location != null) {
                location.setEndElementLocation(previousLocation, currentLocation);
            }
            
            m_node = m_node.getParentNode();
        }
    }
    
    /**
     * Creates a text node under the open element and records the span from the previous event to
     * this one as its location.
     */
    private void characters(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        Characters characters = event.asCharacters();
        
        if (characters != null) {
            Text text = null;
            
            if (m_document != null) {
                text = m_document.createTextNode(characters.getData());
            }
            
            if (m_node != null) {
                m_node.appendChild(text);
            }
            
            m_locations.put(text, 
                    new TextLocation(previousLocation, currentLocation));
        }
    }
    
    /**
     * Creates a CDATA section under the open element and records its span the same way as
     * characters does.
     */
    private void cdata(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        Characters characters = event.asCharacters();
        
        if (characters != null) {
            CDATASection text = null;
            
            if (m_document != null) {
                text = m_document.createCDATASection(characters.getData());
            }
            
            if (m_node != null) {
                m_node.appendChild(text);
            }
            
            m_locations.put(text, 
                    new TextLocation(previousLocation, currentLocation));
        }
    }
    
    /**
     * Whitespace reported as ignorable gets no node and no location.
     */
    private void space(XMLEvent event, int previousLocation, int currentLocation) throws XmlConfigurationException {
        
    }
    
    /**
     * Shifts by change every recorded offset at or after startIndex, across all element and text
     * locations, so offsets past a splice keep pointing at the same text; change is negative when
     * the new text is shorter.
     */
    private void adjustLocations(int startIndex, int change) {
        Collection<NodeLocation> locations = m_locations.values();
        
        for (NodeLocation location : locations) {
            location.adjust(startIndex, change);
        }
    }
    
    private int getCharacterOffset(Location location) {
        int characterOffset = 0;
        
        if (location.getLineNumber() <= m_lines.size()) {
            for (int i = 0; i < location.getLineNumber() - 1; i++) {
                characterOffset += m_lines.get(i).intValue();
            }
        }
        
        characterOffset += location.getColumnNumber() - 1;
        
        return characterOffset;
    }
    
    /**
     * Escapes the XML special characters, & first so that the & of entities added afterwards is
     * not escaped again; e.g. a<b&c becomes a&lt;b&amp;c.
     */
    private static String normalize(String value) {
        return value
                .replaceAll("&", "&amp;")
                .replaceAll("\"", "&quot;")
                .replaceAll("'", "&apos;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;")
                .replaceAll("'", "&apos;");
    }
    
    /**
     * Charset used by both load and save.
     */
    private static final String XML_CHARSET_NAME = "utf-8";
    
    /**
     * Base for the offset records kept in m_locations; adjust must shift every offset the subclass
     * holds.
     */
    private static abstract class NodeLocation {
        public static final int ELEMENT_LOCATION = 1;
        public static final int TEXT_LOCATION = 2;
        
        protected int m_type;
        
        protected NodeLocation(int type) {
            m_type = type;
        }
        
        public int getLocationType() {
            return m_type;
        }
        
        public abstract void adjust(int startIndex, int change);
    }
    
    /**
     * Start and end offsets in m_content of one text or CDATA node, checked on construction to be
     * non-negative and ordered; adjust does not check them again.
     */
    private static class TextLocation extends NodeLocation {
        
        private int m_startLocation;
        private int m_endLocation;
        
        public TextLocation(int startLocation, int endLocation) {
            super(TEXT_LOCATION);
            
            if (startLocation < 0) {
                throw new IllegalArgumentException("Invalid start location: start" 
                        + " location must be greater than or equal to 0.");
            }
            
            if (endLocation < 0) {
                throw new IllegalArgumentException("Invalid end location: end" 
                        + " location must be greater than or equal to 0.");
            }
            
            if (endLocation < startLocation) {
                throw new IllegalArgumentException("Invalid end location: end" 
                        + " location must be greater than or equal to start location.");
            }
            
            m_startLocation = startLocation;
            m_endLocation = endLocation;
        }
        
        public int getStartLocation() {
            return m_startLocation;
        }
        
        public int getEndLocation() {
            return m_endLocation;
        }
        
        /**
         * Offsets before startIndex are untouched; e.g. with start 10 and end 15, adjust(12, 3)
         * gives 10 and 18.
         */
        public void adjust(int startIndex, int change) {
            if (m_startLocation >= startIndex) {
                m_startLocation += change;
            }
            
            if (m_endLocation >= startIndex) {
                m_endLocation += change;
            }
        }
        
        @Override
        public boolean equals(Object object) {
            if (object instanceof TextLocation) {
                TextLocation objectLocation = (TextLocation)object;
                
                return (m_startLocation == objectLocation.m_startLocation
                        && m_endLocation == objectLocation.m_endLocation);
            } else {
                return false;
            }
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            
            builder.append(getClass().getName());
            builder.append("[");
            builder.append("start location = ");
            builder.append(m_startLocation);
            builder.append(", ");
            builder.append("end location = ");
            builder.append(m_endLocation);
            builder.append("]");
            
            return builder.toString();
        }
    }

    /**
     * Two offset spans for an element, its start tag and its end tag, each validated as a
     * non-negative, ordered pair.
     */
    private static class ElementLocation extends NodeLocation {
        
        private int m_startElementStartLocation;
        private int m_startElementEndLocation;
        private int m_endElementStartLocation;
        private int m_endElementEndLocation;
        
        public ElementLocation(int startElementStartLocation, int startElementEndLocation, 
                int endElementStartLocation, int endElementEndLocation) {
            super(ELEMENT_LOCATION);
            
            setStartElementLocation(startElementStartLocation, startElementEndLocation);
            setEndElementLocation(endElementStartLocation, endElementEndLocation);
        }
        
        /**
         * Start-tag span only; the end-tag span is set equal to it until endElement overrides it.
         */
        public ElementLocation(int startLocation, int endLocation) {
            this(startLocation, endLocation, startLocation, endLocation);
        }
        
        public int getStartElementStartLocation() {
            return m_startElementStartLocation;
        }
        
        public int getStartElementEndLocation() {
            return m_startElementEndLocation;
        }
        
        public int getEndElementStartLocation() {
            return m_endElementStartLocation;
        }
        
        public int getEndElementEndLocation() {
            return m_endElementEndLocation;
        }
        
        public void setStartElementLocation(int startElementStartLocation, 
                int startElementEndLocation) {
            if (startElementStartLocation < 0) {
                throw new IllegalArgumentException("Invalid start element start" 
                        + " location: start location must be greater than or equal to 0.");
            }
            
            if (startElementEndLocation < 0) {
                throw new IllegalArgumentException("Invalid start element end" 
                        + " location: end location must be greater than or equal to 0.");
            }
            
            if (startElementEndLocation < startElementStartLocation) {
                throw new IllegalArgumentException("Invalid start element end" 
                        + " location: end location must be greater than or equal to start location.");
            }
            
            m_startElementStartLocation = startElementStartLocation;
            m_startElementEndLocation = startElementEndLocation;
        }
        
        public void setEndElementLocation(int endElementStartLocation, 
                int endElementEndLocation) {
            if (endElementStartLocation < 0) {
                throw new IllegalArgumentException("Invalid end element start" 
                        + " location: start location must be greater than or equal to 0.");
            }
            
            if (endElementEndLocation < 0) {
                throw new IllegalArgumentException("Invalid end element end" 
                        + " location: end location must be greater than or equal to 0.");
            }
            
            if (endElementEndLocation < endElementStartLocation) {
                throw new IllegalArgumentException("Invalid end element end" 
                        + " location: end location must be greater than or equal to start location.");
            }
            
            m_endElementStartLocation = endElementStartLocation;
            m_endElementEndLocation = endElementEndLocation;
        }
        
        /**
         * Each of the four offsets is shifted on its own by the same rule as TextLocation.adjust.
         */
        public void adjust(int startIndex, int change) {
            if (m_startElementStartLocation >= startIndex) {
                m_startElementStartLocation += change;
            }
            
            if (m_startElementEndLocation >= startIndex) {
                m_startElementEndLocation += change;
            }
            
            if (m_endElementStartLocation >= startIndex) {
                m_endElementStartLocation += change;
            }
            
            if (m_endElementEndLocation >= startIndex) {
                m_endElementEndLocation += change;
            }
        }
        
        @Override
        public boolean equals(Object object) {
            if (object instanceof ElementLocation) {
                ElementLocation objectLocation = (ElementLocation)object;
                
                return (m_startElementStartLocation == objectLocation.m_startElementStartLocation
                        && m_startElementEndLocation == objectLocation.m_startElementEndLocation
                        && m_endElementStartLocation == objectLocation.m_endElementStartLocation
                        && m_endElementEndLocation == objectLocation.m_endElementEndLocation);
            } else {
                return false;
            }
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            
            builder.append(getClass().getName());
            builder.append("[");
            builder.append("start element start location = ");
            builder.append(m_startElementStartLocation);
            builder.append(", ");
            builder.append("start element end location = ");
            builder.append(m_startElementEndLocation);
            builder.append(", ");
            builder.append("end element start location = ");
            builder.append(m_endElementStartLocation);
            builder.append(", ");
            builder.append("end element end location = ");
            builder.append(m_endElementEndLocation);
            builder.append("]");
            
            return builder.toString();
        }
    }
}
