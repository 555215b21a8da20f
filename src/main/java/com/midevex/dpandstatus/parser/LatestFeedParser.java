package com.midevex.dpandstatus.parser;

import android.util.Log;

import com.midevex.dpandstatus.apps.DpRegistry;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Same flow as PrimaryAppParser, but it fills DpRegistry.selectedItems. Because finished is never
 * cleared, each instance can parse only one feed.
 */
public class LatestFeedParser {

	private XmlPullParserFactory factory;
	private XmlPullParser parser;
	private URL url;
	private URLConnection connection;
	private InputStreamReader reader;

	private int eventType;
	private String currentTag;
	private AppInfo currentApp;
	private String appsTag;
	private String appTag;
	private String imageTag;
	private String nameTag;
	private String urlTag;
	private boolean finished = false;

	/**
	 * Nothing is thrown to the caller. Failures only log, and the list keeps whatever state it
	 * reached.
	 */
	public void parseXmlData(String urlString) {
		try {
			appsTag = "apps";
			appTag = "app";
			imageTag = "image";
			nameTag = "name";
			urlTag = "url";

			// get our factory
			Log.i("Parsing:", "Connecting to website");
			factory = XmlPullParserFactory.newInstance();
			// set our factory to be namespace aware
			factory.setNamespaceAware(true);
			// setup our pull parser
			parser = factory.newPullParser();
			// get the url to be parsed
			url = new URL(urlString);
			// open our connection
			connection = url.openConnection();
			// turn off caches since we do not want to use them
			connection.setUseCaches(false);
			// connect timeout in milliseconds (1000 = 1sec)
			connection.setConnectTimeout(30000);
			// read timeout in milliseconds
			connection.setReadTimeout(30000);

			// open our stream reader
			reader = new InputStreamReader(connection.getInputStream());
			// set the parser to have our reader
			parser.setInput(reader);

			Log.i("Parsing:", "start parsing");
			// The first event is START_DOCUMENT, which no case handles, so the loop just advances.
			eventType = parser.getEventType();
			// loop through the xml doc till we reach the end
			while (eventType != XmlPullParser.END_DOCUMENT && finished == false) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// If we reached a start tag, set current tag to the start
					// tag and fill the list or the current app depending on
					// which tag it is.
					try {
						currentTag = parser.getName();
						// Matching ignores case. An apps start tag replaces selectedItems with an
						// empty list, discarding its previous contents.
						if (currentTag.equalsIgnoreCase(appsTag)) {
							DpRegistry.selectedItems = new ArrayList<AppInfo>(); 
						} else if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							// nextText leaves the parser on this element's end tag. next() then
							// skips it, so only app and apps end tags reach the END_TAG case.
							currentApp.setImgUrl(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
					} catch (Exception e) {
						// One retry of the matched branch. A second exception propagates to the
						// outer catch and stops parsing.
						if (currentTag.equalsIgnoreCase(appsTag)) {
							DpRegistry.selectedItems = new ArrayList<AppInfo>(); 
						} else if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							currentApp.setImgUrl(parser.nextText());
						}else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
						Log.e("Exception data", e.getMessage());
					}
					break;
				// End TAG
				case XmlPullParser.END_TAG:
					if (parser.getName() != null) {
						currentTag = parser.getName();

					}
					// if the current tag is an app, add the current app to
					// the list; the end of apps finishes parsing
					if (currentTag.equalsIgnoreCase(appTag)) {
						// The entry is appended at its app end tag whether or not image, name and
						// url were all set.
						DpRegistry.selectedItems.add(currentApp);
						currentApp = null;
						Log.i("Parsing:", "" + DpRegistry.selectedItems.size());
					}

					else if (currentTag.equalsIgnoreCase(appsTag)) {
						// The end of apps ends the loop before END_DOCUMENT; later content is
						// ignored.
						finished = true;
					}
					break;
				}
				// move to next element
				eventType = parser.next();
			}
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", "" + DpRegistry.selectedItems.size());
		} catch (Exception e) {
			Log.i("Parsing:", "exception in parsing");
			Log.e("in XMLDataParse", e.getMessage());
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {

			}
		}
	}
}
