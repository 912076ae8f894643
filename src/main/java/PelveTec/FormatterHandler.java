/*
 * Visitor callback that delivers each item either to a ResultListener or, when none is set, to a
 * feed formatter chosen from the context's format name. Until a formatter has written its header,
 * each visit chooses the formatter, looks up and prepares an operation handler named by the input
 * item's _opname, and then writes the header once. Each item may then be detached into a snapshot
 * before the live item is cleared, and the snapshot or the live item is passed on.
 */
package PelveTec;

import java.util.Vector;

public class FormatterHandler implements NodeVisitor {
	private ResultListener listener = null;
	private boolean headerWritten = false;
	private SqlException formatError = null;
	private FeedFormatter outputFormatter = null;
	private Vector cachedItems = null;
	private OperationHandler opHandler = null;

	public FormatterHandler(ResultListener newListener) {
		this.listener = newListener;
	}

	@Override
	public void visit(ElementVisitor ev, ItemData item) throws SqlException {
		// headerWritten turns true only when a formatter exists, so with a listener this setup
		// block, including the handler lookup and prepare call, runs on every item.
		if (!headerWritten) {
			if (listener == null) {
				initFormatter(ev);
			}
			ItemData inputItem = ev.getInputItem();
			// An absent _opname leaves opHandler as it was, so a handler found earlier is prepared
			// again.
			String opName = inputItem.getValue("_opname", false);
			if (opName != null) {
				opHandler = ev.context.operationHandlers.get(opName);
			}

			if (opHandler != null) {
				opHandler.prepare(inputItem);
			}

			if (outputFormatter != null) {
				headerWritten = true; // the header is written only once
				outputFormatter.writeHeader(ev);
			}
		}

		ItemData detached = null;
		// The copy is taken before item.remove("*"), so the listener receives the values as they
		// were before removal.
		if (ev.context.detachItems) {
			detached = ItemData.snapshot(item, false);
			item.remove("*");
		}

		if (cachedItems != null) {
			ItemWrapper wrapper;
			if (detached == null) {
				ItemData itemCopy = new ItemData();
				if (item.isCollection()) {
					itemCopy.setCollection(true);
				}
				itemCopy.copyFrom(item, false);
				wrapper = new ItemWrapper(itemCopy);
				cachedItems.add(wrapper);
			} else {
				cachedItems.add(detached);
			}
		}

		// A listener takes precedence and the formatter never sees items; the listener gets the
		// detached snapshot when one was made, since the live item was just cleared.
		if (listener != null) {
			ItemWrapper wrapper = null;
			if (detached == null) {
				wrapper = new ItemWrapper(item);
			} else {
				wrapper = new ItemWrapper(detached);
			}

			listener.processResponse(wrapper);
		} else {
			// With neither listener nor formatter, as after odata_skip or rest_skip, the item is
			// written nowhere.
			if (outputFormatter != null) {
				outputFormatter.writeItem(ev, item);
			}
		}

	}

	private void initFormatter(ElementVisitor ev) throws SqlException {

		// Runs only while no formatter exists and the visitor has a response; otherwise nothing is
		// chosen and no error is raised.
		if (outputFormatter == null && ev.response != null) {
			String format = ev.context.format;
			// odata_skip and rest_skip bypass formatter choice and ResponseSetup.initialize
			// entirely.
			if (format == null || !format.equals("odata_skip") && !format.equals("rest_skip")) {
				// A null or empty format picks nothing here and falls through to the RSS default
				// below.
				if (format != null && !format.equals("")) {
					if (format.equals("html")) {
						outputFormatter = new HtmlFormatter();
					} else if (format.equals("json")) {
						outputFormatter = new JsonFormatter();
					} else if (format.equals("jsonp")) {
						outputFormatter = new JsonpFormatter();
					} else if (format.equals("atom")) {
						outputFormatter = new AtomFormatter();
					} else if (format.equals("rss")) {
						outputFormatter = new RssFormatter();
					} else if (format.equals("iqy")) {
						outputFormatter = new PassthroughFormatter();
					} else if (format.equals("infoxml")) {
						outputFormatter = new PassthroughFormatter();
					} else if (format.equals("info-j")) {
						outputFormatter = new PassthroughFormatter();
					} else if (format.equals("raw_response_bytes")) {
						outputFormatter = new PassthroughFormatter();
					} else if (format.equals("console")) {
						outputFormatter = new ConsoleFormatter();
					} else if (format.equals("dsmetadata")) {
						outputFormatter = new DsMetadataFormatter();
					} else if (format.equals("wsdl")) {
						outputFormatter = new PassthroughFormatter();
					} else if (format.equals("googlegadgetinfo")) {
						outputFormatter = new PassthroughFormatter();
					} else if (!format.equals("csv") && !format.equals("tsv")) {
						if (format.equals("soap")) {
							outputFormatter = new SoapFormatter();
						} else if (format.equals("odata")) {
							outputFormatter = new ODataFormatter();
						} else if (format.equals("odata_json")) {
							outputFormatter = new ODataJsonFormatter();
						} else if (format.equals("dsdefault")) {
							outputFormatter = new DsDefaultFormatter();
						} else if (format.equals("dsdefault_json")) {
							outputFormatter = new DsDefaultJsonFormatter();
						} else if (format.equals("odata_action")) {
							outputFormatter = new ODataActionFormatter();
						} else if (format.equals("odata_action_json")) {
							outputFormatter = new ODataActionJsonFormatter();
						} else if (format.equals("phone")) {
							outputFormatter = new PhoneFormatter();
						} else if (!format.equals("phoneinfo") && !format.equals("null")) {
							if (format.equals("sharepoint")) {
								outputFormatter = new SharePointFormatter();
							} else if (format.equals("swagger")) {
								outputFormatter = new SwaggerFormatter();
							} else if (format.equals("oas")) {
								outputFormatter = new OasFormatter();
							} else {
								FormatterDefinition newSource = null;
								Exception loadError = null;
								try {
									// Any unrecognized name is loaded as a custom formatter
									// definition; a load exception is kept as the cause of the
									// error below.
									newSource = ev.loadFormatter(format);
								} catch (Exception ex) {
									loadError = ex;
								}

								if (newSource != null) {
									outputFormatter = new CustomFormatter(newSource);
								} else {
									// Falls back to RSS below, which then reports this error.
									formatError = new SqlException("format", "Feed formatter " + format + " could not be found. Using rss to report error.", loadError);
								}
							}
						} else {
							outputFormatter = new PassthroughFormatter();
						}
					} else {
						outputFormatter = new CsvFormatter();
					}
				}

				// context.format is rewritten to rss so it names the formatter actually used.
				if (outputFormatter == null) {
					outputFormatter = new RssFormatter();
					ev.context.format = "rss";
				}

				// Setup runs even when a format error is pending, and only afterwards is that
				// error thrown to the caller of visit.
				ResponseSetup.initialize(ev);
				if (formatError != null) {
					throw formatError;
				}
			}
		}
	}
}
