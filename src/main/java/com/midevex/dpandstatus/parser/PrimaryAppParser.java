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
 * Fills the shared DpRegistry.allItems from an apps XML feed. The finished flag is never reset, so
 * once apps has closed, a second call on the same instance runs no loop.
 */
public class PrimaryAppParser {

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
	 * Every exception ends up logged, not thrown, so the caller sees the result only through
	 * DpRegistry.allItems.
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
			// A fresh parser reports START_DOCUMENT first, which the switch ignores before next()
			// moves on.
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
						// Tag names match ignoring case. The apps start tag swaps in a new empty
						// list, dropping entries from any earlier parse.
						if (currentTag.equalsIgnoreCase(appsTag)) {
							DpRegistry.allItems = new ArrayList<AppInfo>(); 
						} else if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							// nextText reads the element text and stops on its end tag. The
							// following next() steps past that tag, so the END_TAG case never sees
							// it.
							currentApp.setImgUrl(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
					} catch (Exception e) {
						// The catch repeats the same branch once; if that throws again, the outer
						// catch ends the whole parse.
						if (currentTag.equalsIgnoreCase(appsTag)) {
							DpRegistry.allItems = new ArrayList<AppInfo>(); 
						} else if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							currentApp.setImgUrl(parser.nextText());
						}else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
						Log.e("Exception g data", e.getMessage());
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
						// An entry is added only when its app end tag arrives, even if some of its
						// fields are still null.
						DpRegistry.allItems.add(currentApp);
						currentApp = null;
						Log.i("Parsing:", "" + DpRegistry.allItems.size());
					}

					else if (currentTag.equalsIgnoreCase(appsTag)) {
						// Closing apps stops the loop; anything after it in the stream is not
						// read.
						finished = true;
					}
					break;
				}
				// move to next element
				eventType = parser.next();
			}
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", "" + DpRegistry.allItems.size());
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
