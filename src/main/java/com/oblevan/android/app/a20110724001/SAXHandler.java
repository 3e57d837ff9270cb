package com.oblevan.android.app.a20110724001;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the menu list XML, one item element with a name attribute for each row, in file order.
 */
public class SAXHandler extends DefaultHandler {
	private List<FMenuItem> menuList = new ArrayList<FMenuItem>();
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// This compares the qualified name, so an item element with a namespace prefix is skipped.
		if("item".equals(qName)) {
			menuList.add(new FMenuItem(attributes.getValue("name")));
		}
	}
	
	public List<FMenuItem> getMenuList() {
		// This is the handler's own list, so a second parse appends to it.
		return menuList;
	}
}
