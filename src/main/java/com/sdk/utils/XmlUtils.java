/*
 * Parses an XML string into a DOM Document. One factory and one builder are created on first use
 * and kept in static fields for later calls. Null or empty input, and any parse failure, return
 * null.
 */
package com.sdk.utils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlUtils {
	
	//xml parser
	private static DocumentBuilderFactory dbf;
	private static DocumentBuilder db;

	public static Document StringToXml(String xml) {

        Document dom = null;
		if (xml != null && !"".equals(xml)) {
			// External general and parameter entities are switched off once, when the factory is
			// first built. A parser that does not support these features is left as it is.
			if (dbf == null) {
				dbf = DocumentBuilderFactory.newInstance();
				// Do not resolve external entities
				try {
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (ParserConfigurationException e) {
					// Parser does not support these features
				}
			}
			if (db == null) {
				try {
					db = dbf.newDocumentBuilder();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				}
			}

			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xml));
            try {
                // Any exception here is printed and swallowed, so dom stays null. This includes
                // the one thrown when the builder could not be created.
                dom = db.parse(is);
            }catch(Exception e) {
                e.printStackTrace();
            }
		}
        return dom;
	}
}
