package com.oblevan.android.app.a20110724001;

import android.content.res.Resources;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class FileToolUtil {
	/**
	 * Parses the raw XML resource with SAXHandler and returns its menu list, or null if any step
	 * throws, since the exception is only printed.
	 */
	public List<FMenuItem> getMessageFromRaw(Resources resource,int fileId) {
		List<FMenuItem> result = null;
		
		try {
			InputStream fis = resource.openRawResource(fileId);
			
			SAXHandler handler = new SAXHandler();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			xmlreader.setContentHandler(handler);
			// Opens the resource a second time for the parser; only the first stream, fis, is
			// closed here, and fis is not closed when parsing throws.
			InputSource source = new InputSource(resource.openRawResource(fileId));
			xmlreader.parse(source);
			
			result = handler.getMenuList();
			
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
