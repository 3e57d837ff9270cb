package com.oblevan.android.app.a20110724001;

/**
 * One row of the menu list read from the raw menulist XML.
 */
public class FMenuItem {
	/**
	 * Null when the item element has no name attribute.
	 */
	private String menuItemName;
	
	public FMenuItem(String menuItemName) {
		this.menuItemName = menuItemName;
	}
	
	public String getMenuItemName() {
		return menuItemName;
	}
}
