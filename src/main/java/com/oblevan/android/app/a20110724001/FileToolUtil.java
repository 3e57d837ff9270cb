/*
 * Parses an XML raw resource into a list of FMenuItem. It wires a SAXHandler into the parser,
 * parses the resource stream, then takes the handler's collected list. On any exception it prints
 * the stack trace and returns null. The stream is closed in every case where it was opened.
 */
package com.oblevan.android.app.a20110724001;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class FileToolUtil {
	public List<FMenuItem> getMessageFromRaw(Resources resource,int fileId) {
		// Stays null unless parsing completes, so callers get null rather than a partial list on
		// failure.
		List<FMenuItem> result = null;
		InputStream fis = null;
		
		try {
			fis = resource.openRawResource(fileId);
			
			SAXHandler handler = new SAXHandler();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			xmlreader.setContentHandler(handler);
			InputSource source = new InputSource(fis);
			// Parsing is synchronous. When it returns, the handler has seen every element, so its
			// list is complete.
			xmlreader.parse(source);
			
			result = handler.getMenuList();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream whether or not parsing threw. A failed open
			// leaves fis null, and the close is skipped.
			try {
				if(fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
}
