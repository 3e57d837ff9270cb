/*
 * Checks the topic list end to end: its rows, the intent a tapped row sends, the topic screen
 * built from that intent with its text, banner and return button, and the list's own back button;
 * then the SAX menu parser, and the null result of FileToolUtil.getMessageFromRaw on resources it
 * cannot use.
 */
package com.oblevan.android.app.a20110724001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {
	@Test
	public void listOpensTheTappedTopicWithItsTextAndBanner() {
		Courtship_Menu_View list = Robolectric.setupActivity(Courtship_Menu_View.class);
		ListView rows = (ListView)list.findViewById(R.id.menu_list_view);
		ListAdapter adapter = rows.getAdapter();
		String[] names = {"The first meeting", "Conversation", "Gifts", "The second date"};
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], adapter.getItem(i));
		}
		
		shadowOf(rows).performItemClick(1);
		Intent sent = shadowOf(list).getNextStartedActivity();
		// Row 1 is sent as position_index 2, one more than its position; the default 0 would show
		// a missing extra.
		assertEquals(2, sent.getIntExtra("position_index", 0));
		Show_Result_View topic = Robolectric.buildActivity(Show_Result_View.class, sent).setup().get();
		// The shown text is element 1 of value_all, the tapped row's own zero-based position.
		assertEquals(topic.getResources().getStringArray(R.array.value_all)[1],
				((TextView)topic.findViewById(R.id.tview)).getText().toString());
		assertTrue(((ViewGroup)topic.findViewById(R.id.result_panel)).getChildAt(0) instanceof AdView);
		MainMenuTest.tap(topic.findViewById(R.id.sub_btn_return));
		assertTrue(topic.isFinishing());
		
		MainMenuTest.tap(list.findViewById(R.id.btnfanhui));
		assertTrue(list.isFinishing());
		// Null also shows that the earlier intent was consumed at the first
		// getNextStartedActivity, so back started nothing.
		assertNull(shadowOf(list).getNextStartedActivity());
	}
	
	@Test
	public void saxHandlerReadsItemsInOrder() throws Exception {
		SAXHandler handler = new SAXHandler();
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(
				"<menulist><item name=\"b\"/><other name=\"x\"/><item name=\"a\"/></menulist>")));
		List<FMenuItem> items = handler.getMenuList();
		assertEquals(2, items.size());
		assertEquals("b", items.get(0).getMenuItemName());
		assertEquals("a", items.get(1).getMenuItemName());
	}
	
	@Test
	public void getMessageFromRawGivesNullWhenTheResourceCannotBeReadOrParsed() {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		assertNull(new FileToolUtil().getMessageFromRaw(resources, 0x7f04ffff));
		// Neither id yields usable content, and both calls must return null rather than throw.
		assertNull(new FileToolUtil().getMessageFromRaw(resources, R.drawable.icon));
	}
}
